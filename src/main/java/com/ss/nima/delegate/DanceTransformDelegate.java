/*
 * Keeps a two-state transform mode (0 or 1) for the playback texture, mirrors it on a toggle
 * button and saves it in KeyValueStore under SP_DANCE / KEY_DANCE_TRANSFORM. setRootView binds the
 * views, loads the saved mode and registers a player listener. The mode is applied when playback
 * is prepared, on each toggle click, and 2 seconds after event 57345, which first resets the
 * transform to 0. clearViews unregisters the listener and drops any pending delayed refresh.
 */
package com.ss.nima.delegate;

import android.view.View;
import android.widget.ToggleButton;

import com.ss.base.common.BaseActivity;
import com.ss.base.common.EventWrapper;
import com.ss.common.util.KeyValueStore;
import com.ss.common.util.SafeHandler;
import com.ss.nima.R;
import com.ss.nima.playback.PlaybackTextureController;
import com.ss.nima.vplayer.IPlaybackVideoPlayer;
import com.ss.nima.vplayer.PlayBackEntity;

import app.player2.PlayerController;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import logging.Logger;

public class DanceTransformDelegate extends PlaybackDelegate implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled. Any other value is still passed to applyTransform, but onClick
     * never changes it and the toggle never shows it.
     */
    public int transformMode;
    public ToggleButton transformToggle;
    public PlaybackTextureController textureController;
    public SafeHandler uiHandler = new SafeHandler();
    /**
     * Kept as a single instance so that removeCallbacks can match and cancel the exact Runnable
     * posted earlier.
     */
    public final Runnable refreshTask = () -> refreshTransformSize();
    /**
     * Player listener
     */
    public IPlaybackVideoPlayer.PlaybackListener playerListener =
            new IPlaybackVideoPlayer.PlaybackListener() {
                // Only onPrepared does anything: the saved mode is applied again to the texture.
                // The other callbacks are empty.
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    refreshTransformSize();
                }

                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {

                }

                @Override
                public void onError(IMediaPlayer iMediaPlayer, int i, int i1) {

                }

                @Override
                public void onInfo(IMediaPlayer iMediaPlayer, int i, int i1, Object o) {

                }

                @Override
                public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {

                }

                @Override
                public void onSeekComplete() {

                }

                @Override
                public void onBufferingUpdate(int i) {

                }

                @Override
                public void onEntityChanged(PlayBackEntity playBackEntity) {

                }

                @Override
                public void onSpeedChange(float speed) {

                }
            };

    public DanceTransformDelegate(BaseActivity activity) {
        super(activity);
    }

    public final void loadTransformPref() {
        // Defaults to 0 when nothing is stored. The listener is registered here, so this runs once
        // per setRootView, and clearViews undoes it.
        transformMode = KeyValueStore.get("SP_DANCE").getInt("KEY_DANCE_TRANSFORM", 0);
        PlayerController.getInstance().addListener(playerListener);
    }

    /**
     * Syncs the toggle, saves the mode, then pushes it to the texture controller. Every trigger
     * goes through this one path.
     */
    public final void refreshTransformSize() {
        Logger.debug("ooo refreshTransformSize");
        updateToggle();
        KeyValueStore.get("SP_DANCE").putInt("KEY_DANCE_TRANSFORM", transformMode);
        applyTransform(transformMode);
    }

    public final void applyTransform(int transRotation) {
        // Does nothing until setRootView has found the texture view.
        if (textureController != null) {
            textureController.applyTransform(transRotation);
        }
    }

    public final void updateToggle() {
        if (transformMode == 0) {
            if (transformToggle != null) {
                transformToggle.setChecked(false);
            }
        } else if (transformMode == 1) {
            if (transformToggle != null) {
                transformToggle.setChecked(true);
            }
        }
    }

    @Override
    public void setRootView(View rootView) {
        super.setRootView(rootView);
        transformToggle = rootView.findViewById(R.id.switch_toggle);
        transformToggle.setOnClickListener(this);
        textureController = rootView.findViewById(R.id.playback_texture);
        loadTransformPref();
    }

    @Override
    public void clearViews() {
        super.clearViews();

        PlayerController.getInstance().removeListener(playerListener);
        // Removing the pending refresh keeps it from running after the views are cleared.
        if (uiHandler != null) {
            uiHandler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void onEventBusMainThread(EventWrapper event) {
        super.onEventBusMainThread(event);
        int eventCode = event.getEventCode();
        // Applies transform 0 at once, then restarts the 2000 ms delay. The pending task is
        // removed first, so a burst of events yields one refresh, 2 s after the last event.
        if (eventCode == 57345) {
            Logger.debug("ooo MSG_PLAYBACK_ORIENTATION_CHANGED");
            applyTransform(0);
            uiHandler.removeCallbacks(refreshTask);
            uiHandler.postDelayed(refreshTask, 2000L);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.switch_toggle) {
            // Flips 0 to 1 and 1 to 0. Any other stored value stays as it is but is still saved
            // again and applied.
            if (transformMode == 0) {
                transformMode = 1;
            } else if (transformMode == 1) {
                transformMode = 0;
            }
            refreshTransformSize();
        }
    }
}
