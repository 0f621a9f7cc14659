package dji.sdksharedlib.store;

public class DJISDKCacheParamValue {

    public Object getData() {
        throw new UnsupportedOperationException();
    }
}
