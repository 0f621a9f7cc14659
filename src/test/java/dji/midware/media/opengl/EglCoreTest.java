/*
 * Checks the EGL wrappers under Robolectric. EglCore.create gives a ModernEglCore, whose readiness
 * follows begin, release, setSurface and destroy. A LegacyEglCore with no EGL display lets every
 * call pass without failing. checkGlError is tested with GLES20 statically mocked to return a
 * fixed queue of error codes.
 */
package dji.midware.media.opengl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockStatic;

@RunWith(RobolectricTestRunner.class)
public class EglCoreTest {

    @Test
    public void createGivesTheEgl14CoreWhichRunsOnRobolectricsEgl() {
        EglCore core = EglCore.create();
        assertTrue(core instanceof ModernEglCore);
        assertFalse(core.isReady());

        // begin makes the core ready without any surface set; release then clears readiness,
        // setSurface restores it, and destroy clears it again.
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
    public void checkGlErrorLogsEveryPendingError() {
        EglCore core = EglCore.create();
        try (MockedStatic<GLES20> gl = mockStatic(GLES20.class)) {
            // Two errors followed by GL_NO_ERROR, so checking stops after logging both.
            gl.when(GLES20::glGetError).thenReturn(GLES20.GL_INVALID_ENUM, GLES20.GL_OUT_OF_MEMORY, GLES20.GL_NO_ERROR);
            core.checkGlError("draw");
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(core.getTag());
        // Each logged message is the label argument followed by the error code; the first and last
        // entries under the core's tag are checked.
        assertEquals("draw" + GLES20.GL_INVALID_ENUM, logs.get(0).msg);
        assertEquals("draw" + GLES20.GL_OUT_OF_MEMORY, logs.get(logs.size() - 1).msg);
    }

    @Test
    public void withoutAnEglDisplayTheLegacyCoreFailsSoftly() {
        EglCore core = new LegacyEglCore();
        core.begin();
        core.swapBuffers();
        core.unbind();
        core.release();

        assertFalse(core.isReady());
        // Width reads 0 here.
        assertEquals(0, core.getWidth());
        core.destroy();
    }
}
