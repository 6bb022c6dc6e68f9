/*
 * Fixed int identifiers for boolean names, two of them assigned in the static block instead of at
 * the declaration.
 */
package com.ss.base;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    /**
     * With no initializer here, this field is not a constant variable, so it cannot be a switch
     * case label and each read goes to this class at run time.
     */
    public static final int base_default_circle_indicator_centered;
    public static final int base_default_circle_indicator_snap;
    public static final int mtrl_btn_textappearance_all_caps = 2131034119;

    static {
        // Runs once at class initialization, assigning each blank final exactly once.
        base_default_circle_indicator_centered = 2131034114;
        base_default_circle_indicator_snap = 2131034115;
    }

    public R$bool() {
    }
}
