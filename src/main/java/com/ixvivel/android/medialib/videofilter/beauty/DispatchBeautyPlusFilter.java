/*
 * Draws a camera texture through one shader pass into a caller-supplied framebuffer. The pass is
 * driven by blur and sharpen strengths derived from a beauty value, and it is blended with a
 * lookup-table texture by a mixing ratio. onInit must run on the GL thread before onDraw renders
 * anything: it compiles the program, resolves attribute and uniform locations, applies the current
 * parameters and uploads the table bitmap. Setters only edit currentParams and queue updateParams
 * through runOnDraw, and onDraw drains that queue before drawing. mInitialized gates both the
 * queueing and the drawing, and onDestroy clears it before releasing GL objects.
 */
package com.ixvivel.android.medialib.videofilter.beauty;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import com.ixvivel.android.medialib.gles.utils.GlUtil;
import com.ixvivel.android.medialib.util.ResourceHelper;
import com.ixvivel.android.medialib.videofilter.BaseHardVideoFilter;

import java.nio.FloatBuffer;
import java.util.LinkedList;

public class DispatchBeautyPlusFilter extends BaseHardVideoFilter implements
        DispatchBeauty {
    private int mGLProgramId;
    private int mGLUniformTexture;
    private int mGLPosition;
    private int mGLTextureCoordinate;
    private int mSingleStepOffsetLocation;
    private int mLUTTexture;
    /**
     * Written by onInit and onDestroy and read by setters through updateParamsOnDraw; volatile so
     * a write on one thread is seen by reads on another.
     */
    private volatile boolean mInitialized = false;
    private BeautyFilterConfig beautyFilterConfig;
    private float grindRatio;
    private float LUTRatio;
    private float sigmaGa;
    private float aGa;
    private float kGa;
    private float sigmaStdGa;
    private float invSigmaGa2x2;
    private float aSpace;
    private float sigSpace;
    private float kBi;
    private float sigmaStdBi;
    private float invSigSpace2x2;
    private float sigmaGaBase;
    private float sigSpaceBase;
    private float scaler;
    private float R_win_ga2;
    private float R_win_bi2;
    private int mRWinGa2Location;
    private int mRWinBi2Location;
    private int mAGaLocation;
    private int mKGaLocation;
    private int mASpaceLocation;
    private int mInvUniSigColor2x2Location;
    private int mKBiLocation;
    private int mLUTRatioLocation;
    /**
     * Holds the table texture name, -1 until onInit creates it; onDraw reloads new bitmaps into
     * this same name.
     */
    private int[] LUTTexIDs = {-1};
    /**
     * Tasks queued from any thread and run in order by runPendingOnDrawTasks during onDraw; the
     * list itself is the lock for both.
     */
    private final LinkedList<Runnable> mRunOnDraw;
    private Bitmap LUT;
    private final String mVertexShader;
    private final String mFragmentShader;
    private boolean isDisableFilter = false;
    private boolean filterChanged = false;
    private BeautyParams currentParams;

    public DispatchBeautyPlusFilter(BeautyFilterConfig beautyFilterConfig) {
        mRunOnDraw = new LinkedList<>();
        this.beautyFilterConfig = beautyFilterConfig;
        // Shader sources and the default table bitmap are read here, so onInit only has to create
        // GL objects.
        this.mVertexShader = ResourceHelper.getStringFromRaw(beautyFilterConfig.resources, beautyFilterConfig.vertexShaderID);
        this.mFragmentShader = ResourceHelper.getStringFromRaw(beautyFilterConfig.resources, beautyFilterConfig.fragmentShaderID);
        this.LUT = ResourceHelper.getBitmapFromAsset(beautyFilterConfig.resources, "LUTWhiten8in1.png");
        // If the config yields null, every setter does nothing and getCurrentParams returns null.
        currentParams = beautyFilterConfig.getDefaultParams();
    }

    /**
     * Turns currentParams into uniform values; it needs the locations from onInit and SIZE_WIDTH
     * and SIZE_HEIGHT, so it only runs from onInit or from a queued draw task.
     */
    private void updateParams() {
        if (currentParams == null) {
            return;
        }
        grindRatio = currentParams.beauty;
        LUTRatio = currentParams.mixingRatio;
        // Only these copies are clamped; currentParams keeps the raw values, so getCurrentParams
        // can report values outside 0 to 1.
        grindRatio = Math.min(Math.max(grindRatio, 0), 1);
        LUTRatio = Math.min(Math.max(LUTRatio, 0), 1);
        // midPoint splits the 0..1 beauty range into two linear segments, begin to mid and mid to
        // end; at or below 0 only the upper segment spans the whole range, at or above 1 only the
        // lower one.
        if (currentParams.midPoint <= 0) {
            sigSpaceBase = currentParams.blurMid + (currentParams.blurEnd - currentParams.blurMid) * grindRatio;
            sigmaGaBase = currentParams.sharpMid + (currentParams.sharpEnd - currentParams.sharpMid) * grindRatio;
        } else if (currentParams.midPoint >= 1) {
            sigSpaceBase = currentParams.blurBegin + (currentParams.blurMid - currentParams.blurBegin) * grindRatio;
            sigmaGaBase = currentParams.sharpBegin + (currentParams.sharpMid - currentParams.sharpBegin) * grindRatio;
        } else {
            if (grindRatio < currentParams.midPoint) {// 线性插值
                // Example: midPoint 0.5, beauty 0.25, blurBegin 0 and blurMid 4 give 0 + 4 * 0.25
                // / 0.5 = 2, halfway along the lower segment.
                sigSpaceBase = currentParams.blurBegin + (currentParams.blurMid - currentParams.blurBegin) * (grindRatio)
                        / (currentParams.midPoint);
                sigmaGaBase = currentParams.sharpBegin + (currentParams.sharpMid - currentParams.sharpBegin) * (grindRatio)
                        / (currentParams.midPoint);
            } else {
                // Above midPoint the position is rescaled to 0..1: midPoint 0.5 and beauty 0.75
                // give (0.75 - 0.5) / 0.5 = 0.5 between the mid and end values.
                sigSpaceBase = currentParams.blurMid + (currentParams.blurEnd - currentParams.blurMid) * (grindRatio - (currentParams.midPoint))
                        / (1 - (currentParams.midPoint));
                sigmaGaBase = currentParams.sharpMid + (currentParams.sharpEnd - currentParams.sharpMid) * (grindRatio - (currentParams.midPoint))
                        / (1 - (currentParams.midPoint));
            }
        }
        // Scales the strengths with output size: 1000x1000 gives 1, and 1280x720 gives
        // sqrt(921600) / 1000 = 0.96.
        scaler = (float) (Math.sqrt(SIZE_WIDTH * SIZE_HEIGHT) / 1000);
        R_win_ga2 = (float) 1.0816;
        sigmaGa = sigmaGaBase * scaler;
        // A zero strength makes this infinite; exp then yields 0, and aGa becomes 1 / R_win_ga2.
        invSigmaGa2x2 = (float) (1 / (2 * sigmaGa * sigmaGa));
        aGa = (float) ((1 - Math.exp(-R_win_ga2 * invSigmaGa2x2)) / R_win_ga2);
        sigmaStdGa = (float) (5 / 3.0);
        kGa = sigmaGa / sigmaStdGa;
        R_win_bi2 = (float) 3.122289;
        sigSpace = sigSpaceBase * scaler;
        invSigSpace2x2 = (float) (1 / (2 * sigSpace * sigSpace));
        aSpace = (float) ((1 - Math.exp(-R_win_bi2 * invSigSpace2x2)) / R_win_bi2);
        sigmaStdBi = (float) (8 / 3.0);
        kBi = sigSpace / sigmaStdBi;
        // Above 2, kBi is snapped to an even whole number: 5 becomes round(2.5) * 2 = 6, and 2.9
        // becomes round(1.45) * 2 = 2; values up to 2 pass through unrounded.
        if (kBi > 2) {
            kBi = (float) (Math.round(kBi / 2) * 2);
        }
        setFloat(mRWinGa2Location, R_win_ga2);
        setFloat(mRWinBi2Location, R_win_bi2);
        setFloat(mAGaLocation, aGa);
        setFloat(mKGaLocation, kGa);
        setFloat(mASpaceLocation, aSpace);
        // Unlike the other uniforms, this one always receives the same constant, whatever the
        // parameters.
        setFloat(mInvUniSigColor2x2Location, 20.320312f);
        setFloat(mKBiLocation, kBi);
        setFloat(mLUTRatioLocation, LUTRatio);
    }

    /**
     * Only queues the recompute; before initialization the request is dropped, since onInit reads
     * currentParams itself when it runs.
     */
    private void updateParamsOnDraw() {
        if (!mInitialized) {
            return;
        }

        runOnDraw(new Runnable() {
            @Override
            public void run() {
                updateParams();
            }
        });
    }

    @Override
    public float[] getCurrentParams() {
        if (currentParams == null) {
            return null;
        }
        // A new array holding the raw beauty and mixing ratio, in that order.
        return new float[]{currentParams.beauty, currentParams.mixingRatio};
    }

    @Override
    public void onDestroy() {
        // Cleared first, so later setter calls stop queueing and later onDraw calls skip drawing.
        mInitialized = false;
        synchronized (mRunOnDraw) {
            // Drops queued updates that would otherwise target the program deleted below.
            mRunOnDraw.clear();
        }
        GLES20.glDeleteTextures(1, LUTTexIDs, 0);
        GLES20.glDeleteProgram(mGLProgramId);
        super.onDestroy();
    }

    @Override
    public void onDraw(final int cameraTexture, final int targetFrameBuffer,
                       FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFrameBuffer);
        GLES20.glUseProgram(mGLProgramId);
        // A table set through setImg is uploaded into the existing texture name on the GL thread;
        // before initialization the flag stays set, and onInit uploads the current bitmap anyway.
        if (filterChanged && mInitialized) {
            GlUtil.loadTexture(LUT, LUTTexIDs[0]);
            filterChanged = false;
        }
        // Runs after glUseProgram so that queued parameter writes land on this program's uniforms.
        runPendingOnDrawTasks();
        // Never initialized, failed or destroyed: restore the default bindings and draw nothing.
        if (!mInitialized) {
            GLES20.glUseProgram(0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            return;
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cameraTexture);
        GLES20.glUniform1i(mGLUniformTexture, 0);
        shapeBuffer.position(0);
        // Two floats per vertex with a stride of 8 bytes, for both position and texture
        // coordinates.
        GLES20.glVertexAttribPointer(mGLPosition, 2, GLES20.GL_FLOAT, false, 2 * 4, shapeBuffer);
        GLES20.glEnableVertexAttribArray(mGLPosition);
        textrueBuffer.position(0);
        GLES20.glVertexAttribPointer(mGLTextureCoordinate, 2, GLES20.GL_FLOAT, false, 2 * 4, textrueBuffer);
        GLES20.glEnableVertexAttribArray(mGLTextureCoordinate);
        onPreDraw();
        GLES20.glViewport(0, 0, SIZE_WIDTH, SIZE_HEIGHT);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The index buffer comes from the base class, and its limit is the index count.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawIndecesBuffer.limit(), GLES20.GL_UNSIGNED_SHORT, drawIndecesBuffer);
        onAfterDraw();
        GLES20.glDisableVertexAttribArray(mGLPosition);
        GLES20.glDisableVertexAttribArray(mGLTextureCoordinate);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glFlush();
    }

    @Override
    public void onInit(int VWidth, int VHeight) {
        // Repeated calls, including the base class init, do nothing until onDestroy resets the
        // flag.
        if (mInitialized) {
            return;
        }
        super.onInit(VWidth, VHeight);
        try {
            mGLProgramId = GlUtil.createProgram(mVertexShader, mFragmentShader);
            GLES20.glUseProgram(mGLProgramId);
            mGLPosition = GLES20.glGetAttribLocation(mGLProgramId, "position");
            mGLUniformTexture = GLES20.glGetUniformLocation(mGLProgramId, "texture");
            mGLTextureCoordinate = GLES20.glGetAttribLocation(mGLProgramId, "inputTextureCoordinate");
            mSingleStepOffsetLocation = GLES20.glGetUniformLocation(mGLProgramId, "texOffset");
            mRWinGa2Location = GLES20.glGetUniformLocation(mGLProgramId, "p_R_win_ga2");
            mRWinBi2Location = GLES20.glGetUniformLocation(mGLProgramId, "p_R_win_bi2");
            mAGaLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_a_ga");
            mKGaLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_k_ga");
            mASpaceLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_a_space");
            mInvUniSigColor2x2Location = GLES20.glGetUniformLocation(mGLProgramId, "p_inv_uni_sigColor2x2");
            mKBiLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_k_bi");
            mLUTRatioLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_LUT_ratio");
            mLUTTexture = GLES20.glGetUniformLocation(mGLProgramId, "lut_texture");
            // Placed after the program is bound and every location is resolved, both of which
            // updateParams relies on.
            updateParams();
            setInputSize(VWidth, VHeight);
            // The returned name is kept so onDraw and onDestroy can reach this texture later.
            LUTTexIDs[0] = GlUtil.loadTexture(LUT, -1);
            // The table sits on texture unit 1, while onDraw binds the camera texture to unit 0;
            // switching back to unit 0 keeps later binds off the table.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, LUTTexIDs[0]);
            GLES20.glUniform1i(mLUTTexture, 1);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            mInitialized = true;
            // Picks up parameter changes made while init was still in progress.
            updateParamsOnDraw();
        } catch (Exception e) {
            // On failure the filter stays uninitialized, so onDraw skips drawing and setters do
            // not queue.
            mInitialized = false;
            e.printStackTrace();
        }
    }

    /**
     * Empty hooks called with attributes enabled, just before and just after the draw call.
     */
    public void onPreDraw() {

    }

    public void onAfterDraw() {

    }

    public void runOnDraw(final Runnable runnable) {
        synchronized (mRunOnDraw) {
            mRunOnDraw.addLast(runnable);
        }
    }

    /**
     * The lock is held while tasks run, so a runOnDraw caller blocks until the queue is drained;
     * tasks run first in, first out.
     */
    public void runPendingOnDrawTasks() {
        synchronized (mRunOnDraw) {
            while (!mRunOnDraw.isEmpty()) {
                mRunOnDraw.removeFirst().run();
            }
        }
    }

    @Override
    public void setCustomParams(float beauty, float mixingRatio) {
        if (currentParams != null) {
            currentParams.beauty = beauty;
            currentParams.mixingRatio = mixingRatio;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setGrind(float grindRatio) {
        Log.d("DebugDispatch", "Grind" + Float.toString(grindRatio));
        if (currentParams != null) {
            currentParams.beauty = grindRatio;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setImg(Bitmap bitmap) {
        // Stores only the bitmap; the upload waits for onDraw on the GL thread.
        this.LUT = bitmap;
        filterChanged = true;
    }

    @Override
    public Bitmap getCurBitmap() {
        return LUT;
    }

    @Override
    public void setMixingRatio(float ratio) {
        Log.d("DebugDispatch", "Mix:" + Float.toString(ratio));
        // Unlike setCustomParams, this ignores the change while isDisableFilter is set.
        if (isDisableFilter) {
            return;
        }
        if (currentParams != null) {
            Log.d("DebugGrind", Float.toString(ratio));
            currentParams.mixingRatio = ratio;
            updateParamsOnDraw();
        }
    }

    private void setTexelSize(float w, float h) {
        // texOffset is one texel step: a 720-pixel width gives 1/720.
        setFloatVec2(mSingleStepOffsetLocation, new float[]{1.0f / w, 1.0f / h});
    }

    public void setInputSize(float w, float h) {
        setTexelSize(w, h);
    }
}
