/*
 * Wraps BasePlayer so video renders on a texture view that can be moved between containers.
 * attachPlayerTo creates the PlaybackTextureController on first use and reparents it. Once its
 * surface texture is available, the render callback hands the surface to the player and sizes the
 * texture from the video dimensions. play records the url, adds or removes the player listener,
 * starts playback and binds any surface already present, so the surface is bound whether the
 * texture appears before or after play. detachPlayerFrom removes the view and releases the
 * controller, so the next attach builds a new one.
 */
package com.ss.base.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ss.base.R
import com.ss.base.player.bean.PlayBackEntity
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import playback.BasePlayer
import playback.VideoPlayerListener

class BaseLivePlayer : BasePlayer() {


  fun attachPlayerTo(vContainer: ViewGroup) {
    // The target container is cleared first, so anything else already in it is discarded.
    vContainer.removeAllViews()
    if (textureController == null) {
      initTextureController(vContainer.context)
    }
    // A controller still inside another container is removed from it first, because a view can
    // have only one parent.
    if (textureController?.parent != null) {

      val p = textureController?.parent as ViewGroup

      p.removeView(textureController)
      textureController?.visibility = View.VISIBLE
      val container = vContainer.layoutParams as RelativeLayout.LayoutParams
      vContainer.layoutParams = container
    }
    vContainer.addView(textureController)
  }


  private fun bindSurface(controller: PlaybackTextureController?) {
    // Nothing is bound until the controller exists and has a surface, and the render callback
    // repeats this bind when the texture becomes available.
    val surface = controller?.surface ?: return

    setSurface(surface)
  }


  var textureController: PlaybackTextureController? = null

  fun initTextureController(context: Context) {
    textureController = PlaybackTextureController(context)
    textureController?.addRenderCallback(renderCallback)
  }

  var renderCallback = object : PlaybackTextureController.IRenderCallback {
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture,
        width: Int,
        height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) {
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture,
        width: Int,
        height: Int) {
      bindSurface(textureController)
      // Uses the player's current video size and sample aspect ratio, so a surface that arrives
      // after playback has started is still laid out to match.
      updateVideoSize(textureController, getVideoWidth(), getVideoHeight())
    }

  }


  val currentPosition: Long
    get() = getPlayer().getCurrentPosition()

  val duration: Long
    get() = getPlayer().getDuration()

  fun releaseTextureController() {
    textureController?.let {
      it.releaseSurfaces()
      it.removeRenderCallback(renderCallback)
      // Clearing the field makes the next attachPlayerTo create a fresh controller.
      textureController = null
    }
  }

  private fun updateVideoSize(controller: PlaybackTextureController?, width: Int, height: Int) {
    controller?.layoutTexture(width, height, getVideoSarNum(), getVideoSarDen())
  }

  var url = ""

  fun play(url: String) {
    this.url = url
    // A non-empty url attaches playerListener and an empty one removes it, so size updates and
    // error toasts follow only non-empty urls.
    if (StringUtils.isNotEmpty(url)) {
      addPlayerListener(playerListener)
    } else {
      removePlayerListener(playerListener)
    }
    val aEntity = PlayBackEntity()
    aEntity.title = ""
    aEntity.playUrl = this.url
    startPlay(aEntity)

    bindSurface(textureController)
  }


  val playerListener = object : VideoPlayerListener {
    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
      // Re-lays out the texture whenever the player reports new video dimensions.
      updateVideoSize(textureController, width, height)
    }

    override fun onStateChanged(state: Int) {
    }

    override fun onPrepared(mp: MediaPlayer) {
    }

    override fun onInfo(mp: MediaPlayer, what: Int, arg: Int, bundle: Any?) {
    }

    override fun onCompletion(mp: MediaPlayer) {
    }

    override fun onError(mp: MediaPlayer, framework_err: Int, impl_err: Int) {
      ToastUtils2.showToast(R.string.playbacks_video_error)
    }

    override fun onPlaybackInfo(info: PlayBackEntity) {
    }
  }

  fun stopPlayback() {
    getPlayer().stop()
  }

  fun seekToStart() {
    getPlayer().setPlayPosition(0)
    getPlayer().seekTo(0)
  }

  fun togglePlayPause() {
    // Does nothing until play has stored a non-empty url.
    if (url.isNullOrEmpty()) {
      return
    }
    if (getPlayer().isPlaying()) {
      getPlayer().pause()
    } else {
      getPlayer().start()
    }
  }

  fun detachPlayerFrom(vContainer: ViewGroup) {
    vContainer.removeAllViews()
    if (textureController?.parent != null) {

      val p = textureController?.parent as ViewGroup

      p.removeView(textureController)
    }

    // After the view is taken out of its parent, the controller's surfaces are released and its
    // callback is removed.
    releaseTextureController()
  }
}
