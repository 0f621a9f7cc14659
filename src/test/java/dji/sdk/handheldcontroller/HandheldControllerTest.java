package dji.sdk.handheldcontroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.config.P3.CmdIdCommon;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.sockets.P3.DeviceStandIn;
import dji.midware.sockets.P3.Links;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;

@RunWith(RobolectricTestRunner.class)
public class HandheldControllerTest {
    private static final int COMMON = CmdSet.COMMON.value();
    private static final int GET_VERSION = CmdIdCommon.CmdIdType.GetVersion.value();

    @Test
    public void firmwareVersionIsAskedOfTheDeviceAndAnsweredAsTextOrTheError() throws Exception {
        DeviceStandIn device = Links.open();
        HandheldController handheld = mock(HandheldController.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        CommonCallbacks.CompletionCallbackWith<String> callback = mock(CommonCallbacks.CompletionCallbackWith.class);
        try {
            device.answer(COMMON, GET_VERSION, 0, 0, 1, 2, 3, 40);
            handheld.getFirmwareVersion(callback);
            verify(callback, timeout(3000)).onSuccess("01.02.03.40");
            assertEquals(DeviceType.DM368_G.value(), device.await(COMMON, GET_VERSION, 1).get(0).receiverType);

            device.answer(COMMON, GET_VERSION, Ccode.SYSTEM_BUSY.value());
            handheld.getFirmwareVersion(callback);
            verify(callback, timeout(3000)).onFailure(DJIError.COMMON_SYSTEM_BUSY);
        } finally {
            handheld.Destroy();
            Links.close(device);
        }
    }
}
