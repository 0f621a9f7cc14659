package dji.midware.media.opengl;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.os.Build;
import android.util.Log;

import dji.annotation.TypeMarker;
import dji.midware.StringDecoder;
import dji.midware.media.MediaLog;

@TypeMarker
public abstract class EglCore {
    public final boolean debug = false;
    protected final int contextClientVersion = EGL14.EGL_CONTEXT_CLIENT_VERSION;
    protected final int glVersion = EGL14.EGL_OPENGL_ES2_BIT;
    protected boolean initialized = false;

    public abstract void begin();

    public abstract void destroy();

    public abstract int getHeight();

    public abstract String getTag();

    public abstract int getWidth();

    public abstract void init();

    public abstract boolean isReady();

    public abstract void makeCurrent();

    public abstract void release();

    public abstract void setPresentationTime(long timeNs);

    public abstract void setSurface(Object nativeSurface);

    public abstract void swapBuffers();

    public abstract void unbind();

    public static EglCore create() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new ModernEglCore();
        }
        return new LegacyEglCore();
    }

    protected void checkGlError(String op) {
        while (true) {
            int error = GLES20.glGetError();
            if (error != GLES20.GL_NO_ERROR) {
                String msg = op + StringDecoder.decode("") + error;
                Log.e(getTag(), msg);
                MediaLog.error(getTag(), msg);
            } else {
                return;
            }
        }
    }
}
