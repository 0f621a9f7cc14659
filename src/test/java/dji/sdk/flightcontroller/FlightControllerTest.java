/*
 * Tests FlightController built as a Mockito mock that runs its real constructor and methods. A
 * flight limit is written and read back through the cache, with both answers posted to the main
 * looper. destroy must in turn destroy its flight assistant and access locker.
 */
package dji.sdk.flightcontroller;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlightControllerTest {

    private final FlightController flightController = mock(FlightController.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
    private final List<Object> results = new ArrayList<>();

    private <T> CommonCallbacks.CompletionCallbackWith<T> with() {
        return new CommonCallbacks.CompletionCallbackWith<T>() {
            public void onSuccess(T value) {
                results.add(value);
            }

            public void onFailure(DJIError error) {
                results.add(error);
            }
        };
    }

    // The limit keys are hidden, so the three limits share one key: one is used at a time.
    @Test
    public void flightLimitIsSetAndReadThroughTheCacheOnTheMainThread() {
        flightController.setMaxFlightHeight(120, results::add);
        flightController.getMaxFlightHeight(with());
        // Both answers wait for the looper, so nothing is in the list yet.
        assertTrue(results.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();

        // null is the setter's completion with no error, and 120 is the value read back.
        assertEquals(Arrays.asList(null, 120), results);
    }

    @Test
    public void destroyReleasesTheSubModules() {
        // The package-visible submodules are swapped for mocks so their destroy calls can be
        // verified.
        flightController.flightAssistant = mock(FlightAssistant.class);
        flightController.accessLocker = mock(AccessLocker.class);

        flightController.destroy();

        verify(flightController.flightAssistant).destroy();
        verify(flightController.accessLocker).destroy();
    }
}
