package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.AbstractPushData;

/**
 * Payload: byte 0 the power status; byte 1 bit 0 set when the device is powered off.
 */
public class DataOsdGetPushPowerStatus extends AbstractPushData {
    private static final DataOsdGetPushPowerStatus INSTANCE = new DataOsdGetPushPowerStatus();

    public static DataOsdGetPushPowerStatus getInstance() {
        return INSTANCE;
    }

    public boolean getIsPowerOff() {
        // Only bit 0 counts; a byte 1 of 0xFE reads as not powered off.
        return (getInt(1, 1) & 0x01) != 0;
    }

    public int getPowerStatus() {
        return getInt(0, 1);
    }
}
