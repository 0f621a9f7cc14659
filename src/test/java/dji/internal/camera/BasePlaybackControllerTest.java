/*
 * Drives a BasePlaybackController through its player's own listener lists and checks what reaches
 * the registered state listeners. The controller is a Mockito mock that runs real methods, built
 * with constructor argument 0. The player it creates is reached through its player field. Player
 * reports become VideoPlaybackState objects that reach listeners only after the Robolectric main
 * looper is idled, so each test fires callbacks first and idles afterwards. The status guards are
 * read straight after each report, without idling, because the status changes at once.
 */
package dji.internal.camera;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dji.common.camera.SettingsDefinitions;
import dji.common.error.DJICameraError;
import dji.midware.media.player.CameraVideoPlayer;
import dji.sdk.media.MediaFile;
import dji.sdk.media.MediaManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BasePlaybackControllerTest {
    /**
     * The 30f here is the limit the seek checks meet below: 30 passes and 30.5 fails.
     */
    private final MediaFile file = new MediaFile(3, "a.mp4", 30f, SettingsDefinitions.StorageLocation.SDCARD);
    private final List<MediaManager.VideoPlaybackState> states = new ArrayList<>();
    private BasePlaybackController controller;
    private CameraVideoPlayer player;

    @Before
    public void setUp() {
        // With CALLS_REAL_METHODS nothing is stubbed, so the constructor runs with 0 and the
        // listener steps below do their real work on the player.
        controller = mock(BasePlaybackController.class, withSettings().useConstructor(0).defaultAnswer(CALLS_REAL_METHODS));
        controller.createListeners();
        controller.registerListeners();
        controller.addStateListener(states::add);
        player = (CameraVideoPlayer) controller.player;
    }

    @Test
    public void playerReportsBecomeStatesOnTheMainThread() {
        // Each player list is read at index 0, which holds the listener the controller registered.
        player.getStateListeners().get(0).onStart(file);
        player.getEventListeners().get(0).onPositionUpdate(12.5f);
        player.getDataListeners().get(0).onCacheUpdate(40, 20);
        player.getStateListeners().get(0).onPause();
        // Nothing has arrived yet, because reports are posted to the main looper rather than
        // delivered on the calling thread.
        assertTrue(states.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, states.size());
        assertSame(file, states.get(0).getPlayingMediaFile());
        assertSame(MediaFile.VideoPlaybackStatus.PLAYING, states.get(0).getPlaybackStatus());
        // The start state carries position 0 even though no position was reported before it.
        assertEquals(0f, states.get(0).getPlayingPosition(), 0f);
        assertEquals(12.5f, states.get(1).getPlayingPosition(), 0f);
        assertEquals(40, states.get(2).getCachedPercentage());
        assertEquals(20, states.get(2).getCachedPosition());
        assertSame(MediaFile.VideoPlaybackStatus.PAUSED, states.get(3).getPlaybackStatus());
        // The pause state keeps the 12.5 from the earlier position update rather than resetting
        // it.
        assertEquals(12.5f, states.get(3).getPlayingPosition(), 0f);
    }

    @Test
    public void guardsFollowTheStatus() {
        // Before any start, the controller is neither playing nor paused and checkIdle fails. Any
        // seek is refused because there is no playing file.
        assertNull(controller.checkNotPlayingOrPaused());
        assertSame(DJICameraError.COMMON_EXECUTION_FAILED, controller.checkIdle());
        assertSame(DJICameraError.COMMON_PARAM_ILLEGAL, controller.checkSeekPosition(1f));

        // Status changes take effect at once, with no looper idling between the report and the
        // guard.
        player.getStateListeners().get(0).onStart(file);
        assertSame(DJICameraError.COMMON_EXECUTION_FAILED, controller.checkNotPlayingOrPaused());
        assertSame(DJICameraError.COMMON_EXECUTION_FAILED, controller.checkPaused());
        assertNull(controller.checkPlaying());
        // Seeks are bounded by the playing file's 30f length: 30 passes and 30.5 does not.
        assertNull(controller.checkSeekPosition(30f));
        assertSame(DJICameraError.COMMON_PARAM_ILLEGAL, controller.checkSeekPosition(30.5f));

        player.getStateListeners().get(0).onPause();
        assertNull(controller.checkPaused());
        assertNull(controller.checkIdle());
        player.getStateListeners().get(0).onResume();
        assertNull(controller.checkPlaying());
        player.getStateListeners().get(0).onStop();
        // After stop the guards read as they did before start, and checkIdle fails again, so in
        // these steps checkIdle passes only while paused.
        assertNull(controller.checkNotPlayingOrPaused());
        assertSame(DJICameraError.COMMON_EXECUTION_FAILED, controller.checkIdle());
    }

    @Test
    public void nothingIsToldAfterReleaseOrToARemovedListener() {
        List<MediaManager.VideoPlaybackState> removed = new ArrayList<>();
        MediaManager.VideoPlaybackStateListener listener = removed::add;
        controller.addStateListener(listener);
        controller.removeStateListener(listener);
        // Only this start state is delivered, by the idle just below.
        player.getStateListeners().get(0).onStart(file);
        shadowOf(Looper.getMainLooper()).idle();
        player.getStateListeners().get(0).onPause();
        // The pause report was queued before release yet is never delivered, and the reports made
        // after release are dropped too.
        controller.release();
        player.getStateListeners().get(0).onStop();
        player.getEventListeners().get(0).onPositionUpdate(1f);
        player.getDataListeners().get(0).onCacheUpdate(1, 1);

        shadowOf(Looper.getMainLooper()).idle();

        // Only the start state reached the test's listener, and the removed listener got nothing
        // at all.
        assertEquals(1, states.size());
        assertTrue(removed.isEmpty());
    }
}
