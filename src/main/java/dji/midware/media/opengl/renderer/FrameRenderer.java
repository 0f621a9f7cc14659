/*
 * Declares the contract for a video renderer that is told of new frames through SurfaceTexture's
 * frame-available callback and exposes a Surface to draw into. Callers set its geometry (rotation,
 * scale, mirroring, render rectangle, texture size) and its shader sources, flags and parameters,
 * then draw whole frames, regions or surfaces. Pixels can be read back as byte arrays.
 */
package dji.midware.media.opengl.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import dji.annotation.TypeMarker;
import dji.midware.data.model.P3.DataCameraGetPushStateInfo;
import dji.midware.media.DJIDecodeServer;
import dji.midware.media.DJIVideoDecoder;

@TypeMarker
public interface FrameRenderer extends SurfaceTexture.OnFrameAvailableListener {
    void attachDecoder(DJIVideoDecoder dJIVideoDecoder);

    boolean checkShaderSource(String str, Object obj, int i, int i2, int i3);

    void configure(int i, int i2, RendererCallbacks.FrameCallback frameCallback);

    void drawAt(Object obj, int i, int i2);

    void drawFrame(Object obj, int i, int i2, int i3, int i4, boolean z, boolean z2);

    void drawRegion(Object obj, int i, int i2, int i3, int i4);

    void drawSurface(Object obj);

    int getShaderHandle(String str);

    int getShaderType(String str);

    long getShaderTimestamp(String str);

    Surface getSurface();

    float getRotation();

    boolean isReady();

    byte[] readPixels(int i, int i2);

    byte[] readRgbPixels(int i, int i2);

    void release();

    void setCameraFov(DataCameraGetPushStateInfo.CameraType cameraType, int i, int i2, int i3, DJIDecodeServer.FrameFovType frameFovType);

    void setEnabled(boolean enabled);

    void setMirror(boolean z, int i);

    void setPaused(boolean paused);

    /**
     * Takes a rectangle with its x, y origin as well as its size, whereas setTextureSize takes
     * only a width and height.
     */
    void setRenderSize(int x, int y, int width, int height);

    void setRotation(float rotation);

    void setScale(float scale);

    void setShaderFlag(String str, int i);

    void setShaderParam(String str, int i);

    void setShaderSource(String str, Object obj, int vertexWeight, int fragmentWeight, int originX, int originY);

    void setTextureSize(int width, int height);

    void startRendering();
}
