/*
 * Helpers that tests share to bring the link up against a DeviceStandIn and to take it down again.
 * Each open must be paired with a close. close destroys the ServiceManager singleton, closes the
 * device and clears the host and port system properties, which would otherwise carry over into the
 * next test.
 */
package dji.midware.sockets.P3;

import org.robolectric.RuntimeEnvironment;

import dji.midware.connection.LinkSelectorProvider;
import dji.midware.data.manager.P3.ServiceManager;

import static org.junit.Assert.assertTrue;

public class Links {

    /**
     * A device stand-in with the link connected to it and OK, once the stand-in has accepted it too.
     */
    public static DeviceStandIn open() throws Exception {
        DeviceStandIn device = new DeviceStandIn();
        device.useForLink();
        ServiceManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Both conditions are needed because the link can report a primary link a moment before
        // the device has accepted the socket.
        for (int i = 0; i < 500 && (!LinkSelectorProvider.get().hasPrimaryLink() || device.connections() == 0); i++) {
            Thread.sleep(10);
        }
        // If the wait above ran out, the calling test fails here instead of using a link that is
        // not up.
        assertTrue(LinkService.getInstance().isOK());
        return device;
    }

    public static void close(DeviceStandIn device) throws Exception {
        ServiceManager.getInstance().destroy();
        device.close();
        System.clearProperty(LinkService.HOST_SETTING);
        System.clearProperty(LinkService.PORT_SETTING);
    }
}
