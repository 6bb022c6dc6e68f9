package com.ss.feature.compose.modules.user

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * This composes MaterialTheme with an empty content block, so nothing is drawn.
 */
@Composable
fun ChangePasswordScreen() {
    MaterialTheme {
    }
}
