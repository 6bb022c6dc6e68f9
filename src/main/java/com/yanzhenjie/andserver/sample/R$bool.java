/*
 * Maps boolean resource names to int identifiers as compile-time constants; values run upward from
 * 2131034112 and skip 2131034118.
 */
package com.yanzhenjie.andserver.sample;

public final class R$bool {
    public final static int abc_action_bar_embed_tabs = 2131034112;
    public final static int abc_config_actionMenuItemAllCaps = 2131034113;
    public final static int base_default_circle_indicator_centered = 2131034114;
    public final static int base_default_circle_indicator_snap = 2131034115;
    public final static int default_circle_indicator_centered = 2131034116;
    public final static int default_circle_indicator_snap = 2131034117;
    public final static int mtrl_btn_textappearance_all_caps = 2131034119;
}
