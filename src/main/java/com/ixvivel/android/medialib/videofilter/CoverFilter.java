package com.ixvivel.android.medialib.videofilter;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.ixvivel.android.medialib.gles.utils.GlUtil;
import com.ixvivel.android.medialib.gles.utils.MatrixUtils;
import com.ixvivel.android.medialib.videocapture.gl.GLHelper;

import java.nio.FloatBuffer;

/**
 * Draws a still picture instead of the camera frame; scaleType is one of MatrixUtils' TYPE_*.
 */
public class CoverFilter extends BaseHardVideoFilter {
    private final Bitmap bitmap;
    private final int scaleType;
    private int program;
    private int texture = GlUtil.NO_TEXTURE;
    private int textureLoc;
    private int mvpMatrixLoc;
    private int positionLoc;
    private int textureCoordLoc;
    private final float[] mvpMatrix = new float[16];
    private final FloatBuffer shapeVertices = GLHelper.getShapeVerticesBuffer();
    private final FloatBuffer textureVertices = GLHelper.getScreenTextureVerticesBuffer();
    private boolean initialized;

    private CoverFilter(Bitmap bitmap, int scaleType) {
        this.bitmap = bitmap;
        this.scaleType = scaleType;
    }

    public static CoverFilter create(Bitmap bitmap, int scaleType) {
        return new CoverFilter(bitmap, scaleType);
    }

    @Override
    public void onInit(int VWidth, int VHeight) {
        super.onInit(VWidth, VHeight);
        program = GLHelper.createScreenMatrixProgram();
        textureLoc = GLES20.glGetUniformLocation(program, "uTexture");
        mvpMatrixLoc = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        positionLoc = GLES20.glGetAttribLocation(program, "aPosition");
        textureCoordLoc = GLES20.glGetAttribLocation(program, "aTextureCoord");
        texture = GlUtil.loadTexture(bitmap, GlUtil.NO_TEXTURE);
        Matrix.setIdentityM(mvpMatrix, 0);
        // A bitmap's rows run top down, a texture's bottom up.
        Matrix.scaleM(mvpMatrix, 0, 1f, -1f, 1f);
        MatrixUtils.getMatrix(mvpMatrix, scaleType, bitmap.getWidth(), bitmap.getHeight(), VWidth, VHeight);
        initialized = true;
    }

    /**
     * Ignores the input texture and buffers: the picture is drawn over the whole target.
     */
    @Override
    public void onDraw(int cameraTexture, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        if (!initialized) {
            return;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFrameBuffer);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(textureLoc, 0);
        GLES20.glUniformMatrix4fv(mvpMatrixLoc, 1, false, mvpMatrix, 0);
        GLHelper.enableVertex(positionLoc, textureCoordLoc, shapeVertices, textureVertices);
        GLES20.glViewport(0, 0, SIZE_WIDTH, SIZE_HEIGHT);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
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
        if (texture != GlUtil.NO_TEXTURE) {
            GlUtil.deleteTexture(texture);
            texture = GlUtil.NO_TEXTURE;
        }
    }
}
