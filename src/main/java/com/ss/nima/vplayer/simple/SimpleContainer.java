/*
 * Hosts the inflated control layout and drives it from a BaseLivePlayer. A java.util.Timer ticks
 * every second and posts updateProgress to playerHolder, a user drag on the seek bar converts a
 * percent into milliseconds and seeks, and the A and B buttons store or clear loop points on the
 * player. The seeking flag ties these together by holding back the timer's refresh while a drag is
 * in progress. Every path reads videoPlayer directly, so setVideoPlayer must supply it before any
 * tick or touch reaches those reads.
 */
package com.ss.nima.vplayer.simple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.ss.common.util.SafeHandler;
import com.ss.nima.R;

import app.player.PlayerUtils;

import app.ui.binding.PlayerSettingBinding;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Playback control bar: a seek bar measured in percent of duration, a once-per-second progress
 * refresh, and A/B buttons that set a loop range. The player keeps A as its playback position and
 * B as its start position, as PlaybackVideoPlayerController marks them.
 */
public class SimpleContainer extends FrameLayout implements View.OnClickListener {

    public BaseLivePlayer videoPlayer;

    public Timer timer;
    public TimerTask timerTask;

    public SafeHandler playerHolder = new SafeHandler();

    public PlayerSettingBinding binding;

    public boolean seeking;


    /**
     * Cancels both objects and clears the fields, so startTimer always builds fresh ones.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public SimpleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public final void bindViews() {
        // The timer starts before the layout is inflated; its ticks only post to playerHolder and
        // do not touch the views themselves.
        startTimer();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nn_simple_controller, this, true);
        binding = PlayerSettingBinding.bind(view);
        binding.btnStartA.setOnClickListener(this);
        binding.btnStartB.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                long duration = videoPlayer.getPlayer().getDuration();
                // Progress is a percent of duration: with a duration of 200000 ms and progress 25,
                // newPosition is 200000 * 25 / 100 = 50000 ms. A seek is issued on every user
                // move, not only when the thumb is released.
                long newPosition = (duration * progress) / 100;
                binding.tvTimeStart.setText(PlayerUtils.formatTime(newPosition));
                binding.tvTimeEnd.setText(PlayerUtils.formatTime(duration));
                videoPlayer.getPlayer().seekTo(newPosition);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long duration = videoPlayer.getPlayer().getDuration();
                // Seeks once more to the final thumb position, this time computed in float, and
                // restarts a completed or looping player together with the timer.
                long newPosition = (long) (duration * seekBar.getProgress() / 100f);
                videoPlayer.getPlayer().seekTo(newPosition);
                if (videoPlayer.getPlayer().isCompleted() || videoPlayer.getPlayer().isLooping()) {
                    videoPlayer.getPlayer().start();
                    startTimer();
                }
                seeking = false;
            }
        });
    }

    public void startTimer() {
        // A TimerTask cannot be scheduled again once it has been scheduled or cancelled, so every
        // call cancels the old pair and creates a new timer and task.
        cancelTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                public void run() {
                    // Timer tasks run on the Timer's own background thread, so the view update is
                    // posted to playerHolder rather than run here.
                    playerHolder.post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }
        timer.schedule(timerTask, 0, 1000);
    }

    public final void updateProgress() {
        // Skipped while the user drags, so a tick does not pull the thumb away from the finger.
        if (seeking) return;
        long duration = videoPlayer.getPlayer().getDuration();
        long position = videoPlayer.getPlayer().getCurrentPosition();
        int bufferPercentage = videoPlayer.getPlayer().getBufferPercentage();
        // A position of 30000 ms with a duration of 120000 ms sets 25. A zero duration gives 0/0f
        // = NaN, which casts to 0, or positive infinity, which casts to Integer.MAX_VALUE and is
        // clamped by the seek bar to its maximum.
        binding.seekBar.setProgress((int) (position * 100f / duration));
        binding.seekBar.setSecondaryProgress(bufferPercentage);
        binding.tvTimeStart.setText(PlayerUtils.formatTime(position));
        binding.tvTimeEnd.setText(PlayerUtils.formatTime(duration));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_start_a) {
            // The button text is the state: the bare letter means no point is set, and a formatted
            // time means one is. Setting A stores the current position as the player's playback
            // position. If the buffered position is positive and the audio position has reached
            // it, B is also set one second later, so A at 42000 ms gives B at 43000 ms.
            if (binding.btnStartA.getText().toString().equals("A")) {
                long p = videoPlayer.getPlayer().getCurrentPosition();
                binding.btnStartA.setText(PlayerUtils.formatTime(p));
                videoPlayer.getPlayer().setPlaybackPosition(p);
                if (videoPlayer.getPlayer().getBufferedPosition() > 0) {
                    if (videoPlayer.getPlayer().getAudioPosition() >= videoPlayer.getPlayer().getBufferedPosition()) {
                        long newPosition = p + 1000;
                        binding.btnStartB.setText(PlayerUtils.formatTime(newPosition));
                        videoPlayer.getPlayer().setStartPosition(newPosition);
                    }
                }
            } else {
                // Tapping a set A clears it back to the letter and position 0 and leaves B as it
                // is.
                binding.btnStartA.setText("A");
                videoPlayer.getPlayer().setPlaybackPosition(0L);
            }
        } else if (id == R.id.btn_start_b) {
            if (binding.btnStartB.getText().toString().equals("B")) {
                long p = videoPlayer.getPlayer().getCurrentPosition();
                binding.btnStartB.setText(PlayerUtils.formatTime(p));
                videoPlayer.getPlayer().setStartPosition(p);
                // Setting B mirrors A, but it tests for a positive audio position rather than a
                // positive buffered one, and it places A one second earlier, floored at 0: B at
                // 500 ms gives A at 0.
                if (videoPlayer.getPlayer().getAudioPosition() > 0) {
                    if (videoPlayer.getPlayer().getAudioPosition() >= videoPlayer.getPlayer().getBufferedPosition()) {
                        long newPosition = Math.max(0, p - 1000);
                        binding.btnStartA.setText(PlayerUtils.formatTime(newPosition));
                        videoPlayer.getPlayer().setPlaybackPosition(newPosition);
                    }
                }
            } else {
                binding.btnStartB.setText("B");
                videoPlayer.getPlayer().setStartPosition(0L);
            }
        }
    }

    public void setVideoPlayer(BaseLivePlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

}
