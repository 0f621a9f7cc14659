package dji.midware.util;

public class IpUtil {

    public static String getLocalIpAddress() {
        throw new UnsupportedOperationException();
    }
}
