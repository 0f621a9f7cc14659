package dji.midware.data.model.P3;

import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.manager.P3.DataBase;
import dji.midware.data.packet.core.SendPacket;

import java.util.Locale;

/**
 * Asks a device for its version. Reply: byte 0 is 1 when the device answers with its MCU's
 * version instead of its firmware's, bytes 1-4 the version, major first. A success hands the
 * callback the version as "AA.BB.CC.DD".
 */
public class DataCommonGetVersion extends DataBase {
    private DeviceType deviceType;

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    protected void doPack(SendPacket packet) {
        // setDeviceType must be called first. The request carries no data, only the receiver.
        packet.receiverType = this.deviceType.value();
    }

    @Override
    protected Object getResult() {
        return String.format(Locale.US, "%02d.%02d.%02d.%02d", getInt(1, 1), getInt(2, 1), getInt(3, 1), getInt(4, 1));
    }

    public boolean isGetMcuVersion() {
        // Only the exact value 1 counts; any other byte means the firmware's version.
        return getInt(0, 1) == 1;
    }
}
