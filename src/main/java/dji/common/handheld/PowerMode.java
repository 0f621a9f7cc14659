/*
 * Power modes with fixed int codes; find maps a code back to a mode, and Callback reports each
 * mode to a listener.
 */
package dji.common.handheld;

public enum PowerMode {
    OFF(0), ON(1), SLEEPING(2), UNKNOWN(0xFF);

    private final int value;

    PowerMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Scans every constant and falls back to UNKNOWN: find(2) gives SLEEPING, find(5) gives
     * UNKNOWN.
     */
    public static PowerMode find(int value) {
        for (PowerMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return UNKNOWN;
    }

    public interface Callback {

        void onUpdate(PowerMode mode);
    }
}
