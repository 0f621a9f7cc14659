package dji.midware.sockets.pub;

public abstract class UdtSocketBase {

    protected String host;

    protected String port;

    protected String localHost;

    protected String localPort;

    protected int socketId;

    protected boolean connected;

    public UdtSocketBase(String host, String port, String localHost, String localPort) {
    }

    public void destroy() {
        throw new UnsupportedOperationException();
    }

    protected void connect() {
        throw new UnsupportedOperationException();
    }

    protected void onPrepare() {
        throw new UnsupportedOperationException();
    }

    public boolean isOK() {
        throw new UnsupportedOperationException();
    }

    protected boolean isConnected() {
        throw new UnsupportedOperationException();
    }

    protected void startTimer() {
        throw new UnsupportedOperationException();
    }

    protected void onConnect() {
        throw new UnsupportedOperationException();
    }

    protected void onConnectFailed() {
        throw new UnsupportedOperationException();
    }

    protected void afterConnect() {
        throw new UnsupportedOperationException();
    }

    protected void log(String msg) {
        throw new UnsupportedOperationException();
    }
}
