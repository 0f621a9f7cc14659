/*
 * Command ids of the common set: GetVersion is 1 and TransferFile is 2.
 */
package dji.midware.data.config.P3;

public class CmdIdCommon {

    public enum CmdIdType {
        GetVersion(0x01), TransferFile(0x02);

        private final int value;

        CmdIdType(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }
}
