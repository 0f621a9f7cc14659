/*
 * Checks that turning calibration on through a CalibrationController sends one SetCalibration
 * command to the remote controller, whose single data byte is MODE.Normal. The calibrator's sender
 * is then told of success with the calibration data. Links.open supplies a DeviceStandIn that
 * captures outgoing packs, and it is closed in finally so that a failed assertion still releases
 * it.
 */
package dji.internal.logics.calibration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dji.midware.callback.CommandCallback;
import dji.midware.data.config.P3.CmdIdRc;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.model.P3.DataRcSetCalibration;
import dji.midware.sockets.P3.DeviceStandIn;
import dji.midware.sockets.P3.Links;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

@RunWith(RobolectricTestRunner.class)
public class BaseCalibrationTest {

    @Test
    public void startingCalibrationPutsTheRemoteControllerInNormalMode() throws Exception {
        DeviceStandIn device = Links.open();
        try {
            // startCalibration is left empty so that only the mode command under test is sent.
            BaseCalibration calibrator = new BaseCalibration() {
                protected void startCalibration() {
                }
            };
            calibrator.calibrationData = new DataRcSetCalibration();
            calibrator.sender = mock(CommandCallback.class);
            CalibrationController controller = new CalibrationController() {
            };
            controller.calibrator = calibrator;

            controller.setCalibrating(true);

            // await blocks until one pack with this command set and id has been sent, and its
            // receiver must be the RC.
            DeviceStandIn.Pack pack = device.await(CmdSet.RC.value(), CmdIdRc.CmdIdType.SetCalibration.value(), 1).get(0);
            assertEquals(DeviceType.RC.value(), pack.receiverType);
            assertArrayEquals(new byte[]{(byte) DataRcSetCalibration.MODE.Normal.value()}, pack.data);
            // The success call may come on another thread, so verify waits up to 3000 ms for it.
            verify(calibrator.sender, timeout(3000)).onSuccess(calibrator.calibrationData);
        } finally {
            Links.close(device);
        }
    }
}
