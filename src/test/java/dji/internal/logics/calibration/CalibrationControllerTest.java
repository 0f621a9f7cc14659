/*
 * Feeds a raw RC push-params pack through a LinkPackParser and checks that a registered
 * CalibrationController hands the parsed PushParams to every listener. Delivery happens on the
 * main looper, and each listener gets its own PushParams object. After unregister, a further pack
 * reaches no one.
 */
package dji.internal.logics.calibration;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dji.midware.data.config.P3.CmdIdRc;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.manager.P3.BasePackParser;
import dji.midware.data.manager.P3.LinkPackParser;

import static dji.midware.data.manager.P3.Packs.feed;
import static dji.midware.data.manager.P3.Packs.pack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalibrationControllerTest {
    private final List<PushParams> first = new CopyOnWriteArrayList<>();
    private final List<PushParams> second = new CopyOnWriteArrayList<>();
    private final BasePackParser parser = new LinkPackParser();
    /**
     * The ten data bytes pair up low byte first as signed 16-bit values. 0x64,0x01 gives 356,
     * 0xFE,0xFF gives -2, 0x94,0x02 gives 660, 0,0 gives 0 and 0x6C,0xFD gives -660, the five
     * values asserted below.
     */
    private final byte[] paramsPack = pack(DeviceType.RC, CmdSet.RC.value(), CmdIdRc.CmdIdType.GetPushParams.value(), 0, 1,
            0x64, 0x01, 0xFE, 0xFF, 0x94, 0x02, 0, 0, 0x6C, 0xFD);

    private static CalibrationListener listener(final List<PushParams> received) {
        return new CalibrationListener() {
            public void onParamsPushed(PushParams pushParams) {
                received.add(pushParams);
            }

            public void onModeChanged(RemoteControllerCalibrationMode mode) {
            }
        };
    }

    @Test
    public void pushedParamsReachEveryListenerOnTheMainThreadUntilUnregistered() {
        CalibrationController controller = new CalibrationController() {
        };
        controller.register();
        controller.addListener(listener(this.first));
        controller.addListener(listener(this.second));

        feed(this.parser, this.paramsPack);
        // Parsing alone delivers nothing, and the values arrive only once the main looper idles.
        assertTrue(this.first.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, this.first.size());
        assertEquals(1, this.second.size());
        // Each listener gets a separate PushParams instance rather than a shared one.
        assertNotSame(this.first.get(0), this.second.get(0));
        PushParams params = this.first.get(0);
        assertEquals(356, params.getAileron());
        assertEquals(-2, params.getElevator());
        assertEquals(660, params.getThrottle());
        assertEquals(0, params.getRudder());
        assertEquals(-660, params.getGyroValue());

        // After unregister the same pack is parsed and idled again, yet the first listener still
        // holds one entry.
        controller.unregister();
        feed(this.parser, this.paramsPack);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, this.first.size());
    }
}
