package dji.midware.natives;

public class GroudStation {

    public static native boolean native_verifyCrc8(byte[] data);

    public static native boolean native_verifyCrc16(byte[] data);
}
