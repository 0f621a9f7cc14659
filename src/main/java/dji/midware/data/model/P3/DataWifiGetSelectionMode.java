package dji.midware.data.model.P3;

import dji.midware.interfaces.DJIDataCallBack;

public class DataWifiGetSelectionMode {

    public void start(DJIDataCallBack callback) {
        throw new UnsupportedOperationException();
    }

    public Object getSelectionMode() {
        throw new UnsupportedOperationException();
    }
}
