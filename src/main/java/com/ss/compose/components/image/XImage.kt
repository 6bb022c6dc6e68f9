/*
 * Loads an image from a URL into a circular, light gray XSurface with optional elevation. Coil's
 * AsyncImage fetches the URL through an ImageRequest built with the current context, shows a
 * bundled placeholder until the image arrives and then crossfades to it.
 */
package com.ss.compose.components.image

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ss.compose.components.surface.XSurface
import com.ss.compose.library.R

@Composable
fun XAsyncImage(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
) {
    XSurface(
        modifier = modifier,
        shape = CircleShape,
        color = Color.LightGray,
        elevation = elevation
    ) {
        // The image fills the surface's width, and ContentScale.Fit keeps the whole picture in
        // view, so parts of the gray surface may stay visible around it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(enable = true)
                .build(),
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxWidth(),
            placeholder = painterResource(R.drawable.placeholder),
            contentScale = ContentScale.Fit
        )
    }
}
