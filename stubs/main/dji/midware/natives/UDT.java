package dji.midware.natives;

public class UDT {

    public static native int socket();

    public static native int connect(int socketId, String port, String host);

    public static native int connectWithLocal(int socketId, String port, String host, String localHost, String localPort);
}
