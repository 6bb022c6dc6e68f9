/*
 * Supplies the app's ripple styling to Compose: one method returns a color obtained through the
 * composer from ContentColorKt, and the other returns the shared RippleAlpha from ThemeV3Kt. Both
 * methods wrap their single lookup in the same paired composer calls, and the trace pair runs only
 * when ComposerKt.O() is true on both sides.
 */
package com.ss.compose.ui.theme;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class XRippleTheme implements RippleTheme {
    /**
     * Single shared instance; the class has no fields of its own, so one object serves every
     * caller.
     */
    public static final XRippleTheme instance = new XRippleTheme();

    @Override
    public long a(Composer composer, int i) {
        composer.e(-417582974);
        if (ComposerKt.O()) {
            ComposerKt.Z(-417582974, i, -1, "com.ss.compose.ui.theme.XRippleTheme.defaultColor (ThemeV3.kt:588)");
        }
        // The long color is returned exactly as read, with no adjustment.
        long textColor = composer.B(ContentColorKt.a()).B();

        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        composer.L();
        return textColor;
    }

    @Override
    public RippleAlpha b(Composer composer, int i) {
        composer.e(-1941663929);
        if (ComposerKt.O()) {
            ComposerKt.Z(-1941663929, i, -1, "com.ss.compose.ui.theme.XRippleTheme.rippleAlpha (ThemeV3.kt:591)");
        }
        RippleAlpha rippleAlpha = ThemeV3Kt.getRippleAlpha();
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        composer.L();
        return rippleAlpha;
    }
}
