/*
 * Copies player cache progress into the controller's shared playback state builder, then asks the
 * controller to notify. Nothing happens while that builder is null.
 */
package dji.internal.camera;

import dji.midware.media.player.VideoPlayer;
import dji.sdk.media.MediaManager;

public class PlaybackDataListener implements VideoPlayer.DataListener {
    private final BasePlaybackController controller;

    public PlaybackDataListener(BasePlaybackController controller) {
        this.controller = controller;
    }

    public void onCacheUpdate(int cachedPercentage, int cachedPosition) {
        MediaManager.VideoPlaybackState.Builder builder = this.controller.stateBuilder;
        if (builder != null) {
            builder.cachedPercentage(cachedPercentage).cachedPosition(cachedPosition);
            // The notification comes after the builder update, so the state built for listeners
            // already includes the new cache values.
            this.controller.notifyStateChanged();
        }
    }
}
