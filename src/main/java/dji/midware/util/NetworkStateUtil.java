package dji.midware.util;

import android.content.Context;

public class NetworkStateUtil {

    public static boolean isAvailable(Context context) {
        throw new UnsupportedOperationException();
    }
}
