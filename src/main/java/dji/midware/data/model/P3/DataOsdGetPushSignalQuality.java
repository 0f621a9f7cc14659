package dji.midware.data.model.P3;

public class DataOsdGetPushSignalQuality {

    private static final DataOsdGetPushSignalQuality instance = new DataOsdGetPushSignalQuality();

    private boolean isGetted;

    public static DataOsdGetPushSignalQuality getInstance() {
        return instance;
    }

    public boolean isGetted() {
        return this.isGetted;
    }

    public boolean isGetRcQuality() {
        throw new UnsupportedOperationException();
    }

    public int getUpSignalQuality() {
        throw new UnsupportedOperationException();
    }
}
