package dji.midware.data.model.P3;

import dji.common.airlink.WiFiSelectionMode;
import dji.midware.data.manager.P3.DataBase;

/**
 * Asks how the Wi-Fi channel is chosen. Reply: byte 0 the mode (0 automatic, 1 manual).
 */
public class DataWifiGetSelectionMode extends DataBase {

    public WiFiSelectionMode getSelectionMode() {
        // Any nonzero byte, not just 1, reads as MANUAL.
        return getInt(0, 1) == 0 ? WiFiSelectionMode.AUTO : WiFiSelectionMode.MANUAL;
    }
}
