package dji.midware.data.packet.core;

import dji.midware.natives.GroudStation;

/**
 * A pack to send, and its encoding on the wire: byte 0 0x55; bytes 1-2 the whole length
 * (little-endian, low 10 bits); byte 3 the CRC-8 of bytes 0-2; byte 4 sender and byte 5 receiver
 * (type in the low 5 bits, index in the high 3); bytes 6-7 seq (little-endian); byte 8 flags
 * (bit 7 cmdType, bits 5-6 needAck, bits 0-3 encryptType); byte 9 cmdSet; byte 10 cmdId; the data;
 * the CRC-16 of all before it in the last two bytes (little-endian).
 */
public class SendPacket {
    public static final int HEAD_LENGTH = 11;
    /**
     * The head plus the trailing CRC-16: the size of a pack with no data.
     */
    public static final int MIN_LENGTH = HEAD_LENGTH + 2;

    public int senderType;

    public int senderId;

    public int receiverType;

    public int receiverId;

    public int seq;

    public int cmdType;

    public int needAck;

    public int encryptType;

    public int cmdSet;

    public int cmdId;

    public byte[] data;

    public int repeatTimes;

    public int timeOut;

    public byte[] toBytes() {
        // Null data packs as none, giving a 13-byte pack.
        int dataLength = this.data == null ? 0 : this.data.length;
        int length = MIN_LENGTH + dataLength;
        byte[] bytes = new byte[length];
        bytes[0] = 0x55;
        bytes[1] = (byte) length;
        // Only 10 bits of the length are kept; example: 300 bytes give 0x2C, then 0x01.
        bytes[2] = (byte) ((length >> 8) & 0x03);
        // The CRC-8 covers bytes 0-2, so both length bytes must be written first.
        bytes[3] = (byte) GroudStation.native_getCrc8(bytes, 3);
        bytes[4] = (byte) ((this.senderType & 0x1F) | ((this.senderId & 0x07) << 5));
        bytes[5] = (byte) ((this.receiverType & 0x1F) | ((this.receiverId & 0x07) << 5));
        bytes[6] = (byte) this.seq;
        bytes[7] = (byte) (this.seq >> 8);
        bytes[8] = (byte) ((this.cmdType << 7) | ((this.needAck & 0x03) << 5) | (this.encryptType & 0x0F));
        bytes[9] = (byte) this.cmdSet;
        bytes[10] = (byte) this.cmdId;
        if (dataLength > 0) {
            System.arraycopy(this.data, 0, bytes, HEAD_LENGTH, dataLength);
        }
        // Runs after the data copy, since it covers everything before the last two bytes.
        int crc = GroudStation.native_getCrc16(bytes, length - 2);
        bytes[length - 2] = (byte) crc;
        bytes[length - 1] = (byte) (crc >> 8);
        return bytes;
    }
}
