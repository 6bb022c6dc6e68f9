/*
 * Runs a single-pass OpenGL ES 2.0 beauty filter that draws the camera texture into a target
 * framebuffer, using a program built from two raw shader resources. The beauty strength in
 * currentParams is clamped to 0..1 and mapped piecewise through begin/mid/end blur and sharp
 * values. It is then scaled by output resolution and turned into Gaussian and bilateral weights
 * and kernel factors, which are sent to shader uniforms. onInit must run first on the GL thread:
 * it builds the program, looks up uniform locations, pushes the initial values and sets the texel
 * step. Later changes from setOriginalGrind are queued in mRunOnDraw and applied at the start of
 * the next onDraw, while the program is current.
 */
package com.ixvivel.android.medialib.videofilter.beauty;

import android.opengl.GLES20;
import android.util.Log;

import com.ixvivel.android.medialib.gles.utils.GlUtil;
import com.ixvivel.android.medialib.util.ResourceHelper;
import com.ixvivel.android.medialib.videofilter.BaseHardVideoFilter;

import java.nio.FloatBuffer;
import java.util.LinkedList;

public class OriginalBeautyMinusFilter extends BaseHardVideoFilter implements OriginalBeauty {

    private final String mVertexShader;
    private final String mFragmentShader;
    private int mGLProgramId;
    private int mGLUniformTexture;
    private int mGLPosition;
    private int mGLTextureCoordinate;
    private float scaler;
    private int mSingleStepOffsetLocation;
    private float sigmaStdGa;
    private float sigmaGa;
    private float kGa;
    private float wgGa;
    private float invWgGaSum;
    private float invSigmaGa2x2;
    private int mWgGaLocation;
    private int mInvWgGaSumLocation;
    private float invSigSpace2x2;
    private int mKGaLocation;
    private float sigSpace;
    private float sigmaStdBi;
    private float kBi;
    private float wgSpace;
    private int mWgSpaceLocation;
    private int mInvUniSigColor2x2Location;
    private int mKBiLocation;
    /**
     * Volatile so a change made on one thread is seen by the others, for example by the check in
     * updateParamsOnDraw.
     */
    private volatile boolean mInitialized = false;
    /**
     * FIFO queue of tasks that onDraw drains; every access is synchronized on the list itself.
     */
    private final LinkedList<Runnable> mRunOnDraw;
    /**
     * Holds the raw beauty value and the begin/mid/end curve points; when null, updateParams and
     * setOriginalGrind do nothing and getCurrentParams returns null.
     */
    private BeautyParams currentParams;

    private float grindRatio;
    private float sigSpaceBase;
    private float sigmaGaBase;

    private boolean isDisableFilter = false;

    public OriginalBeautyMinusFilter(BeautyFilterConfig config) {
        mRunOnDraw = new LinkedList();
        mVertexShader = ResourceHelper.getStringFromRaw(config.resources, config.vertexShaderID);
        mFragmentShader = ResourceHelper.getStringFromRaw(config.resources, config.fragmentShaderID);
        currentParams = config.getDefaultParams();
    }

    /**
     * Recomputes every shader value from currentParams and SIZE_WIDTH/SIZE_HEIGHT; it writes to
     * the uniform locations found in onInit, so it must not run before they are looked up.
     */
    private void updateParams() {
        if (currentParams == null) {
            return;
        }

        // 美颜数值限制在 0-1 之间
        grindRatio = currentParams.beauty;
        // Clamping here rather than in setOriginalGrind keeps the stored value raw: 1.3 stays in
        // currentParams but is used here as 1.
        grindRatio = Math.max(grindRatio, 0f);
        grindRatio = Math.min(grindRatio, 1f);

        // 按 midPoint 分段，把美颜数值映射到空间系数和高斯系数
        if (currentParams.midPoint <= 0) {
            sigSpaceBase = currentParams.blurMid
                    + (currentParams.blurEnd - currentParams.blurMid) * grindRatio;
            sigmaGaBase = currentParams.sharpMid
                    + (currentParams.sharpEnd - currentParams.sharpMid) * grindRatio;
        } else if (currentParams.midPoint >= 1.0f) {
            sigSpaceBase = currentParams.blurBegin
                    + (currentParams.blurMid - currentParams.blurBegin) * grindRatio;
            sigmaGaBase = currentParams.sharpBegin
                    + (currentParams.sharpMid - currentParams.sharpBegin) * grindRatio;
        } else {
            // Example with midPoint 0.5: grindRatio 0.25 gives 0.25 / 0.5 = 0.5, halfway from
            // begin to mid; grindRatio 0.75 gives (0.75 - 0.5) / 0.5 = 0.5, halfway from mid to
            // end.
            if (grindRatio < currentParams.midPoint) {
                sigSpaceBase = currentParams.blurBegin
                        + (currentParams.blurMid - currentParams.blurBegin) * grindRatio / currentParams.midPoint;
                sigmaGaBase = currentParams.sharpBegin
                        + (currentParams.sharpMid - currentParams.sharpBegin) * grindRatio / currentParams.midPoint;
            } else {
                sigSpaceBase = currentParams.blurMid
                        + (currentParams.blurEnd - currentParams.blurMid) * (grindRatio - currentParams.midPoint) / (1.0f - currentParams.midPoint);
                sigmaGaBase = currentParams.sharpMid
                        + (currentParams.sharpEnd - currentParams.sharpMid) * (grindRatio - currentParams.midPoint) / (1.0f - currentParams.midPoint);
            }
        }

        // 加入对分辨率的考虑，乘以一个缩放的scaler
        scaler = (float) (Math.sqrt( (float)(SIZE_WIDTH*SIZE_HEIGHT) )/ 1000.0f);

        // 高斯模糊的方差和权重
        sigmaGa = sigmaGaBase * scaler;
        // sigmaGa is the mapped value times scaler, which is the square root of the output pixel
        // count over 1000: 1280x720 gives sqrt(921600) / 1000 = 0.96, so larger outputs get a
        // proportionally wider blur.
        invSigmaGa2x2 = 1.0f / (2.0f * sigmaGa * sigmaGa);
        // The neighbour weight sent to the shader is exp(-0.5 * a), with a = (1 - exp(-1.0816 *
        // invSigmaGa2x2)) / 1.0816; only this finished weight is sent, not a or the constant.
        wgGa = (float) Math.exp((float) ((1.0 - Math.exp(-1.0816f * invSigmaGa2x2)) / 1.0816f) * -0.5);
        // Reciprocal of 1 + 4 * wgGa, sent with the weight; for example wgGa 0.5 gives 1 / 3.
        invWgGaSum = 1.0f / (wgGa * 4.0f + 1.0f);
        sigmaStdGa = 1.6666666f;
        kGa = sigmaGa / sigmaStdGa;

        // 双边滤镜的空间方差和权重
        sigSpace = sigSpaceBase * scaler;
        invSigSpace2x2 = 1.0f / (2.0f * sigSpace * sigSpace);
        // Built the same way as wgGa, with the bilateral spatial constant and invSigSpace2x2 in
        // place of the Gaussian ones.
        wgSpace = (float) Math.exp((float) ((1.0 - Math.exp(-3.122289f * invSigSpace2x2)) / 3.122289f) * -0.5);
        sigmaStdBi = 2.6666667f;
        kBi = sigSpace / sigmaStdBi;
        // Above 2, kBi is snapped to the nearest even value: 3.2 gives round(1.6) * 2 = 4 and 2.9
        // gives round(1.45) * 2 = 2; values of 2 or less pass through unchanged.
        if (kBi > 2.0f) {
            kBi = (float) (Math.round(kBi / 2.0) * 2.0);
        }

        // Results go out through the base class setFloat at the locations found in onInit; the
        // colour term is a fixed constant that does not depend on the beauty value.
        setFloat(mWgGaLocation, wgGa);
        setFloat(mInvWgGaSumLocation, invWgGaSum);
        setFloat(mKGaLocation, kGa);
        setFloat(mWgSpaceLocation, wgSpace);
        setFloat(mInvUniSigColor2x2Location, 20.320312f);
        setFloat(mKBiLocation, kBi);
    }

    /**
     * Requests made before onInit succeeds, or after onDestroy, are dropped rather than queued.
     */
    private void updateParamsOnDraw() {
        if (!mInitialized) {
            return;
        }
        runOnDraw(new Runnable() {
            public void run() {
                updateParams();
            }
        });
    }


    public float[] getCurrentParams() {
        if (currentParams == null) {
            return null;
        }
        // Returns a new one-element array holding the raw, unclamped beauty value.
        return new float[]{currentParams.beauty};
    }

    public void onDestroy() {
        // Cleared first so updateParamsOnDraw stops queuing while the queue is emptied and the
        // program deleted.
        mInitialized = false;

        synchronized (mRunOnDraw) {
            mRunOnDraw.clear();
        }

        GLES20.glDeleteProgram(mGLProgramId);
        super.onDestroy();
    }

    public void onDraw(int cameraTexture, int targetFrameBuffer, FloatBuffer shapeBuffer,
            FloatBuffer textrueBuffer) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFrameBuffer);
        // The program is made current before queued tasks run, so parameter updates apply while
        // this filter's program is in use.
        GLES20.glUseProgram(mGLProgramId);
        runPendingOnDrawTasks();

        // Queued tasks are drained even when not initialized; in that case the bindings are reset
        // and nothing is drawn.
        if (!mInitialized) {
            GLES20.glUseProgram(0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            return;
        }

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cameraTexture);

        //把编号为 0 的纹理传到 shader 的 mGLUniformTexture 上
        GLES20.glUniform1i(mGLUniformTexture, 0);

        shapeBuffer.position(0);        //顶点坐标
        // A stride of 8 bytes is two floats per vertex, so both buffers must hold tightly packed
        // 2D coordinates starting at position 0.
        GLES20.glVertexAttribPointer(mGLPosition, 2,
                GLES20.GL_FLOAT, false, 8,
                shapeBuffer);
        GLES20.glEnableVertexAttribArray(mGLPosition);

        textrueBuffer.position(0);      //纹理坐标
        GLES20.glVertexAttribPointer(mGLTextureCoordinate, 2,
                GLES20.GL_FLOAT, false, 8,
                textrueBuffer);
        GLES20.glEnableVertexAttribArray(mGLTextureCoordinate);

        //在绘制之前，处理一些事情，美颜的话用不着
        onPreDraw();

        //设置视图窗口
        GLES20.glViewport(0, 0, SIZE_WIDTH, SIZE_HEIGHT);

        // The target is cleared to transparent black, then drawIndecesBuffer from the base class
        // supplies the indices and, through its limit, their count.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f); //清理颜色缓冲区
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        //绘制
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawIndecesBuffer.limit(), GLES20.GL_UNSIGNED_SHORT, drawIndecesBuffer);

        //绘制之后，处理一些事情
        onAfterDraw();

        //在绑定的缓冲区中禁用顶点数组
        GLES20.glDisableVertexAttribArray(mGLPosition);
        // Attributes, texture, program and framebuffer are reset to 0 so whatever draws next
        // starts from default bindings.
        GLES20.glDisableVertexAttribArray(mGLTextureCoordinate);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0); //绑定2D纹理为默认纹理
        GLES20.glUseProgram(0); //应用默认的程序环境
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glFlush();   //强制刷新缓冲区

    }

    /**
     * After a successful run, later calls return at once; an exception leaves mInitialized false,
     * so a later call tries again. Uniform locations are looked up before updateParams because it
     * writes to them.
     */
    public void onInit(int viewWidth, int viewHeight) {
        if (mInitialized) {
            return;
        }
        super.onInit(viewWidth, viewHeight);

        try {
            mGLProgramId = GlUtil.createProgram(mVertexShader, mFragmentShader);
            GLES20.glUseProgram(mGLProgramId);  //将程序加入到环境中
            mGLPosition = GLES20.glGetAttribLocation(mGLProgramId, "position"); //顶点坐标
            mGLUniformTexture = GLES20.glGetUniformLocation(mGLProgramId,
                    "texture"); //输入的图像纹理
            mGLTextureCoordinate = GLES20.glGetAttribLocation(mGLProgramId,
                    "inputTextureCoordinate"); //纹理坐标
            mSingleStepOffsetLocation = GLES20.glGetUniformLocation(mGLProgramId,
                    "texOffset");

            mWgGaLocation = GLES20.glGetUniformLocation(mGLProgramId,
                    "p_wg_ga");
            mInvWgGaSumLocation = GLES20.glGetUniformLocation(mGLProgramId,
                    "p_inv_wg_ga_sum");
            mKGaLocation = GLES20.glGetUniformLocation(mGLProgramId,
                    "p_k_ga");
            mWgSpaceLocation = GLES20.glGetUniformLocation(mGLProgramId,
                    "p_wg_space");
            mInvUniSigColor2x2Location = GLES20.glGetUniformLocation(mGLProgramId,
                    "p_inv_uni_sigColor2x2");
            mKBiLocation = GLES20.glGetUniformLocation(mGLProgramId,
                    "p_k_bi");

            // Initial uniform values and the texel step are set while the program is still current
            // from the glUseProgram above.
            updateParams();
            setInputSize(viewWidth, viewHeight);
            mInitialized = true;
            // Picks up parameter changes made while init was still in progress.
            updateParamsOnDraw();
        } catch (Exception e) {
            // Any exception is printed and the filter stays uninitialized, so onDraw draws
            // nothing.
            mInitialized = false;
            e.printStackTrace();
        }
    }

    /**
     * Callable from any thread; the task runs at the start of the next onDraw, on the thread that
     * issues the GL calls.
     */
    public void runOnDraw(Runnable runnable) {
        synchronized (mRunOnDraw) {
            mRunOnDraw.addLast(runnable);
        }
    }

    /**
     * Runs tasks in queue order while holding the lock, so runOnDraw callers on other threads wait
     * until the whole queue is drained.
     */
    public void runPendingOnDrawTasks() {
        synchronized (mRunOnDraw) {
            while (!mRunOnDraw.isEmpty()) {
                ((Runnable) mRunOnDraw.removeFirst()).run();
            }
        }
    }

    /**
     * Stores the raw value and queues a recompute; with currentParams null the value is ignored.
     */
    public void setOriginalGrind(float val) {
        if(isDisableFilter)
        {
            return;
        }

        if (currentParams != null) {
            currentParams.beauty = val;
            Log.d("DebugOrg", "Grind:" + Float.toString(val));
            updateParamsOnDraw();
        }
    }

    private void setTexelSize(final float w, final float h) {
        // Sends the size of one texel in texture coordinates, for example 1 / 720 for a width of
        // 720.
        setFloatVec2(this.mSingleStepOffsetLocation, new float[]{1 / w, 1 / h});
    }

    public void onAfterDraw() {
    }

    public void onPreDraw() {
    }

    /**
     * Only the texel step depends on the input size; the resolution scaler uses SIZE_WIDTH and
     * SIZE_HEIGHT instead.
     */
    public void setInputSize(float w, float h) {
        setTexelSize(w, h);
    }
}
