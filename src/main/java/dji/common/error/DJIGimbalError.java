/*
 * A DJIError subtype with no constants and only a private constructor.
 */
package dji.common.error;

public class DJIGimbalError extends DJIError {

    private DJIGimbalError(String description) {
        super(description);
    }
}
