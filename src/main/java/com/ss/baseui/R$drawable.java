/*
 * Holds one public static final int identifier per named entry, listed alphabetically with values
 * that rise along the list except at one field. Most are constant expressions that the Java
 * compiler inlines into reading classes. Five are assigned in the static initializer at the end,
 * so reading any of those loads the field at run time and first runs that initializer. The class
 * has no methods or mutable state, and nothing depends on call order. Values are unique but leave
 * gaps, so identifiers can't be derived from one another by counting.
 */
package com.ss.baseui;

public final class R$drawable {
    /* class com.ss.baseui.R$drawable */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * The abc_ run is gap-free from abc_ab_share_pack_mtrl_alpha (2131230727) to abc_vector_test
     * (2131230805), 79 values.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The _000 and _015 suffixes belong to the names only: the two values differ by one,
     * 2131230732 and 2131230733.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * Likewise, _00001 and _00012 map to the adjacent values 2131230740 and 2131230741, not to
     * values eleven apart.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * No field holds 2131230806, so a value one past abc_vector_test names nothing in this class,
     * and this run begins at 2131230807.
     */
    public static final int avd_hide_password = 2131230807;
    public static final int avd_show_password = 2131230808;
    /**
     * The basecompat_ fields occupy 2131230809 to 2131230813 in name order.
     * basecompat_bg_circle_progress_999 and its _background variant are separate identifiers,
     * 2131230809 and 2131230810.
     */
    public static final int basecompat_bg_circle_progress_999 = 2131230809;
    public static final int basecompat_bg_circle_progress_999_background = 2131230810;
    public static final int basecompat_bg_circle_white_12 = 2131230811;
    public static final int basecompat_ic_minus = 2131230812;
    public static final int basecompat_ic_plug = 2131230813;
    public static final int border = 2131230814;
    public static final int border_dash = 2131230815;
    public static final int border_stroke = 2131230816;
    public static final int brvah_sample_footer_loading = 2131230817;
    public static final int brvah_sample_footer_loading_progress = 2131230818;
    /**
     * Checkbox and radio states alternate with their transitions in name order. For example,
     * btn_radio_off_mtrl is 2131230823 and btn_radio_off_to_on_mtrl_animation is 2131230824, so
     * each state and each transition has its own value.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230819;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230820;
    public static final int btn_checkbox_unchecked_mtrl = 2131230821;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230822;
    public static final int btn_radio_off_mtrl = 2131230823;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230824;
    public static final int btn_radio_on_mtrl = 2131230825;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230826;
    /**
     * This field is declared without a value and set to 2131230827 in the static initializer, so
     * it is not a compile-time constant. Each read loads the field and first initializes this
     * class, and it can't serve as a switch case label or an annotation value.
     */
    public static final int btn_selector;
    /**
     * The value jumps to 2131230863, 36 past btn_selector.
     */
    public static final int circle_red_bg = 2131230863;
    public static final int compose_empty = 2131230867;
    public static final int design_fab_background = 2131230873;
    public static final int design_ic_visibility = 2131230874;
    public static final int design_ic_visibility_off = 2131230875;
    public static final int design_password_eye = 2131230876;
    public static final int design_snackbar_background = 2131230877;
    /**
     * Its value, 2131230994, does not match its place in the list. By number it lies between
     * mtrl_tabs_default_indicator (2131230993) and navigation_empty_icon (2131230995), while its
     * neighbours here hold 2131230877 and 2131230895. Lookups must therefore go by field, not by
     * position. It is also set in the static initializer, so reads load the field at run time.
     */
    public static final int mv;
    public static final int ic_boxing_play = 2131230895;
    public static final int ic_clock_black_24dp = 2131230898;
    public static final int ic_close_icon = 2131230899;
    public static final int ic_empty = 2131230908;
    public static final int ic_keyboard_black_24dp = 2131230918;
    public static final int ic_mtrl_checked_circle = 2131230926;
    public static final int ic_mtrl_chip_checked_black = 2131230927;
    public static final int ic_mtrl_chip_checked_circle = 2131230928;
    public static final int ic_mtrl_chip_close_circle = 2131230929;
    /**
     * The material_ fields (2131230974 to 2131230983) and the mtrl_ fields (2131230984 to
     * 2131230993) together form one gap-free stretch of 20 values.
     */
    public static final int material_cursor_drawable = 2131230974;
    public static final int material_ic_calendar_black_24dp = 2131230975;
    public static final int material_ic_clear_black_24dp = 2131230976;
    public static final int material_ic_edit_black_24dp = 2131230977;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230978;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230979;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230980;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230981;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230982;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230983;
    public static final int mtrl_dialog_background = 2131230984;
    public static final int mtrl_dropdown_arrow = 2131230985;
    public static final int mtrl_ic_arrow_drop_down = 2131230986;
    public static final int mtrl_ic_arrow_drop_up = 2131230987;
    public static final int mtrl_ic_cancel = 2131230988;
    public static final int mtrl_ic_error = 2131230989;
    public static final int mtrl_navigation_bar_item_background = 2131230990;
    public static final int mtrl_popupmenu_background = 2131230991;
    public static final int mtrl_popupmenu_background_dark = 2131230992;
    public static final int mtrl_tabs_default_indicator = 2131230993;
    public static final int navigation_empty_icon = 2131230995;
    /**
     * The night_ pair (2131230996, 2131230997) and the plain nn_circle_rect_indicator_ pair
     * (2131231028, 2131231029) are distinct identifiers. Nothing in this class links one to the
     * other, so the caller chooses which to use.
     */
    public static final int night_nn_circle_rect_indicator_selected_bg = 2131230996;
    public static final int night_nn_circle_rect_indicator_unselected_bg = 2131230997;
    public static final int nn_big_treasure_empty_holder = 2131230998;
    /**
     * The nn_circle_rect_ values skip numbers, for example 2131231005, then 2131231008, then
     * 2131231011, so neighbours in this list are not one apart.
     */
    public static final int nn_circle_rect_50_red_bg_2dp = 2131231005;
    public static final int nn_circle_rect_60_black_bg_16dp = 2131231008;
    public static final int nn_circle_rect_80_black_bg_2dp = 2131231011;
    public static final int nn_circle_rect_edit_input_bg = 2131231023;
    public static final int nn_circle_rect_game_room_input_bg_white = 2131231026;
    public static final int nn_circle_rect_indicator_selected_bg = 2131231028;
    public static final int nn_circle_rect_indicator_unselected_bg = 2131231029;
    public static final int nn_circle_rect_social_bg = 2131231030;
    public static final int nn_circle_rect_social_bg_selected_left = 2131231031;
    public static final int nn_circle_rect_social_bg_selected_right = 2131231032;
    public static final int nn_circle_rect_stroke_blue_bg_999dp = 2131231033;
    public static final int nn_circle_rect_stroke_white_bg_100dp = 2131231034;
    public static final int nn_circle_rect_stroke_white_bg_16 = 2131231035;
    public static final int nn_circle_rect_stroke_white_bg_3dp = 2131231036;
    public static final int nn_circle_rect_stroke_white_bg_999dp = 2131231037;
    /**
     * This field is set in the static initializer to 2131231045, so reads go through the field at
     * run time instead of an inlined constant. That value falls between
     * nn_circle_rect_stroke_white_bg_999dp (2131231037) and nn_common_dialog_bg (2131231046),
     * matching its place in the list.
     */
    public static final int nn_circleindicator_white_radius;
    public static final int nn_common_dialog_bg = 2131231046;
    public static final int nn_common_dialog_white_selector = 2131231047;
    /**
     * The retry button has three separate identifiers: the normal shape (2131231048), the pressed
     * shape (2131231049) and the selector (2131231050).
     */
    public static final int nn_common_retry_button_normal_shape = 2131231048;
    public static final int nn_common_retry_button_pressed_shape = 2131231049;
    public static final int nn_common_retry_button_selector = 2131231050;
    /**
     * Off and on are adjacent values, 2131231051 and 2131231052, but each must still be read from
     * its own field.
     */
    public static final int nn_common_toggle_off = 2131231051;
    public static final int nn_common_toggle_on = 2131231052;
    public static final int nn_horizontal_progressbar_bg = 2131231060;
    public static final int nn_input_circle_rect_60_black_bg_16dp = 2131231072;
    /**
     * Within these fields, suffix n maps to 2131231072 + n for n from 1 to 9; for example,
     * nn_level_bg_color_4 is 2131231076. No field exists for 0 or for 10, so a level outside 1 to
     * 9 has nothing to map to here.
     */
    public static final int nn_level_bg_color_1 = 2131231073;
    public static final int nn_level_bg_color_2 = 2131231074;
    public static final int nn_level_bg_color_3 = 2131231075;
    public static final int nn_level_bg_color_4 = 2131231076;
    public static final int nn_level_bg_color_5 = 2131231077;
    public static final int nn_level_bg_color_6 = 2131231078;
    public static final int nn_level_bg_color_7 = 2131231079;
    public static final int nn_level_bg_color_8 = 2131231080;
    public static final int nn_level_bg_color_9 = 2131231081;
    /**
     * The bottom (2131231105) and top (2131231106) values are adjacent. No field holds 2131231107,
     * since nn_player_seek_progress is 2131231108.
     */
    public static final int nn_player_bg_bottom = 2131231105;
    public static final int nn_player_bg_top = 2131231106;
    public static final int nn_player_seek_progress = 2131231108;
    /**
     * The base thumb and its _normal and _pressed variants are three consecutive values,
     * 2131231109 to 2131231111.
     */
    public static final int nn_player_seek_thumb = 2131231109;
    public static final int nn_player_seek_thumb_normal = 2131231110;
    public static final int nn_player_seek_thumb_pressed = 2131231111;
    public static final int nn_toast_bg_game = 2131231117;
    public static final int nn_toast_bg_live = 2131231118;
    public static final int nn_transparent = 2131231119;
    /**
     * The notification_ and notify_ fields run without gaps from 2131231132 to 2131231143, twelve
     * values.
     */
    public static final int notification_action_background = 2131231132;
    public static final int notification_bg = 2131231133;
    public static final int notification_bg_low = 2131231134;
    public static final int notification_bg_low_normal = 2131231135;
    public static final int notification_bg_low_pressed = 2131231136;
    public static final int notification_bg_normal = 2131231137;
    public static final int notification_bg_normal_pressed = 2131231138;
    public static final int notification_icon_background = 2131231139;
    public static final int notification_template_icon_bg = 2131231140;
    public static final int notification_template_icon_low_bg = 2131231141;
    public static final int notification_tile_bg = 2131231142;
    public static final int notify_panel_notification_icon_bg = 2131231143;
    /**
     * Thumb and track each come as a base value followed by _close and _open, in that name order:
     * the thumb takes 2131231145 to 2131231147 and the track takes 2131231148 to 2131231150.
     */
    public static final int operation_switch1_thumb = 2131231145;
    public static final int operation_switch1_thumb_close = 2131231146;
    public static final int operation_switch1_thumb_open = 2131231147;
    public static final int operation_switch1_track = 2131231148;
    public static final int operation_switch1_track_close = 2131231149;
    public static final int operation_switch1_track_open = 2131231150;
    /**
     * Both alpha fields are set in the static initializer, to 2131231245 and 2131231246. The 50
     * and 90 in their names play no part in their values.
     */
    public static final int rect_white_alpha50;
    public static final int rect_white_alpha90;
    /**
     * This value is 2131231256, ten above rect_white_alpha90.
     */
    public static final int test_custom_background = 2131231256;
    public static final int tooltip_frame_dark = 2131231258;
    public static final int tooltip_frame_light = 2131231259;
    public static final int utils_toast_bg = 2131231272;
    /**
     * At 2131231273, this is the largest value in this class.
     */
    public static final int vip_card = 2131231273;

    static {
        // These five assignments run once, during class initialization, which the first read of
        // any of them triggers. The constants declared with values above need no such step,
        // because callers hold inlined copies.
        btn_selector = 2131230827;
        mv = 2131230994;
        nn_circleindicator_white_radius = 2131231045;
        rect_white_alpha50 = 2131231245;
        rect_white_alpha90 = 2131231246;
    }
}
