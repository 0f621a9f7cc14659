/*
 * Wraps one stored value; the data may itself be null, which is not the same as a missing wrapper.
 */
package dji.sdksharedlib.store;

public class DJISDKCacheParamValue {

    private final Object data;

    public DJISDKCacheParamValue(Object data) {
        this.data = data;
    }

    public Object getData() {
        return this.data;
    }
}
