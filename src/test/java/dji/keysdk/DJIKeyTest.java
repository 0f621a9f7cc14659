/*
 * Checks that a DJIKey takes its equality, hash code and text from the cache key it wraps. Keys
 * built the same way match, a different index makes them differ in both equality and text, and a
 * key never equals a String.
 */
package dji.keysdk;

import org.junit.Test;

import dji.sdksharedlib.keycatalog.DJISDKCacheKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class DJIKeyTest {

    private static DJIKey key(int index) {
        // Each call builds a new key through an empty anonymous subclass, with only the index
        // varying between keys.
        return new DJIKey(new DJISDKCacheKey.Builder().component("Camera").index(index).paramKey("ISO").build()) {
        };
    }

    @Test
    public void keysWithEqualCacheKeysAreEqualHashAndPrintAlike() {
        assertEquals(key(1), key(1));
        assertEquals(key(1).hashCode(), key(1).hashCode());
        assertEquals(key(1).toString(), key(1).toString());
        assertNotEquals(key(1), key(2));
        assertNotEquals(key(1).toString(), key(2).toString());
    }

    @Test
    public void aKeyDiffersFromAnotherType() {
        assertNotEquals(key(1), "Camera");
    }
}
