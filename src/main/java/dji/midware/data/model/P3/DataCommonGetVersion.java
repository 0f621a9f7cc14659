package dji.midware.data.model.P3;

import dji.midware.data.config.P3.DeviceType;
import dji.midware.interfaces.DJIDataCallBack;

public class DataCommonGetVersion {

    public void setDeviceType(DeviceType deviceType) {
        throw new UnsupportedOperationException();
    }

    public void start(DJIDataCallBack callback) {
        throw new UnsupportedOperationException();
    }

    public boolean isGetMcuVersion() {
        throw new UnsupportedOperationException();
    }
}
