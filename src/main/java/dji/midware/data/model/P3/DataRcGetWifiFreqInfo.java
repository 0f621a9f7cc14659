package dji.midware.data.model.P3;

import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.manager.P3.DataBase;
import dji.midware.data.packet.core.SendPacket;

import java.nio.charset.StandardCharsets;

/**
 * Asks the remote controller (getCcInstance) or the aircraft (getSkyCcInstance) for the country
 * code its Wi-Fi frequencies follow. Reply: the code in ASCII.
 */
public class DataRcGetWifiFreqInfo extends DataBase {
    /**
     * The two instances differ only in receiver; each keeps its own last reply.
     */
    private static final DataRcGetWifiFreqInfo CC_INSTANCE = new DataRcGetWifiFreqInfo(DeviceType.RC);
    private static final DataRcGetWifiFreqInfo SKY_CC_INSTANCE = new DataRcGetWifiFreqInfo(DeviceType.OSD);
    private final DeviceType receiver;

    private DataRcGetWifiFreqInfo(DeviceType receiver) {
        this.receiver = receiver;
    }

    public static DataRcGetWifiFreqInfo getCcInstance() {
        return CC_INSTANCE;
    }

    public static DataRcGetWifiFreqInfo getSkyCcInstance() {
        return SKY_CC_INSTANCE;
    }

    @Override
    protected void doPack(SendPacket packet) {
        // Only the receiver tells which device answers; the request has no data.
        packet.receiverType = this.receiver.value();
    }

    /**
     * Null before a reply.
     */
    public String getCcodeStr() {
        // Read once into a local so the null check and the decode see the same array.
        byte[] data = this.recData;
        // US_ASCII decodes bytes above 0x7F to the replacement character; an empty reply gives an
        // empty string.
        return data == null ? null : new String(data, StandardCharsets.US_ASCII);
    }
}
