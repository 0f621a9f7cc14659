/*
 * Declares a success or failure callback for API responses, where success carries an untyped
 * result.
 */
package dji.internal.network;

import dji.annotation.TypeMarker;

@TypeMarker
public abstract class ApiResponseHandler {
    public interface ResponseCallback {
        void onFailure();

        void onSuccess(Object obj);
    }
}
