/*
 * Sets up an EGL14 display, a context and one drawing surface, and keeps them together. init()
 * gets the display, picks an RGBA8888 config, creates the context and then a surface. begin() runs
 * init() on first use and makes the context current. setSurface and release swap or drop the
 * surface while keeping the context, and destroy() tears everything down. When any step of init()
 * fails, it logs the EGL error and undoes the partial setup, so initialized stays false;
 * makeCurrent, swapBuffers, setPresentationTime and the size queries then do nothing.
 */
package dji.midware.media.opengl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

import dji.midware.media.MediaLog;

/**
 * An EGL context and surface through EGL14: a window surface on the surface given with
 * {@link #setSurface(Object)}, else a 1x1 pbuffer. Where EGL is not to be had, {@link #init()}
 * logs why and the core stays not ready; the other calls then do nothing.
 */
public class ModernEglCore extends EglCore {
    /**
     * Starts as EGL_NO_DISPLAY, so destroy() and unbind() can tell whether eglGetDisplay ever
     * succeeded.
     */
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLConfig config;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;
    /**
     * Null selects the 1x1 pbuffer. It is kept across release() so that createSurface() can build
     * the same kind of surface again.
     */
    private Object nativeSurface;

    public void begin() {
        if (!this.initialized) {
            init();
        }
        makeCurrent();
    }

    public void destroy() {
        // The surface goes first, and release() unbinds it before the context is destroyed. fail()
        // also calls this partway through init(), so the display can be set while the context is
        // still EGL_NO_CONTEXT; that is why the context check is nested inside the display check.
        release();
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            if (this.context != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(this.display, this.context);
            }
            EGL14.eglTerminate(this.display);
        }
        this.display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;
        this.config = null;
        // With every field reset, a later init() or begin() starts from scratch.
        this.initialized = false;
    }

    public int getHeight() {
        return querySurface(EGL14.EGL_HEIGHT);
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public int getWidth() {
        return querySurface(EGL14.EGL_WIDTH);
    }

    public void init() {
        if (this.initialized) {
            return;
        }
        this.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (this.display == EGL14.EGL_NO_DISPLAY) {
            MediaLog.error(getTag(), "no EGL display");
            return;
        }
        // Major and minor versions go into slots 0 and 1 of one array; nothing reads them
        // afterwards.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(this.display, version, 0, version, 1)) {
            fail("eglInitialize");
            return;
        }
        // Key/value pairs ending in EGL_NONE: 8 bits per channel, plus the renderable-type bits
        // held in the superclass field glVersion.
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, this.glVersion, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // At most one config is asked for. A call that succeeds but reports count 0 means nothing
        // matched, and it counts as a failure too.
        if (!EGL14.eglChooseConfig(this.display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            fail("eglChooseConfig");
            return;
        }
        this.config = configs[0];
        // The attribute list pairs the superclass field contextClientVersion with the value 2 and
        // ends in EGL_NONE. No context is shared.
        this.context = EGL14.eglCreateContext(this.display, this.config, EGL14.EGL_NO_CONTEXT,
                new int[]{this.contextClientVersion, 2, EGL14.EGL_NONE}, 0);
        if (this.context == null || this.context == EGL14.EGL_NO_CONTEXT) {
            fail("eglCreateContext");
            return;
        }
        // Set before the surface is made, so a failed surface still leaves a usable context.
        // isReady() stays false until a surface exists, and setSurface can try again.
        this.initialized = true;
        createSurface();
    }

    public boolean isReady() {
        return this.initialized && this.surface != EGL14.EGL_NO_SURFACE;
    }

    public void makeCurrent() {
        if (isReady() && !EGL14.eglMakeCurrent(this.display, this.surface, this.surface, this.context)) {
            MediaLog.error(getTag(), "eglMakeCurrent failed: " + EGL14.eglGetError());
        }
    }

    /**
     * Releases the surface; the context stays for the next surface.
     */
    public void release() {
        // The context is unbound first, so the surface being destroyed is not current.
        if (this.surface != EGL14.EGL_NO_SURFACE) {
            unbind();
            EGL14.eglDestroySurface(this.display, this.surface);
            this.surface = EGL14.EGL_NO_SURFACE;
        }
    }

    public void setPresentationTime(long timeNs) {
        if (isReady()) {
            EGLExt.eglPresentationTimeANDROID(this.display, this.surface, timeNs);
        }
    }

    public void setSurface(Object nativeSurface) {
        // Called before init(), this only stores the surface for init() to use. Passing null
        // switches to the pbuffer.
        this.nativeSurface = nativeSurface;
        if (this.initialized) {
            release();
            createSurface();
        }
    }

    public void swapBuffers() {
        if (isReady() && !EGL14.eglSwapBuffers(this.display, this.surface)) {
            MediaLog.error(getTag(), "eglSwapBuffers failed: " + EGL14.eglGetError());
        }
    }

    public void unbind() {
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(this.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        }
    }

    private void createSurface() {
        if (this.nativeSurface != null) {
            this.surface = EGL14.eglCreateWindowSurface(this.display, this.config, this.nativeSurface, new int[]{EGL14.EGL_NONE}, 0);
        } else {
            this.surface = EGL14.eglCreatePbufferSurface(this.display, this.config,
                    new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        }
        // A null result is folded into EGL_NO_SURFACE, so isReady() and release() compare against
        // one value only.
        if (this.surface == null) {
            this.surface = EGL14.EGL_NO_SURFACE;
        }
        if (this.surface == EGL14.EGL_NO_SURFACE) {
            MediaLog.error(getTag(), "no EGL surface: " + EGL14.eglGetError());
        }
    }

    private int querySurface(int what) {
        // The array starts at zero, so the result is 0 when the core is not ready or the query
        // fails.
        int[] value = new int[1];
        if (isReady()) {
            EGL14.eglQuerySurface(this.display, this.surface, what, value, 0);
        }
        return value[0];
    }

    private void fail(String op) {
        // The error is read before destroy(), because the EGL calls in destroy() would replace it.
        MediaLog.error(getTag(), op + " failed: " + EGL14.eglGetError());
        destroy();
    }
}
