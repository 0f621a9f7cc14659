package dji.midware.sockets.pub;

import dji.log.DJILog;
import dji.midware.natives.UDT;

/**
 * A UDT connection to host:port (socketId -1 until a socket is made), and the life cycle a client
 * fills in: start() prepares and starts the timer that connects; connect reports onConnect or
 * onConnectFailed; destroy() closes the socket.
 */
public abstract class UdtSocketBase {

    protected String host;

    /**
     * Ports are kept as strings, unlike the TCP base.
     */
    protected String port;

    protected String localHost;

    protected String localPort;

    /**
     * -1 means there is no socket. destroy closes only a real one and resets it, so a second
     * destroy does nothing.
     */
    protected int socketId = -1;

    /**
     * Volatile so a change made on one thread is seen on another.
     */
    protected volatile boolean connected;

    public UdtSocketBase(String host, String port, String localHost, String localPort) {
        this.host = host;
        this.port = port;
        this.localHost = localHost;
        this.localPort = localPort;
    }

    public void start() {
        // onPrepare always runs before the timer that connects is started.
        onPrepare();
        startTimer();
    }

    public void destroy() {
        this.connected = false;
        if (this.socketId != -1) {
            UDT.close(this.socketId);
            this.socketId = -1;
        }
    }

    protected abstract void connect();

    protected abstract void onPrepare();

    public abstract boolean isOK();

    protected boolean isConnected() {
        return this.connected;
    }

    protected abstract void startTimer();

    protected void onConnect() {
    }

    protected void onConnectFailed() {
        // Only logs and clears the flag; any retry is up to the timer.
        this.connected = false;
        log("connect failed " + this.host + ":" + this.port);
    }

    protected void afterConnect() {
    }

    protected void log(String msg) {
        DJILog.d(getClass().getSimpleName(), msg);
    }
}
