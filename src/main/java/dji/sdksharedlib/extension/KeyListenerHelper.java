package dji.sdksharedlib.extension;

import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.listener.DJIParamAccessListener;
import dji.sdksharedlib.store.DJISDKCacheParamValue;

/**
 * Listens to and reads keys given as strings: a string names the key with that param key and no
 * component.
 */
public class KeyListenerHelper {

    /**
     * Registers the same listener for each key in turn; passing no keys registers nothing.
     */
    public static void startListening(DJIParamAccessListener listener, String... keys) {
        for (String key : keys) {
            DJISDKCache.getInstance().startListeningForUpdates(toKey(key), listener, false);
        }
    }

    public static Object getValue(String key) {
        DJISDKCacheParamValue value = DJISDKCache.getInstance().getAvailableValue(toKey(key));
        return value != null ? value.getData() : null;
    }

    /**
     * This takes no key, so the listener is removed as a whole rather than per key.
     */
    public static void stopListening(DJIParamAccessListener listener) {
        DJISDKCache.getInstance().stopListening(listener);
    }

    /**
     * The component is null and both indexes are 0, so this equals only keys built the same way.
     */
    static DJISDKCacheKey toKey(String key) {
        return new DJISDKCacheKey.Builder().paramKey(key).build();
    }
}
