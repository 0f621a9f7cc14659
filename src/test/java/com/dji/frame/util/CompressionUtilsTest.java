/*
 * Checks that CompressionUtils round-trips bytes and streams. It also checks that decompress hands
 * back the very array it was given when the input is not complete zlib data.
 */
package com.dji.frame.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CompressionUtilsTest {

    /**
     * The phrase is repeated 100 times, which is repetitive enough that compression must shrink
     * it.
     */
    private final byte[] data = "flight record, flight record, flight record".repeat(100).getBytes(StandardCharsets.UTF_8);

    @Test
    public void bytesAndStreamsRoundTrip() {
        byte[] compressed = CompressionUtils.compress(data);
        assertTrue(compressed.length < data.length);
        assertArrayEquals(data, CompressionUtils.decompress(compressed));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CompressionUtils.compressTo(data, out);
        assertArrayEquals(data, CompressionUtils.decompressStream(new ByteArrayInputStream(out.toByteArray())));
    }

    @Test
    public void inputThatIsNotWholeZlibIsReturnedAsIs() {
        byte[] plain = "not zlib".getBytes(StandardCharsets.UTF_8);
        byte[] empty = new byte[0];
        // The first 10 bytes of a real stream: a valid header with the body cut off.
        byte[] truncated = Arrays.copyOf(CompressionUtils.compress(data), 10);
        // The first two bytes, x (0x78) and space (0x20), make 0x7820, which is a multiple of 31
        // and so passes as a zlib header. The 0x20 bit is the preset-dictionary flag.
        byte[] asksForADictionary = "x = 42 metres".getBytes(StandardCharsets.UTF_8);

        // assertSame requires the same array object back, not an equal copy.
        assertSame(plain, CompressionUtils.decompress(plain));
        assertSame(empty, CompressionUtils.decompress(empty));
        assertSame(truncated, CompressionUtils.decompress(truncated));
        assertSame(asksForADictionary, CompressionUtils.decompress(asksForADictionary));
    }
}
