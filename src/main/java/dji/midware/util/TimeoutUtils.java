package dji.midware.util;

public class TimeoutUtils {

    public static int toTimeout(int timeoutMs) {
        throw new UnsupportedOperationException();
    }
}
