/*
 * Holds the int IDs of boolean resources under type byte 0x05; these are keys for looking the
 * values up, not the booleans themselves.
 */
package com.ss.files;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs=0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps=0x7f050001;
    public static final int base_default_circle_indicator_centered=0x7f050002;
    public static final int base_default_circle_indicator_snap=0x7f050003;
    public static final int default_circle_indicator_centered=0x7f050004;
    public static final int default_circle_indicator_snap=0x7f050005;
    /**
     * Entry 0x0007 comes after 0x0005 on the line above, with one index skipped.
     */
    public static final int mtrl_btn_textappearance_all_caps=0x7f050007;
}
