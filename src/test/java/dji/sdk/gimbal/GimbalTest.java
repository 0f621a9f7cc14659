/*
 * Tests Gimbal built as a Mockito mock that runs its real constructor and methods. Its optional
 * features answer COMMON_UNSUPPORTED via the main looper, and a null callback is skipped.
 * setComponentIndex re-indexes each key holder in place while keeping its key. Completion testers
 * that already exist keep pointing at the same holder objects, and one that was never created
 * stays null.
 */
package dji.sdk.gimbal;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dji.common.error.DJIError;
import dji.common.error.DJIGimbalError;
import dji.common.util.CommonCallbacks;
import dji.internal.util.CompletionTester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GimbalTest {

    private final Gimbal gimbal = mock(Gimbal.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));

    @Test
    public void optionalFeaturesReportUnsupportedOnTheMainThread() {
        final List<Object> results = new ArrayList<>();
        // A callback run off the main looper would record "off main" and fail the identity check.
        gimbal.restoreFactorySettings(error -> results.add(Looper.myLooper() == Looper.getMainLooper() ? error : "off main"));
        gimbal.getMotorEnabled(new CommonCallbacks.CompletionCallbackWith<Boolean>() {
            public void onSuccess(Boolean value) {
                results.add(value);
            }

            public void onFailure(DJIError error) {
                results.add(error);
            }
        });
        // With a null callback this call adds nothing, so only two results are expected.
        gimbal.setMotorEnabled(true, null);
        assertTrue(results.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, results.size());
        for (Object result : results) {
            assertSame(DJIGimbalError.COMMON_UNSUPPORTED, result);
        }
    }

    @Test
    public void setComponentIndexRekeysHoldersAndRepointsExistingTesters() {
        // The key is saved to show that setComponentIndex changes the index but not the key.
        String resetKey = gimbal.gimbalResetHolder.getKey();
        // Only the reset and calibration testers are created; the change-mode tester is left null
        // to check that re-indexing creates none.
        gimbal.gimbalResetCompletionTester = new CompletionTester(gimbal.gimbalResetHolder);
        gimbal.gimbalCalibrationCompletionTester = new CompletionTester(gimbal.gimbalCalibHolder);
        assertEquals(0, gimbal.gimbalResetCompletionTester.keyHolder.getIndex());

        gimbal.setComponentIndex(2);

        // The same holder object, now at index 2, shows the holder was updated in place and not
        // replaced.
        assertSame(gimbal.gimbalResetHolder, gimbal.gimbalResetCompletionTester.keyHolder);
        assertEquals(resetKey, gimbal.gimbalResetHolder.getKey());
        assertEquals(2, gimbal.gimbalResetCompletionTester.keyHolder.getIndex());
        assertSame(gimbal.gimbalCalibHolder, gimbal.gimbalCalibrationCompletionTester.keyHolder);
        assertEquals(2, gimbal.gimbalCalibHolder.getIndex());
        assertEquals(2, gimbal.gimbalChangeModeHolder.getIndex());
        assertNull(gimbal.gimbalChangeModeCompletionTester);
    }
}
