/*
 * Renders the view model's decoded bitmap as one Compose Image, mapping each view-model state onto
 * a modifier or a colour-matrix entry. Content reads those MutableState values during composition,
 * so any setter call on the view model recomposes the image. Nothing is drawn until imagePainter
 * holds a bitmap, and diff only scales the clip and border corner radii.
 */
package com.ss.feature.compose.viewmodel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Shows the edited image with the view model's current settings
internal class ImageCanvasContent(
    private val viewModel: ImageManipulationViewModel,
    private val previewHeightInDp: Dp,
    private val diff: Float
) {
    @Composable
    fun Content() {
        // When imagePainter is null this emits nothing. The preview therefore stays empty until a
        // decode succeeds, and it empties again after clearImagePainter.
        viewModel.imagePainter.value?.let {
            // The blur radius comes from borderWidth and the aspect ratio from scale. The clip
            // corner is strokeWidth times diff, so 16 × 0.5 gives 8dp. The border is cornerRadius
            // dp wide with a padding×diff corner, and its brush is picked by gradientIndex, which
            // must stay within the twelve gradients or the lookup throws. Setting flipped selects
            // Crop, otherwise Fit. In the colour matrix, red 200 with alpha 0.5 and blur 20
            // becomes 200×0.5+20 = 120.
            Image(
                modifier = Modifier
                    .size(previewHeightInDp)
                    .blur(
                        radiusX = viewModel.borderWidth.value.dp,
                        radiusY = viewModel.borderWidth.value.dp
                    )
                    .aspectRatio(
                        ratio = viewModel.scale.value,
                        matchHeightConstraintsFirst = false
                    )
                    .clip(RoundedCornerShape((viewModel.strokeWidth.value * diff).dp))
                    .border(
                        border = BorderStroke(
                            width = viewModel.cornerRadius.value.dp,
                            brush = viewModel.gradients[viewModel.gradientIndex.value]
                        ),
                        shape = RoundedCornerShape(viewModel.padding.value.dp * diff)
                    ),
                bitmap = it,
                contentDescription = "Manipulated Image",
                alignment = Alignment.Center,
                contentScale = if (viewModel.flipped.value) ContentScale.Crop else ContentScale.Fit,
                alpha = 1f,
                // Scales the RGB channels by alpha and shifts them by blur; the alpha channel is kept
                colorFilter = ColorFilter.colorMatrix(
                    colorMatrix = ColorMatrix(
                        floatArrayOf(
                            viewModel.alpha.value,
                            0f,
                            0f,
                            0f,
                            viewModel.blur.value,
                            0f,
                            viewModel.alpha.value,
                            0f,
                            0f,
                            viewModel.blur.value,
                            0f,
                            0f,
                            viewModel.alpha.value,
                            0f,
                            viewModel.blur.value,
                            0f,
                            0f,
                            0f,
                            1f,
                            0f
                        )
                    )
                )
            )
        }
    }
}
