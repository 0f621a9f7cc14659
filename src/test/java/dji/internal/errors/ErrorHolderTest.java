/*
 * Checks that ErrorHolder.error is one shared RuntimeException instance, thrown as is, whose
 * message equals StringDecoder's decoding of a fixed encoded string.
 */
package dji.internal.errors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dji.midware.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class ErrorHolderTest {

    @Test
    public void oneSharedErrorWithItsDecodedMessage() {
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> {
            throw ErrorHolder.error;
        });

        // It is the same instance, so throwing it adds no wrapping.
        assertSame(ErrorHolder.error, thrown);
        assertEquals(StringDecoder.decode("GkU8LgN+NwstCj0wBjAqDS0KOjYGKjxEP1gmL0d7KkQtRWlnFA=="), thrown.getMessage());
    }
}
