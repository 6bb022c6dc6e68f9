package com.ss.files.ui

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

/**
 * A TextureView that plays one video file with the platform MediaPlayer, drawing into the view's
 * surface once it is ready.
 */
class ZFileVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    var videoPath: String = ""
    var player: MediaPlayer? = null
        private set
    private var surface: Surface? = null
    var onError: (() -> Unit)? = null
    var onCompletion: (() -> Unit)? = null

    init {
        surfaceTextureListener = this
    }

    fun play() {
        val mp = player
        if (mp != null) {
            mp.start()
            return
        }
        var created: MediaPlayer? = null
        try {
            val newPlayer = MediaPlayer().also { created = it }
            // The picture shows once the surface is ready; until then only the sound plays.
            surface?.let { newPlayer.setSurface(it) }
            newPlayer.setDataSource(videoPath)
            newPlayer.setOnCompletionListener { onCompletion?.invoke() }
            newPlayer.prepare()
            newPlayer.start()
            player = newPlayer
        } catch (e: Exception) {
            created?.release()
            e.printStackTrace()
            onError?.invoke()
        }
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun release() {
        player?.release()
        player = null
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        player?.setSurface(surface)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        player?.setSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
