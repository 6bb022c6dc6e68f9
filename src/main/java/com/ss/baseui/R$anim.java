/*
 * Holds one public static final int identifier per named entry, so other code refers to an entry
 * by its field name instead of writing the number. Each value is a constant expression, so the
 * Java compiler copies it into every class that reads it, and a changed number here reaches a
 * caller only when that caller is recompiled. The class has no methods or mutable state, so
 * nothing depends on call order. Values rise along the list in the alphabetical order of the names
 * but leave holes, so one identifier can't be worked out from another by counting.
 */
package com.ss.baseui;

public final class R$anim {
    /* class com.ss.baseui.R$anim */
    public static final int abc_fade_in = 2130771968;
    /**
     * This is exactly one above abc_fade_in, and the abc_ run stays gap-free up to
     * abc_tooltip_exit at 2130771979, twelve values in all.
     */
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The btn_ group starts at 2130772003, 24 above abc_tooltip_exit, so stepping past the end of
     * the abc_ run by adding one does not reach this field.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772003;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772004;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772005;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772006;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772007;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772008;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772009;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772010;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772011;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772012;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772013;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772014;
    public static final int design_bottom_sheet_slide_in = 2130772015;
    public static final int design_bottom_sheet_slide_out = 2130772016;
    public static final int design_snackbar_in = 2130772017;
    public static final int design_snackbar_out = 2130772018;
    public static final int fragment_fast_out_extra_slow_in = 2130772019;
    public static final int mtrl_bottom_sheet_slide_in = 2130772020;
    public static final int mtrl_bottom_sheet_slide_out = 2130772021;
    public static final int mtrl_card_lowers_interpolator = 2130772022;
    /**
     * nn_ values start at 2130772031 and have holes. For example, nn_fade_out is 2130772044 but
     * nn_left_in is 2130772047, and nn_scale_in (2130772055) and nn_scale_out (2130772057) differ
     * by two. An in/out partner therefore has to be read from its own field, not computed as the
     * other value plus one.
     */
    public static final int nn_bottom_in = 2130772031;
    public static final int nn_bottom_out = 2130772032;
    public static final int nn_dialog_center_in = 2130772033;
    public static final int nn_dialog_center_out = 2130772034;
    public static final int nn_dialog_duang_in = 2130772035;
    public static final int nn_dialog_duang_out = 2130772036;
    public static final int nn_dialog_push_in = 2130772037;
    public static final int nn_dialog_push_out = 2130772038;
    public static final int nn_dialog_r2l_in = 2130772039;
    public static final int nn_dialog_r2l_in_without_alpha = 2130772040;
    public static final int nn_dialog_r2l_out = 2130772041;
    public static final int nn_dialog_r2l_out_without_alpha = 2130772042;
    public static final int nn_fade_in = 2130772043;
    public static final int nn_fade_out = 2130772044;
    public static final int nn_left_in = 2130772047;
    public static final int nn_left_out = 2130772048;
    public static final int nn_right_in = 2130772052;
    public static final int nn_right_out = 2130772053;
    public static final int nn_scale_in = 2130772055;
    public static final int nn_scale_out = 2130772057;
    public static final int nn_top_in = 2130772060;
    public static final int nn_top_out = 2130772061;
}
