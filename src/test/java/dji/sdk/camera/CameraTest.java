/*
 * Checks that a Camera with no features added answers its feature calls with COMMON_UNSUPPORTED.
 * The answers are posted to the main looper instead of being delivered during the call. A null
 * callback is accepted without failing.
 */
package dji.sdk.camera;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dji.common.camera.SettingsDefinitions;
import dji.common.error.DJICameraError;
import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    /**
     * An empty anonymous subclass is enough to build a Camera with its default behaviour.
     */
    private final Camera camera = new Camera() {
    };

    @Test
    public void featuresReportUnsupportedOnTheMainThread() {
        final List<Object> results = new ArrayList<>();
        // If this callback ran off the main looper it would record "off main", which fails the
        // identity check below.
        camera.setDisplayMode(null, error -> results.add(Looper.myLooper() == Looper.getMainLooper() ? error : "off main"));
        camera.getDisplayMode(new CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.DisplayMode>() {
            public void onSuccess(SettingsDefinitions.DisplayMode value) {
                results.add(value);
            }

            public void onFailure(DJIError error) {
                results.add(error);
            }
        });
        camera.getFocusAssistantSettings(new CommonCallbacks.CompletionCallbackWithTwoParam<Boolean, Boolean>() {
            public void onSuccess(Boolean first, Boolean second) {
                results.add(first);
            }

            public void onFailure(DJIError error) {
                results.add(error);
            }
        });
        // Nothing arrives before the looper runs, which shows the answers are posted and not given
        // during the call.
        assertTrue(results.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, results.size());
        for (Object result : results) {
            // assertSame requires the exact shared error constant, not just an equal one.
            assertSame(DJICameraError.COMMON_UNSUPPORTED, result);
        }
    }

    @Test
    public void aNullCallbackIsIgnored() {
        camera.setDisplayMode(null, null);
        // The test passes if running the posted work throws nothing despite the null callback.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
