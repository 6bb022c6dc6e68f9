/*
 * Draws a drawable resource as a circular 40dp image, loading it as a painter and applying size
 * and clip after the caller's modifier.
 */
package com.ss.compose.components.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun XCircleImage(
    @DrawableRes drawableResource: Int,
    description: String,
    modifier: Modifier = Modifier
) {
    val painter: Painter = painterResource(drawableResource)

    Image(
        painter = painter,
        contentDescription = description,
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape),
    )

}
