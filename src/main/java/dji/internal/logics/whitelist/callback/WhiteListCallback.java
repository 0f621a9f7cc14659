/*
 * Reports the progress of a whitelist operation and whether it succeeded or failed with an error.
 */
package dji.internal.logics.whitelist.callback;

import dji.annotation.TypeMarker;
import dji.common.DJIFlyForbidError;

@TypeMarker
public interface WhiteListCallback {
    void onFail(DJIFlyForbidError error);

    void onProgressChange(int progress);

    void onSucceed();
}
