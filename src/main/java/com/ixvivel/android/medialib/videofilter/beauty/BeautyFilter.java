/*
 * Applies a shader filter whose Gaussian and bilateral kernel parameters come from a beauty level,
 * using a GL program built from the vertex and fragment sources given to the constructor. onInit
 * compiles the program, looks up attribute and uniform locations, derives the kernel values from
 * the level's base sigmas scaled by frame size, and writes them as uniforms. setBeautyLevel
 * recomputes the level-dependent values, but only after onInit has succeeded; before that it just
 * stores the level. onDraw renders indexed triangles into the target framebuffer and then restores
 * default GL bindings. Test mode swaps the level's base sigmas for r and g when onInit runs.
 */
package com.ixvivel.android.medialib.videofilter.beauty;

import android.opengl.GLES20;

import com.ixvivel.android.medialib.gles.utils.GlUtil;
import com.ixvivel.android.medialib.videofilter.BaseHardVideoFilter;

import java.nio.FloatBuffer;

@Deprecated
public class BeautyFilter extends BaseHardVideoFilter {
    /**
     * Derived kernel values: computed in onInit from the base sigmas and frame size, recomputed by
     * setBeautyLevel, and written to the uniform locations held below.
     */
    private float R_win_ga2;
    private float R_win_bi2;
    private float aGa;
    private float invSigmaGa2x2;
    private float kGa;
    private float aSpace;
    private float invSigSpace2x2;
    private float kBi;

    private float sigmaGa;
    private float sigSpace;

    /**
     * Reference sigmas set once in onInit (8/3 and 5/3); kBi and kGa are the scaled sigmas divided
     * by these.
     */
    private float sigmaStdBi;
    private float sigmaStdGa;

    private float scaler;
    private int mGLTextureCoordinate; // 纹理坐标属性变量
    private int mGLPosition; // 顶点坐标属性变量

    private int mGLProgramId;
    private final String mVertexShader; // 顶点着色器脚本变量
    private final String mFragmentShader; // 片段着色器脚本变量
    private int mGLUniformTexture;

    /**
     * Becomes true only when onInit finishes without an exception, and onDestroy clears it;
     * setBeautyLevel checks it before writing uniforms.
     */
    private boolean mIsInitialized = false;

    private int mRWinGa2Location;
    private int mRWinBi2Location;

    private int mAGaLocation;
    private int mKGaLocation;

    private int mASpaceLocation;
    private int mKBiLocation;
    private int mInvUniSigColor2x2Location;

    private int mSingleStepOffsetLocation;

    /**
     * Base sigmas taken from entries 0 and 1 of the level's parameter row (or from r and g in test
     * mode), before scaling by frame size.
     */
    private float sigmaGaBase;
    private float sigSpaceBase;

    /**
     * Test-mode values: onInit uses r and g as base sigmas when isBeautyTestMode is set; b and a
     * are read only by getTestArray.
     */
    private float r = 4.5f;
    private float g = 16f;
    private float b = 1f;
    private float a = 0f;

    private boolean isBeautyTestMode = false;
    /**
     * Fallback rows for levels 1 to 4; only entries 0 and 1 are read by this class.
     */
    private float[] defaultBeautyLevel1Params = {5.0f, 3.0f, 0.0f, 0.0f};
    private float[] defaultBeautyLevel2Params = {5.0f, 11.0f, 0.0f, 0.0f};
    private float[] defaultBeautyLevel3Params = {4.5f, 16.0f, 0.0f, 0.0f};
    private float[] defaultBeautyLevel4Params = {3.5f, 27.0f, 0.0f, 0.0f};

    /**
     * Rows from setBeautyParams; a null row makes that level fall back to its default.
     */
    private float[] beautyLevel1Params = null;
    private float[] beautyLevel2Params = null;
    private float[] beautyLevel3Params = null;
    private float[] beautyLevel4Params = null;

    private int mBeautyLevel;

    /**
     * @param mBeautyLevel         美颜等级 1-4
     * @param mVertexShader   顶点着色器
     * @param mFragmentShader 片段着色器
     */
    public BeautyFilter(int mBeautyLevel, String mVertexShader, String mFragmentShader) {
        // Only stores the sources and level; nothing is compiled until onInit.
        this.mVertexShader = mVertexShader;
        this.mFragmentShader = mFragmentShader;
        this.mBeautyLevel = mBeautyLevel;
    }

    public void setBeautyParams(float[] beautyLevel1Params, float[] beautyLevel2Params, float[] beautyLevel3Params, float[] beautyLevel4Params) {

        // The arrays are stored as given and take effect at the next onInit or setBeautyLevel
        // call.
        this.beautyLevel1Params = beautyLevel1Params;
        this.beautyLevel2Params = beautyLevel2Params;
        this.beautyLevel3Params = beautyLevel3Params;
        this.beautyLevel4Params = beautyLevel4Params;

    }

    public void setBeautyLevel(int beautyLevel) {
        // Before onInit only the level is stored, for onInit to read. After it, both kernels are
        // recomputed with the scaler fixed in onInit, and the four level-dependent uniforms are
        // rewritten; the window sizes and the colour term keep their onInit values.
        this.mBeautyLevel = beautyLevel;
        if (!mIsInitialized) {
            return;
        }

        sigmaGaBase = getBeautyFloatArray(beautyLevel)[0];
        sigSpaceBase = getBeautyFloatArray(mBeautyLevel)[1];

        sigmaGa = sigmaGaBase * scaler;
        invSigmaGa2x2 = 1 / (2 * sigmaGa * sigmaGa);
        aGa = (float) ((1 - Math.exp(-R_win_ga2 * invSigmaGa2x2)) / R_win_ga2);
        kGa = sigmaGa / sigmaStdGa;

        sigSpace = sigSpaceBase * scaler;
        invSigSpace2x2 = 1 / (2 * sigSpace * sigSpace);
        aSpace = (float) ((1 - Math.exp(-R_win_bi2 * invSigSpace2x2)) / R_win_bi2);
        kBi = sigSpace / sigmaStdBi;
        // A kBi above 2 snaps to the nearest even integer, e.g. 5.76 becomes 2 * round(2.88) = 6;
        // values of 2 or less stay fractional.
        if (kBi > 2) {
            kBi = (float) (2.0 * Math.round(kBi / 2.0));
        }

        setFloat(mAGaLocation, aGa);
        setFloat(mKGaLocation, kGa);
        setFloat(mASpaceLocation, aSpace);
        setFloat(mKBiLocation, kBi);
    }

    /**
     * 按美颜等级 (1-4) 取参数，未设置时用默认值
     */
    private float[] getBeautyFloatArray(int beautyLevel) {

        float[] beautyFloatArray = null;

        switch (beautyLevel) {

            case 1:

                if (beautyLevel1Params != null) {
                    beautyFloatArray = beautyLevel1Params;
                } else {
                    beautyFloatArray = defaultBeautyLevel1Params;
                }

                break;

            case 2:

                if (beautyLevel2Params != null) {
                    beautyFloatArray = beautyLevel2Params;
                } else {
                    beautyFloatArray = defaultBeautyLevel2Params;
                }

                break;

            case 3:

                if (beautyLevel3Params != null) {
                    beautyFloatArray = beautyLevel3Params;
                } else {
                    beautyFloatArray = defaultBeautyLevel3Params;
                }

                break;

            case 4:

                if (beautyLevel4Params != null) {
                    beautyFloatArray = beautyLevel4Params;
                } else {
                    beautyFloatArray = defaultBeautyLevel4Params;
                }

                break;

        }

        // Reached for any level outside 1 to 4, with a new array on each call.
        if (beautyFloatArray == null) {
            beautyFloatArray = new float[]{4.5f, 16.0f, 1.0f, 0.0f};
        }

        return beautyFloatArray;
    }

    @Override
    public void onDestroy() {
        // Clearing the flag lets a later onInit build the program again.
        mIsInitialized = false;
        GLES20.glDeleteProgram(mGLProgramId);
        super.onDestroy();
    }

    /**
     * 设置输入源宽高来实现固定的采样点对上下左右进行采样
     */
    public void setInputSize(float width, float height) {
        setTexelSize(width, height);
    }

    @Override
    public void onDraw(int cameraTexture, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        //启用当前着色器程序
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFrameBuffer);
        GLES20.glUseProgram(mGLProgramId);
        //绑定输入纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cameraTexture);
        GLES20.glUniform1i(mGLUniformTexture, 0);
        shapeBuffer.position(0);//读取坐标之前，记得postion 要归位
        //mGLPosition变量
        GLES20.glVertexAttribPointer(mGLPosition, 2, GLES20.GL_FLOAT, false, 2 * 4, shapeBuffer);
        GLES20.glEnableVertexAttribArray(mGLPosition);
        //加载向量数组到着色器（传入mGLTextureCoordinate参数）
        textrueBuffer.position(0);
        GLES20.glVertexAttribPointer(mGLTextureCoordinate, 2, GLES20.GL_FLOAT, false, 2 * 4, textrueBuffer);
        GLES20.glEnableVertexAttribArray(mGLTextureCoordinate);
        //调用子类 后期对顶点进行变换
        onPreDraw();

        // Viewport and clear use the base class SIZE_WIDTH and SIZE_HEIGHT, not the input texture
        // size.
        GLES20.glViewport(0, 0, SIZE_WIDTH, SIZE_HEIGHT);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        //绘制 GLES20.GL_TRIANGLES:每三个顶点之间绘制三角形之间不连接
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawIndecesBuffer.limit(), GLES20.GL_UNSIGNED_SHORT, drawIndecesBuffer);

        // glFinish blocks until the draw has executed, so onAfterDraw runs after the frame is
        // complete.
        GLES20.glFinish();
        onAfterDraw();

        // Disabling the attributes and unbinding texture, program and framebuffer leaves default
        // GL state for whatever draws next.
        GLES20.glDisableVertexAttribArray(mGLPosition);
        GLES20.glDisableVertexAttribArray(mGLTextureCoordinate);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    @Override
    public void onInit(int VWidth, int VHeight) {
        // A repeat call does nothing until onDestroy clears the flag.
        if (mIsInitialized)
            return;
        super.onInit(VWidth, VHeight);
        try {
            mGLProgramId = GlUtil.createProgram(mVertexShader, mFragmentShader);
            GLES20.glUseProgram(mGLProgramId);
            //获取顶点坐标字段
            mGLPosition = GLES20.glGetAttribLocation(mGLProgramId, "position");
            //获取纹理字段
            mGLUniformTexture = GLES20.glGetUniformLocation(mGLProgramId, "texture");
            //获取纹理坐标字段
            mGLTextureCoordinate = GLES20.glGetAttribLocation(mGLProgramId, "inputTextureCoordinate");

            mSingleStepOffsetLocation = GLES20.glGetUniformLocation(mGLProgramId, "texOffset");

            mRWinGa2Location = GLES20.glGetUniformLocation(mGLProgramId, "p_R_win_ga2");
            mRWinBi2Location = GLES20.glGetUniformLocation(mGLProgramId, "p_R_win_bi2");
            mAGaLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_a_ga");
            mKGaLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_k_ga");
            mASpaceLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_a_space");
            mInvUniSigColor2x2Location = GLES20.glGetUniformLocation(mGLProgramId, "p_inv_uni_sigColor2x2");
            mKBiLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_k_bi");

            if (isBeautyTestMode) {
                sigmaGaBase = r;
                sigSpaceBase = g;
            } else {
                sigmaGaBase = getBeautyFloatArray(mBeautyLevel)[0];
                sigSpaceBase = getBeautyFloatArray(mBeautyLevel)[1];
            }

            // The scaler follows the frame's pixel count: 1280x720 gives sqrt(921600)/1000 = 0.96.
            // With the level 3 defaults this yields sigmaGa 4.32, aGa ≈ 0.0264, kGa 2.592,
            // sigSpace 15.36 and kBi 5.76, snapped to 6 below.
            scaler = (float) (Math.sqrt(VWidth * VHeight) / 1000.0F);
            R_win_ga2 = 1.0816f;
            sigmaGa = sigmaGaBase * scaler;
            invSigmaGa2x2 = 1 / (2 * sigmaGa * sigmaGa);
            aGa = (float) ((1 - Math.exp(-R_win_ga2 * invSigmaGa2x2)) / R_win_ga2);
            sigmaStdGa = 5.0f / 3.0f;
            kGa = sigmaGa / sigmaStdGa;

            R_win_bi2 = 3.122289f;
            sigSpace = sigSpaceBase * scaler;
            invSigSpace2x2 = 1 / (2 * sigSpace * sigSpace);
            aSpace = (float) ((1 - Math.exp(-R_win_bi2 * invSigSpace2x2)) / R_win_bi2);
            sigmaStdBi = 8.0f / 3.0f;
            kBi = sigSpace / sigmaStdBi;
            if (kBi > 2) {
                kBi = (float) (2.0 * Math.round(kBi / 2.0));
            }

            setFloat(mRWinGa2Location, R_win_ga2);
            setFloat(mRWinBi2Location, R_win_bi2);

            setFloat(mAGaLocation, aGa);
            setFloat(mKGaLocation, kGa);
            setFloat(mASpaceLocation, aSpace);
            setFloat(mInvUniSigColor2x2Location, 6.635204f);
            setFloat(mKBiLocation, kBi);

            // Sends the one-texel step for this frame size; setInputSize can replace it later.
            setInputSize(VWidth, VHeight);
            mIsInitialized = true;
        } catch (Exception e) {
            // On failure the flag stays false, so setBeautyLevel only records the level; the
            // exception is printed, not rethrown.
            mIsInitialized = false;
            e.printStackTrace();
        }
    }

    /**
     * 测试模式下的磨皮参数
     */
    public void setR(float r) {
        // Read only by onInit, so a change after initialization takes effect only after onDestroy
        // and a new onInit.
        this.r = r;
    }

    /**
     * 测试模式下的磨皮参数
     */
    public void setG(float g) {
        this.g = g;
    }

    public void setB(float b) {
        this.b = b;
    }

    public void setA(float a) {
        this.a = a;
    }

    private void setTexelSize(final float w, final float h) {
        // One texel in texture coordinates, e.g. width 720 gives 1/720; a zero size yields
        // infinity rather than an exception.
        float[] textLength = {1.0F / w, 1.0F / h};
        setFloatVec2(mSingleStepOffsetLocation, textLength);
    }

    public void setBeautyTestMode(boolean beautyTestMode) {
        isBeautyTestMode = beautyTestMode;
    }

    /**
     * Hooks that onDraw calls with program and attributes bound, before the draw and after
     * glFinish; both are empty here.
     */
    public void onPreDraw() {

    }

    public void onAfterDraw() {

    }

    private float[] getTestArray() {
        // Packs the test values in the order r, g, b, a.
        return new float[]{r, g, b, a};
    }
}
