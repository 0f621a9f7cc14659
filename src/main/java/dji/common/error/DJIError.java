/*
 * An error is an immutable description string. Shared constants cover common failures, and
 * getDJIErrorFromCcode maps a device result code onto them. Subclasses add their own constants
 * through the protected constructor. Because equals is not overridden, two errors with the same
 * text are still different objects, so callers compare errors against the constants by identity.
 */
package dji.common.error;

import dji.midware.data.config.P3.Ccode;

public class DJIError {

    public static final DJIError COMMAND_NOT_SUPPORTED_BY_HARDWARE = new DJIError("The command is not supported by the hardware.");

    public static final DJIError COMMON_PARAM_ILLEGAL = new DJIError("The parameter is illegal.");

    public static final DJIError COMMON_PARAM_INVALID = new DJIError("The parameter is invalid.");

    public static final DJIError COMMON_SYSTEM_BUSY = new DJIError("The system is busy.");

    public static final DJIError COMMON_EXECUTION_FAILED = new DJIError("The execution failed.");

    public static final DJIError COMMON_TIMEOUT = new DJIError("The command timed out.");

    public static final DJIError COMMON_UNKNOWN = new DJIError("An unknown error occurred.");

    public static final DJIError COMMON_UNSUPPORTED = new DJIError("The feature is not supported.");

    private final String description;

    protected DJIError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Maps a device result code to an error; null for {@link Ccode#OK}.
     */
    public static DJIError getDJIErrorFromCcode(Ccode ccode) {
        // A null code maps to COMMON_UNKNOWN before the switch is reached, because a switch on a
        // null enum would throw NullPointerException.
        if (ccode == null) {
            return COMMON_UNKNOWN;
        }
        switch (ccode) {
            case OK:
                // Success is returned as null, which matches CompletionCallback.onResult, where a
                // null error means success.
                return null;
            case PARAM_INVALID:
                return COMMON_PARAM_INVALID;
            case SYSTEM_BUSY:
                return COMMON_SYSTEM_BUSY;
            case NOT_SUPPORT:
                return COMMAND_NOT_SUPPORTED_BY_HARDWARE;
            case EXECUTION_FAILED:
                return COMMON_EXECUTION_FAILED;
            case TIMEOUT:
                return COMMON_TIMEOUT;
            // Any code not listed above, whatever its meaning, becomes COMMON_UNKNOWN.
            default:
                return COMMON_UNKNOWN;
        }
    }

    @Override
    public String toString() {
        // Returns only the description, so concatenating or logging an error shows its message.
        return this.description;
    }
}
