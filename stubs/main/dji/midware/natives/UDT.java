/*
 * Replaces the JNI binding of the UDT transport library: a plain Java socket to host:port stands
 * for each UDT socket. The calls answer as the binding does: a socket id, 0 on a connect, -1 on
 * failure.
 */
package dji.midware.natives;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class UDT {
    private static final int CONNECT_TIMEOUT = 2000;
    private static final AtomicInteger nextId = new AtomicInteger();
    private static final Map<Integer, Socket> sockets = new ConcurrentHashMap<>();

    public static int socket() {
        int socketId = nextId.incrementAndGet();
        sockets.put(socketId, new Socket());
        return socketId;
    }

    public static int connect(int socketId, String port, String host) {
        return connectWithLocal(socketId, port, host, null, null);
    }

    /**
     * A failed connect leaves a fresh socket under the id, so it can be connected again.
     */
    public static int connectWithLocal(int socketId, String port, String host, String localHost, String localPort) {
        Socket socket = sockets.get(socketId);
        if (socket == null) {
            return -1;
        }
        try {
            if (localPort != null) {
                socket.bind(new InetSocketAddress(localHost, Integer.parseInt(localPort)));
            }
            // This is a TCP connect, whereas UDT itself carries data over UDP, so the peer here
            // must accept TCP.
            socket.connect(new InetSocketAddress(host, Integer.parseInt(port)), CONNECT_TIMEOUT);
            return 0;
        } catch (IOException | RuntimeException e) {
            close(socketId);
            sockets.put(socketId, new Socket());
            return -1;
        }
    }

    public static int close(int socketId) {
        Socket socket = sockets.remove(socketId);
        if (socket == null) {
            return -1;
        }
        try {
            socket.close();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
