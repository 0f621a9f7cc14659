package dji.midware.sockets.P3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dji.midware.connection.LinkSelectorProvider;
import dji.midware.data.config.P3.CmdIdWifi;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.manager.P3.ServiceManager;
import dji.midware.data.model.P3.DataWifiGetPushSignal;
import dji.midware.link.DJILinkType;
import dji.midware.link.LinkManager;
import dji.midware.util.LooperUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LinkServiceTest {
    private DeviceStandIn device;

    @After
    public void tearDown() throws Exception {
        Links.close(this.device);
    }

    @Test
    public void connectsToTheSettingsAddressAndParsesWhatItReads() throws Exception {
        this.device = Links.open();
        assertEquals(DJILinkType.REMOTE_CONTROLLER, LinkManager.getInstance().getLinkType());
        assertTrue(LinkSelectorProvider.get().hasPrimaryLink());

        this.device.push(DeviceType.WIFI.value(), CmdSet.WIFI.value(), CmdIdWifi.CmdIdType.GetPushSignal.value(), 61);
        for (int i = 0; i < 300 && DataWifiGetPushSignal.getInstance().getSignal() != 61; i++) {
            Thread.sleep(10);
        }
        assertEquals(61, DataWifiGetPushSignal.getInstance().getSignal());
        assertEquals(1, this.device.connections());
    }

    @Test
    public void withoutAHostThereIsNoLinkTypeAndNothingConnects() throws Exception {
        this.device = new DeviceStandIn();
        ServiceManager.getInstance().init(RuntimeEnvironment.getApplication());
        shadowOf(LooperUtil.getLooper()).idle();

        assertEquals(DJILinkType.NONE, LinkManager.getInstance().getLinkType());
        assertFalse(LinkService.getInstance().isOK());
        assertFalse(LinkSelectorProvider.get().hasPrimaryLink());
        assertEquals(0, this.device.connections());
    }
}
