/*
 * Formats bytes as uppercase hex and reads small integers from the start of a byte array, lowest
 * byte first.
 */
package dji.midware.util;

/**
 * Multi-byte values on the link are little-endian.
 */
public class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // b >> 4 sign-extends, and the & 0x0F keeps only the high nibble. For example, byte
            // 0xA5 gives HEX[10] and HEX[5], which is "A5".
            builder.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return builder.toString();
    }

    public static short getShort(byte[] bytes) {
        // Keeps the low 16 bits of getInt(). For example, {0x34, 0x12} gives 0x1234.
        return (short) getInt(bytes);
    }

    /**
     * Reads up to the first four bytes, unsigned.
     */
    public static int getInt(byte[] bytes) {
        int value = 0;
        // Works from the highest of the first four bytes down to byte 0. For example, {0x78, 0x56,
        // 0x34, 0x12, 0x99} gives 0x12345678 and ignores the fifth byte. An empty array gives 0.
        for (int i = Math.min(bytes.length, 4) - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }
}
