package dji.midware.data.config.P3;

public enum DeviceType {
    CAMERA(0), APP(1), DM368_G(2);

    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }
}
