package com.ss.compose.library;

/**
 * Both IDs are inline constants that callers copy at compile time.
 */
public final class R$color {
    /**
     * Compose blue color.
     */
    public static final int compose_blue_logo = 0x7f0600e1;
    /**
     * Compose yellow color.
     */
    public static final int compose_yellow_logo = 0x7f0600e2;
}
