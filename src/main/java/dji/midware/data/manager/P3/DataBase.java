package dji.midware.data.manager.P3;

import dji.midware.data.packet.core.DataPack;
import dji.midware.data.packet.core.SendPacket;
import dji.midware.interfaces.CommandCallback;

public abstract class DataBase {

    protected void doStart(CommandCallback callback, boolean flag) {
        throw new UnsupportedOperationException();
    }

    protected void start(SendPacket packet, CommandCallback callback) {
        throw new UnsupportedOperationException();
    }

    public void setPushRecPack(DataPack pack) {
        throw new UnsupportedOperationException();
    }
}
