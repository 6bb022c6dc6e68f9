package com.ixvivel.android.medialib.videocapture.gl;

import android.opengl.GLES20;

import com.ixvivel.android.medialib.gles.utils.GlUtil;
import com.ixvivel.android.medialib.videocapture.config.CameraConfig;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Vertex data, programs and frame buffers of the camera pipeline. A quad is drawn as the
 * vertices top-left, bottom-left, bottom-right, top-right with the indices 0,1,2 and 0,2,3.
 */
public class GLHelper {
    private static final int FLOAT_SIZE_BYTES = 4;
    private static final int SHORT_SIZE_BYTES = 2;

    public static final short[] drawIndices = {0, 1, 2, 0, 2, 3};

    public static final float[] SquareVertices = {
            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f};

    // The same quad with its corners moved on by one, two and three places (90, 180, 270
    // degrees).
    public static final float[] SquareVertices90 = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f,
            -1.0f, 1.0f};

    public static final float[] SquareVertices180 = {
            1.0f, -1.0f,
            1.0f, 1.0f,
            -1.0f, 1.0f,
            -1.0f, -1.0f};

    public static final float[] SquareVertices270 = {
            1.0f, 1.0f,
            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f};

    // Texture coordinates of the quad's corners; a frame buffer texture has its origin at the
    // bottom left.
    public static final float[] CamTextureVertices = {
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f};

    private static final String VERTEXSHADER = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main(){\n"
            + "    gl_Position= aPosition;\n"
            + "    vTextureCoord = aTextureCoord;\n"
            + "}";

    private static final String FRAGMENTSHADER_2D = ""
            + "precision highp float;\n"
            + "varying highp vec2 vTextureCoord;\n"
            + "uniform sampler2D uTexture;\n"
            + "void main(){\n"
            + "    gl_FragColor = texture2D(uTexture, vTextureCoord);\n"
            + "}";

    private static final String VERTEXSHADER_CAMERA2D = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "uniform mat4 uTextureMatrix;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main(){\n"
            + "    gl_Position= aPosition;\n"
            + "    vTextureCoord = (uTextureMatrix * aTextureCoord).xy;\n"
            + "}";

    private static final String FRAGMENTSHADER_CAMERA2D = ""
            + "#extension GL_OES_EGL_image_external : require\n"
            + "precision highp float;\n"
            + "varying highp vec2 vTextureCoord;\n"
            + "uniform samplerExternalOES uTexture;\n"
            + "void main(){\n"
            + "    gl_FragColor = texture2D(uTexture, vTextureCoord);\n"
            + "}";

    private static final String VERTEXSHADER_MATRIX = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTextureCoord;\n"
            + "uniform mat4 uMVPMatrix;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main(){\n"
            + "    gl_Position= uMVPMatrix * aPosition;\n"
            + "    vTextureCoord = aTextureCoord;\n"
            + "}";

    private GLHelper() {
    }

    public static int createCameraProgram() {
        return GlUtil.createProgram(VERTEXSHADER, FRAGMENTSHADER_2D);
    }

    public static int createCamera2DProgram() {
        return GlUtil.createProgram(VERTEXSHADER_CAMERA2D, FRAGMENTSHADER_CAMERA2D);
    }

    public static int createScreenMatrixProgram() {
        return GlUtil.createProgram(VERTEXSHADER_MATRIX, FRAGMENTSHADER_2D);
    }

    public static void enableVertex(int posLoc, int texLoc, FloatBuffer shapeBuffer, FloatBuffer texBuffer) {
        GLES20.glEnableVertexAttribArray(posLoc);
        GLES20.glEnableVertexAttribArray(texLoc);
        shapeBuffer.position(0);
        GLES20.glVertexAttribPointer(posLoc, 2, GLES20.GL_FLOAT, false, 2 * FLOAT_SIZE_BYTES, shapeBuffer);
        texBuffer.position(0);
        GLES20.glVertexAttribPointer(texLoc, 2, GLES20.GL_FLOAT, false, 2 * FLOAT_SIZE_BYTES, texBuffer);
    }

    public static void disableVertex(int posLoc, int texLoc) {
        GLES20.glDisableVertexAttribArray(posLoc);
        GLES20.glDisableVertexAttribArray(texLoc);
    }

    /**
     * A frame buffer with an RGBA texture of the given size; fb[0] and fbt[0] get their names.
     */
    public static void createCamFrameBuff(int[] frameBuffer, int[] frameBufferTex, int width, int height) {
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glGenTextures(1, frameBufferTex, 0);
        allocRgbaTexture(frameBufferTex[0], width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, frameBufferTex[0], 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GlUtil.checkNoGLES2Error("createCamFrameBuff");
    }

    /**
     * Like createCamFrameBuff for count frame buffers, each with a 16-bit depth render buffer.
     */
    public static void createFrameBufferWithDepth(int[] frameBuffer, int[] frameBufferTex, int[] depthRenderBuffer,
                                                  int count, int width, int height) {
        GLES20.glGenFramebuffers(count, frameBuffer, 0);
        GLES20.glGenTextures(count, frameBufferTex, 0);
        GLES20.glGenRenderbuffers(count, depthRenderBuffer, 0);
        for (int i = 0; i < count; i++) {
            allocRgbaTexture(frameBufferTex[i], width, height);
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, depthRenderBuffer[i]);
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[i]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, frameBufferTex[i], 0);
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT,
                    GLES20.GL_RENDERBUFFER, depthRenderBuffer[i]);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GlUtil.checkNoGLES2Error("createFrameBufferWithDepth");
    }

    // Binds the texture and gives it an empty RGBA image of that size, linear and edge-clamped.
    private static void allocRgbaTexture(int texture, int width, int height) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    public static ShortBuffer getDrawIndecesBuffer() {
        ShortBuffer result = ByteBuffer.allocateDirect(SHORT_SIZE_BYTES * drawIndices.length)
                .order(ByteOrder.nativeOrder()).asShortBuffer();
        result.put(drawIndices);
        result.position(0);
        return result;
    }

    public static FloatBuffer getShapeVerticesBuffer() {
        return getShapeVerticesBuffer(SquareVertices);
    }

    public static FloatBuffer getShapeVerticesBuffer(float[] vertices) {
        return toFloatBuffer(vertices);
    }

    public static FloatBuffer getCameraTextureVerticesBuffer() {
        return toFloatBuffer(CamTextureVertices);
    }

    public static FloatBuffer getScreenTextureVerticesBuffer() {
        return toFloatBuffer(CamTextureVertices);
    }

    /**
     * Texture coordinates of the camera image for the quad. cropRatio (from VideoConfig) cuts
     * both ends of one axis of the camera image: a negative ratio its height, a positive one its
     * width; -0.125 keeps y from 0.125 to 0.875. The rotation flag then turns the image and the
     * flip flags mirror it.
     */
    public static FloatBuffer getCamera2DTextureVerticesBuffer(int directionFlag, float cropRatio) {
        float minX = 0f, maxX = 1f, minY = 0f, maxY = 1f;
        if (cropRatio > 0) {
            minX = cropRatio;
            maxX = 1f - cropRatio;
        } else if (cropRatio < 0) {
            minY = -cropRatio;
            maxY = 1f + cropRatio;
        }
        // Corners of the camera image in the quad's order: top-left, bottom-left, bottom-right,
        // top-right.
        float[] corners = {
                minX, maxY,
                minX, minY,
                maxX, minY,
                maxX, maxY};

        int turns = 0;
        if ((directionFlag & CameraConfig.DirectionMode.FLAG_DIRECTION_ROATATION_90) != 0) {
            turns = 1;
        } else if ((directionFlag & CameraConfig.DirectionMode.FLAG_DIRECTION_ROATATION_180) != 0) {
            turns = 2;
        } else if ((directionFlag & CameraConfig.DirectionMode.FLAG_DIRECTION_ROATATION_270) != 0) {
            turns = 3;
        }
        float[] result = new float[8];
        for (int i = 0; i < 4; i++) {
            int from = (i + turns) % 4;
            result[i * 2] = corners[from * 2];
            result[i * 2 + 1] = corners[from * 2 + 1];
        }
        if ((directionFlag & CameraConfig.DirectionMode.FLAG_DIRECTION_FLIP_HORIZONTAL) != 0) {
            for (int i = 0; i < 4; i++) {
                result[i * 2] = minX + maxX - result[i * 2];
            }
        }
        if ((directionFlag & CameraConfig.DirectionMode.FLAG_DIRECTION_FLIP_VERTICAL) != 0) {
            for (int i = 0; i < 4; i++) {
                result[i * 2 + 1] = minY + maxY - result[i * 2 + 1];
            }
        }
        return toFloatBuffer(result);
    }

    private static FloatBuffer toFloatBuffer(float[] values) {
        FloatBuffer result = ByteBuffer.allocateDirect(FLOAT_SIZE_BYTES * values.length)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        result.put(values);
        result.position(0);
        return result;
    }
}
