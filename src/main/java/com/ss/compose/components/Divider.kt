/*
 * Draws a themed horizontal rule by passing the modifier, colour and thickness on to the Material
 * 3 Divider, with a preview that shows it inside XTheme.
 */
package com.ss.compose.components

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ss.compose.ui.theme.XTheme

@Preview
@Composable
private fun DividerPreview() {
    XTheme {
        XDivider(Modifier)
    }
}

/**
 * The default colour keeps the hue of outlineVariant but sets its alpha to 0.12, so the line is
 * mostly transparent.
 */
@Composable
fun XDivider(
    modifier: Modifier = Modifier,
    color: Color = XTheme.colors.outlineVariant.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
) {
    Divider(modifier = modifier, thickness = thickness, color = color)
}
