package dji.sdksharedlib.extension;

import dji.sdksharedlib.keycatalog.DJISDKCacheKey;

public class CacheHelper {

    public static Object getValue(DJISDKCacheKey key) {
        throw new UnsupportedOperationException();
    }

    public static Object getCachedValue(String key) {
        throw new UnsupportedOperationException();
    }

    public static int toInt(Object value) {
        throw new UnsupportedOperationException();
    }

    public static boolean toBoolean(Object value) {
        throw new UnsupportedOperationException();
    }

    public static float toFloat(Object value) {
        throw new UnsupportedOperationException();
    }
}
