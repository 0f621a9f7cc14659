/*
 * The Storage enum maps wire values to constants. find scans them and falls back to OTHER, so 0
 * gives SDCARD, 1 gives INNER and 5 gives OTHER; it never returns null.
 */
package dji.midware.data.model.P3;

public class DataCameraSetStorageInfo {

    public enum Storage {
        SDCARD(0), INNER(1), OTHER(0xFF);

        private final int value;

        Storage(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }

        public static Storage find(int value) {
            for (Storage storage : values()) {
                if (storage.value == value) {
                    return storage;
                }
            }
            return OTHER;
        }
    }
}
