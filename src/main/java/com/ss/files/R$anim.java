/*
 * Holds one int constant per animation resource, giving each name the integer ID that Android
 * resource lookups take. Each value follows the usual Android layout: the top byte 0x7f marks the
 * app's own package, the next byte 0x01 marks the type and is the same for every entry here, and
 * the low 16 bits are the entry index. The fields are static final with constant initializers, so
 * Java copies their values into each class that reads them at compile time, and earlier compiled
 * code keeps the old numbers until it is rebuilt.
 */
package com.ss.files;

public final class R$anim {
    /**
     * Entry index zero: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000, which is
     * 2130771968 in decimal. The top byte is below 0x80, so the sign bit is clear and every value
     * in the class is a positive int.
     */
    public static final int abc_fade_in=0x7f010000;
    public static final int abc_fade_out=0x7f010001;
    public static final int abc_grow_fade_in_from_bottom=0x7f010002;
    public static final int abc_popup_enter=0x7f010003;
    public static final int abc_popup_exit=0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
    public static final int abc_slide_in_bottom=0x7f010006;
    public static final int abc_slide_in_top=0x7f010007;
    public static final int abc_slide_out_bottom=0x7f010008;
    public static final int abc_slide_out_top=0x7f010009;
    public static final int abc_tooltip_enter=0x7f01000a;
    public static final int abc_tooltip_exit=0x7f01000b;
    /**
     * The index jumps here from 0x000b on the line above to 0x001f, a step of 20, so neighbouring
     * constants need not differ by one. Look IDs up by name and never derive one by adding an
     * offset to another.
     */
    public static final int base_bottom_in=0x7f01001f;
    public static final int base_bottom_out=0x7f010020;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010023;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010024;
    public static final int btn_checkbox_to_checked_icon_null_animation=0x7f010025;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010026;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f010027;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f010028;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f010029;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f01002a;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f01002b;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f01002c;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f01002d;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f01002e;
    public static final int design_bottom_sheet_slide_in=0x7f01002f;
    public static final int design_bottom_sheet_slide_out=0x7f010030;
    public static final int design_snackbar_in=0x7f010031;
    public static final int design_snackbar_out=0x7f010032;
    public static final int fragment_fast_out_extra_slow_in=0x7f010033;
    public static final int mtrl_bottom_sheet_slide_in=0x7f010034;
    public static final int mtrl_bottom_sheet_slide_out=0x7f010035;
    public static final int mtrl_card_lowers_interpolator=0x7f010036;
    public static final int nn_bottom_in=0x7f01003f;
    public static final int nn_bottom_out=0x7f010040;
    public static final int nn_dialog_center_in=0x7f010041;
    public static final int nn_dialog_center_out=0x7f010042;
    public static final int nn_dialog_duang_in=0x7f010043;
    public static final int nn_dialog_duang_out=0x7f010044;
    public static final int nn_dialog_push_in=0x7f010045;
    public static final int nn_dialog_push_out=0x7f010046;
    public static final int nn_dialog_r2l_in=0x7f010047;
    public static final int nn_dialog_r2l_in_without_alpha=0x7f010048;
    public static final int nn_dialog_r2l_out=0x7f010049;
    public static final int nn_dialog_r2l_out_without_alpha=0x7f01004a;
    public static final int nn_fade_in=0x7f01004b;
    public static final int nn_fade_out=0x7f01004c;
    /**
     * nn_left_in jumps to 0x004f from nn_fade_out at 0x004c. Similar jumps recur at nn_right_in
     * (0x0054), nn_scale_out (0x0059), nn_top_in (0x005c) and zfile_in_bottom (0x0063).
     */
    public static final int nn_left_in=0x7f01004f;
    public static final int nn_left_out=0x7f010050;
    public static final int nn_right_in=0x7f010054;
    public static final int nn_right_out=0x7f010055;
    public static final int nn_scale_in=0x7f010057;
    public static final int nn_scale_out=0x7f010059;
    public static final int nn_top_in=0x7f01005c;
    public static final int nn_top_out=0x7f01005d;
    public static final int router_fade_in=0x7f01005e;
    public static final int router_fade_out=0x7f01005f;
    public static final int zfile_in_bottom=0x7f010063;
    public static final int zfile_out_bottom=0x7f010064;
}
