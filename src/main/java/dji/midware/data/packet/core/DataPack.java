package dji.midware.data.packet.core;

import dji.midware.data.config.P3.CmdSet;

/**
 * A pack read from the link, its fields decoded (the layout is SendPacket's). For a reply, data
 * byte 0 is the result code and the rest the result.
 */
public class DataPack {

    public int senderType;

    public int senderId;

    public int receiverType;

    public int receiverId;

    public int seq;

    public int cmdType;

    public int needAck;

    public int encryptType;

    /**
     * Null for a set this side does not know; cmdSetId holds the number.
     */
    public CmdSet cmdSet;

    public int cmdSetId;

    public int cmdId;

    public byte[] data;

    /**
     * Decodes a whole pack whose checks have passed.
     */
    public static DataPack obtain(byte[] data) {
        DataPack pack = new DataPack();
        pack.senderType = data[4] & 0x1F;
        // The mask after the shift drops the sign bits a negative byte brings in.
        pack.senderId = (data[4] >> 5) & 0x07;
        pack.receiverType = data[5] & 0x1F;
        pack.receiverId = (data[5] >> 5) & 0x07;
        // Example: bytes 6-7 of 0x34 0x12 give seq 0x1234.
        pack.seq = (data[6] & 0xFF) | (data[7] & 0xFF) << 8;
        // The mask keeps only bit 7, even though the byte is sign-extended.
        pack.cmdType = (data[8] >> 7) & 0x01;
        pack.needAck = (data[8] >> 5) & 0x03;
        pack.encryptType = data[8] & 0x0F;
        pack.cmdSetId = data[9] & 0xFF;
        pack.cmdSet = CmdSet.find(pack.cmdSetId);
        pack.cmdId = data[10] & 0xFF;
        // Data is everything between the 11-byte head and the 2-byte CRC; a 13-byte pack gives
        // empty data.
        pack.data = new byte[data.length - SendPacket.MIN_LENGTH];
        System.arraycopy(data, SendPacket.HEAD_LENGTH, pack.data, 0, pack.data.length);
        return pack;
    }
}
