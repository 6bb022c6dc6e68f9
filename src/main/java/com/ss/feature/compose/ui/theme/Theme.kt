/*
 * Picks a Material 3 colour scheme from the given ThemeType, sets the status bar to that scheme's
 * onTertiaryContainer colour with light icons, and wraps the content in MaterialTheme with the
 * shared typography. The window changes run in a SideEffect after each successful composition.
 */
package com.ss.feature.compose.ui.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.ralranix.agri.v4.operation.app.ui.ThemeType
import com.ss.compose.ui.theme.AppTypography.typography as AppTypography
import com.ss.compose.ui.theme.ColorSchemes.lightColorScheme as DefaultColorScheme
import com.ss.compose.ui.theme.Theme1.lightColorScheme as Theme1ColorScheme
import com.ss.compose.ui.theme.Theme2.lightColorScheme as Theme2ColorScheme

@Composable
fun UgvAppTheme(
    type: ThemeType = ThemeType.DefaultTheme,
    content: @Composable () -> Unit
) {
    // Any ThemeType value not listed here falls back to the default scheme.
    val colorScheme = when (type) {
        ThemeType.DefaultTheme -> DefaultColorScheme
        ThemeType.Theme1 -> Theme1ColorScheme
        ThemeType.Theme2 -> Theme2ColorScheme
        else -> DefaultColorScheme
    }

    val view = LocalView.current
    // Edit mode is true in the layout preview, so the window changes are skipped there.
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as Activity).window
            // 设置状态栏颜色
            window.statusBarColor = colorScheme.onTertiaryContainer.toArgb()
            // 设置状态栏文字颜色
            WindowCompat.getInsetsController(
                window,
                view
            )?.apply {
                // Setting false draws status-bar icons and text in a light colour, whichever
                // scheme was chosen.
                isAppearanceLightStatusBars = false
            }
        }
    }


    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
        content = content
    )
}
