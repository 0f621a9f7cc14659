package dji.internal.camera;

import dji.midware.media.player.VideoPlayer;

public class PlaybackStateListener implements VideoPlayer.StateListener {

    public PlaybackStateListener(BasePlaybackController controller) {
    }
}
