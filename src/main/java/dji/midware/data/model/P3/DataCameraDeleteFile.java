package dji.midware.data.model.P3;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's delete-files command. It keeps the indexes of the files the camera could not
 * delete, as its last reply gave them (none before a reply).
 */
public class DataCameraDeleteFile {

    private static final DataCameraDeleteFile INSTANCE = new DataCameraDeleteFile();

    private final List<Integer> failNum = new ArrayList<>();

    public static DataCameraDeleteFile getInstance() {
        return INSTANCE;
    }

    public List<Integer> getFailNum() {
        return this.failNum;
    }
}
