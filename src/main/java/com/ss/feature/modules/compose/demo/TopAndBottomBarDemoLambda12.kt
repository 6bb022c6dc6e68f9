/*
 * Composable that draws the filled Settings icon, passing "Settings" as the content description
 * read by accessibility services.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val TopAndBottomBarDemoLambda12: @Composable () -> Unit = {
    Icon(Icons.Default.Settings, "Settings")
}
