/*
 * Error types of an album pull; INTERRUPTED is its one value.
 */
package dji.logic.album.model;

public enum DJIAlbumPullErrorType {
    INTERRUPTED
}
