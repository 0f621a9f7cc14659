/*
 * Wraps android.util.Log: error always logs, while log writes a debug line only when enabled is
 * true.
 */
package dji.midware.media;

import android.util.Log;

public class MediaLog {

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void log(boolean enabled, String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }
}
