package dji.logic.album.model;

public class DJIAlbumFileInfo {
}
