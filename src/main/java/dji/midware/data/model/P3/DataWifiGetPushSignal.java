package dji.midware.data.model.P3;

public class DataWifiGetPushSignal {

    public static DataWifiGetPushSignal getInstance() {
        throw new UnsupportedOperationException();
    }

    public boolean isGetted() {
        throw new UnsupportedOperationException();
    }

    public int getSignal() {
        throw new UnsupportedOperationException();
    }
}
