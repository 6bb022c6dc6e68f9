/*
 * Builds a fixed dark and a fixed light Material 3 scheme from ColorPalette values and supplies
 * them through XThemeOld. On API 31 and later, when isDynamicColor is set, XThemeOld prefers
 * Android's wallpaper-based dynamic schemes instead. Both fixed schemes are file-private and
 * initialized once, so XThemeOld is their only user. Unlike the ThemeManager path, it uses
 * AppTypography and leaves the status bar untouched.
 */
package com.ss.compose.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** ColorPalette keeps each colour as its packed value. */
private fun Long.color() = Color(toULong())

/**
 * With arguments, this call resolves to the imported Material 3 builder, while a bare
 * darkColorScheme later in the file reads this property. color() turns each Long into a ULong,
 * which selects the Color constructor that takes a packed value unchanged, not the Color(Long)
 * overload that reads ARGB. Roles not passed keep the builder's defaults.
 */
private val darkColorScheme = darkColorScheme(
    primary = ColorPalette.darkPrimary.color(),
    onPrimary = ColorPalette.darkOnPrimary.color(),
    primaryContainer = ColorPalette.darkPrimaryContainer.color(),
    onPrimaryContainer = ColorPalette.darkOnPrimaryContainer.color(),
    inversePrimary = ColorPalette.darkPrimaryInverse.color(),
    secondary = ColorPalette.darkSecondary.color(),
    onSecondary = ColorPalette.darkOnSecondary.color(),
    secondaryContainer = ColorPalette.darkSecondaryContainer.color(),
    onSecondaryContainer = ColorPalette.darkOnSecondaryContainer.color(),
    tertiary = ColorPalette.darkTertiary.color(),
    onTertiary = ColorPalette.darkOnTertiary.color(),
    tertiaryContainer = ColorPalette.darkTertiaryContainer.color(),
    onTertiaryContainer = ColorPalette.darkOnTertiaryContainer.color(),
    background = ColorPalette.darkBackground.color(),
    onBackground = ColorPalette.darkOnBackground.color(),
    surface = ColorPalette.darkSurface.color(),
    onSurface = ColorPalette.darkOnSurface.color(),
    surfaceVariant = ColorPalette.darkSurfaceVariant.color(),
    onSurfaceVariant = ColorPalette.darkOnSurfaceVariant.color(),
    inverseSurface = ColorPalette.darkInverseSurface.color(),
    inverseOnSurface = ColorPalette.darkInverseOnSurface.color(),
    error = ColorPalette.darkError.color(),
    onError = ColorPalette.darkOnError.color(),
    errorContainer = ColorPalette.darkErrorContainer.color(),
    onErrorContainer = ColorPalette.darkOnErrorContainer.color(),
    outline = ColorPalette.darkOutline.color()
)


/**
 * Mirrors the dark scheme role for role, using the light palette entries and the same defaults for
 * unlisted roles.
 */
private val lightColorScheme = lightColorScheme(
    primary = ColorPalette.lightPrimary.color(),
    onPrimary = ColorPalette.lightOnPrimary.color(),
    primaryContainer = ColorPalette.lightPrimaryContainer.color(),
    onPrimaryContainer = ColorPalette.lightOnPrimaryContainer.color(),
    inversePrimary = ColorPalette.lightPrimaryInverse.color(),
    secondary = ColorPalette.lightSecondary.color(),
    onSecondary = ColorPalette.lightOnSecondary.color(),
    secondaryContainer = ColorPalette.lightSecondaryContainer.color(),
    onSecondaryContainer = ColorPalette.lightOnSecondaryContainer.color(),
    tertiary = ColorPalette.lightTertiary.color(),
    onTertiary = ColorPalette.lightOnTertiary.color(),
    tertiaryContainer = ColorPalette.lightTertiaryContainer.color(),
    onTertiaryContainer = ColorPalette.lightOnTertiaryContainer.color(),
    background = ColorPalette.lightBackground.color(),
    onBackground = ColorPalette.lightOnBackground.color(),
    surface = ColorPalette.lightSurface.color(),
    onSurface = ColorPalette.lightOnSurface.color(),
    surfaceVariant = ColorPalette.lightSurfaceVariant.color(),
    onSurfaceVariant = ColorPalette.lightOnSurfaceVariant.color(),
    inverseSurface = ColorPalette.lightInverseSurface.color(),
    inverseOnSurface = ColorPalette.lightInverseOnSurface.color(),
    error = ColorPalette.lightError.color(),
    onError = ColorPalette.lightOnError.color(),
    errorContainer = ColorPalette.lightErrorContainer.color(),
    onErrorContainer = ColorPalette.lightOnErrorContainer.color(),
    outline = ColorPalette.lightOutline.color()
)

@Composable
fun XThemeOld(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isDynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Branch order matters: dynamic color is checked first, so on API 31 and later the fixed
    // schemes are reached only when isDynamicColor is false. Example: on API 30 with isDarkTheme
    // true, the first branch is skipped and darkColorScheme is returned. On API 33 with defaults,
    // the result is a dynamic scheme built from the current context.
    val colorScheme = when {
        isDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (isDarkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        // These names refer to the file-private properties above, not the builders.
        isDarkTheme -> darkColorScheme
        else -> lightColorScheme
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography.typography,
        content = content
    )
}
