/*
 * Hands the runnable to UiThreadRunner.post and adds no work of its own.
 */
package dji.internal.util;

import dji.internal.callback.UiThreadRunner;

public class CallbackRunner {

    public static void run(Runnable runnable) {
        UiThreadRunner.post(runnable);
    }
}
