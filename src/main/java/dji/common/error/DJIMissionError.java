/*
 * A DJIError subtype whose private constructor limits it to its one shared constant.
 */
package dji.common.error;

public class DJIMissionError extends DJIError {

    public static final DJIMissionError AIRCRAFT_NOT_IN_THE_AIR = new DJIMissionError("The aircraft is not in the air.");

    private DJIMissionError(String description) {
        super(description);
    }
}
