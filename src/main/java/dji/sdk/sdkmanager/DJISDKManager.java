package dji.sdk.sdkmanager;

public class DJISDKManager {

    public static DJISDKManager getInstance() {
        throw new UnsupportedOperationException();
    }

    public Object getProduct() {
        throw new UnsupportedOperationException();
    }
}
