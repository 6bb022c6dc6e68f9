/*
 * Overlay that renders SecondaryPlayer's video into a texture view inside its layout. When the
 * window is created, it subscribes a playback listener and registers for surface events. Once the
 * surface texture is available, it builds a playback entity, hands the surface to the player,
 * prepares playback, and sizes the texture from the player's current video dimensions. Later size
 * changes reach the texture through the listener. canShow returns true, so the overlay is
 * requested on every resumed AppCompatActivity that passes the back-press check.
 */
package floatwindow;

import android.graphics.SurfaceTexture;
import android.view.View;

import app.player2.SecondaryPlayer;

import com.ss.nima.R;
import com.ss.nima.playback.PlaybackTextureController;
import com.ss.nima.vplayer.IPlaybackVideoPlayer;
import com.ss.nima.vplayer.PlayBackEntity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoFloatWindow extends FloatWindowController {
    public PlayBackEntity playEntity;
    public PlaybackTextureController textureController;
    /**
     * Only size and speed events are acted on; the other events do nothing.
     */
    public IPlaybackVideoPlayer.PlaybackListener playerListener = new IPlaybackVideoPlayer.PlaybackListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
        }

        @Override
        public void onCompletion(IMediaPlayer mp) {

        }

        @Override
        public void onBufferingUpdate(int percent) {

        }

        @Override
        public void onSeekComplete() {

        }

        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            applyVideoSize(width, height, sarNum, sarDen);
        }

        @Override
        public void onError(IMediaPlayer mp, int what, int extra) {

        }

        @Override
        public void onInfo(IMediaPlayer mp, int what, int extra, Object obj) {

        }

        @Override
        public void onSpeedChange(float speed) {
            // The speed value is passed to rotateTexture as given. textureController is null until
            // the window has first been created.
            if (textureController != null) {
                textureController.rotateTexture(speed);
            }
        }

        @Override
        public void onEntityChanged(PlayBackEntity entity) {

        }
    };

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void onDestroyWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.nn_float_window_demo3;
    }

    @Override
    public void onWindowCreated(View view) {
        // The listener subscribes before the texture view is found. On first creation, size and
        // speed events that arrive early are skipped by the null checks.
        SecondaryPlayer.getInstance().addListener(playerListener);
        textureController = view.findViewById(R.id.float_textureView);
        textureController.addRenderCallback(new PlaybackTextureController.IRenderCallback() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The entity is created here rather than earlier, so bindSurface's null check
                // passes only after a surface texture has been reported.
                createPlayEntity();
                bindSurface();
                // Reads the player's present size and sample aspect ratio, so the texture is sized
                // without waiting for the next size event.
                applyVideoSize(SecondaryPlayer.getInstance().getVideoWidth(), SecondaryPlayer.getInstance().getVideoHeight(), SecondaryPlayer.getInstance().getPlayer().getVideoSarNum(), SecondaryPlayer.getInstance().getPlayer().getVideoSarDen());
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public void onSurfaceTextureDestroyed(SurfaceTexture surface) {
            }
        });

    }

    public final void bindSurface() {
        if (playEntity == null) {
            return;
        }
        // The surface is set before prepare and the video surface after it. Both steps are
        // guarded, so prepare still runs when no surface is available.
        if (textureController != null && textureController.getSurface() != null) {
            SecondaryPlayer.getInstance().setSurface(textureController.getSurface());
        }
        SecondaryPlayer.getInstance().prepare(playEntity);
        if (textureController != null && textureController.getSurface() != null) {
            SecondaryPlayer.getInstance().setVideoSurface(textureController.getSurface());
        }
    }

    public final void applyVideoSize(int videoWidth, int videoHeight, int sarNum, int sarDen) {
        if (textureController != null) {
            // sarNum and sarDen are the sample aspect ratio, passed through as the player reports
            // them.
            textureController.setTextureBounds(videoWidth, videoHeight, sarNum, sarDen);
        }
    }

    public final void createPlayEntity() {
        // Each new surface produces a new entity that replaces any earlier one. The playback URL
        // is fixed.
        playEntity = new PlayBackEntity();
        playEntity.playUrl = "https://media.example/vod/sample/540p/sample_540p.m3u8";
    }
}
