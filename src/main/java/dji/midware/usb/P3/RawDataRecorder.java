package dji.midware.usb.P3;

public class RawDataRecorder {

    public static RawDataRecorder getInstance() {
        throw new UnsupportedOperationException();
    }

    public void record(byte[] buffer, int offset, int count) {
        throw new UnsupportedOperationException();
    }
}
