package dji.midware.data.config.P3;

public enum CmdSet {
    COMMON(0);

    private final int value;

    CmdSet(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public ProtocolConfigTable getConfigTable() {
        throw new UnsupportedOperationException();
    }
}
