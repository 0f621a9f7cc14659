/*
 * Command ids of the camera set; DeleteFile is id 1, read through value().
 */
package dji.midware.data.config.P3;

public class CmdIdCamera {

    public enum CmdIdType {
        DeleteFile(0x01);

        private final int value;

        CmdIdType(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }
}
