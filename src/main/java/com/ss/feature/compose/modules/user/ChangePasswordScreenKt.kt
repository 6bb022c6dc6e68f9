/*
 * Renders the whole screen from one stored composable lambda, wrapped in a MaterialTheme call with
 * no overridden arguments.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The change-password form inside MaterialTheme.
 */
@Composable
fun ChangePasswordScreen() {
    MaterialTheme(content = ComposableSingletons.ChangePasswordScreenKt.lambda8)
}
