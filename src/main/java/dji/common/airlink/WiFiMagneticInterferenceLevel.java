/*
 * Ties each interference level to a fixed int code, read through value() and turned back into a
 * level through find.
 */
package dji.common.airlink;

public enum WiFiMagneticInterferenceLevel {
    LOW(0), MEDIUM(1), HIGH(2), UNKNOWN(0xFF);

    private final int value;

    WiFiMagneticInterferenceLevel(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * A linear scan over values() that falls back to UNKNOWN when no code matches: find(1) gives
     * MEDIUM, find(7) gives UNKNOWN, and find(0xFF) matches UNKNOWN directly.
     */
    public static WiFiMagneticInterferenceLevel find(int value) {
        for (WiFiMagneticInterferenceLevel level : values()) {
            if (level.value == value) {
                return level;
            }
        }
        return UNKNOWN;
    }
}
