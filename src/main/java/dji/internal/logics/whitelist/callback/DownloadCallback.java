/*
 * Reports a download's progress, the bytes it receives, and its completion or a fly-forbid error.
 */
package dji.internal.logics.whitelist.callback;

import dji.annotation.TypeMarker;
import dji.common.DJIFlyForbidError;

@TypeMarker
public interface DownloadCallback {
    void onComplete();

    void onData(byte[] data);

    void onError(DJIFlyForbidError error);

    void onProgress(int progress);
}
