package dji.internal.util;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.internal.callback.UiThreadRunner;

public class Util {

    /**
     * A cache callback that reports to the given callback on the main thread; null is allowed.
     */
    public static CacheCallback getDefaultSetCallback(final CommonCallbacks.CompletionCallback callback) {
        // Both outcomes go to invokeCompletion. Success passes a null error, which is how the
        // completion callback tells success from failure.
        return new CacheCallback() {
            @Override
            public void onSuccess() {
                UiThreadRunner.invokeCompletion(callback, null);
            }

            @Override
            public void onFailure(DJIError error) {
                UiThreadRunner.invokeCompletion(callback, error);
            }
        };
    }

    /**
     * A cache callback that reports to the given callback on the main thread; null is allowed.
     */
    public static <T> CacheCallbackWith<T> getDefaultGetCallback(final CommonCallbacks.CompletionCallbackWith<T> callback) {
        // Success and failure go to separate invokers, so a value and an error are never passed
        // together.
        return new CacheCallbackWith<T>() {
            @Override
            public void onSuccess(T value) {
                UiThreadRunner.invokeOnSuccess(callback, value);
            }

            @Override
            public void onFailure(DJIError error) {
                UiThreadRunner.invokeOnFailure(callback, error);
            }
        };
    }

    public interface CacheCallback {

        void onSuccess();

        void onFailure(DJIError error);
    }

    public interface CacheCallbackWith<T> {

        void onSuccess(T value);

        void onFailure(DJIError error);
    }
}
