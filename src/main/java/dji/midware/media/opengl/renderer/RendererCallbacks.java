/*
 * Holds FrameCallback, an interface with no methods, in a class with no members of its own.
 */
package dji.midware.media.opengl.renderer;

public class RendererCallbacks {

    public interface FrameCallback {
    }
}
