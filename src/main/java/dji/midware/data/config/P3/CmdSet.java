package dji.midware.data.config.P3;

import dji.midware.protocol.ProtocolEntry;

/**
 * The command sets of the link (byte 9 of a pack), each with the table of its command ids.
 */
public enum CmdSet {
    /**
     * The values are the set ids of byte 9 and have gaps: there is no 0x02, 0x04, 0x05 or 0x08.
     */
    COMMON(0x00, new CommonConfigTable()),
    CAMERA(0x01, new CameraConfigTable()),
    FLYC(0x03, new FlycConfigTable()),
    RC(0x06, new RcConfigTable()),
    WIFI(0x07, new WifiConfigTable()),
    OSD(0x09, new OsdConfigTable());

    private final int value;
    private final ProtocolConfigTable configTable;

    /**
     * Each set owns one table instance, created once along with the enum.
     */
    CmdSet(int value, ProtocolConfigTable configTable) {
        this.value = value;
        this.configTable = configTable;
    }

    public int value() {
        return this.value;
    }

    public ProtocolConfigTable getConfigTable() {
        return this.configTable;
    }

    /**
     * The id this set's table gives the data class, or -1.
     */
    public int findCmdId(Class<?> dataClass) {
        // The first matching entry wins, so a class listed twice in one table keeps its first id.
        for (ProtocolEntry entry : this.configTable.getAllEntries()) {
            if (entry.getDataClass() == dataClass) {
                return entry.getId();
            }
        }
        return -1;
    }

    /**
     * Null for a set this side does not know.
     */
    public static CmdSet find(int value) {
        for (CmdSet cmdSet : values()) {
            if (cmdSet.value == value) {
                return cmdSet;
            }
        }
        return null;
    }
}
