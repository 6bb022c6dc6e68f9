/*
 * Builds two shared Shapes sets once at class load. menuShapes repeats defaultShapes' values
 * except in its medium slot, and each getter returns one of those same instances.
 */
package com.ss.compose.ui.theme;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.a_2;

import o.g_2;
import o.h_2;

public final class AppShapes {
    /**
     * Arguments fill Shapes' extraSmall, small, medium, large and extraLarge slots in order, with
     * values 4, 8, 16, 24 and 32.
     */
    public static final Shapes defaultShapes = new Shapes(h_2.c(a_2.g((float) 4)), h_2.c(a_2.g((float) 8)), h_2.c(a_2.g((float) 16)), h_2.c(a_2.g((float) 24)), h_2.c(a_2.g((float) 32)));
    public static final Shapes menuShapes;

    public static final Shapes getMenuShapes() {
        return menuShapes;
    }

    public static final Shapes getDefaultShapes() {
        return defaultShapes;
    }

    static {
        g_2 extraSmall = h_2.c(a_2.g((float) 4));
        g_2 small = h_2.c(a_2.g((float) 8));
        // medium shape rounds only the top corners
        menuShapes = new Shapes(extraSmall, small, h_2.d(a_2.g((float) 16), a_2.g((float) 16), a_2.g((float) 0), a_2.g((float) 0)), h_2.c(a_2.g((float) 24)), h_2.c(a_2.g((float) 32)));
    }
}
