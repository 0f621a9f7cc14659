package dji.logic.album.model;

/**
 * A file of the camera's album as its folder lists it: its index, name and, for a video, its
 * duration in seconds.
 */
public class DJIAlbumFileInfo {

    public int index;

    public String fileName;

    /**
     * The duration stays 0 unless it is set, for instance for a file that is not a video.
     */
    public float duration;
}
