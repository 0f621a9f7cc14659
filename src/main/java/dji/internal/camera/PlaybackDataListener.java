package dji.internal.camera;

import dji.midware.media.player.VideoPlayer;

public class PlaybackDataListener implements VideoPlayer.DataListener {

    public PlaybackDataListener(BasePlaybackController controller) {
    }
}
