package dji.midware.data.config.P3;

/**
 * The sender and receiver types of a pack (the low 5 bits of bytes 4 and 5).
 */
public enum DeviceType {
    /**
     * All values fit in the 5 low bits; the largest is 9.
     */
    CAMERA(1), APP(2), RC(6), WIFI(7), DM368_G(8), OSD(9);

    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }
}
