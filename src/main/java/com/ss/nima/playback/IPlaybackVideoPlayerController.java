/*
 * An abstract FrameLayout base for playback control overlays. Subclasses receive the player, a
 * resume-from-last-position flag and the playback entity. The owner registers a VideoCallback to
 * hear about back, seek and fullscreen requests.
 */
package com.ss.nima.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ss.nima.vplayer.IPlaybackVideoPlayer;
import com.ss.nima.vplayer.PlayBackEntity;

public abstract class IPlaybackVideoPlayerController extends FrameLayout {

  public IPlaybackVideoPlayerController(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public abstract void setVideoPlayer(IPlaybackVideoPlayer videoPlayer);

  public abstract void setContinueFromLastPosition(boolean continueFromLastPosition);

  public abstract void setPlayBackEntity(PlayBackEntity playBackEntity);

  /**
   * Null until setCallback is called, so subclasses must check it before use.
   */
  public VideoCallback callback;

  public void setCallback(VideoCallback callback) {
    this.callback = callback;
  }

  public interface VideoCallback{

    void onBack();

    void onSeekTo(int pos);

    void onFullscreen();
  }
}
