package dji.midware.sockets.pub;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketAddress;

public abstract class TcpSocketBase {

    protected String host;

    protected int port;

    protected String localHost;

    protected int localPort;

    protected Socket socket;

    protected SocketAddress remoteAddress;

    protected InputStream inputStream;

    protected OutputStream outputStream;

    protected boolean running;

    protected Object lock;

    public TcpSocketBase(String host, int port, String localHost, int localPort) {
    }

    public void destroy() {
        throw new UnsupportedOperationException();
    }

    protected void connect() {
        throw new UnsupportedOperationException();
    }

    protected void startConnect() {
        throw new UnsupportedOperationException();
    }

    protected void startReader() {
        throw new UnsupportedOperationException();
    }

    protected void onStop() {
        throw new UnsupportedOperationException();
    }

    public void onDisconnect() {
        throw new UnsupportedOperationException();
    }

    public boolean isOK() {
        throw new UnsupportedOperationException();
    }

    protected boolean isNetworkAvailable() {
        throw new UnsupportedOperationException();
    }

    protected boolean isConnected() {
        throw new UnsupportedOperationException();
    }

    protected boolean isReady() {
        throw new UnsupportedOperationException();
    }

    protected void beforeConnect() {
        throw new UnsupportedOperationException();
    }

    protected void afterConnect() {
        throw new UnsupportedOperationException();
    }

    protected void onOK() {
        throw new UnsupportedOperationException();
    }

    protected void log(String msg) {
        throw new UnsupportedOperationException();
    }

    protected void parser(byte[] buffer, int offset, int length, SocketAddress address) {
        throw new UnsupportedOperationException();
    }
}
