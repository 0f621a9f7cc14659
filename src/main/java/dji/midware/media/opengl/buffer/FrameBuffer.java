package dji.midware.media.opengl.buffer;

public class FrameBuffer {

    public int textureId;

    public int frameBufferId;
}
