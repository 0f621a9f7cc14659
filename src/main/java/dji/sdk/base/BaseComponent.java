package dji.sdk.base;

import dji.common.util.CommonCallbacks;

public abstract class BaseComponent {

    protected int index;

    protected void destroy() {
        throw new UnsupportedOperationException();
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
        throw new UnsupportedOperationException();
    }

    public static void getCompletionCallbackHashMap() {
        throw new UnsupportedOperationException();
    }
}
