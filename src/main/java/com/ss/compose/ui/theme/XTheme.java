/*
 * Gives composable code access to the custom colors and typography: each getter reads the value
 * for its ThemeV3Kt key through the composer it is given and returns it unchanged. Trace calls
 * wrap the read when ComposerKt.O() is true. Unlike XRippleTheme, these getters make no other
 * composer calls around the read.
 */
package com.ss.compose.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class XTheme {
    public static final int slot = 0;
    public static final XTheme instance = new XTheme();

    public final XColors getColors(Composer composer, int changed) {
        if (ComposerKt.O()) {
            ComposerKt.Z(-1563178711, changed, -1, "com.ss.compose.ui.theme.XTheme.<get-colors> (ThemeV3.kt:483)");
        }
        XColors colors = composer.B(ThemeV3Kt.getLocalCustomColors());

        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        return colors;
    }

    public final Typography getTypography(Composer composer, int changed) {
        if (ComposerKt.O()) {
            ComposerKt.Z(-1697371815, changed, -1, "com.ss.compose.ui.theme.XTheme.<get-typography> (ThemeV3.kt:493)");
        }
        Typography typography = composer.B(ThemeV3Kt.getLocalCustomTypography());
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }

        return typography;
    }
}
