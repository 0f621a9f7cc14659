/*
 * Checks KeyedCache notification: listeners hear only changes made through the notifying calls,
 * each as key:new<-old. Loads in the base class fail with COMMON_UNSUPPORTED.
 */
package dji.internal.cache.observe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dji.common.error.DJIError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KeyedCacheTest {

    /**
     * An empty anonymous subclass is enough to build a cache.
     */
    private final KeyedCache<String> cache = new KeyedCache<String>() {
    };
    private final List<String> heard = new ArrayList<>();
    /**
     * Records each event as key:new<-old, which shows the order of the arguments.
     */
    private final CacheBase.Listener<String> listener = (key, newValue, oldValue) -> heard.add(key + ":" + newValue + "<-" + oldValue);

    @Test
    public void listenersHearOnlyRealChanges() {
        cache.initValue("a", 1);
        cache.addListeners(new String[]{"a", "b"}, listener);
        cache.initValue("a", 5);
        cache.setValueAndNotify("a", 1);
        // Neither initValue call is heard, and setting a to 1 afterwards is not heard either.
        assertTrue(heard.isEmpty());
        assertEquals(1, cache.getValue("a"));

        cache.setValueAndNotify("a", 2);
        assertEquals(2, cache.getValue("a"));
        // The two removals, first with 3 and then with 2, are heard once in total, as a:2<-2, and
        // leave a empty.
        cache.removeValueAndNotify("a", 3);
        cache.removeValueAndNotify("a", 2);
        assertNull(cache.getValue("a"));
        cache.setValueAndNotify("a", 4);
        // Clearing twice with 4 is likewise heard once, as a:4<-4.
        cache.clearValueAndNotify("a", 4);
        cache.clearValueAndNotify("a", 4);
        cache.setValueAndNotify("a", 6);
        // b holds null, so expiry reports only a, as a:null<-6, after which a reads null.
        cache.initValue("b", null);
        cache.notifyExpired();

        assertEquals(Arrays.asList("a:2<-1", "a:2<-2", "a:4<-null", "a:4<-4", "a:6<-null", "a:null<-6"), heard);
        assertNull(cache.getValue("a"));
    }

    @Test
    public void removedListenersHearNothingAndLoadsAreUnsupported() {
        CacheBase.Listener<String> other = (key, newValue, oldValue) -> heard.add("other");
        cache.initValue("a", 0);
        cache.initValue("b", 0);
        cache.addListeners(new String[]{"a", "b"}, listener);
        cache.addListener("a", other);
        cache.removeListener("a", other);
        // After these removals no listener remains on a or b, so the later sets go unheard.
        cache.removeListenerFromAll(listener);
        cache.setValueAndNotify("a", 1);
        cache.setValueAndNotify("b", 1);
        assertTrue(heard.isEmpty());
        assertTrue(cache.getListeners("a").isEmpty());

        List<DJIError> errors = new ArrayList<>();
        // Both load calls report COMMON_UNSUPPORTED through their error callback.
        cache.loadWithCallback("a", null, errors::add);
        cache.loadAsync("a", errors::add);
        assertEquals(Arrays.asList(DJIError.COMMON_UNSUPPORTED, DJIError.COMMON_UNSUPPORTED), errors);
    }
}
