/*
 * Interface for an offline transcode that can be started, cancelled and queried for progress, and
 * that transcodes from one path to another, returning an int.
 */
package dji.midware.media.transcode.offline;

import dji.annotation.TypeMarker;

@TypeMarker
public interface OfflineTranscodeControl {
    void cancel();

    double getProgress();

    void start();

    int transcodeFile(String str, String str2, int i);
}
