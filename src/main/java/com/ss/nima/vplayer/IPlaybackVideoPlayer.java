/*
 * Defines what a playback player exposes: position, seek and speed control, start, pause and
 * release, and state queries such as prepared, completed, seeking, audio mode, full screen and
 * muted. The nested listener carries ijkplayer media events, namely prepared, info, error,
 * buffering, size change and completion, back to an observer, along with seek completion, speed
 * changes and a change of the item being played.
 */
package com.ss.nima.vplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IPlaybackVideoPlayer {
    interface PlaybackListener{
        void onSeekComplete();

        void onSpeedChange(float speed);

        /**
         * sarNum and sarDen give the sample aspect ratio as a fraction.
         */
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum,
                                int sarDen) ;

        void onError(IMediaPlayer mp, int framework_err, int impl_err) ;

        void onBufferingUpdate(int percent);

        void onCompletion(IMediaPlayer mp);

        void onPrepared(IMediaPlayer mp) ;

        void onInfo(IMediaPlayer mp, int what, int extra, Object obj);

        void onEntityChanged(PlayBackEntity entity);
    }

    void setPlaybackPosition(long position);  // 设置播放位置

    void setStartPosition(long startPosition);  // 设置播放起始位置

    long getAudioPosition();

    long getBufferedPosition(); // 缓存位置

    void seekTo(long pos);

    long getCurrentPosition();

    long getDuration();

    int getBufferPercentage();

    boolean isPlaying();

    boolean isLooping();

    void start();

    void pause();

    void setPlaybackSpeed(float v);

    void release();

    boolean isPrepared();

    boolean isCompleted();

    boolean isSeeking();

    boolean isAudioMode();

    boolean isFullScreen();

    boolean isMuted();

    boolean isReleased();
}
