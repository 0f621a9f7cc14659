package dji.publics;

import android.os.Looper;

public class DJIExecutor {

    public static Looper getLooper() {
        throw new UnsupportedOperationException();
    }
}
