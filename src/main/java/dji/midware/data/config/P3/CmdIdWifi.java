/*
 * Command ids of the WIFI set, 1 to 4; the table makes both GetPush ids pushes and both
 * selection-mode ids commands.
 */
package dji.midware.data.config.P3;

public class CmdIdWifi {

    public enum CmdIdType {
        GetPushSignal(0x01), GetPushElecSignal(0x02), SetSelectionMode(0x03), GetSelectionMode(0x04);

        private final int value;

        CmdIdType(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }
}
