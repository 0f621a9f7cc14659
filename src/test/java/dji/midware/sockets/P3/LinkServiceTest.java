/*
 * Robolectric tests that bring the link service up against a DeviceStandIn and check what it does
 * with the connection. Each test starts the ServiceManager, waits for the link, and checks that
 * pushes from the device are parsed into the DataWifiGetPushSignal singleton. They also check that
 * the link reconnects after the network returns or the device drops it, that a destroyed link
 * stays down, and that nothing connects without a host. Each test pushes a different signal value
 * (61, 62, 63), so a value left in the singleton by an earlier test cannot satisfy the polling
 * check.
 */
package dji.midware.sockets.P3;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import dji.midware.connection.LinkSelectorProvider;
import dji.midware.data.config.P3.CmdIdWifi;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.manager.P3.ServiceManager;
import dji.midware.data.model.P3.DataWifiGetPushSignal;
import dji.midware.interfaces.CommandCallback;
import dji.midware.link.DJILinkType;
import dji.midware.link.LinkManager;
import dji.midware.util.LooperUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LinkServiceTest {
    /**
     * Every test must assign this before it ends, because tearDown hands it to Links.close.
     */
    private DeviceStandIn device;

    @After
    public void tearDown() throws Exception {
        // Links.close destroys the service, closes the device and clears the host and port
        // properties, so the next test starts unconfigured.
        Links.close(this.device);
    }

    @Test
    public void connectsToTheSettingsAddressAndParsesWhatItReads() throws Exception {
        // Links.open polls for up to about 5 s (500 × 10 ms) until there is both a primary link
        // and a connection accepted by the device.
        this.device = Links.open();
        assertEquals(DJILinkType.REMOTE_CONTROLLER, LinkManager.getInstance().getLinkType());
        assertTrue(LinkSelectorProvider.get().hasPrimaryLink());

        assertSignalPushed(61);
        // Exactly one connection: opening the link and receiving a push did not make it reconnect.
        assertEquals(1, this.device.connections());
    }

    @Test
    public void readsAgainOnceTheNetworkComesBack() throws Exception {
        // The first connect attempt runs while no active network is reported; the real network
        // info is handed back for restoring later.
        NetworkInfo network = startWithoutNetwork();
        Thread.sleep(1200); // the heartbeat found no network: the reader leaves its loop

        // Restoring the network and running 500 ms of the link looper's queued work lets the
        // service notice it and reconnect.
        shadowOf(connectivity()).setActiveNetworkInfo(network);
        shadowOf(LooperUtil.getLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(LinkService.getInstance().isOK());
        assertSignalPushed(62);
        CommandCallback callback = mock(CommandCallback.class);
        // The reply is registered before the request is sent: return code 0 and payload 43, which
        // the test expects to be parsed as the signal.
        this.device.answer(CmdSet.WIFI.value(), CmdIdWifi.CmdIdType.GetPushSignal.value(), 0, 43);
        DataWifiGetPushSignal.getInstance().start(callback);
        // The callback comes from the link's own thread, so Mockito waits up to 3 s for it instead
        // of checking once.
        verify(callback, timeout(3000)).onSuccess(DataWifiGetPushSignal.getInstance());
        assertEquals(43, DataWifiGetPushSignal.getInstance().getSignal());
    }

    @Test
    public void connectsAgainWhenTheDeviceDropsTheLink() throws Exception {
        this.device = Links.open();
        // The loop polls for up to 3 s for a second accepted connection and stops as soon as one
        // appears.
        this.device.dropLink();
        for (int i = 0; i < 300 && this.device.connections() < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals(2, this.device.connections());
        // A new value proves the second connection also delivers pushes, not just that a socket
        // was accepted.
        assertSignalPushed(63);
    }

    @Test
    public void aLinkDestroyedBeforeItIsOkConnectsNoMore() throws Exception {
        NetworkInfo network = startWithoutNetwork();
        // The service is destroyed while the link has not yet become OK, to check that the old
        // link does not come back later.
        ServiceManager.getInstance().destroy();

        shadowOf(connectivity()).setActiveNetworkInfo(network);
        // A fresh init makes one connection of its own; a second would mean the destroyed link
        // also connected.
        ServiceManager.getInstance().init(RuntimeEnvironment.getApplication());
        shadowOf(LooperUtil.getLooper()).idleFor(Duration.ofMillis(500));
        // This waits up to 500 ms for a second connection that must not arrive.
        for (int i = 0; i < 50 && this.device.connections() < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals(1, this.device.connections());
    }

    /**
     * Starts the link to a new device stand-in with no network; answers the network to give back.
     */
    private NetworkInfo startWithoutNetwork() throws Exception {
        // The current network info is saved before the shadow clears it, so the caller can restore
        // exactly the same object.
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        this.device = new DeviceStandIn();
        // This gives the link its target; the last test skips it and expects no link type and no
        // connection.
        this.device.useForLink();
        ServiceManager.getInstance().init(RuntimeEnvironment.getApplication());
        // A single idle runs the init work already posted to the link looper, but no delayed
        // heartbeat.
        shadowOf(LooperUtil.getLooper()).idle();
        return network;
    }

    private static ConnectivityManager connectivity() {
        return RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    }

    /**
     * Sends a signal push from the device and waits up to 3 s for the singleton to report it,
     * because parsing happens on the reader thread.
     */
    private void assertSignalPushed(int signal) throws Exception {
        for (int i = 0; i < 300 && this.device.connections() == 0; i++) {
            Thread.sleep(10); // the link can be OK a moment before the stand-in has accepted it
        }
        this.device.push(DeviceType.WIFI.value(), CmdSet.WIFI.value(), CmdIdWifi.CmdIdType.GetPushSignal.value(), signal);
        for (int i = 0; i < 300 && DataWifiGetPushSignal.getInstance().getSignal() != signal; i++) {
            Thread.sleep(10);
        }
        assertEquals(signal, DataWifiGetPushSignal.getInstance().getSignal());
    }

    @Test
    public void withoutAHostThereIsNoLinkTypeAndNothingConnects() throws Exception {
        // There is no useForLink call, so the service is initialised with no host to reach.
        this.device = new DeviceStandIn();
        ServiceManager.getInstance().init(RuntimeEnvironment.getApplication());
        shadowOf(LooperUtil.getLooper()).idle();

        assertEquals(DJILinkType.NONE, LinkManager.getInstance().getLinkType());
        assertFalse(LinkService.getInstance().isOK());
        assertFalse(LinkSelectorProvider.get().hasPrimaryLink());
        // Zero connections shows the service did not fall back to any other address.
        assertEquals(0, this.device.connections());
    }
}
