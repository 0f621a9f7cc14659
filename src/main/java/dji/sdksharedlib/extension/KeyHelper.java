/*
 * Builds cache keys. A battery key carries the battery's index. A Lightbridge link key nests under
 * the air link component, with index and sub-index left at 0.
 */
package dji.sdksharedlib.extension;

import dji.sdksharedlib.keycatalog.DJISDKCacheKey;

public class KeyHelper {

    private static final String BATTERY = "Battery";
    private static final String AIR_LINK = "AirLink";
    private static final String LIGHTBRIDGE_LINK = "LightbridgeLink";

    public static DJISDKCacheKey getBatteryKey(int index, String paramKey) {
        return new DJISDKCacheKey.Builder().component(BATTERY).index(index).paramKey(paramKey).build();
    }

    public static DJISDKCacheKey getLightbridgeLinkKey(String paramKey) {
        return new DJISDKCacheKey.Builder().component(AIR_LINK).subComponent(LIGHTBRIDGE_LINK).paramKey(paramKey).build();
    }
}
