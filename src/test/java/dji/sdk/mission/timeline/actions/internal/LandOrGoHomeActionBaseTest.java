/*
 * Checks how a landing action built on LandOrGoHomeActionBase reacts to flight-controller frames
 * that a device opened with Links.open pushes to it. The anonymous subclass counts its
 * onStartAction calls and compares each received state against AUTO_LANDING. A MissionControl
 * listener writes each event name into events, adding the error description after a colon when
 * there is one. Each test pushes OSD common frames that carry a flight mode and a flag byte, then
 * checks which FLYC commands the device received and which events were recorded. tearDown removes
 * the listener, destroys the action and closes any open link, so nothing carries over into the
 * next test.
 */
package dji.sdk.mission.timeline.actions.internal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import dji.common.error.DJIMissionError;
import dji.common.error.DJISDKError;
import dji.common.flightcontroller.FlightControllerState;
import dji.common.flightcontroller.FlightMode;
import dji.common.util.CommonCallbacks;
import dji.midware.data.config.P3.CmdIdFlyc;
import dji.midware.data.config.P3.CmdIdOsd;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.sockets.P3.DeviceStandIn;
import dji.midware.sockets.P3.Links;
import dji.sdk.mission.MissionControl;

import static dji.sdk.mission.MissionControl.Event.FINISHED;
import static dji.sdk.mission.MissionControl.Event.STARTED;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LandOrGoHomeActionBaseTest {
    /**
     * FLYING and CONFIRMATION_NEEDED are bits that are OR-ed into the flags argument of push: 0
     * sets neither, and FLYING | CONFIRMATION_NEEDED sets both.
     */
    private static final int FLYING = 0x01;
    private static final int CONFIRMATION_NEEDED = 0x02;
    /**
     * CONFIRM and CANCEL are the FLYC command ids that the tests wait for the device to receive.
     */
    private static final int CONFIRM = CmdIdFlyc.CmdIdType.ConfirmLanding.value();
    private static final int CANCEL = CmdIdFlyc.CmdIdType.CancelLanding.value();
    private final AtomicInteger starts = new AtomicInteger();
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * An entry reads "STARTED" with no error, or "STARTED:" followed by the error description, so
     * awaitEvents can compare plain strings.
     */
    private final MissionControl.Listener listener = (element, event, error) -> events.add(event + (error == null ? "" : ":" + error.getDescription()));
    private final LandOrGoHomeActionBase action = new LandOrGoHomeActionBase() {
        protected void onStopAction(CommonCallbacks.CompletionCallback callback) {
        }

        // Completes at once with no error; starts then shows whether the base class ever reached
        // this step.
        protected void onStartAction(CommonCallbacks.CompletionCallback callback) {
            starts.incrementAndGet();
            callback.onResult(null);
        }

        protected void onReceivedState(FlightControllerState state) {
            onReceivedStateToCompare(state, FlightMode.AUTO_LANDING);
        }
    };
    private DeviceStandIn device;

    @Before
    public void setUp() {
        MissionControl.getInstance().addListener(this.listener);
    }

    @After
    public void tearDown() throws Exception {
        MissionControl.getInstance().removeListener(this.listener);
        this.action.destroy();
        if (this.device != null) {
            Links.close(this.device);
        }
    }

    /**
     * Sends one OSD GetPushCommon frame from the device, with the mode's value followed by the
     * flags as its payload.
     */
    private void push(FlightMode mode, int flags) throws Exception {
        this.device.push(DeviceType.OSD.value(), CmdSet.OSD.value(), CmdIdOsd.CmdIdType.GetPushCommon.value(), mode.value(), flags);
    }

    /**
     * Polls every 10 ms, up to 500 times (about 5 s), until at least as many events as expected
     * have arrived, then compares the whole list. An extra or reordered event still fails, and on
     * a timeout the assertion shows what did arrive.
     */
    private void awaitEvents(String... expected) throws InterruptedException {
        for (int i = 0; i < 500 && this.events.size() < expected.length; i++) {
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList(expected), this.events);
    }

    @Test
    public void landingIsConfirmedAndTheActionFinishesOnTheGround() throws Exception {
        this.device = Links.open();
        this.action.run();
        // The aircraft flies in GPS mode, enters AUTO_LANDING, then asks for confirmation; exactly
        // one ConfirmLanding must follow, and a MANUAL frame with no flags (on the ground) must
        // end the action after a single start.
        push(FlightMode.GPS, FLYING);
        push(FlightMode.AUTO_LANDING, FLYING);
        push(FlightMode.AUTO_LANDING, FLYING | CONFIRMATION_NEEDED);
        assertEquals(1, this.device.await(CmdSet.FLYC.value(), CONFIRM, 1).size());
        push(FlightMode.MANUAL, 0);

        awaitEvents(STARTED.name(), FINISHED.name());
        assertEquals(1, this.starts.get());
    }

    @Test
    public void withAutoConfirmOffTheLandingIsCancelled() throws Exception {
        this.device = Links.open();
        // With auto-confirm off, the same request for confirmation must produce one CancelLanding
        // and no ConfirmLanding, and onStartAction is never called, though STARTED and FINISHED
        // still arrive.
        this.action.setAutoConfirmLandingEnabled(false);
        this.action.run();
        push(FlightMode.AUTO_LANDING, FLYING);
        push(FlightMode.AUTO_LANDING, FLYING | CONFIRMATION_NEEDED);

        assertEquals(1, this.device.await(CmdSet.FLYC.value(), CANCEL, 1).size());
        awaitEvents(STARTED.name(), FINISHED.name());
        // A count of 0 checks that no ConfirmLanding pack arrived at all.
        assertEquals(0, this.device.await(CmdSet.FLYC.value(), CONFIRM, 0).size());
        assertEquals(0, this.starts.get());
    }

    @Test
    public void anAircraftOnTheGroundOrNoneEndsTheAction() throws Exception {
        // This first run happens before any link is open and must report STARTED with
        // DEVICE_NOT_FOUND; the second run sees a grounded aircraft and must finish with
        // AIRCRAFT_NOT_IN_THE_AIR.
        this.action.run();
        this.device = Links.open();
        this.action.run();
        push(FlightMode.MANUAL, 0);

        awaitEvents(STARTED + ":" + DJISDKError.DEVICE_NOT_FOUND.getDescription(), STARTED.name(),
                FINISHED + ":" + DJIMissionError.AIRCRAFT_NOT_IN_THE_AIR.getDescription());
    }
}
