package dji.midware.data.model.P3;

public class DataOsdGetPushSweepFrequency {

    public static DataOsdGetPushSweepFrequency getInstance() {
        throw new UnsupportedOperationException();
    }

    public int[] getSignalList() {
        throw new UnsupportedOperationException();
    }
}
