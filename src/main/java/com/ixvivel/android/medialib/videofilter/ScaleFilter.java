package com.ixvivel.android.medialib.videofilter;

import android.opengl.GLES20;

import com.ixvivel.android.medialib.videocapture.gl.GLHelper;

import java.nio.FloatBuffer;

/**
 * Draws a texture into its own frame buffer at the size given to onInit, for example to read a
 * smaller copy of a frame.
 */
public class ScaleFilter extends BaseHardVideoFilter {
    private final int[] frameBuffer = new int[1];
    private final int[] frameBufferTexture = new int[1];
    private int program;
    private int textureLoc;
    private int positionLoc;
    private int textureCoordLoc;
    private final FloatBuffer shapeVertices = GLHelper.getShapeVerticesBuffer();
    private final FloatBuffer textureVertices = GLHelper.getCameraTextureVerticesBuffer();
    private boolean initialized;

    private ScaleFilter() {
    }

    public static ScaleFilter create() {
        return new ScaleFilter();
    }

    public int[] getFrameBuffer() {
        return frameBuffer;
    }

    @Override
    public void onInit(int VWidth, int VHeight) {
        super.onInit(VWidth, VHeight);
        GLHelper.createCamFrameBuff(frameBuffer, frameBufferTexture, VWidth, VHeight);
        program = GLHelper.createCameraProgram();
        textureLoc = GLES20.glGetUniformLocation(program, "uTexture");
        positionLoc = GLES20.glGetAttribLocation(program, "aPosition");
        textureCoordLoc = GLES20.glGetAttribLocation(program, "aTextureCoord");
        initialized = true;
    }

    /**
     * Always draws into its own frame buffer; null buffers mean the whole texture on the whole
     * target.
     */
    @Override
    public void onDraw(int cameraTexture, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        if (!initialized) {
            return;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cameraTexture);
        GLES20.glUniform1i(textureLoc, 0);
        GLHelper.enableVertex(positionLoc, textureCoordLoc,
                shapeBuffer != null ? shapeBuffer : shapeVertices,
                textrueBuffer != null ? textrueBuffer : textureVertices);
        GLES20.glViewport(0, 0, SIZE_WIDTH, SIZE_HEIGHT);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawIndecesBuffer.limit(), GLES20.GL_UNSIGNED_SHORT,
                drawIndecesBuffer);
        GLHelper.disableVertex(positionLoc, textureCoordLoc);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        initialized = false;
        GLES20.glDeleteProgram(program);
        GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
        GLES20.glDeleteTextures(1, frameBufferTexture, 0);
    }
}
