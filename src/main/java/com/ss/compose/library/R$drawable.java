/*
 * Maps drawable resource names to integer identifiers for the library; some take constant
 * initializers and the rest are assigned in the static block.
 */
package com.ss.compose.library;

public final class R$drawable {
    public static final int ali;
    /**
     * Error status icon in large size.
     */
    public static final int compose_ic_status_error_large;
    /**
     * Success status icon in large size.
     */
    public static final int compose_ic_status_success_large = 0x7f080095;
    /**
     * Warning status icon in large size.
     */
    public static final int compose_ic_status_warning_large = 0x7f080096;
    /**
     * Loading icon.
     */
    public static final int compose_loading;
    public static final int ic_crane_logo;
    public static final int ic_jetchat_back = 0x7f0800c3;
    public static final int ic_jetchat_front;
    public static final int paris_1;
    public static final int placeholder;
    public static final int someone_else;
    public static final int sticker;
    static {
        ali = 0x7f080056;
        compose_ic_status_error_large = 0x7f080094;
        compose_loading = 0x7f080097;
        ic_crane_logo = 0x7f0800b8;
        ic_jetchat_front = 0x7f0800c4;
        paris_1 = 0x7f0801b1;
        placeholder = 0x7f0801b2;
        someone_else = 0x7f080216;
        sticker = 0x7f080217;
    }
}
