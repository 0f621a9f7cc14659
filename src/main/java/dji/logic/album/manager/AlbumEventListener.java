package dji.logic.album.manager;

import dji.annotation.TypeMarker;
import dji.logic.album.model.DJIAlbumDirInfo;
import dji.logic.album.model.DJIAlbumFileInfo;

@TypeMarker
public interface AlbumEventListener {
    void start();
    void stop();
    void selectDir(DJIAlbumDirInfo dirInfo);
    void selectFile(DJIAlbumFileInfo fileInfo);
}
