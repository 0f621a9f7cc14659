package dji.midware.media.opengl;

public class GlHelper {

    public static void bindFramebuffer(int frameBufferId) {
        throw new UnsupportedOperationException();
    }

    public static void checkGlError(String op) {
        throw new UnsupportedOperationException();
    }
}
