/*
 * Drives the litchis poller through its UI handler messages, its watchdog timer and the event bus,
 * checking which hooks and callback methods it calls. The poller is a Mockito mock running its
 * real code, so its own hooks can be verified, and the callback is a plain mock placed in its
 * field. Work posted to uiHandler and the watchdog's alarms run only when the main looper is
 * idled. resetTicks arms the watchdog, and a requestRefresh or stopTimer keeps it from firing.
 * Pull events are handled on a background thread, so the test waits on a latch before idling the
 * main looper.
 */
package dji.logic.album.manager.litchis;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import dji.logic.album.manager.AlbumFileFetcher;
import dji.logic.album.model.DJIAlbumPullErrorType;
import dji.midware.data.model.litchis.PullEvent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AbstractLitchisPollerTest {
    /**
     * Shadow of the main looper: messages and alarms posted there stay pending until the test
     * idles it.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private AbstractLitchisPoller<Object> poller;
    private AlbumFileFetcher.PullCallback<Object> callback;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        poller = mock(AbstractLitchisPoller.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        callback = mock(AlbumFileFetcher.PullCallback.class);
        // The field is set directly so onProgress, onSuccess and onFailure can be verified on the
        // mock.
        poller.callback = callback;
    }

    @After
    public void tearDown() {
        // Stopping the timer and releasing the poller after each test keeps ticks and the
        // event-bus registration from carrying into the next test.
        poller.stopTimer();
        poller.release();
    }

    @Test
    public void messagesDriveTheStateMachine() {
        Handler ui = poller.uiHandler;
        ui.sendEmptyMessage(poller.MSG_START);
        // arg1 carries the progress; it reaches the callback as onProgress(40, 102400), and the
        // poller supplies the second value itself.
        ui.obtainMessage(AbstractLitchisPoller.MSG_PROGRESS, 40, 0).sendToTarget();
        // A complete message with no object reports onSuccess(null), while one carrying an error
        // type reports onFailure with that type instead.
        ui.obtainMessage(AbstractLitchisPoller.MSG_COMPLETE).sendToTarget();
        ui.obtainMessage(AbstractLitchisPoller.MSG_COMPLETE, DJIAlbumPullErrorType.INTERRUPTED).sendToTarget();
        ui.sendEmptyMessage(poller.MSG_REFRESH);
        ui.sendEmptyMessage(poller.MSG_ERROR);
        ui.sendEmptyMessage(poller.MSG_STOP);
        // Idling runs all seven queued messages in the order they were sent.
        main.idle();

        InOrder order = inOrder(poller, callback);
        order.verify(poller).setPaused(false);
        order.verify(poller).onStart();
        order.verify(callback).onProgress(40, 102400);
        order.verify(callback).onSuccess(null);
        order.verify(callback).onFailure(DJIAlbumPullErrorType.INTERRUPTED);
        order.verify(poller).onRefresh();
        // After the refresh, the error and stop messages leave two setPaused(true) calls before
        // onStop, and listening ends false.
        order.verify(poller, times(2)).setPaused(true);
        order.verify(poller).onStop();
        assertFalse(poller.listening);
    }

    @Test
    public void completionHandsItsResultToOnSuccess() {
        Object result = new Object();
        // An object that is not an error type, carried by MSG_COMPLETE, reaches onSuccess
        // unchanged.
        poller.uiHandler.obtainMessage(AbstractLitchisPoller.MSG_COMPLETE, result).sendToTarget();
        main.idle();
        verify(callback).onSuccess(result);
    }

    @Test
    public void watchdogRestartsWithAnErrorUnlessRefreshedOrStopped() throws InterruptedException {
        // Timeline after resetTicks: at 999 ms nothing has fired, and the refresh at that point
        // keeps the next 2 s quiet.
        poller.listening = true;
        poller.resetTicks();
        main.idleFor(Duration.ofMillis(999));
        poller.requestRefresh();
        main.idleFor(Duration.ofSeconds(2));
        verify(poller, never()).onError();
        // A stopTimer right after a reset cancels the pending alarm as well.
        poller.resetTicks();
        poller.stopTimer();
        main.idleFor(Duration.ofSeconds(2));
        verify(poller, never()).onError();

        // Left alone for a full 1000 ms after a reset, the alarm calls onError and clears
        // listening.
        poller.resetTicks();
        main.idleFor(Duration.ofSeconds(1));
        verify(poller).onError();
        assertFalse(poller.listening);

        // The timer's own ticks: past 1000 / pollIntervalMs of them it raises the alarm itself.
        poller.pollIntervalMs = 5000;
        poller.startTimer();
        // The loop polls up to 300 times, every 10 ms, until the timer has posted work to the main
        // looper, and then idles it to run the second onError.
        for (int i = 0; i < 300 && main.isIdle(); i++) {
            Thread.sleep(10);
        }
        main.idle();
        verify(poller, times(2)).onError();
    }

    @Test
    public void pullEventsReportAnInterruptionOnlyWhileListeningAndNothingAfterRelease() throws InterruptedException {
        // A one-element array lets the lambda see the latch that is replaced between the two
        // posts.
        final CountDownLatch[] handled = {new CountDownLatch(1)};
        // The real handler still runs; the latch only tells the test that background handling has
        // finished.
        doAnswer(invocation -> {
            invocation.callRealMethod();
            handled[0].countDown();
            return null;
        }).when(poller).onEvent3BackgroundThread(any());
        // The poller is not listening yet, so this event must produce no failure.
        EventBus.getDefault().post(new PullEvent("ignored"));
        assertTrue(handled[0].await(5, TimeUnit.SECONDS));
        main.idle();
        verify(callback, never()).onFailure(any());

        poller.listening = true;
        handled[0] = new CountDownLatch(1);
        // While the poller is listening, a pull event reports INTERRUPTED through onFailure and
        // does not call onStart.
        EventBus.getDefault().post(new PullEvent("heard"));
        assertTrue(handled[0].await(5, TimeUnit.SECONDS));
        main.idle();
        verify(callback).onFailure(DJIAlbumPullErrorType.INTERRUPTED);
        verify(poller, never()).onStart();

        // After release the poller is off the event bus, and its worker handler refuses new work,
        // which Handler.post signals by returning false.
        poller.release();
        assertFalse(EventBus.getDefault().isRegistered(poller));
        assertFalse(poller.workerHandler.post(() -> {
        }));
    }
}
