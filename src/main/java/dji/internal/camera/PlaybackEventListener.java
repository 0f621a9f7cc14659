package dji.internal.camera;

import dji.midware.media.player.VideoPlayer;

public class PlaybackEventListener implements VideoPlayer.EventListener {

    public PlaybackEventListener(BasePlaybackController controller) {
    }
}
