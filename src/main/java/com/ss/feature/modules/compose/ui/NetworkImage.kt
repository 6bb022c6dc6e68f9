/*
 * Two composables that load a remote image by URL through Coil, each drawn as a square clipped to
 * a rounded shape.
 */
package com.ss.feature.modules.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter

import com.ss.feature.R

import logging.Logger

/**
 * Shows the same broken-image drawable both while loading and on failure, and logs each outcome;
 * clipPercent is a corner percentage, so 50 gives a circle and 0 gives square corners.
 */
@Composable
fun NetworkCircleImageDemo(url: String, dpValue: Int, clipPercent: Int) {
    // Inside scales the image down to fit but never enlarges it, so a small image stays at its own
    // size within the dpValue box.
    AsyncImage(
        model = url,
        contentDescription = "",
        placeholder = painterResource(R.mipmap.ic_broken_image_white_24dp),
        error = painterResource(R.mipmap.ic_broken_image_white_24dp),
        modifier = Modifier.size(dpValue.dp).aspectRatio(1f).clip(RoundedCornerShape(clipPercent)),
        onSuccess = { Logger.log("AsyncImage", "success") },
        onError = { Logger.log("AsyncImage", "failed") },
        contentScale = ContentScale.Inside
    )
}

/**
 * Fixed 54dp circle with a 1dp white ring; Crop fills the circle, and no placeholder or error
 * image is set.
 */
@Composable
fun NetworkImageOld(url: String) {
    Image(
        painter = rememberAsyncImagePainter(url),
        contentScale = ContentScale.Crop,
        contentDescription = "",
        modifier = Modifier.size(54.dp)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(50))
            .border(1.dp, Color.White, RoundedCornerShape(50))
    )
}
