package dji.midware.data.config.P3;

/**
 * The command sets of the link (byte 9 of a pack), each with the table of its command ids.
 */
public enum CmdSet {
    COMMON(0x00, new CommonConfigTable()),
    RC(0x06, new RcConfigTable()),
    WIFI(0x07, new WifiConfigTable()),
    OSD(0x09, new OsdConfigTable());

    private final int value;
    private final ProtocolConfigTable configTable;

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
