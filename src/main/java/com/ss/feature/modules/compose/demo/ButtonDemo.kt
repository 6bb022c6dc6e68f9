/*
 * Shows a single Material 3 button labelled "Button" whose click does nothing.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ButtonDemo() {
    Button(onClick = { }) {
        Text(text = "Button")
    }
}
