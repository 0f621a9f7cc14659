/*
 * Command ids of the RC set: GetPushParams 1, SetCalibration 2, GetWifiFreqInfo 3; only the first
 * is a push.
 */
package dji.midware.data.config.P3;

public class CmdIdRc {

    public enum CmdIdType {
        GetPushParams(0x01), SetCalibration(0x02), GetWifiFreqInfo(0x03);

        private final int value;

        CmdIdType(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }
}
