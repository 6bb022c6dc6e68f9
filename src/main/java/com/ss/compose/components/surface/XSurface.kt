package com.ss.compose.components.surface

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.compose.ui.theme.XTheme

/**
 * The app's surface: the shape clips the content and casts the elevation shadow.
 */
@Composable
fun XSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = XTheme.colors.surface,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        shadowElevation = elevation,
        content = content
    )
}
