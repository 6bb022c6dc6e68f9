/*
 * Displays video frames produced into a Surface by drawing them with OpenGL ES on a dedicated
 * HandlerThread, and reports layout, first-frame, capture and green/black-screen events through a
 * weakly held callback. The outer class only posts messages; RenderHandler owns all EGL and GL
 * state and does its work on the render thread. A frame goes from inputSurface to an OES texture
 * in a pbuffer context, then into filterFbo at video size with rotation, then onto the window EGL
 * surface, which shares the pbuffer context, using adaptMatrix for scale mode and placement. The
 * pbuffer context must exist before the input surface or the window target can be created, and
 * nothing is drawn until the video size has built the FBO and the view size is at least 2 pixels
 * wide. release() queues teardown ahead of pending work.
 */
package com.ss.nima.vplayer.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import com.ixvivel.android.medialib.colorconvert.ColorHelper;
import com.ixvivel.android.medialib.gles.egl.EglBase;
import com.ss.common.BaseContextApplication;
import com.ss.common.util.BitmapUtils;

import app.media3.FrameBuffer;
import gles.GlTrace;
import app.media3.GlUtils;
import app.media3.Size2;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import logging.Logger;

/**
 * Facade used from the caller's thread; every call either posts a message to the render handler or
 * sets a flag on it, so the GL work always runs on the render thread.
 */
public class VideoGlRenderer {
    /**
     * Bound to the render thread's looper; once its running flag is false, most facade methods
     * below return without posting.
     */
    public RenderHandler handler;
    /**
     * Delay in milliseconds before the first draw after a new target surface is set, giving the
     * EGL setup message queued just before it time to run.
     */
    public long delayMillis = 14;
    public int rotation;

    // 绘画回调
    public interface RenderCallback {
        void onScaleChanged(float sx, float sy);

        void onRectChanged(Rect rect);

        void onEvent(int eventType, String message);

        void onCaptured(Bitmap bitmap);//截图

        // 输入Surface已经准备好
        void onSurfaceReady(Surface surface);

        void onFirstFrame();//已经显示了第一帧画面
    }

    /**
     * Starts the render thread at once; the caller must still post the pbuffer EGL setup and input
     * surface creation before anything can be drawn.
     */
    public VideoGlRenderer(RenderCallback callback, boolean isNeedCheckGreenScreen, int rotation) {
        HandlerThread glThread = new HandlerThread("LiveVideoRender");
        glThread.start();
        handler = new RenderHandler(glThread.getLooper(), isNeedCheckGreenScreen);
        handler.rotationAngle = rotation;
        this.rotation = rotation;
        handler.setCallback(callback);
    }

    /**
     * Sets only a flag; the pixels are read during the next drawToFbo, so nothing is captured
     * until a new frame arrives.
     */
    public void requestCapture() {
        if (handler != null) {
            handler.requestCapture();
        }
    }

    // 创建 pbuffer egl
    public void initOffscreen() {
        // Drops any queued setup request so only one pbuffer context is created per burst of
        // calls; this is not gated on isReady.
        handler.removeMessages(RenderHandler.MSG_INIT_OFFSCREEN_EGL);
        handler.sendEmptyMessage(RenderHandler.MSG_INIT_OFFSCREEN_EGL);
    }

    // 释放所有资源
    public void release() {
        Logger.debug("dq videoGLRender release isAlive======" + handler.running);
        // Does nothing after teardown has started, so repeated calls are harmless.
        if (!handler.isReady()) {
            return;
        }
        handler.requestRelease();
    }

    // 设置画面缩放模式
    public void setScaleModeAsync(final int mode) {
        // The mode is written straight into scaleMode on the caller's thread; the message only
        // makes the render thread rebuild the matrix and FBO, and its payload is not read.
        if (handler != null && handler.isReady()) {
            final Message msg = handler.obtainMessage(RenderHandler.MSG_SET_SCALE_MODE, mode);
            handler.removeMessages(RenderHandler.MSG_SET_SCALE_MODE);
            handler.applyScaleMode(mode);
            handler.sendMessage(msg);
        }
    }

    // 创建离屏纹理和输入用的 surface
    public void createOffscreenSurface() {
        // Requires the pbuffer context created by initOffscreen to already exist when the message
        // runs, or it fails and reports event 11.
        if (!handler.isReady()) {
            return;
        }
        handler.removeMessages(RenderHandler.MSG_CREATE_OFFSCREEN_SURFACE);
        handler.sendEmptyMessage(RenderHandler.MSG_CREATE_OFFSCREEN_SURFACE);
    }

    // vw, vh 是view的宽高
    public void setSurfaceTexture(SurfaceTexture surfaceTexture, int vw, int vh) {
        // The view width and height travel in arg1/arg2 so the surface change and the view size
        // are applied in the same message.
        if (surfaceTexture == null || !handler.isReady()) {
            return;
        }
        Message msg = handler.obtainMessage(RenderHandler.MSG_SET_SURFACE_TEXTURE, vw, vh, surfaceTexture);
        handler.removeMessages(RenderHandler.MSG_SET_SURFACE_TEXTURE);
        handler.sendMessage(msg);

        // Any earlier delayed draw is replaced by one that fires delayMillis after this call,
        // after the surface message above has been handled.
        handler.removeMessages(RenderHandler.MSG_DRAW_FRAME_AFTER_INIT);
        // 延迟执行一次绘制
        handler.scheduleFrameUpdate(delayMillis);
    }

    // 释放EGL环境
    public void releaseEglEnv() {
        if (!handler.isReady()) {
            return;
        }
        handler.removeMessages(RenderHandler.MSG_RELEASE_EGL_ENV);
        // Posted at the front of the queue so the window EGL surface is released before any queued
        // draw can touch it.
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(RenderHandler.MSG_RELEASE_EGL_ENV));
    }

    // 设置view的大小(宽高)
    public void setVideoSize(int vw, int vh) {
        // Any pending size message is dropped so only the newest view size is applied.
        if (!handler.isReady()) {
            return;
        }
        handler.removeMessages(RenderHandler.MSG_SET_VIDEO_VIEW_SIZE);
        Message msg = handler.obtainMessage(RenderHandler.MSG_SET_VIDEO_VIEW_SIZE, vw, vh);
        handler.sendMessage(msg);
    }

    // 更新视频的大小(宽高) 不会重置缩放模式
    public void updateVideoSize(int vw, int vh) {
        // Reaches updateVideoSizeInner with firstCreate true, which recomputes the matrix and
        // rebuilds the FBO only when the size actually changes.
        if (!handler.isReady()) {
            return;
        }
        Message msg = handler.obtainMessage(RenderHandler.MSG_UPDATE_VIDEO_VIEW_SIZE, vw, vh);
        handler.removeMessages(RenderHandler.MSG_UPDATE_VIDEO_VIEW_SIZE);
        handler.sendMessage(msg);
    }

    /**
     * Runs on the render thread; all GL calls below assume they execute here, with the EGL context
     * they need made current first.
     */
    public static class RenderHandler extends Handler {
        public WeakReference<RenderCallback> callbackRef;//绘画回调
        public static final int MSG_QUIT_RENDER_LOOPER = 2;// 退出工作线程
        public static final int MSG_RELEASE_EGL_ENV = 5;//释放EGL环境变量
        public static final int MSG_SET_SURFACE_TEXTURE = 3;//设置渲染的目标SurfaceTexture
        public static final int MSG_SET_VIDEO_VIEW_SIZE = 4;// 告知渲染线程，当前view的宽高
        public static final int MSG_UPDATE_VIDEO_VIEW_SIZE = 7;// 更新视频的宽高
        public static final int MSG_DRAW_FRAME = 6;//通知OpenGL工作线程开始执行绘制
        public static final int MSG_DRAW_FRAME_AFTER_INIT = 8;//在初始化后延迟执行绘制
        public static final int MSG_INIT_OFFSCREEN_EGL = 1;//创建offscreenEGL
        public static final int MSG_CREATE_OFFSCREEN_SURFACE = 9;//创建输入用的Surface等
        public static final int MSG_RESET_VARIABLE = 10;//重置变量
        public static final int MSG_SET_SCALE_MODE = 11; // 设置播放画面的缩放模式
        public static final int MSG_PAUSE = 12;// 暂停渲染
        public static final int MSG_LOAD_ROTATION_TEXTURE = 13;//加载旋转纹理
        public static final int MSG_SET_CENTER_OFFSET = 14; // 立即重新设置矩阵
        public static final int MSG_SET_BACKGROUND_COLOR = 15;
        public static final int MSG_UPDATE_ROTATION = 16;//更新旋转

        /**
         * Created first; its context is shared by windowEgl and owns the OES texture and
         * filterFbo.
         */
        public EglBase offscreenEgl = null;       // 离屏egl，使用 pbuffer surface
        /**
         * Present only while a display target is attached; releaseEglSurface clears it without
         * touching the pbuffer context.
         */
        public EglBase windowEgl = null;          // 用这个egl进行 播放用的 Surface 的创建和释放
        /**
         * Draw program for the window context, created and released together with windowEgl.
         */
        public GlVideoDrawer programs = null;
        /**
         * Holds the latest video frame as a 2D texture at video size, with rotation applied, so it
         * can be redrawn on resize without a new frame.
         */
        public FrameBuffer filterFbo = null; // 输入的图像先画在这里
        /**
         * Created on an OES texture in the pbuffer context; its frame listener drives drawing.
         */
        public SurfaceTexture inputSurfaceTexture; // 输入的SurfaceTexture，绑定oes纹理
        public Surface inputSurface; // 创建好 Surface 后，通过回调交给外部使用
        /**
         * Zero means no OES texture; releaseSurfaceTexture only deletes ids greater than zero.
         */
        public int oesTextureId;
        /**
         * Guards frameAvailable and needRedraw between the frame listener and the render thread.
         */
        public final Object frameLock = new Object();
        /**
         * When true, the next updateFrame latches a new image with updateTexImage.
         */
        public boolean frameAvailable = false;
        /**
         * Forces one draw from drawPendingFrame even when no new frame was latched, as after a
         * view resize.
         */
        public boolean needRedraw = false;
        public float[] projMatrix = new float[16];
        public float[] texMatrix = new float[16]; // SurfaceTexture transform 矩阵
        public float[] adaptMatrix = new float[16]; // 根据缩放类型调整后的矩阵
        public float surfaceRatio = 0.0f; // 视频的宽高比
        public float videoRatio = 0.0f; // view的宽高比
        /**
         * Holds the background resource id; reloadRotationTexture and loadRotationTexture act only
         * on values above zero.
         */
        public int rotation = -1;// 初始状态必须小于0，只有大于0才加载旋转纹理
        /**
         * -1 means no background texture; onDrawFrame draws it only when the id is above -1.
         */
        public int rotationTextureId = -1;// 初始状态必须小于0
        public float[] rotationMatrix = new float[16]; // 旋转图片的矩阵
        public SurfaceTexture surfaceTexture;
        public Surface surface;
        /**
         * Starts at 1x1 so onDrawFrame refuses to draw until a real view size arrives.
         */
        public Size2 viewSize = null; //view 的宽高
        /**
         * These hold the size after rotation is applied and are the size used for the FBO and for
         * captures.
         */
        public int videoWidth = 0;//视频的宽高包含旋转信息
        public int videoHeight = 0;
        /**
         * Unrotated size; updateRotatedSize derives videoWidth and videoHeight from these.
         */
        public int cachedWidth = 0;//实际视频宽高
        public int cachedHeight = 0;
        /**
         * Set true in the constructor and false at the start of quitRender; isReady reads it.
         */
        public boolean running = false;
        /**
         * True only after both the window surface and the draw program were created.
         */
        public boolean eglReady = false;
        /**
         * Set after updateTexImage succeeds and consumed by drawPendingFrame, so each latched
         * frame is shown once.
         */
        public boolean frameUpdated = false;
        /**
         * Counts draws for the green/black-screen check; values of 7 and above end checking, which
         * is why disabling uses Integer.MAX_VALUE.
         */
        public int drawNum = 0;
        /**
         * Also set when reading pixels takes longer than 150 ms, which ends further checks.
         */
        public boolean greenDetected = false;
        public String greenLog = "";
        /**
         * Counts checks in which all five samples were the same green; event 31 fires when it
         * exceeds 2.
         */
        public int greenHitCount = 0;
        /**
         * Set by createFbo and cleared by releaseFbo; onDrawFrame and drawToFbo need it.
         */
        public boolean fboReady = false;
        /**
         * Set once createInputSurface succeeds; a later createOffscreenSurface first releases the
         * old input.
         */
        public boolean offscreenReady = false;
        /**
         * Mode 2 fits the whole video inside the view; any other value fills the view along one
         * axis and lets the other overflow.
         */
        public int scaleMode = 1;
        /**
         * Set by updateAdaptMatrix in mode 2 when both ratios lie on the same side of 1; it
         * selects an opaque black clear colour.
         */
        public boolean cropMode = false;//裁减模式
        public boolean captureRequested = false;
        public boolean paused = false;
        /**
         * Reset whenever the target surface changes, so onFirstFrame fires once per target.
         */
        public long frameCount = 0;
        /**
         * Becomes true after the first updateFrame; view resizes trigger an immediate redraw only
         * after that.
         */
        public boolean frameDrawn = false;
        /**
         * Degrees; multiples of 180 keep the cached width and height, other values swap them.
         */
        public int rotationAngle = 0;
        /**
         * After three all-black checks, green-screen checking stops.
         */
        public int blackFrameCount = 0;

        /**
         * Pixels by which the letterboxed video is moved down from the top; Float.MAX_VALUE makes
         * calcYOffset return zero, which centres it vertically.
         */
        public float centerOffset = 0;//中心点的偏移量
        /**
         * Integer.MAX_VALUE means no custom colour, so onDrawFrame uses its default clear colours.
         */
        public int clearColor = Integer.MAX_VALUE;

        /**
         * With the check disabled drawNum starts at Integer.MAX_VALUE, failing onDrawFrame's
         * drawNum < 7 test so checkGreenScreen never runs.
         */
        public RenderHandler(Looper looper, boolean isNeedCheckGreenScreen) {
            super(looper);
            viewSize = new Size2(1, 1);
            running = true;
            Logger.debug("RenderHandler isNeedCheckGreenScreen=" + isNeedCheckGreenScreen);
            drawNum = isNeedCheckGreenScreen ? 0 : Integer.MAX_VALUE;
        }

        public boolean isReady() {
            return running;
        }

        /**
         * The quit message goes to the front of the queue, so quitRender runs before pending draws
         * and size changes, and then removes them.
         */
        public void requestRelease() {
            if (!isReady()) {
                return;
            }
            Logger.info("dq videoGLRender released");
            removeMessages(RenderHandler.MSG_QUIT_RENDER_LOOPER);
            sendMessageAtFrontOfQueue(obtainMessage(RenderHandler.MSG_QUIT_RENDER_LOOPER));
        }

        /**
         * Called from the caller's thread; it only stores the mode, and the recompute happens when
         * the queued message is handled.
         */
        public void applyScaleMode(int mode) {
            scaleMode = mode;
        }

        public final void setCallback(RenderCallback callback) {
            callbackRef = new WeakReference<>(callback);
        }

        public void requestCapture() {
            captureRequested = true;
        }

        public final RenderCallback getCallback() {
            if (callbackRef != null) {
                return callbackRef.get();
            }
            return null;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_QUIT_RENDER_LOOPER:
                    quitRender();
                    break;
                case MSG_INIT_OFFSCREEN_EGL:
                    initOffscreenEgl();
                    break;
                case MSG_SET_SURFACE_TEXTURE:
                    handleSurfaceMessage(msg);
                    break;
                case MSG_RELEASE_EGL_ENV:
                    // 只释放windowEgl
                    releaseEglSurface();
                    break;
                case MSG_SET_VIDEO_VIEW_SIZE:
                    // 设置的是view的宽和高，而不是纹理的宽和高
                    setVideoSizeInner(msg.arg1, msg.arg2);
                    break;
                case MSG_DRAW_FRAME_AFTER_INIT:
                    // 执行绘制操作
                    drawPendingFrame();
                    break;
                case MSG_CREATE_OFFSCREEN_SURFACE:
                    createOffscreenSurface();
                    break;
                case MSG_DRAW_FRAME:
                    updateFrame();
                    break;
                case MSG_RESET_VARIABLE:
                    resetState();
                    break;
                case MSG_UPDATE_VIDEO_VIEW_SIZE:
                    // 只改换宽高，不修改缩放模式
                    updateVideoSizeInner(msg.arg1, msg.arg2, true);
                    break;
                case MSG_SET_SCALE_MODE:
                    //刷新画面
                    refreshFrame();
                    break;
                case MSG_PAUSE:
                    // Expects a Boolean payload; while paused, onDrawFrame returns before touching
                    // the window surface, but frames are still latched into the FBO.
                    paused = (boolean) msg.obj;
                    break;
                case MSG_LOAD_ROTATION_TEXTURE:
                    // Expects an Integer resource id; values of 0 or below only delete the current
                    // background texture.
                    int rotation = (int) msg.obj;
                    loadRotationTexture(rotation);
                    break;
                case MSG_SET_CENTER_OFFSET:
                    // Expects a Float payload; the new offset takes effect through the rebuilt
                    // adaptMatrix on the next draw.
                    centerOffset = (float) msg.obj;
                    updateAdaptMatrix();
                    break;
                case MSG_SET_BACKGROUND_COLOR:
                    int color = (int) msg.obj;
                    setBackgroundColor(color);
                    break;

                case MSG_UPDATE_ROTATION:
                    // Expects an Integer angle in degrees.
                    int iRotation = (int) msg.obj;
                    updateRotation(iRotation);
                    break;
                default:
                    break;
            }
        }

        /**
         * Re-derives the displayed size from the cached unrotated size. Because videoWidth and
         * videoHeight are the cached pair or its swap, the first call leaves the cache unchanged;
         * e.g. cached 1920x1080 with angle 90 yields videoWidth 1080, videoHeight 1920 and
         * surfaceRatio about 1.778.
         */
        public final void updateRotation(int iRotation) {
            rotationAngle = iRotation;

            setVideoSizeRaw(videoWidth, videoHeight, false);
            updateRotatedSize();

            surfaceRatio = videoHeight * 1.0f / videoWidth;

            // 设置完宽高后，执行矩阵的重算
            refreshFrame();

            if (filterFbo != null) {
                filterFbo.setRotation(iRotation);
            }
        }

        /**
         * Rebuilds the matrix and FBO, then marks a frame available so the next updateFrame
         * latches an image into the new FBO rather than drawing an empty one.
         */
        public final void refreshFrame() {
            updateAdaptMatrix();
            createFbo();
            synchronized (frameLock) {
                frameAvailable = true;
            }
        }

        // 此时在当前线程(渲染线程)中创建surfacetexture关联的egl环境
        public final synchronized void createEglWithSurfaceTexture(final SurfaceTexture tex) {
            if (windowEgl != null || offscreenEgl == null) {
                return;
            }
            surfaceTexture = tex;
            try {
                // Sharing the pbuffer context lets the window context sample filterFbo's texture.
                windowEgl = EglBase.create(offscreenEgl.getEglBaseContext());
                windowEgl.createSurface(tex);
                windowEgl.makeCurrent();
            } catch (Exception e) {
                e.printStackTrace();
                releaseEglSurface();
                if (getCallback() != null) {
                    getCallback().onEvent(21, "Fail to create egl env,err=" + e.getMessage());
                }
                return;
            }
            try {
                createProgram();
            } catch (Exception e) {
                e.printStackTrace();
                releaseEglSurface();
                if (getCallback() != null) {
                    getCallback().onEvent(21, "Fail to load gl program");
                }
                return;
            }
            eglReady = true;
        }

        /**
         * Releases only the display side; the pbuffer context, FBO and input surface stay alive,
         * so a new target can be attached later.
         */
        public final synchronized void releaseEglSurface() {
            eglReady = false;
            if (windowEgl != null) {
                try {
                    // The program's GL objects belong to the window context, so it is made current
                    // before they are deleted.
                    windowEgl.makeCurrent();
                    programs.release(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                programs = null;

                try {
                    windowEgl.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                windowEgl = null;
            }
            surface = null; // 当前的surface置空
            surfaceTexture = null;
            // Resetting to 1x1 stops onDrawFrame and makes the next view size count as a change.
            viewSize = new Size2(1, 1);
        }

        // 初始化离屏的egl
        public final void initOffscreenEgl() {
            if (!createPbufferEgl()) {
                if (getCallback() != null) {
                    getCallback().onEvent(10, "Fail to init off screen egl!");
                }
                return;
            }
        }

        /**
         * On failure it queues a full shutdown, so the render thread quits and later facade calls
         * return early.
         */
        public final boolean createPbufferEgl() {
            try {
                offscreenEgl = EglBase.create(null, EglBase.CONFIG_PIXEL_BUFFER);
                offscreenEgl.createDummyPbufferSurface();
                offscreenEgl.makeCurrent();
            } catch (Exception e) {
                e.printStackTrace();
                requestRelease();
                return false;
            }
            return true;
        }

        // 创建绘制用的program
        public final void createProgram() {
            // Does nothing without a window context, since the program belongs to that context.
            if (windowEgl != null) {
                programs = new GlVideoDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D_SHARP));
            }
        }

        /**
         * Same flow as createEglWithSurfaceTexture for a plain Surface target, reporting event 20
         * instead of 21 on failure.
         */
        public final synchronized void createEglWithSurface(final Surface sface) {
            if (windowEgl != null) {
                return; // 已经存在
            }
            if (offscreenEgl == null) {
                return; // 待之后创建
            }
            surface = sface;

            try {
                windowEgl = EglBase.create(offscreenEgl.getEglBaseContext());
                windowEgl.createSurface(surface);
                windowEgl.makeCurrent();
            } catch (Exception e) {
                e.printStackTrace();
                releaseEglSurface();
                if (getCallback() != null) {
                    getCallback().onEvent(20, "Fail to create egl env,err=" + e.getMessage());
                }
                return;
            }
            try {
                createProgram();
            } catch (Exception e) {
                e.printStackTrace();
                releaseEglSurface();
                if (getCallback() != null) {
                    getCallback().onEvent(20, "Fail to load gl program");
                }
                return;
            }
            eglReady = true;
        }

        // 退出渲染线程并释放资源
        public final void quitRender() {
            try {
                running = false;
                deleteRotationTexture();
                releaseEglSurface();
                releaseEgl();
                // Drops any draw messages queued by frame callbacks during teardown.
                removeCallbacksAndMessages(null);
                getLooper().quitSafely();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Also resets rotation to -1, so reloadRotationTexture will not bring the background back
         * until a new id is loaded.
         */
        public final void deleteRotationTexture() {
            if (rotationTextureId >= 0) {
                GlUtils.deleteTexture(rotationTextureId);
                rotationTextureId = -1;
            }
            rotation = -1;
        }

        // 释放输入的SurfaceTexture、Surface和oes纹理
        public final void releaseSurfaceTexture() {
            // The listener is detached first so no further draw messages are posted for a released
            // SurfaceTexture.
            if (inputSurfaceTexture != null) {
                inputSurfaceTexture.setOnFrameAvailableListener(null);
                inputSurfaceTexture.release();
            }
            if (inputSurface != null) {
                inputSurface.release();
            }
            // The OES texture lives in the pbuffer context, which must be current to delete it.
            if (offscreenEgl != null && oesTextureId > 0) {
                try {
                    offscreenEgl.makeCurrent();
                    GlTrace.deleteOesTexture(oesTextureId);
                    Logger.debug("delete oes texture");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            inputSurfaceTexture = null;
            inputSurface = null;
            oesTextureId = 0;
        }

        // 释放离屏的egl资源及fbo
        public final void releaseEgl() {
            if (offscreenEgl != null) {
                try {
                    offscreenEgl.makeCurrent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                releaseFbo();
                releaseSurfaceTexture();
                try {
                    offscreenEgl.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                offscreenEgl = null;
            }
        }

        /**
         * Accepts either a SurfaceTexture or a Surface; an identical target is kept, while a
         * different one replaces the window context.
         */
        public final void handleSurfaceMessage(Message msg) {
            if (msg == null || msg.obj == null) {
                return;
            }
            // 设置播放画面的目标surfacetexture
            if (msg.obj instanceof SurfaceTexture) {
                // A new target counts frames from zero again so onFirstFrame is reported for it.
                frameCount = 0;
                SurfaceTexture tex = (SurfaceTexture) msg.obj;
                if (tex != surfaceTexture) {
                    releaseEglSurface();
                    createEglWithSurfaceTexture(tex);
                }
            } else if (msg.obj instanceof Surface) {
                frameCount = 0;
                Surface sface = (Surface) msg.obj;
                if (sface != surface) {
                    releaseEglSurface();
                    createEglWithSurface(sface);
                }
            }
            // A non-positive width or height means no size came with this message.
            if (msg.arg1 > 0 && msg.arg2 > 0) {
                setVideoSizeInner(msg.arg1, msg.arg2);
            }
        }

        /**
         * Releases the input surface and clears size and frame state, so createOffscreenSurface
         * and a new video size are needed before drawing resumes.
         */
        public final void resetState() {
            offscreenReady = false;
            frameDrawn = false;

            frameCount = 0;

            videoWidth = 0;
            videoHeight = 0;
            frameUpdated = false;
            releaseSurfaceTexture();
        }

        /**
         * Used after a view resize so the background bitmap is decoded again at the new size.
         */
        public final void reloadRotationTexture() {
            int rotation = this.rotation;
            if (rotation <= 0) {
                return;
            }
            loadRotationTexture(rotation);
        }

        /**
         * Stores the id even when the view is smaller than 2x2, so reloadRotationTexture can load
         * it once a real view size arrives.
         */
        public final void loadRotationTexture(final int rotation) {
            deleteRotationTexture();
            if (rotation <= 0) {
                return;
            }

            this.rotation = rotation;

            // The bitmap is decoded and sampled to the view size, so a placeholder size cannot be
            // used.
            if (viewSize == null || viewSize.getWidth() < 2 || viewSize.getHeight() < 2) {
                return;
            }

            Context context = BaseContextApplication.getAppContext();
            if (context == null) {
                return;
            }
            // The rotation value is passed as the resource id to decode.
            final Bitmap bitmap = BitmapUtils.decodeSampledResource(
                    context.getResources(), rotation, viewSize.getWidth(), viewSize.getHeight());
            rotationTextureId = GlUtils.loadBitmapTexture(bitmap);

            Matrix.setIdentityM(rotationMatrix, 0);
            // Negating the y scale flips the image vertically, because bitmap rows are stored
            // top-down while GL texture coordinates start at the bottom.
            rotationMatrix[5] = -1; // 翻转y轴

            // The background texture and a custom clear colour are exclusive; loading one clears
            // the other.
            clearColor = Integer.MAX_VALUE; // 停止绘制背景色
        }

        /**
         * Deleting the texture also resets rotation to -1, so a later view resize does not restore
         * the bitmap.
         */
        public final void setBackgroundColor(int color) {
            clearColor = color;
            deleteRotationTexture();
        }

        // 延迟发送绘制消息
        public void scheduleFrameUpdate(long delay) {
            if (!isReady()) {
                return;
            }
            if (delay > 0L) {
                sendMessageDelayed(obtainMessage(RenderHandler.MSG_DRAW_FRAME_AFTER_INIT,
                        SystemClock.uptimeMillis() + delay), delay);
            } else {
                sendMessage(obtainMessage(RenderHandler.MSG_DRAW_FRAME_AFTER_INIT,
                        SystemClock.uptimeMillis() + frameDelay));
            }
        }

        /**
         * Used by scheduleFrameUpdate when no positive delay is given.
         */
        public long frameDelay = 14;

        /**
         * Removing the pending draw before posting coalesces bursts of frame callbacks into a
         * single draw.
         */
        public final void requestFrameUpdate() {
            if (!isReady()) {
                return;
            }
            synchronized (frameLock) {
                removeMessages(RenderHandler.MSG_DRAW_FRAME);
                sendMessage(obtainMessage(RenderHandler.MSG_DRAW_FRAME));
            }
        }

        /**
         * Latches the newest image only when one was signalled, then draws the OES texture into
         * the FBO and the FBO onto the window; without a new frame the FBO still holds the
         * previous image.
         */
        public final void updateFrame() {
            if (offscreenEgl == null || inputSurfaceTexture == null) {
                return;
            }
            try {
                // The pbuffer context owns the OES texture, so it must be current for
                // updateTexImage and the FBO draw.
                offscreenEgl.makeCurrent();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            synchronized (frameLock) {
                // Clearing the flag under the lock before latching means a frame signalled during
                // the update triggers another latch next time.
                if (frameAvailable) {
                    frameAvailable = false;
                    try {
                        inputSurfaceTexture.updateTexImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // 获取到了可以进行绘制
                    frameUpdated = true;
                }
            }
            // The window draw follows the FBO draw; drawPendingFrame switches to the window
            // context itself.
            drawToFbo(inputSurfaceTexture);
            drawPendingFrame();
            frameDrawn = true;
        }

        /**
         * Recreating releases the old input Surface first, so the producer must switch to the
         * Surface delivered in the new onSurfaceReady.
         */
        public final void createOffscreenSurface() {
            if (offscreenReady) {
                releaseSurfaceTexture();
            }
            if (!createInputSurface()) {
                if (getCallback() != null) {
                    getCallback().onEvent(11, "Fail to create off screen surface!");
                }
                return;
            }
            offscreenReady = true;
        }

        /**
         * Draws at most once per call, for a new frame first and otherwise for a pending redraw;
         * both flags are cleared after drawing.
         */
        public final void drawPendingFrame() {
            if (frameUpdated) {
                onDrawFrame();
                frameUpdated = false;
            } else if (needRedraw) {
                onDrawFrame();
                needRedraw = false;
            }
        }

        /**
         * Composites onto the window: clear, optional background texture, then the FBO texture
         * through adaptMatrix, then the green-screen check and swap.
         */
        public final void onDrawFrame() {
            if (paused || windowEgl == null || programs == null) return;
            // A view under 2 pixels wide is the placeholder size set by releaseEglSurface or the
            // constructor.
            if (viewSize.getWidth() < 2) return;
            // Requires both the FBO and the input surface, since the texture drawn below comes
            // from filterFbo.
            if (!fboReady || !offscreenReady) return;

            try {
                windowEgl.makeCurrent();
                GlTrace.log("onDrawFrame start");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // 设置背景颜色
            if (clearColor != Integer.MAX_VALUE) {
                float r = Color.red(clearColor) / 255.0f;
                float g = Color.green(clearColor) / 255.0f;
                float b = Color.blue(clearColor) / 255.0f;
                float a = Color.alpha(clearColor) / 255.0f;
                GLES20.glClearColor(r, g, b, a);
            } else {
                if (cropMode) {
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                } else {
                    GLES20.glClearColor(0.114f, 0.169f, 0.184f, 1.0f);
                }
            }
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

            // start draw normal
            GLES20.glViewport(0, 0, viewSize.getWidth(), viewSize.getHeight());
            // 绘制背景，如果可以的话
            try {
                // The background is drawn first so the video appears over it.
                if (rotationTextureId > -1) {
                    programs.drawFrameWithTransform(rotationTextureId, GlUtils.IDENTITY_MATRIX, rotationMatrix);
                }
                // adaptMatrix scales and shifts the video quad within the viewport.
                programs.drawFrameWithTransform(filterFbo.getTexture(), GlUtils.IDENTITY_MATRIX, adaptMatrix);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The check runs only while drawNum is below 7, fewer than three black results were
            // seen and no slow read was detected; it samples every second draw, so at drawNum 2, 4
            // and 6, and an error or out-of-memory sets drawNum to 10 to stop it.
            if (drawNum < 7) {
                if (blackFrameCount < 3) {
                    if (!greenDetected) {
                        drawNum++;
                        // 间隔检测方式：这里每隔两次
                        if (drawNum % 2 == 0) {
                            try {
                                checkGreenScreen();
                            } catch (Exception | OutOfMemoryError e) {
                                e.printStackTrace();
                                drawNum = 10;
                            }
                        }
                    }
                }
            }
            try {
                windowEgl.swapBuffers();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The pre-increment makes the callback fire on exactly the first successful draw for
            // the current target.
            if (++frameCount == 1) {
                if (getCallback() != null) {
                    getCallback().onFirstFrame();
                }
            }
        }

        /**
         * Ignores non-positive sizes and unchanged ones; note the comparison is against the
         * rotated size, so raw sizes are rotated before the ratio, matrix and FBO are rebuilt.
         */
        public final void updateVideoSizeInner(int vw, int vh, boolean firstCreate) {
            Logger.debug("updateVideoSizeInner vs=" + vw + ",vh=" + vh);

            if (vw <= 0 || vh <= 0) {
                return;
            }
            // 宽高有改变的时候
            if (videoWidth != vw || videoHeight != vh) {
                setVideoSizeRaw(vw, vh, firstCreate);
                updateRotatedSize();
                // Height over width; a 1920x1080 video with angle 0 gives 0.5625.
                surfaceRatio = videoHeight * 1.0f / videoWidth;
                // 设置完宽高后，执行矩阵的重算、创建fbo 和 帧赋值执行
                refreshFrame();
                // The FBO is given the rotated size and current angle after refreshFrame recreated
                // it.
                if (filterFbo != null) {
                    filterFbo.setProgramTextureSize(videoWidth, videoHeight);
                    filterFbo.setRotation(rotationAngle);
                }
            }
        }

        // 播放surface 的宽高
        public final void setVideoSizeInner(int vw, int vh) {
            if (vw <= 0 || vh <= 0) {
                return;
            }
            // 宽度额外加 6 像素
            vw += 6;

            if (viewSize != null && viewSize.getWidth() == vw && viewSize.getHeight() == vh) {
                return;
            }
            viewSize = new Size2(vw, vh);
            videoRatio = vh * 1.0f / vw;
            updateAdaptMatrix();

            // Before the first frame no redraw is forced; afterwards the FBO image is redrawn at
            // the new size and the background reloaded.
            if (frameDrawn) {
                synchronized (frameLock) {
                    frameAvailable = true;
                    needRedraw = true;
                }
                requestFrameUpdate();
                reloadRotationTexture();
            }
            if (filterFbo != null) {
                filterFbo.setRotation(rotationAngle);
            }
        }

        // 记录视频宽高，并按条件更新缓存的实际宽高
        public final void setVideoSizeRaw(int vw, int vh, boolean firstCreate) {
            videoWidth = vw;
            videoHeight = vh;
            if (firstCreate && rotationAngle == 0) {
                cachedWidth = vw;
                cachedHeight = vh;
                return;
            }
            // Example: cache 1920x1080 and input 1080x1920 keep the cache; input 1280x720 replaces
            // it.
            if (cachedWidth != vw && cachedWidth != vh) {
                cachedWidth = vw;
                cachedHeight = vh;
            }
        }

        /**
         * Writes the rotated size back through setVideoSizeRaw; since the result is the cache or
         * its swap, the cache itself is not altered.
         */
        public final void updateRotatedSize() {
            int w;
            int h;
            if (rotationAngle % 180 == 0) {
                w = cachedWidth;
                h = cachedHeight;
            } else {
                w = cachedHeight;
                h = cachedWidth;
            }
            setVideoSizeRaw(w, h, false);

        }

        /**
         * Ratios are height over width, surfaceRatio for the video and videoRatio for the view;
         * returns until both are known. Scale is applied before translation because translateM
         * precedes scaleM. Example: view 1086x1920 (1.768) and video 1920x1080 (0.5625) take the
         * letterbox branch with sx 1 and sy about 0.318.
         */
        public final void updateAdaptMatrix() {
            if (surfaceRatio == 0.0f || videoRatio == 0.0f) {
                return;
            }
            Logger.log("BenRotate", "calcAdaptScreenMatrix");

            cropMode = false;
            Matrix.setIdentityM(adaptMatrix, 0);
            float sx = 1.0f;
            float sy = 1.0f;
            // A ratio above 1 means portrait; this branch handles a portrait view.
            if (videoRatio > 1.0f) {
                if (surfaceRatio > 1.0f) {
                    // Both portrait: mode 2 shrinks one axis below 1 so the whole video fits; e.g.
                    // view 1.768 and video 1.778 give sx about 0.994, while other modes set sy
                    // about 1.006 so the view is filled.
                    if (scaleMode == 2) {
                        cropMode = true;
                        if (surfaceRatio < videoRatio) {
                            sy = (surfaceRatio / videoRatio);
                        } else {
                            sx = (videoRatio / surfaceRatio);
                        }
                    } else {
                        if (surfaceRatio < videoRatio) {
                            sx = (videoRatio / surfaceRatio);
                        } else {
                            sy = (surfaceRatio / videoRatio);
                        }
                    }

                    // The horizontal shift is a fixed 3 pixels regardless of the scaled width.
                    float xoffset = calcXOffset((int) (viewSize.getWidth() * 1.0f * sx + 0.5f));

                    Matrix.translateM(adaptMatrix, 0, xoffset, 0.0f, 0.0f);
                    Matrix.scaleM(adaptMatrix, 0, sx, sy, 1.0f);
                } else {
                    // Landscape video in a portrait view keeps full width and scales height, e.g.
                    // 0.5625 / 1.768 ≈ 0.318.
                    sy = surfaceRatio / videoRatio;

                    // The scaled height in pixels decides the vertical shift: 1920 × 0.318 rounds
                    // to 611, which with centerOffset 0 places the video at the top of the view.
                    float yoffset = calcYOffset((int) (viewSize.getHeight() * 1.0f * sy + 0.5f));
                    float xoffset = calcXOffset((int) (viewSize.getWidth() * 1.0f * sx + 0.5f));

                    Matrix.translateM(adaptMatrix, 0, xoffset, yoffset, 0.0f);
                    Matrix.scaleM(adaptMatrix, 0, sx, sy, 1.0f);
                }
            } else {
                if (surfaceRatio > 1.0f) {
                    // Portrait video in a landscape view keeps full height and narrows width,
                    // giving pillarbox bars at left and right.
                    sx = videoRatio / surfaceRatio;

                    float xoffset = calcXOffset((int) (viewSize.getWidth() * 1.0f * sx + 0.5f));

                    Matrix.translateM(adaptMatrix, 0, xoffset, 0.0f, 0.0f);
                    Matrix.scaleM(adaptMatrix, 0, sx, sy, 1.0f);
                } else {
                    // Both landscape: same rule as both portrait, fitting in mode 2 and filling
                    // otherwise.
                    if (scaleMode == 2) {
                        cropMode = true;
                        if (surfaceRatio < videoRatio) {
                            sy = (surfaceRatio / videoRatio);
                        } else {
                            sx = (videoRatio / surfaceRatio);
                        }
                    } else {
                        if (surfaceRatio < videoRatio) {
                            sx = (videoRatio / surfaceRatio);
                        } else {
                            sy = (surfaceRatio / videoRatio);
                        }
                    }

                    float xoffset = calcXOffset((int) (viewSize.getWidth() * 1.0f * sx + 0.5f));

                    Matrix.translateM(adaptMatrix, 0, xoffset, 0.0f, 0.0f);
                    Matrix.scaleM(adaptMatrix, 0, sx, sy, 1.0f);
                }
            }

            // Listeners receive the final scale factors and, when orientations differ, the
            // on-screen rectangle of the video.
            if (getCallback() != null) {
                getCallback().onScaleChanged(sx, sy);
            }

            if (getCallback() != null) {
                Rect rect = computeScreenRect();
                getCallback().onRectChanged(rect);
            }

        }

        /**
         * Returns a rectangle only when video and view orientations differ; when both lie on the
         * same side of 1 it returns null.
         */
        public final Rect computeScreenRect() {
            if (videoRatio > 1.0f) {
                if (surfaceRatio > 1.0f) {
                    return null;
                } else {
                    return computeTouchRect();
                }
            } else {
                if (surfaceRatio > 1.0f) {
                    return computeTouchRect();
                } else {
                    return null;
                }
            }
        }

        /**
         * Maps the quad corners (-1, 1) and (1, -1) through adaptMatrix's scale and translation
         * entries, then converts GL coordinates to view pixels with y flipped.
         */
        public final Rect computeTouchRect() {
            float[] leftTop = new float[]{-1.0f * adaptMatrix[0] + adaptMatrix[12], 1.0f * adaptMatrix[5] + adaptMatrix[13]};
            float[] rightBottom = new float[]{1.0f * adaptMatrix[0] + adaptMatrix[12], -1.0f * adaptMatrix[5] + adaptMatrix[13]};

            // convert opengl position to view
            final float[] glRightBottom = rightBottom;
            final float[] glLeftTop = leftTop;
            // Example from the letterbox case: GL bottom y 0.364 maps to 1920 − 960 × 1.364 ≈ 611,
            // so the rectangle spans from the top edge to about 611 pixels down.
            rightBottom = new float[]{viewSize.getWidth() / 2.0f * (glRightBottom[0] + 1.0f), viewSize.getHeight() - viewSize.getHeight() / 2.0f * (glRightBottom[1] + 1.0f)};
            leftTop = new float[]{viewSize.getWidth() / 2.0f * (glLeftTop[0] + 1.0f), viewSize.getHeight() - viewSize.getHeight() / 2.0f * (glLeftTop[1] + 1.0f)};

            return new Rect((int) (leftTop[0] + 0.5f),
                    (int) (leftTop[1] + 0.5f),
                    (int) (rightBottom[0] + 0.5f),
                    (int) (rightBottom[1] + 0.5f));
        }

        // 水平方向固定偏移 3 个像素
        public final float calcXOffset(int w) {
            if (viewSize == null) {
                return 0;
            }
            return -3.0f / viewSize.getWidth() * 2.0f;
        }

        /**
         * Converts the gap between the view's top and the scaled video's top, less centerOffset,
         * into GL units. With height 1920, h 611 and offset 0: (960 − 305.5) / 1920 × 2 ≈ 0.682,
         * so the top edge sits at 0.682 + 0.318 = 1.
         */
        public final float calcYOffset(int h) {
            if (centerOffset == Float.MAX_VALUE) {
                return 0;
            }
            if (viewSize == null) {
                return 0;
            }
            return ((viewSize.getHeight() / 2.0f - centerOffset - h / 2.0f) * 1.0f / viewSize.getHeight()) * 2;
        }

        /**
         * Green here needs hue exactly 120 degrees with saturation and value both above 0.45.
         */
        public final boolean isGreenPixel(float[] hsv) {
            //h:120 为绿色
            if (hsv == null || hsv.length != 3) {
                return false;
            }
            float h = hsv[0];
            float s = hsv[1];
            float v = hsv[2];
            if (h == 120 && s > 0.45 && v > 0.45) {
                return true;
            }
            return false;
        }

        /**
         * Reads the window framebuffer after drawing and checks five sampled pixels: all black
         * counts as a black frame, while the same qualifying green at all five counts as a green
         * hit.
         */
        public final void checkGreenScreen() {
            // The 6 pixels added by setVideoSizeInner are removed so only the given width is read.
            int width = viewSize.getWidth() - 6;
            int height = viewSize.getHeight();
            if (width < 10 || height < 10) {
                return;
            }

            long time = System.currentTimeMillis();
            int size = width * height;
            ByteBuffer buf = ByteBuffer.allocateDirect(size * 4);
            buf.order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glReadPixels(0, 0, width, height,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);

            long t = System.currentTimeMillis() - time;
            Logger.debug("check green screen time1=" + t);
            // A read slower than 150 ms disables further checks through greenDetected, but this
            // check still completes.
            if (t > 150) {
                greenDetected = true;
            }

            buf.rewind();
            int pixelsBuffer[] = new int[size];
            buf.asIntBuffer().get(pixelsBuffer);
            // Indices are flat offsets into the row-major buffer whose first row is the bottom of
            // the image; for width 100 and height 200 they are 1249, 3749, 4999, 3749 and 11249.
            int ps[] = {(size / 16) - 1,
                    (width * 3 / 4) * (height / 4) - 1,
                    (size / 4) - 1,
                    (width / 4) * (height * 3 / 4) - 1,
                    (width * 3 / 4) * (height * 3 / 4) - 1};

            // glReadPixels stores R, G, B, A bytes, so each little-endian int reads 0xAABBGGRR;
            // swapping the low and third bytes yields Android's 0xAARRGGBB, e.g. 0xFF0000FF
            // becomes 0xFFFF0000. Only the five samples are converted.
            for (int i = 0; i < 5; ++i) {
                int index = ps[i];
                int pix = pixelsBuffer[index];
                //交换蓝色和红色通道
                pixelsBuffer[index] = (pix & 0xFF00FF00) | ((pix & 0x00FF0000) >> 16) | ((pix & 0x000000FF) << 16);
            }
            float[] hsv1 = new float[3];
            Color.colorToHSV(pixelsBuffer[ps[0]], hsv1);
            float[] hsv2 = new float[3];
            Color.colorToHSV(pixelsBuffer[ps[1]], hsv2);
            float[] hsv3 = new float[3];
            Color.colorToHSV(pixelsBuffer[ps[2]], hsv3);
            float[] hsv4 = new float[3];
            Color.colorToHSV(pixelsBuffer[ps[3]], hsv4);
            float[] hsv5 = new float[3];
            Color.colorToHSV(pixelsBuffer[ps[4]], hsv5);
            //检测5个点都是黑色
            if (hsv1[0] == 0 && hsv1[1] == 0 && hsv1[2] == 0
                    && hsv2[0] == 0 && hsv2[1] == 0 && hsv2[2] == 0
                    && hsv3[0] == 0 && hsv3[1] == 0 && hsv3[2] == 0
                    && hsv4[0] == 0 && hsv4[1] == 0 && hsv4[2] == 0
                    && hsv5[0] == 0 && hsv5[1] == 0 && hsv5[2] == 0) {
                // All five samples were pure black, so checking restarts from drawNum 0 and the
                // black count rises; the third such result ends checking through onDrawFrame's
                // guard.
                Logger.debug("black screen=======>>>");
                drawNum = 0;
                greenHitCount = 0;
                blackFrameCount++;
                return;
            }
            Logger.debug("check green screen time3=" + (System.currentTimeMillis() - time));
            RenderCallback callback = getCallback();
            greenLog += "[[[drawNum=" + drawNum
                    + ",color[" + ps[0] + "]=" + Integer.toHexString(pixelsBuffer[ps[0]]) + ",color[" + ps[1] + "]=" + Integer.toHexString(pixelsBuffer[ps[1]]) + ",color[" + ps[2] + "]=" + Integer.toHexString(pixelsBuffer[ps[2]]) + ",color[" + ps[3] + "]=" + Integer.toHexString(pixelsBuffer[ps[3]]) + ",color[" + ps[4] + "]=" + Integer.toHexString(pixelsBuffer[ps[4]])
                    + ",hsv1=" + hsv1[0] + "," + hsv1[1] + "," + hsv1[2]
                    + ",hsv2=" + hsv2[0] + "," + hsv2[1] + "," + hsv2[2]
                    + ",hsv3=" + hsv3[0] + "," + hsv3[1] + "," + hsv3[2]
                    + ",hsv4=" + hsv4[0] + "," + hsv4[1] + "," + hsv4[2]
                    + ",hsv5=" + hsv5[0] + "," + hsv5[1] + "," + hsv5[2]
                    + "]]] ";
            // At the last sample draw, event 30 reports when every sample's hue lies strictly
            // between 65 and 170 degrees, a broader green range than isGreenPixel.
            if (drawNum == 6) {
                Logger.debug("check green screen:" + greenLog);
                //h在65~170之间
                if (hsv1[0] > 65 && hsv1[0] < 170
                        && hsv2[0] > 65 && hsv2[0] < 170
                        && hsv3[0] > 65 && hsv3[0] < 170
                        && hsv4[0] > 65 && hsv4[0] < 170
                        && hsv5[0] > 65 && hsv5[0] < 170) {
                    if (callback != null) {
                        callback.onEvent(30, greenLog);
                    }
                }
            }

            // A hit needs all five samples green by isGreenPixel and exactly equal as colour ints.
            if (isGreenPixel(hsv1) && isGreenPixel(hsv2)
                    && isGreenPixel(hsv3) && isGreenPixel(hsv4)
                    && isGreenPixel(hsv5)) {
                //额外判断5个点的颜色是否完全相同
                if (pixelsBuffer[ps[0]] == pixelsBuffer[ps[1]]
                        && pixelsBuffer[ps[0]] == pixelsBuffer[ps[2]]
                        && pixelsBuffer[ps[0]] == pixelsBuffer[ps[3]]
                        && pixelsBuffer[ps[0]] == pixelsBuffer[ps[4]]) {
                    // Since checks happen at drawNum 2, 4 and 6, the count exceeds 2 only on the
                    // third hit, unless a black frame reset drawNum and prolonged checking; then
                    // event 31 is sent and checking stops.
                    ++greenHitCount;
                    if (greenHitCount > 2) {
                        Logger.debug("green screen drawNum=" + drawNum);
                        drawNum = Integer.MAX_VALUE;
                        if (callback != null) {
                            callback.onEvent(31, greenLog);
                        }
                    }
                }
            } else {
                //确定画面中已经没有绿幕
                if (drawNum == 6) {
                    // Reaching the last sample draw without a full green hit ends checking with
                    // event 32.
                    drawNum = Integer.MAX_VALUE;
                    if (callback != null) {
                        Logger.debug("normal screen=======>>>");
                        callback.onEvent(32, "");
                    }
                }
            }
        }

        /**
         * Called while filterFbo is bound, so the read covers the FBO at video size; a size under
         * 10 pixels, five black samples or any exception report a null bitmap.
         */
        public final void captureScreen() {
            int width = videoWidth;
            int height = videoHeight;
            if (width < 10 || height < 10) {
                if (getCallback() != null) {
                    getCallback().onCaptured(null);
                }
                return;
            }

            try {
                long time = System.currentTimeMillis();
                int size = width * height;
                ByteBuffer buf = ByteBuffer.allocateDirect(size * 4);
                buf.order(ByteOrder.LITTLE_ENDIAN);
                // Reads the full frame from the bound framebuffer, so the direct buffer needs
                // width × height × 4 bytes, e.g. about 8.3 MB for 1920x1080.
                GLES20.glReadPixels(0, 0, width, height,
                        GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
                Logger.debug("check capture screen time=" + (System.currentTimeMillis() - time));
                buf.rewind();
                int pixelsBuffer[] = new int[size];
                buf.asIntBuffer().get(pixelsBuffer);
                buf.clear();

                int ps[] = {(size / 16) - 1,
                        (width * 3 / 4) * (height / 4) - 1,
                        (size / 4) - 1,
                        (width / 4) * (height * 3 / 4) - 1,
                        (width * 3 / 4) * (height * 3 / 4) - 1};
                for (int i = 0; i < 5; ++i) {
                    int index = ps[i];
                    int pix = pixelsBuffer[index];
                    //交换蓝色和红色通道
                    pixelsBuffer[index] = (pix & 0xFF00FF00) | ((pix & 0x00FF0000) >> 16) | ((pix & 0x000000FF) << 16);
                }
                float[] hsv1 = new float[3];
                Color.colorToHSV(pixelsBuffer[ps[0]], hsv1);
                float[] hsv2 = new float[3];
                Color.colorToHSV(pixelsBuffer[ps[1]], hsv2);
                float[] hsv3 = new float[3];
                Color.colorToHSV(pixelsBuffer[ps[2]], hsv3);
                float[] hsv4 = new float[3];
                Color.colorToHSV(pixelsBuffer[ps[3]], hsv4);
                float[] hsv5 = new float[3];
                Color.colorToHSV(pixelsBuffer[ps[4]], hsv5);
                if (hsv1[0] == 0 && hsv1[1] == 0 && hsv1[2] == 0
                        && hsv2[0] == 0 && hsv2[1] == 0 && hsv2[2] == 0
                        && hsv3[0] == 0 && hsv3[1] == 0 && hsv3[2] == 0
                        && hsv4[0] == 0 && hsv4[1] == 0 && hsv4[2] == 0
                        && hsv5[0] == 0 && hsv5[1] == 0 && hsv5[2] == 0) {
                    // The black test uses the same five samples as checkGreenScreen, so a mostly
                    // black frame with bright areas elsewhere still yields a bitmap.
                    if (getCallback() != null) {
                        getCallback().onCaptured(null);
                    }
                    return;
                }

                int pixelsOut[] = new int[size];
                // The raw GL pixels pass through ColorHelper.FIXGLPIXEL into pixelsOut, which is
                // what the ARGB_8888 bitmap is built from.
                ColorHelper.FIXGLPIXEL(pixelsBuffer, pixelsOut, width, height);
                Bitmap bitmap = Bitmap.createBitmap(pixelsOut, width, height, Bitmap.Config.ARGB_8888);

                if (getCallback() != null) {
                    getCallback().onCaptured(bitmap);
                }
            } catch (Exception e) {
                if (getCallback() != null) {
                    getCallback().onCaptured(null);
                }
            }
        }

        /**
         * Makes the pbuffer context current to create the OES texture; failure queues a full
         * shutdown, and the new Surface is handed to the callback for the producer.
         */
        public final boolean createInputSurface() {
            if (offscreenEgl == null) {
                return false;
            }
            try {
                offscreenEgl.makeCurrent();
                // An external OES texture is required because a SurfaceTexture delivers frames
                // through GL_TEXTURE_EXTERNAL_OES.
                oesTextureId = GlUtils.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            } catch (Exception e) {
                e.printStackTrace();
                requestRelease();
                return false;
            }
            inputSurfaceTexture = new SurfaceTexture(oesTextureId);
            // Each new frame marks itself available and posts one coalesced draw message.
            inputSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    synchronized (frameLock) {
                        frameAvailable = true;
                    }
                    requestFrameUpdate();
                }
            });
            inputSurface = new Surface(inputSurfaceTexture);

            if (getCallback() != null) {
                getCallback().onSurfaceReady(inputSurface);
            }
            // Reset so the first draw waits for a real frame rather than latching an empty
            // texture.
            synchronized (frameLock) {
                frameAvailable = false;
            }
            return true;
        }

        /**
         * Needs the pbuffer context and a positive video size; the previous FBO is released before
         * the new one is allocated.
         */
        public final void createFbo() {
            if (offscreenEgl == null) {
                return;
            }
            if (videoWidth <= 0 || videoHeight <= 0) {
                return;
            }
            try {
                offscreenEgl.makeCurrent();
            } catch (Exception e) {
                e.printStackTrace();
                fboReady = false;
                return;
            }
            // fboReady is cleared first so no draw uses the FBO while it is replaced.
            if (filterFbo != null) {
                fboReady = false;
                filterFbo.release(false);
                filterFbo = null;
            }
            filterFbo = new FrameBuffer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));// 创建一个fbo
            Logger.debug("fbo width=" + videoWidth + ",height=" + videoHeight);
            // Allocated at the rotated video size, not the view size, so view resizes only change
            // the matrix.
            filterFbo.create(videoWidth, videoHeight); //按视频原始尺寸
            fboReady = true;
            frameUpdated = false;
            filterFbo.setRotation(rotationAngle);
        }

        /**
         * Skips release when the FBO was never marked ready; the flags are cleared before the
         * context switch so a failure still blocks drawing.
         */
        public final void releaseFbo() {
            if (offscreenEgl == null || filterFbo == null) {
                return;
            }
            if (!fboReady) {
                return;
            }
            fboReady = false;
            frameUpdated = false;
            try {
                offscreenEgl.makeCurrent();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            filterFbo.release(false);
            filterFbo = null;
        }

        /**
         * Each guard matches state the draw needs: context, FBO, size, input texture, readiness
         * and input surface.
         */
        public final void drawToFbo(SurfaceTexture tex) {
            if (offscreenEgl == null) {
                return;
            }
            if (filterFbo == null) {
                return;
            }
            if (videoWidth <= 0) {
                return;
            }
            if (tex == null) {
                return;
            }
            if (!fboReady) {
                return;
            }
            if (!offscreenReady) {
                return;
            }
            // The SurfaceTexture's transform matrix corrects the producer's orientation and crop
            // before the FBO applies rotation.
            tex.getTransformMatrix(texMatrix);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // 将 OES 纹理送到 fbo 中
            try {
                filterFbo.renderToTexture(oesTextureId, texMatrix, videoWidth, videoHeight);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //用于截屏
            if (captureRequested) {
                captureRequested = false;
                // The FBO is bound only for the read and then unbound to the default framebuffer,
                // so the capture sees the frame just rendered.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, filterFbo.getFramebuffer());
                captureScreen();
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            }
        }
    }

    // 设置画面填充模式
    public void setDefaultScaleMode() {
        // Mode 1 is one of the fill modes, which updateAdaptMatrix treats like any value other
        // than 2.
        setScaleModeAsync(1);
    }
}
