/*
 * Command ids of the FLYC set: ConfirmLanding is 1 and CancelLanding is 2, read through value().
 */
package dji.midware.data.config.P3;

public class CmdIdFlyc {

    public enum CmdIdType {
        ConfirmLanding(0x01), CancelLanding(0x02);

        private final int value;

        CmdIdType(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }
}
