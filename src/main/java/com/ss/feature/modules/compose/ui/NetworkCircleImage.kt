package com.ss.feature.modules.compose.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

/**
 * Network image in a circle of the given radius in dp. A placeholderResId of 0 shows nothing while
 * loading or on failure.
 */
@Composable
fun networkCircleImage(strInfo: String, radius: Int, placeholderResId: Int) {
    val placeholder = if (placeholderResId != 0) painterResource(placeholderResId) else null
    AsyncImage(
        model = strInfo,
        contentDescription = "",
        placeholder = placeholder,
        error = placeholder,
        modifier = Modifier.size((radius * 2).dp).clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}
