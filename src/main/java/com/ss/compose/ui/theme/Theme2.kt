package com.ss.compose.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * ThemeType.Theme2: the orange light and dark scheme of [ColorPalette].
 */
object Theme2 {
    private fun color(packed: Long) = Color(packed.toULong())

    val lightColorScheme = lightColorScheme(
        primary = color(ColorPalette.lightPrimary),
        onPrimary = color(ColorPalette.lightOnPrimary),
        primaryContainer = color(ColorPalette.lightPrimaryContainer),
        onPrimaryContainer = color(ColorPalette.lightOnPrimaryContainer),
        inversePrimary = color(ColorPalette.lightPrimaryInverse),
        secondary = color(ColorPalette.lightSecondary),
        onSecondary = color(ColorPalette.lightOnSecondary),
        secondaryContainer = color(ColorPalette.lightSecondaryContainer),
        onSecondaryContainer = color(ColorPalette.lightOnSecondaryContainer),
        tertiary = color(ColorPalette.lightTertiary),
        onTertiary = color(ColorPalette.lightOnTertiary),
        tertiaryContainer = color(ColorPalette.lightTertiaryContainer),
        onTertiaryContainer = color(ColorPalette.lightOnTertiaryContainer),
        background = color(ColorPalette.lightBackground),
        onBackground = color(ColorPalette.lightOnBackground),
        surface = color(ColorPalette.lightSurface),
        onSurface = color(ColorPalette.lightOnSurface),
        surfaceVariant = color(ColorPalette.lightSurfaceVariant),
        onSurfaceVariant = color(ColorPalette.lightOnSurfaceVariant),
        inverseSurface = color(ColorPalette.lightInverseSurface),
        inverseOnSurface = color(ColorPalette.lightInverseOnSurface),
        error = color(ColorPalette.lightError),
        onError = color(ColorPalette.lightOnError),
        errorContainer = color(ColorPalette.lightErrorContainer),
        onErrorContainer = color(ColorPalette.lightOnErrorContainer),
        outline = color(ColorPalette.lightOutline),
    )

    val darkColorScheme = darkColorScheme(
        primary = color(ColorPalette.darkPrimary),
        onPrimary = color(ColorPalette.darkOnPrimary),
        primaryContainer = color(ColorPalette.darkPrimaryContainer),
        onPrimaryContainer = color(ColorPalette.darkOnPrimaryContainer),
        inversePrimary = color(ColorPalette.darkPrimaryInverse),
        secondary = color(ColorPalette.darkSecondary),
        onSecondary = color(ColorPalette.darkOnSecondary),
        secondaryContainer = color(ColorPalette.darkSecondaryContainer),
        onSecondaryContainer = color(ColorPalette.darkOnSecondaryContainer),
        tertiary = color(ColorPalette.darkTertiary),
        onTertiary = color(ColorPalette.darkOnTertiary),
        tertiaryContainer = color(ColorPalette.darkTertiaryContainer),
        onTertiaryContainer = color(ColorPalette.darkOnTertiaryContainer),
        background = color(ColorPalette.darkBackground),
        onBackground = color(ColorPalette.darkOnBackground),
        surface = color(ColorPalette.darkSurface),
        onSurface = color(ColorPalette.darkOnSurface),
        surfaceVariant = color(ColorPalette.darkSurfaceVariant),
        onSurfaceVariant = color(ColorPalette.darkOnSurfaceVariant),
        inverseSurface = color(ColorPalette.darkInverseSurface),
        inverseOnSurface = color(ColorPalette.darkInverseOnSurface),
        error = color(ColorPalette.darkError),
        onError = color(ColorPalette.darkOnError),
        errorContainer = color(ColorPalette.darkErrorContainer),
        onErrorContainer = color(ColorPalette.darkOnErrorContainer),
        outline = color(ColorPalette.darkOutline),
    )
}
