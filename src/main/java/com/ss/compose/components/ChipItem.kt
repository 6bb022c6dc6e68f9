/*
 * Draws an outlined text button showing text, with a 4 dp gap at its end. A tap calls onAction
 * when one is given and otherwise does nothing, since the call is null-safe.
 */
package com.ss.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ChipItem(text: String = "Chip", onAction: (() -> Unit)? = null) {
    TextButton(
        onClick = { onAction?.invoke() },
        modifier = Modifier.padding(end = 4.dp),
        border = BorderStroke(1.dp, Color(0xFF3B3A3C))
    ) {
        Text(text)
    }
}
