package playback;

import android.media.MediaPlayer;

import com.ss.base.player.bean.PlayBackEntity;

/**
 * VideoPlayer calls these in reverse registration order. onInfo always receives null as its last
 * argument, and onStateChanged receives the raw STATE_ ints.
 */
public interface VideoPlayerListener {

    /**
     * 播放信息
     *
     * @param playback 当前播放的视频
     */
    void onPlaybackInfo(PlayBackEntity playback);

    /**
     * 当播放器准备完成时触发
     *
     * @param mp 触发的播放器
     */
    void onPrepared(MediaPlayer mp);

    /**
     * 当视频尺寸变化时触发
     *
     * @param mp     触发的播放器
     * @param width  宽
     * @param height 高
     */
    void onVideoSizeChanged(MediaPlayer mp, int width, int height);

    /**
     * 当播放器完成视频播放时触发
     *
     * @param mp 触发的播放器
     */
    void onCompletion(MediaPlayer mp);

    /**
     * 当播放器播放出错时触发
     */
    void onError(MediaPlayer mp, int what, int extra);

    /**
     * 当播放器播放信息时触发
     */
    void onInfo(MediaPlayer mp, int what, int extra, Object uri);

    /**
     * 当播放state变更时触发
     *
     * @param playState 新的播放状态
     */
    void onStateChanged(int playState);

}
