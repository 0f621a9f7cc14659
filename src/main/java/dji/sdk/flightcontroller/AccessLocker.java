package dji.sdk.flightcontroller;

/**
 * Holds no fields, so this base destroy has nothing to release.
 */
public class AccessLocker {

    /**
     * Releases what the module holds; subclasses add theirs and call super.
     */
    public void destroy() {
    }
}
