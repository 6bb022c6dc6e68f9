package com.ss.compose.ui.theme.typography;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.s_2;
import androidx.compose.ui.text.font.u_2;

public final class XTypography {

    public static final XTypography instance = new XTypography();
    public static final u_2 primaryFontFamily;
    public static final u_2 secondaryFontFamily;
    public static final s_2 regularFontWeight;
    public static final s_2 mediumFontWeight;
    public static final s_2 boldFontWeight;

    static {
        // Both families take the same value, so a style looks alike with either; change one line
        // to split them.
        primaryFontFamily = FontFamily.b.c();
        secondaryFontFamily = FontFamily.b.c();

        // Only medium and bold have getters; regular is read through the field.
        regularFontWeight = s_2.b.a();
        mediumFontWeight = s_2.b.c();
        boldFontWeight = s_2.b.d();
    }

    public final u_2 getSecondaryFontFamily() {
        return secondaryFontFamily;
    }

    public final s_2 getMediumFontWeight() {
        return mediumFontWeight;
    }

    public final s_2 getBoldFontWeight() {
        return boldFontWeight;
    }
}
