package dji.midware.data.model.P3;

import dji.midware.interfaces.DJIDataCallBack;

public class DataWifiSetSelectionMode {

    public DataWifiSetSelectionMode setMode(int mode) {
        throw new UnsupportedOperationException();
    }

    public void start(DJIDataCallBack callback) {
        throw new UnsupportedOperationException();
    }
}
