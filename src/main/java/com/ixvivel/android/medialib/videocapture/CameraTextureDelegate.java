/*
 * Drives a camera rendering pipeline on its own handler thread: public methods post messages, and
 * handleMessage carries them out on that thread, where the EGL contexts are made current. Camera
 * frames land in an OES SurfaceTexture. Each frame-available callback queues a message that
 * updates the texture and converts it into a 2D framebuffer. A separately paced draw tick then
 * runs that frame through the filter chain into an RGBA framebuffer, draws it to the preview
 * surface and hands the texture plus the shared EGL context to the capture callback. Nothing is
 * drawn until INIT has built the GL state and updateVideoSize has created the framebuffers, and
 * the draw loop only runs between startCapture and stopCapture. The video filter lock is shared
 * between caller threads and the handler thread.
 */
package com.ixvivel.android.medialib.videocapture;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import com.ixvivel.android.medialib.gles.egl.EglBase;
import com.ixvivel.android.medialib.gles.utils.GlUtil;
import com.ixvivel.android.medialib.gles.utils.MatrixUtils;
import com.ixvivel.android.medialib.util.FrameRateMeter;
import com.ixvivel.android.medialib.util.ZLog;
import com.ixvivel.android.medialib.videocapture.config.StreamConfigManager;
import com.ixvivel.android.medialib.videocapture.gl.GLHelper;
import com.ixvivel.android.medialib.videocapture.gl.OffScreenGLWrapper;
import com.ixvivel.android.medialib.videocapture.gl.ScreenGLWrapper;
import com.ixvivel.android.medialib.videofilter.BaseHardVideoFilter;
import com.ixvivel.android.medialib.videofilter.CoverFilter;
import com.ixvivel.android.medialib.videofilter.EditableVideoGroupFilter;
import com.ixvivel.android.medialib.videofilter.FilterEditable;
import com.ixvivel.android.medialib.videofilter.HardVideoGroupFilter;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CameraTextureDelegate implements FilterEditable {

    /**
     * Message codes dispatched in CameraHandlerImpl.handleMessage; the outer public methods post
     * them so that all GL work happens on the handler thread.
     */
    private static final int MSG_WHAT_INIT = 100;
    private static final int MSG_WHAT_RELEASE = 102;
    private static final int MSG_WHAT_START_CAPTURE = 103;
    private static final int MSG_WHAT_STOP_CAPTURE = 104;
    private static final int MSG_WHAT_START_PREVIEW = 105;
    private static final int MSG_WHAT_STOP_PREVIEW = 106;
    private static final int MSG_WHAT_UPDATE_PREVIEW_SIZE = 107;
    private static final int MSG_WHAT_SWITCH_CAMERA = 108;

    /**
     * FRAME_AVAILABLE is posted from the SurfaceTexture listener, while DRAW_FRAME is the paced
     * tick that reschedules itself while capturing.
     */
    private static final int MSG_WHAT_FRAME_AVAILABLE = 110;
    private static final int MSG_WHAT_DRAW_FRAME = 111;

    private static final int MSG_WHAT_UPDATE_VIDEO_SIZE = 112;

    private static final int MSG_WHAT_ADD_FILTER = 113;
    private static final int MSG_WHAT_UPDATE_ORIENTATION = 114;

    private static final int MSG_WHAT_REMOVE_FILTER = 115;

    private static final int MSG_WHAT_SHOW_IMAGE = 116;

    private static final int MSG_WHAT_START_PREVIEW2 = 117;

    /**
     * Pending filter group set through setVideoFilter; drawFrameBuffer moves a
     * HardVideoGroupFilter from here into editableFilter and then nulls this field, so a value
     * stays here only until the next filtered draw.
     */
    private BaseHardVideoFilter videoFilter;
    /**
     * Non-fair lock shared by caller threads and the handler thread for filter edits; the draw
     * path waits at most FILTER_LOCK_TOLERATION ms for it and otherwise draws without filters.
     */
    private Lock lockVideoFilter = null;
    /**
     * Written on the handler thread at the end of init, so getMaxTextureSize reads 0 until INIT
     * has finished.
     */
    private final int[] maxTextureSize = new int[1];

    private final CameraHandlerImpl mHandler;
    /**
     * Frame period in whole milliseconds by integer division, e.g. fps 30 gives 33; fps 0 throws
     * ArithmeticException here.
     */
    private long oneFrameDuration;

    /**
     * The handler thread is started and bound before INIT is queued, so EGL setup runs on that
     * thread and never on the caller's.
     */
    public CameraTextureDelegate(int fps, int cam, ICaptureCallback callback) {
        HandlerThread thread = new HandlerThread("CameraHandler");
        thread.start();
        mHandler = new CameraHandlerImpl(thread.getLooper(), fps, cam, callback);

        lockVideoFilter = new ReentrantLock(false);

        oneFrameDuration = 1000 / fps;

        initHandler();
    }

    private void initHandler() {
        // Dropping any pending INIT first keeps at most one in the queue.
        mHandler.removeMessages(MSG_WHAT_INIT);
        mHandler.sendEmptyMessage(MSG_WHAT_INIT);
    }

    /**
     * Locks and returns the pending filter; the caller must call releaseVideoFilter from the same
     * thread because a ReentrantLock belongs to its owning thread, and while it is held each draw
     * falls back to the unfiltered copy after the 3 ms wait.
     */
    public BaseHardVideoFilter acquireVideoFilter() {
        lockVideoFilter.lock();
        return videoFilter;
    }

    @Override
    public void addFilter(BaseHardVideoFilter filter) {
        if (filter == null) {
            return;
        }

        // Once release has run, isAlive is false and the request is dropped instead of being
        // posted to a quitting looper.
        if (!mHandler.isAlive()) {
            return;
        }

        // The filter is added on the handler thread, where the offscreen context is made current
        // before the filter chain is touched.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_WHAT_ADD_FILTER, filter));
    }

    @Override
    public float getDrawFrameRate() {
        if (mHandler == null) {
            return 0.0f;
        }

        // Counted in drawFrameInner only when a new camera frame was actually drawn, so it can be
        // lower than the requested fps.
        return mHandler.drawFrameRateMeter.getFps();
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public int getMaxTextureSize() {
        return maxTextureSize[0];
    }

    @Override
    public int[] getPreviewFpsRange() {
        // Returns a fixed {0, 0} range.
        return new int[]{0, 0};
    }

    public void release() {
        if (!mHandler.isAlive()) {
            return;
        }
        // Queues RELEASE at the front of the queue; the thread stops once releaseInner quits the
        // looper.
        mHandler.release();
    }

    @Override
    public void removeFilter(BaseHardVideoFilter filter) {
        if (filter == null) {
            return;
        }

        if (!mHandler.isAlive()) {
            return;
        }

        mHandler.sendMessage(mHandler.obtainMessage(MSG_WHAT_REMOVE_FILTER, filter));
    }

    public void releaseVideoFilter() {
        // Must be paired with an earlier acquireVideoFilter on the same thread.
        lockVideoFilter.unlock();
    }

    @Deprecated
    public void setVideoFilter(BaseHardVideoFilter filter) {
        // drawFrameBuffer only picks the value up if it is a HardVideoGroupFilter and the lock is
        // free.
        this.lockVideoFilter.lock();
        videoFilter = filter;
        this.lockVideoFilter.unlock();
    }

    /**
     * Shows the bitmap as a cover instead of the camera image; passing null or a recycled bitmap
     * removes the current cover, because the handler releases the old cover before checking the
     * new one.
     */
    public void showImage(Bitmap bitmap) {
        if (!mHandler.isAlive()) {
            return;
        }

        Message message = mHandler.obtainMessage(MSG_WHAT_SHOW_IMAGE, bitmap);
        mHandler.sendMessage(message);
    }

    public void startCapture() {
        // START_CAPTURE is queued before the first tick, so isCapturing is already true when that
        // tick runs; clearing DRAW_FRAME first keeps a single tick chain going.
        mHandler.removeMessages(MSG_WHAT_START_CAPTURE);
        mHandler.sendEmptyMessage(MSG_WHAT_START_CAPTURE);
        mHandler.removeMessages(MSG_WHAT_DRAW_FRAME);
        // The first tick is delayed by one frame period.
        mHandler.sendDrawFrameMsg(oneFrameDuration);
    }

    /**
     * Ignored on the handler side while a preview EGL surface already exists; screen drawing also
     * needs a width of at least 2, which this path does not set, so updatePreviewSize must follow.
     */
    public void startPreview(Surface surface) {
        Message message = mHandler.obtainMessage(MSG_WHAT_START_PREVIEW, surface);
        mHandler.removeMessages(MSG_WHAT_START_PREVIEW);
        mHandler.sendMessage(message);
    }

    public void startPreview(SurfaceTexture surfaceTexture, int width, int height) {
        // Width and height travel in arg1 and arg2, and the handler turns on auto-adapt for this
        // variant.
        Message message = mHandler.obtainMessage(MSG_WHAT_START_PREVIEW2,
                width, height, surfaceTexture);
        mHandler.removeMessages(MSG_WHAT_START_PREVIEW2);
        mHandler.sendMessage(message);
    }

    public void stopCapture() {
        // The running tick stops rescheduling itself once it sees isCapturing false.
        mHandler.removeMessages(MSG_WHAT_STOP_CAPTURE);
        mHandler.sendEmptyMessage(MSG_WHAT_STOP_CAPTURE);
    }

    public void stopPreview() {
        if (!mHandler.isAlive()) {
            return;
        }
        // Releases only the preview EGL surface; offscreen rendering and frame delivery continue
        // while capturing.
        mHandler.removeMessages(MSG_WHAT_STOP_PREVIEW);
        mHandler.sendEmptyMessage(MSG_WHAT_STOP_PREVIEW);
    }

    public void switchCamera(int cam) {
        if (!mHandler.isAlive()) {
            return;
        }
        // The camera index goes in arg1; the handler rebuilds the direction flag and texture
        // coordinates from it.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_WHAT_SWITCH_CAMERA, cam, 0));
    }

    public void updateOrientation(int orientation) {
        // orientation is expected to be one of the Surface.ROTATION_* values; it is boxed into
        // msg.obj and unboxed as an Integer by the handler.
        mHandler.removeMessages(MSG_WHAT_UPDATE_ORIENTATION);
        mHandler.sendMessage(mHandler.obtainMessage(MSG_WHAT_UPDATE_ORIENTATION,
                orientation));
    }

    public void updatePreviewSize(int width, int height, boolean isAutoAdapt) {
        if (!mHandler.isAlive()) {
            return;
        }
        // isAutoAdapt is boxed into msg.obj; the handler recomputes the screen matrix only when
        // auto-adapt is on and all sizes are positive.
        Message message = mHandler.obtainMessage(MSG_WHAT_UPDATE_PREVIEW_SIZE,
                width, height, isAutoAdapt);
        mHandler.removeMessages(MSG_WHAT_UPDATE_PREVIEW_SIZE);
        mHandler.sendMessage(message);
    }

    public void updateVideoSize(int width, int height) {
        if (!mHandler.isAlive()) {
            return;
        }
        // Framebuffers are created only through this message, so nothing is drawn or delivered
        // before it has been handled once.
        Message message = mHandler.obtainMessage(MSG_WHAT_UPDATE_VIDEO_SIZE, width, height);
        mHandler.removeMessages(MSG_WHAT_UPDATE_VIDEO_SIZE);
        mHandler.sendMessage(message);
    }

    private void log(String content) {
        ZLog.d("CamreaTextureDelegate", content);
    }

    /**
     * Callbacks are invoked on the handler thread; onFrameAvailable hands over frameBufferTexture
     * together with the offscreen EGL context it belongs to, and onSurfaceTexture hands over the
     * texture that should receive camera frames.
     */
    public interface ICaptureCallback {
        int ERROR_INIT = 10;
        int ERROR_GEN_OFFSURFACE = 11;
        int ERROR_PREVIEW_SURFACETEXTURE = 12;

        void onError(int error, String errMsg);

        void onFrameAvailable(int width, int height, int textureID, EGLContext eglContext);

        void onSurfaceTexture(SurfaceTexture texture);
    }

    /**
     * Inner class, so it shares lockVideoFilter and videoFilter with the outer object; every GL
     * call happens in this handler's thread.
     */
    public class CameraHandlerImpl extends Handler {
        private OffScreenGLWrapper mOffScreenGLWrapper;
        private ScreenGLWrapper mScreenGLWrapper;
        private ICaptureCallback captureCallback;

        /**
         * 0 means the OES texture has not been created yet or has been released, and the draw and
         * deliver methods bail out on it.
         */
        private int oesTextureId = 0;
        private SurfaceTexture mSurfaceTexture;
        /**
         * shapeVerticesBuffer is the full quad used for the framebuffer and screen passes,
         * cameraShapeVerticesBuffer is swapped by updateOrientation for the OES pass, and the
         * texture coordinate buffers depend on the camera direction and crop.
         */
        private FloatBuffer shapeVerticesBuffer;
        private FloatBuffer cameraShapeVerticesBuffer;
        private FloatBuffer camera2dTextureVerticesBuffer;
        private FloatBuffer cameraTextureVerticesBuffer;
        /**
         * Guards the vertex buffers that updateCameraIndex and updateOrientation replace, so a
         * draw never reads a half-switched pair.
         */
        private final Object syncCameraTextureVerticesBuffer = new Object();
        private FloatBuffer screenTextureVerticesBuffer;

        /**
         * Filter chain applied between the 2D camera framebuffer and the RGBA framebuffer, built
         * at construction with the configured OpenGL version.
         */
        private final EditableVideoGroupFilter editableFilter = new EditableVideoGroupFilter(new HardVideoGroupFilter(),
                StreamConfigManager.getInstance().getVideoConfig().getOpenGLVersion());
        /**
         * Set after updateTexImage succeeds and cleared after a draw tick renders it, so a tick
         * without a new camera frame draws nothing.
         */
        private boolean hasNewFrame = false;

        /**
         * Written from the SurfaceTexture listener thread and consumed on the handler thread, both
         * under mFrameUpdateLock.
         */
        private boolean updateSurface = false;
        private final Object mFrameUpdateLock = new Object();
        /**
         * frameBuffer, its texture and its depth object form the RGBA output target; the sample2D
         * pair holds the camera frame converted from OES to a 2D texture.
         */
        private int frameBuffer;
        private int frameBufferTexture;
        private int frameBufferDepth;
        private int sample2DFrameBuffer;
        private int sample2DFrameBufferTexture;
        /**
         * True only after both framebuffer sets were created; each draw path checks it.
         */
        private boolean hasCreateFrameBuffers = false;
        private int currCamera;
        /**
         * Direction mode taken from the video config, flipped for the front camera; it drives the
         * texture coordinates and the filter direction.
         */
        private int directionFlag;
        private int outputVideoWidth;
        private int outputVideoHeight;
        private boolean isCapturing = false;
        /**
         * Both start at 0, so drawScreen skips until a preview size with width of at least 2
         * arrives.
         */
        private int screenWidth, screenHeight = 0;
        private Surface screenSurface;
        private SurfaceTexture screenSurfaceTexture;
        /**
         * Identity until updateScreenAutoAdaptMatrix fits the video into the screen.
         */
        private float[] mScreenMVPMatrix = new float[16];
        /**
         * Set false at the start of releaseInner; release, sendDrawFrameMsg and the frame listener
         * path check it to stop posting.
         */
        private boolean isAlive = true;
        private boolean isAutoAdapt = false;
        private long oneFrameDuration;
        /**
         * Longest wait in milliseconds for lockVideoFilter during a draw before falling back to
         * the unfiltered copy.
         */
        public static final int FILTER_LOCK_TOLERATION = 3;//3ms
        /**
         * When non-null it is drawn into frameBuffer in place of the camera frame.
         */
        private CoverFilter coverFilter;
        private ShortBuffer drawIndecesBuffer;
        private FloatBuffer mediaCodecTextureVerticesBuffer;

        private FrameRateMeter drawFrameRateMeter;
        private FrameRateMeter cameraFrameRateMeter;

        /**
         * Runs on the caller's thread, so it only prepares CPU-side buffers and the matrix; GL
         * setup waits for INIT.
         */
        public CameraHandlerImpl(Looper looper, int fps, int cam,
                                 ICaptureCallback callback) {
            super(looper);
            oneFrameDuration = 1000 / fps;
            currCamera = cam;
            captureCallback = callback;
            drawFrameRateMeter = new FrameRateMeter();
            cameraFrameRateMeter = new FrameRateMeter();
            initBuffer();
            Matrix.setIdentityM(mScreenMVPMatrix, 0);
        }

        /**
         * Adds into the pending videoFilter group rather than editableFilter, and does nothing
         * when no group is pending.
         */
        public void addFilter(BaseHardVideoFilter filter) {
            if (filter == null || videoFilter == null) {
                return;
            }
            lockVideoFilter.lock();
            ((HardVideoGroupFilter) videoFilter).addFilter(filter);
            lockVideoFilter.unlock();
        }

        /**
         * Makes the offscreen context current, frees an earlier set, then builds the 2D camera
         * framebuffer and the RGBA framebuffer with depth at the output video size.
         */
        private void createFrameBuffers() {
            if (mOffScreenGLWrapper == null
                    || mOffScreenGLWrapper.mEglBase == null) {
                return;
            }

            try {
                mOffScreenGLWrapper.mEglBase.makeCurrent();
            } catch (Exception err) {
                err.printStackTrace();
                hasCreateFrameBuffers = false;
                return;
            }

            // Freeing the old objects first lets a size change replace them instead of keeping
            // both sets alive.
            if (hasCreateFrameBuffers) {
                hasCreateFrameBuffers = false;

                GLES20.glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
                GLES20.glDeleteTextures(2, new int[]{frameBufferTexture,
                        frameBufferDepth}, 0);
                GLES20.glDeleteFramebuffers(1, new int[]{sample2DFrameBuffer}, 0);
                GLES20.glDeleteTextures(1, new int[]{sample2DFrameBufferTexture}, 0);

                ZLog.e("createFrameBuffers-----------------");
            }

            // fb and fbt are reused by the second call, so their first results are copied into the
            // sample2D fields before it.
            int[] fb = new int[1], fbt = new int[1];
            try {
                GLHelper.createCamFrameBuff(fb, fbt,
                        outputVideoWidth, outputVideoHeight);
            } catch (Exception err) {
                err.printStackTrace();
                return;
            }
            sample2DFrameBuffer = fb[0];
            sample2DFrameBufferTexture = fbt[0];
            ZLog.i("sample2DFrameBuffer " + sample2DFrameBuffer + ", "
                    + sample2DFrameBufferTexture);

            // Create camera frame buffer (rgba frame buffer)
            int[] fdRb = new int[1];
            try {
                GLHelper.createFrameBufferWithDepth(fb, fbt, fdRb, 1,
                        outputVideoWidth, outputVideoHeight);
            } catch (Exception err) {
                err.printStackTrace();
                return;
            }

            frameBuffer = fb[0];
            frameBufferTexture = fbt[0];
            frameBufferDepth = fdRb[0];
            // Set only after both creations returned without an exception.
            hasCreateFrameBuffers = true;
        }

        /**
         * Frees both framebuffer sets in the offscreen context; it does nothing if they were never
         * created.
         */
        private void deleteFrameBuffers() {
            if (mOffScreenGLWrapper == null
                    || mOffScreenGLWrapper.mEglBase == null
                    || !hasCreateFrameBuffers) {
                return;
            }

            // Cleared before makeCurrent, so the draw paths treat the buffers as gone even if
            // making the context current fails.
            hasCreateFrameBuffers = false;
            try {
                mOffScreenGLWrapper.mEglBase.makeCurrent();
            } catch (Exception err) {
                err.printStackTrace();
                return;
            }

            GLES20.glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
            GLES20.glDeleteTextures(2, new int[]{frameBufferTexture, frameBufferDepth}, 0);
            GLES20.glDeleteFramebuffers(1, new int[]{sample2DFrameBuffer}, 0);
            GLES20.glDeleteTextures(1, new int[]{sample2DFrameBufferTexture}, 0);

            ZLog.e("deleteFrameBuffers-----------------");
        }

        public boolean isAlive() {
            return isAlive;
        }

        /**
         * The caller binds the target framebuffer, program, attributes and viewport; this clears
         * to transparent black and draws the indexed quad.
         */
        private void doGLDraw() {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glDrawElements(GLES20.GL_TRIANGLES,
                    drawIndecesBuffer.limit(), GLES20.GL_UNSIGNED_SHORT,
                    drawIndecesBuffer);
        }

        /**
         * Second stage of a tick: renders the 2D camera texture into frameBuffer, using the cover
         * if one is set, the filter chain if it has filters, or a plain copy otherwise.
         */
        private void drawFrameBuffer() {
            if (mOffScreenGLWrapper == null
                    || mOffScreenGLWrapper.mEglBase == null
                    || !hasCreateFrameBuffers || oesTextureId == 0) {
                return;
            }

            try {
                mOffScreenGLWrapper.mEglBase.makeCurrent();
                GlUtil.checkNoGLES2Error("onDrawFrame start");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // The cover is drawn without taking the filter lock and replaces the camera image
            // completely.
            if(coverFilter != null) {
                coverFilter.onDraw(0, frameBuffer, null, null);
                GlUtil.checkNoGLES2Error("draw cover");
                return;
            }

            // A bounded wait keeps frame pacing from stalling while another thread holds the
            // filter lock through acquireVideoFilter.
            boolean isLock = lockVideoFilter();
            if (!isLock) {
                drawOriginFrameBuffer();
                return;
            }

            // A pending group is initialised at output size and handed to editableFilter once;
            // nulling the field stops it from being added again next frame.
            if (videoFilter != null && (videoFilter instanceof HardVideoGroupFilter)) {
                videoFilter.onInit(outputVideoWidth, outputVideoHeight);
                editableFilter.put((HardVideoGroupFilter) videoFilter);
                videoFilter = null;
            }

            if (editableFilter != null && !editableFilter.getInnerVideoFilter().isEmpty()) {
                if (editableFilter != null) {
                    editableFilter.onDrawBefore(sample2DFrameBuffer, null);
                }

                // Direction and vertex buffers are read under the same lock that guards their
                // replacement.
                synchronized (syncCameraTextureVerticesBuffer) {
                    editableFilter.onDirectionUpdate(directionFlag);
                    editableFilter.onDraw(sample2DFrameBufferTexture, frameBuffer, shapeVerticesBuffer,
                            cameraTextureVerticesBuffer);
                    // glFinish makes frameBufferTexture complete before the screen context and the
                    // capture callback read it.
                    GLES20.glFinish();
                }
            } else {
                drawOriginFrameBuffer();
            }

            unlockVideoFilter();
        }

        /**
         * nextStartTime is the time this tick was meant to run; for example with a 33 ms period, a
         * tick meant for 1000 and run at 1005 gives a delay of 28, so the next tick targets 1033.
         * Scheduling happens before drawing so the drawing time does not shift the cadence, and
         * when isCapturing is false nothing is scheduled and the loop ends.
         */
        private void drawFrameInner(long nextStartTime) {
            long deley = nextStartTime + oneFrameDuration
                    - SystemClock.uptimeMillis();
            if (isCapturing) {
                sendDrawFrameMsg(deley);
                // Drawing, preview and delivery happen only when a camera frame arrived since the
                // last tick.
                if (hasNewFrame) {
                    drawFrameBuffer();
                    drawScreen();
                    tryDeliverFrame();

                    drawFrameRateMeter.count();
                    hasNewFrame = false;
                }
            }
        }

        /**
         * Copies the 2D camera texture into frameBuffer with camProgram and no filtering; the
         * caller must already have the offscreen context current.
         */
        private void drawOriginFrameBuffer() {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
            GLES20.glUseProgram(mOffScreenGLWrapper.camProgram);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, sample2DFrameBufferTexture);
            GLES20.glUniform1i(mOffScreenGLWrapper.camTextureLoc, 0);

            synchronized (syncCameraTextureVerticesBuffer) {
                GLHelper.enableVertex(mOffScreenGLWrapper.camPostionLoc,
                        mOffScreenGLWrapper.camTextureCoordLoc, shapeVerticesBuffer,
                        cameraTextureVerticesBuffer);
            }
            GLES20.glViewport(0, 0, outputVideoWidth, outputVideoHeight);
            doGLDraw();
            GLHelper.disableVertex(mOffScreenGLWrapper.camPostionLoc,
                    mOffScreenGLWrapper.camTextureCoordLoc);

            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glUseProgram(0);

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // Flush rather than finish; the screen pass and delivery read frameBufferTexture right
            // after this returns.
            GLES20.glFlush();
        }

        /**
         * First stage, run for each frame-available message: samples the OES texture through the
         * SurfaceTexture transform matrix and writes it into sample2DFrameBuffer at output size,
         * with rotation from cameraShapeVerticesBuffer and direction and crop from
         * camera2dTextureVerticesBuffer.
         */
        private void drawSample2DFrameBuffer(SurfaceTexture surfaceTexture) {
            if (mOffScreenGLWrapper == null
                    || mOffScreenGLWrapper.mEglBase == null || surfaceTexture == null
                    || !hasCreateFrameBuffers || oesTextureId == 0) {
                return;
            }

            // Switch to offscreen frame buffer for rendering.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, sample2DFrameBuffer);

            // An incomplete framebuffer is only logged and drawing goes on.
            int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
            if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
                ZLog.e("glCheckFramebufferStatus: " + status);
            }

            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            GlUtil.checkNoGLES2Error("drawSample2DFrameBuffer: "
                    + sample2DFrameBuffer);

            GLES20.glUseProgram(mOffScreenGLWrapper.cam2dProgram);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTextureId);
            GLES20.glUniform1i(mOffScreenGLWrapper.cam2dTextureLoc, 0);

            synchronized (syncCameraTextureVerticesBuffer) {
                GLHelper.enableVertex(mOffScreenGLWrapper.cam2dPostionLoc,
                        mOffScreenGLWrapper.cam2dTextureCoordLoc,
                        cameraShapeVerticesBuffer, camera2dTextureVerticesBuffer);
            }

            // The transform matrix comes from the last updateTexImage and is fed to the
            // uTextureMatrix uniform.
            float[] matrix = new float[16];
            surfaceTexture.getTransformMatrix(matrix);
            GLES20.glUniformMatrix4fv(mOffScreenGLWrapper.cam2dTextureMatrix, 1,
                    false, matrix, 0);
            GLES20.glViewport(0, 0, outputVideoWidth, outputVideoHeight);
            doGLDraw();
            GLHelper.disableVertex(mOffScreenGLWrapper.cam2dPostionLoc,
                    mOffScreenGLWrapper.cam2dTextureCoordLoc);

            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
            GLES20.glUseProgram(0);

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }

        /**
         * Third stage: draws frameBufferTexture to the preview EGL surface with mScreenMVPMatrix;
         * the screen context shares with the offscreen one, so the texture is visible here.
         */
        private void drawScreen() {
            if (mScreenGLWrapper == null
                    || mScreenGLWrapper.mEglBase == null || screenWidth < 2
                    || !hasCreateFrameBuffers) {
                return;
            }

            try {
                mScreenGLWrapper.mEglBase.makeCurrent();
                GlUtil.checkNoGLES2Error("onDrawFrame start");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            GLES20.glUseProgram(mScreenGLWrapper.drawProgram);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferTexture);
            GLES20.glUniform1i(mScreenGLWrapper.drawTextureLoc, 0);
            GLES20.glUniformMatrix4fv(mScreenGLWrapper.mvpMatrix, 1, false, mScreenMVPMatrix, 0);

            GLHelper.enableVertex(mScreenGLWrapper.drawPostionLoc,
                    mScreenGLWrapper.drawTextureCoordLoc, shapeVerticesBuffer,
                    screenTextureVerticesBuffer);

            GLES20.glViewport(0, 0, screenWidth, screenHeight);
            doGLDraw();

            GLHelper.disableVertex(mScreenGLWrapper.drawPostionLoc,
                    mScreenGLWrapper.drawTextureCoordLoc);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glUseProgram(0);

            // Completes rendering before swapBuffers hands the frame to the compositor.
            GLES20.glFinish();

            // Submit it to the EGL system for display (i.e. it will be
            // submitted to the
            // operating system compositor/SurfaceFlinger).
            try {
                mScreenGLWrapper.mEglBase.swapBuffers();
            } catch (Exception err) {
                err.printStackTrace();
            }
        }

        /**
         * Surfacetexture will be created on the gl thread
         */
        private boolean genOESSurfaceTexture() {
            // Needs the offscreen context current because the OES texture and the SurfaceTexture
            // are bound to it.
            if (mOffScreenGLWrapper == null
                    || mOffScreenGLWrapper.mEglBase == null) {
                return false;
            }

            // Create the OES texture that receives the camera frames.
            try {
                mOffScreenGLWrapper.mEglBase.makeCurrent();
                oesTextureId = GlUtil.generateTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure queues a full release ahead of other messages.
                release();
                return false;
            }

            mSurfaceTexture = new SurfaceTexture(oesTextureId);
            // When the oes texture receive a new frame, it will notify the image raw is available
            mSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    synchronized (mFrameUpdateLock) {
                        updateSurface = true;
                    }
                    updateOESSurfaceTextureTexImage();
                }
            });

            if (captureCallback != null) {
                // The callback receives the texture that camera output should target, on the
                // handler thread.
                captureCallback.onSurfaceTexture(mSurfaceTexture);
            }

            // The pipeline starts with no pending frame flag.
            synchronized (mFrameUpdateLock) {
                updateSurface = false;
            }
            return true;
        }

        /**
         * CPU-side only; updateCameraIndex builds the 2D texture coordinates for the starting
         * camera.
         */
        private void initBuffer() {
            shapeVerticesBuffer = GLHelper
                    .getShapeVerticesBuffer();
            cameraShapeVerticesBuffer = GLHelper.getShapeVerticesBuffer();
            screenTextureVerticesBuffer = GLHelper
                    .getScreenTextureVerticesBuffer();

            updateCameraIndex(currCamera);
            drawIndecesBuffer = GLHelper.getDrawIndecesBuffer();
            cameraTextureVerticesBuffer = GLHelper
                    .getCameraTextureVerticesBuffer();
        }

        /**
         * Order matters: the EGL context must exist and be current before the OES texture, and
         * both before the programs. The first two failures abort with onError, while a program
         * failure is reported and init still reads the max texture size.
         */
        private void initInner() {
            boolean isOk = initOffScreenEGL();
            if (!isOk) {
                if (null != captureCallback) {
                    captureCallback.onError(ICaptureCallback.ERROR_INIT,
                            "Fail to init off screen egl!");
                }
                return;
            }
            boolean genSurfaceOk = genOESSurfaceTexture();
            if (!genSurfaceOk) {
                if (null != captureCallback) {
                    captureCallback.onError(
                            ICaptureCallback.ERROR_GEN_OFFSURFACE,
                            "Fail to create off screen surface!");
                }
                return;
            }

            try {
                initOffScreenGL();
            } catch (Exception e) {
                e.printStackTrace();
                if (null != captureCallback) {
                    captureCallback
                            .onError(
                                    ICaptureCallback.ERROR_INIT,
                                    "Fail to init off screen program!");
                }
            }

            maxTextureSize[0] = GlUtil.getMaxTextureSize()[0];
        }

        /**
         * A pixel-buffer config with a dummy pbuffer surface lets the context become current
         * without any window.
         */
        private boolean initOffScreenEGL() {
            mOffScreenGLWrapper = new OffScreenGLWrapper();

            try {
                mOffScreenGLWrapper.mEglBase = EglBase.create(null,
                        EglBase.CONFIG_PIXEL_BUFFER);
                mOffScreenGLWrapper.mEglBase.createDummyPbufferSurface();
                mOffScreenGLWrapper.mEglBase.makeCurrent();
            } catch (Exception err) {
                err.printStackTrace();
                release();
                return false;
            }
            return true;
        }

        /**
         * Builds two programs on the current offscreen context: camProgram for the 2D copy and
         * cam2dProgram for the OES pass with a texture matrix; the uniform and attribute names
         * must match the shaders GLHelper creates.
         */
        private void initOffScreenGL() {
            if (mOffScreenGLWrapper == null) {
                return;
            }

            mOffScreenGLWrapper.camProgram = GLHelper.createCameraProgram();
            GLES20.glUseProgram(mOffScreenGLWrapper.camProgram);
            mOffScreenGLWrapper.camTextureLoc = GLES20.glGetUniformLocation(
                    mOffScreenGLWrapper.camProgram, "uTexture");
            mOffScreenGLWrapper.camPostionLoc = GLES20.glGetAttribLocation(
                    mOffScreenGLWrapper.camProgram, "aPosition");
            mOffScreenGLWrapper.camTextureCoordLoc = GLES20
                    .glGetAttribLocation(mOffScreenGLWrapper.camProgram,
                            "aTextureCoord");

            mOffScreenGLWrapper.cam2dProgram = GLHelper.createCamera2DProgram();
            GLES20.glUseProgram(mOffScreenGLWrapper.cam2dProgram);
            mOffScreenGLWrapper.cam2dTextureLoc = GLES20.glGetUniformLocation(
                    mOffScreenGLWrapper.cam2dProgram, "uTexture");
            mOffScreenGLWrapper.cam2dPostionLoc = GLES20.glGetAttribLocation(
                    mOffScreenGLWrapper.cam2dProgram, "aPosition");
            mOffScreenGLWrapper.cam2dTextureCoordLoc = GLES20
                    .glGetAttribLocation(mOffScreenGLWrapper.cam2dProgram,
                            "aTextureCoord");
            mOffScreenGLWrapper.cam2dTextureMatrix = GLES20.glGetUniformLocation(
                    mOffScreenGLWrapper.cam2dProgram, "uTextureMatrix");
        }

        private void initScreenGL(Surface surface) {
            // Only the first preview surface is used until stopPreview releases it; later start
            // calls are ignored.
            if (mScreenGLWrapper == null) {
                screenSurface = surface;
                initScreenGLInner(surface);
            }
        }

        private void initScreenGL(SurfaceTexture surfaceTexture) {
            if (mScreenGLWrapper == null) {
                screenSurfaceTexture = surfaceTexture;
                initScreenGLInner(surfaceTexture);
            }
        }

        /**
         * Accepts a Surface or a SurfaceTexture; the new context is created from the offscreen
         * context so it can sample frameBufferTexture.
         */
        private void initScreenGLInner(Object surface) {
            if (mScreenGLWrapper != null) {
                return;
            }
            if (mOffScreenGLWrapper == null
                    || mOffScreenGLWrapper.mEglBase == null) {
                return;
            }

            mScreenGLWrapper = new ScreenGLWrapper();

            try {
                mScreenGLWrapper.mEglBase = EglBase.create(mOffScreenGLWrapper.mEglBase
                        .getEglBaseContext());
                if (surface instanceof Surface) {
                    mScreenGLWrapper.mEglBase.createSurface((Surface) surface);
                } else if (surface instanceof SurfaceTexture) {
                    mScreenGLWrapper.mEglBase.createSurface((SurfaceTexture) surface);
                }
                mScreenGLWrapper.mEglBase.makeCurrent();
            } catch (Exception err) {
                err.printStackTrace();
                // On failure the partial screen state is released and cleared, and the error goes
                // to the callback.
                releaseScreenGL();
                mScreenGLWrapper = null;
                if (captureCallback != null) {
                    captureCallback
                            .onError(ICaptureCallback.ERROR_PREVIEW_SURFACETEXTURE,
                                    "Fail to create egl env,err=" + err.getMessage());
                }
                return;
            }

            // TODO if use other shader, please modify here
            mScreenGLWrapper.drawProgram = GLHelper.createScreenMatrixProgram();
            GLES20.glUseProgram(mScreenGLWrapper.drawProgram);
            mScreenGLWrapper.drawTextureLoc = GLES20.glGetUniformLocation(
                    mScreenGLWrapper.drawProgram, "uTexture");
            mScreenGLWrapper.mvpMatrix = GLES20.glGetUniformLocation(
                    mScreenGLWrapper.drawProgram, "uMVPMatrix");
            mScreenGLWrapper.drawPostionLoc = GLES20.glGetAttribLocation(
                    mScreenGLWrapper.drawProgram, "aPosition");
            mScreenGLWrapper.drawTextureCoordLoc = GLES20.glGetAttribLocation(
                    mScreenGLWrapper.drawProgram, "aTextureCoord");
        }

        /**
         * Destroys the cover in the offscreen context, where it was created.
         */
        private void releaseCover(){
            if (mOffScreenGLWrapper == null
                    || mOffScreenGLWrapper.mEglBase == null) {
                return;
            }

            ZLog.i("releaseCover");
            try {
                mOffScreenGLWrapper.mEglBase.makeCurrent();
                if(coverFilter != null) {
                    coverFilter.onDestroy();
                    coverFilter = null;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * Order: mark dead so no more ticks or frame messages are posted, destroy filters under
         * the lock, then the cover, the offscreen GL objects and context, the screen context, and
         * finally quit the looper so anything still queued is dropped.
         */
        private void releaseInner() {
            ZLog.i("releaseInner");
            isAlive = false;
            lockVideoFilter.lock();
            if (editableFilter != null) {
                editableFilter.onDestroy();
            }
            lockVideoFilter.unlock();
            releaseCover();
            releaseOffScreenGL();
            releaseScreenGL();
            getLooper().quit();
        }

        private void releaseOESSurface() {
            // The listener is detached before release so no frame message is posted for a dead
            // SurfaceTexture.
            if (null != mSurfaceTexture) {
                mSurfaceTexture.setOnFrameAvailableListener(null);
                mSurfaceTexture.release();
            }

            if (mOffScreenGLWrapper != null && mOffScreenGLWrapper.mEglBase != null
                    && oesTextureId > 0) {
                try {
                    mOffScreenGLWrapper.mEglBase.makeCurrent();
                    GlUtil.deleteTexture(oesTextureId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mSurfaceTexture = null;
            oesTextureId = 0;
        }

        /**
         * Deletes programs, framebuffers and the OES texture while the context still exists, then
         * releases the EGL base and drops the wrapper.
         */
        private void releaseOffScreenGL() {
            if (mOffScreenGLWrapper == null
                    || mOffScreenGLWrapper.mEglBase == null) {
                return;
            }

            try {
                mOffScreenGLWrapper.mEglBase.makeCurrent();
                GLES20.glDeleteProgram(mOffScreenGLWrapper.camProgram);
                GLES20.glDeleteProgram(mOffScreenGLWrapper.cam2dProgram);
            } catch (Exception err) {
                err.printStackTrace();
            }

            // deleteFrameBuffers and releaseOESSurface make the context current themselves and
            // must run before the EGL release below.
            deleteFrameBuffers();
            releaseOESSurface();

            try {
                mOffScreenGLWrapper.mEglBase.release();
            } catch (Exception err1) {
                err1.printStackTrace();
            }
            mOffScreenGLWrapper.mEglBase = null;
            mOffScreenGLWrapper = null;
        }

        /**
         * The program is deleted inside the screen context before that context is released; the
         * preview surfaces are then forgotten so a later startPreview builds a new one.
         */
        private void releaseScreenGL() {
            if (mScreenGLWrapper == null || mScreenGLWrapper.mEglBase == null) {
                return;
            }

            ZLog.i("releaseScreenGL start");
            try {
                mScreenGLWrapper.mEglBase.makeCurrent();
                if (mScreenGLWrapper.drawProgram != 0) {
                    GLES20.glDeleteProgram(mScreenGLWrapper.drawProgram);
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
            try {
                mScreenGLWrapper.mEglBase.release();
            } catch (Exception err1) {
                err1.printStackTrace();
            }
            mScreenGLWrapper.mEglBase = null;
            screenSurface = null;
            screenSurfaceTexture = null;
            mScreenGLWrapper = null;

            ZLog.i("releaseScreenGL end");
        }

        /**
         * The old cover goes first, so a null or recycled bitmap leaves the camera image showing;
         * the new cover is set up at the current screen size in the offscreen context.
         */
        private void showImage(Bitmap bitmap) {
            releaseCover();
            if(bitmap == null || bitmap.isRecycled()) {
                return;
            }

            if (mOffScreenGLWrapper == null
                    || mOffScreenGLWrapper.mEglBase == null) {
                return;
            }

            ZLog.i("releaseCover");
            try {
                mOffScreenGLWrapper.mEglBase.makeCurrent();
                coverFilter = CoverFilter.create(bitmap, 1);
                coverFilter.onInit(screenWidth, screenHeight);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Goes to the front of the queue so release runs before pending draws.
         */
        public void release() {
            if (!isAlive()) {
                return;
            }
            removeMessages(MSG_WHAT_RELEASE);
            sendMessageAtFrontOfQueue(obtainMessage(MSG_WHAT_RELEASE));
        }

        /**
         * msg.obj carries the time the tick is meant to run. A positive delay gives now plus
         * delay. Otherwise the tick runs at once with now plus one period as its time, e.g. at
         * 2000 with a 33 ms period it runs near 2000 carrying 2033, so the tick after it lands
         * near 2066.
         */
        public void sendDrawFrameMsg(long deley) {
            if (!isAlive()) {
                return;
            }
            if (deley > 0) {

                sendMessageDelayed(
                        obtainMessage(MSG_WHAT_DRAW_FRAME,
                                SystemClock.uptimeMillis() + deley), deley);
            } else {
                sendMessage(obtainMessage(MSG_WHAT_DRAW_FRAME,
                        SystemClock.uptimeMillis() + oneFrameDuration));
            }
        }

        /**
         * With filters present, redraws into frameBuffer for the ENCODER target, so delivered
         * frames can differ from the preview; then passes frameBufferTexture and the offscreen EGL
         * context to the callback on this thread.
         */
        private void tryDeliverFrame() {
            if (mOffScreenGLWrapper == null
                    || mOffScreenGLWrapper.mEglBase == null || !hasCreateFrameBuffers
                    || oesTextureId == 0 || captureCallback == null) {
                return;
            }

            if (!editableFilter.getInnerVideoFilter().isEmpty()) {
                try {
                    mOffScreenGLWrapper.mEglBase.makeCurrent();
                } catch (Exception err) {
                    err.printStackTrace();
                    return;
                }

                synchronized (syncCameraTextureVerticesBuffer) {
                    editableFilter
                            .onDraw(
                                    BaseHardVideoFilter.FilterTarget.ENCODER,
                                    sample2DFrameBufferTexture,
                                    frameBuffer,
                                    shapeVerticesBuffer,
                                    cameraTextureVerticesBuffer);
                }
            }

            captureCallback.onFrameAvailable(outputVideoWidth, outputVideoHeight,
                    frameBufferTexture,
                    (EGLContext) mOffScreenGLWrapper.mEglBase.getEglBaseContext().getEGLContext());
        }

        /**
         * Camera 1 is the front camera; its direction mode has the lowest bit flipped by XOR, e.g.
         * 0 becomes 1 and 2 becomes 3, while the back camera uses its mode unchanged. The texture
         * coordinates are rebuilt from the flag and the crop ratio under the buffer lock.
         */
        public void updateCameraIndex(int cam) {
            synchronized (syncCameraTextureVerticesBuffer) {
                currCamera = cam;

                // 1 is the front-facing camera
                if (currCamera == 1) {
                    directionFlag = StreamConfigManager.getInstance()
                            .getVideoConfig().getFrontCameraDirectionMode() ^ 1;
                } else {
                    directionFlag = StreamConfigManager.getInstance()
                            .getVideoConfig().getBackCameraDirectionMode();
                }

                camera2dTextureVerticesBuffer = GLHelper
                        .getCamera2DTextureVerticesBuffer(directionFlag,
                                StreamConfigManager.getInstance()
                                        .getVideoConfig().getCropRatio());
            }
        }

        /**
         * Called from the listener thread; pending frame messages are collapsed and the new one
         * jumps the queue so the camera frame is consumed before queued work.
         */
        private void updateOESSurfaceTextureTexImage() {
            if (!isAlive()) {
                return;
            }
            synchronized (mFrameUpdateLock) {
                // Move it to front of queue to deal with it in time.
                removeMessages(MSG_WHAT_FRAME_AVAILABLE);
                sendMessageAtFrontOfQueue(obtainMessage(MSG_WHAT_FRAME_AVAILABLE));
            }
        }

        /**
         * updateTexImage needs the context the SurfaceTexture is attached to, hence the
         * makeCurrent. The 2D pass then redraws from the current texture contents even when no new
         * frame was taken.
         */
        private void updateOESSurfaceTextureTexImageInner() {
            if (mOffScreenGLWrapper == null
                    || mOffScreenGLWrapper.mEglBase == null || mSurfaceTexture == null) {
                return;
            }

            // Not wrapped in a try, so a failure here propagates out of handleMessage.
            mOffScreenGLWrapper.mEglBase.makeCurrent();
            synchronized (mFrameUpdateLock) {
                if (updateSurface) {
                    updateSurface = false;
                    try {
                        mSurfaceTexture.updateTexImage();
                    } catch (Exception err) {
                        err.printStackTrace();
                        return;
                    }
                    hasNewFrame = true;

                    cameraFrameRateMeter.count();
                }
            }
            drawSample2DFrameBuffer(mSurfaceTexture);
        }

        /**
         * The display rotation selects the opposite vertex rotation, 90 and 270 being swapped; any
         * other value is treated as ROTATION_0.
         */
        private void updateOrientation(final int orientation) {
            FloatBuffer buffer = null;
            switch (orientation) {
                case Surface.ROTATION_90:
                    buffer = GLHelper
                            .getShapeVerticesBuffer(GLHelper.SquareVertices270);
                    break;
                case Surface.ROTATION_180:
                    buffer = GLHelper
                            .getShapeVerticesBuffer(GLHelper.SquareVertices180);
                    break;
                case Surface.ROTATION_270:
                    buffer = GLHelper
                            .getShapeVerticesBuffer(GLHelper.SquareVertices90);
                    break;
                case Surface.ROTATION_0:
                default:
                    buffer = GLHelper
                            .getShapeVerticesBuffer();
                    break;
            }
            synchronized (syncCameraTextureVerticesBuffer) {
                cameraShapeVerticesBuffer = buffer;
            }
        }

        /**
         * Needs auto-adapt on and all four sizes positive; the matrix restarts from identity
         * before MatrixUtils fits the video into the screen. It is called after every size change,
         * so whichever size arrives last completes it.
         */
        private void updateScreenAutoAdaptMatrix() {
            if (!isAutoAdapt || screenWidth <= 0 || screenHeight <= 0
                    || outputVideoWidth <= 0 || outputVideoHeight <= 0) {
                return;
            }

            ZLog.e("updateScreenAutoAdaptMatrix");
            Matrix.setIdentityM(mScreenMVPMatrix, 0);
            MatrixUtils.getMatrix(mScreenMVPMatrix, 1,
                    outputVideoWidth, outputVideoHeight, screenWidth, screenHeight);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_FRAME_AVAILABLE: {
                    updateOESSurfaceTextureTexImageInner();
                    break;
                }
                case MSG_WHAT_INIT: {
                    initInner();
                    break;
                }
                case MSG_WHAT_RELEASE: {
                    releaseInner();
                    break;
                }
                case MSG_WHAT_START_CAPTURE: {
                    isCapturing = true;
                    break;
                }
                case MSG_WHAT_STOP_CAPTURE: {
                    isCapturing = false;
                    break;
                }
                case MSG_WHAT_START_PREVIEW: {
                    initScreenGL((Surface) msg.obj);
                    break;
                }
                case MSG_WHAT_START_PREVIEW2: {
                    screenWidth = msg.arg1;
                    screenHeight = msg.arg2;
                    isAutoAdapt = true;
                    initScreenGL((SurfaceTexture) msg.obj);
                    updateScreenAutoAdaptMatrix();
                    break;
                }
                case MSG_WHAT_STOP_PREVIEW: {
                    releaseScreenGL();
                    break;
                }
                case MSG_WHAT_SWITCH_CAMERA: {
                    updateCameraIndex(msg.arg1);
                    break;
                }
                case MSG_WHAT_UPDATE_PREVIEW_SIZE: {
                    screenWidth = msg.arg1;
                    screenHeight = msg.arg2;
                    // The boxed Boolean from updatePreviewSize.
                    isAutoAdapt = (Boolean) msg.obj;
                    updateScreenAutoAdaptMatrix();
                    break;
                }
                case MSG_WHAT_DRAW_FRAME: {
                    // The target time set by sendDrawFrameMsg.
                    drawFrameInner((Long) msg.obj);
                    break;
                }
                case MSG_WHAT_UPDATE_VIDEO_SIZE: {
                    outputVideoWidth = msg.arg1;
                    outputVideoHeight = msg.arg2;
                    // A new output size recreates both framebuffers and reinitialises the filter
                    // chain at that size.
                    createFrameBuffers();
                    editableFilter.onInit(outputVideoWidth, outputVideoHeight);
                    updateScreenAutoAdaptMatrix();
                    break;
                }
                case MSG_WHAT_ADD_FILTER: {
                    if (msg.obj == null || editableFilter == null ||
                            mOffScreenGLWrapper == null ||
                            mOffScreenGLWrapper.mEglBase == null) {
                        // Leaves handleMessage, so the filter is dropped when GL is not ready.
                        return;
                    }
                    BaseHardVideoFilter filter = (BaseHardVideoFilter) msg.obj;
                    // The filter's GL resources are created in the offscreen context, where the
                    // chain draws.
                    mOffScreenGLWrapper.mEglBase.makeCurrent();
                    lockVideoFilter.lock();
                    editableFilter.addFilter(filter);
                    lockVideoFilter.unlock();
                    break;
                }
                case MSG_WHAT_REMOVE_FILTER: {
                    if (msg.obj == null || editableFilter == null ||
                            mOffScreenGLWrapper == null ||
                            mOffScreenGLWrapper.mEglBase == null) {
                        return;
                    }
                    BaseHardVideoFilter filter = (BaseHardVideoFilter) msg.obj;
                    mOffScreenGLWrapper.mEglBase.makeCurrent();
                    lockVideoFilter.lock();
                    editableFilter.removeFilter(filter);
                    lockVideoFilter.unlock();
                    break;
                }
                case MSG_WHAT_UPDATE_ORIENTATION: {
                    updateOrientation((Integer) msg.obj);
                    break;
                }
                case MSG_WHAT_SHOW_IMAGE: {
                    showImage((Bitmap) msg.obj);
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Times out after FILTER_LOCK_TOLERATION ms; an interrupt counts as not acquired, so the
         * caller takes the unfiltered path and must not unlock.
         */
        private boolean lockVideoFilter() {
            try {
                return lockVideoFilter.tryLock(FILTER_LOCK_TOLERATION,
                        TimeUnit.MILLISECONDS);
            } catch (final InterruptedException e) {
                return false;
            }
        }

        private void unlockVideoFilter() {
            lockVideoFilter.unlock();
        }

    }
}
