package com.ss.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * Draws a 2px black line across the full width at the canvas's top edge.
 */
@Composable
fun XLine() {
    Canvas(modifier = Modifier.fillMaxWidth()) {
        val startPoint = Offset(0f, 0f)
        val endPoint = Offset(size.width, 0f)
        drawLine(Color.Black, startPoint, endPoint, 2f)
    }
}
