/*
 * Chooses a Material 3 color scheme from the theme type and dark-mode flag, tints the host
 * activity's status bar with that scheme's primary color, then wraps the content in MaterialTheme
 * with the shared typography. Types other than the three named ones fall back to the default
 * schemes.
 */
package com.ralranix.agri.v4.operation.app.ui

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.ss.compose.ui.ThemeManager
import com.ss.compose.ui.theme.AppTypography
import com.ss.compose.ui.theme.ColorSchemes
import com.ss.compose.ui.theme.Theme1
import com.ss.compose.ui.theme.Theme2

/**
 * 目前支持3套主题[ThemeType.DefaultTheme]，[ThemeType.Theme1]，[ThemeType.Theme2]，其余类型使用默认主题
 * 对应[ColorSchemes]，[Theme1]，[Theme2]，字体使用[AppTypography]
 */
@Composable
fun ThemeManager.WithTheme(
    type: ThemeType,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme = when(type) {
        ThemeType.DefaultTheme -> {
            when (darkTheme) {
                true -> ColorSchemes.darkColorScheme
                false -> ColorSchemes.lightColorScheme
            }
        }
        ThemeType.Theme1 -> {
            when (darkTheme) {
                true -> Theme1.darkColorScheme
                false -> Theme1.lightColorScheme
            }
        }
        ThemeType.Theme2 -> {
            when (darkTheme) {
                true -> Theme2.darkColorScheme
                false -> Theme2.lightColorScheme
            }
        }
        else -> {
            when (darkTheme) {
                true -> ColorSchemes.darkColorScheme
                false -> ColorSchemes.lightColorScheme
            }
        }
    }
    val view = LocalView.current
    // Window changes are skipped in edit mode (layout previews), so the Activity cast below is not
    // attempted there.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful recomposition, so the window is updated outside
        // composition and again whenever the scheme changes.
        SideEffect {
            // The cast throws ClassCastException if the view's context is not itself an Activity.
            val activity = view.context as Activity
            val window = activity.window
            window.statusBarColor = colorScheme.primary.toArgb()
            // The ?. call leaves the status-bar icon appearance unchanged when no controller is
            // returned.
            WindowCompat.getInsetsController(window, view)?.isAppearanceLightStatusBars = darkTheme
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography.typography,
        content = content
    )
}
