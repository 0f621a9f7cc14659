package dji.sdksharedlib.extension;

import dji.sdksharedlib.listener.DJIParamAccessListener;

public class KeyListenerHelper {

    public static void startListening(DJIParamAccessListener listener, String key1, String key2) {
        throw new UnsupportedOperationException();
    }

    public static Object getValue(String key) {
        throw new UnsupportedOperationException();
    }

    public static void stopListening(DJIParamAccessListener listener) {
        throw new UnsupportedOperationException();
    }
}
