/*
 * Checks how packs read by a LinkPackParser reach push singletons, event-bus subscribers and
 * PushManager listeners. The test subscribes to DataBase events and registers reply listeners, so
 * it can see which deliveries happen and which do not.
 */
package dji.midware.data.manager.P3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dji.midware.data.config.P3.CmdIdOsd;
import dji.midware.data.config.P3.CmdIdWifi;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.model.P3.DataOsdGetPushSweepFrequency;
import dji.midware.data.packet.core.DataPack;

import static dji.midware.data.manager.P3.Packs.feed;
import static dji.midware.data.manager.P3.Packs.pack;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushDispatchTest {
    private static final int SWEEP = CmdIdOsd.CmdIdType.GetPushSweepFrequency.value();
    private static final int SET_MODE = CmdIdWifi.CmdIdType.SetSelectionMode.value();
    /**
     * Thread-safe lists, since deliveries may arrive from the parser's consumer thread.
     */
    private final List<DataBase> posted = new CopyOnWriteArrayList<>();
    private final List<DataPack> replies = new CopyOnWriteArrayList<>();
    private final BasePackParser parser = new LinkPackParser();

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataBase data) {
        this.posted.add(data);
    }

    @Test
    public void pushReachesItsSingletonAndSubscribers() {
        // 29 values, from -60 down to -88. Each is sent as one byte and must come back equal in
        // the int array.
        int[] powers = new int[29];
        for (int i = 0; i < powers.length; i++) {
            powers[i] = -60 - i;
        }
        feed(this.parser, pack(DeviceType.OSD, CmdSet.OSD.value(), SWEEP, 0, 1, powers));

        DataOsdGetPushSweepFrequency sweep = DataOsdGetPushSweepFrequency.getInstance();
        assertTrue(sweep.isGetted());
        assertArrayEquals(powers, sweep.getSignalList());
        // The push fills the singleton, and exactly that instance is posted once to subscribers.
        assertEquals(Arrays.asList(sweep), this.posted);
    }

    @Test
    public void unknownSetsIdsAndUnawaitedRepliesReachNothing() {
        // The packs below use seq 5 and 6, the numbers registered here; the listener for 6 is
        // removed before anything is fed.
        PushManager.getInstance().register(5, this.replies::add);
        PushManager.getInstance().register(6, this.replies::add);
        PushManager.getInstance().unregister(6);

        // Nothing is delivered. The first two are cmdType 1 packs with seq 5 but an unmapped set
        // 0x30 or an unknown id 0x7F. The third is a reply with seq 6, whose listener is gone. The
        // last has seq 5 but cmdType 0.
        feed(this.parser,
                pack(DeviceType.OSD, 0x30, SWEEP, 1, 5),
                pack(DeviceType.OSD, CmdSet.OSD.value(), 0x7F, 1, 5),
                pack(DeviceType.WIFI, CmdSet.WIFI.value(), SET_MODE, 1, 6),
                pack(DeviceType.WIFI, CmdSet.WIFI.value(), SET_MODE, 0, 5));

        assertTrue(this.replies.isEmpty());
        assertTrue(this.posted.isEmpty());
        // Removes the remaining listener so the PushManager singleton holds nothing into later
        // tests.
        PushManager.getInstance().unregister(5);
    }
}
