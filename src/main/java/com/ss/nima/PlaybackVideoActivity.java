/*
 * Video playback screen that builds a PlayBackEntity from its intent and drives the shared
 * PlayerController singleton. onCreate parses the intent before super.onCreate, then finds the
 * controller and texture views, wires the player, installs the delegates and starts watching
 * device orientation. The texture's render callback and the player listener keep the player's
 * surface, its display size and the controller's state in step. The static helpers only forward to
 * instance methods and fields for those anonymous classes. onDestroy unwinds the listener, the
 * texture, the controller and the player in turn.
 */
package com.ss.nima;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ss.base.common.BaseActivity;
import com.ss.base.common.EventWrapper;
import com.ss.common.BaseContextApplication;
import com.ss.common.util.CustomFileProvider;
import com.ss.common.util.NetworkUtils;
import com.ss.common.util.StringUtils;
import com.ss.common.util.ToastUtils2;
import com.ss.common.util.SafeHandler;
import com.ss.nima.delegate.CaptureDelegate;
import com.ss.nima.delegate.DanceTransformDelegate;
import com.ss.nima.delegate.DownloadButtonDelegate;
import com.ss.nima.delegate.FullScreenDelegate;
import com.ss.nima.delegate.FullScreenPostVideoDelegate;
import com.ss.nima.delegate.MusicControlsDelegate;
import com.ss.nima.delegate.PlaybackGestureDelegate;
import com.ss.nima.delegate.ProgressRepeatDelegate;
import com.ss.nima.playback.IPlaybackVideoPlayerController;
import com.ss.nima.playback.PlaybackTextureController;
import com.ss.nima.playback.PlaybackVideoPlayerController;
import com.ss.nima.vplayer.IPlaybackVideoPlayer;
import com.ss.nima.vplayer.PlayBackEntity;

import app.image.util.AutoRotateListener;
import app.player.PlayerUtils;
import app.player2.PlayerController;

import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;

@Route(path = "/nima/playback")
public class PlaybackVideoActivity extends BaseActivity {
    /**
     * Also serves as the intent extra key under which start() stores the entity and parseIntent
     * reads it back.
     */
    public static final String TAG = "PlaybackVideoActivity";

    /**
     * Last orientation seen by onConfigurationChanged, and an event is posted only when the new
     * one differs from it.
     */
    public int currentOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Set from the texture's size-change callback, and attachSurfaceTexture passes these to the
     * player.
     */
    public int videoWidth;
    public int videoHeight;

    public ProgressRepeatDelegate playerDelegate;
    public FullScreenDelegate controlsDelegate;
    public PlaybackGestureDelegate gestureDelegate;
    public DanceTransformDelegate orientationDelegate;
    public DownloadButtonDelegate volumeDelegate;
    public CaptureDelegate brightnessDelegate;
    public FullScreenPostVideoDelegate fullScreenDelegate;
    public MusicControlsDelegate shareDelegate;

    public PlaybackVideoPlayerController playerController;
    public PlaybackTextureController textureController;

    public PlayBackEntity entity;

    /**
     * All its pending callbacks and messages are removed in onDestroy.
     */
    public SafeHandler loadingHelper = new SafeHandler();

    /**
     * Started in setupBackPressMonitor to report portrait and landscape changes, and stopped in
     * onDestroy.
     */
    public AutoRotateListener homeKeyWatcher = new AutoRotateListener();
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());

    /**
     * Launches this screen with the entity as an extra. Without a network connection only a toast
     * is shown, whatever the entity is. A null entity or one with no play URL gets a different
     * toast instead.
     */
    public static void start(Context context, PlayBackEntity entity) {
        if (!NetworkUtils.isConnected(BaseContextApplication.getAppContext())) {
            ToastUtils2.show(context.getResources().getString(R.string.cmm_no_network));
            return;
        }

        if (entity != null && entity.getPlayUrl() != null) {
            Logger.log("开始播放: " + entity);
            Intent intent = new Intent();

            intent.putExtra(TAG, entity);

            intent.setClass(context, PlaybackVideoActivity.class);
            context.startActivity(intent);
        } else {
            ToastUtils2.show(context.getResources().getString(R.string.cmm_un_legal));
        }
    }

    @Override
    public void updateBackgroundState(EventWrapper event) {
        super.updateBackgroundState(event);

        // The first two codes are only logged, and the third toggles the controller's controls.
        // Any other code gets no handling beyond the base class.
        int code = event.getEventCode();
        switch (code) {
            case 57346:
            case 57347:
                Logger.log("后台状态: " + isInBackground());
                break;
            case 57351:
                if (playerController != null) {
                    playerController.toggleControls();
                }
                break;
        }
    }

    /**
     * These static forwarders let the anonymous callbacks below reach instance methods and fields.
     */
    public static void attachSurface(PlaybackVideoActivity activity) {
        activity.attachSurfaceTexture();
    }

    public static void applyVideoSizeFor(PlaybackVideoActivity activity, int a, int b, int c, int d) {
        activity.applyVideoSize(a, b, c, d);
    }

    /**
     * Asks the controller to enter fullscreen if one is bound.
     */
    public void pausePlayback() {
        if (playerController != null) {
            playerController.requestFullscreen();
        }
    }

    public static void setState(PlaybackVideoActivity activity, int a) {
        activity.release(a);
    }

    /**
     * Does nothing until parseIntent has set an entity. Otherwise it posts the entity in an event,
     * points the player's video surface at the texture's surface when one exists, and calls
     * applyEntityTitle on the controller.
     */
    public final void release(int from) {
        if (entity == null) {
            return;
        }

        postEvent(new EventWrapper<>(57352, entity));
        if (textureController != null && textureController.getSurface() != null) {
            PlayerController.getInstance().setVideoSurface(textureController.getSurface());
        }

        if (playerController != null) {
            playerController.applyEntityTitle();
        }
    }

    /**
     * Returns the stored value unchanged.
     */
    public static int setVideoWidth(PlaybackVideoActivity activity, int a) {
        activity.videoWidth = a;
        return a;
    }

    public static int setVideoHeight(PlaybackVideoActivity activity, int b) {
        activity.videoHeight = b;
        return b;
    }

    /**
     * Asks the controller to leave fullscreen if one is bound.
     */
    public void stopPlayback() {
        if (playerController != null) {
            playerController.tryExitFullscreen();
        }
    }

    /**
     * Looks up the file path in the media DATA column for a content URI. Any other scheme, a null
     * cursor, an empty cursor or a missing column leaves the result as the empty string.
     */
    public String getPathFromUri(Uri uri) {
        uri.toString();
        String path = "";

        String[] projection = new String[]{MediaStore.Video.Media.DATA};

        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(projection[0]);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                // Closed whether or not a row was found.
                cursor.close();
            }

            return path;
        }

        return path;
    }

    /**
     * From the render callback, a and b are the player's video width and height, and c and d are
     * the sample aspect ratio numerator and denominator. The texture always gets all four values,
     * but the player is told the display size only while it is playing.
     */
    public final void applyVideoSize(int a, int b, int c, int d) {
        if (textureController != null) {
            textureController.setTextureBounds(a, b, c, d);
        }

        if (PlayerController.getInstance().isPlaying()) {
            PlayerController.getInstance().setDisplaySize(a, b);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_playback;
    }

    /**
     * Each delegate is built on this activity. The first is given the shared video player, and
     * every other one is attached to contentView, which is why onCreate calls this after
     * super.onCreate.
     */
    public final void initDelegates() {
        playerDelegate = new ProgressRepeatDelegate(this);
        playerDelegate.setPlayer(PlayerController.getInstance().getVideoPlayer());

        controlsDelegate = new FullScreenDelegate(this);
        controlsDelegate.setRootView(contentView);

        gestureDelegate = new PlaybackGestureDelegate(this);
        gestureDelegate.setRootView(contentView);

        orientationDelegate = new DanceTransformDelegate(this);
        orientationDelegate.setRootView(contentView);

        volumeDelegate = new DownloadButtonDelegate(this);
        volumeDelegate.setRootView(contentView);

        brightnessDelegate = new CaptureDelegate(this);
        brightnessDelegate.setRootView(contentView);

        fullScreenDelegate = new FullScreenPostVideoDelegate(this);
        fullScreenDelegate.setRootView(contentView);

        shareDelegate = new MusicControlsDelegate(this);
        shareDelegate.setRootView(contentView);
    }

    /**
     * Hands the shared player and the current entity to the controller, then sets it muted and
     * resuming from the last position. Next it registers the render callback and installs the
     * controller callbacks, and finally prepare(entity) loads the media. onCreate sets the player
     * volume to full after this returns.
     */
    public final void setupPlayer() {
        playerController.setVideoPlayer(PlayerController.getInstance().getVideoPlayer());
        playerController.setPlayBackEntity(entity);

        PlayerController.getInstance().setMuted(true);
        playerController.setContinueFromLastPosition(true);

        textureController.addRenderCallback(renderCallback);
        playerController.setCallback(new IPlaybackVideoPlayerController.VideoCallback() {
            @Override
            public void onFullscreen() {
                if (textureController != null && textureController.getSurface() != null) {
                    PlayerController.getInstance().setVideoSurface(textureController.getSurface());
                }
            }

            @Override
            @SuppressLint("SourceLockedOrientationActivity")
            public void onSeekTo(int direction) {
                // Direction 2 hides the action bar and locks to sensor landscape, direction 1
                // forces portrait, and any other value does nothing.
                if (direction == 2) {
                    PlayerUtils.hideActionBarFullscreen(getSelf());
                    Activity activity = PlayerUtils.getActivity(getSelf());
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

                } else if (direction == 1) {
                    Activity activity = PlayerUtils.getActivity(getSelf());
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }

            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        // Called after the callbacks above are registered, so the entity is prepared with them
        // already in place.
        PlayerController.getInstance().prepare(entity);
    }

    /**
     * Returns the controller's fullscreen state, not the player's, and false when no controller is
     * bound.
     */
    public boolean isPlaying() {
        if (playerController != null) {
            return playerController.isFullscreen();
        }

        return false;
    }

    /**
     * Keeps the shared player bound to this view's SurfaceTexture as it is created, resized and
     * destroyed.
     */
    public PlaybackTextureController.IRenderCallback renderCallback = new PlaybackTextureController.IRenderCallback() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The entity is rebound first. The player's video size and sample aspect ratio then
            // reach applyVideoSize.
            setState(PlaybackVideoActivity.this, 1);
            applyVideoSizeFor(PlaybackVideoActivity.this, PlayerController.getInstance().getVideoWidth(),
                    PlayerController.getInstance().getVideoHeight(),
                    PlayerController.getInstance().getPlayerImpl().getPlayer().getVideoSarNum(),
                    PlayerController.getInstance().getPlayerImpl().getPlayer().getVideoSarDen());

            // A playing player is paused before the new surface texture and its size are handed
            // over.
            if (PlayerController.getInstance().isPlaying()) {
                PlayerController.getInstance().pause();
            }
            PlayerController.getInstance().setSurfaceTexture(surface, width, height);
        }

        @Override
        public void onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // When the texture goes away, start is called only if the player already reports
            // playing, so a paused player stays paused.
            if (PlayerController.getInstance().isPlaying()) {
                PlayerController.getInstance().start();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            if (PlayerController.getInstance().isPlaying()) {
                PlayerController.getInstance().setViewSize(width, height);
            }

            // The new size is stored whether or not the player is playing, for later use by
            // attachSurfaceTexture.
            setVideoWidth(PlaybackVideoActivity.this, width);
            setVideoHeight(PlaybackVideoActivity.this, height);
        }
    };

    /**
     * Builds a fresh entity. The play URL comes from the parcelled entity, or else from the intent
     * data URI, and non-empty title and url string extras then override both. Example: a content
     * URI with no entity extra gives the DATA column path, an empty title, and local and music
     * both false.
     */
    public final void parseIntent(Intent intent) {
        String playUrl = null;
        PlayBackEntity entity = intent.getParcelableExtra(TAG);
        if (entity != null) {
            playUrl = entity.getPlayUrl();
        }

        if (TextUtils.isEmpty(playUrl)) {
            CustomFileProvider.UriHelper uriHelper = CustomFileProvider.create(this, getPackageName() + ".fileprovider");
            Uri data = intent.getData();

            if (data != null && data.getScheme() != null) {
                // Streaming schemes are played as the URI string itself, and the http prefix test
                // already matches https.
                if (data.getScheme().startsWith("http") || data.getScheme().startsWith("https")
                        || data.getScheme().startsWith("rtmp") || data.getScheme().startsWith("rtsp")) {
                    playUrl = data.toString();
                } else {
                    try {
                        if (ContentResolver.SCHEME_CONTENT.equals(data.getScheme())) {
                            playUrl = getPathFromUri(data);
                        } else {
                            // Other schemes go through the helper created with the package's
                            // fileprovider authority, and any exception leaves playUrl null.
                            playUrl = uriHelper.getFile(data).getAbsolutePath();
                        }
                    } catch (Exception e) {
                        // leave the url unresolved when the uri can't be mapped to a path
                    }
                }
            }
        }

        // Title and flags are copied from the incoming entity, or are empty and false when there
        // is none.
        String title = entity == null ? "" : entity.getTitle();
        boolean isLocal = entity != null && entity.isLocal();
        boolean isMusic = entity != null && entity.isMusic();

        PlayBackEntity entityNew = new PlayBackEntity();
        entityNew.title = title;
        entityNew.playUrl = playUrl;
        entityNew.setLocal(isLocal);
        entityNew.setMusic(isMusic);
        entityNew.video_pic = "http://img1.c.yinyuetai.com/video/mv/181127/0/b8af67fe6265f1497a6afb271a21ecf6_240x135.jpg";

        // The extras are applied last, so their non-empty values win over both the entity and the
        // data URI.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String extraTitle = extras.getString("title");
            String extraUrl = extras.getString("url");

            if (StringUtils.isNotEmpty(extraTitle)) {
                entityNew.title = extraTitle;
            }

            if (StringUtils.isNotEmpty(extraUrl)) {
                entityNew.playUrl = extraUrl;
            }
        }
        // The activity's entity is replaced only after the new one is fully built.
        this.entity = entityNew;
    }

    public void initViews() {

    }

    /**
     * Rebinds only when the texture already has a SurfaceTexture and the player is playing. It
     * uses the size stored by the last size change, which stays 0 by 0 until one has happened.
     */
    public final void attachSurfaceTexture() {
        if (textureController == null) {
            return;
        }

        if (textureController.getSurfaceTexture() != null && PlayerController.getInstance().isPlaying()) {
            PlayerController.getInstance().setSurfaceTexture(textureController.getSurfaceTexture(), videoWidth, videoHeight);
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen the back key only leaves fullscreen. Otherwise the activity goes back and
        // is finished.
        if (playerController != null && playerController.isFullscreen()) {
            if (playerController != null) {
                playerController.tryExitFullscreen();
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Configuration changes before creation has completed are ignored, so currentOrientation
        // keeps its old value.
        if (!isCreated()) {
            return;
        }

        if (currentOrientation != newConfig.orientation) {
            currentOrientation = newConfig.orientation;
            // The event carries true for landscape and false for any other orientation.
            postEvent(new EventWrapper<>(57345, currentOrientation == Configuration.ORIENTATION_LANDSCAPE));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Parsed before super.onCreate, so the entity is already set during the base class's
        // creation steps.
        parseIntent(getIntent());

        super.onCreate(savedInstanceState);

        playerController = (PlaybackVideoPlayerController) contentView.findViewById(R.id.playback_controller);
        textureController = (PlaybackTextureController) contentView.findViewById(R.id.playback_texture);

        initViews();
        // setupPlayer uses both views found above, and initDelegates follows it.
        setupPlayer();
        PlayerUtils.hideActionBarFullscreen(this);

        initDelegates();

        PlayerController.getInstance().addListener(playerListener);
        PlayerController.getInstance().setVolume(1.0f, 1.0f);

        setupBackPressMonitor();
    }

    /**
     * Forwards player events to the controller and the texture. Completion, error, prepare and
     * entity-change events are ignored.
     */
    public IPlaybackVideoPlayer.PlaybackListener playerListener = new IPlaybackVideoPlayer.PlaybackListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            if (playerController != null) {
                playerController.onPlayerStateChanged(percent);
            }
        }

        @Override
        public void onCompletion(IMediaPlayer player) {
        }

        @Override
        public void onError(IMediaPlayer player, int arg1, int arg2) {

        }

        @Override
        public void onInfo(IMediaPlayer player, int arg1, int arg2, Object data) {
            // Rendering start resets the controller and starts its progress updates again. Any
            // info while resumed reattaches the texture to the player.
            if (arg1 == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (playerController != null) {
                    playerController.onReset();
                    playerController.startProgressUpdates();
                }
            }

            if (isResumed()) {
                attachSurface(PlaybackVideoActivity.this);
            }
        }

        @Override
        public void onPrepared(IMediaPlayer player) {

        }

        @Override
        public void onSeekComplete() {
            // After a seek, the texture's surface is set on the player again when it exists.
            if (textureController != null && textureController.getSurface() != null) {
                PlayerController.getInstance().setVideoSurface(textureController.getSurface());
            }
        }

        @Override
        public void onVideoSizeChanged(IMediaPlayer player, int arg1, int arg2, int arg3, int arg4) {
            // The width, height and two aspect-ratio values arrive in the order applyVideoSize
            // expects.
            applyVideoSizeFor(PlaybackVideoActivity.this, arg1, arg2, arg3, arg4);
        }

        @Override
        public void onSpeedChange(float speed) {
            if (textureController != null) {
                // The speed value is passed to rotateTexture unchanged.
                textureController.rotateTexture(speed);
            }
        }

        @Override
        public void onEntityChanged(PlayBackEntity entity) {

        }
    };

    @Override
    public void onDestroy() {
        // The teardown order is: pending handler work and orientation watching stop first, then
        // the listener is detached so player events no longer reach these views. After that the
        // texture is released, the controller reset, and the shared player stopped before
        // super.onDestroy.
        loadingHelper.removeCallbacksAndMessages(null);
        homeKeyWatcher.stop();

        PlayerController.getInstance().removeListener(playerListener);
        if (textureController != null) {
            textureController.release();
            textureController.removeRenderCallback(renderCallback);
        }

        if (playerController != null) {
            playerController.onReset();
        }
        PlayerController.getInstance().stop();

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is parsed before super.onNewIntent. The player is then set up again for
        // the new entity, and release rebinds the surface and posts the entity.
        parseIntent(intent);

        super.onNewIntent(intent);
        setupPlayer();
        setState(PlaybackVideoActivity.this, 2);
    }

    @Override
    public void onResume() {
        super.onResume();

        // There is nothing to rebind until onCreate has found the texture view.
        if (textureController == null) {
            return;
        }

        // A playing player gets the SurfaceTexture through attachSurface, and otherwise the
        // texture's Surface is set directly.
        if (PlayerController.getInstance().isPlaying()) {
            attachSurface(this);
        } else {
            PlayerController.getInstance().setSurface(textureController.getSurface());
        }
    }

    /**
     * Watches device orientation: portrait leaves fullscreen and landscape enters it, each skipped
     * if the previous orientation report came less than a second earlier.
     */
    public final void setupBackPressMonitor() {
        homeKeyWatcher.start(this, new AutoRotateListener.OrientationCallback() {
            private long lastClickTime = 0;

            @Override
            public void onPortrait() {
                // Unlike onLandscape, this returns before the timing check when no controller is
                // bound, so lastClickTime is not updated in that case.
                if (playerController == null) {
                    return;
                }

                if (isDoubleClick()) {
                    //防止连续点击
                    return;
                }

                if (playerController != null) {
                    playerController.tryExitFullscreen();
                }
            }

            @Override
            public void onLandscape() {
                if (isDoubleClick()) {
                    return;
                }

                if (playerController != null) {
                    playerController.requestFullscreen();
                }
            }

            // Shared by both orientation callbacks, so a landscape report 500 ms after a portrait
            // one is dropped. The timestamp is updated even on dropped calls, so a steady stream
            // of reports less than a second apart is dropped entirely.
            private boolean isDoubleClick() {
                long time = System.currentTimeMillis();
                boolean double_temp = time - lastClickTime < 1000;

                lastClickTime = System.currentTimeMillis();
                return double_temp;
            }
        });
    }
}
