package dji.sdk.base;

import dji.common.util.CommonCallbacks;

public abstract class BaseComponent {

    protected int index;

    /**
     * Releases what the component holds; subclasses add theirs and call super.
     */
    protected void destroy() {
    }

    public boolean isConnected() {
        throw new UnsupportedOperationException();
    }

    public void getFirmwareVersion(CommonCallbacks.CompletionCallbackWith<String> callback) {
        throw new UnsupportedOperationException();
    }

    public void getSerialNumber(CommonCallbacks.CompletionCallbackWith<String> callback) {
        throw new UnsupportedOperationException();
    }

    public void setComponentIndex(int componentIndex) {
        this.index = componentIndex;
    }

    public static void getCompletionCallbackHashMap() {
        throw new UnsupportedOperationException();
    }
}
