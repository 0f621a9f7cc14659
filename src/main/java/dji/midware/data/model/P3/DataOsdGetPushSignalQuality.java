package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.AbstractPushData;

/**
 * Payload: byte 0 the up-link signal quality in percent; byte 1 bit 0 set when the quality is the
 * remote controller's.
 */
public class DataOsdGetPushSignalQuality extends AbstractPushData {
    private static final DataOsdGetPushSignalQuality INSTANCE = new DataOsdGetPushSignalQuality();

    public static DataOsdGetPushSignalQuality getInstance() {
        return INSTANCE;
    }

    public boolean isGetRcQuality() {
        // Bit 0 only; with it clear, the quality is not the remote controller's.
        return (getInt(1, 1) & 0x01) != 0;
    }

    public int getUpSignalQuality() {
        // A percentage as sent; nothing checks or clamps it.
        return getInt(0, 1);
    }
}
