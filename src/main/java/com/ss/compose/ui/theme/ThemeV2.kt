/*
 * Applies a ThemeManager scheme as the app theme with the dark flag fixed to false, so only the
 * chosen ThemeType's light scheme is ever used.
 */
package com.ss.compose.ui.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.ss.compose.ui.ThemeManager
import com.ss.compose.ui.ThemeType

@Composable
fun UgvAppTheme(
    type: ThemeType = ThemeType.DefaultTheme,
    content: @Composable () -> Unit
) {
    val colorScheme = ThemeManager.selectColorScheme(type, false)
    val view = LocalView.current
    // As in WithTheme, the status bar takes the primary color, but its light appearance is always
    // turned off, and the context must be an Activity.
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            WindowCompat.getInsetsController(window, view)
                ?.isAppearanceLightStatusBars = false
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = SmallTypography.typography,
        content = content
    )
}
