package dji.midware.data.model.P3;

import dji.midware.interfaces.DJIDataCallBack;

public class DataRcGetWifiFreqInfo {

    public static DataRcGetWifiFreqInfo getCcInstance() {
        throw new UnsupportedOperationException();
    }

    public static DataRcGetWifiFreqInfo getSkyCcInstance() {
        throw new UnsupportedOperationException();
    }

    public void start(DJIDataCallBack callback) {
        throw new UnsupportedOperationException();
    }

    public String getCcodeStr() {
        throw new UnsupportedOperationException();
    }
}
