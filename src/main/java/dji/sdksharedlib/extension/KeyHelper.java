package dji.sdksharedlib.extension;

import dji.sdksharedlib.keycatalog.DJISDKCacheKey;

public class KeyHelper {

    public static DJISDKCacheKey getBatteryKey(int index, String paramKey) {
        throw new UnsupportedOperationException();
    }

    public static DJISDKCacheKey getLightbridgeLinkKey(String paramKey) {
        throw new UnsupportedOperationException();
    }
}
