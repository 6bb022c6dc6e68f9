/*
 * Draws the view model's current ImageBitmap with its editing values applied, and draws nothing
 * while that bitmap is null. It is written as a Function2 over a Composer and a change mask, so it
 * can skip its body and reuse the previous output when nothing changed. When tracing is on, trace
 * start and end events bracket the body. previewHeightInDp fixes the image height, and diff scales
 * both corner radii.
 */
package com.ss.nima.viewmodel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

private class SaveImageCanvasContent(
    private val viewModel: ImageManipulationViewModel,
    private val previewHeightInDp: Float,
    private val diff: Float
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The body is skipped only when the masked change flags equal 0b0010 and the composer
        // reports it may skip. Any other combination runs the body.
        if ((changed and 0b1011) != 0b0010 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2024407761,
                    changed,
                    -1,
                    "com.ss.nima.viewmodel.ImageManipulationViewModel.saveImageCanvas.<anonymous> (ImageManipulationViewModel.kt:234)"
                )
            }
            // Despite its name, size holds the ImageBitmap to draw.
            val size = viewModel.imageBitmap.value
            if (size != null) {
                val sat = viewModel.rotation.value
                val bri = viewModel.brightness.value
                // The 4x5 row-major matrix maps each colour channel as sat times the channel plus
                // bri, and leaves alpha as it is. For example, rotation 1.2 and brightness 10 turn
                // red 100 into 130.
                val colorMatrix =
                    ColorMatrix(
                        floatArrayOf(
                            sat,
                            0f,
                            0f,
                            0f,
                            bri,
                            0f,
                            sat,
                            0f,
                            0f,
                            bri,
                            0f,
                            0f,
                            sat,
                            0f,
                            bri,
                            0f,
                            0f,
                            0f,
                            1f,
                            0f
                        )
                    )
                val filter: ColorFilter = ColorFilter.colorMatrix(colorMatrix)

                // The flipped flag chooses between Crop and Fit scaling.
                val scale = if (viewModel.flipped.value) ContentScale.Crop else ContentScale.Fit


                // The modifiers apply in order. The height is fixed first, then cropSize sets the
                // blur radius in dp, then blurRadius sets the width as height times ratio, so
                // 300dp with 1.5 gives 450dp. A filterIndex outside 0 to 11 throws
                // IndexOutOfBoundsException.
                Image(
                    bitmap = size,
                    contentDescription = "Manipulated Image",
                    modifier = Modifier
                        .height(previewHeightInDp.dp)
                        .blur(
                            radiusX = viewModel.cropSize.value.dp,
                            radiusY = viewModel.cropSize.value.dp
                        )
                        .aspectRatio(viewModel.blurRadius.value)
                        .clip(RoundedCornerShape((viewModel.cornerRadius.value * diff).dp))
                        .border(
                            BorderStroke(
                                viewModel.borderWidth.value.dp,
                                viewModel.filterList[viewModel.filterIndex.value]
                            ),
                            RoundedCornerShape((viewModel.padding.value * diff).dp)
                        ),
                    contentScale = scale,
                    colorFilter = filter
                )

            }
            // This closes the trace event opened above, so the start and end calls stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reuses the previously emitted content for this group without running the body.
            composer.skipToGroupEnd()
        }
    }
}
