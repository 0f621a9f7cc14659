/*
 * Command ids of the OSD set, numbered 1 to 4 in declared order; the OSD table registers all four
 * as pushes.
 */
package dji.midware.data.config.P3;

public class CmdIdOsd {

    public enum CmdIdType {
        GetPushCommon(0x01), GetPushSignalQuality(0x02), GetPushSweepFrequency(0x03), GetPushPowerStatus(0x04);

        private final int value;

        CmdIdType(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }
}
