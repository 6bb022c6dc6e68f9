/*
 * Gives each drawable name a fixed int constant, so other code can name an image or shape through
 * a field instead of a raw number. Every value starts with 0x7f08. The low part climbs from 0x0007
 * at the top to 0x0229 at the end, in the same order the names sort, and some numbers in that span
 * have no field. There is no state and there are no methods: callers only read fields. Since each
 * field is a compile-time constant, its number is copied into the calling code when that code is
 * compiled.
 */
package com.ss.feature;

/**
 * Declared final, so no subclass can add or shadow entries, and every member is static, so no
 * instance is ever needed. Because each field is a static final int set from a literal, it is a
 * constant expression. That lets it serve as a switch case label, and it means a changed value
 * reaches other classes only after they are recompiled; until then they keep the old number.
 */
public final class R$drawable {
  /**
   * Lowest value in the table. Its low part is 0x0007, so 0x0000 through 0x0006 belong to no field
   * here. Each later field is strictly larger than the one before, which also makes every value in
   * the class distinct.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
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
  
  /**
   * The holo_dark and holo_light variants are not linked in any way; they sit next to each other
   * (0x7f080029 and 0x7f08002a) only because their names differ in the last word alone. Choosing
   * between them is left entirely to the caller.
   */
  public static final int abc_item_background_holo_dark = 0x7f080029;
  
  public static final int abc_item_background_holo_light = 0x7f08002a;
  
  public static final int abc_list_divider_material = 0x7f08002b;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  
  public static final int abc_list_focused_holo = 0x7f08002d;
  
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  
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
   * The order follows plain character comparison of the names. abc_vector_test at 0x7f080055
   * precedes this entry at 0x7f080056 because b sorts before l in the second character.
   */
  public static final int ali = 0x7f080056;
  
  public static final int avd_hide_password = 0x7f080057;
  
  public static final int avd_show_password = 0x7f080058;
  
  public static final int basecompat_bg_circle_progress_999 = 0x7f080059;
  
  public static final int basecompat_bg_circle_progress_999_background = 0x7f08005a;
  
  public static final int basecompat_bg_circle_white_12 = 0x7f08005b;
  
  public static final int basecompat_ic_minus = 0x7f08005c;
  
  public static final int basecompat_ic_plug = 0x7f08005d;
  
  public static final int border = 0x7f08005e;
  
  public static final int border_dash = 0x7f08005f;
  
  public static final int border_stroke = 0x7f080060;
  
  public static final int brvah_sample_footer_loading = 0x7f080061;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f080062;
  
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
   * The light and night entries in this run alternate because each pair shares every word but the
   * last. For example, button_dialogx_ios_bottom_light is 0x7f08006c and
   * button_dialogx_ios_bottom_night is 0x7f08006d. Adding one to a light value happens to reach
   * its night twin here, but only because of these exact numbers.
   */
  public static final int button_dialogx_ios_bottom_light = 0x7f08006c;
  
  public static final int button_dialogx_ios_bottom_night = 0x7f08006d;
  
  public static final int button_dialogx_ios_center_light = 0x7f08006e;
  
  public static final int button_dialogx_ios_center_night = 0x7f08006f;
  
  public static final int button_dialogx_ios_circle = 0x7f080070;
  
  public static final int button_dialogx_ios_circle_night = 0x7f080071;
  
  public static final int button_dialogx_ios_left_light = 0x7f080072;
  
  public static final int button_dialogx_ios_left_night = 0x7f080073;
  
  public static final int button_dialogx_ios_light = 0x7f080074;
  
  public static final int button_dialogx_ios_night = 0x7f080075;
  
  public static final int button_dialogx_ios_right_light = 0x7f080076;
  
  public static final int button_dialogx_ios_right_night = 0x7f080077;
  
  public static final int button_dialogx_ios_top_light = 0x7f080078;
  
  public static final int button_dialogx_ios_top_night = 0x7f080079;
  
  public static final int button_dialogx_kongzue_menu_light = 0x7f08007a;
  
  public static final int button_dialogx_kongzue_menu_night = 0x7f08007b;
  
  public static final int button_dialogx_kongzue_night = 0x7f08007c;
  
  public static final int button_dialogx_kongzue_ok_light = 0x7f08007d;
  
  public static final int button_dialogx_kongzue_other_light = 0x7f08007e;
  
  public static final int button_dialogx_material_light = 0x7f08007f;
  
  public static final int button_dialogx_material_night = 0x7f080080;
  
  public static final int button_dialogx_material_you_light = 0x7f080081;
  
  public static final int button_dialogx_material_you_night = 0x7f080082;
  
  public static final int button_dialogx_miui_blue = 0x7f080083;
  
  public static final int button_dialogx_miui_blue_night = 0x7f080084;
  
  public static final int button_dialogx_miui_bottom_light = 0x7f080085;
  
  public static final int button_dialogx_miui_bottom_night = 0x7f080086;
  
  public static final int button_dialogx_miui_center_light = 0x7f080087;
  
  public static final int button_dialogx_miui_center_night = 0x7f080088;
  
  public static final int button_dialogx_miui_gray = 0x7f080089;
  
  public static final int button_dialogx_miui_gray_night = 0x7f08008a;
  
  public static final int button_dialogx_miui_light = 0x7f08008b;
  
  public static final int button_dialogx_miui_night = 0x7f08008c;
  
  public static final int button_dialogx_miui_top_light = 0x7f08008d;
  
  public static final int button_dialogx_miui_top_night = 0x7f08008e;
  
  public static final int circle_red_bg = 0x7f08008f;
  
  /**
   * The values jump from 0x7f08008f for circle_red_bg to 0x7f080093 here, so 0x90, 0x91 and 0x92
   * have no field in this class. Code must not assume that neighbouring names differ by exactly
   * one.
   */
  public static final int compose_empty = 0x7f080093;
  
  public static final int compose_ic_status_error_large = 0x7f080094;
  
  public static final int compose_ic_status_success_large = 0x7f080095;
  
  public static final int compose_ic_status_warning_large = 0x7f080096;
  
  public static final int compose_loading = 0x7f080097;
  
  public static final int default_drawable_indicator = 0x7f080098;
  
  public static final int design_fab_background = 0x7f080099;
  
  public static final int design_ic_visibility = 0x7f08009a;
  
  public static final int design_ic_visibility_off = 0x7f08009b;
  
  public static final int design_password_eye = 0x7f08009c;
  
  public static final int design_snackbar_background = 0x7f08009d;
  
  public static final int drop_down_list_arrow = 0x7f08009e;
  
  public static final int editbox_dialogx_ios_dark = 0x7f08009f;
  
  public static final int editbox_dialogx_ios_light = 0x7f0800a0;
  
  public static final int editbox_dialogx_kongzue_light = 0x7f0800a1;
  
  public static final int editbox_dialogx_kongzue_night = 0x7f0800a2;
  
  public static final int editbox_dialogx_miui_light = 0x7f0800a3;
  
  public static final int editbox_dialogx_miui_night = 0x7f0800a4;
  
  public static final int feature_edit_box_bkg_focus = 0x7f0800a5;
  
  public static final int feature_edit_box_bkg_normal = 0x7f0800a6;
  
  /**
   * This is another gap: feature_edit_box_bkg_normal is 0x7f0800a6 and this is 0x7f0800aa, so 0xa7
   * to 0xa9 are unused here. The six ic_boxing_ entries that follow are contiguous, from 0xaa to
   * 0xaf.
   */
  public static final int ic_boxing_broken_image = 0x7f0800aa;
  
  public static final int ic_boxing_camera_white = 0x7f0800ab;
  
  public static final int ic_boxing_check_black = 0x7f0800ac;
  
  public static final int ic_boxing_checked = 0x7f0800ad;
  
  public static final int ic_boxing_default_image = 0x7f0800ae;
  
  public static final int ic_boxing_play = 0x7f0800af;
  
  /**
   * ic_boxing_play is 0x7f0800af and this is 0x7f0800b2, so 0xb0 and 0xb1 are skipped. The next
   * entry skips again, moving from 0xb3 to 0xb8.
   */
  public static final int ic_clock_black_24dp = 0x7f0800b2;
  
  public static final int ic_close_icon = 0x7f0800b3;
  
  public static final int ic_crane_logo = 0x7f0800b8;
  
  public static final int ic_empty = 0x7f0800bc;
  
  public static final int ic_eye = 0x7f0800be;
  
  public static final int ic_eye_off = 0x7f0800bf;
  
  public static final int ic_jetchat_back = 0x7f0800c3;
  
  public static final int ic_jetchat_front = 0x7f0800c4;
  
  /**
   * ic_jetchat_front is 0x7f0800c4 and this is 0x7f0800c6, so one value is skipped. Then 0xc6 to
   * 0xca skips three more before ic_limited_time.
   */
  public static final int ic_keyboard_black_24dp = 0x7f0800c6;
  
  public static final int ic_limited_time = 0x7f0800ca;
  
  public static final int ic_mtrl_checked_circle = 0x7f0800ce;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0800cf;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800d0;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0800d1;
  
  /**
   * The 0x7f0800d3 here is one past a skipped 0xd2. The next field, ic_robot at 0x7f0800dc, leaves
   * eight values (0xd4 through 0xdb) without a name in this class.
   */
  public static final int ic_nia_notification = 0x7f0800d3;
  
  public static final int ic_robot = 0x7f0800dc;
  
  public static final int ic_timing = 0x7f0800e1;
  
  public static final int ic_un_login = 0x7f0800e3;
  
  public static final int ic_user = 0x7f0800e4;
  
  /**
   * This is a wide jump: ic_user is 0x7f0800e4 and this is 0x7f0800f5, which is 0x11 = 17 apart
   * and leaves 16 values unused. It also shows how names sort: ic_ comes before icon_ because the
   * underscore ranks below the letter o.
   */
  public static final int icon_alipay = 0x7f0800f5;
  
  public static final int icon_balance = 0x7f0800f6;
  
  public static final int ios_edit_box_bkg = 0x7f0800f9;
  
  /**
   * The low part nears a byte boundary here, and material_ic_clear_black_24dp two lines down is
   * 0x7f080100. Comparisons must use the whole int. Masked to one byte, 0x7f080100 would give 0x00
   * and rank below 0x07 from abc_ab_share_pack_mtrl_alpha, even though it is far larger.
   */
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
  
  /**
   * The counting continues past 0x100 with no break: material_ic_menu_arrow_up_black_24dp is
   * 0x7f080107 and this is 0x7f080108.
   */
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
   * These night_ entries come well before their plain counterparts,
   * nn_circle_rect_indicator_selected_bg (0x7f080134) and nn_circle_rect_indicator_unselected_bg
   * (0x7f080135). The night_ prefix sorts ahead of nn_, so a value's position says nothing about
   * which entry it pairs with.
   */
  public static final int night_nn_circle_rect_indicator_selected_bg = 0x7f080114;
  
  public static final int night_nn_circle_rect_indicator_unselected_bg = 0x7f080115;
  
  public static final int nn_big_treasure_empty_holder = 0x7f080116;
  
  /**
   * nn_big_treasure_empty_holder is 0x7f080116 and this is 0x7f08011d, leaving six values (0x117
   * through 0x11c) with no field. The nn_circle_rect_ run that follows has several such holes.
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
  
  /**
   * This sits after every nn_circle_rect_ entry because, at the tenth character, the underscore in
   * nn_circle_rect ranks below the letter i in nn_circleindicator. The previous value is
   * 0x7f08013d, so 0x13e through 0x144, seven values, are skipped.
   */
  public static final int nn_circleindicator_white_radius = 0x7f080145;
  
  public static final int nn_common_dialog_bg = 0x7f080146;
  
  public static final int nn_common_dialog_white_selector = 0x7f080147;
  
  public static final int nn_common_retry_button_normal_shape = 0x7f080148;
  
  public static final int nn_common_retry_button_pressed_shape = 0x7f080149;
  
  public static final int nn_common_retry_button_selector = 0x7f08014a;
  
  /**
   * The toggle off and on entries are adjacent (0x7f08014b and 0x7f08014c) only because of the
   * sort order. Nothing here makes one the opposite of the other.
   */
  public static final int nn_common_toggle_off = 0x7f08014b;
  
  public static final int nn_common_toggle_on = 0x7f08014c;
  
  public static final int nn_fansgroup_dialog_back = 0x7f080150;
  
  public static final int nn_feedback_submit_success_tips = 0x7f080151;
  
  public static final int nn_horizontal_progressbar_bg = 0x7f080154;
  
  public static final int nn_icon_back_black = 0x7f080157;
  
  public static final int nn_icon_back_white = 0x7f080158;
  
  public static final int nn_icon_head_default = 0x7f08015a;
  
  public static final int nn_icon_refresh = 0x7f08015c;
  
  public static final int nn_input_circle_rect_60_black_bg_16dp = 0x7f080160;
  
  /**
   * The nine level entries are contiguous, 0x7f080161 through 0x7f080169. Reaching level n as
   * nn_level_bg_color_1 + (n - 1) gives 0x7f080165 for n = 5, which matches nn_level_bg_color_5
   * only because of this exact spacing. An out-of-range n, such as 10, gives 0x7f08016a, which is
   * no field in this class.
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
  
  public static final int nn_me_icon_more_black = 0x7f08016e;
  
  /**
   * This is a large gap: nn_me_icon_more_black is 0x7f08016e and this is 0x7f080181, which is 0x13
   * = 19 apart, so 18 values lie between them with no name here.
   */
  public static final int nn_player_bg_bottom = 0x7f080181;
  
  public static final int nn_player_bg_top = 0x7f080182;
  
  public static final int nn_player_seek_progress = 0x7f080184;
  
  /**
   * The plain, normal and pressed seek thumb entries run 0x7f080185, 0x7f080186 and 0x7f080187.
   * The class holds no rule about which one is used for which state.
   */
  public static final int nn_player_seek_thumb = 0x7f080185;
  
  public static final int nn_player_seek_thumb_normal = 0x7f080186;
  
  public static final int nn_player_seek_thumb_pressed = 0x7f080187;
  
  public static final int nn_room_btn_share = 0x7f080189;
  
  public static final int nn_toast_bg_game = 0x7f08018d;
  
  public static final int nn_toast_bg_live = 0x7f08018e;
  
  public static final int nn_transparent = 0x7f08018f;
  
  /**
   * nn_transparent is 0x7f08018f and this is 0x7f08019c, so twelve values (0x190 through 0x19b)
   * are skipped. The notification_ entries after it are contiguous up to 0x7f0801a7.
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
   * 0x7f0801a8 is skipped before this entry. The six operation_switch1_ fields then fill
   * 0x7f0801a9 through 0x7f0801ae with no holes.
   */
  public static final int operation_switch1_thumb = 0x7f0801a9;
  
  public static final int operation_switch1_thumb_close = 0x7f0801aa;
  
  public static final int operation_switch1_thumb_open = 0x7f0801ab;
  
  public static final int operation_switch1_track = 0x7f0801ac;
  
  public static final int operation_switch1_track_close = 0x7f0801ad;
  
  public static final int operation_switch1_track_open = 0x7f0801ae;
  
  /**
   * operation_switch1_track_open is 0x7f0801ae and this is 0x7f0801b1, so 0x1af and 0x1b0 are
   * skipped.
   */
  public static final int paris_1 = 0x7f0801b1;
  
  public static final int placeholder = 0x7f0801b2;
  
  public static final int rect_button = 0x7f0801b3;
  
  public static final int rect_button_gray = 0x7f0801b4;
  
  public static final int rect_custom_dialog_from_top_bkg = 0x7f0801b5;
  
  /**
   * From here the rect_ entries run without holes all the way to 0x7f080213. Pairs differing only
   * in a trailing light, night or press word land next to each other, such as
   * rect_dialogx_ios_circle_light at 0x7f0801b8 and rect_dialogx_ios_circle_light_press at
   * 0x7f0801b9.
   */
  public static final int rect_dialogx_ios_bottom_light = 0x7f0801b6;
  
  public static final int rect_dialogx_ios_bottom_night = 0x7f0801b7;
  
  public static final int rect_dialogx_ios_circle_light = 0x7f0801b8;
  
  public static final int rect_dialogx_ios_circle_light_press = 0x7f0801b9;
  
  public static final int rect_dialogx_ios_circle_night = 0x7f0801ba;
  
  public static final int rect_dialogx_ios_circle_night_press = 0x7f0801bb;
  
  public static final int rect_dialogx_ios_left_light = 0x7f0801bc;
  
  public static final int rect_dialogx_ios_left_night = 0x7f0801bd;
  
  public static final int rect_dialogx_ios_light = 0x7f0801be;
  
  public static final int rect_dialogx_ios_menu_split_divider = 0x7f0801bf;
  
  public static final int rect_dialogx_ios_menu_split_divider_night = 0x7f0801c0;
  
  public static final int rect_dialogx_ios_night = 0x7f0801c1;
  
  public static final int rect_dialogx_ios_popnotification_bkg = 0x7f0801c2;
  
  public static final int rect_dialogx_ios_poptip_bkg = 0x7f0801c3;
  
  public static final int rect_dialogx_ios_poptip_bkg_night = 0x7f0801c4;
  
  public static final int rect_dialogx_ios_right_light = 0x7f0801c5;
  
  public static final int rect_dialogx_ios_right_night = 0x7f0801c6;
  
  public static final int rect_dialogx_ios_top_light = 0x7f0801c7;
  
  public static final int rect_dialogx_ios_top_night = 0x7f0801c8;
  
  public static final int rect_dialogx_kongzue_editbox_focus = 0x7f0801c9;
  
  public static final int rect_dialogx_kongzue_editbox_normal = 0x7f0801ca;
  
  public static final int rect_dialogx_kongzue_editbox_normal_night = 0x7f0801cb;
  
  public static final int rect_dialogx_kongzue_poptip_bkg = 0x7f0801cc;
  
  public static final int rect_dialogx_kongzue_poptip_bkg_night = 0x7f0801cd;
  
  public static final int rect_dialogx_low_api_material_button_press = 0x7f0801ce;
  
  public static final int rect_dialogx_low_api_material_button_press_night = 0x7f0801cf;
  
  public static final int rect_dialogx_low_api_material_you_button_press = 0x7f0801d0;
  
  public static final int rect_dialogx_low_api_material_you_button_press_night = 0x7f0801d1;
  
  public static final int rect_dialogx_material_bkg_light = 0x7f0801d2;
  
  public static final int rect_dialogx_material_bkg_night = 0x7f0801d3;
  
  public static final int rect_dialogx_material_bottom_bkg_light = 0x7f0801d4;
  
  public static final int rect_dialogx_material_bottom_bkg_night = 0x7f0801d5;
  
  public static final int rect_dialogx_material_button_light_forword = 0x7f0801d6;
  
  public static final int rect_dialogx_material_button_night_forword = 0x7f0801d7;
  
  public static final int rect_dialogx_material_dialogtap = 0x7f0801d8;
  
  public static final int rect_dialogx_material_dialogtap_night = 0x7f0801d9;
  
  public static final int rect_dialogx_material_menu_split_divider = 0x7f0801da;
  
  public static final int rect_dialogx_material_menu_split_divider_night = 0x7f0801db;
  
  public static final int rect_dialogx_material_popnotification_bkg = 0x7f0801dc;
  
  public static final int rect_dialogx_material_popnotification_bkg_night = 0x7f0801dd;
  
  public static final int rect_dialogx_material_poptip_bkg = 0x7f0801de;
  
  public static final int rect_dialogx_material_poptip_bkg_night = 0x7f0801df;
  
  public static final int rect_dialogx_material_you_bkg_light = 0x7f0801e0;
  
  public static final int rect_dialogx_material_you_bkg_night = 0x7f0801e1;
  
  public static final int rect_dialogx_material_you_bottom_bkg_light = 0x7f0801e2;
  
  public static final int rect_dialogx_material_you_bottom_bkg_night = 0x7f0801e3;
  
  public static final int rect_dialogx_material_you_button_light_forword = 0x7f0801e4;
  
  public static final int rect_dialogx_material_you_button_night_forword = 0x7f0801e5;
  
  public static final int rect_dialogx_material_you_dialogtap = 0x7f0801e6;
  
  public static final int rect_dialogx_material_you_dialogtap_night = 0x7f0801e7;
  
  public static final int rect_dialogx_material_you_popmenu_bkg = 0x7f0801e8;
  
  public static final int rect_dialogx_material_you_popmenu_bkg_night = 0x7f0801e9;
  
  public static final int rect_dialogx_material_you_popnotification_bkg = 0x7f0801ea;
  
  public static final int rect_dialogx_material_you_popnotification_bkg_night = 0x7f0801eb;
  
  public static final int rect_dialogx_material_you_poptip_bkg = 0x7f0801ec;
  
  public static final int rect_dialogx_material_you_poptip_bkg_night = 0x7f0801ed;
  
  public static final int rect_dialogx_miui_bkg_light = 0x7f0801ee;
  
  public static final int rect_dialogx_miui_bkg_night = 0x7f0801ef;
  
  /**
   * The four blue variants (normal, normal_night, press, press_night) take 0x7f0801f0 through
   * 0x7f0801f3 in that order. The order comes from name sorting, so the night entry lands between
   * the two day entries rather than after both.
   */
  public static final int rect_dialogx_miui_button_blue_normal = 0x7f0801f0;
  
  public static final int rect_dialogx_miui_button_blue_normal_night = 0x7f0801f1;
  
  public static final int rect_dialogx_miui_button_blue_press = 0x7f0801f2;
  
  public static final int rect_dialogx_miui_button_blue_press_night = 0x7f0801f3;
  
  public static final int rect_dialogx_miui_button_bottom_gray_press = 0x7f0801f4;
  
  public static final int rect_dialogx_miui_button_bottom_gray_press_night = 0x7f0801f5;
  
  public static final int rect_dialogx_miui_button_gray_normal = 0x7f0801f6;
  
  public static final int rect_dialogx_miui_button_gray_normal_night = 0x7f0801f7;
  
  public static final int rect_dialogx_miui_button_gray_press = 0x7f0801f8;
  
  public static final int rect_dialogx_miui_button_gray_press_night = 0x7f0801f9;
  
  public static final int rect_dialogx_miui_button_light = 0x7f0801fa;
  
  public static final int rect_dialogx_miui_button_light_forword = 0x7f0801fb;
  
  public static final int rect_dialogx_miui_button_light_press = 0x7f0801fc;
  
  public static final int rect_dialogx_miui_button_night = 0x7f0801fd;
  
  public static final int rect_dialogx_miui_button_night_forword = 0x7f0801fe;
  
  public static final int rect_dialogx_miui_button_night_press = 0x7f0801ff;
  
  public static final int rect_dialogx_miui_button_top_gray_press = 0x7f080200;
  
  public static final int rect_dialogx_miui_button_top_gray_press_night = 0x7f080201;
  
  public static final int rect_dialogx_miui_button_top_light = 0x7f080202;
  
  public static final int rect_dialogx_miui_editbox_focus = 0x7f080203;
  
  public static final int rect_dialogx_miui_editbox_focus_night = 0x7f080204;
  
  public static final int rect_dialogx_miui_editbox_normal = 0x7f080205;
  
  public static final int rect_dialogx_miui_editbox_normal_night = 0x7f080206;
  
  public static final int rect_dialogx_miui_popmenu_bkg = 0x7f080207;
  
  public static final int rect_dialogx_miui_popmenu_bkg_night = 0x7f080208;
  
  public static final int rect_dialogx_miui_popnotification_bkg = 0x7f080209;
  
  public static final int rect_dialogx_miui_popnotification_bkg_night = 0x7f08020a;
  
  /**
   * Sorting puts these after every rect_dialogx_ entry, since rect_i follows rect_d. The focus and
   * normal values are 0x7f08020b and 0x7f08020c.
   */
  public static final int rect_ios_edit_box_bkg_focus = 0x7f08020b;
  
  public static final int rect_ios_edit_box_bkg_normal = 0x7f08020c;
  
  public static final int rect_white_alpha50 = 0x7f08020d;
  
  public static final int rect_white_alpha90 = 0x7f08020e;
  
  public static final int scrollbar_dialogx_vertical = 0x7f08020f;
  
  public static final int scrollbar_dialogx_vertical_dark = 0x7f080210;
  
  public static final int selector_boxing_btn_solid = 0x7f080211;
  
  public static final int shape_boxing_popup_background = 0x7f080212;
  
  public static final int shape_boxing_unchecked = 0x7f080213;
  
  /**
   * shape_boxing_unchecked is 0x7f080213 and this is 0x7f080216, so 0x214 and 0x215 have no field
   * here.
   */
  public static final int someone_else = 0x7f080216;
  
  public static final int sticker = 0x7f080217;
  
  public static final int test_custom_background = 0x7f080218;
  
  public static final int test_level_drawable = 0x7f080219;
  
  public static final int tooltip_frame_dark = 0x7f08021a;
  
  public static final int tooltip_frame_light = 0x7f08021b;
  
  /**
   * The twelve ucrop_ entries form one unbroken block, 0x7f08021c through 0x7f080227. They are
   * ordered by name, not by any grouping such as icons versus other drawables.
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
   * This is the last and largest value, 0x7f080229. The whole table spans 0x7f080007 through
   * 0x7f080229, but a number inside that span is not necessarily one of these constants because of
   * the gaps noted above.
   */
  public static final int vip_card = 0x7f080229;
}
