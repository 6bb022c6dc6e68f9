/*
 * Runs a GPU beauty filter. The constructor reads the shader text and a LUT bitmap. onInit
 * compiles the program and uploads the LUT as a texture, and each onDraw renders the camera
 * texture through that program into a target framebuffer. Setters edit the shared BeautyParams and
 * queue updateParams on a lock-guarded task list, which onDraw drains on the GL thread;
 * updateParams maps the grind and mix values to Gaussian and bilateral kernel uniforms scaled by
 * output size. onInit must succeed before onDraw draws anything, and setImg swaps the LUT bitmap,
 * which the next onDraw uploads.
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

public class DispatchBeautyMinusFilter extends BaseHardVideoFilter implements DispatchBeauty {

    private BeautyFilterConfig beautyFilterConfig;

    private final String mVertexShader;
    private final String mFragmentShader;
    private Bitmap LUT;
    /**
     * Holds -1 until onInit loads the LUT texture; onDestroy deletes whatever id it holds.
     */
    private int LUTTexIDs[] = new int[]{-1};

    private int mGLUniformTexture;
    private int mGLProgramId;
    private int mGLTextureCoordinate;
    private int mGLPosition;

    private int mSingleStepOffsetLocation;
    private int mWgGaLocation;
    private int mInvWgGaSumLocation;
    private int mKGaLocation;
    private int mWgSpaceLocation;
    private int mInvUniSigColor2x2Location;
    private int mKBiLocation;
    private int mLUTTexture;
    private int mLUTRatioLocation;

    /**
     * Volatile because setters on other threads read it to decide whether to queue updates, while
     * onInit and onDestroy change it on the GL thread.
     */
    private volatile boolean mInitialized = false;
    /**
     * Shared between caller threads and the draw thread, so every access locks on the list itself.
     */
    private final LinkedList<Runnable> mRunOnDraw;
    private boolean isDisableFilter = false;
    /**
     * Set by setImg and cleared only after onDraw re-uploads the bitmap while initialized.
     */
    private boolean filterChanged = false;

    private BeautyParams currentParams;

    private float wgGa;
    private float invWgGaSum;
    private float sigmaGa;
    private float invSigmaGa2x2;
    private float sigmaStdGa;
    private float kGa;

    private float wgSpace;
    private float sigSpace;
    private float invSigSpace2x2;

    private float sigmaStdBi;
    private float kBi;

    private float LUTRatio;
    private float grindRatio;

    private double t = 0.0;
    private float scaler;

    private float sigmaGaBase;
    private float sigSpaceBase;

    public DispatchBeautyMinusFilter(BeautyFilterConfig beautyFilterConfig) {
        mRunOnDraw = new LinkedList<Runnable>();

        this.beautyFilterConfig = beautyFilterConfig;
        mVertexShader = ResourceHelper.getStringFromRaw(beautyFilterConfig.resources, beautyFilterConfig.vertexShaderID);
        mFragmentShader = ResourceHelper.getStringFromRaw(beautyFilterConfig.resources, beautyFilterConfig.fragmentShaderID);
        LUT = ResourceHelper.getBitmapFromAsset(beautyFilterConfig.resources, "LUTWhiten8in1.png");
        currentParams = beautyFilterConfig.getDefaultParams();
    }


    /**
     * Clamps grind and mix to [0,1], then interpolates piecewise-linearly from begin to mid to
     * end, with the break at midPoint. Example: midPoint 0.5 and grind 0.25 give (0.25/0.5)=0.5,
     * halfway from begin to mid; grind 0.75 gives (0.75-0.5)/0.5=0.5, halfway from mid to end.
     */
    private void updateParams() {
        if (currentParams == null) {
            return;
        }

        grindRatio = currentParams.beauty;
        LUTRatio = currentParams.mixingRatio;

        grindRatio = Math.min(Math.max(grindRatio, 0.0f), 1.0f);
        LUTRatio = Math.min(Math.max(LUTRatio, 0f), 1f);

        // A midPoint at or below 0 uses only the mid-to-end segment across the whole range, so it
        // never divides by midPoint.
        if (currentParams.midPoint <= 0.0f) {
            sigSpaceBase = currentParams.blurMid + (currentParams.blurEnd - currentParams.blurMid) * grindRatio;
            sigmaGaBase = currentParams.sharpMid + (currentParams.sharpEnd - currentParams.sharpMid) * grindRatio;
        } else if (currentParams.midPoint >= 1.0f) {
            sigSpaceBase = currentParams.blurBegin + (currentParams.blurMid - currentParams.blurBegin) * grindRatio;
            sigmaGaBase = currentParams.sharpBegin + (currentParams.sharpMid - currentParams.sharpBegin) * grindRatio;
        } else if (grindRatio < currentParams.midPoint) {
            sigSpaceBase = currentParams.blurBegin + (currentParams.blurMid - currentParams.blurBegin) * grindRatio / currentParams.midPoint;
            sigmaGaBase = currentParams.sharpBegin + (currentParams.sharpMid - currentParams.sharpBegin) * grindRatio / currentParams.midPoint;
        } else {
            sigSpaceBase = currentParams.blurMid + (currentParams.blurEnd - currentParams.blurMid) * (grindRatio - currentParams.midPoint) / (1.0f - currentParams.midPoint);
            sigmaGaBase = currentParams.sharpMid + (currentParams.sharpEnd - currentParams.sharpMid) * (grindRatio - currentParams.midPoint) / (1.0f - currentParams.midPoint);
        }

        // scale the kernel sizes with the output resolution
        scaler = (float) (Math.sqrt(SIZE_WIDTH * SIZE_HEIGHT) / 1000);

        // Gauss
        sigmaGa = sigmaGaBase * scaler;
        // The scaled sigma is scaler = sqrt(width*height)/1000 times the base, e.g. 1280x720 gives
        // 960/1000 = 0.96.
        invSigmaGa2x2 = 1.0f / (2 * sigmaGa * sigmaGa);
        // As sigma grows, invSigmaGa2x2 approaches 0 and wgGa approaches 1; as sigma shrinks, wgGa
        // approaches exp(-0.5/1.0816).
        wgGa = (float) Math.exp(-0.5f * (float) ((1.0f - Math.exp(-1.0816f * invSigmaGa2x2)) / 1.0816f));
        // Reciprocal of 1 + 4*wgGa; wgGa = 1 gives 0.2.
        invWgGaSum = 1.0f / (4 * wgGa + 1);

        sigmaStdGa = 5f / 3f;
        // Ratio of sigma to 5/3, so sigmaGa = 5/3 gives kGa = 1.
        kGa = sigmaGa / sigmaStdGa;

        //Bilateral
        sigSpace = sigSpaceBase * scaler;
        invSigSpace2x2 = 1.0f / (2 * sigSpace * sigSpace);
        wgSpace = (float) Math.exp(-0.5f * (float) ((1.0f - Math.exp(-3.122289f * invSigSpace2x2)) / 3.122289f));

        sigmaStdBi = 8f / 3f;
        kBi = sigSpace / sigmaStdBi;
        // Values above 2 snap to the nearest even number, e.g. 3.2 gives 2*round(1.6) = 4 and 2.9
        // gives 2*round(1.45) = 2; values up to 2 stay fractional.
        if (kBi > 2) {
            kBi = (float) (2 * Math.round(kBi / 2.0));
        }

        // Uses the uniform locations looked up in onInit, so the first call comes only after those
        // lookups.
        setFloat(mWgGaLocation, (float) wgGa);
        setFloat(mInvWgGaSumLocation, (float) invWgGaSum);
        setFloat(mKGaLocation, (float) kGa);

        setFloat(mWgSpaceLocation, (float) wgSpace);
        // Fixed constant, independent of the current params.
        setFloat(mInvUniSigColor2x2Location, 20.320312f);
        setFloat(mKBiLocation, (float) kBi);

        setFloat(mLUTRatioLocation, LUTRatio);
    }

    /**
     * Before initialization this does nothing; onInit calls updateParams itself, so it reads
     * whatever the setters have already written to currentParams.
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
        // Returns the raw stored values, not the clamped ones updateParams uses.
        if (currentParams == null) {
            return null;
        }
        return new float[]{currentParams.beauty, currentParams.mixingRatio};
    }

    @Override
    public void onDestroy() {
        // The flag is cleared first so updateParamsOnDraw stops queuing, then pending tasks are
        // dropped before the program and texture they would touch are deleted.
        mInitialized = false;
        synchronized (mRunOnDraw) {
            mRunOnDraw.clear();
        }
        GLES20.glDeleteTextures(1, LUTTexIDs, 0);
        GLES20.glDeleteProgram(mGLProgramId);
        super.onDestroy();
    }

    public void onPreDraw() {
    }

    public void onAfterDraw() {

    }

    @Override
    public void onDraw(int cameraTexture, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFrameBuffer);
        GLES20.glUseProgram(mGLProgramId);

        // While uninitialized the flag stays set, so the upload happens on a later draw.
        if (filterChanged && mInitialized) {
            GlUtil.loadTexture(LUT, LUTTexIDs[0]);
            filterChanged = false;
        }

        // Queued updateParams calls run here, after glUseProgram, so this filter's program is
        // current when they set uniforms.
        runPendingOnDrawTasks();
        // Without a working program, the bindings are reset and the frame is left untouched.
        if (!mInitialized) {
            GLES20.glUseProgram(0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            return;
        }

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cameraTexture);
        GLES20.glUniform1i(mGLUniformTexture, 0);

        shapeBuffer.position(0);
        // Stride 2 * 4 bytes: two floats per vertex, tightly packed.
        GLES20.glVertexAttribPointer(mGLPosition, 2, GLES20.GL_FLOAT, false, 2 * 4, shapeBuffer);
        GLES20.glEnableVertexAttribArray(mGLPosition);

        textrueBuffer.position(0);
        GLES20.glVertexAttribPointer(mGLTextureCoordinate, 2, GLES20.GL_FLOAT, false, 2 * 4, textrueBuffer);
        GLES20.glEnableVertexAttribArray(mGLTextureCoordinate);

        onPreDraw();
        GLES20.glViewport(0, 0, SIZE_WIDTH, SIZE_HEIGHT);

        // Clears to transparent black so nothing from the previous frame is left in the target.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Index count is the limit of the base class's index buffer, read as unsigned shorts.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawIndecesBuffer.limit(), GLES20.GL_UNSIGNED_SHORT, drawIndecesBuffer);
        onAfterDraw();
        GLES20.glDisableVertexAttribArray(mGLPosition);
        GLES20.glDisableVertexAttribArray(mGLTextureCoordinate);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // Flushes so the queued GL commands are submitted before the target framebuffer is used
        // elsewhere.
        GLES20.glFlush();
    }

    @Override
    public void onInit(int VWidth, int VHeight) {
        // skip repeated initialization
        if (mInitialized) {
            return;
        }
        super.onInit(VWidth, VHeight);
        try {
            // A failure anywhere in this block is caught below and leaves the filter
            // uninitialized.
            mGLProgramId = GlUtil.createProgram(mVertexShader, mFragmentShader);
            GLES20.glUseProgram(mGLProgramId);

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
            mLUTRatioLocation = GLES20.glGetUniformLocation(mGLProgramId, "p_LUT_ratio");

            mLUTTexture = GLES20.glGetUniformLocation(mGLProgramId, "lut_texture");

            // The texel offset and kernel uniforms are set while this program is bound by
            // glUseProgram above.
            updateParams();
            setInputSize(VWidth, VHeight);

            // -1 requests a new texture. It is bound on unit 1 for the lut_texture sampler, and
            // unit 0 is made active again because onDraw binds the camera texture there.
            LUTTexIDs[0] = GlUtil.loadTexture(LUT, -1);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, LUTTexIDs[0]);
            GLES20.glUniform1i(mLUTTexture, 1);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

            mInitialized = true;
            // Picks up parameter changes made while init was still in progress.
            updateParamsOnDraw();
        } catch (Exception e) {
            // The flag stays false, so onDraw skips drawing and a later onInit call can try again.
            mInitialized = false;
            e.printStackTrace();
        }
    }

    public void setInputSize(float width, float height) {
        setTexelSize(width, height);
    }

    /**
     * Can be called from any thread; the task runs on the next onDraw in insertion order.
     */
    public void runOnDraw(final Runnable runnable) {
        synchronized (mRunOnDraw) {
            mRunOnDraw.addLast(runnable);
        }
    }

    /**
     * Runs tasks while holding the lock. Java locks are reentrant, so a task that queues another
     * from this thread adds it to the same loop, and that task runs before the method returns.
     */
    public void runPendingOnDrawTasks() {
        synchronized (mRunOnDraw) {
            while (!mRunOnDraw.isEmpty()) {
                mRunOnDraw.removeFirst().run();
            }
        }
    }

    @Override
    public void setCustomParams(float grind, float lutMixingRatio) {
        if (currentParams != null) {
            currentParams.beauty = grind;
            currentParams.mixingRatio = lutMixingRatio;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setGrind(float value) {
        Log.d("DebugDispatch","Grind"+Float.toString(value));
        // When the filter is disabled, the value is dropped rather than stored.
        if (isDisableFilter) {
            return;
        }
        if (currentParams != null) {
            currentParams.beauty = value;
            updateParamsOnDraw();
        }
    }

    @Override
    public void setMixingRatio(float value) {
        Log.d("DebugDispatch","Mix:"+Float.toString(value));
        if (isDisableFilter) {
            return;
        }
        if (currentParams != null) {
            currentParams.mixingRatio = value;
            updateParamsOnDraw();
        }
    }

    private void setTexelSize(final float w, final float h) {
        // Offsets are one texel in each direction, e.g. a width of 720 gives 1/720 ≈ 0.00139.
        setFloatVec2(mSingleStepOffsetLocation, new float[]{1.0f / w, 1.0f / h});
    }

    @Override
    public void setImg(Bitmap value) {
        // Only stores the bitmap; the GL upload is deferred to the next onDraw on the GL thread.
        LUT = value;
        filterChanged = true;
    }
    @Override
    public Bitmap getCurBitmap() {
        return LUT;
    }
}
