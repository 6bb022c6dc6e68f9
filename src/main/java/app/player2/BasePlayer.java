/*
 * Wraps one IjkVideoPlayer per instance and forwards surface, size, position, duration,
 * preparation and release calls to it. These calls go through getPlayer, which recreates the
 * player if the field has been set to null; the listener methods are the exception and use the
 * field directly.
 */
package app.player2;

import android.view.Surface;

import com.ss.nima.vplayer.IPlaybackVideoPlayer;
import com.ss.nima.vplayer.IjkVideoPlayer;
import com.ss.nima.vplayer.PlayBackEntity;

public abstract class BasePlayer {

    public IjkVideoPlayer player = new IjkVideoPlayer();

    /**
     * The double-checked creation locks on the IjkVideoPlayer class, which every BasePlayer
     * shares, so recreation in different subclasses waits on the same lock.
     */
    public IjkVideoPlayer getPlayer() {
        if (player == null) {
            synchronized (IjkVideoPlayer.class) {
                if (player == null) {
                    player = new IjkVideoPlayer();
                }
            }
        }
        return player;
    }

    public void setSurface(Surface surface) {
        getPlayer().updateSurface(surface);
    }


    public void setVideoSurface(Surface surface) {
        getPlayer().openUrl(surface);
    }

    /**
     * The player's position and duration are narrowed to int by the cast.
     */
    public int getCurrentPosition() {
        return (int) getPlayer().getCurrentPosition();
    }

    public int getDuration() {
        return (int) getPlayer().getDuration();
    }

    public int getVideoWidth() {
        return getPlayer().getVideoWidth();
    }

    public int getVideoHeight() {
        return getPlayer().getVideoHeight();
    }


    public void stop() {
        getPlayer().releasePlayer();
    }



    public void prepare(PlayBackEntity playBackEntity) {
        getPlayer().setEntity(playBackEntity);
    }

    public void addListener(IPlaybackVideoPlayer.PlaybackListener listener) {
        // Listener calls never trigger recreation: with a null player, the listener is dropped
        // without any error.
        if (player != null) {
            player.addListener(listener);
        }
    }

    public void removeListener(IPlaybackVideoPlayer.PlaybackListener listener) {
        if (player != null) {
            player.removeListener(listener);
        }
    }
}
