package com.ss.files.ui

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.VideoPlayBinding
import com.bumptech.glide.Glide
import com.ss.common.util.ToastUtils2
import com.ss.files.R
import com.ss.files.util.ZFileUtil
import java.io.File

/**
 * Plays the video named by the "videoFilePath" extra: its first frame and a play button until
 * played; the album button copies the video into the Movies folder.
 */
class ZFileVideoPlayActivity : AppCompatActivity() {
    lateinit var binding: VideoPlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val videoPath = intent.getStringExtra("videoFilePath") ?: ""
        title = File(videoPath).name
        binding.videoImg.transitionName = getString(R.string.zfile_sharedElement_video)
        Glide.with(this).load(File(videoPath)).placeholder(R.drawable.zfile_ic_default_image).into(binding.videoImg)
        binding.videoPlayer.videoPath = videoPath
        binding.videoPlayer.onError = { ToastUtils2.show(R.string.cmm_play_error) }
        binding.videoPlayer.onCompletion = { showCover(true) }
        binding.videoPlayerButton.setOnClickListener {
            showCover(false)
            binding.videoPlayer.play()
        }
        binding.btnAlbum.setOnClickListener {
            @Suppress("DEPRECATION")
            val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            movies.mkdirs()
            val ok = ZFileUtil.copyFile(videoPath, movies.absolutePath)
            ToastUtils2.show(if (ok) R.string.cmm_save_success else R.string.cmm_failed)
        }
    }

    private fun showCover(show: Boolean) {
        binding.videoImg.visibility = if (show) View.VISIBLE else View.GONE
        binding.videoPlayerButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
        showCover(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }
}
