/*
 * Static wrappers over Android's debug log, with a fixed tag for connection messages.
 */
package dji.log;

import android.util.Log;

public class DJILog {

    private static final String CONNECT_TAG = "DJIConnect";

    public static void d(String tag, String msg, Object... args) {
        // Skips String.format when no arguments are given, so a bare % in msg is logged as it is.
        Log.d(tag, args == null || args.length == 0 ? msg : String.format(msg, args));
    }

    public static void logWriteD(String tag, String msg, String extra) {
        Log.d(tag, msg + extra);
    }

    public static void saveConnectDebug(String msg) {
        Log.d(CONNECT_TAG, msg);
    }

    public static String getCurrentStack() {
        return Log.getStackTraceString(new Throwable());
    }
}
