package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.DataBase;
import dji.midware.data.packet.core.SendPacket;

/**
 * Sets how the Wi-Fi channel is chosen. Request: byte 0 the mode (0 automatic, 1 manual).
 */
public class DataWifiSetSelectionMode extends DataBase {
    private int mode;

    public DataWifiSetSelectionMode setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    protected void doPack(SendPacket packet) {
        // Only the low 8 bits go out; nothing checks the mode against 0 and 1.
        packet.data = new byte[]{(byte) this.mode};
    }
}
