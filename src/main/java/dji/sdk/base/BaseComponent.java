package dji.sdk.base;

import java.util.HashMap;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.internal.callback.UiThreadRunner;

/**
 * Base of the components; a component that can tell its connection, firmware version or serial
 * number overrides the member that answers it.
 */
public abstract class BaseComponent {

    /**
     * One map shared by every component. Only its creation is synchronized; access to the map
     * itself is not.
     */
    private static HashMap<String, CommonCallbacks.CompletionCallback> completionCallbackHashMap;

    protected int index;

    /**
     * Releases what the component holds; subclasses add theirs and call super.
     */
    protected void destroy() {
    }

    public boolean isConnected() {
        // By default a component reports that it is not connected.
        return false;
    }

    public void getFirmwareVersion(CommonCallbacks.CompletionCallbackWith<String> callback) {
        // Both defaults fail with COMMON_UNSUPPORTED through UiThreadRunner.
        UiThreadRunner.invokeOnFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    public void getSerialNumber(CommonCallbacks.CompletionCallbackWith<String> callback) {
        UiThreadRunner.invokeOnFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    public void setComponentIndex(int componentIndex) {
        this.index = componentIndex;
    }

    /**
     * The completion callbacks the components share, made on first use.
     */
    public static synchronized HashMap<String, CommonCallbacks.CompletionCallback> getCompletionCallbackHashMap() {
        if (completionCallbackHashMap == null) {
            completionCallbackHashMap = new HashMap<>();
        }
        return completionCallbackHashMap;
    }
}
