/*
 * A DJIError subtype that exposes one shared constant; its private constructor prevents any
 * instance from being made elsewhere.
 */
package dji.common.error;

public class DJIAccessoryAggregationError extends DJIError {

    public static final DJIAccessoryAggregationError FILE_NOT_EXIST_ERROR = new DJIAccessoryAggregationError("The file does not exist.");

    private DJIAccessoryAggregationError(String description) {
        super(description);
    }
}
