/*
 * Holds the endpoint, socket and streams of a TCP connection, and leaves connecting, reading and
 * the stop and disconnect handling to subclasses. start() runs startConnect() and then
 * startReader() unless running is already set; start() itself never sets it. destroy() clears
 * running, then closes and drops the socket and both streams under lock. Subclasses that write
 * under the same lock therefore find null streams instead of a closed socket.
 */
package dji.midware.sockets.pub;

import dji.log.DJILog;
import dji.midware.data.manager.P3.ServiceManager;
import dji.midware.util.NetworkStateUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * A TCP connection to host:port, with its streams, and the life cycle a client fills in:
 * start() begins connecting (startConnect) and reading (startReader) while running; what is read
 * goes to parser; destroy() stops reading and closes the connection.
 */
public abstract class TcpSocketBase {

    protected String host;

    protected int port;

    protected String localHost;

    protected int localPort;

    protected Socket socket;

    protected SocketAddress remoteAddress;

    protected InputStream inputStream;

    protected OutputStream outputStream;

    /**
     * Only destroy() clears this here; subclasses set it once the link works.
     */
    protected boolean running;

    /**
     * Guards the socket and the streams between destroy() and the writers.
     */
    protected Object lock = new Object();

    public TcpSocketBase(String host, int port, String localHost, int localPort) {
        this.host = host;
        this.port = port;
        this.localHost = localHost;
        this.localPort = localPort;
    }

    /**
     * Does nothing while already running.
     */
    public void start() {
        if (this.running) {
            return;
        }
        startConnect();
        startReader();
    }

    public void destroy() {
        this.running = false;
        synchronized (this.lock) {
            try {
                if (this.socket != null) {
                    this.socket.close();
                }
            } catch (IOException e) {
                log(e.toString());
            }
            // The socket and streams are dropped even when close() throws, so isReady() and
            // isConnected() report false afterwards.
            this.socket = null;
            this.inputStream = null;
            this.outputStream = null;
        }
    }

    protected abstract void connect();

    protected abstract void startConnect();

    protected abstract void startReader();

    protected abstract void onStop();

    public abstract void onDisconnect();

    public abstract boolean isOK();

    protected boolean isNetworkAvailable() {
        // False while ServiceManager has no context.
        return NetworkStateUtil.isAvailable(ServiceManager.getContext());
    }

    protected boolean isConnected() {
        // Read once into a local, so a destroy() that nulls the field between the checks cannot
        // cause a NullPointerException.
        Socket socket = this.socket;
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    /**
     * Whether both streams of the connection are open.
     */
    protected boolean isReady() {
        return this.inputStream != null && this.outputStream != null;
    }

    protected void beforeConnect() {
        // InetSocketAddress tries to resolve the host here. A name that does not resolve leaves an
        // unresolved address, while a null host or a port outside 0..65535 throws
        // IllegalArgumentException.
        this.remoteAddress = new InetSocketAddress(this.host, this.port);
    }

    protected void afterConnect() {
    }

    protected void onOK() {
    }

    protected void log(String msg) {
        DJILog.d(getClass().getSimpleName(), msg);
    }

    protected abstract void parser(byte[] buffer, int offset, int length, SocketAddress address);
}
