/*
 * Draws a circular icon button whose press feedback is a background color swap instead of a
 * ripple. The clickable modifier and the pressed-state observer share one interaction source, so
 * each press or release recomposes with a new background color.
 */
package com.ss.compose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape

@Composable
fun XIconButton(
    imageVector: ImageVector,
    onClick: () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source survives recomposition; a fresh one each time would drop the
    // pressed state mid-gesture.
    val indicator: MutableInteractionSource = remember {  MutableInteractionSource() }
    val pressed by indicator.collectIsPressedAsState()
    // Background shows gray while pressed, white otherwise
    val contentColor = if (pressed) Color.Gray else Color.White
    // Modifier order matters: clickable sits outside padding, so the 16dp margin also takes taps,
    // giving an 80dp target (16 + 48 + 16) around a 48dp clipped circle.
    Surface(
        modifier =
        modifier
            .clickable(
                interactionSource = indicator,
                indication = null,
                onClick = onClick
            )
            .padding(16.dp)
            .size(48.dp)
            .clip(CircleShape)
            .background(contentColor),
        color = Color.Transparent,
        content = {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                tint = Color.Black
            )
        }
    )
}
