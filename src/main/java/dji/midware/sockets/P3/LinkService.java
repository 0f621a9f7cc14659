package dji.midware.sockets.P3;

import dji.midware.connection.LinkSelectorProvider;
import dji.midware.data.manager.P3.DataLinkManager;
import dji.midware.data.manager.P3.LinkPackParser;
import dji.midware.data.packet.core.SendPacket;
import dji.midware.link.DJILinkType;
import dji.midware.link.LinkManager;
import dji.midware.sockets.pub.TcpSocketClient;

import java.io.IOException;
import java.net.SocketAddress;

/**
 * The main link to the device: a TCP connection to the host and port named by the system
 * properties link.host and link.port, read by onConnect. What it reads goes to its pack parser;
 * the commands of the SDK go out through it. With a host set the link type is the remote
 * controller's and onConnect connects; without one it is NONE and nothing connects. destroy()
 * closes the link and drops the instance.
 */
public class LinkService extends TcpSocketClient implements DataLinkManager {
    public static final String HOST_SETTING = "link.host";
    public static final String PORT_SETTING = "link.port";
    private static LinkService instance;
    private final LinkPackParser packParser = new LinkPackParser();
    private volatile boolean paused;
    private boolean reading;

    /**
     * Host and port stay null and 0 until onConnect reads the system properties.
     */
    private LinkService() {
        super(null, 0);
    }

    public static synchronized LinkService getInstance() {
        if (instance == null) {
            instance = new LinkService();
        }
        return instance;
    }

    @Override
    public void onConnect() {
        this.host = System.getProperty(HOST_SETTING);
        // The port is 0 when the property is missing or not a number.
        this.port = Integer.getInteger(PORT_SETTING, 0);
        LinkManager.getInstance().setLinkType(this.host == null ? DJILinkType.NONE : DJILinkType.REMOTE_CONTROLLER);
        start();
    }

    /**
     * A disconnect the heartbeat finds stops the reader; once the link is OK again exactly one
     * reader runs.
     */
    @Override
    protected void onOK() {
        LinkSelectorProvider.get().setPrimaryLink(true);
        // This shares the instance lock with startReader and onStop, so the running and reading
        // checks cannot interleave into two readers.
        synchronized (this) {
            this.running = true;
            if (!this.reading) {
                startReader();
            }
        }
    }

    @Override
    protected synchronized void startReader() {
        // Reading is set before the reader starts so a concurrent onOK sees it and does not start
        // another.
        this.reading = true;
        super.startReader();
    }

    /**
     * The reader has left its loop; if the link turned OK meanwhile, a new one takes over.
     */
    @Override
    protected synchronized void onStop() {
        // Cleared under the lock, so an onOK waiting on it either starts the reader itself or sees
        // running here.
        this.reading = false;
        if (this.running) {
            startReader();
        }
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();
        LinkSelectorProvider.get().setPrimaryLink(false);
    }

    @Override
    public void destroy() {
        super.destroy();
        LinkSelectorProvider.get().setPrimaryLink(false);
        LinkManager.getInstance().setLinkType(DJILinkType.NONE);
        // Uses the same class lock as getInstance. The field is cleared only if it still holds
        // this instance, so a newer one is kept.
        synchronized (LinkService.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    @Override
    public boolean isConnected() {
        return super.isConnected();
    }

    /**
     * Over this link the device is reached through the connection itself.
     */
    @Override
    public boolean isRemoteOK() {
        return isOK();
    }

    @Override
    protected void parser(byte[] buffer, int offset, int length, SocketAddress address) {
        // Bytes read while paused are discarded, not buffered for later.
        if (!this.paused) {
            this.packParser.receiveBytes(buffer, offset, length);
        }
    }

    /**
     * A pack sent while the link is not connected is dropped (a command then times out).
     */
    @Override
    public void sendmessage(SendPacket sendPacket) {
        // The pack is serialized outside the lock. The write runs under it, so destroy cannot null
        // the stream mid-write and packs from several threads do not interleave.
        byte[] bytes = sendPacket.toBytes();
        synchronized (this.lock) {
            if (this.outputStream == null) {
                log("not connected, dropped a pack of seq " + sendPacket.seq);
                return;
            }
            try {
                this.outputStream.write(bytes);
                this.outputStream.flush();
            } catch (IOException e) {
                // A failed write is only logged, and the pack is lost.
                log(e.toString());
            }
        }
    }

    /**
     * While paused, what is read is dropped instead of parsed.
     */
    @Override
    public void pauseService(boolean pause) {
        this.paused = pause;
    }

    @Override
    public void pauseParseThread() {
        // All four pause and resume calls share one flag: pausing either one pauses both, and
        // resuming either one resumes both.
        pauseService(true);
    }

    @Override
    public void pauseRecvThread() {
        pauseService(true);
    }

    @Override
    public void resumeParseThread() {
        pauseService(false);
    }

    @Override
    public void resumeRecvThread() {
        pauseService(false);
    }

    /**
     * This link carries packs only: there is no video stream or data mode to switch.
     */
    @Override
    public void setDataMode(boolean enabled) {
    }

    @Override
    public void startStream() {
    }

    @Override
    public void stopStream() {
    }
}
