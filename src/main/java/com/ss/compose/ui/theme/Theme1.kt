package com.ss.compose.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * ThemeType.Theme1: the base purple scheme of [ColorPalette].
 */
object Theme1 {
    private fun color(packed: Long) = Color(packed.toULong())

    val lightColorScheme = lightColorScheme(
        primary = color(ColorPalette.baseLightPrimary),
        onPrimary = color(ColorPalette.baseLightOnPrimary),
        primaryContainer = color(ColorPalette.baseLightPrimaryContainer),
        onPrimaryContainer = color(ColorPalette.baseLightOnPrimaryContainer),
        inversePrimary = color(ColorPalette.baseLightInversePrimary),
        secondary = color(ColorPalette.baseLightSecondary),
        onSecondary = color(ColorPalette.baseLightOnSecondary),
        secondaryContainer = color(ColorPalette.baseLightSecondaryContainer),
        onSecondaryContainer = color(ColorPalette.baseLightOnSecondaryContainer),
        tertiary = color(ColorPalette.baseLightTertiary),
        onTertiary = color(ColorPalette.baseLightOnTertiary),
        tertiaryContainer = color(ColorPalette.baseLightTertiaryContainer),
        onTertiaryContainer = color(ColorPalette.baseLightOnTertiaryContainer),
        background = color(ColorPalette.baseLightBackground),
        onBackground = color(ColorPalette.baseLightOnBackground),
        surface = color(ColorPalette.baseLightSurface),
        onSurface = color(ColorPalette.baseLightOnSurface),
        surfaceVariant = color(ColorPalette.baseLightSurfaceVariant),
        onSurfaceVariant = color(ColorPalette.baseLightOnSurfaceVariant),
        surfaceTint = color(ColorPalette.baseLightSurfaceTint),
        inverseSurface = color(ColorPalette.baseLightInverseSurface),
        inverseOnSurface = color(ColorPalette.baseLightInverseOnSurface),
        error = color(ColorPalette.baseLightError),
        onError = color(ColorPalette.baseLightOnError),
        errorContainer = color(ColorPalette.baseLightErrorContainer),
        onErrorContainer = color(ColorPalette.baseLightOnErrorContainer),
        outline = color(ColorPalette.baseLightOutline),
        outlineVariant = color(ColorPalette.baseLightOutlineVariant),
        scrim = color(ColorPalette.baseLightScrim),
    )

    val darkColorScheme = darkColorScheme(
        primary = color(ColorPalette.baseDarkPrimary),
        onPrimary = color(ColorPalette.baseDarkOnPrimary),
        primaryContainer = color(ColorPalette.baseDarkPrimaryContainer),
        onPrimaryContainer = color(ColorPalette.baseDarkOnPrimaryContainer),
        inversePrimary = color(ColorPalette.baseDarkInversePrimary),
        secondary = color(ColorPalette.baseDarkSecondary),
        onSecondary = color(ColorPalette.baseDarkOnSecondary),
        secondaryContainer = color(ColorPalette.baseDarkSecondaryContainer),
        onSecondaryContainer = color(ColorPalette.baseDarkOnSecondaryContainer),
        tertiary = color(ColorPalette.baseDarkTertiary),
        onTertiary = color(ColorPalette.baseDarkOnTertiary),
        tertiaryContainer = color(ColorPalette.baseDarkTertiaryContainer),
        onTertiaryContainer = color(ColorPalette.baseDarkOnTertiaryContainer),
        background = color(ColorPalette.baseDarkBackground),
        onBackground = color(ColorPalette.baseDarkOnBackground),
        surface = color(ColorPalette.baseDarkSurface),
        onSurface = color(ColorPalette.baseDarkOnSurface),
        surfaceVariant = color(ColorPalette.baseDarkSurfaceVariant),
        onSurfaceVariant = color(ColorPalette.baseDarkOnSurfaceVariant),
        surfaceTint = color(ColorPalette.baseDarkSurfaceTint),
        inverseSurface = color(ColorPalette.baseDarkInverseSurface),
        inverseOnSurface = color(ColorPalette.baseDarkInverseOnSurface),
        error = color(ColorPalette.baseDarkError),
        onError = color(ColorPalette.baseDarkOnError),
        errorContainer = color(ColorPalette.baseDarkErrorContainer),
        onErrorContainer = color(ColorPalette.baseDarkOnErrorContainer),
        outline = color(ColorPalette.baseDarkOutline),
        outlineVariant = color(ColorPalette.baseDarkOutlineVariant),
        scrim = color(ColorPalette.baseDarkScrim),
    )
}
