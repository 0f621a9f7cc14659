package dji.example;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import dji.common.error.DJIError;
import dji.common.handheld.LEDCommand;
import dji.common.handheld.PowerMode;
import dji.common.util.CommonCallbacks;
import dji.midware.data.config.P3.CmdIdCommon;
import dji.midware.data.config.P3.CmdIdOsd;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.manager.P3.ServiceManager;
import dji.midware.sockets.P3.DeviceStandIn;
import dji.midware.sockets.P3.LinkService;
import dji.sdk.handheldcontroller.HandheldController;

/**
 * The example: starts the device stand-in, points the link at it, reads the firmware version (a
 * command and its reply) and hears a power-mode push. Run it with
 * {@code mvn -B -q test -Dtest=LinkExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkExample {

    @Test
    public void run() throws Exception {
        DeviceStandIn device = new DeviceStandIn();
        device.useForLink();
        ServiceManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Waits up to 500 x 10 ms = 5 s for the link and a connection; the test carries on even if
        // neither comes.
        for (int i = 0; i < 500 && (!LinkService.getInstance().isOK() || device.connections() == 0); i++) {
            Thread.sleep(10);
        }
        // Printed rather than asserted, so a link that failed to connect shows up in the output.
        System.out.println("link connected: " + LinkService.getInstance().isOK());

        // These stubs are never called; getFirmwareVersion and setPowerModeCallback are
        // HandheldController's own.
        HandheldController handheld = new HandheldController() {
            public void setPowerMode(@NonNull PowerMode mode, @Nullable CommonCallbacks.CompletionCallback callback) {
            }

            public void controlLEDWithCommand(@NonNull LEDCommand command, @Nullable CommonCallbacks.CompletionCallback callback) {
            }

            public void setStickGimbalControlEnabled(boolean enabled, @Nullable CommonCallbacks.CompletionCallback callback) {
            }

            public void getStickGimbalControlEnabled(@NonNull CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
            }
        };
        // Both outcomes feed one queue, so either a result or an error gets printed.
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();

        // The device answers the version request with success, a non-MCU version and 1.2.3.40.
        device.answer(CmdSet.COMMON.value(), CmdIdCommon.CmdIdType.GetVersion.value(), 0, 0, 1, 2, 3, 40);
        handheld.getFirmwareVersion(new CommonCallbacks.CompletionCallbackWith<String>() {
            public void onSuccess(String version) {
                answers.add(version);
            }

            public void onFailure(DJIError error) {
                answers.add(error);
            }
        });
        // poll gives null when nothing arrives within 5 seconds.
        System.out.println("firmware version: " + answers.poll(5, TimeUnit.SECONDS));

        // Setting the callback replays the last status, which is dropped here; then the device
        // pushes its power status: 2 (sleeping), not powered off.
        handheld.setPowerModeCallback(answers::add);
        answers.clear();
        device.push(DeviceType.DM368_G.value(), CmdSet.OSD.value(), CmdIdOsd.CmdIdType.GetPushPowerStatus.value(), 2, 0);
        System.out.println("pushed power mode: " + answers.poll(5, TimeUnit.SECONDS));

        // Teardown runs in the reverse order of setup.
        handheld.Destroy();
        ServiceManager.getInstance().destroy();
        device.close();
    }
}
