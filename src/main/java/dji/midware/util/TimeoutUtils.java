package dji.midware.util;

public class TimeoutUtils {

    /** The timeout of a command that sets none. */
    public static final int DEFAULT_TIMEOUT_MS = 5000;

    /**
     * The timeout to use for a command: the given one, or the default when it is not positive.
     */
    public static int toTimeout(int timeoutMs) {
        // 0 or -1 gives 5000, and 200 gives 200.
        return timeoutMs > 0 ? timeoutMs : DEFAULT_TIMEOUT_MS;
    }
}
