package dji.midware.util;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * A shared background looper for the sockets' timers, started when first asked for.
 */
public class LooperUtil {
    private static HandlerThread thread;

    public static synchronized Looper getLooper() {
        // A thread that has ended is replaced. The lock keeps two callers from starting two
        // threads, and getLooper waits until the looper is ready.
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread(LooperUtil.class.getSimpleName());
            thread.start();
        }
        return thread.getLooper();
    }
}
