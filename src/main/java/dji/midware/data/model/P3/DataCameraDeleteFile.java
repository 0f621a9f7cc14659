package dji.midware.data.model.P3;

import java.util.List;

public class DataCameraDeleteFile {

    public static DataCameraDeleteFile getInstance() {
        throw new UnsupportedOperationException();
    }

    public List<Integer> getFailNum() {
        throw new UnsupportedOperationException();
    }
}
