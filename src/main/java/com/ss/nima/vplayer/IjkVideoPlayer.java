/*
 * Wraps an IjkMediaPlayer behind IPlaybackVideoPlayer and tracks playback in an integer state
 * field whose codes are listed beside it. openUrl resets the player and calls prepareMediaPlayer,
 * which builds the native player when needed, requests audio focus and pushes decoder options,
 * then sets the data source and starts asynchronous preparation. Native callbacks for prepare,
 * info, completion, error, size and buffering update the state and flags, then pass the event to
 * the registered PlaybackListeners, always from the last one added to the first. The saved
 * position for the current entity's vid is stored through PlayerUtils when the source URL changes
 * and cleared on completion or on a counted error.
 */
package com.ss.nima.vplayer;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import com.ss.common.BaseContextApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.player.PlayerConfig;
import app.player.PlayerUtils;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import logging.Logger;

public class IjkVideoPlayer implements IPlaybackVideoPlayer {
    public static final String TAG = "a";
    //播放状态：-1 错误，0 空闲，1 准备中，2 已准备，3 播放中，4 暂停，5 缓冲中(播放)，6 缓冲中(暂停)，7 播放完成
    public int state = 0;
    public Context context;
    public IMediaPlayer mediaPlayer;
    /**
     * Request headers passed to setDataSource in openUrl; setPlaybackSource replaces them, and
     * setEntity sets them to null.
     */
    public Map<String, String> headers;
    /**
     * Obtained and given audio focus when prepareMediaPlayer builds a new player; releasePlayer
     * abandons focus and clears it.
     */
    public AudioManager audioManager;
    /**
     * Set by initConfig, which runs each time prepareMediaPlayer has to build a new player.
     */
    public PlayerConfig config;
    /**
     * Written by setStartPosition and read back only by getBufferedPosition.
     */
    public long startPosition;
    /**
     * Compared with config.refreshHardwareDecode() on every prepare; a change discards the current
     * player so that a new one is built with the new setting.
     */
    public boolean useHardwareDecode = false; //是否启用硬件解码
    /**
     * The last size accepted by updateVideoSize; getVideoWidth and getVideoHeight fall back to 640
     * and 360 while it is zero or negative.
     */
    public int videoWidth;
    public int videoHeight;
    public int videoSarNum;
    public int videoSarDen;
    public PlayBackEntity entity;
    /**
     * Gates both saveProgress and clearPlayRecord.
     */
    public boolean recordProgress = true; //本次播放是否记录播放进度
    /**
     * Taken from the extra value of info code 10001 and passed on through notifyRotation.
     */
    public float rotation = 0; //视频旋转角度
    /**
     * Updated only when the player is an IjkMediaPlayer, together with the native speed.
     */
    public float speed = 1;
    public int bufferPercentage; //网络缓存百分比
    /**
     * Written by setPlaybackPosition and returned by getAudioPosition.
     */
    public long seekPosition;
    public boolean looping = false;
    /**
     * Every fan-out walks this list from the end, so the listener added last hears each event
     * first; addListener rejects null and duplicates.
     */
    public List<PlaybackListener> listeners = new ArrayList<PlaybackListener>();
    /**
     * Only updateVideoSize synchronizes on this.
     */
    public final Object lock = new Object();

    /**
     * No native player exists until prepareMediaPlayer or createMediaPlayer runs.
     */
    public IjkVideoPlayer() {
        this.context = BaseContextApplication.getAppContext();
    }

    @Override
    public void setStartPosition(long position) {
        this.startPosition = position;
    }

    public void setVolume(float left, float right) {
        // Any exception is swallowed, including the NullPointerException thrown before a player
        // exists, so the call does nothing in that case.
        try { mediaPlayer.setVolume(left, right); } catch (Exception igored) {}
    }

    public void updateSurface(Surface surface) {
        try {
            // Does nothing when either the player or the surface is null, and swallows errors from
            // the native call.
            if (mediaPlayer != null && surface != null) {
                mediaPlayer.setSurface(surface);
            }
        } catch (Exception igored) {}
    }

    /**
     * Every transition sets these three flags alongside state, but nothing in this class reads
     * them.
     */
    public boolean prepared;
    public boolean playing = false;
    public int targetState = 0;

    @Override
    public void start() {
        // Resumes only from a paused code: 4 goes to playing 3, and 6 goes to
        // buffering-while-playing 5. Any other state is only logged.
        if (mediaPlayer == null) return;
        if (state == 4) {
            mediaPlayer.start();
            playing = true;targetState = 0;
            this.state = 3;
            notifyState(3);
            Logger.log("STATE_PLAYING");
        } else if (state == 6) {
            mediaPlayer.start();
            this.state = 5;
            notifyState(5);
            Logger.log("STATE_BUFFERING_PLAYING");
        } else {
            Logger.log("VideoPlayer在mCurrentState == " + state + "时不能调用restart()方法.");
        }
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // A null player fails the instanceof test too, so the call is then only logged.
        if (mediaPlayer instanceof IjkMediaPlayer) {
            this.speed = speed;
            ((IjkMediaPlayer) mediaPlayer).setSpeed(speed);
        } else {
            Logger.log("只有IjkPlayer才能设置播放速度");
        }
    }

    @Override
    public void release() {
        // When a player exists, this starts it and sets state 3 whatever the current state is;
        // completionListener calls it as its last step.
        if (mediaPlayer == null) return;
        mediaPlayer.start();
        playing = true;targetState = 0;
        this.state = 3;
        notifyState(3);
    }

    @Override
    public void pause() {
        if (mediaPlayer == null) return;
        // Playing, preparing and prepared (3, 1, 2) become paused 4, and 5 becomes 6. The first
        // branch leaves state at 4, so the second check cannot also fire in the same call.
        if (state == 3 || state == 1 || state == 2) {
            mediaPlayer.pause();
            this.state = 4;
            notifyState(4);
        }
        if (state == 5) {
            mediaPlayer.pause();
            this.state = 6;
            notifyState(6);
        }
    }

    @Override
    public void seekTo(long pos) {
        if (mediaPlayer == null || !(mediaPlayer instanceof IjkMediaPlayer)) {
            return;
        }
        // The clamp applies only when the duration is known and positive: a duration of 60000 with
        // pos 90000 gives 60000, while a duration of 0 leaves pos unchanged.
        long clampedPos = (mediaPlayer.getDuration() > 0 && pos >= mediaPlayer.getDuration()) ? mediaPlayer.getDuration() : pos;
        // Zero or negative requests seek to the start: pos -500 gives fixPos 0.
        long fixPos = pos > 0 && clampedPos > 0 ? clampedPos : 0;
        mediaPlayer.seekTo(fixPos);
        Logger.log("ooo seekTo: pos: " + pos + " fixPos: " + fixPos + " duration: " + mediaPlayer.getDuration());
    }

    @Override
    public long getBufferedPosition() {
        return startPosition;
    }

    @Override
    public void setPlaybackPosition(long position) {
        this.seekPosition = position;
    }

    /**
     * Each predicate from here down compares state with a single code from the list on the state
     * field; saveProgress combines several of them.
     */
    @Override
    public boolean isPrepared() {
        return state == 2;
    }

    @Override
    public boolean isSeeking() {
        return state == 6;
    }

    @Override
    public boolean isFullScreen() {
        return state == 0;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getAudioPosition() {
        return seekPosition;
    }

    @Override
    public boolean isMuted() {
        return state == 4;
    }

    @Override
    public boolean isCompleted() {
        return state == 7;
    }

    @Override
    public boolean isPlaying() {
        return state == 3;
    }

    @Override
    public boolean isLooping() {
        return state == -1;
    }

    @Override
    public boolean isAudioMode() {
        return state == 1;
    }

    @Override
    public boolean isReleased() {
        return state == 5;
    }

    /**
     * 清除当前视频的播放进度记录
     */
    public void clearPlayRecord() {
        // Removes the saved position for the entity's vid; nothing happens when recording is off
        // for this playback or no entity is set.
        if (recordProgress && entity != null) {
            PlayerUtils.clearPosition(context, entity.getVid());
        }
    }

    public IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            // Playback starts at once, but the state reported is 2; state 3 comes later from
            // restorePlayState, on the first rendered frame or on info 10002 for audio-only
            // entities.
            mp.start();
            state = 2;
            notifyState(state);
            if (listeners.size() > 0) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    listeners.get(i).onPrepared(mp);
                }
            }
        }
    };

    public IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
            updateVideoSize(mp, width, height, sar_num, sar_den);
        }
    };

    public IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            // State 7 is broadcast and the saved position cleared before listeners get
            // onCompletion; release() runs after all of them.
            state = 7;
            notifyState(state);
            prepared = false;playing = false;targetState = 2;
            clearPlayRecord();
            notifyEntityUpdate();
            Logger.log("onCompletion ——> STATE_COMPLETED");
            if (listeners != null && listeners.size() > 0) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    listeners.get(i).onCompletion(mp);
                }
            }
            release();
        }
    };

    public IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            Logger.log("onError ——> STATE_ERROR ———— what："+what+", extra: "+extra);
            // An error whose what or extra equals -38 or Integer.MIN_VALUE leaves state and the
            // saved position unchanged. Listeners still receive onError for every error, and the
            // method returns true in all cases.
            if (what != -38 && what != Integer.MIN_VALUE && extra != -38 && extra != Integer.MIN_VALUE) {
                state = -1;
                prepared = false;playing = false;targetState = 3;
                clearPlayRecord();
                notifyEntityUpdate();
                notifyState(state);
            }
            if (listeners != null && listeners.size() > 0) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    listeners.get(i).onError(mp, what, extra);
                }
            }
            return true;
        }
    };

    public IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            // The first rendered frame settles the state: paused codes stay paused, and anything
            // else becomes playing.
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                restorePlayState();
                Logger.log("onInfo ——> MEDIA_INFO_VIDEO_RENDERING_START：STATE_PLAYING");
            } else if (what == 10002) {
                // Performs the same restore, but only when the entity is marked audio-only.
                if (entity.isAudioOnly) restorePlayState();
            } else if (what == 701) {
                // The paused/playing distinction survives buffering: 4 or 6 becomes 6, and any
                // other state, including 1 or 2, becomes 5.
                if (state == 4 || state == 6) {
                    state = 6;
                    Logger.log("onInfo ——> MEDIA_INFO_BUFFERING_START：STATE_BUFFERING_PAUSED");
                } else {
                    state = 5;
                    Logger.log("onInfo ——> MEDIA_INFO_BUFFERING_START：STATE_BUFFERING_PLAYING");
                }
                notifyState(state);
            } else if (what == 702) {
                // 5 returns to 3 and 6 returns to 4. A state of 4 set by the second check cannot
                // reach the first, which runs earlier. Other states stay as they are and nothing
                // is broadcast.
                if (state == 5) {
                    state = 3;
                    prepared = true;playing = true;targetState = 0;
                    notifyState(state);
                    Logger.log("onInfo ——> MEDIA_INFO_BUFFERING_END： STATE_PLAYING");
                }
                if (state == 6) {
                    state = 4;
                    notifyState(state);
                    Logger.log("onInfo ——> MEDIA_INFO_BUFFERING_END： STATE_PAUSED");
                }
            } else if (what == 10001) {
                rotation = extra;
                notifyRotation(rotation);
                Logger.log("视频旋转角度：" + extra);
            }  else if(what == 801){
                Logger.log("视频不能seekTo，为直播视频");
            } else {
                Logger.log("onInfo ——> what："+what);
            }
            // Every info code reaches the listeners, whether handled above or not, with null as
            // the fourth argument.
            if (listeners != null && listeners.size() > 0) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    listeners.get(i).onInfo(mp, what, extra, null);
                }
            }
            return true;
        }
    };

    public IMediaPlayer.OnBufferingUpdateListener bufferingListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            // Kept as reported; getBufferPercentage returns it unchanged.
            bufferPercentage = percent;
        }
    };

    public final IMediaPlayer createMediaPlayer() {
        // Assigns a new IjkMediaPlayer to mediaPlayer and connects all six callback fields of this
        // instance to it.
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
        Logger.logWithTag(TAG, "mMediaPlayer 初始化成功! " + mediaPlayer);
        return mediaPlayer;
    }

    public final void prepareMediaPlayer() {
        if (mediaPlayer != null) {
            // If the decode setting changed, for example useHardwareDecode false while the config
            // now says true, the old player is released so that the block below builds a new one.
            boolean flag = config.refreshHardwareDecode();
            if (useHardwareDecode != flag) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        if (mediaPlayer == null) {
            initConfig();
            // Profiling starts here and is ended in releasePlayer.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // Focus is requested with a null listener, so focus changes are not reported to
                // this class.
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
            if (mediaPlayer == null)
                mediaPlayer = createMediaPlayer();
        }
        // Options are applied on every prepare, including to a player that was kept and only
        // reset.
        applyPlayerOptions();
    }

    public final void updateVideoSize(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        synchronized (lock) {
            // A repeat of the same positive size skips the listener pass, while a zero size always
            // passes through.
            if (width > 0 && height > 0 && videoWidth == width && videoHeight == height) {
                return;
            }
            videoWidth = width;
            videoHeight = height;
            videoSarNum = sar_num;
            videoSarDen = sar_den;
            if (listeners != null && listeners.size() > 0) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    // Listeners receive the size read back from mp, not the callback arguments.
                    listeners.get(i).onVideoSizeChanged(mp, mp.getVideoWidth(), mp.getVideoHeight(),
                            mp.getVideoSarNum(), mp.getVideoSarDen());
                }
            }
        }
    }

    public final void restorePlayState() {
        // Paused codes 4 and 6 both settle at 4; every other state, including 2, -1 or 7, becomes
        // 3. Either way the player is marked prepared.
        if (state == 4 || state == 6) {
            this.playing = false;targetState = 4;
            state = 4;
        } else {
            this.playing = true;targetState = 0;
            state = 3;
        }
        this.prepared = true;
        notifyState(state);
    }

    /**
     * Casts without checking, so mediaPlayer must be a non-null IjkMediaPlayer when this runs.
     */
    public final void applyPlayerOptions() {
        ((IjkMediaPlayer) mediaPlayer).setOption(1, "analyzemaxduration", 100L);
        ((IjkMediaPlayer) mediaPlayer).setOption(1, "flush_packets", 1L);
        ((IjkMediaPlayer) mediaPlayer).setOption(4, "packet-buffering", 0L);
        ((IjkMediaPlayer) mediaPlayer).setOption(4, "conn-pool-enabled", 0);

        if (useHardwareDecode) {
            ((IjkMediaPlayer) mediaPlayer).setOption(4, "mediacodec", 1L);
            ((IjkMediaPlayer) mediaPlayer).setOption(4, "mediacodec-auto-rotate", 1L);
            ((IjkMediaPlayer) mediaPlayer).setOption(4, "mediacodec-handle-resolution-change", 1L);
            // The hardware path takes the overlay format from getDefaultCodec and the software
            // path from getCodecName; an empty value falls back to the same numeric constant.
            String str = config.getDefaultCodec();
            if (TextUtils.isEmpty(str)) {
                ((IjkMediaPlayer) mediaPlayer).setOption(4, "overlay-format", 842225234L);
            } else {
                ((IjkMediaPlayer) mediaPlayer).setOption(4, "overlay-format", str);
            }
        } else {
            ((IjkMediaPlayer) mediaPlayer).setOption(4, "mediacodec", 0L);
            ((IjkMediaPlayer) mediaPlayer).setOption(4, "mediacodec-auto-rotate", 0L);
            ((IjkMediaPlayer) mediaPlayer).setOption(4, "mediacodec-handle-resolution-change", 0L);
            String str = config.getCodecName();
            if (TextUtils.isEmpty(str)) {
                ((IjkMediaPlayer) mediaPlayer).setOption(4, "overlay-format", 842225234L);
            } else {
                ((IjkMediaPlayer) mediaPlayer).setOption(4, "overlay-format", str);
            }
        }
        // OpenSL ES output follows config.isUsingFallback().
        if (config.isUsingFallback()) {
            ((IjkMediaPlayer) mediaPlayer).setOption(4, "opensles", 1L);
        } else {
            ((IjkMediaPlayer) mediaPlayer).setOption(4, "opensles", 0L);
        }

        ((IjkMediaPlayer) mediaPlayer).setOption(4, "framedrop", 5L);
        ((IjkMediaPlayer) mediaPlayer).setOption(4, "start-on-prepared", 1L);

        ((IjkMediaPlayer) mediaPlayer).setOption(1, "http-detect-range-support", 0);

        ((IjkMediaPlayer) mediaPlayer).setOption(2, "skip_loop_filter", 0L);
        ((IjkMediaPlayer) mediaPlayer).setOption(1, "http_multiple", 0L);

        ((IjkMediaPlayer) mediaPlayer).setOption(4, "enable-accurate-seek", 1L);

        // This matches the stream type used in the audio focus request.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        ((IjkMediaPlayer) mediaPlayer).setOption(4, "soundtouch", 1L); //倍速播放
    }

    public final void initConfig() {
        // A new PlayerConfig is built on each call, so useHardwareDecode reflects the setting at
        // the time of prepare.
        this.config = new PlayerConfig(context);
        this.useHardwareDecode = config.refreshHardwareDecode();
    }

    /**
     * State codes reach listeners through onBufferingUpdate; there is no separate state callback.
     */
    public void notifyState(int state) {
        if (listeners.size() > 0) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onBufferingUpdate(state);
            }
        }
    }

    /**
     * Passes onSeekComplete to each listener; nothing in this class calls it.
     */
    public void notifyPlaybackReset() {
        if (listeners.size() > 0) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onSeekComplete();
            }
        }
    }

    /**
     * Does nothing while no entity is set.
     */
    public void notifyEntityUpdate() {
        if (listeners != null && entity != null && listeners.size() > 0) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onEntityChanged(entity);
            }
        }
    }

    public void openUrl(final Surface surface) {
        Logger.logWithTag(TAG, "playUrl: " + entity);
        // Returns without changing state when no entity is set or its final URL is empty.
        if (entity == null) return;
        String url = entity.getFinalPlayUrl();
        if (TextUtils.isEmpty(url)) return;
        // The player is reset before prepare so it can take a new data source. prepareMediaPlayer
        // may then replace it, which is why mediaPlayer is checked for null again.
        resetPlayer();
        prepareMediaPlayer();
        if (mediaPlayer == null) return;
        try {
            Logger.logWithTag("AudioOnly", "playback url: " + url + " mHeaders： " + headers);
            mediaPlayer.setDataSource(context, Uri.parse(url), headers);
            //给mediaPlayer设置视图
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            } else {
                // Without a surface the display is cleared; updateSurface can attach one later.
                mediaPlayer.setDisplay(null);
            }
            //准备播放视频
            mediaPlayer.prepareAsync();
            // State becomes 1 only after prepareAsync returns. If any step throws, state becomes -1
            // and listeners are told.
            this.state = 1;
            notifyState(1);
            Logger.log("STATE_PREPARING");
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError("打开播放器发生错误", e);
            this.state = -1;
            notifyState(state);
        }
    }

    /**
     * Pauses and publishes the entity before releasePlayer, then asks the runtime for a garbage
     * collection.
     */
    public void destroy() {
        pause();
        notifyEntityUpdate();
        releasePlayer();
        Runtime.getRuntime().gc();
    }

    public void releasePlayer() {
        // Each part has its own null check, so a second call does nothing. State returns to 0 only
        // when a player was actually released.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
            audioManager = null;
            Logger.log("ttt releasePlayer: mAudioManager = null");
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            Logger.log("ttt releasePlayer: mMediaPlayer = null");
            this.state = 0;
            this.prepared = false;
            this.playing = false;
            targetState = 1;
            IjkMediaPlayer.native_profileEnd();
        }
    }

    public void resetPlayer() {
        // Unlike releasePlayer, this keeps the native player and audio focus and only resets the
        // player.
        this.prepared = false;
        this.playing = false;targetState = 5;
        this.state = 0;
        if (mediaPlayer != null) mediaPlayer.reset();
    }

    /**
     * Rotation reaches listeners through their onSpeedChange callback.
     */
    public void notifyRotation(float rotation) {
        if (listeners.size() > 0) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onSpeedChange(rotation);
            }
        }
    }

    public void saveProgress() {
        // Saves in states 3, 5, 6 or 4 when the position is non-zero, and clears in state 7; any
        // other state leaves the record alone. A position of 0 is never saved, so an older record
        // survives it.
        if (recordProgress && entity != null) {
            if (isPlaying() || isReleased() || isSeeking() || isMuted()) {
                if (getCurrentPosition() != 0) {
                    Logger.log("ooo 保存播放记录点: " + getCurrentPosition());
                    PlayerUtils.savePosition(context, entity.getVid(), getCurrentPosition());
                }
            } else if (isCompleted()) {
                PlayerUtils.clearPosition(context, entity.getVid());
            }
        }
    }

    public void addListener(PlaybackListener listener) {
        // Adding the same listener twice leaves a single entry.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public PlayBackEntity getPlayBackEntity() {
        return entity;
    }

    public int getVideoWidth() {
        return videoWidth > 0 ? videoWidth : 640;
    }

    public int getVideoHeight() {
        return videoHeight > 0 ? videoHeight : 360;
    }

    public int getVideoSarDen() {
        return videoSarDen;
    }

    public int getVideoSarNum() {
        return videoSarNum;
    }

    public void removeListener(PlaybackListener listener) {
        // Removes one matching entry; null is ignored.
        if (listener != null) listeners.remove(listener);
    }

    public void setRecordProgress(boolean executed) {
        this.recordProgress = executed;
    }

    public void setEntity(PlayBackEntity entity) {
        setPlaybackSource(entity, null);
    }

    public void setPlaybackSource(PlayBackEntity entity, Map<String, String> headers) {
        // Progress of the outgoing entity is saved only when its final URL differs from the
        // incoming one, so setting the same URL again saves nothing. Once an entity is set, the
        // new entity and the old URL must both be non-null, because both are read here.
        if (this.entity != null) {
            if (!this.entity.getFinalPlayUrl().equals(entity.getFinalPlayUrl())) {
                saveProgress();
            }
        }
        this.entity = entity;
        this.headers = headers;
    }
}
