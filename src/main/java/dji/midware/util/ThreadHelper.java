package dji.midware.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * A worker thread of its own for state changes and their timeouts, started when first asked for.
 */
public class ThreadHelper {
    private static HandlerThread thread;
    private static Handler handler;

    public static Looper getLooper() {
        return getHandler().getLooper();
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    /**
     * A new handler is made with each new thread, so posts never go to the looper of a dead
     * thread. post and getLooper are serialized only here.
     */
    private static synchronized Handler getHandler() {
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread(ThreadHelper.class.getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
