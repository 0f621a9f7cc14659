package dji.midware.data.model.P3;

public class DataWifiGetPushElecSignal {

    public static DataWifiGetPushElecSignal getInstance() {
        throw new UnsupportedOperationException();
    }

    public boolean isGetted() {
        throw new UnsupportedOperationException();
    }

    public SignalStatus getSignalStatus() {
        throw new UnsupportedOperationException();
    }

    public static class SignalStatus {

        public int value() {
            throw new UnsupportedOperationException();
        }
    }
}
