/*
 * Player control overlay: it inflates a controller layout, wires its buttons and seek bar to the
 * IPlaybackVideoPlayer given through setVideoPlayer, and shows player state through the loading,
 * error and play/pause views. A java.util.Timer fires once a second and posts updateProgress onto
 * taskQueue instead of touching views from the timer's own thread. A 3-second CountDownTimer hides
 * the top and bottom bars unless the user is dragging the seek bar. The A/B and dance-action
 * buttons store two positions on the player, and the literal texts "A" and "B" mean that a mark is
 * unset. The player must be set before any click, drag or state change arrives, because those
 * paths use it without a null check.
 */
package com.ss.nima.playback;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ss.base.common.BaseActivity;
import com.ss.common.BaseContextApplication;
import com.ss.common.util.RxTransformers;
import com.ss.common.util.SafeHandler;
import com.ss.nima.R;
import com.ss.nima.vplayer.IPlaybackVideoPlayer;
import com.ss.nima.vplayer.PlayBackEntity;

import app.player.PlayerUtils;

import java.util.Timer;
import java.util.TimerTask;

import player.dialog.VideoChooseDialog;
import player.dialog.SpeedLandscapeDialog;
import player.dialog.SpeedPortraitDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.player2.BitmapListener;
import app.player2.PlayerController;

public class PlaybackVideoPlayerController extends IPlaybackVideoPlayerController implements View.OnClickListener {

    // 播放器实体
    public IPlaybackVideoPlayer player;
    /**
     * Receives the progress runnables posted by the timer; onReset removes everything still queued
     * on it.
     */
    public SafeHandler taskQueue = new SafeHandler();
    public final Context context;
    public View controlLayout;
    public SeekBar progressBar;
    public TextView timeStart;
    public TextView timeEnd;
    public View centerTouchArea;
    public ImageView leftRightIcon;
    public TextView currentTime;
    public TextView totalTime;
    public View topLayout;
    public View bottomLayout;
    public View rotateButton;
    public View backButton;
    public TextView markAButton;
    public TextView markBButton;
    public TextView danceActionButton;
    public TextView speedText;
    public View settingButton;
    public TextView titleText;
    public View loadingLayout;
    public View errorLayout;
    public ImageView seekImage;
    public PlayBackEntity entity;

    // 是否继续上次播放位置
    public boolean continueFromLastPosition = false;
    /**
     * True while a finger is on the seek bar; updateProgress skips updates and auto-hide re-arms
     * instead of hiding while it is set.
     */
    public boolean userSeeking = false;
    /**
     * Only read in this class: while true, updateProgress leaves the bar and labels untouched.
     */
    public boolean seekPending = false;
    /**
     * Mirrors whether the top and bottom bars are shown; toggleControls flips it through
     * setTopCenterBottomVisible.
     */
    public boolean controlsVisible = false;
    public Timer progressTimer;
    public TimerTask progressTask;
    public CountDownTimer autoHideTimer;

    /**
     * Kept across state changes and reapplied to the player whenever state 1 is reported.
     */
    public Float playbackSpeed = 1.0f;

    // 1 = 正常, 2 = 全屏
    public int screenMode = 1;

    public PlaybackVideoPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initViews();
    }

    public final void initViews() {
        // Inflates into this view with attachToRoot true, so the returned root is this controller
        // and every lookup below searches the inflated tree.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.nn_dance_palyer_controller, this, true);

        this.controlLayout = root.findViewById(R.id.layout_controller);

        this.progressBar = root.findViewById(R.id.seekBar);
        this.timeStart = root.findViewById(R.id.tv_time_start);
        this.timeEnd = root.findViewById(R.id.tv_time_end);
        this.centerTouchArea = root.findViewById(R.id.layout_video_player_center_touch);
        this.leftRightIcon = root.findViewById(R.id.iv_play_left_right);
        this.currentTime = root.findViewById(R.id.tv_time_cur);
        this.totalTime = root.findViewById(R.id.tv_time_total);

        this.topLayout = root.findViewById(R.id.layout_video_player_top);
        this.bottomLayout = root.findViewById(R.id.layout_video_player_bottom);

        this.rotateButton = root.findViewById(R.id.tv_play_rotate);
        this.backButton = root.findViewById(R.id.iv_back);
        this.markAButton = root.findViewById(R.id.btn_start_a);
        this.markBButton = root.findViewById(R.id.btn_start_b);
        this.danceActionButton = root.findViewById(R.id.tv_dance_action);
        this.speedText = root.findViewById(R.id.tv_play_speed);
        this.settingButton = root.findViewById(R.id.iv_play_setting);
        this.titleText = root.findViewById(R.id.tv_title);
        this.loadingLayout = root.findViewById(R.id.layout_video_player_loading);
        this.errorLayout = root.findViewById(R.id.layout_video_player_error);
        this.seekImage = root.findViewById(R.id.iv_seek_img);

        root.findViewById(R.id.btn_start_pause).setOnClickListener(this);
        root.findViewById(R.id.tv_play_rotate).setOnClickListener(this);
        root.findViewById(R.id.iv_back).setOnClickListener(this);
        root.findViewById(R.id.iv_music_back).setOnClickListener(this);
        root.findViewById(R.id.btn_start_a).setOnClickListener(this);
        root.findViewById(R.id.btn_start_b).setOnClickListener(this);
        root.findViewById(R.id.tv_play_speed).setOnClickListener(this);
        root.findViewById(R.id.iv_play_setting).setOnClickListener(this);
        root.findViewById(R.id.tv_dance_list).setOnClickListener(this);
        root.findViewById(R.id.tv_dance_action).setOnClickListener(this);
        root.findViewById(R.id.layout_player_setting).setOnClickListener(this);
        root.findViewById(R.id.iv_back_video_error).setOnClickListener(this);
        root.findViewById(R.id.tv_error_replay).setOnClickListener(this);

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores programmatic changes, such as setProgress from updateProgress, so
                // refreshing the bar never triggers a seek.
                if (!fromUser) return;
                long total = player.getDuration();
                // Treats progress as a percentage and multiplies before dividing so integer math
                // keeps precision: a total of 200000 ms at progress 25 gives 200000*25/100 = 50000
                // ms.
                long seekTime = total * progress / 100;
                timeStart.setText(PlayerUtils.formatTime(seekTime));
                timeEnd.setText(PlayerUtils.formatTime(total));

                // Seeks the PlayerController singleton's player on every drag step, then asks for
                // the frame at that point to show in seekImage.
                PlayerController.getInstance().getVideoPlayer().seekTo(seekTime);
                loadCurrentFrame();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
                seekImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekImage.setVisibility(View.GONE);

                long total = player.getDuration();
                // Same percentage as in onProgressChanged, computed in float: a total of 180000 ms
                // at progress 50 gives 90000 ms.
                long seekTime = (long) (total * seekBar.getProgress() / 100f);

                player.seekTo(seekTime);
                // When the player is completed or looping, it is released and the progress timer
                // restarted after the seek; in other states it only seeks.
                if (player.isCompleted() || player.isLooping()) {
                    player.release();
                    startProgressUpdates();
                }

                // Cleared last, so the next timer tick redraws progress from the position the
                // player reports after the seek.
                userSeeking = false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_start_pause) {
            // A playing or released player is paused; in any other state it is started.
            if (player.isPlaying() || player.isReleased()) {
                player.pause();
            } else {
                player.start();
            }

        } else if (id == R.id.iv_back || id == R.id.iv_music_back || id == R.id.iv_back_video_error
                || id == R.id.tv_error_replay) {
            // The back buttons, the error-screen back button and the replay button all go to
            // callback.onBack.
            callback.onBack();

        } else if (id == R.id.tv_play_rotate) {
            // The rotate button moves between screen mode 1 and 2.
            if (!isFullscreen()) {
                requestFullscreen();
            } else {
                tryExitFullscreen();
            }

        } else if (id == R.id.iv_play_setting) {
            // Toggles the settings panel; a click on the panel itself only restarts auto-hide.
            View setView = findViewById(R.id.layout_player_setting);
            if (setView.getVisibility() == View.VISIBLE) {
                setView.setVisibility(View.GONE);
            } else {
                setView.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_start_a) {
            // The text "A" means no mark is set. Setting it stores the current position through
            // setPlaybackPosition and, when data is buffered and the audio position has reached
            // the buffered position, also sets B one second later: A at 30000 ms puts B at 31000
            // ms.
            if (markAButton.getText().toString().equals("A")) {
                long cur = player.getCurrentPosition();
                markAButton.setText(PlayerUtils.formatTime(cur));
                player.setPlaybackPosition(cur);

                if (player.getBufferedPosition() > 0) {
                    if (player.getAudioPosition() >= player.getBufferedPosition()) {
                        cur = cur + 1000;
                        markBButton.setText(PlayerUtils.formatTime(cur));
                        player.setStartPosition(cur);
                    }
                }

            } else {
                // Clearing A writes position 0 back to the player.
                markAButton.setText("A");
                player.setPlaybackPosition(0);
            }
            // Any A tap restarts the 3-second hide countdown.
            startAutoHide();

        } else if (id == R.id.btn_start_b) {
            // Mirror of the A branch: B takes the current position through setStartPosition, and
            // under the audio/buffer condition A is moved one second earlier, clamped at 0, so B
            // at 500 ms puts A at 0.
            if (markBButton.getText().toString().equals("B")) {
                long cur = player.getCurrentPosition();
                markBButton.setText(PlayerUtils.formatTime(cur));
                player.setStartPosition(cur);

                if (player.getAudioPosition() > 0) {
                    if (player.getAudioPosition() >= player.getBufferedPosition()) {
                        cur = Math.max(0, cur - 1000);
                        markAButton.setText(PlayerUtils.formatTime(cur));
                        player.setPlaybackPosition(cur);
                    }
                }

            } else {
                markBButton.setText("B");
                player.setStartPosition(0);
            }
            startAutoHide();

        } else if (id == R.id.layout_player_setting) {
            startAutoHide();

        } else if (id == R.id.tv_play_speed) {
            // The landscape chooser is used in fullscreen and the portrait chooser otherwise; both
            // handlers store the chosen speed, label it and apply it to the player.
            if (isFullscreen()) {
                SpeedLandscapeDialog.showChooser(playbackSpeed, this::applyVideoSpeed);
            } else {
                SpeedPortraitDialog.showChooser(playbackSpeed, this::applyAudioSpeed);
            }

        } else if (id == R.id.tv_dance_action) {
            String cancelStr = BaseContextApplication.getResourceString(R.string.dance_motion_cancel);
            String markAForDance = BaseContextApplication.getResourceString(R.string.dance_motion_stop);
            // The button text holds the state: the stop label means no dance loop is set, any
            // other text means one is active.
            String gText = danceActionButton.getText().toString();

            if (gText.equals(markAForDance)) {
                // Sets A at the current position and B one second later: at 12000 ms, A is 12000
                // and B is 13000.
                danceActionButton.setText(cancelStr);

                long cur = player.getCurrentPosition();
                long cur1 = cur + 1 * 1000;

                markAButton.setText(PlayerUtils.formatTime(cur));
                player.setPlaybackPosition(cur);

                markBButton.setText(PlayerUtils.formatTime(cur1));
                player.setStartPosition(cur1);

            } else {
                // Restores the stop label and resets both marks to their letters and to position
                // 0.
                danceActionButton.setText(markAForDance);

                markAButton.setText("A");
                markBButton.setText("B");

                player.setPlaybackPosition(0);
                player.setStartPosition(0);
            }

        } else if (id == R.id.tv_dance_list) {
            // The lambda parameter shadows the field, so this.entity is needed to store the chosen
            // entry. The entry is prepared on the singleton controller and its title applied,
            // which also restarts progress, before onFullscreen is signalled.
            VideoChooseDialog.showChooser(entity, entity -> {
                this.entity = entity;
                PlayerController.getInstance().prepare(entity);
                applyEntityTitle();

                if (callback != null) {
                    callback.onFullscreen();
                }
            });
        }
    }

    public void requestFullscreen() {
        // Both entry points return early in mode 2, so onScreenModeChanged fires only when the
        // mode actually changes.
        if (screenMode == 2) {
            return;
        }

        enterFullscreen();
    }

    public void enterFullscreen() {
        if (screenMode == 2) {
            return;
        }

        screenMode = 2;
        onScreenModeChanged(screenMode);
    }

    public void restoreNormalScreen() {
        if (screenMode == 1) {
            return;
        }

        screenMode = 1;
        onScreenModeChanged(screenMode);
    }

    /**
     * Returns true only when it left fullscreen, so callers can tell whether the request was
     * handled here.
     */
    public boolean tryExitFullscreen() {
        if (screenMode == 2) {
            restoreNormalScreen();
            return true;
        }

        return false;
    }

    public boolean isFullscreen() {
        return screenMode == 2;
    }

    public void toggleControls() {
        // The bars toggle only when the player reports one of these states; in any other state the
        // tap is ignored.
        if (player.isPlaying() || player.isAudioMode() || player.isPrepared() || player.isMuted() || player.isSeeking() || player.isReleased() || player.isCompleted() || player.isLooping()) {
            setTopCenterBottomVisible(!controlsVisible);
        }
    }

    @Override
    public void setContinueFromLastPosition(boolean continueFromLastPosition) {
        this.continueFromLastPosition = continueFromLastPosition;
    }

    @Override
    public void setPlayBackEntity(PlayBackEntity entity) {
        this.entity = entity;
    }

    @Override
    public void setVideoPlayer(IPlaybackVideoPlayer player) {
        this.player = player;
    }

    public void onBusEventReset() {

    }

    public void onReset() {
        // Stops the progress timer and auto-hide, then drops queued progress posts, so no
        // updateProgress from an earlier tick runs after a reset.
        cancelProgressUpdates();
        cancelAutoHide();
        if (taskQueue != null) {
            taskQueue.removeCallbacksAndMessages(null);
        }
    }

    public void onPlayerStateChanged(int playerState) {
        // Codes not listed here leave the overlay unchanged. State 1 also reapplies the stored
        // speed, -1 stops both timers, and state 7 releases the player.
        switch (playerState) {
            case 2:
                setTopCenterBottomVisible(true);
                startProgressUpdates();
                break;

            case -1:
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                setTopCenterBottomVisible(false);
                cancelProgressUpdates();
                cancelAutoHide();
                break;

            case 1:
                player.setPlaybackSpeed(playbackSpeed);

                loadingLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                setTopCenterBottomVisible(true);
                break;

            case 5:
                loadingLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                ((ImageView) bottomLayout.findViewById(R.id.btn_start_pause)).setImageResource(R.drawable.nn_playbacks_icon_pause);
                break;

            case 4:
            case 6:
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                ((ImageView) bottomLayout.findViewById(R.id.btn_start_pause)).setImageResource(R.drawable.nn_playbacks_icon_play);
                break;

            case 3:
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                ((ImageView) bottomLayout.findViewById(R.id.btn_start_pause)).setImageResource(R.drawable.nn_playbacks_icon_pause);
                break;

            case 7:
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                player.release();
                break;
        }
    }

    public void onScreenModeChanged(int screenMode) {
        // Both modes hide the bars and pass the new mode number to callback.onSeekTo; returning to
        // mode 1 also drops any brightness override.
        switch (screenMode) {
            case 2:
                setTopCenterBottomVisible(false);
                if (callback != null) {
                    callback.onSeekTo(2);
                }
                break;

            case 1:
                setTopCenterBottomVisible(false);
                if (callback != null) {
                    callback.onSeekTo(1);
                }

                resetBrightness();
                break;
        }
    }

    public final void resetBrightness() {
        // Only an activity context owns a window here; for any other context nothing changes.
        if (context instanceof BaseActivity) {
            WindowManager.LayoutParams lp = ((BaseActivity) context).getWindow().getAttributes();
            // BRIGHTNESS_OVERRIDE_NONE hands window brightness back to the system setting.
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            ((BaseActivity) context).getWindow().setAttributes(lp);
        }
    }

    public void applyEntityTitle() {
        // Returns without restarting progress when no entity is set; an empty title keeps the
        // previous text but still restarts progress.
        if (entity == null) return;
        if (!TextUtils.isEmpty(entity.getTitle())) {
            titleText.setText(entity.getTitle());
        }
        startProgressUpdates();
    }

    public void startProgressUpdates() {
        // Cancelling first keeps a single timer running. Because cancelProgressUpdates nulls both
        // fields, the checks below always build a new Timer and TimerTask, which is required: a
        // cancelled Timer or an already scheduled TimerTask cannot be scheduled again.
        cancelProgressUpdates();

        if (progressTimer == null) {
            progressTimer = new Timer();
        }

        if (progressTask == null) {
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    taskQueue.post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }

        // Zero delay gives the first update at once, then one every 1000 ms.
        progressTimer.schedule(progressTask, 0, 1000);
    }

    public final void updateProgress() {
        // Skips updates during a drag so the bar does not jump under the finger.
        if (userSeeking || seekPending) {
            return;
        }

        long cur = player.getCurrentPosition();
        long total = player.getDuration();
        int progress = player.getBufferPercentage();

        // Percentage in float: 45000 ms of 180000 ms gives 25.0, so the bar shows 25. A total of 0
        // gives NaN, which casts to 0, or Infinity, which casts to Integer.MAX_VALUE and is
        // clamped by setProgress to the bar maximum.
        float current = cur * 100f / total;
        progressBar.setProgress((int) current);
        // The player's buffer percentage is shown as the bar's secondary progress.
        progressBar.setSecondaryProgress(progress);

        timeStart.setText(PlayerUtils.formatTime(cur));
        timeEnd.setText(PlayerUtils.formatTime(total));
    }

    public void cancelProgressUpdates() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    /**
     * Updates both bars and the flag together. Showing starts auto-hide unless the player is muted
     * or seeking; hiding cancels any pending countdown.
     */
    private void setTopCenterBottomVisible(boolean isVisible) {
        boolean showController = isVisible;
        this.controlsVisible = showController;
        if (showController) {
            topLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            topLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }

        if (showController) {
            if (!player.isMuted() && !player.isSeeking()) {
                startAutoHide();
            }

        } else {
            cancelAutoHide();
        }
    }

    public final void startAutoHide() {
        // Cancelling first restarts the full 3-second countdown on every call; the same
        // CountDownTimer is reused, since it can be started again after cancel.
        cancelAutoHide();

        if (autoHideTimer == null) {
            // Runs 3000 ms with unused 1000 ms ticks; when it ends it re-arms while the user drags
            // and otherwise hides the bars.
            autoHideTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    if (userSeeking) {
                        startAutoHide();
                    } else {
                        setTopCenterBottomVisible(false);
                    }
                }
            };
        }

        autoHideTimer.start();
    }

    public final void cancelAutoHide() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
        }
    }

    public final void loadCurrentFrame() {
        // Each call replaces the singleton controller's bitmap callback. A delivered frame is
        // emitted through the Rx transformer into seekImage; a null frame clears the image through
        // a post and completes the stream without emitting.
        PlayerController.getInstance().setCallback(new BitmapListener() {
            @Override
            public void onBitmap(Bitmap frame) {
                Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        if (frame != null) {
                            emitter.onNext(frame);
                        } else {
                            seekImage.post(() -> seekImage.setImageBitmap(null));
                            emitter.onComplete();
                        }
                    }
                }).compose(RxTransformers.getTransformer()).subscribe(new RxTransformers.SimpleObserver<Bitmap>() {

                    @Override
                    public void onNext(Bitmap value) {
                        seekImage.setImageBitmap(value);
                    }
                });
            }
        });
    }

    private void applyVideoSpeed(Float speed) {
        playbackSpeed = speed;
        // Float concatenation labels the speed, for example 1.5 shows as "1.5x" and 1.0 as "1.0x".
        speedText.setText(playbackSpeed + "x");

        player.setPlaybackSpeed(playbackSpeed);
    }

    private void applyAudioSpeed(Float speed) {
        playbackSpeed = speed;
        speedText.setText(playbackSpeed + "x");

        // Same steps as applyVideoSpeed; the portrait chooser uses this handler and the landscape
        // chooser the other.
        player.setPlaybackSpeed(playbackSpeed);
    }
}
