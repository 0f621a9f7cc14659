package dji.logic.album.manager;

import dji.annotation.TypeMarker;
import dji.logic.album.model.DJIAlbumDirInfo;

@TypeMarker
public abstract class AbstractAlbumPuller implements AlbumEventListener,
        AlbumFileFetcher {
    /** 文件夹索引 */
    protected int dirIndex = -1;
    /** 是否已启动 */
    protected boolean started = false;
    /** 文件夹对象 */
    protected DJIAlbumDirInfo dirInfo;

    public abstract void release();

    public AbstractAlbumPuller setDirIndex(int dirIndex) {
        this.dirIndex = dirIndex;
        return this;
    }
}
