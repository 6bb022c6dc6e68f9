package com.ixvivel.android.medialib.videofilter;

import android.opengl.GLES20;

import com.ixvivel.android.medialib.videocapture.gl.GLHelper;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * A GL pass that draws an input texture into a target frame buffer at the size given to onInit.
 * All calls run on the GL thread with the context current.
 */
public class BaseHardVideoFilter {
    /**
     * What the frame drawn is for: the preview, or the frames handed on (to an encoder).
     */
    public enum FilterTarget {
        SCREEN, ENCODER
    }

    protected int SIZE_WIDTH;
    protected int SIZE_HEIGHT;
    protected int directionFlag = -1;
    protected ShortBuffer drawIndecesBuffer;

    public void onInit(int VWidth, int VHeight) {
        SIZE_WIDTH = VWidth;
        SIZE_HEIGHT = VHeight;
        drawIndecesBuffer = GLHelper.getDrawIndecesBuffer();
    }

    public void onDraw(final int cameraTexture, final int targetFrameBuffer, final FloatBuffer shapeBuffer,
                       final FloatBuffer textrueBuffer) {
    }

    public void onDestroy() {
    }

    public void onDirectionUpdate(int _directionFlag) {
        this.directionFlag = _directionFlag;
    }

    protected void setFloat(final int location, final float floatValue) {
        GLES20.glUniform1f(location, floatValue);
    }

    protected void setFloatVec2(final int location, final float[] arrayValue) {
        GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(arrayValue));
    }

    /**
     * Drops GL errors left by earlier passes, so this pass's checks see only its own.
     */
    protected void clearIfNees() {
        int tries = 0;
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR && ++tries < 16) {
        }
    }
}
