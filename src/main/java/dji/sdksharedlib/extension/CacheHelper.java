package dji.sdksharedlib.extension;

import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.store.DJISDKCacheParamValue;

public class CacheHelper {

    /**
     * The cached value of the key, or null.
     */
    public static Object getValue(DJISDKCacheKey key) {
        // A key with no cached value gives null rather than a wrapper, so callers only need to
        // check for null.
        DJISDKCacheParamValue value = DJISDKCache.getInstance().getAvailableValue(key);
        return value != null ? value.getData() : null;
    }

    /**
     * The cached value of a key given as a string, as {@link KeyListenerHelper} reads it.
     */
    public static Object getCachedValue(String key) {
        // The string becomes a key with only the param key set, so it never matches a key that has
        // a component.
        return getValue(KeyListenerHelper.toKey(key));
    }

    /**
     * The Integer's value; 0 for null or another type.
     */
    public static int toInt(Object value) {
        return value instanceof Integer ? (Integer) value : 0;
    }

    /**
     * Gives false for null or for any value that is not a Boolean.
     */
    public static boolean toBoolean(Object value) {
        return value instanceof Boolean ? (Boolean) value : false;
    }

    /**
     * Gives 0 for null or any non-Float value; a Double is not converted either.
     */
    public static float toFloat(Object value) {
        return value instanceof Float ? (Float) value : 0f;
    }
}
