package dji.midware.data.config.P3;

/**
 * Result codes of the device: the first payload byte of a reply, or TIMEOUT when no reply came.
 */
public enum Ccode {
    OK(0x00),
    PARAM_INVALID(0x01),
    SYSTEM_BUSY(0x02),
    NOT_SUPPORT(0x03),
    EXECUTION_FAILED(0x04),
    /**
     * This code is set locally when retries run out; a reply whose first byte is 0xFE also maps
     * here.
     */
    TIMEOUT(0xFE),
    UNDEFINED(0xFF);

    private final int value;

    Ccode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Unknown codes map to UNDEFINED, never to null.
     */
    public static Ccode find(int value) {
        for (Ccode ccode : values()) {
            if (ccode.value == value) {
                return ccode;
            }
        }
        return UNDEFINED;
    }
}
