/*
 * The index, duration and storage location are final; only the name and the valid flag, which
 * starts true, can change through their setters. Because those two are copied by value, a clone
 * can be renamed or invalidated on its own.
 */
package dji.sdk.media;

import dji.common.camera.SettingsDefinitions;

/**
 * A file in the camera's album: its index there, name, duration, storage and whether it is still
 * in the camera's current file list.
 */
public class MediaFile implements Cloneable {
    private final int index;
    private String fileName;
    private final float durationInSeconds;
    private final SettingsDefinitions.StorageLocation storageLocation;
    private boolean valid = true;

    public MediaFile(int index, String fileName, float durationInSeconds, SettingsDefinitions.StorageLocation storageLocation) {
        this.index = index;
        this.fileName = fileName;
        this.durationInSeconds = durationInSeconds;
        this.storageLocation = storageLocation;
    }

    public float getDurationInSeconds() {
        return this.durationInSeconds;
    }

    /**
     * A shallow copy via Object.clone: changing the copy's name or valid flag leaves the original
     * alone, but both share the same storage location object.
     */
    public MediaFile clone() {
        try {
            return (MediaFile) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot be reached while the class implements Cloneable; wrapping it means
            // callers need not catch a checked exception.
            throw new AssertionError(e);
        }
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getIndex() {
        return this.index;
    }

    public boolean isValid() {
        return this.valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public SettingsDefinitions.StorageLocation getStorageLocation() {
        return this.storageLocation;
    }

    public interface Callback {
    }

    public enum VideoPlaybackStatus {
        PLAYING, PAUSED, STOPPED
    }
}
