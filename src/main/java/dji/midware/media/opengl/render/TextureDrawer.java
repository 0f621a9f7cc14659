package dji.midware.media.opengl.render;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import dji.log.DJILogHelper;
import dji.midware.StringDecoder;
import dji.midware.media.MediaLog;
import dji.midware.media.opengl.GlHelper;
import dji.midware.media.opengl.buffer.FrameBuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

@dji.annotation.TypeMarker
public abstract class TextureDrawer {
    private static String tag = StringDecoder.decode("");
    private static boolean logEnabled = false;
    protected static final int textureComponents = 4;
    private static final int textureOffset = 0;
    private static final int textureStride = 8;
    protected static final int vertexComponents = 4;
    private static final int vertexOffset = 0;
    private static final int vertexStride = 12;
    private float[] flippedMatrix = new float[16];
    private float[] lastMatrix;
    private int mvpMatrixHandle;
    private int positionHandle;
    protected int program;
    private float[] rotationMatrix = new float[16];
    private int stMatrixHandle;
    protected FloatBuffer textureBuffer;
    protected float[] textureCoords = new float[]{0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
    private int texCoordHandle;
    private int textureHandle;
    protected FloatBuffer vertexBuffer;
    protected float[] vertexCoords = new float[]{-1.0f, -1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 0.0f};
    protected int viewHeight;
    protected int viewWidth;
    protected ShortBuffer indexBuffer;
    protected short[] indices = new short[]{0, 2, 1, 1, 2, 3};

    protected synchronized void createBuffers() {
        this.vertexBuffer = ByteBuffer.allocateDirect(this.vertexCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertexBuffer.put(this.vertexCoords).position(0).limit(this.vertexCoords.length);
        this.textureBuffer = ByteBuffer.allocateDirect(this.textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureBuffer.put(this.textureCoords).position(0).limit(this.textureCoords.length);
        this.indexBuffer = ByteBuffer.allocateDirect(this.indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        this.indexBuffer.put(this.indices).position(0).limit(this.indices.length);
    }

    protected synchronized void setTextureCoords(float[] texData) throws Exception {
        if (texData == null) {
            throw new RuntimeException();
        }
        if (this.textureBuffer == null) {
            this.textureBuffer = ByteBuffer.allocateDirect(this.textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        } else if (this.textureBuffer.limit() != texData.length) {
            throw new RuntimeException();
        }
        this.textureCoords = texData;
        this.textureBuffer.position(0);
        this.textureBuffer.put(this.textureCoords).position(0).limit(this.textureCoords.length);
    }

    protected void checkLocation(int handle, String name) {
        if (handle < 0) {
            throw new RuntimeException(StringDecoder.decode("") + name + StringDecoder.decode(""));
        }
    }

    public void prepare() {
        DJILogHelper.getInstance().LOGD(tag, StringDecoder.decode(""));
        createBuffers();
        createProgram();
        onPrepare();
    }

    public void drawWithSize(int texId, int target, float[] texMatrix, boolean transInvert, float angle, int viewWidth, int viewHeight, int width, int height, int widthMax, int heightMax) {
        drawWithViewport(texId, target, texMatrix, transInvert, angle, viewWidth, viewHeight, width, height, widthMax, heightMax);
    }

    public void drawWithViewport(int texId, int target, float[] texMatrix, boolean transInvert, float angle, int viewWidth, int viewHeight, int width, int height, int widthMax, int heightMax) {
        // Enlarge and shift the viewport so that the given region fills the view
        int scaledWidth = viewWidth * viewWidth / (widthMax - width);
        int offsetX = -width * scaledWidth / viewWidth;
        int scaledHeight = viewHeight * viewHeight / (heightMax - height);
        drawFrame(texId, target, texMatrix, transInvert, angle, offsetX, -height * scaledHeight / viewHeight, scaledWidth, scaledHeight);
    }

    public void drawWithRect(int texId, int target, float[] texMatrix, boolean transInvert, float angle, int viewWidth, int viewHeight, int width, int height, int widthMax, int heightMax) {
        drawFrame(texId, target, texMatrix, transInvert, angle, width, height, widthMax - width, heightMax - height);
    }

    public void drawWithTarget(FrameBuffer fbo, int texId, int target, float[] texMatrix, boolean transInvert, float angle, int x, int y, int width, int height) {
        if (texId >= 0 && fbo != null && fbo.textureId >= 0) {
            GlHelper.bindFramebuffer(fbo.frameBufferId);
            drawFrame(texId, target, texMatrix, transInvert, angle, x, y, width, height);
            GlHelper.bindFramebuffer(0);
        }
    }

    public void drawAt(int texId, int target, float[] texMatrix, boolean transInvert, float angle, int width, int height) {
        drawFrame(texId, target, texMatrix, transInvert, angle, 0, 0, width, height);
    }

    public void drawTexture(int texId, float[] texMatrix, float angle, int width, int height, int x, int y) {
        if (texId >= 0) {
            drawFrame(texId, GLES20.GL_TEXTURE_2D, texMatrix, false, angle, x, y, width, height);
        }
    }

    public synchronized void drawFrame(int texId, int target, float[] texMatrix, boolean transInvert, float angle, int x, int y, int width, int height) {
        if (texId < 0) {
        } else {
            if (texMatrix == null || texMatrix.length != 16) {
                texMatrix = new float[16];
                Matrix.setIdentityM(texMatrix, 0);
                MediaLog.log(logEnabled, tag, StringDecoder.decode(""));
            }
            if (texMatrix != this.lastMatrix || transInvert) {
                // Keep a copy of the texture transform with its Y axis flipped
                this.lastMatrix = texMatrix;
                System.arraycopy(this.lastMatrix, 0, this.flippedMatrix, 0, 16);
                float fix = this.flippedMatrix[5];
                float fiy = this.flippedMatrix[13];
                this.flippedMatrix[5] = -fix;
                this.flippedMatrix[13] = fiy + fix;
            }
            GLES20.glViewport(x, y, width, height);
            this.viewWidth = width;
            this.viewHeight = height;
            GlHelper.checkGlError(StringDecoder.decode(""));
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GlHelper.checkGlError(StringDecoder.decode(""));
            GLES20.glUseProgram(this.program);
            GlHelper.checkGlError(StringDecoder.decode(""));
            this.vertexBuffer.position(0);
            GLES20.glVertexAttribPointer(this.positionHandle, 3, GLES20.GL_FLOAT, false, vertexStride, this.vertexBuffer);
            GlHelper.checkGlError(StringDecoder.decode(""));
            GLES20.glEnableVertexAttribArray(this.positionHandle);
            GlHelper.checkGlError(StringDecoder.decode(""));
            this.textureBuffer.position(0);
            GLES20.glVertexAttribPointer(this.texCoordHandle, 2, GLES20.GL_FLOAT, false, textureStride, this.textureBuffer);
            GlHelper.checkGlError(StringDecoder.decode(""));
            GLES20.glEnableVertexAttribArray(this.texCoordHandle);
            GlHelper.checkGlError(StringDecoder.decode(""));
            Matrix.setRotateM(this.rotationMatrix, 0, angle, 0.0f, 0.0f, 1.0f);
            GLES20.glUniformMatrix4fv(this.mvpMatrixHandle, 1, false, this.rotationMatrix, 0);
            GLES20.glUniformMatrix4fv(this.stMatrixHandle, 1, false, transInvert ? this.flippedMatrix : this.lastMatrix, 0);
            bindTexture(GLES20.GL_TEXTURE0, target, texId);
            GLES20.glUniform1i(this.textureHandle, 0);
            onDraw();
            GLES20.glDrawElements(GLES20.GL_TRIANGLES, this.indices.length, GLES20.GL_UNSIGNED_SHORT, this.indexBuffer);
            GlHelper.checkGlError(StringDecoder.decode(""));
            bindTexture(GLES20.GL_TEXTURE0, target, 0);
        }
    }

    protected void bindTexture(int textureNum, int target, int texId) {
        GLES20.glActiveTexture(textureNum);
        GLES20.glBindTexture(target, texId);
    }

    private int compileShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        GlHelper.checkGlError(StringDecoder.decode("") + shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e(tag, StringDecoder.decode("") + shaderType + StringDecoder.decode(""));
            Log.e(tag, " " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    private void deleteShader(int shader) {
        GLES20.glDeleteShader(shader);
    }

    protected abstract void onPrepare();

    protected abstract void onDraw();

    protected abstract String getFragmentShader();

    protected abstract String getVertexShader();

    private void createProgram() {
        int vshader = compileShader(GLES20.GL_VERTEX_SHADER, getVertexShader());
        if (vshader == 0) {
            Log.e(tag, StringDecoder.decode(""));
        }
        int pshader = compileShader(GLES20.GL_FRAGMENT_SHADER, getFragmentShader());
        if (pshader == 0) {
            Log.e(tag, StringDecoder.decode(""));
        }
        this.program = GLES20.glCreateProgram();
        if (this.program == 0) {
            MediaLog.error(tag, StringDecoder.decode(""));
        } else {
            MediaLog.log(logEnabled, tag, StringDecoder.decode("") + this.program);
        }
        GLES20.glAttachShader(this.program, vshader);
        GlHelper.checkGlError(StringDecoder.decode(""));
        GLES20.glAttachShader(this.program, pshader);
        GlHelper.checkGlError(StringDecoder.decode(""));
        GLES20.glLinkProgram(this.program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(this.program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Log.e(tag, StringDecoder.decode(""));
            Log.e(tag, GLES20.glGetProgramInfoLog(this.program));
            GLES20.glDeleteProgram(this.program);
            this.program = 0;
        }
        if (this.program == 0) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        if (vshader != 0) {
            deleteShader(vshader);
        }
        if (pshader != 0) {
            deleteShader(pshader);
        }
        this.positionHandle = GLES20.glGetAttribLocation(this.program, StringDecoder.decode(""));
        checkLocation(this.positionHandle, StringDecoder.decode(""));
        this.texCoordHandle = GLES20.glGetAttribLocation(this.program, StringDecoder.decode(""));
        checkLocation(this.texCoordHandle, StringDecoder.decode(""));
        this.mvpMatrixHandle = GLES20.glGetUniformLocation(this.program, StringDecoder.decode(""));
        checkLocation(this.mvpMatrixHandle, StringDecoder.decode(""));
        this.stMatrixHandle = GLES20.glGetUniformLocation(this.program, StringDecoder.decode(""));
        checkLocation(this.stMatrixHandle, StringDecoder.decode(""));
        this.textureHandle = GLES20.glGetUniformLocation(this.program, StringDecoder.decode(""));
        checkLocation(this.textureHandle, StringDecoder.decode(""));
    }

    public void release() {
        if (this.program != 0) {
            MediaLog.log(logEnabled, tag, StringDecoder.decode("") + this.program);
            GLES20.glDeleteProgram(this.program);
        }
    }

    public void readPixels(ByteBuffer buffer, int width, int height) {
        GLES20.glPixelStorei(GLES20.GL_PACK_ALIGNMENT, 4);
        buffer.clear();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
    }
}
