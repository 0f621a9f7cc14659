package dji.midware.network;

import java.net.Socket;

public class SocketProvider {

    public static SocketProvider getInstance() {
        throw new UnsupportedOperationException();
    }

    public Socket createSocket() {
        throw new UnsupportedOperationException();
    }
}
