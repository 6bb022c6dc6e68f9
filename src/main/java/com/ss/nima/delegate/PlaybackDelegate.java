/*
 * Base delegate that gives subclasses two helpers. Each acts on the host only when the host is a
 * PlaybackVideoActivity.
 */
package com.ss.nima.delegate;

import app.base.ActivityDelegate;

import com.ss.base.common.BaseActivity;
import com.ss.nima.PlaybackVideoActivity;

public class PlaybackDelegate extends ActivityDelegate {

    public PlaybackDelegate(BaseActivity activity) {
        super(activity);
    }

    /**
     * True pauses the host's playback and false stops it. Any other host is left alone.
     */
    public void setPlaybackFullScreen(boolean fullScreen) {
        BaseActivity activity = getActivity();
        if (!(activity instanceof PlaybackVideoActivity)) {
            return;
        }
        if (fullScreen) {
            ((PlaybackVideoActivity) activity).pausePlayback();
        } else {
            ((PlaybackVideoActivity) activity).stopPlayback();
        }
    }

    /**
     * Returns the host's isPlaying result, or false for any other host.
     */
    public boolean isPlaybackFullScreen() {
        BaseActivity activity = getActivity();
        boolean playing = false;
        if (activity instanceof PlaybackVideoActivity) {
            playing = ((PlaybackVideoActivity) activity).isPlaying();
        }
        return playing;
    }
}
