/*
 * Runs a simple control bar over a BaseLivePlayer. A Timer ticks once per second and posts
 * updateProgress to uiHandler, which moves the seek bar and the two time labels. User drags on the
 * seek bar seek the player. Two buttons set and clear the player's A and B points, with each
 * button's label doubling as its state. The timer stops on detach and restarts on re-attach if it
 * was running. setVideoPlayer must be called before any tick, drag or click reaches the player,
 * because every one of those paths dereferences videoPlayer without a check.
 */
package com.ss.base.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ss.base.R;
import com.ss.common.util.SafeHandler;

import java.util.Timer;
import java.util.TimerTask;

import playback.PlaybackPositionUtil;

public class SimpleContainer extends FrameLayout implements View.OnClickListener {
    public SeekBar seekBar;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView startAButton;
    public TextView startBButton;
    public SafeHandler uiHandler;
    public BaseLivePlayer videoPlayer;
    /**
     * True while the user's finger is on the seek bar. updateProgress does nothing then, so the
     * timer doesn't move the thumb under the finger.
     */
    public boolean tracking;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Remembers across a detach whether the timer was running, so that onAttachedToWindow restarts
     * only a timer that was active.
     */
    private boolean resumeTimerOnAttach;

    public SimpleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        uiHandler = new SafeHandler();
        initView();
    }

    /**
     * 主动结束定时器
     */
    public void cancelTimer() {
        // Both fields are nulled because a cancelled Timer or TimerTask cannot be scheduled again.
        // startTimer relies on these nulls to build fresh ones.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeTimerOnAttach) {
            resumeTimerOnAttach = false;
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // timer is read before cancelTimer nulls it; in the other order the flag would always be
        // false.
        resumeTimerOnAttach = timer != null;
        cancelTimer();
        super.onDetachedFromWindow();
    }

    public final void initView() {
        startTimer();
        LayoutInflater.from(getContext()).inflate(R.layout.nn_simple_controller, this, true);
        seekBar = findViewById(R.id.seekBar);
        startTimeText = findViewById(R.id.tv_time_start);
        endTimeText = findViewById(R.id.tv_time_end);
        startAButton = findViewById(R.id.btn_start_a);
        startBButton = findViewById(R.id.btn_start_b);
        startAButton.setOnClickListener(this);
        startBButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek here. The setProgress calls in updateProgress also fire
                // this listener, and they must not seek.
                if (!fromUser) {
                    return;
                }
                long duration = videoPlayer.getPlayer().getDuration();
                // progress is treated as a percentage. Example: progress 25 with duration 200000
                // gives 25 * 200000 / 100 = 50000. int times long is computed as long, so the
                // product does not overflow int.
                long newPosition = progress * duration / 100L;
                startTimeText.setText(PlaybackPositionUtil.formatTime(newPosition));
                endTimeText.setText(PlaybackPositionUtil.formatTime(duration));
                videoPlayer.getPlayer().seekTo(newPosition);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long duration = videoPlayer.getPlayer().getDuration();
                // Same percentage mapping as above, done in float. Example: duration 200000 with
                // progress 50 gives 100000.
                long newPosition = (long) (duration * seekBar.getProgress() / 100.0f);
                videoPlayer.getPlayer().seekTo(newPosition);
                // A paused or finished player starts again after a drag, and the timer is
                // restarted with it.
                if (videoPlayer.getPlayer().isPaused() || videoPlayer.getPlayer().isCompleted()) {
                    videoPlayer.getPlayer().start();
                    startTimer();
                }
                tracking = false;
            }
        });
    }

    public void resetButtonText() {
        // Only the labels are reset; the player's A and B points keep their values.
        startAButton.setText("A");
        startBButton.setText("B");
    }

    public void startTimer() {
        // Cancelling first keeps at most one timer ticking. Because cancelTimer leaves both fields
        // null, a fresh Timer and TimerTask are always created below.
        cancelTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }
        // A delay of 0 gives an immediate first tick, then one every 1000 ms. run executes on the
        // Timer's own thread, which is why the view work is posted to uiHandler.
        timer.schedule(timerTask, 0, 1000);
    }

    public final void updateProgress() {
        if (tracking) {
            return;
        }
        long currentPosition = videoPlayer.getPlayer().getCurrentPosition();
        long videoDuration = videoPlayer.getPlayer().getDuration();
        int videoBufferedPosition = videoPlayer.getPlayer().getBufferedPercentage();
        // Percentage of the duration played: position 50000 of 200000 gives 25. A zero duration
        // yields NaN or infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
        seekBar.setProgress((int) (currentPosition * 100.0f / videoDuration));
        // The buffered percentage is used without scaling, on the same scale as the primary
        // progress.
        seekBar.setSecondaryProgress(videoBufferedPosition);
        startTimeText.setText(PlaybackPositionUtil.formatTime(currentPosition));
        endTimeText.setText(PlaybackPositionUtil.formatTime(videoDuration));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_start_a) {
            // A label of exactly "A" means no point A is set. Any other text is a formatted time,
            // and pressing then clears the point to 0.
            if (startAButton.getText().toString().equals("A")) {
                long currentTime = videoPlayer.getPlayer().getCurrentPosition();
                startAButton.setText(PlaybackPositionUtil.formatTime(currentTime));
                videoPlayer.getPlayer().setPointA(currentTime);
                // keep B after A
                if (videoPlayer.getPlayer().getPointB() > 0 && videoPlayer.getPlayer().getPointA() >= videoPlayer.getPlayer().getPointB()) {
                    startBButton.setText(PlaybackPositionUtil.formatTime(currentTime + 1000));
                    videoPlayer.getPlayer().setPointB(currentTime + 1000);
                }
            } else {
                startAButton.setText("A");
                videoPlayer.getPlayer().setPointA(0);
            }
        } else if (viewId == R.id.btn_start_b) {
            if (startBButton.getText().toString().equals("B")) {
                long currentTime = videoPlayer.getPlayer().getCurrentPosition();
                startBButton.setText(PlaybackPositionUtil.formatTime(currentTime));
                videoPlayer.getPlayer().setPointB(currentTime);
                // keep A before B
                if (videoPlayer.getPlayer().getPointA() > 0 && videoPlayer.getPlayer().getPointA() >= videoPlayer.getPlayer().getPointB()) {
                    // Example: with A at 5000, setting B at 3000 moves A to 2000. Math.max keeps A
                    // from going below 0 when B is under 1000.
                    startAButton.setText(PlaybackPositionUtil.formatTime(Math.max(0, currentTime - 1000)));
                    videoPlayer.getPlayer().setPointA(Math.max(0, currentTime - 1000));
                }
            } else {
                startBButton.setText("B");
                videoPlayer.getPlayer().setPointB(0);
            }
        }
    }

    public void setVideoPlayer(BaseLivePlayer player) {
        this.videoPlayer = player;
    }
}
