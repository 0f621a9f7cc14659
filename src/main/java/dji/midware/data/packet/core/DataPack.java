package dji.midware.data.packet.core;

import dji.midware.data.config.P3.CmdSet;

public class DataPack {

    public int senderType;

    public CmdSet cmdSet;

    public int cmdSetId;

    public int cmdId;

    public int cmdType;

    public static DataPack obtain(byte[] data) {
        throw new UnsupportedOperationException();
    }
}
