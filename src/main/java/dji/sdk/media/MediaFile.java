package dji.sdk.media;

import dji.common.camera.SettingsDefinitions;

public class MediaFile {

    public float getDurationInSeconds() {
        throw new UnsupportedOperationException();
    }

    public MediaFile clone() {
        throw new UnsupportedOperationException();
    }

    public void setFileName(String fileName) {
        throw new UnsupportedOperationException();
    }

    public int getIndex() {
        throw new UnsupportedOperationException();
    }

    public boolean isValid() {
        throw new UnsupportedOperationException();
    }

    public void setValid(boolean valid) {
        throw new UnsupportedOperationException();
    }

    public SettingsDefinitions.StorageLocation getStorageLocation() {
        throw new UnsupportedOperationException();
    }

    public interface Callback {
    }

    public enum VideoPlaybackStatus {
        PLAYING, PAUSED, STOPPED
    }
}
