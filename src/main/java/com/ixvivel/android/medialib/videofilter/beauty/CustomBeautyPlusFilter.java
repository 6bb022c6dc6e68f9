/*
 * Renders an input texture into a target framebuffer through a custom GLES 2.0 shader program that
 * smooths skin and blends three lookup-table textures by user-set ratios. Setters write into
 * currentParams and queue updateParams through runOnDraw. onDraw drains that queue with the
 * program bound, so the derived uniforms change only between frames. onInit must run first on the
 * GL thread: it builds the program, finds the uniforms, uploads the LUT bitmaps to texture units
 * 1–3 and sets mInitialized. Until then, setters only store values. onDestroy drops pending tasks
 * and frees the program and textures.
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

public class CustomBeautyPlusFilter extends BaseHardVideoFilter implements CustomBeauty {
    private BeautyParams currentParams; // 当前设定美颜数值
    private BeautyFilterConfig beautyFilterConfig = null; // 用于设置美颜参数中的资源，default参数
    private boolean isDisableFilter = false; // 是否禁用本滤镜

    // fragment/vertex shader
    private final String mVertexShader;
    private final String mFragmentShader;
    /**
     * Set true only at the end of a successful onInit, and false again on failure or onDestroy;
     * while false, updateParamsOnDraw queues nothing and onDraw returns without drawing.
     */
    private volatile boolean mInitialized = false;

    //内部计算磨皮参数
    private float grindRatio;//磨皮系数(0-1)
    private float LUTRatio1;//Lut 美白
    private float LUTRatio2;//Lut 健康
    private float LUTRatio0;//Lut 粉嫩

    private float R_win_ga2;
    private float aGa;
    private float sigmaGa;
    private float sigmaGaBase;
    private float sigmaStdGa;
    private float kGa;

    private float R_win_bi2;
    private float aSpace;
    private float sigSpace;
    private float sigSpaceBase;
    private float sigmaStdBi;
    private float kBi;

    private float scaler;
    private float invSigmaGa2x2;
    private float invSigSpace2x2;

    //glsl变量
    private int mGLProgramId;
    private int mGLUniformTexture;
    private int mGLPosition;
    private int mGLTextureCoordinate;
    private int mSingleStepOffsetLocation;

    private int mRWinGa2Location;
    private int mAGaLocation;
    private int mKGaLocation;
    private int mRWinBi2Location;
    private int mASpaceLocation;
    private int mInvUniSigColor2x2Location;
    private int mKBiLocation;
    private int mLUTRatio0Location;
    private int mLUTRatio1Location;
    private int mLUTRatio2Location;

    private int mLUTTexture0;//注意，texunit 0已经保留给glprogram
    private int mLUTTexture1;
    private int mLUTTexture2;
    /**
     * Texture names for the soft, whiten and ruddy LUTs in that order, bound to units 1, 2 and 3;
     * they stay -1 until onInit uploads the bitmaps.
     */
    private int[] LUTTexIDs = new int[]{-1, -1, -1};
    private Bitmap softLUT;
    private Bitmap ruddyLUT;
    private Bitmap whitenLUT;

    /**
     * Takes the shader sources and LUT bitmaps directly and starts from BeautyParams' local
     * defaults; beautyFilterConfig stays null, so resetServerDefaultParams does nothing for
     * filters built this way.
     */
    public CustomBeautyPlusFilter(String vertexShader, String fragmentShader, Bitmap _softLUT, Bitmap _ruddyLUT, Bitmap _whitenLUT) {
        mVertexShader = vertexShader;
        mFragmentShader = fragmentShader;
        softLUT = _softLUT;
        ruddyLUT = _ruddyLUT;
        whitenLUT = _whitenLUT;
        this.currentParams = BeautyParams.getLocalDefaultParams();
    }

    /**
     * Turns the four user values into the smoothing and LUT uniforms; it must run with
     * mGLProgramId in use, which holds inside onInit and for tasks drained by onDraw. Null params
     * leave every uniform unchanged.
     */
    private void updateParams() {

        if (this.currentParams == null) {
            return;
        }
        grindRatio = this.currentParams.beauty;
        LUTRatio1 = this.currentParams.white;
        LUTRatio2 = this.currentParams.rosy;
        LUTRatio0 = this.currentParams.pink;

        // Clamps each value to [0,1], so a slider value of 1.3 acts as 1 and -0.2 acts as 0,
        // keeping the interpolation below inside the begin/mid/end range.
        grindRatio = Math.min(Math.max(grindRatio, 0.0f), 1.0f);
        LUTRatio1 = Math.min(Math.max(LUTRatio1, 0.0f), 1.0f);
        LUTRatio2 = Math.min(Math.max(LUTRatio2, 0.0f), 1.0f);
        LUTRatio0 = Math.min(Math.max(LUTRatio0, 0.0f), 1.0f);

        // midPoint splits the smoothing range into two linear segments: with midPoint 0.5,
        // grindRatio 0.25 gives blurBegin + 0.25*(blurMid-blurBegin)/0.5, halfway from begin to
        // mid, and 0.75 gives halfway from mid to end. midPoint <= 0 maps all of 0..1 onto
        // mid..end, and >= 1 onto begin..mid, which also keeps both divisions off zero.
        if (this.currentParams.midPoint <= 0) {
            sigSpaceBase = this.currentParams.blurMid + grindRatio * (this.currentParams.blurEnd - this.currentParams.blurMid);
            sigmaGaBase = this.currentParams.sharpMid + grindRatio * (this.currentParams.sharpEnd - this.currentParams.sharpMid);
        } else if (this.currentParams.midPoint >= 1) {
            sigSpaceBase = this.currentParams.blurBegin + grindRatio * (this.currentParams.blurMid - this.currentParams.blurBegin);
            sigmaGaBase = this.currentParams.sharpBegin + grindRatio * (this.currentParams.sharpMid - this.currentParams.sharpBegin);
        } else {
            if (grindRatio < this.currentParams.midPoint) {
                sigSpaceBase = this.currentParams.blurBegin + grindRatio * (this.currentParams.blurMid - this.currentParams.blurBegin) / this.currentParams.midPoint;
                sigmaGaBase = this.currentParams.sharpBegin + grindRatio * (this.currentParams.sharpMid - this.currentParams.sharpBegin) / this.currentParams.midPoint;
            } else {
                sigSpaceBase = this.currentParams.blurMid + (grindRatio - this.currentParams.midPoint) * (this.currentParams.blurEnd - this.currentParams.blurMid) / (1.0f - this.currentParams.midPoint);
                sigmaGaBase = this.currentParams.sharpMid + (grindRatio - this.currentParams.midPoint) * (this.currentParams.sharpEnd - this.currentParams.sharpMid) / (1.0f - this.currentParams.midPoint);
            }
        }
        // Scales both sigmas with output size relative to a geometric mean of 1000 pixels:
        // 1280x720 gives sqrt(921600) = 960, so scaler is 0.96.
        scaler = (float) (Math.sqrt(SIZE_WIDTH * SIZE_HEIGHT) / 1000.0);

        R_win_ga2 = 1.0816f;
        sigmaGa = sigmaGaBase * scaler;
        invSigmaGa2x2 = 1 / (2 * sigmaGa * sigmaGa);
        // If sigmaGa is 0, the inverse becomes float Infinity, exp(-Infinity) is 0, and aGa falls
        // to 1/R_win_ga2 instead of failing; the same holds for aSpace below.
        aGa = (float) ((1 - Math.exp(-R_win_ga2 * invSigmaGa2x2)) / R_win_ga2);

        sigmaStdGa = 1.6666666f;
        kGa = sigmaGa / sigmaStdGa;


        R_win_bi2 = 3.122289f;
        sigSpace = sigSpaceBase * scaler;
        invSigSpace2x2 = 1 / (2 * sigSpace * sigSpace);
        aSpace = (float) ((1 - Math.exp(-R_win_bi2 * invSigSpace2x2)) / R_win_bi2);

        sigmaStdBi = 2.6666667f;
        kBi = sigSpace / sigmaStdBi;

        // Above 2, kBi is rounded to the nearest even value: 3.4 gives round(1.7)*2 = 4, and 2.9
        // gives round(1.45)*2 = 2; values at or below 2 pass through unchanged.
        kBi = (kBi > 2) ? (float) (Math.round(kBi / 2.0) * 2.0) : kBi;

        setFloat(mRWinGa2Location, R_win_ga2);
        setFloat(mRWinBi2Location, R_win_bi2);
        setFloat(mAGaLocation, aGa);
        setFloat(mKGaLocation, kGa);
        setFloat(mASpaceLocation, aSpace);
        setFloat(mInvUniSigColor2x2Location, 20.320312f);
        setFloat(mKBiLocation, kBi);
        // pink feeds p_LUT_ratio0, white feeds ratio1 and rosy feeds ratio2, while onInit binds
        // the soft, whiten and ruddy LUTs to lut_texture0, 1 and 2.
        setFloat(mLUTRatio0Location, LUTRatio0);
        setFloat(mLUTRatio1Location, LUTRatio1);
        setFloat(mLUTRatio2Location, LUTRatio2);
    }

    /**
     * Queues the recompute instead of calling updateParams, since its GL calls need the program
     * bound; the task runs at the start of the next onDraw. Each call queues one task, and each
     * task reads the latest currentParams.
     */
    private void updateParamsOnDraw() {
        if (!mInitialized) {
            return;
        }
        this.runOnDraw(new Runnable() {
            @Override
            public void run() {
                updateParams();
            }
        });
    }

    @Override
    public float[] getCurrentParams() { // 0:磨皮 1:美白 2:红润 3:粉嫩
        if (this.currentParams == null) {
            return null;
        }
        return new float[]{
                this.currentParams.beauty,
                this.currentParams.white,
                this.currentParams.rosy,
                this.currentParams.pink
        };
    }

    @Override
    public void onInit(int VWidth, int VHeight) {
        // Later calls return here once set up, so a new size passed to onInit does not update
        // texOffset.
        if (mInitialized) {
            return;
        }
        super.onInit(VWidth, VHeight);
        try {
            // The program stays in use through all of setup, so updateParams and setInputSize
            // write this program's uniforms.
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
            mLUTRatio0Location = GLES20.glGetUniformLocation(mGLProgramId, "p_LUT_ratio0");
            mLUTRatio1Location = GLES20.glGetUniformLocation(mGLProgramId, "p_LUT_ratio1");
            mLUTRatio2Location = GLES20.glGetUniformLocation(mGLProgramId, "p_LUT_ratio2");

            mLUTTexture0 = GLES20.glGetUniformLocation(mGLProgramId, "lut_texture0");
            mLUTTexture1 = GLES20.glGetUniformLocation(mGLProgramId, "lut_texture1");
            mLUTTexture2 = GLES20.glGetUniformLocation(mGLProgramId, "lut_texture2");
            updateParams();

            setInputSize(VWidth, VHeight);
            int idx = -1;
            LUTTexIDs[0] = GlUtil.loadTexture(softLUT, idx);
            LUTTexIDs[1] = GlUtil.loadTexture(whitenLUT, idx);
            LUTTexIDs[2] = GlUtil.loadTexture(ruddyLUT, idx);
            // Unit 0 is left for the frame texture bound in onDraw; each LUT gets its own unit,
            // and its sampler uniform receives that unit number.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, LUTTexIDs[0]);
            GLES20.glUniform1i(mLUTTexture0, 1);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, LUTTexIDs[1]);
            GLES20.glUniform1i(mLUTTexture1, 2);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, LUTTexIDs[2]);
            GLES20.glUniform1i(mLUTTexture2, 3);
            // Reactivates unit 0, so later texture binds do not replace a LUT on unit 3.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            mInitialized = true;
            // Picks up parameter changes made while init was still in progress.
            updateParamsOnDraw();
        } catch (Exception o) {
            // A failure leaves the filter uninitialized, so onDraw draws nothing; since the guard
            // tests mInitialized, onInit can be tried again.
            mInitialized = false;
            o.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the flag and emptying the queue under its lock drops any pending updateParams
        // before the program it targets is deleted.
        mInitialized = false;
        synchronized (mRunOnDraw) {
            mRunOnDraw.clear();
        }
        GLES20.glDeleteTextures(3, LUTTexIDs, 0);
        GLES20.glDeleteProgram(mGLProgramId);
        super.onDestroy();
    }

    public void onPreDraw() {

    }

    public void onAfterDraw() {

    }

    @Override
    public void onDraw(int textureId, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        clearIfNees();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFrameBuffer);
        GLES20.glUseProgram(mGLProgramId);//设置当前显示程序。
        // Queued tasks run after glUseProgram, so the uniforms they set apply to this program.
        runPendingOnDrawTasks();
        if (!mInitialized) {
            GLES20.glUseProgram(0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            return;
        }

        //设置输入纹理及顶点属性。
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(mGLUniformTexture, 0);

        shapeBuffer.position(0);
        // Two floats per vertex at 4 bytes each gives the 2*4 stride; texture coordinates use the
        // same layout.
        GLES20.glVertexAttribPointer(mGLPosition, 2, GLES20.GL_FLOAT, false, 2 * 4, shapeBuffer);
        GLES20.glEnableVertexAttribArray(mGLPosition);

        textrueBuffer.position(0);
        GLES20.glVertexAttribPointer(mGLTextureCoordinate, 2, GLES20.GL_FLOAT, false, 2 * 4,
                textrueBuffer);
        GLES20.glEnableVertexAttribArray(mGLTextureCoordinate);
     onPreDraw();

        // The viewport uses the base class's SIZE_WIDTH x SIZE_HEIGHT, the same values that set
        // scaler, not the size given to onInit.
        GLES20.glViewport(0, 0, SIZE_WIDTH, SIZE_HEIGHT);

        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawIndecesBuffer.limit(), GLES20.GL_UNSIGNED_SHORT, drawIndecesBuffer);

        onAfterDraw();

        GLES20.glDisableVertexAttribArray(mGLPosition);
        GLES20.glDisableVertexAttribArray(mGLTextureCoordinate);
        // This unbinds only unit 0; the LUTs stay bound on units 1–3 from onInit across frames.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glFlush();
    }

    @Override
    public void setInputSize(float width, float height) {
        // The input size sets only the one-texel step in texOffset; see setTexelSize.
        setTexelSize(width, height);
    }

    //begin CustomBeauty
    @Override
    public float[] resetServerDefaultParams() {
        // Replaces currentParams with the config's defaults and carries the disable flag over;
        // without a config it returns null and keeps the current values.
        float[] ret = null;
        if (this.beautyFilterConfig != null) {
            this.currentParams = this.beautyFilterConfig.getDefaultParams();
            ZLog.i("resetServerDefaultParams params = " + this.currentParams.toString());
            this.currentParams.setDisableFilter(isDisableFilter);
            ret = getCurrentParams();
            updateParamsOnDraw();
        }
        return ret;
    }

    @Override
    public void setBeauty(float value) {
        if (this.currentParams != null) {
            this.currentParams.beauty = value;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setWhite(float value) {
        // While disabled, the tone value is dropped, not stored for later.
        if (isDisableFilter) {
            return;
        }
        if (this.currentParams != null) {
            this.currentParams.white = value;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setRosy(float value) {
        if (isDisableFilter) {
            return;
        }
        if (this.currentParams != null) {
            this.currentParams.rosy = value;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setPink(float value) {
        if (isDisableFilter) {
            return;
        }
        if (this.currentParams != null) {
            this.currentParams.pink = value;
            updateParamsOnDraw();
        }
    }


    @Override
    public void setCustomParams(float beauty, float white, float rosy, float pink) {
        if (this.currentParams != null) {
            this.currentParams.beauty = beauty;
            this.currentParams.white = white;
            this.currentParams.rosy = rosy;
            this.currentParams.pink = pink;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setDisableFilter(boolean isDisable) {
        // Only disabling is copied into currentParams; enabling just clears the local flag and
        // queues nothing.
        this.isDisableFilter = isDisable;
        if (isDisable && this.currentParams != null) {
            this.currentParams.setDisableFilter(isDisable);
            updateParamsOnDraw();
        }
    }
    //end CustomBeauty

    /**
     * 待在GL线程执行的任务队列
     */
    private final LinkedList<Runnable> mRunOnDraw;

    public void runOnDraw(Runnable runnable) {
        synchronized (mRunOnDraw) {
            mRunOnDraw.addLast(runnable);
        }
    }

    /**
     * Drains in insertion order while holding the lock, so a runOnDraw call from another thread
     * waits until every queued task has run.
     */
    public void runPendingOnDrawTasks() {
        synchronized (mRunOnDraw) {
            while (!mRunOnDraw.isEmpty()) {
                mRunOnDraw.removeFirst().run();
            }
        }
    }

    private void setTexelSize(final float w, final float h) {
        // texOffset is one texel step: 720x1280 gives (1/720, 1/1280), about (0.00139, 0.00078); a
        // zero size gives Infinity.
        setFloatVec2(mSingleStepOffsetLocation, new float[]{1.0f / w, 1.0f / h});
    }


    {
        // The instance initializer runs before either constructor body, so both constructors get
        // the task queue.
        mRunOnDraw = new LinkedList<Runnable>();
    }

    /**
     * Reads the shaders from raw resources named by the config and the three LUTs from fixed asset
     * names; it keeps the config, so resetServerDefaultParams works, and starts from the config's
     * defaults.
     */
    public CustomBeautyPlusFilter(BeautyFilterConfig beautyFilterConfig) {
        this.beautyFilterConfig = beautyFilterConfig;
        this.mVertexShader = ResourceHelper.getStringFromRaw(
                this.beautyFilterConfig.resources, this.beautyFilterConfig.vertexShaderID);
        this.mFragmentShader = ResourceHelper.getStringFromRaw(beautyFilterConfig.resources, beautyFilterConfig.fragmentShaderID);
        softLUT = ResourceHelper.getBitmapFromAsset(beautyFilterConfig.resources, "LUTSoft8in1.png");
        ruddyLUT = ResourceHelper.getBitmapFromAsset(beautyFilterConfig.resources, "LUTRuddy8in1.png");
        whitenLUT = ResourceHelper.getBitmapFromAsset(beautyFilterConfig.resources, "LUTWhiten8in1.png");
        this.currentParams = beautyFilterConfig.getDefaultParams();

    }
}
