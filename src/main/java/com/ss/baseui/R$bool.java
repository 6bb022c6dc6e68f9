/*
 * Holds named int identifiers in ascending order. Two of them are assigned in the static
 * initializer, so unlike the others they are read at run time rather than inlined when callers
 * compile.
 */
package com.ss.baseui;

public final class R$bool {
    /* class com.ss.baseui.R$bool */
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int default_circle_indicator_centered;
    public static final int default_circle_indicator_snap;
    public static final int mtrl_btn_textappearance_all_caps = 2131034119;

    static {
        default_circle_indicator_centered = 2131034116;
        default_circle_indicator_snap = 2131034117;
    }
}
