package com.ss.feature.compose.modules.user;

import androidx.compose.ui.graphics.k0_2;

public final class UserColors {

    public static final UserColors instance = new UserColors();

    public final static long background= k0_2.c(0xe4,0xe2,0xe2, 0xcc);

    public final static long transparent= k0_2.c(0, 0, 0, 0);

    /**
     * The value is static, so every instance returns the same colour.
     */
    public long getBackground() {
        return background;
    }

}
