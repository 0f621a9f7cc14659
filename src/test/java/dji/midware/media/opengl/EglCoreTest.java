package dji.midware.media.opengl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EglCoreTest {

    @Test
    public void createGivesTheEgl14CoreWhichRunsOnRobolectricsEgl() {
        EglCore core = EglCore.create();
        assertTrue(core instanceof ModernEglCore);
        assertFalse(core.isReady());

        core.begin();
        core.swapBuffers();
        core.setPresentationTime(1000L);
        assertTrue(core.isReady());
        core.release();
        assertFalse(core.isReady());
        core.setSurface(new Surface(new SurfaceTexture(1)));
        assertTrue(core.isReady());
        core.destroy();
        assertFalse(core.isReady());
    }

    @Test
    public void withoutAnEglDisplayTheLegacyCoreFailsSoftly() {
        EglCore core = new LegacyEglCore();
        core.begin();
        core.swapBuffers();
        core.unbind();
        core.release();

        assertFalse(core.isReady());
        assertEquals(0, core.getWidth());
        core.destroy();
    }
}
