package dji.logic.album.manager;

/**
 * The one album manager of the program, shared by the pollers and pullers of the camera's album.
 */
public class AlbumManager {

    /**
     * The instance is created when the class loads, so getInstance never returns null.
     */
    private static final AlbumManager INSTANCE = new AlbumManager();

    public static AlbumManager getInstance() {
        return INSTANCE;
    }
}
