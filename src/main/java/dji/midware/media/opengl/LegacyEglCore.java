/*
 * The lifecycle is init, then makeCurrent and swapBuffers for each frame, then release or destroy;
 * begin combines the first two. init sets initialized only after the display, config and context
 * all succeed, and only then builds the surface. A failed surface therefore leaves the core
 * initialized but not ready. setSurface before init only stores its target; after init it replaces
 * the surface on the kept context. destroy releases the surface, then the context, then the
 * display, and clears initialized so that a later init starts over.
 */
package dji.midware.media.opengl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import dji.midware.media.MediaLog;

/**
 * An EGL context and surface through EGL10, for systems older than EGL14: a window surface on
 * the surface given with {@link #setSurface(Object)}, else a 1x1 pbuffer. Where EGL is not to be
 * had (no EGL library, no display), {@link #init()} logs why and the core stays not ready; the
 * other calls then do nothing. EGL10 has no presentation time, so
 * {@link #setPresentationTime(long)} is only logged. A null handle stands for none.
 */
public class LegacyEglCore extends EglCore {
    private EGL10 egl;
    private EGLDisplay display;
    private EGLContext context;
    private EGLConfig config;
    private EGLSurface surface;
    private Object nativeSurface;

    /**
     * The first begin does the EGL setup lazily. If init fails, makeCurrent's isReady check turns
     * it into a no-op.
     */
    public void begin() {
        if (!this.initialized) {
            init();
        }
        makeCurrent();
    }

    public void destroy() {
        // The surface goes first because release still needs display to unbind and destroy it.
        release();
        if (this.display != null) {
            if (this.context != null) {
                this.egl.eglDestroyContext(this.display, this.context);
            }
            // Terminate runs whenever a display was obtained, including after a failed
            // eglInitialize or context creation, since fail routes here.
            this.egl.eglTerminate(this.display);
        }
        this.display = null;
        this.context = null;
        this.config = null;
        this.initialized = false;
    }

    public int getHeight() {
        return querySurface(EGL10.EGL_HEIGHT);
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public int getWidth() {
        return querySurface(EGL10.EGL_WIDTH);
    }

    public void init() {
        if (this.initialized) {
            return;
        }
        try {
            // LinkageError covers a missing or unlinkable EGL class. egl then stays unset and
            // initialized stays false.
            this.egl = (EGL10) EGLContext.getEGL();
        } catch (LinkageError e) {
            MediaLog.error(getTag(), "no EGL: " + e);
            return;
        }
        this.display = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (this.display == EGL10.EGL_NO_DISPLAY) {
            this.display = null;
        }
        if (this.display == null) {
            MediaLog.error(getTag(), "no EGL display");
            return;
        }
        // The call needs an out-array for the version, but the major and minor values written into
        // it are not read.
        if (!this.egl.eglInitialize(this.display, new int[2])) {
            fail("eglInitialize");
            return;
        }
        // Requests 8 bits for each RGBA channel. EGL_RENDERABLE_TYPE takes a bit mask, so
        // glVersion is read as one here.
        int[] attributes = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, this.glVersion, EGL10.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only the first match is taken. A count of 0 means nothing matched even when the call
        // returned true.
        if (!this.egl.eglChooseConfig(this.display, attributes, configs, 1, count) || count[0] == 0) {
            fail("eglChooseConfig");
            return;
        }
        this.config = configs[0];
        this.context = this.egl.eglCreateContext(this.display, this.config, EGL10.EGL_NO_CONTEXT,
                new int[]{this.contextClientVersion, 2, EGL10.EGL_NONE});
        if (this.context == EGL10.EGL_NO_CONTEXT) {
            this.context = null;
        }
        if (this.context == null) {
            fail("eglCreateContext");
            return;
        }
        // Set before createSurface so that a surface failure still leaves the context for a later
        // setSurface.
        this.initialized = true;
        createSurface();
    }

    public boolean isReady() {
        return this.initialized && this.surface != null;
    }

    public void makeCurrent() {
        // A failure is only logged; no return value tells the caller.
        if (isReady() && !this.egl.eglMakeCurrent(this.display, this.surface, this.surface, this.context)) {
            MediaLog.error(getTag(), "eglMakeCurrent failed: " + this.egl.eglGetError());
        }
    }

    /**
     * Releases the surface; the context stays for the next surface.
     */
    public void release() {
        if (this.surface != null) {
            // Unbinding first detaches the surface from the current thread before it is destroyed.
            unbind();
            this.egl.eglDestroySurface(this.display, this.surface);
            this.surface = null;
        }
    }

    public void setPresentationTime(long timeNs) {
        MediaLog.log(this.debug, getTag(), "EGL10 has no presentation time: " + timeNs);
    }

    /**
     * After init the old surface is released and a new one built at once. Passing null then
     * switches to the 1x1 pbuffer.
     */
    public void setSurface(Object nativeSurface) {
        this.nativeSurface = nativeSurface;
        if (this.initialized) {
            release();
            createSurface();
        }
    }

    public void swapBuffers() {
        if (isReady() && !this.egl.eglSwapBuffers(this.display, this.surface)) {
            MediaLog.error(getTag(), "eglSwapBuffers failed: " + this.egl.eglGetError());
        }
    }

    public void unbind() {
        if (this.display != null) {
            this.egl.eglMakeCurrent(this.display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        }
    }

    private void createSurface() {
        if (this.nativeSurface != null) {
            this.surface = this.egl.eglCreateWindowSurface(this.display, this.config, this.nativeSurface, new int[]{EGL10.EGL_NONE});
        } else {
            this.surface = this.egl.eglCreatePbufferSurface(this.display, this.config,
                    new int[]{EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE});
        }
        if (this.surface == EGL10.EGL_NO_SURFACE) {
            this.surface = null;
        }
        if (this.surface == null) {
            MediaLog.error(getTag(), "no EGL surface: " + this.egl.eglGetError());
        }
    }

    private int querySurface(int what) {
        int[] value = new int[1];
        if (isReady()) {
            this.egl.eglQuerySurface(this.display, this.surface, what, value);
        }
        // Returns 0 when the core is not ready, because the array starts zeroed and the query is
        // skipped.
        return value[0];
    }

    private void fail(String op) {
        MediaLog.error(getTag(), op + " failed: " + this.egl.eglGetError());
        // destroy also terminates and clears the display, so after any init failure the next init
        // starts again from eglGetDisplay.
        destroy();
    }
}
