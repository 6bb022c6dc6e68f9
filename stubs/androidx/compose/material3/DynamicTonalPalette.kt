// Stands in for Material 3's Android dynamic colour schemes (dynamicLightColorScheme, dynamicDarkColorScheme): built from the system's accent and neutral tonal palettes.
@file:JvmName("DynamicTonalPaletteKt")

package androidx.compose.material3

import android.content.Context
import androidx.compose.ui.graphics.Color

private fun Context.tone(id: Int) = Color(resources.getColor(id, theme))

fun dynamicLightColorScheme(context: Context): ColorScheme = with(context) {
    lightColorScheme(
        primary = tone(android.R.color.system_accent1_600),
        onPrimary = tone(android.R.color.system_accent1_0),
        primaryContainer = tone(android.R.color.system_accent1_100),
        onPrimaryContainer = tone(android.R.color.system_accent1_900),
        inversePrimary = tone(android.R.color.system_accent1_200),
        secondary = tone(android.R.color.system_accent2_600),
        onSecondary = tone(android.R.color.system_accent2_0),
        secondaryContainer = tone(android.R.color.system_accent2_100),
        onSecondaryContainer = tone(android.R.color.system_accent2_900),
        tertiary = tone(android.R.color.system_accent3_600),
        onTertiary = tone(android.R.color.system_accent3_0),
        tertiaryContainer = tone(android.R.color.system_accent3_100),
        onTertiaryContainer = tone(android.R.color.system_accent3_900),
        background = tone(android.R.color.system_neutral1_10),
        onBackground = tone(android.R.color.system_neutral1_900),
        surface = tone(android.R.color.system_neutral1_10),
        onSurface = tone(android.R.color.system_neutral1_900),
        surfaceVariant = tone(android.R.color.system_neutral2_100),
        onSurfaceVariant = tone(android.R.color.system_neutral2_700),
        inverseSurface = tone(android.R.color.system_neutral1_800),
        inverseOnSurface = tone(android.R.color.system_neutral1_50),
        outline = tone(android.R.color.system_neutral2_500)
    )
}

fun dynamicDarkColorScheme(context: Context): ColorScheme = with(context) {
    darkColorScheme(
        primary = tone(android.R.color.system_accent1_200),
        onPrimary = tone(android.R.color.system_accent1_800),
        primaryContainer = tone(android.R.color.system_accent1_700),
        onPrimaryContainer = tone(android.R.color.system_accent1_100),
        inversePrimary = tone(android.R.color.system_accent1_600),
        secondary = tone(android.R.color.system_accent2_200),
        onSecondary = tone(android.R.color.system_accent2_800),
        secondaryContainer = tone(android.R.color.system_accent2_700),
        onSecondaryContainer = tone(android.R.color.system_accent2_100),
        tertiary = tone(android.R.color.system_accent3_200),
        onTertiary = tone(android.R.color.system_accent3_800),
        tertiaryContainer = tone(android.R.color.system_accent3_700),
        onTertiaryContainer = tone(android.R.color.system_accent3_100),
        background = tone(android.R.color.system_neutral1_900),
        onBackground = tone(android.R.color.system_neutral1_100),
        surface = tone(android.R.color.system_neutral1_900),
        onSurface = tone(android.R.color.system_neutral1_100),
        surfaceVariant = tone(android.R.color.system_neutral2_700),
        onSurfaceVariant = tone(android.R.color.system_neutral2_200),
        inverseSurface = tone(android.R.color.system_neutral1_100),
        inverseOnSurface = tone(android.R.color.system_neutral1_800),
        outline = tone(android.R.color.system_neutral2_400)
    )
}
