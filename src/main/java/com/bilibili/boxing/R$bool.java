/*
 * Holds boolean resource IDs under type byte 0x05; abc_action_bar_embed_tabs, 2131034112, is
 * 0x7f050000, and no constant here has entry 6.
 */
package com.bilibili.boxing;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 2131034112;
  public static final int abc_config_actionMenuItemAllCaps = 2131034113;
  public static final int base_default_circle_indicator_centered = 2131034114;
  public static final int base_default_circle_indicator_snap = 2131034115;
  public static final int default_circle_indicator_centered = 2131034116;
  public static final int default_circle_indicator_snap = 2131034117;
  public static final int mtrl_btn_textappearance_all_caps = 2131034119;

  public R$bool() {
  }
}
