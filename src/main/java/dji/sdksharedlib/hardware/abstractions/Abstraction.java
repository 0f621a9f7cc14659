/*
 * Callbacks of an abstraction: a value or a DJIError for key requests, and a plain success after
 * init.
 */
package dji.sdksharedlib.hardware.abstractions;

import dji.common.error.DJIError;

public interface Abstraction {

    public interface Callback {

        void onSuccess(Object value);

        void onFailure(DJIError error);
    }

    public interface InitCallback {

        void onSuccess();
    }
}
