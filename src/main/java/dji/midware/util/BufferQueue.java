package dji.midware.util;

import dji.midware.data.model.common.ByteObject;

public class BufferQueue {

    public BufferQueue(Listener listener, String name) {
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    public void put(ByteObject obj) {
        throw new UnsupportedOperationException();
    }

    public interface Listener {
    }
}
