/*
 * Tests MissionAction's run states and its retry timer, as seen by a MissionControl listener. The
 * listener is added in the constructor for each test instance and removed in tearDown. It records
 * each event name, with ":" and the error description appended when an error is given. The lists
 * are CopyOnWriteArrayList because retries happen on another thread.
 */
package dji.sdk.mission.timeline.actions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import dji.common.error.DJIError;
import dji.sdk.mission.MissionControl;

import static dji.sdk.mission.MissionControl.Event.FINISHED;
import static dji.sdk.mission.MissionControl.Event.PAUSED;
import static dji.sdk.mission.MissionControl.Event.RESUMED;
import static dji.sdk.mission.MissionControl.Event.STARTED;
import static dji.sdk.mission.MissionControl.Event.STOPPED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.after;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;

@RunWith(RobolectricTestRunner.class)
public class MissionActionTest {

    /**
     * A Mockito mock that runs the real constructor and methods, so individual methods can be
     * stubbed and verified.
     */
    private final MissionAction action = mock(MissionAction.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final MissionControl.Listener listener = (element, event, error) -> {
        // Every event must come from this action and no other mission element.
        assertTrue(element == action);
        events.add(event + (error == null ? "" : ":" + error.getDescription()));
    };

    public MissionActionTest() {
        MissionControl.getInstance().addListener(this.listener);
    }

    @After
    public void tearDown() {
        MissionControl.getInstance().removeListener(this.listener);
    }

    @Test
    public void eachStateChangeReachesTheListenersOnce() {
        // Repeating the same transition, such as a second pause, stop or finish, adds no event;
        // only state changes count.
        action.startRun();
        action.pauseRun(null);
        action.pauseRun(null);
        action.resumeRun(DJIError.COMMON_TIMEOUT);
        action.stopRun(null);
        action.stopRun(null);
        action.resumeRun(null);
        action.pauseRun(DJIError.COMMON_SYSTEM_BUSY);
        action.startRun();
        action.finishRun(null);
        action.finishRun(DJIError.COMMON_UNKNOWN);

        assertEquals(Arrays.asList(STARTED.name(), PAUSED.name(), RESUMED + ":" + DJIError.COMMON_TIMEOUT.getDescription(),
                STOPPED.name(), RESUMED.name(), PAUSED + ":" + DJIError.COMMON_SYSTEM_BUSY.getDescription(),
                STARTED.name(), FINISHED.name()), events);
        // Four calls to startListen and four to stopListen: listening follows the changes into and
        // out of running.
        verify(action, times(4)).startListen();
        verify(action, times(4)).stopListen();
        assertFalse(action.isRunning());
    }

    @Test
    public void retryComesAfterOneSecondAndTheEleventhFailureFinishes() {
        List<Long> delays = new CopyOnWriteArrayList<>();
        long start = System.nanoTime();
        // onRetryCommand is stubbed to record how long after the start each retry came, instead of
        // sending anything.
        doAnswer(invocation -> delays.add(System.nanoTime() - start)).when(action).onRetryCommand();
        action.startRun();
        // Sending is blocked before the retries; once they have run it must be allowed again.
        action.canSendCommand.set(false);
        for (int i = 0; i < 10; i++) {
            action.retryCommand(DJIError.COMMON_TIMEOUT);
        }
        // Ten failed retries do not end the action, so STARTED is still the only event.
        assertEquals(Arrays.asList(STARTED.name()), events);

        verify(action, timeout(5000).times(10)).onRetryCommand();
        // Every retry came at least 1 s after the test began.
        assertTrue(Collections.min(delays) >= TimeUnit.SECONDS.toNanos(1));
        assertTrue(action.canSendCommand.get());

        // The eleventh failure finishes the action with its error, without another retry.
        action.retryCommand(DJIError.COMMON_TIMEOUT);
        assertEquals(Arrays.asList(STARTED.name(), FINISHED + ":" + DJIError.COMMON_TIMEOUT.getDescription()), events);
        // Checked after 1.2 s: the retry count is still ten.
        verify(action, after(1200).times(10)).onRetryCommand();
    }
}
