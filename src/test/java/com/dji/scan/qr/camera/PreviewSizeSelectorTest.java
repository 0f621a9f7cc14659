/*
 * Tests PreviewSizeSelector through a subclass whose score is minus the aspect-ratio gap.
 * selectBestSize sorts the given list in place, best first, keeping ties in order, and returns its
 * first entry. It throws on an empty list.
 */
package com.dji.scan.qr.camera;

import android.graphics.Rect;

import com.dji.scan.qr.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class PreviewSizeSelectorTest {

    private final PreviewSizeSelector byAspectRatio = new PreviewSizeSelector() {
        @Override
        protected float computeScore(Size a, Size b) {
            return -Math.abs((float) a.width / a.height - (float) b.width / b.height);
        }

        @Override
        public Rect buildFramingRect(Size preview, Size surface) {
            return new Rect(0, 0, surface.width, surface.height);
        }
    };

    @Test
    public void theSubclassScoreDecidesTheBestSize() {
        List<Size> sizes = new ArrayList<>(Arrays.asList(new Size(640, 480), new Size(1280, 720)));

        // 1280x720 is 16:9 like 1920x1080, so it scores 0. 640x480 scores about -0.44 (1.333
        // against 1.778).
        assertEquals(new Size(1280, 720), byAspectRatio.selectBestSize(sizes, new Size(1920, 1080)));
        assertEquals("[1280x720, 640x480]", sizes.toString());
    }

    @Test
    public void tiesAndANullTargetKeepTheOrderAnEmptyListThrows() {
        List<Size> sizes = new ArrayList<>();
        for (int i = 10; i < 74; i++) {
            // i from 10 to 73 gives 64 sizes, alternating 4:3 for even i and 16:9 for odd i.
            sizes.add(i % 2 == 0 ? new Size(4 * i, 3 * i) : new Size(16 * i, 9 * i));
        }
        List<Size> unsorted = new ArrayList<>(sizes);

        // With a null target, the list is left unsorted and its first entry is chosen.
        assertSame(unsorted.get(0), byAspectRatio.selectBestSize(unsorted, null));
        assertEquals(sizes, unsorted);
        // All 32 sizes at 16:9 score exactly 0, so the first of them, 176x99 (i = 11), stays
        // ahead.
        assertEquals(new Size(176, 99), byAspectRatio.selectBestSize(sizes, new Size(1920, 1080)));
        // The 4:3 sizes tie behind them, so index 32 holds the first of those, 40x30.
        assertEquals(new Size(40, 30), sizes.get(32));
        assertThrows(IndexOutOfBoundsException.class, () -> byAspectRatio.selectBestSize(new ArrayList<>(), new Size(1, 1)));
    }
}
