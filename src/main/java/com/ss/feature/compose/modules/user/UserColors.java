/*
 * Holds Compose colors as packed long values: a light grey background at alpha 0xcc (0.8) and
 * fully transparent black.
 */
package com.ss.feature.compose.modules.user;

import androidx.compose.ui.graphics.ColorKt;

public final class UserColors {

    public static final UserColors instance = new UserColors();

    public final static long background= ColorKt.Color(0xe4,0xe2,0xe2, 0xcc);

    public final static long transparent= ColorKt.Color(0, 0, 0, 0);

    public long getBackground() {
        return background;
    }

}
