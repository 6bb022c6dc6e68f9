/*
 * Keeps live playback looping between a repeat start position and a repeat end position taken from
 * the player's controller. A Timer started in the constructor polls these positions once per
 * second on its own thread and seeks back to the start when playback leaves the range; release
 * cancels the timer. The event with code 57352 sets both positions to zero, which switches the
 * check off.
 */
package playback;

import app.base.ActivityDelegate;
import com.ss.base.common.BaseActivity;
import com.ss.base.common.EventWrapper;
import com.ss.base.player.BaseLivePlayer;
import logging.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 循环播放控制
 */

public class LoopPlaybackController extends ActivityDelegate {
    /**
     * Null when stopped; stopTimer resets it so that startTimer can create a new Timer.
     */
    public Timer timer = null;
    /**
     * Until setPlayer is called, the position getters return zero, so the timer never seeks.
     */
    public BaseLivePlayer player;

    public LoopPlaybackController(BaseActivity activity) {
        super(activity);
        startTimer();
    }

    public final void startTimer() {
        // Calling again while the timer runs does nothing, so each controller has at most one
        // timer.
        if (timer == null) {
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    long currentPosition = getCurrentPosition();
                    long repeatStartPosition = getRepeatStartPosition();
                    long repeatEndPosition = getRepeatEndPosition();
                    // A zero in any of the three positions disables the loop. With start 30000 and
                    // end 60000, a position of 60000 or more, or of 20000 or less, seeks to 30000;
                    // a position of 25000 is left alone.
                    if (currentPosition != 0 && repeatStartPosition != 0 && repeatEndPosition != 0 && (currentPosition >= repeatEndPosition || currentPosition <= repeatStartPosition - 10000)) {
                        Logger.log("ooo 定时器: repeatStartPosition: " + repeatStartPosition + " repeatEndPosition: " + repeatEndPosition + " currentPos: " + currentPosition);
                        if (player != null){
                            player.getController().seekTo(repeatStartPosition);
                        }
                    }
                }
            }, 1000, 1000);
        }
    }

    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void release() {
        stopTimer();
    }

    @Override
    public void onEventBusMainThread(EventWrapper event) {
        super.onEventBusMainThread(event);
        int eventCode = event.getEventCode();
        if (eventCode == 57352) {
            //重置循环播放的起点和终点
            if (player != null){
                player.getController().setRepeatStartPosition(0);
                player.getController().setRepeatEndPosition(0);
            }
        }
    }


    public void setPlayer(BaseLivePlayer player) {
        this.player = player;
    }

    public long getCurrentPosition() {
        if (player != null) {
            return player.getController().getCurrentPosition();
        } else {
            return 0;
        }
    }

    public final long getRepeatEndPosition() {
        if (player != null) {
            return player.getController().getRepeatEndPosition();
        } else {
            return 0;
        }
    }

    public final long getRepeatStartPosition() {
        if (player != null) {
            return player.getController().getRepeatStartPosition();
        } else {
            return 0;
        }
    }

}
