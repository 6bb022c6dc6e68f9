/*
 * Holds the theme's font families and weights as static constants, set once when the class loads.
 * Only the secondary family and the medium and bold weights have getters.
 */
package com.ss.compose.ui.theme.typography;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

public final class XTypography {

    public static final XTypography instance = new XTypography();
    public static final GenericFontFamily primaryFontFamily;
    public static final GenericFontFamily secondaryFontFamily;
    public static final FontWeight regularFontWeight;
    public static final FontWeight mediumFontWeight;
    public static final FontWeight boldFontWeight;

    static {
        // Both families resolve to the same generic sans-serif family, so text styled with either
        // one looks the same.
        primaryFontFamily = FontFamily.Companion.getSansSerif();
        secondaryFontFamily = FontFamily.Companion.getSansSerif();

        // Normal, medium and bold map directly to the standard Compose weights.
        regularFontWeight = FontWeight.Companion.getNormal();
        mediumFontWeight = FontWeight.Companion.getMedium();
        boldFontWeight = FontWeight.Companion.getBold();
    }

    public final GenericFontFamily getSecondaryFontFamily() {
        return secondaryFontFamily;
    }

    public final FontWeight getMediumFontWeight() {
        return mediumFontWeight;
    }

    public final FontWeight getBoldFontWeight() {
        return boldFontWeight;
    }
}
