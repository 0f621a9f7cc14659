package dji.midware.data.manager.P3;

public class CmdFilter {

    public static CmdFilter getInstance() {
        throw new UnsupportedOperationException();
    }

    public boolean matches(byte[] data) {
        throw new UnsupportedOperationException();
    }

    public void setActive(boolean active) {
        throw new UnsupportedOperationException();
    }

    public byte[] process(byte[] data, short seq) {
        throw new UnsupportedOperationException();
    }

    public boolean isTrigger(byte[] data) {
        throw new UnsupportedOperationException();
    }
}
