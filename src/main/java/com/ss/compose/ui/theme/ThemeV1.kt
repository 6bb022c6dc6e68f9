package com.ss.compose.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Scheme roles not passed here keep the material3 darkColorScheme defaults.
 */
private val darkColorScheme = darkColorScheme(
    primary = ColorPalette.darkPrimary(),
    onPrimary = ColorPalette.darkOnPrimary(),
    primaryContainer = ColorPalette.darkPrimaryContainer(),
    onPrimaryContainer = ColorPalette.darkOnPrimaryContainer(),
    inversePrimary = ColorPalette.darkInversePrimary(),
    secondary = ColorPalette.darkSecondary(),
    onSecondary = ColorPalette.darkOnSecondary(),
    secondaryContainer = ColorPalette.darkSecondaryContainer(),
    onSecondaryContainer = ColorPalette.darkOnSecondaryContainer(),
    tertiary = ColorPalette.darkTertiary(),
    onTertiary = ColorPalette.darkOnTertiary(),
    tertiaryContainer = ColorPalette.darkTertiaryContainer(),
    onTertiaryContainer = ColorPalette.darkOnTertiaryContainer(),
    background = ColorPalette.darkBackground(),
    onBackground = ColorPalette.darkOnBackground(),
    surface = ColorPalette.darkSurface(),
    onSurface = ColorPalette.darkOnSurface(),
    surfaceVariant = ColorPalette.darkSurfaceVariant(),
    onSurfaceVariant = ColorPalette.darkOnSurfaceVariant(),
    inverseSurface = ColorPalette.darkInverseSurface(),
    inverseOnSurface = ColorPalette.darkInverseOnSurface(),
    error = ColorPalette.darkError(),
    onError = ColorPalette.darkOnError(),
    errorContainer = ColorPalette.darkErrorContainer(),
    onErrorContainer = ColorPalette.darkOnErrorContainer(),
    outline = ColorPalette.darkOutline()
)


/**
 * Light counterpart of the dark scheme above, used when dynamic color is off or unavailable.
 */
private val lightColorScheme = lightColorScheme(
    primary = ColorPalette.lightPrimary(),
    onPrimary = ColorPalette.lightOnPrimary(),
    primaryContainer = ColorPalette.lightPrimaryContainer(),
    onPrimaryContainer = ColorPalette.lightOnPrimaryContainer(),
    inversePrimary = ColorPalette.lightInversePrimary(),
    secondary = ColorPalette.lightSecondary(),
    onSecondary = ColorPalette.lightOnSecondary(),
    secondaryContainer = ColorPalette.lightSecondaryContainer(),
    onSecondaryContainer = ColorPalette.lightOnSecondaryContainer(),
    tertiary = ColorPalette.lightTertiary(),
    onTertiary = ColorPalette.lightOnTertiary(),
    tertiaryContainer = ColorPalette.lightTertiaryContainer(),
    onTertiaryContainer = ColorPalette.lightOnTertiaryContainer(),
    background = ColorPalette.lightBackground(),
    onBackground = ColorPalette.lightOnBackground(),
    surface = ColorPalette.lightSurface(),
    onSurface = ColorPalette.lightOnSurface(),
    surfaceVariant = ColorPalette.lightSurfaceVariant(),
    onSurfaceVariant = ColorPalette.lightOnSurfaceVariant(),
    inverseSurface = ColorPalette.lightInverseSurface(),
    inverseOnSurface = ColorPalette.lightInverseOnSurface(),
    error = ColorPalette.lightError(),
    onError = ColorPalette.lightOnError(),
    errorContainer = ColorPalette.lightErrorContainer(),
    onErrorContainer = ColorPalette.lightOnErrorContainer(),
    outline = ColorPalette.lightOutline()
)

/**
 * The static schemes in this file are private, so they are only reachable through this function.
 */
@Composable
fun XThemeOld(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isDynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Dynamic color schemes exist only on Android 12 (API 31, VERSION_CODES.S) and later.
        // Older devices fall through to the static schemes even when isDynamicColor is true.
        isDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // The context is read only on this branch because the dynamic schemes are built from
            // it.
            val context = LocalContext.current
            if (isDarkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        // Reached when dynamic color is off or the device is below Android 12.
        isDarkTheme -> darkColorScheme
        else -> lightColorScheme
    }
    // Uses AppTypography, while the ThemeManager themes use SmallTypography.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography.typography,
        content = content
    )
}
