/*
 * Wraps an IjkVideoPlayer and can route its output through a VideoGlRenderer for offscreen GL
 * rendering, or else hand the view's Surface straight to the player. At construction,
 * initGlRenderer decides whether offscreen mode is active, using the device tier and a stored
 * flag. setSurface then either asks the renderer for an offscreen surface, whose onSurfaceReady
 * callback opens the player, or opens the player on the given surface directly. Renderer callbacks
 * can switch offscreen mode off and persist a green-screen mode that later renderer setups read.
 * Work that touches the player or the key-value store is posted to a main-looper Handler, and
 * release clears that queue before tearing down the renderer.
 */
package com.ss.nima.vplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.ss.common.BaseContextApplication;
import com.ss.common.util.KeyValueStore;

import app.media3.DeviceTier;

import app.player2.BitmapListener;

import com.ss.nima.vplayer.gl.VideoGlRenderer;

import logging.Logger;

public class PlaybackVideoPlayerWrapper implements VideoGlRenderer.RenderCallback {

    public int renderScale;
    public IjkVideoPlayer player;
    public VideoGlRenderer glRenderer;
    public BitmapListener bitmapListener;
    /**
     * Volatile so that a change made in a callback such as onEvent or onSurfaceReady is seen by
     * later reads on another thread; while it is false, the renderer-facing methods below do
     * nothing.
     */
    public volatile boolean active = true;
    public Handler mainHandler;
    /**
     * Guards the glRenderer teardown in release against onSurfaceReady posting a new applySurface
     * at the same moment.
     */
    public final Object syncLock = new Object();

    public final Context appContext = BaseContextApplication.getAppContext();

    public PlaybackVideoPlayerWrapper() {
        mainHandler = new Handler(Looper.getMainLooper());
        player = new IjkVideoPlayer();
        initGlRenderer();
    }

    public final void initGlRenderer() {
        // Offscreen mode is off on low-end devices or when the stored CLOSE_OFF_SCREEN_CONFIG_ON
        // flag is true; isOffScreenDisabled always returns false, so it never decides the outcome
        // here.
        if (!isSupportedDevice() ||
                isOffScreenDisabled() || isCloseOffScreenConfigOn()) {
            active = false;
        } else {
            active = true;
            // The second argument comes from the stored green-screen mode and is false only when
            // that mode is 1.
            glRenderer = new VideoGlRenderer(this, isOffScreenSupported(), renderScale);
            glRenderer.initOffscreen();
        }
        Logger.debug("ooo 离屏渲染: " + isActive());
    }

    public final boolean isCloseOffScreenConfigOn() {
        return KeyValueStore.getStore("DB_NIMA")
                .getBoolean("CLOSE_OFF_SCREEN_CONFIG_ON", false);
    }

    public final boolean isSupportedDevice() {
        return !DeviceTier.isLowEndDevice(appContext);
    }

    public final boolean isOffScreenDisabled() {
        return false;
    }

    public void addPlayerListener(IPlaybackVideoPlayer.PlaybackListener listener) {
        getPlayer().addListener(listener);
    }

    public void setPlayerListener(IPlaybackVideoPlayer.PlaybackListener listener) {
        getPlayer().removeListener(listener);
    }

    public void attachSurface(Surface surface) {
        getPlayer().updateSurface(surface);
    }

    public void resume() {
        if (isActive() && glRenderer != null) {
            // Sends the renderer's pause message with false, the counterpart of pauseGl, which
            // sends it with true.
            glRenderer.handler.obtainMessage(VideoGlRenderer.RenderHandler.MSG_PAUSE, false).sendToTarget();
        }
    }

    public void setMuted(final boolean muted) {
        getPlayer().setRecordProgress(muted);
    }

    public void setSurface(Surface surface) {
        // After release has nulled the renderer, a later call here rebuilds it, provided offscreen
        // mode is still active.
        if (isActive() && glRenderer == null) {
            initGlRenderer();
        }
        if (isActive() && glRenderer != null) {
            // In offscreen mode the given surface is ignored; the player is opened later by
            // onSurfaceReady with the surface the renderer supplies.
            glRenderer.createOffscreenSurface();
            return;
        }
        applySurface(surface);
    }

    public void setPlayBackEntity(PlayBackEntity playBackEntity) {
        getPlayer().setEntity(playBackEntity);
    }

    public void updateSurfaceTexture(SurfaceTexture surfaceTexture,
                                     int width, int height) {
        if (isActive() && glRenderer != null) {
            glRenderer.setSurfaceTexture(surfaceTexture, width, height);
        }
    }

    /**
     * Reached from two places only: setSurface when offscreen mode is off, and onSurfaceReady
     * through a post to the main thread.
     */
    private void applySurface(Surface surface) {
        getPlayer().openUrl(surface);
    }

    private static final String KEY_GREEN_SCREEN_DEVICE = "GREEN_SCREEN_DEVICE_V3";

    /**
     * The stored mode is 0 when unset, or 1 or 2 as written by onEvent. A null context yields 0
     * without reading the store.
     */
    public static int isGreenScreenDevice(Context context) {
        if (context == null) {
            return 0;
        }
        return KeyValueStore.getStore("DB_NIMA")
                .getInt(KEY_GREEN_SCREEN_DEVICE, 0);
    }

    /**
     * The write is posted to the main handler, so isGreenScreenDevice can still return the old
     * value right after this returns, and release drops the write if it is still queued.
     */
    public final void saveGreenScreenMode(final int mode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                KeyValueStore.getStore("DB_NIMA").putInt(KEY_GREEN_SCREEN_DEVICE, mode);
            }
        });
    }

    public void setVolume(float leftVolume, float rightVolume) {
        getPlayer().setVolume(leftVolume, rightVolume);
    }

    @Override
    public void onScaleChanged(final float volL, final float volR) {
    }

    @Override
    public void onEvent(int errorCode, String msg) {
        Logger.info("NonoLivePlayer onGLError code=" + errorCode + ",msg=" + msg);
        // Codes 10, 11 and 20 turn offscreen mode off and post the fallback; 31 does the same and
        // stores mode 2; 32 stores mode 1 unless mode 2 is already stored; other codes are only
        // logged. Since isOffScreenSupported is false only for mode 1, after a 32 the next
        // initGlRenderer builds the renderer with offscreen support off, while 31's mode 2 leaves
        // it on.
        switch (errorCode) {
            case 10, 11, 20 -> {
                active = false;
                postTryChangeToNoOffScreenPlay();
            }
            case 32 -> {
                if (isGreenScreenDevice(appContext) != 2) {
                    saveGreenScreenMode(1);
                }
            }
            case 31 -> {
                active = false;
                postTryChangeToNoOffScreenPlay();
                saveGreenScreenMode(2);
            }
        }
    }

    @Override
    public void onRectChanged(Rect rect) {

    }

    public final void postTryChangeToNoOffScreenPlay() {
        mainHandler.post(this::tryChangeToNoOffScreenPlay);
    }

    /**
     * Runs on the main thread through postTryChangeToNoOffScreenPlay and ends by asking the player
     * to reset its playback.
     */
    private void tryChangeToNoOffScreenPlay() {
        pauseGl();
        Logger.info("PlaybackVideoPlayerWrapper tryChangeToNoOffScreenPlay");
        getPlayer().notifyPlaybackReset();
    }

    public void pauseGl() {
        if (isActive() && glRenderer != null) {
            glRenderer.handler.obtainMessage(VideoGlRenderer.RenderHandler.MSG_PAUSE, true).sendToTarget();
        }
    }

    public void setViewportSize(int width, int height) {
        if (isActive() && glRenderer != null) {
            glRenderer.setVideoSize(width, height);
        }
    }

    public void setTextureSize(int videoWidth, int videoHeight) {
        if (isActive() && glRenderer != null) {
            glRenderer.updateVideoSize(videoWidth, videoHeight);
        }
    }

    public void release() {
        synchronized (syncLock) {
            // Dropping every pending callback keeps queued applySurface calls, fallbacks, store
            // writes and bitmap notifications from running after teardown.
            mainHandler.removeCallbacksAndMessages(null);
            if (glRenderer != null) {
                glRenderer.release();
            }
            glRenderer = null;
        }
        // The player is released outside the lock and the field is kept, so getPlayer keeps
        // returning the same instance afterwards.
        getPlayer().releasePlayer();
    }

    /**
     * Only mode 1 reports unsupported; modes 0 and 2 both return true.
     */
    public final boolean isOffScreenSupported() {
        return isGreenScreenDevice(appContext) != 1;
    }

    @Override
    public void onFirstFrame() {

    }

    @Override
    public void onCaptured(final Bitmap bitmap) {
        // The bitmap reaches the listener on the main thread via notifyBitmap, which skips
        // delivery when no listener is set.
        final Runnable runnable = () -> notifyBitmap(bitmap);
        mainHandler.removeCallbacks(runnable);
        mainHandler.post(runnable);
    }

    private void notifyBitmap(Bitmap bitmap) {
        if (bitmapListener != null && mainHandler != null) {
            bitmapListener.onBitmap(bitmap);
        }
    }

    @Override
    public void onSurfaceReady(final Surface surface) {
        synchronized (syncLock) {
            // Turns offscreen mode back on even if onEvent had switched it off, then opens the
            // player on the renderer's surface from the main thread.
            active = true;
            mainHandler.post(() -> applySurface(surface));
        }
    }

    public void setBitmapListener(BitmapListener bitmapListener) {
        this.bitmapListener = bitmapListener;
        // With a renderer, the bitmap arrives later through onCaptured; otherwise the listener is
        // called at once with null, so the listener passed in must not be null in that case.
        if (isActive() && glRenderer != null) {
            glRenderer.requestCapture();
        } else {
            bitmapListener.onBitmap(null);
        }
    }

    public boolean isActive() {
        return active;
    }

    public PlayBackEntity getPlayBackEntity() {
        return getPlayer().getPlayBackEntity();
    }

    public IjkVideoPlayer getPlayer() {
        // Creates a player lazily if the field is null, although the constructor already sets one.
        if (player == null) {
            player = new IjkVideoPlayer();
        }
        return player;
    }

    public int getVideoWidth() {
        return getPlayer().getVideoWidth();
    }

    public int getVideoHeight() {
        return getPlayer().getVideoHeight();
    }

    public int getRotation() {
        return getPlayer().getVideoSarDen();
    }

    public int getState() {
        return getPlayer().getVideoSarNum();
    }

}
