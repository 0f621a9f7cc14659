/*
 * Checks that a method reference can serve as a ValueSource and that getValue calls it every time.
 * A counter at 4 gives 5, then 6, so no value is cached.
 */
package dji.internal.track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ValueSourceTest {

    @Test
    public void aMethodReferenceIsASource() {
        AtomicInteger counter = new AtomicInteger(4);
        ValueSource source = counter::incrementAndGet;

        assertEquals(5, source.getValue());
        assertEquals(6, source.getValue());
    }
}
