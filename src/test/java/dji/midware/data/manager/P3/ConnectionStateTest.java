/*
 * Checks the connection-state events a LinkPackParser posts on the event bus when packs arrive and
 * when they stop. The test subscribes to three event types and records them in arrival order. Time
 * moves by idling ThreadHelper's looper, where the silence timers run. A camera pack raises
 * RcReceiveDataState.NORMAL and DataModuleEvent.CameraOK at once. After that, silence brings
 * ConnectLose at 1000 ms and, only on the remote controller link, ABNORMAL at 1500 ms.
 */
package dji.midware.data.manager.P3;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.link.DJILinkType;
import dji.midware.link.LinkManager;
import dji.midware.util.ThreadHelper;

import static dji.midware.data.manager.P3.Packs.feed;
import static dji.midware.data.manager.P3.Packs.pack;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectionStateTest {
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private final BasePackParser parser = new LinkPackParser();
    private final byte[] cameraPack = pack(DeviceType.CAMERA, CmdSet.COMMON.value(), 0x01, 0, 1);

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Resets the singleton link type so the remote controller setting does not leak into other
        // tests.
        LinkManager.getInstance().setLinkType(DJILinkType.NONE);
    }

    @Subscribe
    public void onEvent(DataModuleEvent event) {
        this.events.add(event);
    }

    @Subscribe
    public void onEvent(DataCameraEvent event) {
        this.events.add(event);
    }

    @Subscribe
    public void onEvent(RcReceiveDataState event) {
        this.events.add(event);
    }

    /**
     * Moves the fake clock of ThreadHelper's looper forward, running any timeouts that fall due.
     */
    private void advance(long millis) {
        Looper looper = ThreadHelper.getLooper();
        shadowOf(looper).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void cameraAndRemoteControllerSilencesAreReported() {
        LinkManager.getInstance().setLinkType(DJILinkType.REMOTE_CONTROLLER);
        feed(this.parser, this.cameraPack);
        // advance(0) runs work that is already due without moving time.
        advance(0);
        assertEquals(Arrays.asList(RcReceiveDataState.NORMAL, DataModuleEvent.CameraOK), this.events);

        // Cumulative time since the pack is 999, 1000, 1499 and 1500 ms: ConnectLose appears at
        // 1000, and ABNORMAL only at 1500.
        advance(999);
        assertEquals(2, this.events.size());
        advance(1);
        assertEquals(DataCameraEvent.ConnectLose, this.events.get(2));
        advance(499);
        assertEquals(3, this.events.size());
        advance(1);
        assertEquals(Arrays.asList(RcReceiveDataState.NORMAL, DataModuleEvent.CameraOK, DataCameraEvent.ConnectLose,
                RcReceiveDataState.ABNORMAL), this.events);
    }

    @Test
    public void packsInTimeKeepTheStateAndOnlyTheRemoteControllerLinkTimesOut() {
        // The link type is not set to remote controller here.
        feed(this.parser, this.cameraPack);
        advance(900);
        // The second pack at 900 ms restarts the camera timer, so by 1800 ms no ConnectLose has
        // appeared.
        feed(this.parser, this.cameraPack);
        advance(900);
        assertEquals(Arrays.asList(RcReceiveDataState.NORMAL, DataModuleEvent.CameraOK), this.events);

        // At 3800 ms the camera timeout has fired once, at 1900 ms, but no ABNORMAL follows
        // because this is not the remote controller link.
        advance(2000);
        assertEquals(Arrays.asList(RcReceiveDataState.NORMAL, DataModuleEvent.CameraOK, DataCameraEvent.ConnectLose),
                this.events);
    }
}
