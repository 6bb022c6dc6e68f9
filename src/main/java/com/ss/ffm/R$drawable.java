/*
 * Maps drawable resource names to the int IDs that calls such as ContextCompat.getDrawable,
 * ImageView.setImageResource and View.setBackgroundResource take. Each value packs the application
 * package byte 0x7f, the drawable type byte 0x08 and a 16-bit entry index, running from 0x0007 up
 * to 0x0229 in the same order as the names. Because the fields are compile-time constants, their
 * values are copied into every class that reads them, so a changed value only takes effect in
 * classes recompiled against it. The indices have gaps, so one field's ID can only be reached from
 * another's by arithmetic where the two are adjacent.
 */
package com.ss.ffm;

public final class R$drawable {
	/**
	 * The first index is 0x0007 rather than 0, so an ID's low half is not a position in this list;
	 * abc_ab_share_pack_mtrl_alpha sits at entry 7.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
	public static final int abc_action_bar_item_background_material = 0x7f080008;
	public static final int abc_btn_borderless_material = 0x7f080009;
	public static final int abc_btn_check_material = 0x7f08000a;
	/**
	 * The _anim entry is a separate ID, 0x0b, one above abc_btn_check_material at 0x0a, so
	 * choosing between them means choosing the constant.
	 */
	public static final int abc_btn_check_material_anim = 0x7f08000b;
	/**
	 * The 000 and 015 suffixes are part of the names, not offsets: the two IDs are 0x7f08000c and
	 * 0x7f08000d, one apart, not fifteen.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
	public static final int abc_btn_colored_material = 0x7f08000e;
	public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
	public static final int abc_btn_radio_material = 0x7f080010;
	public static final int abc_btn_radio_material_anim = 0x7f080011;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
	/**
	 * Same rule for 00001 and 00012: the IDs are 0x14 and 0x15, adjacent despite the gap of eleven
	 * in the names.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
	public static final int abc_cab_background_internal_bg = 0x7f080016;
	public static final int abc_cab_background_top_material = 0x7f080017;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
	public static final int abc_control_background_material = 0x7f080019;
	public static final int abc_dialog_material_background = 0x7f08001a;
	public static final int abc_edit_text_material = 0x7f08001b;
	public static final int abc_ic_ab_back_material = 0x7f08001c;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
	public static final int abc_ic_clear_material = 0x7f08001e;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
	public static final int abc_ic_go_search_api_material = 0x7f080020;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
	public static final int abc_ic_menu_overflow_material = 0x7f080023;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
	public static final int abc_ic_search_api_material = 0x7f080027;
	public static final int abc_ic_voice_search_api_material = 0x7f080028;
	public static final int abc_item_background_holo_dark = 0x7f080029;
	public static final int abc_item_background_holo_light = 0x7f08002a;
	public static final int abc_list_divider_material = 0x7f08002b;
	public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
	public static final int abc_list_focused_holo = 0x7f08002d;
	public static final int abc_list_longpressed_holo = 0x7f08002e;
	public static final int abc_list_pressed_holo_dark = 0x7f08002f;
	public static final int abc_list_pressed_holo_light = 0x7f080030;
	/**
	 * Dark and light variants are separate entries with adjacent IDs, dark at 0x31 and light at
	 * 0x32; nothing in the ID picks one by theme.
	 */
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
	public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
	public static final int abc_list_selector_holo_dark = 0x7f080035;
	public static final int abc_list_selector_holo_light = 0x7f080036;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
	public static final int abc_popup_background_mtrl_mult = 0x7f080038;
	public static final int abc_ratingbar_indicator_material = 0x7f080039;
	public static final int abc_ratingbar_material = 0x7f08003a;
	public static final int abc_ratingbar_small_material = 0x7f08003b;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
	public static final int abc_seekbar_thumb_material = 0x7f080041;
	public static final int abc_seekbar_tick_mark_material = 0x7f080042;
	public static final int abc_seekbar_track_material = 0x7f080043;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
	public static final int abc_spinner_textfield_background_material = 0x7f080045;
	public static final int abc_star_black_48dp = 0x7f080046;
	public static final int abc_star_half_black_48dp = 0x7f080047;
	public static final int abc_switch_thumb_material = 0x7f080048;
	public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
	public static final int abc_tab_indicator_material = 0x7f08004a;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
	public static final int abc_text_cursor_material = 0x7f08004c;
	public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
	public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
	public static final int abc_textfield_search_material = 0x7f080054;
	public static final int abc_vector_test = 0x7f080055;
	/**
	 * avd_hide_password at 0x57 and avd_show_password at 0x58 are distinct entries, so moving a
	 * view between the two states means setting one ID or the other.
	 */
	public static final int avd_hide_password = 0x7f080057;
	public static final int avd_show_password = 0x7f080058;
	public static final int basecompat_bg_circle_progress_999 = 0x7f080059;
	/**
	 * The _background entry is its own ID, 0x5a, one above basecompat_bg_circle_progress_999; a
	 * name that extends another does not tie the two entries together.
	 */
	public static final int basecompat_bg_circle_progress_999_background = 0x7f08005a;
	public static final int basecompat_bg_circle_white_12 = 0x7f08005b;
	public static final int basecompat_ic_minus = 0x7f08005c;
	public static final int basecompat_ic_plug = 0x7f08005d;
	public static final int border = 0x7f08005e;
	public static final int border_dash = 0x7f08005f;
	public static final int border_stroke = 0x7f080060;
	public static final int brvah_sample_footer_loading = 0x7f080061;
	public static final int brvah_sample_footer_loading_progress = 0x7f080062;
	/**
	 * Static checkbox and radio states alternate with their transition entries as name order puts
	 * them, for example btn_checkbox_checked_mtrl at 0x63 followed by the checked-to-unchecked
	 * animation at 0x64.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f080063;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080064;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f080065;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080066;
	public static final int btn_radio_off_mtrl = 0x7f080067;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080068;
	public static final int btn_radio_on_mtrl = 0x7f080069;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006a;
	public static final int btn_selector = 0x7f08006b;
	/**
	 * The index jumps by 36, from 0x6b at btn_selector to 0x8f here, and no field in this class
	 * names the values in between.
	 */
	public static final int circle_red_bg = 0x7f08008f;
	public static final int compose_empty = 0x7f080093;
	public static final int design_fab_background = 0x7f080099;
	public static final int design_ic_visibility = 0x7f08009a;
	public static final int design_ic_visibility_off = 0x7f08009b;
	public static final int design_password_eye = 0x7f08009c;
	public static final int design_snackbar_background = 0x7f08009d;
	public static final int ic_boxing_broken_image = 0x7f0800aa;
	public static final int ic_boxing_camera_white = 0x7f0800ab;
	public static final int ic_boxing_check_black = 0x7f0800ac;
	public static final int ic_boxing_checked = 0x7f0800ad;
	public static final int ic_boxing_default_image = 0x7f0800ae;
	public static final int ic_boxing_play = 0x7f0800af;
	public static final int ic_clock_black_24dp = 0x7f0800b2;
	public static final int ic_close_icon = 0x7f0800b3;
	/**
	 * ic_empty at 0xbc and compose_empty at 0x93 are different entries; swapping one constant for
	 * the other loads a different resource.
	 */
	public static final int ic_empty = 0x7f0800bc;
	public static final int ic_keyboard_black_24dp = 0x7f0800c6;
	public static final int ic_mtrl_checked_circle = 0x7f0800ce;
	public static final int ic_mtrl_chip_checked_black = 0x7f0800cf;
	public static final int ic_mtrl_chip_checked_circle = 0x7f0800d0;
	public static final int ic_mtrl_chip_close_circle = 0x7f0800d1;
	public static final int material_cursor_drawable = 0x7f0800fe;
	public static final int material_ic_calendar_black_24dp = 0x7f0800ff;
	public static final int material_ic_clear_black_24dp = 0x7f080100;
	public static final int material_ic_edit_black_24dp = 0x7f080101;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080102;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080103;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080104;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080105;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080106;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080107;
	public static final int mtrl_dialog_background = 0x7f080108;
	public static final int mtrl_dropdown_arrow = 0x7f080109;
	public static final int mtrl_ic_arrow_drop_down = 0x7f08010a;
	public static final int mtrl_ic_arrow_drop_up = 0x7f08010b;
	public static final int mtrl_ic_cancel = 0x7f08010c;
	public static final int mtrl_ic_error = 0x7f08010d;
	public static final int mtrl_navigation_bar_item_background = 0x7f08010e;
	public static final int mtrl_popupmenu_background = 0x7f08010f;
	public static final int mtrl_popupmenu_background_dark = 0x7f080110;
	public static final int mtrl_tabs_default_indicator = 0x7f080111;
	public static final int mv = 0x7f080112;
	public static final int navigation_empty_icon = 0x7f080113;
	/**
	 * The night_ variants have IDs 0x114 and 0x115, unrelated to the plain entries at 0x134 and
	 * 0x135, so switching by theme is done by choosing constants, not by the platform's night
	 * resource qualifier, which would keep a single ID.
	 */
	public static final int night_nn_circle_rect_indicator_selected_bg = 0x7f080114;
	public static final int night_nn_circle_rect_indicator_unselected_bg = 0x7f080115;
	public static final int nn_big_treasure_empty_holder = 0x7f080116;
	/**
	 * Sizes in these names, such as 2dp, 16dp or 999dp, are text in the name only; the int ID
	 * carries no size, and the values are not in size order, since 16 at 0x13b comes before 3dp at
	 * 0x13c.
	 */
	public static final int nn_circle_rect_50_red_bg_2dp = 0x7f08011d;
	public static final int nn_circle_rect_60_black_bg_16dp = 0x7f080120;
	public static final int nn_circle_rect_80_black_bg_2dp = 0x7f080123;
	public static final int nn_circle_rect_edit_input_bg = 0x7f08012f;
	public static final int nn_circle_rect_game_room_input_bg_white = 0x7f080132;
	public static final int nn_circle_rect_indicator_selected_bg = 0x7f080134;
	public static final int nn_circle_rect_indicator_unselected_bg = 0x7f080135;
	public static final int nn_circle_rect_social_bg = 0x7f080136;
	public static final int nn_circle_rect_social_bg_selected_left = 0x7f080137;
	public static final int nn_circle_rect_social_bg_selected_right = 0x7f080138;
	public static final int nn_circle_rect_stroke_blue_bg_999dp = 0x7f080139;
	public static final int nn_circle_rect_stroke_white_bg_100dp = 0x7f08013a;
	public static final int nn_circle_rect_stroke_white_bg_16 = 0x7f08013b;
	public static final int nn_circle_rect_stroke_white_bg_3dp = 0x7f08013c;
	public static final int nn_circle_rect_stroke_white_bg_999dp = 0x7f08013d;
	public static final int nn_circleindicator_white_radius = 0x7f080145;
	public static final int nn_common_dialog_bg = 0x7f080146;
	public static final int nn_common_dialog_white_selector = 0x7f080147;
	/**
	 * The normal and pressed shapes at 0x148 and 0x149 sit directly before the selector at 0x14a.
	 */
	public static final int nn_common_retry_button_normal_shape = 0x7f080148;
	public static final int nn_common_retry_button_pressed_shape = 0x7f080149;
	public static final int nn_common_retry_button_selector = 0x7f08014a;
	public static final int nn_common_toggle_off = 0x7f08014b;
	public static final int nn_common_toggle_on = 0x7f08014c;
	public static final int nn_horizontal_progressbar_bg = 0x7f080154;
	public static final int nn_input_circle_rect_60_black_bg_16dp = 0x7f080160;
	/**
	 * The nine nn_level_bg_color IDs are consecutive, 0x161 through 0x169, so for a level n from 1
	 * to 9, nn_level_bg_color_1 + (n - 1) gives the matching ID; for n = 5, 0x7f080161 + 4 =
	 * 0x7f080165, which is nn_level_bg_color_5. Outside 1 to 9 the sum names no field here, and
	 * inserting a new entry into the run would break the mapping.
	 */
	public static final int nn_level_bg_color_1 = 0x7f080161;
	public static final int nn_level_bg_color_2 = 0x7f080162;
	public static final int nn_level_bg_color_3 = 0x7f080163;
	public static final int nn_level_bg_color_4 = 0x7f080164;
	public static final int nn_level_bg_color_5 = 0x7f080165;
	public static final int nn_level_bg_color_6 = 0x7f080166;
	public static final int nn_level_bg_color_7 = 0x7f080167;
	public static final int nn_level_bg_color_8 = 0x7f080168;
	public static final int nn_level_bg_color_9 = 0x7f080169;
	/**
	 * The player entries skip 0x183 between nn_player_bg_top and nn_player_seek_progress, so the
	 * six IDs do not form one run.
	 */
	public static final int nn_player_bg_bottom = 0x7f080181;
	public static final int nn_player_bg_top = 0x7f080182;
	public static final int nn_player_seek_progress = 0x7f080184;
	/**
	 * seek_thumb at 0x185 is followed by its _normal and _pressed variants at 0x186 and 0x187;
	 * each one is loaded on its own by ID.
	 */
	public static final int nn_player_seek_thumb = 0x7f080185;
	public static final int nn_player_seek_thumb_normal = 0x7f080186;
	public static final int nn_player_seek_thumb_pressed = 0x7f080187;
	/**
	 * The game and live toast entries are adjacent, 0x18d and 0x18e; utils_toast_bg further down
	 * at 0x228 is a separate entry.
	 */
	public static final int nn_toast_bg_game = 0x7f08018d;
	public static final int nn_toast_bg_live = 0x7f08018e;
	public static final int nn_transparent = 0x7f08018f;
	/**
	 * The notification_ entries run without gaps from 0x19c to 0x1a6, and
	 * notify_panel_notification_icon_bg follows at 0x1a7 as name order continues with notify.
	 */
	public static final int notification_action_background = 0x7f08019c;
	public static final int notification_bg = 0x7f08019d;
	public static final int notification_bg_low = 0x7f08019e;
	public static final int notification_bg_low_normal = 0x7f08019f;
	public static final int notification_bg_low_pressed = 0x7f0801a0;
	public static final int notification_bg_normal = 0x7f0801a1;
	public static final int notification_bg_normal_pressed = 0x7f0801a2;
	public static final int notification_icon_background = 0x7f0801a3;
	public static final int notification_template_icon_bg = 0x7f0801a4;
	public static final int notification_template_icon_low_bg = 0x7f0801a5;
	public static final int notification_tile_bg = 0x7f0801a6;
	public static final int notify_panel_notification_icon_bg = 0x7f0801a7;
	/**
	 * Each operation_switch1 part has a base entry plus _close and _open variants; the thumb trio
	 * holds 0x1a9 to 0x1ab and the track trio 0x1ac to 0x1ae.
	 */
	public static final int operation_switch1_thumb = 0x7f0801a9;
	public static final int operation_switch1_thumb_close = 0x7f0801aa;
	public static final int operation_switch1_thumb_open = 0x7f0801ab;
	public static final int operation_switch1_track = 0x7f0801ac;
	public static final int operation_switch1_track_close = 0x7f0801ad;
	public static final int operation_switch1_track_open = 0x7f0801ae;
	/**
	 * The index jumps from 0x1ae to 0x20d here; alpha50 and alpha90 are names only, and the IDs do
	 * not encode opacity.
	 */
	public static final int rect_white_alpha50 = 0x7f08020d;
	public static final int rect_white_alpha90 = 0x7f08020e;
	public static final int selector_boxing_btn_solid = 0x7f080211;
	public static final int shape_boxing_popup_background = 0x7f080212;
	public static final int shape_boxing_unchecked = 0x7f080213;
	public static final int test_custom_background = 0x7f080218;
	public static final int test_level_drawable = 0x7f080219;
	public static final int tooltip_frame_dark = 0x7f08021a;
	public static final int tooltip_frame_light = 0x7f08021b;
	/**
	 * The twelve ucrop_ IDs are consecutive from 0x21c to 0x227, ending with the plain and
	 * animated loader entries at 0x226 and 0x227.
	 */
	public static final int ucrop_ic_angle = 0x7f08021c;
	public static final int ucrop_ic_crop = 0x7f08021d;
	public static final int ucrop_ic_cross = 0x7f08021e;
	public static final int ucrop_ic_done = 0x7f08021f;
	public static final int ucrop_ic_next = 0x7f080220;
	public static final int ucrop_ic_reset = 0x7f080221;
	public static final int ucrop_ic_rotate = 0x7f080222;
	public static final int ucrop_ic_scale = 0x7f080223;
	public static final int ucrop_shadow_upside = 0x7f080224;
	public static final int ucrop_vector_ic_crop = 0x7f080225;
	public static final int ucrop_vector_loader = 0x7f080226;
	public static final int ucrop_vector_loader_animated = 0x7f080227;
	public static final int utils_toast_bg = 0x7f080228;
	/**
	 * vip_card holds the highest drawable ID in this class, 0x7f080229.
	 */
	public static final int vip_card = 0x7f080229;
}
