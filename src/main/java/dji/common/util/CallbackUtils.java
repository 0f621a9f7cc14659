/*
 * Static helpers that report a failure on the main thread through UiThreadRunner, with one
 * overload per callback shape. A null callback is skipped there, so passing null is harmless.
 */
package dji.common.util;

import dji.common.error.DJIError;
import dji.internal.callback.UiThreadRunner;

public class CallbackUtils {

    public static void onFailure(CommonCallbacks.CompletionCallback callback, DJIError error) {
        UiThreadRunner.invokeFailure(callback, error);
    }

    public static void onFailure(CommonCallbacks.CompletionCallbackWith<?> callback, DJIError error) {
        UiThreadRunner.invokeFailureWith(callback, error);
    }
}
