/*
 * Provides one shared controller that keeps BasePlayer's methods but routes them to a lazily
 * created PlaybackVideoPlayerWrapper instead of the inherited IjkVideoPlayer. Surface, texture,
 * viewport and size setters configure the wrapper, and prepare hands it the PlayBackEntity.
 * Queries such as position, duration, title and URL read back from the wrapper. Because the
 * instance is a singleton, the surface and entity set by one caller are what every other caller
 * sees.
 */
package app.player2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.ss.common.util.FontTextUtils;
import com.ss.nima.vplayer.IPlaybackVideoPlayer;
import com.ss.nima.vplayer.PlayBackEntity;
import com.ss.nima.vplayer.PlaybackVideoPlayerWrapper;

public class PlayerController extends BasePlayer {

    public PlaybackVideoPlayerWrapper playerImpl;

    public static class PlayerControllerHolder {
        /**
         * The holder class is initialized on first access, so the controller is built on the first
         * getInstance call, and JVM class initialization ensures that happens once.
         */
        public static final PlayerController INSTANCE = new PlayerController();
        public static PlayerController get() {
            return INSTANCE;
        }
    }

    public static PlayerController getInstance(){
        return PlayerControllerHolder.get();
    }

    /**
     * Creates the wrapper on first use and returns that same object afterwards. Every other method
     * here reaches the wrapper through this call, so none of them sees a null wrapper.
     */
    public PlaybackVideoPlayerWrapper getPlayerImpl() {
        if (playerImpl == null) {
            playerImpl = new PlaybackVideoPlayerWrapper();
        }
        return playerImpl;
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public PlayBackEntity getPlayBackEntity(){
        return getPlayerImpl().getPlayBackEntity();
    }

    public IPlaybackVideoPlayer getVideoPlayer(){
        return getPlayerImpl().getPlayer();
    }

    /**
     * Reports the wrapper's active state; this class keeps no playing flag of its own.
     */
    public boolean isPlaying(){
        return getPlayerImpl().isActive();
    }

    public void setMuted(boolean mute){
        getPlayerImpl().setMuted(mute);
    }

    public void setVolume(float volume1, float volume2){
        getPlayerImpl().setVolume(volume1, volume2);
    }

    @Override
    public void setVideoSurface(Surface surface) {
        getPlayerImpl().setSurface(surface);
    }

    @Override
    public void setSurface(Surface surface) {
        getPlayerImpl().attachSurface(surface);
    }

    /**
     * Position and duration come from the wrapper's underlying player and are narrowed to int by
     * the cast.
     */
    @Override
    public int getCurrentPosition() {
        return (int) getPlayerImpl().getPlayer().getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return (int) getPlayerImpl().getPlayer().getDuration();
    }

    @Override
    public int getVideoWidth() {
        return getPlayerImpl().getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return getPlayerImpl().getVideoHeight();
    }

    /**
     * When no entity has been prepared, this getter and getPlayUrl2 return an empty string instead
     * of reading from a null entity.
     */
    public String getTitle2() {
        if (getPlayerImpl().getPlayBackEntity() != null) {
            return FontTextUtils.safeString(getPlayerImpl().getPlayBackEntity().getTitle());
        }
        return "";
    }

    public String getPlayUrl2() {
        if (getPlayerImpl().getPlayBackEntity() != null) {
            return FontTextUtils.safeString(getPlayerImpl().getPlayBackEntity().getPlayUrl());
        }
        return "";
    }


    public void setSurfaceTexture(SurfaceTexture surface, int width, int height) {
        getPlayerImpl().updateSurfaceTexture(surface, width, height);
    }

    /**
     * setViewSize sets the wrapper's viewport, while setDisplaySize sets its texture size; the two
     * are stored separately, so a 1080 by 1920 viewport can be given a 1280 by 720 texture.
     */
    public void setViewSize(int width, int height) {
        getPlayerImpl().setViewportSize(width, height);
    }

    public void setDisplaySize(int width, int height) {
        getPlayerImpl().setTextureSize(width, height);
    }

    public void start() {
        getPlayerImpl().pauseGl();
    }

    public void pause(){
        getPlayerImpl().resume();
    }


    @Override
    public void stop(){
        getPlayerImpl().release();
    }

    @Override
    public void prepare(PlayBackEntity entity){
        getPlayerImpl().setPlayBackEntity(entity);
    }

    @Override
    public void addListener(IPlaybackVideoPlayer.PlaybackListener listener){
        getPlayerImpl().addPlayerListener(listener);
    }

    @Override
    public void removeListener(IPlaybackVideoPlayer.PlaybackListener listener){
        getPlayerImpl().setPlayerListener(listener);
    }

    public void setCallback(BitmapListener listener) {
        getPlayerImpl().setBitmapListener(listener);
    }
}
