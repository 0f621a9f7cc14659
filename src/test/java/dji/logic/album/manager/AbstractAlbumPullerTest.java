/*
 * Checks that a new album puller starts with directory index -1, and that setDirIndex stores its
 * value and returns the same puller, so calls chain and the last value wins.
 */
package dji.logic.album.manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

@RunWith(RobolectricTestRunner.class)
public class AbstractAlbumPullerTest {

    @Test
    public void setDirIndexChains() {
        // Mockito runs the real constructor and real methods here, so field defaults and
        // setDirIndex behave as the class itself defines them.
        AbstractAlbumPuller puller = mock(AbstractAlbumPuller.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        assertEquals(-1, puller.dirIndex);

        assertSame(puller, puller.setDirIndex(2).setDirIndex(5));
        assertEquals(5, puller.dirIndex);
    }
}
