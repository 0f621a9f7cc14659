package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.AbstractPushData;

/**
 * Payload: bytes 0-28 the signal power measured on each of the 29 sweep channels, in dBm (signed).
 */
public class DataOsdGetPushSweepFrequency extends AbstractPushData {
    private static final DataOsdGetPushSweepFrequency INSTANCE = new DataOsdGetPushSweepFrequency();
    private static final int CHANNEL_COUNT = 29;

    public static DataOsdGetPushSweepFrequency getInstance() {
        return INSTANCE;
    }

    /**
     * Always 29 entries; 0 for a channel before the first push.
     */
    public int[] getSignalList() {
        // A new array each call, so changing it affects no later call.
        int[] signalList = new int[CHANNEL_COUNT];
        for (int i = 0; i < CHANNEL_COUNT; i++) {
            // The byte cast makes the value signed: 0xA6 reads as -90 dBm, not 166.
            signalList[i] = (byte) getInt(i, 1);
        }
        return signalList;
    }
}
