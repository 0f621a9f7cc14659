package dji.midware.data.manager.P3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import dji.midware.data.config.P3.Ccode;
import dji.midware.data.config.P3.CmdIdCamera;
import dji.midware.data.config.P3.CmdIdCommon;
import dji.midware.data.config.P3.CmdIdWifi;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.model.P3.DataCameraDeleteFile;
import dji.midware.data.model.P3.DataWifiGetPushSignal;
import dji.midware.data.model.P3.DataWifiSetSelectionMode;
import dji.midware.data.model.P3.TransferFileCommand;
import dji.midware.interfaces.CommandCallback;
import dji.midware.sockets.P3.DeviceStandIn;
import dji.midware.sockets.P3.Links;
import dji.publics.DJIExecutor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {
    private static final int WIFI = CmdSet.WIFI.value();
    private final CommandCallback callback = mock(CommandCallback.class);
    private DeviceStandIn device;

    @Before
    public void setUp() throws Exception {
        this.device = Links.open();
    }

    @After
    public void tearDown() throws Exception {
        Links.close(this.device);
    }

    @Test
    public void transferFileCommandGoesToItsTargetWithTheFileIndexAndSucceeds() throws Exception {
        TransferFileCommand command = new TransferFileCommand(null) {
        };
        command.setTargetDevice(DeviceType.DM368_G).setFileIndex(5).start(this.callback);

        DeviceStandIn.Pack pack = this.device.await(CmdSet.COMMON.value(), CmdIdCommon.CmdIdType.TransferFile.value(), 1).get(0);
        // The target device becomes receiverType and the file index 5 becomes receiverId, sent
        // with cmdType 0 and needAck 1.
        assertEquals(Arrays.asList(DeviceType.APP.value(), DeviceType.DM368_G.value(), 5, 0, 1),
                Arrays.asList(pack.senderType, pack.receiverType, pack.receiverId, pack.cmdType, pack.needAck));
        verify(this.callback, timeout(3000)).onSuccess(command);
    }

    @Test
    public void pushDataStartAsksForItsDataOrJustSendsWithoutAck() throws Exception {
        int getSignal = CmdIdWifi.CmdIdType.GetPushSignal.value();
        DataWifiGetPushSignal signal = DataWifiGetPushSignal.getInstance();
        // The answer carries code 0 and payload 42, which getSignal then reads back from the
        // singleton.
        this.device.answer(WIFI, getSignal, 0, 42);
        signal.start(this.callback);

        verify(this.callback, timeout(3000)).onSuccess(signal);
        assertEquals(42, signal.getSignal());

        // doStart with false sends again without asking for an ack; success is reported a second
        // time at once, and the device sees the second pack with needAck 0.
        signal.doStart(this.callback, false);
        verify(this.callback, timeout(0).times(2)).onSuccess(signal);
        assertEquals(0, this.device.await(WIFI, getSignal, 2).get(1).needAck);
    }

    @Test
    public void aFailureCodeFailsWithItAndTheReplyIsKept() throws Exception {
        int deleteFile = CmdIdCamera.CmdIdType.DeleteFile.value();
        // The reply carries EXECUTION_FAILED and the payload 1, 44, 1, 0, 0. The command keeps
        // this reply, and getFailNum reads 300 from it, since 44 + 1 * 256 = 300.
        this.device.answer(CmdSet.CAMERA.value(), deleteFile, Ccode.EXECUTION_FAILED.value(), 1, 44, 1, 0, 0);
        DataCameraDeleteFile.getInstance().setIndexes(Arrays.asList(4, 300)).start(this.callback);

        verify(this.callback, timeout(3000)).onFailure(Ccode.EXECUTION_FAILED);
        assertEquals(Arrays.asList(300), DataCameraDeleteFile.getInstance().getFailNum());
        DeviceStandIn.Pack pack = this.device.await(CmdSet.CAMERA.value(), deleteFile, 1).get(0);
        assertEquals(DeviceType.CAMERA.value(), pack.receiverType);
        // The request holds the index count, then each index as four little-endian bytes: 4
        // becomes 4, 0, 0, 0 and 300 becomes 44, 1, 0, 0.
        assertArrayEquals(new byte[]{2, 4, 0, 0, 0, 44, 1, 0, 0}, pack.data);
    }

    @Test
    public void withoutAReplyTheCommandIsResentThenTimesOut() throws Exception {
        int setMode = CmdIdWifi.CmdIdType.SetSelectionMode.value();
        // With the device silenced, the only way forward is resending and then timing out.
        this.device.silence(WIFI, setMode);
        new DataWifiSetSelectionMode().setMode(1).start(this.callback);

        // Each second idled on DJIExecutor's looper brings one more send. After the third send and
        // its wait, the callback gets TIMEOUT and never succeeds.
        for (int sends = 1; sends <= 3; sends++) {
            List<DeviceStandIn.Pack> packs = this.device.await(WIFI, setMode, sends);
            assertEquals(sends, packs.size());
            // A resend reuses the seq of the first send.
            assertEquals(packs.get(0).seq, packs.get(sends - 1).seq);
            verify(this.callback, never()).onFailure(any());
            shadowOf(DJIExecutor.getLooper()).idleFor(Duration.ofMillis(1000));
        }
        verify(this.callback, timeout(3000)).onFailure(Ccode.TIMEOUT);
        verify(this.callback, never()).onSuccess(any());
    }
}
