package dji.midware.media.opengl;

import android.opengl.GLES20;

import dji.midware.media.MediaLog;

public class GlHelper {

    private static final String TAG = "GlHelper";

    /**
     * Binds the frame buffer as the target of drawing; 0 binds the screen.
     */
    public static void bindFramebuffer(int frameBufferId) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
    }

    /**
     * Logs every GL error pending after the operation.
     */
    public static void checkGlError(String op) {
        int error;
        // Each glGetError call returns one flag, so the loop drains them until GL_NO_ERROR.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            MediaLog.error(TAG, op + ": glError " + error);
        }
    }
}
