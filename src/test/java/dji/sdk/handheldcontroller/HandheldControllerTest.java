/*
 * Tests HandheldController built as a Mockito mock that runs its real constructor and methods. The
 * power mode callback replays the last power status push and then relays each new one until
 * Destroy. The firmware version is requested from a DeviceStandIn over an opened link and returned
 * as dotted text or as the mapped error. Pushes are stored on the DataOsdGetPushPowerStatus
 * singleton, so the order of pushes and registration matters.
 */
package dji.sdk.handheldcontroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import dji.common.error.DJIError;
import dji.common.handheld.PowerMode;
import dji.common.util.CommonCallbacks;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.config.P3.CmdIdCommon;
import dji.midware.data.config.P3.CmdIdOsd;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.manager.P3.Packs;
import dji.midware.data.model.P3.DataOsdGetPushPowerStatus;
import dji.midware.data.packet.core.DataPack;
import dji.midware.sockets.P3.DeviceStandIn;
import dji.midware.sockets.P3.Links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;

@RunWith(RobolectricTestRunner.class)
public class HandheldControllerTest {
    private static final int COMMON = CmdSet.COMMON.value();
    private static final int GET_VERSION = CmdIdCommon.CmdIdType.GetVersion.value();

    /**
     * Stores a DM368_G OSD power-status push as the singleton's latest packet; status and
     * poweredOff form its payload.
     */
    private static void pushPowerStatus(int status, int poweredOff) {
        DataOsdGetPushPowerStatus.getInstance().setPushRecPack(DataPack.obtain(Packs.pack(DeviceType.DM368_G,
                CmdSet.OSD.value(), CmdIdOsd.CmdIdType.GetPushPowerStatus.value(), 0, 1, status, poweredOff)));
    }

    @Test
    public void powerModeReplaysTheLastPushThenRelaysEachPushUntilDestroyed() throws Exception {
        // Pushed before the controller exists, so setting the callback must replay it: status 2
        // reads SLEEPING.
        pushPowerStatus(2, 0);
        HandheldController controller = mock(HandheldController.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        BlockingQueue<PowerMode> modes = new LinkedBlockingQueue<>();

        controller.setPowerModeCallback(modes::add);
        // A poll with no wait requires the replay to be delivered during setPowerModeCallback.
        assertEquals(PowerMode.SLEEPING, modes.poll());

        // A powered-off push reads OFF whatever its status; an unknown status reads UNKNOWN.
        pushPowerStatus(1, 1);
        assertEquals(PowerMode.OFF, modes.poll(5, TimeUnit.SECONDS));
        pushPowerStatus(9, 0);
        assertEquals(PowerMode.UNKNOWN, modes.poll(5, TimeUnit.SECONDS));

        // After Destroy the next push must not reach the queue within 200 ms.
        controller.Destroy();
        pushPowerStatus(1, 0);
        assertNull(modes.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void firmwareVersionIsAskedOfTheDeviceAndAnsweredAsTextOrTheError() throws Exception {
        DeviceStandIn device = Links.open();
        HandheldController handheld = mock(HandheldController.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        CommonCallbacks.CompletionCallbackWith<String> callback = mock(CommonCallbacks.CompletionCallbackWith.class);
        try {
            device.answer(COMMON, GET_VERSION, 0, 0, 1, 2, 3, 40);
            handheld.getFirmwareVersion(callback);
            verify(callback, timeout(3000)).onSuccess("01.02.03.40");
            // The recorded request shows the version query was sent to the DM368_G receiver type.
            assertEquals(DeviceType.DM368_G.value(), device.await(COMMON, GET_VERSION, 1).get(0).receiverType);

            // A reply carrying only the SYSTEM_BUSY return code must reach onFailure as
            // COMMON_SYSTEM_BUSY.
            device.answer(COMMON, GET_VERSION, Ccode.SYSTEM_BUSY.value());
            handheld.getFirmwareVersion(callback);
            verify(callback, timeout(3000)).onFailure(DJIError.COMMON_SYSTEM_BUSY);
        } finally {
            handheld.Destroy();
            Links.close(device);
        }
    }
}
