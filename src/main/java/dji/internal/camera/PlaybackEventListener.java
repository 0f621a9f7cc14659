/*
 * Writes each player position update into the controller's playback state builder and then
 * triggers a notification. Updates are dropped while the builder is null.
 */
package dji.internal.camera;

import dji.midware.media.player.VideoPlayer;
import dji.sdk.media.MediaManager;

public class PlaybackEventListener implements VideoPlayer.EventListener {
    private final BasePlaybackController controller;

    public PlaybackEventListener(BasePlaybackController controller) {
        this.controller = controller;
    }

    public void onPositionUpdate(float position) {
        MediaManager.VideoPlaybackState.Builder builder = this.controller.stateBuilder;
        if (builder != null) {
            builder.position(position);
            // This runs after the write, so the notified state carries the new position.
            this.controller.notifyStateChanged();
        }
    }
}
