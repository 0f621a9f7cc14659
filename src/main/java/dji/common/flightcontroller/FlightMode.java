package dji.common.flightcontroller;

/**
 * The flight modes, by the number the flight controller pushes.
 */
public enum FlightMode {
    /**
     * Each mode's number must stay unique, since find returns the first mode whose number matches.
     */
    MANUAL(0), GPS(1), GO_HOME(2), AUTO_LANDING(3), CONFIRM_LANDING(4), UNKNOWN(0xFF);

    private final int value;

    FlightMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * UNKNOWN for a number no mode has.
     */
    public static FlightMode find(int value) {
        for (FlightMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return UNKNOWN;
    }
}
