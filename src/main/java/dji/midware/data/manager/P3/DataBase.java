package dji.midware.data.manager.P3;

import dji.midware.data.packet.core.DataPack;
import dji.midware.data.packet.core.SendPacket;
import dji.midware.interfaces.CommandCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * A data object of the link. Push side: each pushed pack replaces the payload kept here, which the
 * getters of a subclass read, and the object is posted on the event bus.
 */
public abstract class DataBase {
    protected volatile byte[] recData;

    protected void doStart(CommandCallback callback, boolean flag) {
        throw new UnsupportedOperationException();
    }

    protected void start(SendPacket packet, CommandCallback callback) {
        throw new UnsupportedOperationException();
    }

    public void setPushRecPack(DataPack pack) {
        this.recData = pack.data;
        EventBus.getDefault().post(this);
    }

    /**
     * Whether a payload has arrived.
     */
    public boolean isGetted() {
        return this.recData != null;
    }

    /**
     * The unsigned little-endian value of length bytes at offset of the payload; 0 before the first
     * payload or past its end.
     */
    protected int getInt(int offset, int length) {
        byte[] data = this.recData;
        int value = 0;
        for (int i = length - 1; i >= 0; i--) {
            int index = offset + i;
            value = (value << 8) | (data != null && index < data.length ? data[index] & 0xFF : 0);
        }
        return value;
    }
}
