/*
 * Checks how TextureDrawer sets its viewport, when it skips a draw, how it flips the texture
 * matrix and how it binds a frame buffer. The drawer under test counts onDraw calls and supplies
 * placeholder shader text, and prepare runs before each test.
 */
package dji.midware.media.opengl.render;

import android.opengl.GLES20;
import android.opengl.Matrix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;

import dji.midware.media.opengl.GlHelper;
import dji.midware.media.opengl.buffer.FrameBuffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.AdditionalMatchers.aryEq;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.times;

@RunWith(RobolectricTestRunner.class)
public class TextureDrawerTest {
    private static final int TEX = GLES20.GL_TEXTURE_2D;
    private int draws;
    /**
     * draws counts onDraw calls, so it shows how many draws actually happened.
     */
    private final TextureDrawer drawer = new TextureDrawer() {
        protected void onPrepare() {
        }

        protected void onDraw() {
            draws++;
        }

        protected String getFragmentShader() {
            return "fragment";
        }

        protected String getVertexShader() {
            return "vertex";
        }
    };

    @Before
    public void setUp() {
        drawer.prepare();
    }

    private void assertViewport(int width, int height) {
        assertEquals(width, drawer.viewWidth);
        assertEquals(height, drawer.viewHeight);
    }

    @Test
    public void preparedDrawerSetsTheViewportAndDraws() {
        // prepare must leave a program id above 0.
        assertTrue(drawer.program > 0);
        drawer.drawAt(1, TEX, null, false, 90f, 640, 480);
        assertViewport(640, 480);
        // The same sizes give a 200x100 viewport through drawWithViewport, 50x25 through
        // drawWithRect and 200x100 through drawWithSize with its own arguments, so each method
        // reads its trailing numbers differently.
        drawer.drawWithViewport(1, TEX, new float[16], true, 0f, 100, 50, 10, 5, 60, 30);
        assertViewport(200, 100);
        drawer.drawWithRect(1, TEX, null, false, 0f, 100, 50, 10, 5, 60, 30);
        assertViewport(50, 25);
        drawer.drawWithSize(1, TEX, null, false, 0f, 100, 50, 0, 0, 50, 25);
        assertViewport(200, 100);
        drawer.drawTexture(1, null, 0f, 320, 240, 10, 20);
        assertViewport(320, 240);
        // A negative texture id skips both the draw and the viewport change, so only five of the
        // seven calls draw and 320x240 stays.
        drawer.drawTexture(-1, null, 0f, 8, 8, 8, 8);
        drawer.drawAt(-1, TEX, null, false, 0f, 8, 8);

        assertEquals(5, draws);
        assertViewport(320, 240);
    }

    @Test
    public void aReusedMatrixIsFlippedAfreshEachFrame() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        try (MockedStatic<GLES20> gl = mockStatic(GLES20.class)) {
            // The same array is passed for both frames with the flip flag set.
            drawer.drawAt(1, TEX, matrix, true, 0f, 8, 8);
            matrix[13] = 0.5f;
            drawer.drawAt(1, TEX, matrix, true, 0f, 8, 8);

            // The expected matrix has [5] changed from 1 to -1 and [13] changed from 0.5 to 0.5 +
            // 1 = 1.5: one flip applied to the current matrix, with none carried over from the
            // earlier frame.
            float[] flipped = matrix.clone();
            flipped[5] = -1f;
            flipped[13] = 1.5f;
            gl.verify(() -> GLES20.glUniformMatrix4fv(anyInt(), eq(1), eq(false), aryEq(flipped), eq(0)), times(2));
        }
    }

    @Test
    public void drawWithTargetBindsTheFrameBufferAroundTheDraw() {
        FrameBuffer fbo = new FrameBuffer(64, 64);
        FrameBuffer none = new FrameBuffer(1, 1);
        // A textureId of -1 marks a target that cannot be drawn into.
        none.textureId = -1;
        try (MockedStatic<GlHelper> gl = mockStatic(GlHelper.class)) {
            drawer.drawWithTarget(fbo, 1, TEX, null, false, 0f, 0, 0, 64, 32);
            drawer.drawWithTarget(null, 1, TEX, null, false, 0f, 0, 0, 8, 8);
            drawer.drawWithTarget(none, 1, TEX, null, false, 0f, 0, 0, 8, 8);
            // Of these four calls only the first draws: a null target, a target with textureId -1
            // and a source texture of -1 all skip the draw.
            drawer.drawWithTarget(fbo, -1, TEX, null, false, 0f, 0, 0, 8, 8);

            // The drawing call binds the buffer's id, then binds 0, the default frame buffer in
            // GLES, after the draw.
            gl.verify(() -> GlHelper.bindFramebuffer(fbo.frameBufferId));
            gl.verify(() -> GlHelper.bindFramebuffer(0));
        }
        assertEquals(1, draws);
        // The viewport takes the 64x32 size passed to the call, not the buffer's 64x64.
        assertViewport(64, 32);
    }
}
