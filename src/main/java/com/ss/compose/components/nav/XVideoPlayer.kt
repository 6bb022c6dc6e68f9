package com.ss.compose.components.nav

import android.widget.VideoView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Plays the video file or URL at path in an Android VideoView, starting as soon as it is shown.
 */
@Composable
fun XVideoPlayer(path: String) {
    AndroidView(factory = { context ->
        VideoView(context).apply {
            setVideoPath(path)
            start()
        }
    })
}
