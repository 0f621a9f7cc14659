package dji.midware.media.player;

import dji.midware.data.config.P3.ProductType;

public class VideoPlayerFactory {

    /**
     * Playback runs on the camera, so every product type and camera gets the camera's player.
     */
    public static VideoPlayer create(ProductType productType, int cameraIndex) {
        // Both arguments are ignored, and every call makes a new player.
        return new CameraVideoPlayer();
    }
}
