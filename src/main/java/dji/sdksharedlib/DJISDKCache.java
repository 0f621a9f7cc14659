package dji.sdksharedlib;

import dji.internal.util.Util;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.listener.DJIParamAccessListener;
import dji.sdksharedlib.store.DJISDKCacheParamValue;

public class DJISDKCache {

    public static DJISDKCache getInstance() {
        throw new UnsupportedOperationException();
    }

    public DJISDKCacheParamValue getAvailableValue(DJISDKCacheKey key) {
        throw new UnsupportedOperationException();
    }

    public void setValue(DJISDKCacheKey key, Object value, Util.CacheCallback callback) {
        throw new UnsupportedOperationException();
    }

    public void getValue(DJISDKCacheKey key, Util.CacheCallbackWith<?> callback) {
        throw new UnsupportedOperationException();
    }

    public void startListeningForUpdates(DJISDKCacheKey key, DJIParamAccessListener listener, boolean flag) {
        throw new UnsupportedOperationException();
    }

    public void stopListening(DJIParamAccessListener listener) {
        throw new UnsupportedOperationException();
    }
}
