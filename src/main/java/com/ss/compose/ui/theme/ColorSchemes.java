/*
 * Holds a light and a dark Material3 ColorScheme. Both are built once at class load from identical
 * arguments, passed to ColorSchemeKt.e and ColorSchemeKt.i respectively.
 */
package com.ss.compose.ui.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class ColorSchemes {
    public static final ColorSchemes instance = new ColorSchemes();
    /**
     * Colors are literals here, not reads from ColorPalette. 4280032031 equals
     * ColorPalette.baseLightOnSurface, yet editing the palette leaves this scheme unchanged.
     */
    public static final ColorScheme lightColorScheme = ColorSchemeKt.e(ColorKt.Color(4284383660L), Color.Companion.l(), 0L, 0L, 0L, ColorKt.Color(4287152336L), Color.Companion.l(), 0L, 0L, ColorKt.Color(4284383660L), Color.Companion.l(), 0L, 0L, ColorKt.Color(4293651693L), ColorKt.Color(4280032031L), ColorKt.Color(4293651693L), ColorKt.Color(4280032031L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536746396, null);
    /**
     * Same argument list as lightColorScheme, passed to i instead of e.
     */
    public static final ColorScheme darkColorScheme = ColorSchemeKt.i(ColorKt.Color(4284383660L), Color.Companion.l(), 0L, 0L, 0L, ColorKt.Color(4287152336L), Color.Companion.l(), 0L, 0L, ColorKt.Color(4284383660L), Color.Companion.l(), 0L, 0L, ColorKt.Color(4293651693L), ColorKt.Color(4280032031L), ColorKt.Color(4293651693L), ColorKt.Color(4280032031L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536746396, null);

    public final ColorScheme getLightColorScheme() {
        return lightColorScheme;
    }

    public final ColorScheme getDarkColorScheme() {
        return darkColorScheme;
    }
}
