package dji.midware.data.manager.P3;

import dji.midware.data.packet.core.DataPack;

public class PushManager {

    public static PushManager getInstance() {
        throw new UnsupportedOperationException();
    }

    public void onPackReceived(DataPack pack) {
        throw new UnsupportedOperationException();
    }
}
