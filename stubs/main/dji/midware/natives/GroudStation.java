/*
 * Stands in for the native library of the same name that the parser loads through JNI: a plain
 * Java replacement doing the two checksums of the link's packs. CRC-8: poly 0x07, init 0 (over
 * header bytes 0-2). CRC-16: CCITT, poly 0x1021, init 0xFFFF (over all but the last two bytes,
 * which hold it little-endian).
 */
package dji.midware.natives;

public class GroudStation {

    /**
     * True when the last byte is the CRC-8 of the bytes before it.
     */
    public static boolean native_verifyCrc8(byte[] data) {
        return data.length > 1 && native_getCrc8(data, data.length - 1) == (data[data.length - 1] & 0xFF);
    }

    /**
     * True when the last two bytes are the CRC-16 of the bytes before them.
     */
    public static boolean native_verifyCrc16(byte[] data) {
        int length = data.length - 2;
        return length > 0 && native_getCrc16(data, length) == ((data[length] & 0xFF) | (data[length + 1] & 0xFF) << 8);
    }

    public static int native_getCrc8(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1;
            }
            crc &= 0xFF;
        }
        return crc;
    }

    public static int native_getCrc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }
}
