package dji.midware.data.model.common;

public class ByteObject {

    public static ByteObject obtain(int size, String tag) {
        throw new UnsupportedOperationException();
    }

    public byte[] getBytes() {
        throw new UnsupportedOperationException();
    }
}
