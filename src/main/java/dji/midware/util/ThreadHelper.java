package dji.midware.util;

import android.os.Looper;

public class ThreadHelper {

    public static Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public static void post(Runnable runnable) {
        throw new UnsupportedOperationException();
    }
}
