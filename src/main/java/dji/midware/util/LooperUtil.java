package dji.midware.util;

import android.os.Looper;

public class LooperUtil {

    public static Looper getLooper() {
        throw new UnsupportedOperationException();
    }
}
