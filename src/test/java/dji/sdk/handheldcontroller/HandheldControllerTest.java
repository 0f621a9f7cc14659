package dji.sdk.handheldcontroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import dji.common.handheld.PowerMode;
import dji.midware.data.config.P3.CmdIdOsd;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.manager.P3.Packs;
import dji.midware.data.model.P3.DataOsdGetPushPowerStatus;
import dji.midware.data.packet.core.DataPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

@RunWith(RobolectricTestRunner.class)
public class HandheldControllerTest {

    private static void pushPowerStatus(int status, int poweredOff) {
        DataOsdGetPushPowerStatus.getInstance().setPushRecPack(DataPack.obtain(Packs.pack(DeviceType.DM368_G,
                CmdSet.OSD.value(), CmdIdOsd.CmdIdType.GetPushPowerStatus.value(), 0, 1, status, poweredOff)));
    }

    @Test
    public void powerModeReplaysTheLastPushThenRelaysEachPushUntilDestroyed() throws Exception {
        pushPowerStatus(2, 0);
        HandheldController controller = mock(HandheldController.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        BlockingQueue<PowerMode> modes = new LinkedBlockingQueue<>();

        controller.setPowerModeCallback(modes::add);
        assertEquals(PowerMode.SLEEPING, modes.poll());

        // A powered-off push reads OFF whatever its status; an unknown status reads UNKNOWN.
        pushPowerStatus(1, 1);
        assertEquals(PowerMode.OFF, modes.poll(5, TimeUnit.SECONDS));
        pushPowerStatus(9, 0);
        assertEquals(PowerMode.UNKNOWN, modes.poll(5, TimeUnit.SECONDS));

        controller.Destroy();
        pushPowerStatus(1, 0);
        assertNull(modes.poll(200, TimeUnit.MILLISECONDS));
    }
}
