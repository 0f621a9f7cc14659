package dji.midware.media.opengl;

import android.opengl.GLES20;
import android.os.Build;
import android.util.Log;

import dji.annotation.TypeMarker;
import dji.midware.StringDecoder;
import dji.midware.media.MediaLog;

@TypeMarker
public abstract class EglCore {
    public final boolean debug = false;
    protected final int contextClientVersion = 12440;
    protected final int glVersion = 4;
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

    public abstract void setPresentationTime(long j);

    public abstract void setSurface(Object obj);

    public abstract void swapBuffers();

    public abstract void unbind();

    public static EglCore create() {
        if (Build.VERSION.SDK_INT >= 18) {
            return new ModernEglCore();
        }
        return new LegacyEglCore();
    }

    protected void checkGlError(String op) {
        while (true) {
            int error = GLES20.glGetError();
            if (error != 0) {
                String msg = op + StringDecoder.decode("") + error;
                Log.e(getTag(), msg);
                MediaLog.error(getTag(), msg);
            } else {
                return;
            }
        }
    }
}
