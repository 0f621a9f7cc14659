package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.AbstractPushData;

/**
 * Payload: the remote controller's stick and dial positions, each a signed 16-bit little-endian
 * value: bytes 0-1 aileron, 2-3 elevator, 4-5 throttle, 6-7 rudder, 8-9 gimbal dial.
 */
public class DataRcGetPushParams extends AbstractPushData {
    private static final DataRcGetPushParams INSTANCE = new DataRcGetPushParams();

    public static DataRcGetPushParams getInstance() {
        return INSTANCE;
    }

    public int getAileron() {
        // The short cast keeps the sign: bytes 0x18 0xFC read as 0xFC18, that is -1000.
        return (short) getInt(0, 2);
    }

    public int getElevator() {
        return (short) getInt(2, 2);
    }

    public int getThrottle() {
        return (short) getInt(4, 2);
    }

    public int getRudder() {
        return (short) getInt(6, 2);
    }

    public int getGyroValue() {
        // Bytes 8-9, signed like the sticks.
        return (short) getInt(8, 2);
    }
}
