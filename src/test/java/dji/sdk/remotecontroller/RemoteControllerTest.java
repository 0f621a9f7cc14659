/*
 * Checks that the button-profile and gimbal-index calls of a RemoteController, mocked with Mockito
 * to run its real methods without its constructor, fail with COMMAND_NOT_SUPPORTED_BY_HARDWARE and
 * deliver that error later on the main looper, not inline.
 */
package dji.sdk.remotecontroller;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoteControllerTest {

    private final RemoteController rc = mock(RemoteController.class, CALLS_REAL_METHODS);

    @Test
    public void buttonProfileAndGimbalIndexFeaturesAreNotSupportedByHardware() {
        final List<Object> results = new ArrayList<>();
        // Records the error only when the callback runs on the main looper; otherwise it records
        // "off main", which the assertSame below rejects.
        rc.selectButtonProfile(1, error -> results.add(Looper.myLooper() == Looper.getMainLooper() ? error : "off main"));
        rc.getControllingGimbalIndex(new CommonCallbacks.CompletionCallbackWith<Integer>() {
            public void onSuccess(Integer value) {
                results.add(value);
            }

            public void onFailure(DJIError error) {
                results.add(error);
            }
        });
        // Null callbacks must not throw, and they add nothing, so two results are expected in
        // total.
        rc.resetButtonConfig(null);
        rc.getButtonProfileGroups(null);
        // An empty list before idling proves the callbacks were posted rather than called inline.
        assertTrue(results.isEmpty());

        // Runs the callbacks posted to Robolectric's main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, results.size());
        for (Object result : results) {
            assertSame(DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE, result);
        }
    }
}
