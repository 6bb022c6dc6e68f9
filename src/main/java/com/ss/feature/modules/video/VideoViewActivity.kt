package com.ss.feature.modules.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import com.ss.base.common.BaseActivity

/**
 * Plays one video file or URL in a VideoView with the platform's media controls, starting at once.
 */
class VideoViewActivity : BaseActivity() {

    companion object {
        const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String?) {
            val intent = Intent(context, VideoViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    lateinit var videoView: VideoView

    // The view is built in code.
    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        videoView = VideoView(this)
        root.addView(videoView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(root)
        videoView.setMediaController(MediaController(this))
        videoView.setVideoPath(intent.getStringExtra(EXTRA_URL))
        videoView.start()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }
}
