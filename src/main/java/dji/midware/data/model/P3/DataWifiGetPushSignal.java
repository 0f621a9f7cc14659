/*
 * Reads the Wi-Fi signal strength from byte 0 of the push held by the single shared instance that
 * getInstance returns.
 */
package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.AbstractPushData;

/**
 * Payload: byte 0 the Wi-Fi signal strength in percent.
 */
public class DataWifiGetPushSignal extends AbstractPushData {
    private static final DataWifiGetPushSignal INSTANCE = new DataWifiGetPushSignal();

    public static DataWifiGetPushSignal getInstance() {
        return INSTANCE;
    }

    public int getSignal() {
        return getInt(0, 1);
    }
}
