package dji.midware.network;

import java.net.Socket;

/**
 * Makes the sockets of the links: plain, unconnected TCP sockets.
 */
public class SocketProvider {
    private static final SocketProvider INSTANCE = new SocketProvider();

    public static SocketProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Every call returns a new socket; the caller connects it and closes it.
     */
    public Socket createSocket() {
        return new Socket();
    }
}
