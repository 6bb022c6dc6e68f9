/*
 * Runs a Timer once a second from construction and seeks the player back whenever its position
 * leaves a window. The window starts at the player's audio position and ends at its buffered
 * position. For example, with start 30000 and end 60000, a position of 61000 or 19000 seeks to
 * 30000, while 25000 does not: only positions at or below start minus 10000 count as too early. If
 * any of the three values is 0, the check is skipped.
 */
package com.ss.nima.delegate;

import com.ss.base.common.BaseActivity;
import com.ss.base.common.EventWrapper;
import com.ss.nima.vplayer.IPlaybackVideoPlayer;

import java.util.Timer;
import java.util.TimerTask;

import logging.Logger;

/**
 * 该类主要是实现视频的重复播放中提供一个定时器。
 */

public class ProgressRepeatDelegate extends PlaybackDelegate {

    public IPlaybackVideoPlayer player;

    /**
     * Null when no timer is running. startTimer only creates one while this is null.
     */
    public Timer timer = null;

    public ProgressRepeatDelegate(BaseActivity activity) {
        super(activity);
        startTimer();
    }

    public final void startTimer() {
        if (timer == null) {
            timer = new Timer();
            // Runs on the Timer's own thread, not the main thread, starting 1 s after creation.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    long currentPos = getCurrentPosition();
                    long repeatStartPosition = getRepeatStartPosition();
                    long repeatEndPosition = getRepeatEndPosition();
                    if (currentPos == 0 || repeatStartPosition == 0 || repeatEndPosition == 0) {
                        return;
                    }
                    if (currentPos >= repeatEndPosition || currentPos <= repeatStartPosition - 10000L) {
                        Logger.debug("ooo 定时器: repeatStartPosition: " + repeatStartPosition + " repeatEndPosition: " + repeatEndPosition + " currentPos: " + currentPos);
                        if (player != null) {
                            player.seekTo(repeatStartPosition);
                        }
                    }
                }
            }, 1000L, 1000L);
        }
    }

    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onEventBusMainThread(EventWrapper event) {
        super.onEventBusMainThread(event);
        // Event 57352 sets the player's playback and start positions to zero.
        if (event.getEventCode() == 57352) {
            if (player != null) {
                player.setPlaybackPosition(0L);
                player.setStartPosition(0L);
            }
        }
    }

    /**
     * The timer reads this field on its own thread. Until it is set, every check sees 0 and does
     * nothing.
     */
    public void setPlayer(IPlaybackVideoPlayer player) {
        this.player = player;
    }

    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0L;
    }

    public final long getRepeatEndPosition() {
        if (player != null) {
            return player.getBufferedPosition();
        }
        return 0L;
    }

    public final long getRepeatStartPosition() {
        if (player != null) {
            return player.getAudioPosition();
        }
        return 0L;
    }

    @Override
    public void clearViews() {
        // Stops the timer. Because the field is reset to null, a later startTimer call creates a
        // new one.
        stopTimer();
    }
}
