/*
 * Runs a GLES 2.0 beauty pass that renders a camera texture through a shader with smoothing and
 * three colour lookup tables. Parameter setters write into the held BeautyParams and, once the
 * filter is initialized, queue updateParams on a draw queue. onDraw drains that queue after making
 * the program current, so uniforms are written with the program in use. onInit must run first to
 * compile the program, look up locations and upload the LUT bitmaps to texture units 1 to 3;
 * onDraw draws nothing until init succeeds. onDestroy drops pending tasks and frees the GL
 * objects.
 */
package com.ixvivel.android.medialib.videofilter.beauty;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.ixvivel.android.medialib.gles.utils.GlUtil;
import com.ixvivel.android.medialib.util.ResourceHelper;
import com.ixvivel.android.medialib.util.ZLog;
import com.ixvivel.android.medialib.videofilter.BaseHardVideoFilter;

import java.nio.FloatBuffer;
import java.util.LinkedList;

public class CustomBeautyMinusFilter extends BaseHardVideoFilter implements CustomBeauty {
    /**
     * Live parameter object: setters mutate it in place and resetServerDefaultParams may replace
     * it; the next updateParams reads whatever it holds.
     */
    private BeautyParams currentParams;
    private int mGLProgramId;
    private int mGLUniformTexture;
    private int mGLPosition;
    private int mGLTextureCoordinate;
    private int mSingleStepOffsetLocation;
    private float sigSpace;
    private float invSigSpace2x2;

    private int mWgSpaceLocation;
    private float wgSpace;
    private int mInvUniSigColor2x2Location;
    private float sigmaStdBi;
    private int mKBiLocation;
    private float kBi;

    private float sigmaGa;
    private float invSigmaGa2x2;
    private float sigmaStdGa;
    private float wgGa;
    private int mWgGaLocation;
    private float invWgGaSum;
    private int mInvWgGaSumLocation;
    private int mKGaLocation;
    private float kGa;
    /**
     * Clamped copies from the last updateParams: LUTRatio0 follows pink, LUTRatio1 white and
     * LUTRatio2 rosy, matching the order of LUTTexIDs.
     */
    private float grindRatio;
    private float LUTRatio0;
    private float LUTRatio1;
    private float LUTRatio2;


    private float sigSpaceBase;
    private float sigmaGaBase;

    private int mLUTRatio0Location;
    private int mLUTRatio1Location;
    private int mLUTRatio2Location;
    private int mLUTTexture0;
    private int mLUTTexture1;
    private int mLUTTexture2;

    /**
     * Setters read this flag to decide whether to queue an update; until it is true, changes only
     * land in currentParams and are picked up when onInit calls updateParams.
     */
    private volatile boolean mInitialized = false;

    private Bitmap softLUT;
    private Bitmap ruddyLUT;
    private Bitmap whitenLUT;

    /**
     * GL texture names for the soft, whiten and ruddy LUTs, in that order.
     */
    private int[] LUTTexIDs = new int[]{-1, -1, -1};

    private final String mVertexShader;
    private final String mFragmentShader;

    /**
     * Pending GL work, guarded by its own monitor and drained at the start of each onDraw.
     */
    private final LinkedList<Runnable> mRunOnDraw = new LinkedList<Runnable>();

    private float scaler;

    /**
     * Takes shader sources and LUT bitmaps directly; with no config, resetServerDefaultParams
     * returns null.
     */
    public CustomBeautyMinusFilter(String vertexShader, String fragmentShader, Bitmap softLUT, Bitmap ruddyLUT, Bitmap whitenLUT) {
        this.mVertexShader = vertexShader;
        this.mFragmentShader = fragmentShader;
        this.softLUT = softLUT;
        this.ruddyLUT = ruddyLUT;
        this.whitenLUT = whitenLUT;
        currentParams = BeautyParams.getLocalDefaultParams();
    }

    private BeautyFilterConfig beautyFilterConfig;

    private boolean isDisableFilter = false;

    /**
     * Loads shader text from raw resources and the three LUT images from assets, then starts from
     * the config's defaults.
     */
    public CustomBeautyMinusFilter(BeautyFilterConfig beautyFilterConfig) {
        this.beautyFilterConfig = beautyFilterConfig;
        this.mVertexShader = ResourceHelper.getStringFromRaw(beautyFilterConfig.resources, beautyFilterConfig.vertexShaderID);
        this.mFragmentShader = ResourceHelper.getStringFromRaw(beautyFilterConfig.resources, beautyFilterConfig.fragmentShaderID);
        this.softLUT = ResourceHelper.getBitmapFromAsset(beautyFilterConfig.resources, "LUTSoft8in1.png");
        this.ruddyLUT = ResourceHelper.getBitmapFromAsset(beautyFilterConfig.resources, "LUTRuddy8in1.png");
        this.whitenLUT = ResourceHelper.getBitmapFromAsset(beautyFilterConfig.resources, "LUTWhiten8in1.png");
        currentParams = beautyFilterConfig.getDefaultParams();
    }

    /**
     * Sends one texel step in texture coordinates; for example, 720 by 1280 gives about 0.00139 by
     * 0.00078, and a zero size yields an infinite step.
     */
    private void setTexelSize(final float w, final float h) {
        setFloatVec2(mSingleStepOffsetLocation, new float[]{1.0f / w, 1.0f / h});
    }

    @Override
    public float[] resetServerDefaultParams() {
        // Stays null when there is no config to reset from.
        float[] params = null;
        if (null != beautyFilterConfig) {
            BeautyParams defaultParams = beautyFilterConfig.getDefaultParams();
            ZLog.i("resetServerDefaultParams params = " + defaultParams.toString());
            currentParams = defaultParams;
            // Reapplies the disabled state so the fresh defaults don't bring the colour LUTs back.
            currentParams.setDisableFilter(isDisableFilter);
            params = getCurrentParams();
            updateParamsOnDraw();
        }
        return params;
    }

    @Override
    public void setWhite(float white) {
        // While disabled, the three colour setters are ignored; setBeauty and setCustomParams
        // still apply.
        if (isDisableFilter) {
            return;
        }
        if (null != currentParams) {
            currentParams.white = white;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setPink(float pink) {
        if (isDisableFilter) {
            return;
        }
        if (null != currentParams) {
            currentParams.pink = pink;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setRosy(float rosy) {
        if (isDisableFilter) {
            return;
        }
        if (null != currentParams) {
            currentParams.rosy = rosy;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setBeauty(float beauty) {
        if (null != currentParams) {
            currentParams.beauty = beauty;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setCustomParams(float beauty, float white, float rosy, float pink) {
        if (null != currentParams) {
            currentParams.beauty = beauty;
            currentParams.white = white;
            currentParams.rosy = rosy;
            currentParams.pink = pink;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setDisableFilter(boolean disable) {
        // Enabling only clears the flag; white, rosy and pink stay zero until set again.
        isDisableFilter = disable;
        if (disable) {
            if (null != currentParams) {
                currentParams.setDisableFilter(disable);
                updateParamsOnDraw();
            }
        }
    }

    @Override
    public float[] getCurrentParams() {
        if (null == currentParams) {
            return null;
        }
        // Returns a new snapshot in the order beauty, white, rosy, pink, the same order
        // setCustomParams takes.
        return new float[]{currentParams.beauty, currentParams.white, currentParams.rosy, currentParams.pink};
    }

    @Override
    public void onInit(int width, int height) {
        // A second call is ignored, so the program and textures are created once until onDestroy
        // clears the flag.
        if (mInitialized) {
            return;
        }
        super.onInit(width, height);

        try {
            // program
            mGLProgramId = GlUtil.createProgram(mVertexShader, mFragmentShader);
            GLES20.glUseProgram(mGLProgramId);
            {
                mGLPosition = GLES20.glGetAttribLocation(mGLProgramId, "position");
                mGLUniformTexture = GLES20.glGetUniformLocation(mGLProgramId, "texture");
                mGLTextureCoordinate = GLES20.glGetAttribLocation(mGLProgramId, "inputTextureCoordinate");
                mSingleStepOffsetLocation = GLES20.glGetUniformLocation(mGLProgramId, "texOffset");

                mWgGaLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_wg_ga");
                mInvWgGaSumLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_inv_wg_ga_sum");
                mKGaLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_k_ga");
                mWgSpaceLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_wg_space");
                mInvUniSigColor2x2Location = GLES20.glGetUniformLocation(mGLProgramId, "p_inv_uni_sigColor2x2");
                mKBiLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_k_bi");
                mLUTRatio0Location = GLES20.glGetUniformLocation(mGLProgramId, "p_LUT_ratio0");
                mLUTRatio1Location = GLES20.glGetUniformLocation(mGLProgramId, "p_LUT_ratio1");
                mLUTRatio2Location = GLES20.glGetUniformLocation(mGLProgramId, "p_LUT_ratio2");
                mLUTTexture0 = GLES20.glGetUniformLocation(mGLProgramId, "lut_texture0");
                mLUTTexture1 = GLES20.glGetUniformLocation(mGLProgramId, "lut_texture1");
                mLUTTexture2 = GLES20.glGetUniformLocation(mGLProgramId, "lut_texture2");

                // Called directly here because updateParamsOnDraw does nothing before mInitialized
                // is set, and the program is already in use.
                updateParams();

                setInputSize(width, height);


                // Soft goes on unit 1 as lut_texture0, whiten on unit 2 as lut_texture1, and ruddy
                // on unit 3 as lut_texture2. onDraw only rebinds unit 0, so these bindings must
                // persist between frames.
                LUTTexIDs[0] = GlUtil.loadTexture(softLUT, -1);
                LUTTexIDs[1] = GlUtil.loadTexture(whitenLUT, -1);
                LUTTexIDs[2] = GlUtil.loadTexture(ruddyLUT, -1);

                // 贴图绑定
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, LUTTexIDs[0]);
                GLES20.glUniform1i(mLUTTexture0, 1);

                GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, LUTTexIDs[1]);
                GLES20.glUniform1i(mLUTTexture1, 2);

                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, LUTTexIDs[2]);
                GLES20.glUniform1i(mLUTTexture2, 3);

                // Leaves unit 0 active; onDraw binds the camera texture there.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);


            }
            mInitialized = true;
            // Picks up parameter changes made while init was still in progress.
            updateParamsOnDraw();
        } catch (Exception e) {
            // On failure the filter stays uninitialized, so onDraw returns early and a later
            // onInit runs again.
            mInitialized = false;
            e.printStackTrace();
        }
    }

    /**
     * Defers updateParams to the next onDraw; before init there is no program to receive uniforms.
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

    /**
     * Derives shader uniforms from currentParams. It must run with this filter's program in use,
     * which holds for both callers.
     */
    private void updateParams() {
        BeautyParams beautyParams = currentParams;
        if (null == beautyParams) {
            return;
        }

        grindRatio = beautyParams.beauty;
        LUTRatio1 = beautyParams.white;
        LUTRatio2 = beautyParams.rosy;
        LUTRatio0 = beautyParams.pink;

        grindRatio = Math.min(Math.max(grindRatio, 0.0f), 1.0f);
        LUTRatio1 = Math.min(Math.max(LUTRatio1, 0.0f), 1.0f);
        LUTRatio2 = Math.min(Math.max(LUTRatio2, 0.0f), 1.0f);
        LUTRatio0 = Math.min(Math.max(LUTRatio0, 0.0f), 1.0f);

        // These are piecewise-linear curves in beauty. With the defaults, 0.59 is below midPoint
        // 0.75, so sigSpaceBase = 0.1 + 34.9 * 0.59 / 0.75 ≈ 27.56 and sigmaGaBase = 5 - 1.5 *
        // 0.59 / 0.75 = 3.82. The outer branches avoid dividing by midPoint or by 1 - midPoint
        // when either is 0.
        if (beautyParams.midPoint <= 0f) {
            sigSpaceBase = beautyParams.blurMid + (beautyParams.blurEnd - beautyParams.blurMid) * grindRatio;
            sigmaGaBase = beautyParams.sharpMid + (beautyParams.sharpEnd - beautyParams.sharpMid) * grindRatio;
        } else if (beautyParams.midPoint >= 1f) {
            sigSpaceBase = beautyParams.blurBegin + (beautyParams.blurMid - beautyParams.blurBegin) * grindRatio;
            sigmaGaBase = beautyParams.sharpBegin + (beautyParams.sharpMid - beautyParams.sharpBegin) * grindRatio;
        } else {
            if (grindRatio < beautyParams.midPoint) {
                sigSpaceBase = beautyParams.blurBegin + (beautyParams.blurMid - beautyParams.blurBegin) * grindRatio / beautyParams.midPoint;
                sigmaGaBase = beautyParams.sharpBegin + (beautyParams.sharpMid - beautyParams.sharpBegin) * grindRatio / beautyParams.midPoint;
            } else {
                sigSpaceBase = beautyParams.blurMid + (beautyParams.blurEnd - beautyParams.blurMid) * (grindRatio - beautyParams.midPoint) / (1f - beautyParams.midPoint);
                sigmaGaBase = beautyParams.sharpMid + (beautyParams.sharpEnd - beautyParams.sharpMid) * (grindRatio - beautyParams.midPoint) / (1f - beautyParams.midPoint);
            }
        }

        // Scales widths by the output size; a 1280 by 720 output gives sqrt(921600) / 1000 = 0.96,
        // so sigmaGa ≈ 3.67 for the example above.
        scaler = (float) (Math.sqrt(SIZE_WIDTH * SIZE_HEIGHT) / 1000.0);
        sigmaGa = sigmaGaBase * scaler;
        invSigmaGa2x2 = (float) (1.f / (2.0f * sigmaGa * sigmaGa));
        float ret = (float) ((1.0 - Math.exp(-1.0816f * invSigmaGa2x2)) / 1.0816f);
        wgGa = (float) Math.exp(-0.5 * ret);

        // Reciprocal of 1 plus four times wgGa; for example, wgGa 0.5 gives 1/3.
        invWgGaSum = 1.f / (4.0f * wgGa + 1.0f);
        sigmaStdGa = 1.6666666f;
        kGa = sigmaGa / sigmaStdGa;

        // Applies the same scaling to the spatial width; the example gives sigSpace ≈ 26.45.
        sigSpace = sigSpaceBase * scaler;
        invSigSpace2x2 = (float) (1.f / (2.0f * sigSpace * sigSpace));
        wgSpace = (float) Math.exp(-0.5 * (float) ((1.0 - Math.exp(-3.122289f * invSigSpace2x2)) / 3.122289f));

        sigmaStdBi = 2.6666667f;
        kBi = sigSpace / (sigmaStdBi);
        // Above 2, kBi is rounded to the nearest even number: 26.45 / 2.6666667 ≈ 9.92 becomes
        // round(4.96) * 2 = 10. At 2 or below it stays fractional.
        if (kBi > 2) {
            kBi = (float) (Math.round(kBi / 2.) * 2.);
        }

        setFloat(mWgGaLocation, wgGa);
        setFloat(mInvWgGaSumLocation, invWgGaSum);
        setFloat(mKGaLocation, kGa);
        setFloat(mWgSpaceLocation, wgSpace);

        setFloat(mInvUniSigColor2x2Location, 20.3203125F);
        setFloat(mKBiLocation, kBi);

        setFloat(mLUTRatio0Location, LUTRatio0);
        setFloat(mLUTRatio1Location, LUTRatio1);
        setFloat(mLUTRatio2Location, LUTRatio2);
    }

    @Override
    public void onDraw(int cameraTexture, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFrameBuffer);
        GLES20.glUseProgram(mGLProgramId);

        // Runs pending updates after glUseProgram so their uniforms land in this program, and does
        // so before the init check.
        runPendingOnDrawTasks();
        // Unbinds the program and framebuffer instead of drawing with an unbuilt program.
        if (!mInitialized) {
            GLES20.glUseProgram(0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            return;
        }

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cameraTexture);
        GLES20.glUniform1i(mGLUniformTexture, 0);

        // Rewinds the buffers because glVertexAttribPointer reads from the current position; each
        // vertex is two floats, a stride of 8 bytes.
        shapeBuffer.position(0);
        GLES20.glVertexAttribPointer(mGLPosition, 2, GLES20.GL_FLOAT, false, 2 * 4, shapeBuffer);
        GLES20.glEnableVertexAttribArray(mGLPosition);

        textrueBuffer.position(0);
        GLES20.glVertexAttribPointer(mGLTextureCoordinate, 2, GLES20.GL_FLOAT, false, 2 * 4, textrueBuffer);
        GLES20.glEnableVertexAttribArray(mGLTextureCoordinate);

        onPreDraw();

        // Renders at the inherited output size, the same size updateParams scales by, and clears
        // to transparent before drawing.
        GLES20.glViewport(0, 0, SIZE_WIDTH, SIZE_HEIGHT);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawIndecesBuffer.limit(), GLES20.GL_UNSIGNED_SHORT, drawIndecesBuffer);
        onAfterDraw();

        GLES20.glDisableVertexAttribArray(mGLPosition);
        GLES20.glDisableVertexAttribArray(mGLTextureCoordinate);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // Submits the queued commands before returning to the caller.
        GLES20.glFlush();
    }

    @Override
    public void onDestroy() {
        // Clearing the flag first makes setters stop queuing and later onDraw calls return early;
        // pending updates are discarded because the program is about to be deleted.
        mInitialized = false;
        synchronized (mRunOnDraw) {
            while (!mRunOnDraw.isEmpty()) {
                mRunOnDraw.clear();
            }
        }
        // Frees the three LUT textures and the program created in onInit.
        GLES20.glDeleteTextures(3, LUTTexIDs, 0);
        GLES20.glDeleteProgram(mGLProgramId);
        super.onDestroy();
    }

    @Override
    public void setInputSize(float w, float h) {
        setTexelSize(w, h);
    }

    public void onPreDraw() {
    }

    public void onAfterDraw() {

    }


    /**
     * Appends under the queue's lock; tasks run on the next onDraw in FIFO order.
     */
    public void runOnDraw(final Runnable runnable) {
        synchronized (mRunOnDraw) {
            mRunOnDraw.addLast(runnable);
        }
    }

    /**
     * Runs every queued task in order while holding the lock, so runOnDraw on another thread waits
     * until the drain ends; a task queued by a running task runs in the same drain.
     */
    public void runPendingOnDrawTasks() {
        synchronized (mRunOnDraw) {
            while (!mRunOnDraw.isEmpty()) {
                mRunOnDraw.removeFirst().run();
            }
        }
    }
}
