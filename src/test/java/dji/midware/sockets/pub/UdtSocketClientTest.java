/*
 * Tests that a UdtSocketClient connects to a loopback ServerSocket only after the main link is OK,
 * and that a refused connect is reported. The client is subclassed so that onConnect and
 * onConnectFailed count down latches that the tests await. The override of onConnectFailed still
 * calls super, so the client's own handling still runs.
 */
package dji.midware.sockets.pub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import dji.midware.sockets.P3.DeviceStandIn;
import dji.midware.sockets.P3.Links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UdtSocketClientTest {
    /**
     * Each latch is counted down at most once, so a count still at 1 proves the matching hook
     * never ran.
     */
    private final CountDownLatch up = new CountDownLatch(1);
    private final CountDownLatch refused = new CountDownLatch(1);
    private DeviceStandIn device;
    /**
     * The server socket the client dials; it is never accepted from, and a backlog of 1 is enough
     * for one pending connect.
     */
    private ServerSocket far;
    private UdtSocketClient client;

    private UdtSocketClient client(int port) {
        return new UdtSocketClient(InetAddress.getLoopbackAddress().getHostAddress(), String.valueOf(port)) {
            @Override
            protected void onConnect() {
                up.countDown();
            }

            @Override
            protected void onConnectFailed() {
                super.onConnectFailed();
                refused.countDown();
            }
        };
    }

    @After
    public void tearDown() throws Exception {
        // Every test assigns client and far, but device is only set once the link is opened, hence
        // the null check.
        this.client.destroy();
        if (this.device != null) {
            Links.close(this.device);
        }
        // In the second test the socket is already closed; closing a closed ServerSocket again
        // does nothing.
        this.far.close();
    }

    @Test
    public void connectsOnItsTimerOnceTheLinkIsOK() throws Exception {
        this.device = Links.open();
        // Port 0 lets the system pick a free port, which is read back for the client.
        this.far = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        this.client = client(this.far.getLocalPort());
        this.client.start();

        // No connect is called here; the client's own timer must reach the server within 5 s of
        // start.
        assertTrue(this.up.await(5, TimeUnit.SECONDS));
        assertTrue(this.client.isOK());
    }

    @Test
    public void reportsAFailedConnectAndConnectsNothingWithoutTheLink() throws Exception {
        this.far = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        this.client = client(this.far.getLocalPort());
        // A direct connect before the link is up must leave the client not OK.
        this.client.connect();
        assertFalse(this.client.isOK());

        this.device = Links.open();
        // Closing the server before start makes the timer's connect attempt fail, which must end
        // in onConnectFailed and never in onConnect.
        this.far.close();
        this.client.start();
        assertTrue(this.refused.await(5, TimeUnit.SECONDS));
        assertFalse(this.client.isOK());
        assertEquals(1, this.up.getCount());
    }
}
