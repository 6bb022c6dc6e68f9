/*
 * Runs onBack on system back presses while enabled, which defaults to true.
 */
package com.ss.compose.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun XBackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    BackHandler(enabled) {
        onBack()
    }
}
