/*
 * Posts callback calls to the main thread through a Handler bound to the main Looper, so results
 * reach callers there whatever thread produced them. Every invoke method returns at once. The
 * callback runs later, in posting order, after the main thread's current work ends, even when the
 * caller is already on the main thread. Several methods are aliases that forward to a core helper
 * for their callback shape. A null callback is skipped before anything is posted.
 */
package dji.internal.callback;

import android.os.Handler;
import android.os.Looper;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;

/**
 * Runs callbacks on the main thread; a null callback is ignored.
 */
public class UiThreadRunner {

    public static void post(Runnable runnable) {
        // Each call makes a new Handler, but all of them share the main Looper's queue, so posts
        // from any thread run there one after another in order.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * The error may be null, which CompletionCallback treats as success, so this same path also
     * reports success.
     */
    public static void invokeCompletion(final CommonCallbacks.CompletionCallback callback, final DJIError error) {
        // The check happens before posting, so nothing is queued for a missing callback.
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    // This runs on the main thread, so an exception thrown by the callback
                    // surfaces there rather than in the code that posted it.
                    callback.onResult(error);
                }
            });
        }
    }

    /**
     * An alias of invokeCompletion, as are invokeError and invokeOnFailure below.
     */
    public static void invokeFailure(CommonCallbacks.CompletionCallback callback, DJIError error) {
        invokeCompletion(callback, error);
    }

    public static void invokeError(CommonCallbacks.CompletionCallback callback, DJIError error) {
        invokeCompletion(callback, error);
    }

    public static void invokeOnFailure(CommonCallbacks.CompletionCallback callback, DJIError error) {
        invokeCompletion(callback, error);
    }

    /**
     * For single-value callbacks only onFailure is called, and a null error is passed through
     * unchanged.
     */
    public static void invokeFailureWith(final CommonCallbacks.CompletionCallbackWith<?> callback, final DJIError error) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(error);
                }
            });
        }
    }

    /**
     * invokeErrorWith and the CompletionCallbackWith overload of invokeOnFailure both forward
     * here.
     */
    public static void invokeErrorWith(CommonCallbacks.CompletionCallbackWith<?> callback, DJIError error) {
        invokeFailureWith(callback, error);
    }

    public static void invokeOnFailure(CommonCallbacks.CompletionCallbackWith<?> callback, DJIError error) {
        invokeFailureWith(callback, error);
    }

    /**
     * The value reference is captured at posting time; if it points to a mutable object, changes
     * made before the post runs are visible to the callback.
     */
    public static <T> void invokeOnSuccess(final CommonCallbacks.CompletionCallbackWith<T> callback, final T value) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(value);
                }
            });
        }
    }

    /**
     * The failure path for two-value callbacks; the invokeFailure overload below forwards here.
     */
    public static void invokeFailureWithTwoParam(final CommonCallbacks.CompletionCallbackWithTwoParam<?, ?> callback, final DJIError error) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(error);
                }
            });
        }
    }

    public static void invokeFailure(CommonCallbacks.CompletionCallbackWithTwoParam<?, ?> callback, DJIError error) {
        invokeFailureWithTwoParam(callback, error);
    }

    /**
     * Both values are delivered together in one onSuccess call on the main thread.
     */
    public static <X, Y> void invokeResult(final CommonCallbacks.CompletionCallbackWithTwoParam<X, Y> callback, final X first, final Y second) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(first, second);
                }
            });
        }
    }
}
