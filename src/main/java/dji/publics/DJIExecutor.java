package dji.publics;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The looper of the SDK's background work, on a thread started when first asked for.
 */
public class DJIExecutor {
    private static HandlerThread thread;

    public static synchronized Looper getLooper() {
        // A thread that has ended is replaced. The lock keeps two callers from starting two
        // threads.
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread(DJIExecutor.class.getSimpleName());
            thread.start();
        }
        return thread.getLooper();
    }
}
