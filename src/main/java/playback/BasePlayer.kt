package playback

import android.view.Surface
import com.ss.base.player.bean.PlayBackEntity

/**
 * Base of the app's players: one VideoPlayer (Android's MediaPlayer) that plays the entity given
 * to startPlay on the surface set last, with the A-B points that the loop controller repeats
 * between.
 */
open class BasePlayer {

    private val player = Player()

    private var surface: Surface? = null

    fun getPlayer(): Player = player

    /**
     * The same player: the repeat range is its A-B points.
     */
    fun getController(): Player = player

    fun setSurface(surface: Surface) {
        this.surface = surface
        player.mediaPlayer?.setSurface(surface)
    }

    fun startPlay(entity: PlayBackEntity) {
        player.setPlayBackEntity(entity)
        player.play(surface)
    }

    fun addPlayerListener(listener: VideoPlayerListener) {
        player.addListener(listener)
    }

    fun removePlayerListener(listener: VideoPlayerListener) {
        player.removeListener(listener)
    }

    fun getVideoWidth(): Int = player.getVideoWidth()

    fun getVideoHeight(): Int = player.getVideoHeight()

    fun getVideoSarNum(): Int = player.getSarNum()

    fun getVideoSarDen(): Int = player.getSarDen()

    fun release() {
        player.releasePlayer()
    }

    /**
     * VideoPlayer with a start call, the saved start position and the A-B points (0 is unset).
     */
    class Player : VideoPlayer() {
        var pointA = 0L
        var pointB = 0L

        var repeatStartPosition: Long
            get() = pointA
            set(value) {
                pointA = value
            }

        var repeatEndPosition: Long
            get() = pointB
            set(value) {
                pointB = value
            }

        fun start() {
            startPlayback()
        }

        fun setPlayPosition(position: Long) {
            setStartPosition(position)
        }

        fun getBufferedPercentage(): Int = getBufferPercent()
    }
}
