package com.ss.files.ui.dialog

import android.content.Context
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDialog
import app.binding.AudioPlayDialogBinding
import com.ss.common.util.ToastUtils2
import com.ss.files.R
import com.ss.files.util.FileFormatUtil
import java.io.File

/**
 * Plays an audio file: its name and length, a running clock, a seek bar and a play/pause
 * button. The player is released when the dialog closes.
 */
class ZFileAudioPlayDialog(context: Context, private val filePath: String) : AppCompatDialog(context) {
    val binding: AudioPlayDialogBinding = AudioPlayDialogBinding.inflate(LayoutInflater.from(context))
    var player: MediaPlayer? = null
        private set
    private var pausedAt = 0L

    init {
        setContentView(binding.root)
        binding.dialogZfileAudioName.text = File(filePath).name
        binding.dialogZfileAudioPlay.setOnClickListener { togglePlay() }
        binding.dialogZfileAudioBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    player?.seekTo(progress)
                    pausedAt = progress.toLong()
                    binding.dialogZfileAudioNowTime.base = SystemClock.elapsedRealtime() - progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        setOnDismissListener { release() }
        prepare()
    }

    private fun prepare() {
        val mp = MediaPlayer()
        try {
            mp.setDataSource(filePath)
            mp.prepare()
            mp.setOnCompletionListener { onComplete() }
            player = mp
            binding.dialogZfileAudioBar.max = mp.duration
            binding.dialogZfileAudioCountTime.text = FileFormatUtil.formatDuration(mp.duration.toLong())
            start()
        } catch (e: Exception) {
            e.printStackTrace()
            player = null
            mp.release()
            binding.dialogZfileAudioCountTime.text = FileFormatUtil.formatDuration(0)
            ToastUtils2.show(R.string.cmm_play_error)
        }
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun togglePlay() {
        val mp = player ?: return
        if (mp.isPlaying) {
            mp.pause()
            pausedAt = SystemClock.elapsedRealtime() - binding.dialogZfileAudioNowTime.base
            binding.dialogZfileAudioNowTime.stop()
            binding.dialogZfileAudioPlay.setImageResource(R.drawable.ic_zfile_audio_play)
        } else {
            start()
        }
    }

    private fun start() {
        val mp = player ?: return
        mp.start()
        binding.dialogZfileAudioNowTime.base = SystemClock.elapsedRealtime() - pausedAt
        binding.dialogZfileAudioNowTime.start()
        binding.dialogZfileAudioPlay.setImageResource(R.drawable.ic_zfile_aduio_pause)
    }

    private fun onComplete() {
        pausedAt = 0
        binding.dialogZfileAudioNowTime.stop()
        binding.dialogZfileAudioBar.progress = binding.dialogZfileAudioBar.max
        binding.dialogZfileAudioPlay.setImageResource(R.drawable.ic_zfile_audio_play)
    }

    private fun release() {
        binding.dialogZfileAudioNowTime.stop()
        player?.release()
        player = null
    }
}
