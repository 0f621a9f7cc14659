/*
 * A DJIError subtype limited by its private constructor to one shared constant.
 */
package dji.common.error;

public class DJISDKError extends DJIError {

    public static final DJISDKError DEVICE_NOT_FOUND = new DJISDKError("No connected product was found.");

    private DJISDKError(String description) {
        super(description);
    }
}
