package dji.midware.util;

public class ByteUtils {

    public static String toHexString(byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    public static short getShort(byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    public static int getInt(byte[] bytes) {
        throw new UnsupportedOperationException();
    }
}
