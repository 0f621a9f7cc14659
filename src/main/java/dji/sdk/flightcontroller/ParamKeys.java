package dji.sdk.flightcontroller;

import dji.sdksharedlib.keycatalog.DJISDKCacheKey;

public class ParamKeys {

    public static DJISDKCacheKey create(String paramKey) {
        throw new UnsupportedOperationException();
    }
}
