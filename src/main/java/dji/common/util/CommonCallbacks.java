/*
 * Callback interfaces for asynchronous results. CompletionCallback routes both success and failure
 * through a single onResult method, while the two generic forms carry one or two success values
 * and report failure separately.
 */
package dji.common.util;

import dji.common.error.DJIError;

public class CommonCallbacks {

    public interface CompletionCallback {

        /**
         * Called with null on success, else with the error.
         */
        void onResult(DJIError error);

        /**
         * The default methods forward to onResult, so an implementer needs to write only onResult,
         * where a null error means success.
         */
        default void onSuccess() {
            onResult(null);
        }

        default void onFailure(DJIError error) {
            onResult(error);
        }
    }

    public interface CompletionCallbackWith<T> {

        void onSuccess(T value);

        void onFailure(DJIError error);
    }

    public interface CompletionCallbackWithTwoParam<X, Y> {

        void onSuccess(X first, Y second);

        void onFailure(DJIError error);
    }
}
