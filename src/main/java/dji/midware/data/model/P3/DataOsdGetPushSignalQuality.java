package dji.midware.data.model.P3;

public class DataOsdGetPushSignalQuality {

    public static DataOsdGetPushSignalQuality getInstance() {
        throw new UnsupportedOperationException();
    }

    public boolean isGetted() {
        throw new UnsupportedOperationException();
    }

    public boolean isGetRcQuality() {
        throw new UnsupportedOperationException();
    }

    public int getUpSignalQuality() {
        throw new UnsupportedOperationException();
    }
}
