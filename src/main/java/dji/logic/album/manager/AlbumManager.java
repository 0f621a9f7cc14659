package dji.logic.album.manager;

public class AlbumManager {

    public static AlbumManager getInstance() {
        throw new UnsupportedOperationException();
    }
}
