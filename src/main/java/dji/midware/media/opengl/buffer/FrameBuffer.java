/*
 * Builds a render target that needs a current GL context. It allocates a width x height RGBA
 * texture with no initial contents and linear filtering, then creates a framebuffer with that
 * texture as color attachment 0. Both bindings are set back to 0 afterwards. Drawing to
 * frameBufferId fills textureId.
 */
package dji.midware.media.opengl.buffer;

import android.opengl.GLES20;

import dji.midware.media.opengl.GlHelper;

/**
 * An off-screen frame buffer that draws into an RGBA texture of the given size.
 */
public class FrameBuffer {

    public int textureId = -1;

    public int frameBufferId = -1;

    public FrameBuffer(int width, int height) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        this.textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
        // Null data allocates the storage without uploading any pixels; the contents stay
        // undefined until something is drawn.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glGenFramebuffers(1, ids, 0);
        this.frameBufferId = ids[0];
        GlHelper.bindFramebuffer(this.frameBufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textureId, 0);
        // Any GL error from the allocation or the attachment is reported under the tag FrameBuffer
        // before the framebuffer is unbound.
        GlHelper.checkGlError("FrameBuffer");
        GlHelper.bindFramebuffer(0);
    }
}
