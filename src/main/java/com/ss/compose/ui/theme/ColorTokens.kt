package com.ss.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Material role colours of the light and dark palettes in [ColorPalette], as Compose colours.
 */
object ColorTokens {
    private fun color(packed: Long) = Color(packed.toULong())

    fun primaryLight() = color(ColorPalette.lightPrimary)
    fun onPrimaryLight() = color(ColorPalette.lightOnPrimary)
    fun primaryContainerLight() = color(ColorPalette.lightPrimaryContainer)
    fun onPrimaryContainerLight() = color(ColorPalette.lightOnPrimaryContainer)
    fun secondaryLight() = color(ColorPalette.lightSecondary)
    fun onSecondaryLight() = color(ColorPalette.lightOnSecondary)
    fun secondaryContainerLight() = color(ColorPalette.lightSecondaryContainer)
    fun tertiaryLight() = color(ColorPalette.lightTertiary)
    fun onTertiaryLight() = color(ColorPalette.lightOnTertiary)
    fun tertiaryContainerLight() = color(ColorPalette.lightTertiaryContainer)
    fun errorLight() = color(ColorPalette.lightError)
    fun onErrorLight() = color(ColorPalette.lightOnError)
    fun surfaceLight() = color(ColorPalette.lightSurface)
    fun onSurfaceLight() = color(ColorPalette.lightOnSurface)
    fun surfaceVariantLight() = color(ColorPalette.lightSurfaceVariant)
    fun onSurfaceVariantLight() = color(ColorPalette.lightOnSurfaceVariant)
    fun outlineLight() = color(ColorPalette.lightOutline)

    fun primaryDark() = color(ColorPalette.darkPrimary)
    fun primaryContainerDark() = color(ColorPalette.darkPrimaryContainer)
    fun onPrimaryContainerDark() = color(ColorPalette.darkOnPrimaryContainer)
    fun secondaryDark() = color(ColorPalette.darkSecondary)
    fun onSecondaryDark() = color(ColorPalette.darkOnSecondary)
    fun secondaryBackgroundDark() = color(ColorPalette.darkSecondaryContainer)
    fun tertiaryDark() = color(ColorPalette.darkTertiary)
    fun onTertiaryDark() = color(ColorPalette.darkOnTertiary)
    fun onTertiaryContainerDark() = color(ColorPalette.darkOnTertiaryContainer)
    fun errorDark() = color(ColorPalette.darkError)
    fun surfaceDark() = color(ColorPalette.darkSurface)
    fun surfaceVariantDark() = color(ColorPalette.darkSurfaceVariant)
    fun onSurfaceVariantDark() = color(ColorPalette.darkOnSurfaceVariant)
    fun outlineDark() = color(ColorPalette.darkOutline)
    fun outlineVariantDark() = color(ColorPalette.baseDarkOutlineVariant)
}
