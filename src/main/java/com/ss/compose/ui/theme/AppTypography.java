/*
 * Builds one Material3 Typography at class load from fifteen TextStyles, and getTypography hands
 * that same instance to every caller. All fifteen styles use the same FontFamily.Companion.a()
 * call and differ only in size, weight call, letter spacing and line height. They are passed in
 * the Typography constructor's slot order: display, headline, title, body and label, each as
 * large, medium and small.
 */
package com.ss.compose.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import s0.l_2;

public final class AppTypography {
    /**
     * For each style, the second argument is font size, the eighth is letter spacing and the
     * seventeenth is line height. For example, displayLarge is 57 over 64 and labelSmall is 11
     * over 16. Sizes run 57, 45, 36, 32, 28, 24, 18, 16, 14, 16, 14, 12, 14, 12, 11. Letter
     * spacing is 0 for the first seven styles, then 0.15, 0.1, 0.15, 0.25, 0.4, 0.1, 0.5, 0.5. The
     * weight call is b() for the two largest styles, d() for displaySmall and the three body
     * styles, and e() for all the rest.
     */
    public static final Typography typography = new Typography(new TextStyle(0L, l_2.f(57), FontWeight.Companion.b(), null, null, FontFamily.Companion.a(), null, l_2.f(0), null, null, null, 0L, null, null, null, null, l_2.f(64), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(45), FontWeight.Companion.b(), null, null, FontFamily.Companion.a(), null, l_2.f(0), null, null, null, 0L, null, null, null, null, l_2.f(52), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(36), FontWeight.Companion.d(), null, null, FontFamily.Companion.a(), null, l_2.f(0), null, null, null, 0L, null, null, null, null, l_2.f(44), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(32), FontWeight.Companion.e(), null, null, FontFamily.Companion.a(), null, l_2.f(0), null, null, null, 0L, null, null, null, null, l_2.f(40), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(28), FontWeight.Companion.e(), null, null, FontFamily.Companion.a(), null, l_2.f(0), null, null, null, 0L, null, null, null, null, l_2.f(36), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(24), FontWeight.Companion.e(), null, null, FontFamily.Companion.a(), null, l_2.f(0), null, null, null, 0L, null, null, null, null, l_2.f(32), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(18), FontWeight.Companion.e(), null, null, FontFamily.Companion.a(), null, l_2.f(0), null, null, null, 0L, null, null, null, null, l_2.f(26), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(16), FontWeight.Companion.e(), null, null, FontFamily.Companion.a(), null, l_2.d(0.15d), null, null, null, 0L, null, null, null, null, l_2.f(24), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(14), FontWeight.Companion.e(), null, null, FontFamily.Companion.a(), null, l_2.d(0.1d), null, null, null, 0L, null, null, null, null, l_2.f(20), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(16), FontWeight.Companion.d(), null, null, FontFamily.Companion.a(), null, l_2.d(0.15d), null, null, null, 0L, null, null, null, null, l_2.f(24), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(14), FontWeight.Companion.d(), null, null, FontFamily.Companion.a(), null, l_2.d(0.25d), null, null, null, 0L, null, null, null, null, l_2.f(20), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(12), FontWeight.Companion.d(), null, null, FontFamily.Companion.a(), null, l_2.d(0.4d), null, null, null, 0L, null, null, null, null, l_2.f(16), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(14), FontWeight.Companion.e(), null, null, FontFamily.Companion.a(), null, l_2.d(0.1d), null, null, null, 0L, null, null, null, null, l_2.f(20), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(12), FontWeight.Companion.e(), null, null, FontFamily.Companion.a(), null, l_2.d(0.5d), null, null, null, 0L, null, null, null, null, l_2.f(16), null, null, null, null, null, 4128601, null), new TextStyle(0L, l_2.f(11), FontWeight.Companion.e(), null, null, FontFamily.Companion.a(), null, l_2.d(0.5d), null, null, null, 0L, null, null, null, null, l_2.f(16), null, null, null, null, null, 4128601, null));

    /**
     * Returns the instance built at class load, so every caller shares one object and nothing is
     * constructed per call.
     */
    public static final Typography getTypography() {
        return typography;
    }
}
