/*
 * Builds one Typography at class load that sets only bodyLarge; getTypography returns that shared
 * instance.
 */
package com.ss.compose.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.h0_2;

import s0.l_2;

public final class SmallTypography {
    public static final Typography typography;

    public static final Typography getTypography() {
        return typography;
    }

    static {
        h0_2 fontFamily = FontFamily.Companion.a();
        FontWeight fontWeight = FontWeight.Companion.d();
        // Same size 16, line height 24 and weight call as AppTypography's bodyLarge, but with
        // letter spacing 0.5 instead of 0.15.
        TextStyle bodyLarge = new TextStyle(0L, l_2.f(16), fontWeight, null, null, fontFamily, null, l_2.d(0.5d), null, null, null, 0L, null, null, null, null, l_2.f(24), null, null, null, null, null, 4128601, null);
        // bodyLarge is the tenth constructor slot; the other fourteen slots are passed null.
        typography = new Typography(null, null, null, null, null, null, null, null, null, bodyLarge, null, null, null, null, null, 32255, null);
    }
}
