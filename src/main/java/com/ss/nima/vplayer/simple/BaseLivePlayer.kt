/*
 * Plays a URL through BasePlayer onto a PlaybackTextureController view that this class creates,
 * moves between containers and releases. The surface is bound in two places: renderCallback binds
 * it when the texture becomes available, and playUrl binds it after prepare in case the texture is
 * already up. detachFromContainer releases the controller, so the next attachToContainer builds a
 * fresh one.
 */
package com.ss.nima.vplayer.simple

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.nima.playback.PlaybackTextureController
import com.ss.nima.vplayer.IPlaybackVideoPlayer
import com.ss.nima.vplayer.PlayBackEntity
import app.player2.BasePlayer
import tv.danmaku.ijk.media.player.IMediaPlayer

class BaseLivePlayer : BasePlayer() {
    companion object {
        fun applySurface(mplayer: BaseLivePlayer, textureController: PlaybackTextureController?) {
            mplayer.bindSurface(textureController)
        }

        fun applyVideoSize(mplayer: BaseLivePlayer, textureController: PlaybackTextureController?, left: Int, top: Int, width: Int, height: Int) {
            mplayer.setVideoSize(textureController, left, top, width, height)
        }
    }

    /**
     * This is null until createTextureController runs and again after releaseController, and both
     * listener objects read it at call time.
     */
    var textureController: PlaybackTextureController? = null
        private set

    val renderCallback: PlaybackTextureController.IRenderCallback = object : PlaybackTextureController.IRenderCallback {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            // bindSurface skips a null surface, so this call attaches the player once the texture
            // reports that it is ready.
            applySurface(this@BaseLivePlayer, textureController)

            applyVideoSize(this@BaseLivePlayer, textureController,  videoWidth, videoHeight, getPlayer().getVideoSarNum(), getPlayer().getVideoSarDen())
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture) {}

        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {}
    }

    val playerListener: IPlaybackVideoPlayer.PlaybackListener = object : IPlaybackVideoPlayer.PlaybackListener{
        override fun onSpeedChange(speed: Float) {
            textureController?.rotateTexture(speed)
        }

        override fun onVideoSizeChanged(iMediaPlayer: IMediaPlayer, width: Int, height: Int, sarNum: Int, sarDen: Int) {
            applyVideoSize(this@BaseLivePlayer, textureController, width, height, sarNum, sarDen)
        }

        override fun onPrepared(iMediaPlayer: IMediaPlayer) {}
        override fun onCompletion(iMediaPlayer: IMediaPlayer) {}
        override fun onBufferingUpdate(percent: Int) {}
        override fun onSeekComplete() {}
        override fun onInfo(mp: IMediaPlayer, what: Int, extra: Int, obj: Any?) {}
        override fun onError(iMediaPlayer: IMediaPlayer, what: Int, extra: Int) {
            ToastUtils2.show(R.string.playbacks_video_error)
        }

        override fun onEntityChanged(entity: PlayBackEntity) {}
    }
    private var url: String = ""

    fun bindSurface(textureController: PlaybackTextureController?) {
        // This does nothing without a controller or before its surface exists, and renderCallback
        // binds again later.
        if(null != textureController && null != textureController.surface) {
            setVideoSurface(textureController.surface)
        }
    }

    fun setVideoSize(textureController: PlaybackTextureController?, left: Int, top: Int, width: Int, height: Int) {
        textureController?.setTextureBounds(left, top, width, height)
    }

    fun createTextureController(context: Context){
        textureController =  PlaybackTextureController(context)
        textureController?.addRenderCallback(renderCallback)
    }

    fun attachToContainer(videoContainer: ViewGroup) {

        // Clears the container first, so any views already in it are discarded.
        videoContainer.removeAllViews()
        if (textureController == null) {
            createTextureController(videoContainer.context)
        }

        // remove view from parent;
        if (textureController?.parent != null) {
            // A controller still held by another parent must be removed first, because addView
            // throws IllegalStateException for a child that already has a parent.
            val parent: ViewGroup = (textureController?.parent as ViewGroup)
            parent.removeView(textureController)
            textureController?.visibility = View.VISIBLE
            // Requires the container's layout params to be RelativeLayout.LayoutParams, otherwise
            // the cast throws ClassCastException.
            videoContainer.layoutParams =  videoContainer.layoutParams  as RelativeLayout.LayoutParams
        }

        videoContainer.addView(textureController)
    }

    fun releaseController(){
        // Releases the controller, unregisters renderCallback and drops the reference, so the next
        // attach creates a new controller.
        textureController?.apply {
            release()
            removeRenderCallback(renderCallback)
            textureController= null
        }
    }

    fun detachFromContainer(videoContainer: ViewGroup) {
        videoContainer.removeAllViews()

        // remove view from parent;
        if (textureController?.parent != null) {
            // Removes the controller from whichever parent holds it, even one other than
            // videoContainer, before it is released.
            val parent: ViewGroup = (textureController?.parent as ViewGroup)
            parent.removeView(textureController)
        }

        releaseController()
    }

    fun playUrl(url: String) {
        this.url = url
        // A non-empty URL registers playerListener and an empty one removes it, and the entity is
        // prepared in either case.
        if(StringUtils.isNotEmpty(url)){
            this.addListener(playerListener)
        }else{
            this.removeListener(playerListener)
        }
        val mEntity = PlayBackEntity().apply {
            title = ""
            playUrl = this@BaseLivePlayer.url
        }
        prepare(mEntity)
        // Binds again here in case the texture became available before prepare ran.
        bindSurface(textureController)
    }

}
