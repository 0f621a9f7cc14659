/*
 * Eagerly created singleton whose one method writes a debug line to Android's log.
 */
package dji.log;

import android.util.Log;

public class DJILogHelper {

    private static final DJILogHelper INSTANCE = new DJILogHelper();

    public static DJILogHelper getInstance() {
        return INSTANCE;
    }

    public void LOGD(String tag, String msg) {
        Log.d(tag, msg);
    }
}
