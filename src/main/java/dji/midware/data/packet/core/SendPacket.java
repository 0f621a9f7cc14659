package dji.midware.data.packet.core;

public class SendPacket {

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
}
