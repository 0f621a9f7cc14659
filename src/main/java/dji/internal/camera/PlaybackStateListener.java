/*
 * Passes each player lifecycle event (start, pause, resume and stop) to the matching controller
 * method and adds no logic of its own; start also passes along the media file.
 */
package dji.internal.camera;

import dji.midware.media.player.VideoPlayer;
import dji.sdk.media.MediaFile;

public class PlaybackStateListener implements VideoPlayer.StateListener {
    private final BasePlaybackController controller;

    public PlaybackStateListener(BasePlaybackController controller) {
        this.controller = controller;
    }

    public void onStart(MediaFile mediaFile) {
        this.controller.onStarted(mediaFile);
    }

    public void onPause() {
        this.controller.onPaused();
    }

    public void onResume() {
        this.controller.onResumed();
    }

    public void onStop() {
        this.controller.onStopped();
    }
}
