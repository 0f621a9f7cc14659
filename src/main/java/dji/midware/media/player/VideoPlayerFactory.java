package dji.midware.media.player;

import dji.midware.data.config.P3.ProductType;

public class VideoPlayerFactory {

    public static VideoPlayer create(ProductType productType, int cameraIndex) {
        throw new UnsupportedOperationException();
    }
}
