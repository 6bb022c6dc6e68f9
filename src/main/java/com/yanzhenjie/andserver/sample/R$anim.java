/*
 * Maps each animation name to a fixed int identifier, one public compile-time constant per name.
 * There are no methods and no mutable state, so nothing here runs and no call order applies.
 * Values rise strictly in declaration order and none repeats, so every name stands for a distinct
 * id.
 */
package com.yanzhenjie.andserver.sample;

/**
 * As a top-level class whose name contains a dollar sign, its binary name matches the one the JVM
 * gives a nested class anim inside a class R in this package.
 */
public final class R$anim {
    /**
     * Each field is a constant variable in the Java sense, so its literal is copied into every
     * class compiled against it and can serve as a switch case label; changing a value here
     * reaches callers only after they are recompiled.
     */
    public final static int abc_fade_in=2130771968;
    public final static int abc_fade_out=2130771969;
    public final static int abc_grow_fade_in_from_bottom=2130771970;
    public final static int abc_popup_enter=2130771971;
    public final static int abc_popup_exit=2130771972;
    public final static int abc_shrink_fade_out_from_bottom=2130771973;
    public final static int abc_slide_in_bottom=2130771974;
    public final static int abc_slide_in_top=2130771975;
    public final static int abc_slide_out_bottom=2130771976;
    public final static int abc_slide_out_top=2130771977;
    public final static int abc_tooltip_enter=2130771978;
    public final static int abc_tooltip_exit=2130771979;
    /**
     * Numbering jumps here from 2130771979 to 2130771999, so the values ascend but do not form a
     * contiguous run; a new entry must avoid every value already used in this class.
     */
    public final static int base_bottom_in=2130771999;
    public final static int base_bottom_out=2130772000;
    public final static int btn_checkbox_to_checked_box_inner_merged_animation=2130772003;
    public final static int btn_checkbox_to_checked_box_outer_merged_animation=2130772004;
    public final static int btn_checkbox_to_checked_icon_null_animation=2130772005;
    public final static int btn_checkbox_to_unchecked_box_inner_merged_animation=2130772006;
    public final static int btn_checkbox_to_unchecked_check_path_merged_animation=2130772007;
    public final static int btn_checkbox_to_unchecked_icon_null_animation=2130772008;
    public final static int btn_radio_to_off_mtrl_dot_group_animation=2130772009;
    public final static int btn_radio_to_off_mtrl_ring_outer_animation=2130772010;
    public final static int btn_radio_to_off_mtrl_ring_outer_path_animation=2130772011;
    public final static int btn_radio_to_on_mtrl_dot_group_animation=2130772012;
    public final static int btn_radio_to_on_mtrl_ring_outer_animation=2130772013;
    public final static int btn_radio_to_on_mtrl_ring_outer_path_animation=2130772014;
    public final static int design_bottom_sheet_slide_in=2130772015;
    public final static int design_bottom_sheet_slide_out=2130772016;
    public final static int design_snackbar_in=2130772017;
    public final static int design_snackbar_out=2130772018;
    public final static int fragment_fast_out_extra_slow_in=2130772019;
    public final static int mtrl_bottom_sheet_slide_in=2130772020;
    public final static int mtrl_bottom_sheet_slide_out=2130772021;
    public final static int mtrl_card_lowers_interpolator=2130772022;

    /**
     * From here most in/out pairs sit one apart, as 2130772031 and 2130772032 do; nn_scale_in and
     * nn_scale_out are the exception at 2130772055 and 2130772057.
     */
    public final static int nn_bottom_in=2130772031;
    public final static int nn_bottom_out=2130772032;

    public final static int nn_dialog_center_in=2130772033;
    public final static int nn_dialog_center_out=2130772034;

    public final static int nn_dialog_duang_in=2130772035;
    public final static int nn_dialog_duang_out=2130772036;

    public final static int nn_dialog_push_in=2130772037;
    public final static int nn_dialog_push_out=2130772038;

    /**
     * nn_dialog_r2l_in and nn_dialog_r2l_out are two apart, 2130772039 and 2130772041, because
     * nn_dialog_r2l_in_without_alpha holds 2130772040 between them.
     */
    public final static int nn_dialog_r2l_in=2130772039;
    public final static int nn_dialog_r2l_in_without_alpha=2130772040;
    public final static int nn_dialog_r2l_out=2130772041;
    public final static int nn_dialog_r2l_out_without_alpha=2130772042;

    public final static int nn_fade_in=2130772043;
    public final static int nn_fade_out=2130772044;

    public final static int nn_left_in=2130772047;
    public final static int nn_left_out=2130772048;

    public final static int nn_right_in=2130772052;
    public final static int nn_right_out=2130772053;

    public final static int nn_scale_in=2130772055;
    public final static int nn_scale_out=2130772057;

    public final static int nn_top_in=2130772060;
    public final static int nn_top_out=2130772061;

    public final static int router_fade_in=2130772062;
    public final static int router_fade_out=2130772063;

}
