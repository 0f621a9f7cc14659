package dji.internal.util;

import dji.common.util.CommonCallbacks;

public class Util {

    public static CacheCallback getDefaultSetCallback(CommonCallbacks.CompletionCallback callback) {
        throw new UnsupportedOperationException();
    }

    public static <T> CacheCallbackWith<T> getDefaultGetCallback(CommonCallbacks.CompletionCallbackWith<T> callback) {
        throw new UnsupportedOperationException();
    }

    public interface CacheCallback {
    }

    public interface CacheCallbackWith<T> {
    }
}
