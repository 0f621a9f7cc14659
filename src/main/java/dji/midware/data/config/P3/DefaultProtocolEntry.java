package dji.midware.data.config.P3;

import dji.midware.protocol.ProtocolEntry;

public class DefaultProtocolEntry {

    public static ProtocolEntry getInstance() {
        throw new UnsupportedOperationException();
    }
}
