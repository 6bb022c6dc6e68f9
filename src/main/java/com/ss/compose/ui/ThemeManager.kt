/*
 * Picks a Material 3 color scheme from a ThemeType and a dark flag, then wraps content in
 * MaterialTheme with SmallTypography. selectColorScheme is a plain function that other theme
 * composables also call. WithTheme adds a status-bar update that runs as a side effect after each
 * composition.
 */
package com.ss.compose.ui

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.ss.compose.ui.theme.ColorSchemes
import com.ss.compose.ui.theme.SmallTypography
import com.ss.compose.ui.theme.Theme1
import com.ss.compose.ui.theme.Theme2

object ThemeManager {

    fun selectColorScheme(
        type: ThemeType,
        darkTheme: Boolean
    ): ColorScheme {
        // Each branch pairs a light scheme (first) with its dark one (second), and any other
        // ThemeType gets the ColorSchemes default pair. Example: Theme1 with darkTheme true
        // returns Theme1.darkColorScheme.
        val colorScheme = when(type) {
            ThemeType.DefaultTheme -> Pair(ColorSchemes.lightColorScheme, ColorSchemes.darkColorScheme)
            ThemeType.Theme1 -> Pair(Theme1.lightColorScheme, Theme1.darkColorScheme)
            ThemeType.Theme2 -> Pair(Theme2.lightColorScheme, Theme2.darkColorScheme)
            else -> Pair(ColorSchemes.lightColorScheme, ColorSchemes.darkColorScheme)
        }
        return if (darkTheme) {
            colorScheme.second
        } else {
            colorScheme.first
        }
    }

    @Composable
    fun WithTheme(
        type: ThemeType,
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        val colorScheme  = selectColorScheme(type, darkTheme)

        val view = LocalView.current
        // Skipped in layout previews; otherwise the cast below needs an Activity context and
        // throws ClassCastException without one.
        if (!view.isInEditMode) {
            // Match the status bar to the selected color scheme
            SideEffect {
                val window = (view.context as Activity).window
                window.statusBarColor = colorScheme.primary.toArgb()
                // The light-status-bar flag is set to darkTheme exactly as passed, and nothing
                // happens if no controller is returned.
                WindowCompat.getInsetsController(window, view)
                    ?.isAppearanceLightStatusBars = darkTheme
            }
        }

        MaterialTheme(
            colorScheme = colorScheme,
            typography = SmallTypography.typography,
            content = content
        )
    }
}
