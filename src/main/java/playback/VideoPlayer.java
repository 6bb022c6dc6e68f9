/*
 * Drives one Android MediaPlayer through a play, pause, resume and stop cycle and mirrors its
 * progress in an integer playState plus the isPlaying, isStarted and pendingState flags. Callers
 * set a PlayBackEntity with setDataSource or setPlayBackEntity, then call play with a Surface;
 * play resets or creates the player and starts asynchronous preparation. The MediaPlayer callbacks
 * built in the constructor then move playState forward and fan each event out to the registered
 * VideoPlayerListener objects, newest first. Resume positions are written through
 * PlaybackPositionUtil when the source changes and cleared on completion or error.
 */
package playback;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import com.ss.base.player.bean.PlayBackEntity;
import com.ss.common.BaseContextApplication;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 基于MediaPlayer的视频播放器
 */
public class VideoPlayer {
    public static final String TAG = "b";
    /**
     * Guards the video size and sample aspect fields while updateVideoSize changes them and
     * notifies listeners.
     */
    public final Object lock;
    public AudioManager audioManager;
    /**
     * Last percent reported by the buffering callback, which is the only place that writes it.
     */
    public int bufferPercent;
    public MediaCodecSelector codecSetting;
    public Context context;
    public boolean isPlaying;
    public boolean isStarted;
    public float leftVolume;
    public List<VideoPlayerListener> listeners;
    public boolean looping;
    public MediaPlayer mediaPlayer;
    public PlayBackEntity playEntity;
    /**
     * One of the STATE_ constants; changed by the public control methods and by the MediaPlayer
     * callbacks.
     */
    public int playState;
    public int pendingState;
    public float rightVolume;
    public int videoHeight;
    public int videoWidth;
    /**
     * MediaCodec是否可用
     */
    public boolean useMediaCodec;
    /**
     * 上次播放位置是否需要保存
     */
    public boolean savePositionEnabled;

    public MediaPlayer.OnPreparedListener preparedListener;
    public MediaPlayer.OnVideoSizeChangedListener videoSizeListener;
    public MediaPlayer.OnCompletionListener completionListener;
    public MediaPlayer.OnErrorListener errorListener;
    public MediaPlayer.OnInfoListener infoListener;
    public MediaPlayer.OnBufferingUpdateListener bufferingListener;

    public long startPosition;
    public long endPosition;

    public int sarNum;
    public int sarDen;

    public boolean audioOnly;

    /**
     * 正常播放,初始状态为没有数据源
     */
    private static final int STATE_IDLE = 0;

    /**
     * 已经准备播放（比如打开连接）
     */
    private static final int STATE_PREPARING = 1;

    /**
     * 第一次播放成功
     */
    private static final int STATE_PREPARED = 2;

    /**
     * 已经开始播放
     */
    private static final int STATE_PLAYING = 3;

    /**
     * 已经暂停播放
     */
    private static final int STATE_PAUSED = 4;

    /**
     * 缓冲中播放
     */
    private static final int STATE_BUFFERING_PLAYING = 5;

    /**
     * 缓冲中暂停
     */
    private static final int STATE_BUFFERING_PAUSED = 6;

    /**
     * 播放完成
     */
    private static final int STATE_COMPLETED = 7;

    /**
     * 播放错误
     */
    private static final int STATE_ERROR = -1;

    /**
     * Builds the six callbacks once so every MediaPlayer created later by createMediaPlayer shares
     * them and writes into this object's state.
     */
    public VideoPlayer() {
        playState = STATE_IDLE;
        context = BaseContextApplication.getAppContext();
        useMediaCodec = false;
        savePositionEnabled = true;
        leftVolume = 0.0F;
        rightVolume = 1.0F;
        looping = false;
        listeners = new ArrayList<>();
        lock = new Object();
        isStarted = false;
        pendingState = STATE_IDLE;

        preparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as preparation ends; playState only becomes PREPARED
                // here and moves to PLAYING when the first video frame is reported through onInfo.
                mp.start();
                playState = STATE_PREPARED;
                notifyStateChanged(playState);

                if (listeners.size() > 0) {
                    for (int i = listeners.size() - 1; i >= 0; i--) {
                        listeners.get(i).onPrepared(mp);
                    }
                }
            }
        };

        videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                updateVideoSize(mp, width, height, sarNum, sarDen);
            }
        };

        completionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playState = STATE_COMPLETED;
                notifyStateChanged(playState);

                isPlaying = false;
                isStarted = false;
                pendingState = STATE_IDLE + 2;

                // A finished video should resume from the start, so its saved position is cleared
                // and listeners get the entity again.
                clearSavedPosition();
                notifyPlaybackInfo();

                Logger.info("onCompletion ——> STATE_COMPLETED");

                if (listeners != null && listeners.size() > 0) {
                    for (int i = listeners.size() - 1; i >= 0; i--) {
                        listeners.get(i).onCompletion(mp);
                    }
                }

                // MediaPlayer.start from the completed state plays again from the beginning, so
                // this restarts the video and reports PLAYING.
                startPlayback();
            }
        };

        errorListener = new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger.info("onError ——> STATE_ERROR ———— what：" + what + ", extra: " + extra);

                // -38 和 Integer.MIN_VALUE 不切换到错误状态，只通知监听者
                if (what != -38
                        && what != Integer.MIN_VALUE
                        && extra != -38
                        && extra != Integer.MIN_VALUE) {
                    // Any other code moves to STATE_ERROR, clears the saved position and tells
                    // listeners; the ignored codes still reach listeners' onError below.
                    playState = STATE_ERROR;

                    isPlaying = false;
                    isStarted = false;
                    pendingState = STATE_PREPARING + 2;

                    clearSavedPosition();
                    notifyPlaybackInfo();
                    notifyStateChanged(playState);
                }

                if (listeners != null && listeners.size() > 0) {
                    for (int i = listeners.size() - 1; i >= 0; i--) {
                        listeners.get(i).onError(mp, what, extra);
                    }
                }

                // Returning true marks the error handled, so MediaPlayer does not go on to call
                // the completion callback.
                return true;
            }
        };

        infoListener = new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // First rendered frame: becomes PLAYING, or stays PAUSED if pause was called
                    // during preparation.
                    applyPlayingState();

                    Logger.info("onInfo ——> " + "MEDIA_INFO_VIDEO_RENDERING_START" + "：" +
                            "STATE_PLAYING");
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    // Buffering keeps the paused-or-playing distinction so buffering end can
                    // return to the matching state.
                    if (playState != STATE_PAUSED && playState != STATE_BUFFERING_PAUSED) {
                        playState = STATE_BUFFERING_PLAYING;
                        Logger.info("onInfo ——> " + "MEDIA_INFO_BUFFERING_START" + "：" +
                                "STATE_BUFFERING_PLAYING");
                    } else {
                        playState = STATE_BUFFERING_PAUSED;
                        Logger.info("onInfo ——> " + "MEDIA_INFO_BUFFERING_START" + "：" +
                                "STATE_BUFFERING_PAUSED");
                    }
                    notifyStateChanged(playState);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    // Only the two buffering states change here; a buffering end in any other
                    // state still reaches listeners but leaves playState alone.
                    if (playState == STATE_BUFFERING_PLAYING) {
                        playState = STATE_PLAYING;

                        isPlaying = true;
                        isStarted = true;
                        pendingState = STATE_IDLE;

                        notifyStateChanged(playState);
                        Logger.info("onInfo ——> " + "MEDIA_INFO_BUFFERING_END" + "： " + "STATE_PLAYING");
                    }

                    if (playState == STATE_BUFFERING_PAUSED) {
                        playState = STATE_PAUSED;
                        notifyStateChanged(playState);
                        Logger.info("onInfo ——> " + "MEDIA_INFO_BUFFERING_END" + "： " + "STATE_PAUSED");
                    }
                } else if (what == 801 /*MEDIA_INFO_NOT_SEEKABLE*/) {
                    Logger.info("视频不能seekTo，为直播视频");
                } else {
                    Logger.info("onInfo ——> what：" + what);
                }

                if (listeners != null && listeners.size() > 0) {
                    for (int i = listeners.size() - 1; i >= 0; i--) {
                        listeners.get(i).onInfo(mp, what, extra, null);
                    }
                }

                return true;
            }
        };

        bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferPercent = percent;
            }
        };
    }

    /**
     * Called on the first rendered frame. isPlaying becomes true in both branches, so it records
     * that rendering began rather than that playback is running.
     */
    public final void applyPlayingState() {
        if (playState == STATE_PAUSED || playState == STATE_BUFFERING_PAUSED) {
            isStarted = false;
            pendingState = STATE_PAUSED;
            playState = STATE_PAUSED;
        } else {
            isStarted = true;
            pendingState = STATE_IDLE;
            playState = STATE_PLAYING;
        }

        isPlaying = true;
        notifyStateChanged(playState);
    }

    /**
     * Builds a fresh selector, re-reading the stored decode setting, and records whether
     * MediaCodec is currently enabled so prepareMediaPlayer can detect a change.
     */
    public final void initCodecSetting() {
        codecSetting = new MediaCodecSelector(context);
        useMediaCodec = codecSetting.refreshEnabled();
    }

    public void notifyStateChanged(int state) {
        // Iterating from the end lets a listener remove itself during its callback without
        // shifting the entries still to be visited.
        if (listeners.size() > 0) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onStateChanged(state);
            }
        }
    }

    public void notifyPlaybackInfo() {
        // Does nothing until an entity has been set.
        if (listeners == null || playEntity == null) {
            return;
        }

        if (listeners.size() > 0) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onPlaybackInfo(playEntity);
            }
        }
    }

    /**
     * 视频播放器暂停
     */
    public void pause() {
        if (mediaPlayer == null) {
            return;
        }

        // Preparing and prepared states pause as well, and the first branch leaves playState
        // PAUSED so the buffering branch cannot also run; IDLE, PAUSED, BUFFERING_PAUSED,
        // COMPLETED and ERROR are left as they are.
        if (playState == STATE_PLAYING || playState == STATE_PREPARING || playState == STATE_PREPARED) {
            mediaPlayer.pause();
            playState = STATE_PAUSED;
            notifyStateChanged(STATE_PAUSED);
        }

        if (playState == STATE_BUFFERING_PLAYING) {
            mediaPlayer.pause();
            playState = STATE_BUFFERING_PAUSED;
            notifyStateChanged(STATE_BUFFERING_PAUSED);
        }
    }

    /**
     * 设置当前播放地址并播放视频
     */
    public void play(Surface surface) {
        Logger.debug(TAG, "playUrl: " + playEntity);
        if (playEntity == null) {
            return;
        }

        String url = playEntity.getFinalPlayUrl();

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // reset returns an existing player to its idle state, which setDataSource requires;
        // prepareMediaPlayer then creates one if none exists or if the codec setting changed.
        resetPlayer();
        prepareMediaPlayer();

        if (mediaPlayer == null) {
            return;
        }
        try {
            Logger.debug("AudioOnly", "playback url: " + url + " mHeaders： " + headers);
            // The optional headers from setDataSource go with the request; they are null after
            // setPlayBackEntity.
            mediaPlayer.setDataSource(context, Uri.parse(url), headers);

            // Audio-only playback or a missing surface clears the display so no video is drawn.
            if (surface != null && !audioOnly) {
                mediaPlayer.setSurface(surface);
            } else {
                mediaPlayer.setDisplay(null);
            }

            // Preparation finishes on the preparedListener callback; any exception in this block
            // is only logged and playState stays IDLE from the reset.
            mediaPlayer.prepareAsync();
            playState = STATE_PREPARING;
            notifyStateChanged(playState);
            Logger.info("STATE_PREPARING");
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("打开播放器发生错误", e);
        }
    }

    /**
     * 停止视频播放
     */
    public void stop() {
        // pause runs first so playState reflects the pause before listeners get the entity, then
        // the player and audio focus are released and a garbage collection is requested.
        pause();
        notifyPlaybackInfo();
        releasePlayer();
        Runtime.getRuntime().gc();
    }

    /**
     * 释放媒体播放器
     */
    public void releasePlayer() {
        // Each step checks for null, so calling this when already released changes nothing.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
            audioManager = null;
            Logger.info("ttt releasePlayer: mAudioManager = null");
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            Logger.info("ttt releasePlayer: mMediaPlayer = null");

            playState = STATE_IDLE;

            isPlaying = false;
            isStarted = false;
            pendingState = STATE_PREPARING;
        }
    }

    /**
     * 重置媒体播放器
     */
    public void resetPlayer() {
        isPlaying = false;
        isStarted = false;
        pendingState = 5;

        playState = STATE_IDLE;

        // The player object is kept for reuse; only its data source and internal state are
        // cleared.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }

    }

    /**
     * 重新开始播放视频
     */
    public void restart() {
        if (mediaPlayer == null) {
            return;
        }

        // Resumes only from the two paused states, keeping the buffering distinction; other states
        // are only logged.
        if (playState == STATE_PAUSED) {
            mediaPlayer.start();
            isStarted = true;
            pendingState = STATE_IDLE;
            playState = STATE_PLAYING;

            notifyStateChanged(playState);

            Logger.info("STATE_PLAYING");
        } else if (playState == STATE_BUFFERING_PAUSED) {
            mediaPlayer.start();
            playState = STATE_BUFFERING_PLAYING;
            notifyStateChanged(playState);
            Logger.info("STATE_BUFFERING_PLAYING");
        } else {
            Logger.info("VideoPlayer在mCurrentState == " + playState + "时不能调用restart()方法.");
        }
    }

    /**
     * 保存上次播放时间
     */
    public void savePlaybackPosition() {
        if (!savePositionEnabled || playEntity == null) {
            return;
        }

        // A position of zero is not saved, and a completed video has its position reset to 0;
        // other states such as IDLE or ERROR write nothing.
        if (isPlaying() || isBufferingPlaying() || isBufferingPaused() || isPaused()) {
            if (getCurrentPosition() != 0) {
                Logger.info("ooo 保存播放记录点: " + getCurrentPosition());
                PlaybackPositionUtil.savePosition(context, playEntity.getVid(), getCurrentPosition());
            }
        } else if (isCompleted()) {
            PlaybackPositionUtil.resetPosition(context, playEntity.getVid());
        }
    }

    /**
     * 设置播放位置
     *
     * @param pos 几毫秒
     */
    public void seekTo(long pos) {
        if (mediaPlayer == null || !(mediaPlayer instanceof MediaPlayer)) {
            return;
        }
        // Clamps to the range zero to duration: with a 60000 ms duration, 90000 becomes 60000 and
        // -5 becomes 0; the upper clamp is skipped while the duration is not yet known.
        int fixPos = (int) pos;
        if (mediaPlayer.getDuration() > 0) {
            if (pos >= mediaPlayer.getDuration()) {
                fixPos = mediaPlayer.getDuration();
            }
        }

        if (pos <= 0 || fixPos <= 0) {
            fixPos = 0;
        }
        mediaPlayer.seekTo(fixPos);

        Logger.info("ooo " + "seekTo: " + "pos: " + pos + " fixPos: " + fixPos + " duration: " + mediaPlayer.getDuration());
    }

    public Map<String, String> headers;

    public void setDataSource(PlayBackEntity entity, Map<String, String> h) {
        // Saves the outgoing video's position only when the URL actually changes; once an entity
        // is set, a null entity here would fail on the URL read.
        if (playEntity != null && !playEntity.getFinalPlayUrl().equals(entity.getFinalPlayUrl())) {
            savePlaybackPosition();
        }
        playEntity = entity;
        headers = h;
    }

    /**
     * 添加监听事件
     *
     * @param listener
     */
    public void addListener(VideoPlayerListener listener) {
        // Null and already registered listeners are ignored, so each listener is notified at most
        // once per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 清除保存的播放记录
     */
    public void clearSavedPosition() {
        if (savePositionEnabled && playEntity != null) {
            PlaybackPositionUtil.resetPosition(context, playEntity.getVid());
        }
    }

    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    /**
     * Before the size callback reports positive values, the height reads as 640 and the width as
     * 360.
     */
    public int getVideoHeight() {
        return videoHeight <= 0 ? 640 : videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth <= 0 ? 360 : videoWidth;
    }

    /**
     * 是否缓存播放暂停
     *
     * @return
     */
    public boolean isBufferingPaused() {
        return playState == STATE_BUFFERING_PAUSED;
    }

    /**
     * 是否缓存播放中
     *
     * @return
     */
    public boolean isBufferingPlaying() {
        return playState == STATE_BUFFERING_PLAYING;
    }

    /**
     * 是否完成播放
     *
     * @return
     */
    public boolean isCompleted() {
        return playState == STATE_COMPLETED;
    }

    /**
     * 是否播放错误
     *
     * @return
     */
    public boolean isError() {
        return playState == STATE_ERROR;
    }

    /**
     * 是否播放暂停中
     *
     * @return
     */
    public boolean isPaused() {
        return playState == STATE_PAUSED;
    }

    /**
     * 是否播放中
     *
     * @return
     */
    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    /**
     * 移除监听事件
     *
     * @param listener
     */
    public void removeListener(VideoPlayerListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * 播放一个视频
     *
     * @param entity
     */
    public void setPlayBackEntity(PlayBackEntity entity) {
        setDataSource(entity, null);
    }

    public final MediaPlayer createMediaPlayer() {

        // Each new player gets the shared callbacks; the field is assigned here as well as by the
        // caller.
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnBufferingUpdateListener(bufferingListener);

        Logger.debug(TAG, "mMediaPlayer 初始化成功! " + mediaPlayer);
        return mediaPlayer;
    }

    public final void prepareMediaPlayer() {
        if (mediaPlayer != null) {
            // If the codec decision differs from the one in force, the player is released so a new
            // one is built below.
            boolean mediaCodecEnabled = codecSetting.refreshEnabled();
            if (useMediaCodec != mediaCodecEnabled) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        if (mediaPlayer == null) {
            // Audio focus is requested only when a new player is built; releasePlayer abandons it.
            initCodecSetting();
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            if (audioManager != null) {
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }

            if (mediaPlayer == null) {
                mediaPlayer = createMediaPlayer();
            }
        }

        // Runs on every call and relies on mediaPlayer being non-null, which the steps above
        // ensure.
        configureAudioStream();
    }

    /**
     * 开始播放视频
     */
    public void startPlayback() {
        // Called by the completion callback; sets PLAYING directly without passing through the
        // buffering or paused states.
        if (mediaPlayer == null) {
            return;
        }

        mediaPlayer.start();

        isStarted = true;
        pendingState = STATE_IDLE;
        playState = STATE_PLAYING;
        notifyStateChanged(playState);
    }

    public final void updateVideoSize(MediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        synchronized (lock) {
            // A repeated positive size is ignored; zero or negative sizes are always stored and
            // passed on.
            if (width > 0 && height > 0) {
                if (videoWidth == width && videoHeight == height) {
                    return;
                }
            }

            videoWidth = width;
            videoHeight = height;

            this.sarNum = sarNum;
            this.sarDen = sarDen;

            if (listeners != null && listeners.size() > 0) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    // Listeners receive the player's current dimensions read from mp, not the
                    // width and height arguments.
                    listeners.get(i).onVideoSizeChanged(mp, mp.getVideoWidth(), mp.getVideoHeight());
                }
            }
        }

    }

    public final void configureAudioStream() {
        // Music stream, matching the stream used for the audio focus request.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * 设置结束播放位置
     *
     * @param endPosition
     */
    public void setEndPosition(long endPosition) {
        this.endPosition = endPosition;
    }

    /**
     * 设置开始播放位置
     *
     * @param startPosition
     */
    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }

    public long getEndPosition() {
        return endPosition;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public int getSarDen() {
        return sarDen;
    }

    public int getSarNum() {
        return sarNum;
    }

}
