/*
 * Shows the text as a plain Text, or renders nothing when visible is false.
 */
package com.ss.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun XMessage(
    text: String,
    visible: Boolean = true,
    onDismissRequest: () -> Unit = {}
) {
    if (!visible) return

    Text(text = text)
}
