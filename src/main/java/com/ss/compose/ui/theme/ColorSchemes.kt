package com.ss.compose.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Both schemes start from the same explicit colours; the roles left out take the light or dark
 * Material defaults.
 */
object ColorSchemes {
    val lightColorScheme = lightColorScheme(
        primary = Color(0xFF5E81AC),
        onPrimary = Color.White,
        secondary = Color(0xFF88C0D0),
        onSecondary = Color.White,
        tertiary = Color(0xFF5E81AC),
        onTertiary = Color.White,
        background = Color(0xFFEBECED),
        onBackground = Color(0xFF1C1B1F),
        surface = Color(0xFFEBECED),
        onSurface = Color(0xFF1C1B1F),
    )

    val darkColorScheme = darkColorScheme(
        primary = Color(0xFF5E81AC),
        onPrimary = Color.White,
        secondary = Color(0xFF88C0D0),
        onSecondary = Color.White,
        tertiary = Color(0xFF5E81AC),
        onTertiary = Color.White,
        background = Color(0xFFEBECED),
        onBackground = Color(0xFF1C1B1F),
        surface = Color(0xFFEBECED),
        onSurface = Color(0xFF1C1B1F),
    )
}
