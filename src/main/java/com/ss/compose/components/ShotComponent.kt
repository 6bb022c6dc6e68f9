/*
 * Records snapshots of a slider view and passes them to a video muxer. A vertical LinearLayout
 * holds two ComposeViews that share one bitmap list: the slider view adds a frame on every change,
 * and the button view hands the list and a size based on the slider's width to
 * MuxerHelper.muxVideo.
 */
package com.ss.compose.components

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import app.media2.MuxerHelper

@Composable
fun Shot() {

    // The factory builds the whole view tree, so the list and both views are created together and
    // captured by the callbacks below; update only logs.
    AndroidView(factory = {
        val layout = LinearLayout(it)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundColor(androidx.compose.ui.graphics.Color.White.toArgb())
        layout.id = View.generateViewId()

        // Snapshots of the slider view, captured on every value change
        val bitmapList = ArrayList<Bitmap>()
        val sliderView = ComposeView(it).apply {
            setContent {
                Row {
                    // Slider position lives in Compose state local to this content and starts at
                    // 0, so the slider moves only because the callback writes it back.
                    var value by remember { mutableStateOf(0f) }
                    // Each change stores the new value, then snapshots the slider view. So one
                    // bitmap is added per drag event, and the list grows until its frames are
                    // composed.
                    SliderComponent(
                        title = "速度",
                        value = value,
                        onValueChange = { newValue ->
                            value = newValue
                            bitmapList.add(drawToBitmap())
                        }
                    )
                }

            }
        }
        val buttonView = ComposeView(it).apply {
            setContent {
                val coroutineScope = rememberCoroutineScope()
                // In onClick, it still names the factory's Context, since this lambda has no
                // parameter. Height is width divided by 0.5625, so a width of 1080 gives 1920; the
                // width is read at click time.
                Button(onClick = {
                    MuxerHelper.muxVideo(
                        it,
                        bitmapList,
                        sliderView.width,
                        (sliderView.width / 0.5625f).toInt()
                    ) {
                        Toast.makeText(it, "合成完毕", Toast.LENGTH_SHORT).show()
                        // Clearing here means later drags start a new set of frames instead of
                        // adding to the old ones.
                        bitmapList.clear()
                    }
                }) {
                    Text(text = "合成")
                }
            }
        }
        layout.addView(sliderView)
        layout.addView(buttonView)
        layout
    }, modifier = Modifier.background(Color.White), update = {
        Log.d("TestActivity", "在AndroidView中更新mutable数据")
    })
}
