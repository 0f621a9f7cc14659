/*
 * Checks that CacheObserver registration on the default EventBus tolerates repeats. Registering
 * twice delivers an event only once, and unregistering twice is harmless.
 */
package dji.internal.cache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CacheObserverTest {

    public static class Observer extends CacheObserver<String> {
        final List<Integer> events = new ArrayList<>();

        @Subscribe
        public void onEvent(Integer event) {
            events.add(event);
        }
    }

    @Test
    public void registerAndUnregisterOnTheBus() {
        Observer observer = new Observer();
        observer.register();
        // A second register must neither throw nor add a second delivery, so 1 arrives once.
        observer.register();
        EventBus.getDefault().post(1);
        observer.unregister();
        EventBus.getDefault().post(2);
        // Unregistering when not registered must not throw.
        observer.unregister();

        assertEquals(Arrays.asList(1), observer.events);
    }
}
