/*
 * Chooses an alpha for content during Compose composition, picking one of two values from the
 * theme's darkness and the current content color. getMedium passes fixed values 0.74 and 0.6 into
 * contentAlpha. contentAlpha reads the local content color and the theme colors through the
 * composer. Each method opens a composer group first and closes it last, with optional trace
 * markers between.
 */
package com.ss.compose.components.count;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.ss.compose.ui.theme.XTheme;

public final class ContentAlpha {

    /**
     * Single shared instance; the class holds no other fields.
     */
    public static final ContentAlpha INSTANCE = new ContentAlpha();

    /**
     * Alpha for 'medium' priority content, such as secondary text.
     */
    public float getMedium(Composer composer, int i) {
        composer.e(-1498691117);
        if (ComposerKt.O())
            ComposerKt.Z(-1498691117, i, -1, "com.ss.compose.components.count.ContentAlpha.<get-medium> (ContentAlpha.kt:48)");
       // The callee's flags come from i shifted left six bits, masked to 0x380, combined with
       // 0x36.
       float alpha = contentAlpha(0.74F, 0.6F, composer, i << 6 & 0x380 | 0x36);
        if (ComposerKt.O())
            ComposerKt.Y();
        // Closes the group opened by composer.e; the two calls must pair.
        composer.L();
        return alpha;
    }

    /**
     * Returns {@code defaultAlpha} or {@code fallbackAlpha}, depending on the theme and on the
     * current content color.
     */
    public float contentAlpha(float defaultAlpha, float fallbackAlpha, Composer composer, int i) {
        composer.e(448149613);
        if (ComposerKt.O())
            ComposerKt.Z(448149613, i, -1, "com.ss.compose.components.count.ContentAlpha.contentAlpha (ContentAlpha.kt:73)");
        long color = ((Color) composer.B(
                ContentColorKt.a()))
                .B();
        // In a light theme the default holds when Color.h exceeds 0.5, in a dark theme when it is
        // below; e.g. light theme and 0.8 keeps defaultAlpha.
        boolean l = !XTheme.INSTANCE.getColors(composer, 6).isDark()
                ? Color.h(color) > 0.5
                : Color.h(color) < 0.5;
        // Otherwise the fallback is returned, so getMedium then yields 0.6.
        if (!l) {
            defaultAlpha = fallbackAlpha;
        }
        if (ComposerKt.O())
            ComposerKt.Y();
        composer.L();
        return defaultAlpha;
    }
}
