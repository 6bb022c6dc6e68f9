/*
 * Shows one fixed text label; it takes no parameters or modifier.
 */
package com.ss.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun BorderComponent() {
    Text(text = "hello")
}
