/*
 * Callback that reports the start, progress, completion or failure of an offline transcode.
 */
package dji.midware.media.transcode.offline;

import dji.annotation.TypeMarker;

@TypeMarker
public interface OfflineTranscodeCallback {
    void onComplete();

    void onError(Exception exception);

    void onProgress(int progress);

    void onStart();
}
