package dji.logic.album.model;

import java.util.ArrayList;

/**
 * A folder of the camera's album and the files in it.
 */
public class DJIAlbumDirInfo {

    /**
     * The list starts empty rather than null, but the public field can be replaced.
     */
    public ArrayList<DJIAlbumFileInfo> fileInfoList = new ArrayList<>();
}
