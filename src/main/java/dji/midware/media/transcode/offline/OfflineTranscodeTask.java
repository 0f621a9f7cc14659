/*
 * Interface for an offline transcode job that can be started, paused and resumed, and that reports
 * whether it is finished, its error code and its output path.
 */
package dji.midware.media.transcode.offline;

import dji.annotation.TypeMarker;

@TypeMarker
public interface OfflineTranscodeTask {
    int getErrorCode();

    String getOutputPath();

    boolean isFinished();

    void pauseTask();

    void resumeTask();

    void setCallback(OfflineTranscodeCallback offlineTranscodeCallback);

    /**
     * Takes two paths and a callback at start; setCallback can also replace the callback on its
     * own.
     */
    void startTask(String str, String str2, OfflineTranscodeCallback offlineTranscodeCallback);
}
