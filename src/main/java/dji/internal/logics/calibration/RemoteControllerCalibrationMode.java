/*
 * Maps calibration mode codes to constants and back.
 */
package dji.internal.logics.calibration;

public enum RemoteControllerCalibrationMode {
    NORMAL(1), UNKNOWN(0xFF);

    private final int value;

    RemoteControllerCalibrationMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Searches values() in order, so any code but 1 or 0xFF, for example 7, yields UNKNOWN.
     */
    public static RemoteControllerCalibrationMode find(int value) {
        for (RemoteControllerCalibrationMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return UNKNOWN;
    }
}
