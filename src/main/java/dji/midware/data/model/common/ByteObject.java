package dji.midware.data.model.common;

/**
 * One chunk of bytes read from a link, on its way to a parser.
 */
public class ByteObject {
    private final byte[] bytes;

    private ByteObject(int size) {
        this.bytes = new byte[size];
    }

    /**
     * Always allocates a new zero-filled array of the given size.
     */
    public static ByteObject obtain(int size, String tag) {
        return new ByteObject(size);
    }

    public byte[] getBytes() {
        return this.bytes;
    }
}
