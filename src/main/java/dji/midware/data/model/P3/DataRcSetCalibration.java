/*
 * The mode defaults to OTHER, so a pack built before setMode sends 0xFF; setMode returns this so
 * calls can be chained.
 */
package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.DataBase;
import dji.midware.data.packet.core.SendPacket;

/**
 * Switches the remote controller's calibration mode. Request: byte 0 the mode's value.
 */
public class DataRcSetCalibration extends DataBase {
    private MODE mode = MODE.OTHER;

    public DataRcSetCalibration setMode(MODE mode) {
        this.mode = mode;
        return this;
    }

    @Override
    protected void doPack(SendPacket packet) {
        // The cast keeps the low byte, so Normal sends 0x01 and OTHER sends 0xFF.
        packet.data = new byte[]{(byte) this.mode.value()};
    }

    public enum MODE {
        Normal(1), OTHER(0xFF);

        private final int value;

        MODE(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }
}
