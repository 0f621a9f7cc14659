package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.DataBase;
import dji.midware.data.packet.core.SendPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's delete-files command. Request: byte 0 the count of files, then the index of each,
 * 4 bytes little-endian. It keeps the indexes of the files the camera could not delete, as its
 * last reply gave them in the same layout (none before a reply).
 */
public class DataCameraDeleteFile extends DataBase {

    private static final DataCameraDeleteFile INSTANCE = new DataCameraDeleteFile();

    private List<Integer> indexes = new ArrayList<>();

    public static DataCameraDeleteFile getInstance() {
        return INSTANCE;
    }

    public DataCameraDeleteFile setIndexes(List<Integer> indexes) {
        // The list is kept as given; it is read only when the pack is built.
        this.indexes = indexes;
        return this;
    }

    @Override
    protected void doPack(SendPacket packet) {
        // Example: indexes [3, 258] give 9 bytes: 02, then 03 00 00 00, then 02 01 00 00.
        packet.data = new byte[1 + 4 * this.indexes.size()];
        // The count is one byte, so it holds list sizes up to 255.
        packet.data[0] = (byte) this.indexes.size();
        for (int i = 0; i < this.indexes.size(); i++) {
            int index = this.indexes.get(i);
            for (int b = 0; b < 4; b++) {
                packet.data[1 + 4 * i + b] = (byte) (index >> (8 * b));
            }
        }
    }

    public List<Integer> getFailNum() {
        List<Integer> failNum = new ArrayList<>();
        // The count comes from reply byte 0; entry i then starts at byte 1 + 4 * i.
        for (int i = 0; i < getInt(0, 1); i++) {
            failNum.add(getInt(1 + 4 * i, 4));
        }
        return failNum;
    }
}
