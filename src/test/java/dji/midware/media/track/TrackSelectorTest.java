/*
 * Checks TrackSelector's lookups over a fixed list of MediaFormat tracks. Formats made by the
 * platform factories are found by none of the lookups. Formats given a value under the key these
 * tests set are matched by that value, and both kind lookups keep the first matching index.
 */
package dji.midware.media.track;

import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TrackSelectorTest {

    private static TrackSelector over(final MediaFormat... formats) {
        // The selector's track count is the array length, and each index returns the format at
        // that position.
        return new TrackSelector() {
            public MediaFormat getTrackFormat(int index) {
                return formats[index];
            }

            public int getTrackCount() {
                return formats.length;
            }
        };
    }

    @Test
    public void realFormatsAreNotFoundUnderTheHiddenKey() {
        TrackSelector selector = over(MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, 2),
                MediaFormat.createVideoFormat("video/avc", 1280, 720));

        assertEquals(-1, selector.findTrackIndex("video/avc"));
        assertEquals(-1, selector.getFirstKindTrackIndex());
        assertEquals(-1, selector.getSecondKindTrackIndex());
    }

    @Test
    public void valuesUnderTheHiddenKeyAreMatchedAndTheFirstFoundIsKept() {
        MediaFormat video = new MediaFormat();
        video.setString("", "video/avc");
        MediaFormat empty = new MediaFormat();
        empty.setString("", "");
        // Index 0 has no entries, and indexes 2 and 3 hold the same format, so a result of 2 shows
        // the search stops at the first match.
        TrackSelector selector = over(new MediaFormat(), video, empty, empty);

        assertEquals(1, selector.findTrackIndex("video/avc"));
        assertEquals(-1, selector.findTrackIndex("audio/mp4a-latm"));
        // The hidden kind is "": only a value whose first part is empty has that kind.
        assertEquals(2, selector.getFirstKindTrackIndex());
        assertEquals(2, selector.getSecondKindTrackIndex());
    }
}
