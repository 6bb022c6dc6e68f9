/*
 * Maps each drawable name to a fixed int ID through 780 public static final int constants; there
 * are no methods, no mutable state and no call order to respect. The names run in ASCII order,
 * with underscore sorting before lowercase letters and digit strings compared character by
 * character, and the values rise in that same order. They start at 2131230727 and end at
 * 2131231531, and 25 values inside that span belong to no constant here. Every field is a
 * compile-time constant, so javac copies its value into each class that names it in source, and
 * such classes only see an edited value after they are recompiled. Because they are constant
 * expressions, the fields can also serve as switch case labels.
 */
package com.ss.nima;

/**
 * Drawable resources
 */
public final class R$drawable {
    /**
     * The 79 abc_ constants start here and fill the unbroken run 2131230727 to 2131230805, so
     * inside this run each ID is the one declared before it plus 1. This first one is also the
     * smallest value anywhere in the class, and a range check against the whole table can use it
     * as the lower bound.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    /**
     * The suffixes _000 and _015 belong to the names only. abc_btn_check_to_on_mtrl_015 is
     * 2131230733, just 1 above the _000 constant at 2131230732, not 15 above it. The radio, switch
     * and scrubber pairs below follow the same pattern.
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
     * The values of these two differ by 1 (2131230740 and 2131230741). No _00002 to _00011
     * constants exist here, so a name or ID built from a number between the two suffixes matches
     * nothing in this class.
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

    /**
     * The holo_dark and holo_light forms are separate constants one apart,
     * abc_item_background_holo_dark at 2131230761 and its _light twin at 2131230762. Nothing in
     * this class depends on a theme, so whatever reads these IDs has to pick the variant itself.
     * The list_pressed, list_selector_background_transition, list_selector_disabled and
     * list_selector pairs below pair up the same way.
     */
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

    /**
     * The scrubber pair follows the same pattern: _000 is 2131230781 and _005 is 2131230782. The
     * suffix gap of 5 does not match the value gap of 1.
     */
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

    /**
     * abc_vector_test, at 2131230805, is the last abc_ constant. Its place comes only from
     * sorting, because "vector" sorts after "textfield".
     */
    public static final int abc_vector_test = 2131230805;

    /**
     * ali, at 2131230806, follows the last abc_ value directly, so the run continues without a
     * skip where the prefix changes.
     */
    public static final int ali = 2131230806;

    public static final int avd_hide_password = 2131230807;

    public static final int avd_show_password = 2131230808;

    /**
     * The five basecompat_ constants hold 2131230809 to 2131230813. The _999 and _999_background
     * names sit together because the longer name shares the shorter one as its start.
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
     * The four btn_checkbox_ constants run 2131230819 to 2131230822 in name order, which mixes
     * states with transitions: checked, checked_to_unchecked, unchecked, unchecked_to_checked. The
     * btn_radio_ four just below mix them the same way, with off at 2131230823 and on at
     * 2131230825.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230819;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230820;

    public static final int btn_checkbox_unchecked_mtrl = 2131230821;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230822;

    public static final int btn_radio_off_mtrl = 2131230823;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230824;

    public static final int btn_radio_on_mtrl = 2131230825;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230826;

    public static final int btn_selector = 2131230827;

    /**
     * The 35 button_dialogx_ constants fill 2131230828 to 2131230862 without a skip. Most light
     * and night variants of one position sit side by side, such as the bottom pair at 2131230828
     * and 2131230829, but not all have a twin. button_dialogx_kongzue_night, _kongzue_ok_light and
     * _kongzue_other_light stand alone.
     */
    public static final int button_dialogx_ios_bottom_light = 2131230828;

    public static final int button_dialogx_ios_bottom_night = 2131230829;

    public static final int button_dialogx_ios_center_light = 2131230830;

    public static final int button_dialogx_ios_center_night = 2131230831;

    /**
     * Here the light form has no suffix at all: button_dialogx_ios_circle is 2131230832 and its
     * _night form is 2131230833. A name built by appending _light finds nothing for this pair, and
     * the miui_blue and miui_gray pairs below share this shape.
     */
    public static final int button_dialogx_ios_circle = 2131230832;

    public static final int button_dialogx_ios_circle_night = 2131230833;

    public static final int button_dialogx_ios_left_light = 2131230834;

    public static final int button_dialogx_ios_left_night = 2131230835;

    public static final int button_dialogx_ios_light = 2131230836;

    public static final int button_dialogx_ios_night = 2131230837;

    public static final int button_dialogx_ios_right_light = 2131230838;

    public static final int button_dialogx_ios_right_night = 2131230839;

    public static final int button_dialogx_ios_top_light = 2131230840;

    public static final int button_dialogx_ios_top_night = 2131230841;

    public static final int button_dialogx_kongzue_menu_light = 2131230842;

    public static final int button_dialogx_kongzue_menu_night = 2131230843;

    public static final int button_dialogx_kongzue_night = 2131230844;

    public static final int button_dialogx_kongzue_ok_light = 2131230845;

    public static final int button_dialogx_kongzue_other_light = 2131230846;

    public static final int button_dialogx_material_light = 2131230847;

    public static final int button_dialogx_material_night = 2131230848;

    public static final int button_dialogx_material_you_light = 2131230849;

    public static final int button_dialogx_material_you_night = 2131230850;

    public static final int button_dialogx_miui_blue = 2131230851;

    public static final int button_dialogx_miui_blue_night = 2131230852;

    public static final int button_dialogx_miui_bottom_light = 2131230853;

    public static final int button_dialogx_miui_bottom_night = 2131230854;

    public static final int button_dialogx_miui_center_light = 2131230855;

    public static final int button_dialogx_miui_center_night = 2131230856;

    public static final int button_dialogx_miui_gray = 2131230857;

    public static final int button_dialogx_miui_gray_night = 2131230858;

    public static final int button_dialogx_miui_light = 2131230859;

    public static final int button_dialogx_miui_night = 2131230860;

    public static final int button_dialogx_miui_top_light = 2131230861;

    public static final int button_dialogx_miui_top_night = 2131230862;

    /**
     * circle_red_bg, at 2131230863, and nn_circle_red_bg, at 2131231044 further down, are two
     * different constants with different values, though they share every word after the prefix.
     */
    public static final int circle_red_bg = 2131230863;

    /**
     * The three color_theme_background_ constants hold 2131230864 to 2131230866. The base name
     * comes first, and _second sorts before _three only because "s" sorts before "t".
     */
    public static final int color_theme_background_color_drawable = 2131230864;

    public static final int color_theme_background_color_drawable_second = 2131230865;

    public static final int color_theme_background_color_drawable_three = 2131230866;

    /**
     * The five compose_ constants fill 2131230867 to 2131230871, with compose_empty first and
     * compose_loading last.
     */
    public static final int compose_empty = 2131230867;

    public static final int compose_ic_status_error_large = 2131230868;

    public static final int compose_ic_status_success_large = 2131230869;

    public static final int compose_ic_status_warning_large = 2131230870;

    public static final int compose_loading = 2131230871;

    /**
     * design_fab_background is 2131230873, two above compose_loading. No constant holds
     * 2131230872, so from here on a constant's position in this list no longer equals its offset
     * from 2131230727.
     */
    public static final int design_fab_background = 2131230873;

    public static final int design_ic_visibility = 2131230874;

    public static final int design_ic_visibility_off = 2131230875;

    public static final int design_password_eye = 2131230876;

    public static final int design_snackbar_background = 2131230877;

    public static final int drop_down_list_arrow = 2131230878;

    /**
     * The six editbox_dialogx_ constants fill 2131230879 to 2131230884. Two of them use _dark and
     * _light while the others use _light and _night, so code that builds these names cannot use
     * one suffix for all three pairs.
     */
    public static final int editbox_dialogx_ios_dark = 2131230879;

    public static final int editbox_dialogx_ios_light = 2131230880;

    public static final int editbox_dialogx_kongzue_light = 2131230881;

    public static final int editbox_dialogx_kongzue_night = 2131230882;

    public static final int editbox_dialogx_miui_light = 2131230883;

    public static final int editbox_dialogx_miui_night = 2131230884;

    /**
     * ic_about_us opens the ic_ names at 2131230887, three above the last editbox_ value. No
     * constant here holds 2131230885 or 2131230886.
     */
    public static final int ic_about_us = 2131230887;

    public static final int ic_alipay = 2131230888;

    public static final int ic_baseline_keyboard_arrow_left_24 = 2131230889;

    /**
     * The six ic_boxing_ constants hold 2131230890 to 2131230895. They are apart from
     * selector_boxing_btn_solid and the two shape_boxing_ constants near the end, because each
     * prefix sorts on its own.
     */
    public static final int ic_boxing_broken_image = 2131230890;

    public static final int ic_boxing_camera_white = 2131230891;

    public static final int ic_boxing_check_black = 2131230892;

    public static final int ic_boxing_checked = 2131230893;

    public static final int ic_boxing_default_image = 2131230894;

    public static final int ic_boxing_play = 2131230895;

    public static final int ic_capture_white = 2131230896;

    public static final int ic_change = 2131230897;

    public static final int ic_clock_black_24dp = 2131230898;

    public static final int ic_close_icon = 2131230899;

    public static final int ic_cloud = 2131230900;

    public static final int ic_cloud_vip = 2131230901;

    public static final int ic_collected_active = 2131230902;

    public static final int ic_collected_un_active = 2131230903;

    /**
     * The value skips 2131230905 between ic_crane_logo (2131230904) and ic_diy_yp (2131230906).
     * More skips follow within the ic_ names, at 2131230910 and 2131230911, 2131230913,
     * 2131230920, 2131230932, 2131230940, and 2131230947 and 2131230948, so no arithmetic on IDs
     * crosses this region reliably.
     */
    public static final int ic_crane_logo = 2131230904;

    public static final int ic_diy_yp = 2131230906;

    public static final int ic_download_white = 2131230907;

    public static final int ic_empty = 2131230908;

    public static final int ic_enter = 2131230909;

    public static final int ic_hide = 2131230912;

    public static final int ic_image = 2131230914;

    public static final int ic_jetchat_back = 2131230915;

    public static final int ic_jetchat_front = 2131230916;

    public static final int ic_jx = 2131230917;

    public static final int ic_keyboard_black_24dp = 2131230918;

    public static final int ic_launcher_background = 2131230919;

    public static final int ic_like = 2131230921;

    public static final int ic_limited_time = 2131230922;

    public static final int ic_load_error = 2131230923;

    public static final int ic_mark_book = 2131230924;

    public static final int ic_mode_vip = 2131230925;

    public static final int ic_mtrl_checked_circle = 2131230926;

    public static final int ic_mtrl_chip_checked_black = 2131230927;

    public static final int ic_mtrl_chip_checked_circle = 2131230928;

    public static final int ic_mtrl_chip_close_circle = 2131230929;

    public static final int ic_my_txt = 2131230930;

    public static final int ic_nia_notification = 2131230931;

    public static final int ic_post = 2131230933;

    public static final int ic_private = 2131230934;

    public static final int ic_qq = 2131230935;

    public static final int ic_qq_group = 2131230936;

    public static final int ic_qr_code = 2131230937;

    public static final int ic_resume = 2131230938;

    public static final int ic_right_more_white = 2131230939;

    public static final int ic_robot_ai = 2131230941;

    public static final int ic_save = 2131230942;

    public static final int ic_setting_loc = 2131230943;

    public static final int ic_sjx = 2131230944;

    public static final int ic_timing = 2131230945;

    public static final int ic_toggle_white = 2131230946;

    public static final int ic_video_cut = 2131230949;

    public static final int ic_we_chat = 2131230950;

    /**
     * The 14 ic_zfile_ constants run 2131230951 to 2131230964. ic_zfile_aduio_pause keeps that
     * exact spelling, which is why it sorts ahead of ic_zfile_audio. A reference written with
     * "audio_pause" will not compile.
     */
    public static final int ic_zfile_aduio_pause = 2131230951;

    public static final int ic_zfile_audio = 2131230952;

    public static final int ic_zfile_audio_play = 2131230953;

    public static final int ic_zfile_empty = 2131230954;

    public static final int ic_zfile_excel = 2131230955;

    public static final int ic_zfile_folder = 2131230956;

    public static final int ic_zfile_other = 2131230957;

    public static final int ic_zfile_pdf = 2131230958;

    public static final int ic_zfile_ppt = 2131230959;

    /**
     * ic_zfile_quan, at 2131230960, is a separate constant from zfile_quan2 and zfile_quan3 at
     * 2131231528 and 2131231529. The different prefixes place them far apart.
     */
    public static final int ic_zfile_quan = 2131230960;

    public static final int ic_zfile_right_back = 2131230961;

    public static final int ic_zfile_txt = 2131230962;

    public static final int ic_zfile_word = 2131230963;

    public static final int ic_zfile_zip = 2131230964;

    /**
     * icon_love is 2131230967, three above ic_zfile_zip at 2131230964. No constant here holds
     * 2131230965 or 2131230966, and icon_ sorts after every ic_ name because "o" follows "_" in
     * ASCII.
     */
    public static final int icon_love = 2131230967;

    public static final int icon_topbar_overflow = 2131230968;

    /**
     * ios_edit_box_bkg, at 2131230969, has no _focus or _normal suffix, and it is distinct from
     * rect_ios_edit_box_bkg_focus and rect_ios_edit_box_bkg_normal, which sit at 2131231243 and
     * 2131231244.
     */
    public static final int ios_edit_box_bkg = 2131230969;

    public static final int iv_empty_video = 2131230970;

    /**
     * The three jpush_demo_ constants hold 2131230971 to 2131230973 in the order btn_off, btn_on,
     * selector_switch_btn. The selector sorts after the two states it is named alongside.
     */
    public static final int jpush_demo_btn_off = 2131230971;

    public static final int jpush_demo_btn_on = 2131230972;

    public static final int jpush_demo_selector_switch_btn = 2131230973;

    /**
     * The ten material_ constants fill 2131230974 to 2131230983. The four keyboard_arrow_ names
     * are ordered left, next, previous, right by spelling, not by direction.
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

    /**
     * The ten mtrl_ constants fill 2131230984 to 2131230993 with no skip.
     * mtrl_popupmenu_background and its _dark form are one apart, at 2131230991 and 2131230992.
     */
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

    public static final int mv = 2131230994;

    public static final int navigation_empty_icon = 2131230995;

    /**
     * night_nn_circle_rect_indicator_selected_bg and night_nn_circle_rect_indicator_unselected_bg
     * (2131230996 and 2131230997) are not next to their plain forms,
     * nn_circle_rect_indicator_selected_bg and nn_circle_rect_indicator_unselected_bg (2131231028
     * and 2131231029). The night_ prefix sorts them ahead of every nn_ name, which puts the
     * matching pairs 32 apart.
     */
    public static final int night_nn_circle_rect_indicator_selected_bg = 2131230996;

    public static final int night_nn_circle_rect_indicator_unselected_bg = 2131230997;

    /**
     * The nn_ names run from here to nn_video_loading9, 123 constants spread over 2131230998 to
     * 2131231131. The 11 values in that span that no constant holds are 2131231056, 2131231063,
     * 2131231064, 2131231068, 2131231083 to 2131231085, 2131231087, 2131231112, 2131231113 and
     * 2131231115.
     */
    public static final int nn_big_treasure_empty_holder = 2131230998;

    public static final int nn_bottom_book_mark_icon = 2131230999;

    public static final int nn_circle_rect_20_black_bg = 2131231000;

    public static final int nn_circle_rect_20_black_bg_8dp = 2131231001;

    /**
     * Numbers inside the nn_circle_rect_ names, such as 20, 30, 50, 60, 80 and 999 and the dp
     * sizes, belong to the names and have no tie to the IDs. For example,
     * nn_circle_rect_30_red_bg_16dp is 2131231003, just 1 above the _20_ variant at 2131231002.
     */
    public static final int nn_circle_rect_20_red_bg_16dp = 2131231002;

    public static final int nn_circle_rect_30_red_bg_16dp = 2131231003;

    public static final int nn_circle_rect_50_red_bg_16dp = 2131231004;

    public static final int nn_circle_rect_50_red_bg_2dp = 2131231005;

    public static final int nn_circle_rect_5_black_bg_8dp = 2131231006;

    public static final int nn_circle_rect_60_black_bg = 2131231007;

    public static final int nn_circle_rect_60_black_bg_16dp = 2131231008;

    public static final int nn_circle_rect_60_black_bg_8dp = 2131231009;

    public static final int nn_circle_rect_60_black_bg_8dp_border = 2131231010;

    public static final int nn_circle_rect_80_black_bg_2dp = 2131231011;

    /**
     * nn_circle_rect_999_left and nn_circle_rect_999_right are one apart, at 2131231012 and
     * 2131231013. nn_circle_rect_999_white_bg_dp follows them at 2131231014.
     */
    public static final int nn_circle_rect_999_left = 2131231012;

    public static final int nn_circle_rect_999_right = 2131231013;

    public static final int nn_circle_rect_999_white_bg_dp = 2131231014;

    public static final int nn_circle_rect_black_8dp_solid = 2131231015;

    public static final int nn_circle_rect_blue_bg_blue_60 = 2131231016;

    public static final int nn_circle_rect_btn_999dp = 2131231017;

    public static final int nn_circle_rect_c6c6c6_bg = 2131231018;

    public static final int nn_circle_rect_card_bg_16dp = 2131231019;

    public static final int nn_circle_rect_color_bg_3dp_solid = 2131231020;

    public static final int nn_circle_rect_color_black_8dp_solid = 2131231021;

    public static final int nn_circle_rect_douyin_btn_999dp = 2131231022;

    public static final int nn_circle_rect_edit_input_bg = 2131231023;

    public static final int nn_circle_rect_game_room_input_bg_new = 2131231024;

    public static final int nn_circle_rect_game_room_input_bg_new_border = 2131231025;

    public static final int nn_circle_rect_game_room_input_bg_white = 2131231026;

    public static final int nn_circle_rect_green_8dp_solid = 2131231027;

    public static final int nn_circle_rect_indicator_selected_bg = 2131231028;

    public static final int nn_circle_rect_indicator_unselected_bg = 2131231029;

    /**
     * nn_circle_rect_social_bg and its _selected_left and _selected_right forms fill 2131231030 to
     * 2131231032, with the unselected base first.
     */
    public static final int nn_circle_rect_social_bg = 2131231030;

    public static final int nn_circle_rect_social_bg_selected_left = 2131231031;

    public static final int nn_circle_rect_social_bg_selected_right = 2131231032;

    public static final int nn_circle_rect_stroke_blue_bg_999dp = 2131231033;

    public static final int nn_circle_rect_stroke_white_bg_100dp = 2131231034;

    public static final int nn_circle_rect_stroke_white_bg_16 = 2131231035;

    public static final int nn_circle_rect_stroke_white_bg_3dp = 2131231036;

    public static final int nn_circle_rect_stroke_white_bg_999dp = 2131231037;

    public static final int nn_circle_rect_tag_12dp_border = 2131231038;

    public static final int nn_circle_rect_theme_bg_23dp = 2131231039;

    public static final int nn_circle_rect_theme_bg_999dp = 2131231040;

    public static final int nn_circle_rect_theme_bg_gray_999 = 2131231041;

    public static final int nn_circle_rect_theme_bg_white_999dp = 2131231042;

    public static final int nn_circle_rect_white_bg_8dp_border = 2131231043;

    public static final int nn_circle_red_bg = 2131231044;

    public static final int nn_circleindicator_white_radius = 2131231045;

    public static final int nn_common_dialog_bg = 2131231046;

    public static final int nn_common_dialog_white_selector = 2131231047;

    /**
     * The retry button states fill 2131231048 to 2131231050 as normal_shape, pressed_shape,
     * selector. The toggle trio that follows does the same with off, on, selector at 2131231051 to
     * 2131231053, so in both trios the selector comes after its states.
     */
    public static final int nn_common_retry_button_normal_shape = 2131231048;

    public static final int nn_common_retry_button_pressed_shape = 2131231049;

    public static final int nn_common_retry_button_selector = 2131231050;

    public static final int nn_common_toggle_off = 2131231051;

    public static final int nn_common_toggle_on = 2131231052;

    public static final int nn_common_toggle_selector = 2131231053;

    public static final int nn_drawable_first_anniversary_scrollbar = 2131231054;

    /**
     * nn_fansbadge_default is 2131231055, but the next constant, nn_feedback_submit_success_tips,
     * is 2131231057. No constant here holds 2131231056.
     */
    public static final int nn_fansbadge_default = 2131231055;

    public static final int nn_feedback_submit_success_tips = 2131231057;

    public static final int nn_first_anniversary_coins = 2131231058;

    public static final int nn_golive_live_setting_tab_indicator = 2131231059;

    public static final int nn_horizontal_progressbar_bg = 2131231060;

    public static final int nn_ic_blur_bg = 2131231061;

    /**
     * Within the nn_icon_ names the value jumps from nn_icon_about_me (2131231062) to
     * nn_icon_close (2131231065), and again from nn_icon_net (2131231067) to nn_icon_setting
     * (2131231069). Neighbours in this list are not always one apart here.
     */
    public static final int nn_icon_about_me = 2131231062;

    public static final int nn_icon_close = 2131231065;

    public static final int nn_icon_head_default = 2131231066;

    public static final int nn_icon_net = 2131231067;

    public static final int nn_icon_setting = 2131231069;

    public static final int nn_icon_video_left = 2131231070;

    public static final int nn_icon_video_right = 2131231071;

    public static final int nn_input_circle_rect_60_black_bg_16dp = 2131231072;

    /**
     * The nine nn_level_bg_color_ constants are contiguous and sorted in numeric order, because
     * each number is one digit. For n from 1 to 9 the ID is 2131231073 + (n - 1); for example, n =
     * 4 gives 2131231076, the value of nn_level_bg_color_4. For n = 10 the same formula gives
     * 2131231082, which is nn_live_rounded_cover_default, so n must be bounds-checked first.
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
     * After nn_live_rounded_cover_default (2131231082) the next value is 2131231086,
     * nn_me_icon_more_black, and then 2131231088, nn_me_item_noble. Four values in that stretch
     * (2131231083 to 2131231085 and 2131231087) belong to no constant here.
     */
    public static final int nn_live_rounded_cover_default = 2131231082;

    public static final int nn_me_icon_more_black = 2131231086;

    public static final int nn_me_item_noble = 2131231088;

    public static final int nn_playback_loading_anim_fix = 2131231089;

    public static final int nn_playback_video_error = 2131231090;

    public static final int nn_playbacks_icon_back = 2131231091;

    public static final int nn_playbacks_icon_fullscreen_exit = 2131231092;

    /**
     * Each side's playback arrow has three adjacent states in the order disable, normal, pressed:
     * the left ones are 2131231093 to 2131231095 and the right ones are 2131231099 to 2131231101.
     * The volum_off and volum_on pair keeps that spelling and sits at 2131231102 and 2131231103.
     */
    public static final int nn_playbacks_icon_left_disable = 2131231093;

    public static final int nn_playbacks_icon_left_normal = 2131231094;

    public static final int nn_playbacks_icon_left_pressed = 2131231095;

    public static final int nn_playbacks_icon_light = 2131231096;

    public static final int nn_playbacks_icon_pause = 2131231097;

    public static final int nn_playbacks_icon_play = 2131231098;

    public static final int nn_playbacks_icon_right_disable = 2131231099;

    public static final int nn_playbacks_icon_right_normal = 2131231100;

    public static final int nn_playbacks_icon_right_pressed = 2131231101;

    public static final int nn_playbacks_icon_volum_off = 2131231102;

    public static final int nn_playbacks_icon_volum_on = 2131231103;

    /**
     * The eight nn_player_ constants fill 2131231104 to 2131231111. nn_player_backward_selector
     * and nn_player_forward_selector are three apart because both bg_ names sort between them. The
     * seek_thumb base, _normal and _pressed hold the last three values.
     */
    public static final int nn_player_backward_selector = 2131231104;

    public static final int nn_player_bg_bottom = 2131231105;

    public static final int nn_player_bg_top = 2131231106;

    public static final int nn_player_forward_selector = 2131231107;

    public static final int nn_player_seek_progress = 2131231108;

    public static final int nn_player_seek_thumb = 2131231109;

    public static final int nn_player_seek_thumb_normal = 2131231110;

    public static final int nn_player_seek_thumb_pressed = 2131231111;

    /**
     * nn_room_video_cmode_selector is 2131231114, three above nn_player_seek_thumb_pressed.
     * nn_tab_item_selector is 2131231116, so no constant here holds 2131231112, 2131231113 or
     * 2131231115.
     */
    public static final int nn_room_video_cmode_selector = 2131231114;

    public static final int nn_tab_item_selector = 2131231116;

    public static final int nn_toast_bg_game = 2131231117;

    public static final int nn_toast_bg_live = 2131231118;

    public static final int nn_transparent = 2131231119;

    /**
     * The twelve nn_video_loading constants are sorted as strings, not as numbers.
     * nn_video_loading1 is 2131231120, but the next value, 2131231121, is nn_video_loading10,
     * followed by 11 and 12; nn_video_loading2 comes only at 2131231124, and nn_video_loading9
     * ends the run at 2131231131. Stepping by 1 from loading1 therefore visits 1, 10, 11, 12, 2
     * and on to 9, so code that needs numeric order must list each constant by name.
     */
    public static final int nn_video_loading1 = 2131231120;

    public static final int nn_video_loading10 = 2131231121;

    public static final int nn_video_loading11 = 2131231122;

    public static final int nn_video_loading12 = 2131231123;

    public static final int nn_video_loading2 = 2131231124;

    public static final int nn_video_loading3 = 2131231125;

    public static final int nn_video_loading4 = 2131231126;

    public static final int nn_video_loading5 = 2131231127;

    public static final int nn_video_loading6 = 2131231128;

    public static final int nn_video_loading7 = 2131231129;

    public static final int nn_video_loading8 = 2131231130;

    public static final int nn_video_loading9 = 2131231131;

    /**
     * The eleven notification_ constants fill 2131231132 to 2131231142, and
     * notify_panel_notification_icon_bg follows at 2131231143. The two prefixes share the first
     * four letters but stay separate names, in sorted order.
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
     * The nine operation_ constants fill 2131231144 to 2131231152. The switch1 thumb and track
     * each come as a base, _close, _open trio, at 2131231145 to 2131231147 and 2131231148 to
     * 2131231150.
     */
    public static final int operation_shape_black_80 = 2131231144;

    public static final int operation_switch1_thumb = 2131231145;

    public static final int operation_switch1_thumb_close = 2131231146;

    public static final int operation_switch1_thumb_open = 2131231147;

    public static final int operation_switch1_track = 2131231148;

    public static final int operation_switch1_track_close = 2131231149;

    public static final int operation_switch1_track_open = 2131231150;

    public static final int operation_ugv_v2_design_board_12dp = 2131231151;

    public static final int operation_ugv_v2_ic_checked_v2 = 2131231152;

    /**
     * paris_1, placeholder, rect_button, rect_button_gray and rect_custom_dialog_from_top_bkg hold
     * 2131231153 to 2131231157. Despite the "_1", no paris_2 or later constant exists here.
     */
    public static final int paris_1 = 2131231153;

    public static final int placeholder = 2131231154;

    public static final int rect_button = 2131231155;

    public static final int rect_button_gray = 2131231156;

    public static final int rect_custom_dialog_from_top_bkg = 2131231157;

    /**
     * The 85 rect_dialogx_ constants fill 2131231158 to 2131231242 without a single skip. This is
     * the largest unbroken run in the class, so inside it a value minus 2131231158 equals the
     * constant's position in the run, counting from zero.
     */
    public static final int rect_dialogx_ios_bottom_light = 2131231158;

    public static final int rect_dialogx_ios_bottom_night = 2131231159;

    public static final int rect_dialogx_ios_circle_light = 2131231160;

    /**
     * Constants ending in _press sit right after their unpressed forms, such as the ios circle
     * light pair at 2131231160 and 2131231161. The night forms then follow as their own pair, at
     * 2131231162 and 2131231163.
     */
    public static final int rect_dialogx_ios_circle_light_press = 2131231161;

    public static final int rect_dialogx_ios_circle_night = 2131231162;

    public static final int rect_dialogx_ios_circle_night_press = 2131231163;

    public static final int rect_dialogx_ios_left_light = 2131231164;

    public static final int rect_dialogx_ios_left_night = 2131231165;

    public static final int rect_dialogx_ios_light = 2131231166;

    public static final int rect_dialogx_ios_menu_split_divider = 2131231167;

    public static final int rect_dialogx_ios_menu_split_divider_night = 2131231168;

    public static final int rect_dialogx_ios_night = 2131231169;

    public static final int rect_dialogx_ios_popnotification_bkg = 2131231170;

    public static final int rect_dialogx_ios_poptip_bkg = 2131231171;

    public static final int rect_dialogx_ios_poptip_bkg_night = 2131231172;

    public static final int rect_dialogx_ios_right_light = 2131231173;

    public static final int rect_dialogx_ios_right_night = 2131231174;

    public static final int rect_dialogx_ios_top_light = 2131231175;

    public static final int rect_dialogx_ios_top_night = 2131231176;

    public static final int rect_dialogx_kongzue_editbox_focus = 2131231177;

    public static final int rect_dialogx_kongzue_editbox_normal = 2131231178;

    public static final int rect_dialogx_kongzue_editbox_normal_night = 2131231179;

    public static final int rect_dialogx_kongzue_poptip_bkg = 2131231180;

    public static final int rect_dialogx_kongzue_poptip_bkg_night = 2131231181;

    /**
     * The four low_api button press constants fill 2131231182 to 2131231185 as material light,
     * material night, material_you light and material_you night. The plain form and its _night
     * form sit together in each pair.
     */
    public static final int rect_dialogx_low_api_material_button_press = 2131231182;

    public static final int rect_dialogx_low_api_material_button_press_night = 2131231183;

    public static final int rect_dialogx_low_api_material_you_button_press = 2131231184;

    public static final int rect_dialogx_low_api_material_you_button_press_night = 2131231185;

    public static final int rect_dialogx_material_bkg_light = 2131231186;

    public static final int rect_dialogx_material_bkg_night = 2131231187;

    public static final int rect_dialogx_material_bottom_bkg_light = 2131231188;

    public static final int rect_dialogx_material_bottom_bkg_night = 2131231189;

    /**
     * The _forword spelling in rect_dialogx_material_button_light_forword and the other _forword
     * names is part of the identifiers. Any reference has to use it exactly.
     */
    public static final int rect_dialogx_material_button_light_forword = 2131231190;

    public static final int rect_dialogx_material_button_night_forword = 2131231191;

    public static final int rect_dialogx_material_dialogtap = 2131231192;

    public static final int rect_dialogx_material_dialogtap_night = 2131231193;

    public static final int rect_dialogx_material_menu_split_divider = 2131231194;

    public static final int rect_dialogx_material_menu_split_divider_night = 2131231195;

    public static final int rect_dialogx_material_popnotification_bkg = 2131231196;

    public static final int rect_dialogx_material_popnotification_bkg_night = 2131231197;

    public static final int rect_dialogx_material_poptip_bkg = 2131231198;

    public static final int rect_dialogx_material_poptip_bkg_night = 2131231199;

    public static final int rect_dialogx_material_you_bkg_light = 2131231200;

    public static final int rect_dialogx_material_you_bkg_night = 2131231201;

    public static final int rect_dialogx_material_you_bottom_bkg_light = 2131231202;

    public static final int rect_dialogx_material_you_bottom_bkg_night = 2131231203;

    public static final int rect_dialogx_material_you_button_light_forword = 2131231204;

    public static final int rect_dialogx_material_you_button_night_forword = 2131231205;

    public static final int rect_dialogx_material_you_dialogtap = 2131231206;

    public static final int rect_dialogx_material_you_dialogtap_night = 2131231207;

    public static final int rect_dialogx_material_you_popmenu_bkg = 2131231208;

    public static final int rect_dialogx_material_you_popmenu_bkg_night = 2131231209;

    public static final int rect_dialogx_material_you_popnotification_bkg = 2131231210;

    public static final int rect_dialogx_material_you_popnotification_bkg_night = 2131231211;

    public static final int rect_dialogx_material_you_poptip_bkg = 2131231212;

    public static final int rect_dialogx_material_you_poptip_bkg_night = 2131231213;

    /**
     * The 29 rect_dialogx_miui_ constants end the dialog run at 2131231242. Several buttons come
     * in four-way sets, with the normal and press states each paired with a _night twin, as in the
     * blue set at 2131231216 to 2131231219.
     */
    public static final int rect_dialogx_miui_bkg_light = 2131231214;

    public static final int rect_dialogx_miui_bkg_night = 2131231215;

    public static final int rect_dialogx_miui_button_blue_normal = 2131231216;

    public static final int rect_dialogx_miui_button_blue_normal_night = 2131231217;

    public static final int rect_dialogx_miui_button_blue_press = 2131231218;

    public static final int rect_dialogx_miui_button_blue_press_night = 2131231219;

    public static final int rect_dialogx_miui_button_bottom_gray_press = 2131231220;

    public static final int rect_dialogx_miui_button_bottom_gray_press_night = 2131231221;

    public static final int rect_dialogx_miui_button_gray_normal = 2131231222;

    public static final int rect_dialogx_miui_button_gray_normal_night = 2131231223;

    public static final int rect_dialogx_miui_button_gray_press = 2131231224;

    public static final int rect_dialogx_miui_button_gray_press_night = 2131231225;

    /**
     * For the plain miui button the order is base, _forword, _press for light at 2131231226 to
     * 2131231228, then the same three for night at 2131231229 to 2131231231. Name sorting, not
     * role, decides this order.
     */
    public static final int rect_dialogx_miui_button_light = 2131231226;

    public static final int rect_dialogx_miui_button_light_forword = 2131231227;

    public static final int rect_dialogx_miui_button_light_press = 2131231228;

    public static final int rect_dialogx_miui_button_night = 2131231229;

    public static final int rect_dialogx_miui_button_night_forword = 2131231230;

    public static final int rect_dialogx_miui_button_night_press = 2131231231;

    public static final int rect_dialogx_miui_button_top_gray_press = 2131231232;

    public static final int rect_dialogx_miui_button_top_gray_press_night = 2131231233;

    public static final int rect_dialogx_miui_button_top_light = 2131231234;

    public static final int rect_dialogx_miui_editbox_focus = 2131231235;

    public static final int rect_dialogx_miui_editbox_focus_night = 2131231236;

    public static final int rect_dialogx_miui_editbox_normal = 2131231237;

    public static final int rect_dialogx_miui_editbox_normal_night = 2131231238;

    public static final int rect_dialogx_miui_popmenu_bkg = 2131231239;

    public static final int rect_dialogx_miui_popmenu_bkg_night = 2131231240;

    public static final int rect_dialogx_miui_popnotification_bkg = 2131231241;

    public static final int rect_dialogx_miui_popnotification_bkg_night = 2131231242;

    /**
     * rect_ios_edit_box_bkg_focus and rect_ios_edit_box_bkg_normal are adjacent, at 2131231243 and
     * 2131231244. They are unrelated by value to ios_edit_box_bkg at 2131230969.
     */
    public static final int rect_ios_edit_box_bkg_focus = 2131231243;

    public static final int rect_ios_edit_box_bkg_normal = 2131231244;

    /**
     * The 50 and 90 in rect_white_alpha50 and rect_white_alpha90 belong to the names only. The two
     * values are just one apart, at 2131231245 and 2131231246.
     */
    public static final int rect_white_alpha50 = 2131231245;

    public static final int rect_white_alpha90 = 2131231246;

    /**
     * This scrollbar pair marks its variant with _dark, at 2131231248, not with the _night used by
     * the dialog constants above. A name built from a night suffix will not find it.
     */
    public static final int scrollbar_dialogx_vertical = 2131231247;

    public static final int scrollbar_dialogx_vertical_dark = 2131231248;

    /**
     * selector_boxing_btn_solid, shape_boxing_popup_background and shape_boxing_unchecked hold
     * 2131231249 to 2131231251. The shape_sun_ pair follows at 2131231252 and 2131231253 because
     * "sun" sorts after "boxing".
     */
    public static final int selector_boxing_btn_solid = 2131231249;

    public static final int shape_boxing_popup_background = 2131231250;

    public static final int shape_boxing_unchecked = 2131231251;

    public static final int shape_sun_login_btn = 2131231252;

    public static final int shape_sun_phone_edit = 2131231253;

    public static final int someone_else = 2131231254;

    public static final int sticker = 2131231255;

    /**
     * test_custom_background and test_level_drawable are ordinary constants at 2131231256 and
     * 2131231257, and nothing here treats them differently from the rest.
     */
    public static final int test_custom_background = 2131231256;

    public static final int test_level_drawable = 2131231257;

    /**
     * tooltip_frame_dark and tooltip_frame_light are one apart, at 2131231258 and 2131231259, with
     * dark first by spelling.
     */
    public static final int tooltip_frame_dark = 2131231258;

    public static final int tooltip_frame_light = 2131231259;

    /**
     * The twelve ucrop_ constants fill 2131231260 to 2131231271. ucrop_ic_crop and
     * ucrop_vector_ic_crop are distinct names eight apart, and ucrop_vector_loader comes right
     * before its _animated form.
     */
    public static final int ucrop_ic_angle = 2131231260;

    public static final int ucrop_ic_crop = 2131231261;

    public static final int ucrop_ic_cross = 2131231262;

    public static final int ucrop_ic_done = 2131231263;

    public static final int ucrop_ic_next = 2131231264;

    public static final int ucrop_ic_reset = 2131231265;

    public static final int ucrop_ic_rotate = 2131231266;

    public static final int ucrop_ic_scale = 2131231267;

    public static final int ucrop_shadow_upside = 2131231268;

    public static final int ucrop_vector_ic_crop = 2131231269;

    public static final int ucrop_vector_loader = 2131231270;

    public static final int ucrop_vector_loader_animated = 2131231271;

    /**
     * utils_toast_bg and vip_card hold 2131231272 and 2131231273, directly ahead of the numbered
     * wx_ constants.
     */
    public static final int utils_toast_bg = 2131231272;

    public static final int vip_card = 2131231273;

    /**
     * The 168 numbered wx_ constants fill 2131231274 to 2131231441 in string order. wx_1 is
     * 2131231274, but wx_1 + 1 is wx_10 and wx_1 + 2 is wx_100. No formula of the form base + n
     * maps a number n to its constant, so a lookup by number needs an explicit table.
     */
    public static final int wx_1 = 2131231274;

    public static final int wx_10 = 2131231275;

    public static final int wx_100 = 2131231276;

    public static final int wx_101 = 2131231277;

    public static final int wx_102 = 2131231278;

    public static final int wx_103 = 2131231279;

    public static final int wx_104 = 2131231280;

    public static final int wx_105 = 2131231281;

    public static final int wx_106 = 2131231282;

    public static final int wx_107 = 2131231283;

    public static final int wx_108 = 2131231284;

    public static final int wx_109 = 2131231285;

    /**
     * wx_11 is 2131231286, directly after wx_109 at 2131231285. Every string that starts "10"
     * sorts before "11", which shows how the string order interleaves one-, two- and three-digit
     * names.
     */
    public static final int wx_11 = 2131231286;

    public static final int wx_110 = 2131231287;

    public static final int wx_111 = 2131231288;

    public static final int wx_112 = 2131231289;

    public static final int wx_113 = 2131231290;

    public static final int wx_114 = 2131231291;

    public static final int wx_115 = 2131231292;

    public static final int wx_116 = 2131231293;

    public static final int wx_117 = 2131231294;

    public static final int wx_118 = 2131231295;

    public static final int wx_119 = 2131231296;

    /**
     * wx_12, at 2131231297, follows wx_119 at 2131231296. The pattern repeats for every two-digit
     * prefix from 10 up to 16.
     */
    public static final int wx_12 = 2131231297;

    public static final int wx_120 = 2131231298;

    public static final int wx_121 = 2131231299;

    public static final int wx_122 = 2131231300;

    public static final int wx_123 = 2131231301;

    public static final int wx_124 = 2131231302;

    public static final int wx_125 = 2131231303;

    public static final int wx_126 = 2131231304;

    public static final int wx_127 = 2131231305;

    public static final int wx_128 = 2131231306;

    public static final int wx_129 = 2131231307;

    public static final int wx_13 = 2131231308;

    public static final int wx_130 = 2131231309;

    public static final int wx_131 = 2131231310;

    public static final int wx_132 = 2131231311;

    public static final int wx_133 = 2131231312;

    public static final int wx_134 = 2131231313;

    public static final int wx_135 = 2131231314;

    public static final int wx_136 = 2131231315;

    public static final int wx_137 = 2131231316;

    public static final int wx_138 = 2131231317;

    public static final int wx_139 = 2131231318;

    public static final int wx_14 = 2131231319;

    public static final int wx_140 = 2131231320;

    public static final int wx_141 = 2131231321;

    public static final int wx_142 = 2131231322;

    public static final int wx_143 = 2131231323;

    public static final int wx_144 = 2131231324;

    public static final int wx_145 = 2131231325;

    public static final int wx_146 = 2131231326;

    public static final int wx_147 = 2131231327;

    public static final int wx_148 = 2131231328;

    public static final int wx_149 = 2131231329;

    public static final int wx_15 = 2131231330;

    public static final int wx_150 = 2131231331;

    public static final int wx_151 = 2131231332;

    public static final int wx_152 = 2131231333;

    public static final int wx_153 = 2131231334;

    public static final int wx_154 = 2131231335;

    public static final int wx_155 = 2131231336;

    public static final int wx_156 = 2131231337;

    public static final int wx_157 = 2131231338;

    public static final int wx_158 = 2131231339;

    public static final int wx_159 = 2131231340;

    public static final int wx_16 = 2131231341;

    public static final int wx_160 = 2131231342;

    public static final int wx_161 = 2131231343;

    public static final int wx_162 = 2131231344;

    public static final int wx_163 = 2131231345;

    public static final int wx_164 = 2131231346;

    public static final int wx_165 = 2131231347;

    public static final int wx_166 = 2131231348;

    public static final int wx_167 = 2131231349;

    public static final int wx_168 = 2131231350;

    /**
     * wx_17 is 2131231351, directly after wx_168 at 2131231350, because no three-digit name here
     * starts with 17 or higher.
     */
    public static final int wx_17 = 2131231351;

    public static final int wx_18 = 2131231352;

    public static final int wx_19 = 2131231353;

    /**
     * wx_2 is 2131231354, which is 80 above wx_1, since all names that start with "1" sort before
     * it.
     */
    public static final int wx_2 = 2131231354;

    public static final int wx_20 = 2131231355;

    public static final int wx_21 = 2131231356;

    public static final int wx_22 = 2131231357;

    public static final int wx_23 = 2131231358;

    public static final int wx_24 = 2131231359;

    public static final int wx_25 = 2131231360;

    public static final int wx_26 = 2131231361;

    public static final int wx_27 = 2131231362;

    public static final int wx_28 = 2131231363;

    public static final int wx_29 = 2131231364;

    public static final int wx_3 = 2131231365;

    public static final int wx_30 = 2131231366;

    public static final int wx_31 = 2131231367;

    public static final int wx_32 = 2131231368;

    public static final int wx_33 = 2131231369;

    public static final int wx_34 = 2131231370;

    public static final int wx_35 = 2131231371;

    public static final int wx_36 = 2131231372;

    public static final int wx_37 = 2131231373;

    public static final int wx_38 = 2131231374;

    public static final int wx_39 = 2131231375;

    public static final int wx_4 = 2131231376;

    public static final int wx_40 = 2131231377;

    public static final int wx_41 = 2131231378;

    public static final int wx_42 = 2131231379;

    public static final int wx_43 = 2131231380;

    public static final int wx_44 = 2131231381;

    public static final int wx_45 = 2131231382;

    public static final int wx_46 = 2131231383;

    public static final int wx_47 = 2131231384;

    public static final int wx_48 = 2131231385;

    public static final int wx_49 = 2131231386;

    public static final int wx_5 = 2131231387;

    public static final int wx_50 = 2131231388;

    public static final int wx_51 = 2131231389;

    public static final int wx_52 = 2131231390;

    public static final int wx_53 = 2131231391;

    public static final int wx_54 = 2131231392;

    public static final int wx_55 = 2131231393;

    public static final int wx_56 = 2131231394;

    public static final int wx_57 = 2131231395;

    public static final int wx_58 = 2131231396;

    public static final int wx_59 = 2131231397;

    public static final int wx_6 = 2131231398;

    public static final int wx_60 = 2131231399;

    public static final int wx_61 = 2131231400;

    public static final int wx_62 = 2131231401;

    public static final int wx_63 = 2131231402;

    public static final int wx_64 = 2131231403;

    public static final int wx_65 = 2131231404;

    public static final int wx_66 = 2131231405;

    public static final int wx_67 = 2131231406;

    public static final int wx_68 = 2131231407;

    public static final int wx_69 = 2131231408;

    public static final int wx_7 = 2131231409;

    public static final int wx_70 = 2131231410;

    public static final int wx_71 = 2131231411;

    public static final int wx_72 = 2131231412;

    public static final int wx_73 = 2131231413;

    public static final int wx_74 = 2131231414;

    public static final int wx_75 = 2131231415;

    public static final int wx_76 = 2131231416;

    public static final int wx_77 = 2131231417;

    public static final int wx_78 = 2131231418;

    public static final int wx_79 = 2131231419;

    public static final int wx_8 = 2131231420;

    public static final int wx_80 = 2131231421;

    public static final int wx_81 = 2131231422;

    public static final int wx_82 = 2131231423;

    public static final int wx_83 = 2131231424;

    public static final int wx_84 = 2131231425;

    public static final int wx_85 = 2131231426;

    public static final int wx_86 = 2131231427;

    public static final int wx_87 = 2131231428;

    public static final int wx_88 = 2131231429;

    public static final int wx_89 = 2131231430;

    /**
     * wx_9 is 2131231431 and wx_90 through wx_99 follow at 2131231432 to 2131231441. The
     * highest-numbered name, wx_168, is not the highest value, which is wx_99's.
     */
    public static final int wx_9 = 2131231431;

    public static final int wx_90 = 2131231432;

    public static final int wx_91 = 2131231433;

    public static final int wx_92 = 2131231434;

    public static final int wx_93 = 2131231435;

    public static final int wx_94 = 2131231436;

    public static final int wx_95 = 2131231437;

    public static final int wx_96 = 2131231438;

    public static final int wx_97 = 2131231439;

    public static final int wx_98 = 2131231440;

    public static final int wx_99 = 2131231441;

    /**
     * The seven wx_bao_ digits are single characters, so they sort in numeric order: wx_bao_1 + (n
     * - 1) gives wx_bao_n for n from 1 to 7. For example, n = 7 gives 2131231448. wx_bao_open
     * comes next at 2131231449, which is where n = 8 would land.
     */
    public static final int wx_bao_1 = 2131231442;

    public static final int wx_bao_2 = 2131231443;

    public static final int wx_bao_3 = 2131231444;

    public static final int wx_bao_4 = 2131231445;

    public static final int wx_bao_5 = 2131231446;

    public static final int wx_bao_6 = 2131231447;

    public static final int wx_bao_7 = 2131231448;

    public static final int wx_bao_open = 2131231449;

    /**
     * wx_chat_press_speak_btn at 2131231450 sorts ahead of the wx_chatting_ names because "_"
     * sorts before "t".
     */
    public static final int wx_chat_press_speak_btn = 2131231450;

    public static final int wx_chatting_emoji_btn_enable = 2131231451;

    public static final int wx_chatting_emoji_btn_normal = 2131231452;

    /**
     * The keyboard and voice mode buttons each come as a base, _normal, _pressed trio, at
     * 2131231453 to 2131231455 and 2131231456 to 2131231458. In each trio the unsuffixed name
     * sorts first.
     */
    public static final int wx_chatting_set_mode_keyboard_btn = 2131231453;

    public static final int wx_chatting_set_mode_keyboard_btn_normal = 2131231454;

    public static final int wx_chatting_set_mode_keyboard_btn_pressed = 2131231455;

    public static final int wx_chatting_set_mode_voice_btn = 2131231456;

    public static final int wx_chatting_set_mode_voice_btn_normal = 2131231457;

    public static final int wx_chatting_set_mode_voice_btn_pressed = 2131231458;

    /**
     * Here the opposite state takes an _un suffix, as in wx_check_box_checked_un at 2131231460.
     * wx_home_selected_un and wx_icon_like_un do the same, while wx_un_like and wx_un_watched put
     * "un" after the prefix, so both naming shapes exist.
     */
    public static final int wx_check_box_checked = 2131231459;

    public static final int wx_check_box_checked_un = 2131231460;

    public static final int wx_edit_bg = 2131231461;

    public static final int wx_emoji_box = 2131231462;

    public static final int wx_emoji_download_icon = 2131231463;

    /**
     * wx_emoji_download_icon_samll keeps that spelling, one above the plain wx_emoji_download_icon
     * at 2131231463.
     */
    public static final int wx_emoji_download_icon_samll = 2131231464;

    public static final int wx_emoji_selected = 2131231465;

    public static final int wx_emoji_unselected = 2131231466;

    public static final int wx_friend_bg = 2131231467;

    public static final int wx_home_selected = 2131231468;

    public static final int wx_home_selected_un = 2131231469;

    /**
     * The five wx_hongbao_ constants fill 2131231470 to 2131231474. wx_hongbao_bg and
     * wx_hongbao_bg_empty sit together, ahead of the handled and icon names.
     */
    public static final int wx_hongbao_bg = 2131231470;

    public static final int wx_hongbao_bg_empty = 2131231471;

    public static final int wx_hongbao_handled_hk = 2131231472;

    public static final int wx_hongbao_icon_cn = 2131231473;

    public static final int wx_hongbao_icon_hk = 2131231474;

    public static final int wx_icon_circle = 2131231475;

    public static final int wx_icon_confirm = 2131231476;

    public static final int wx_icon_like = 2131231477;

    public static final int wx_icon_like_un = 2131231478;

    public static final int wx_icon_right = 2131231479;

    public static final int wx_icon_voice = 2131231480;

    public static final int wx_launch_bg = 2131231481;

    /**
     * wx_like, at 2131231482, and wx_like_friend, at 2131231483, are distinct from wx_icon_like at
     * 2131231477 and wx_un_like at 2131231511. Each "like" name is its own constant with its own
     * value.
     */
    public static final int wx_like = 2131231482;

    public static final int wx_like_friend = 2131231483;

    /**
     * The four menu selectors fill 2131231484 to 2131231487. The plain wx_menu_selector is last,
     * because "selector" sorts after "communicate", "find" and "me".
     */
    public static final int wx_menu_communicate_selector = 2131231484;

    public static final int wx_menu_find_selector = 2131231485;

    public static final int wx_menu_me_selector = 2131231486;

    public static final int wx_menu_selector = 2131231487;

    public static final int wx_more = 2131231488;

    /**
     * The ten wx_num_ digits are contiguous and in numeric order, so wx_num_0 + d gives wx_num_d
     * for d from 0 to 9. For example, d = 7 gives 2131231496. With d = 10 the sum lands on
     * wx_original_label at 2131231499, so d has to be a single digit.
     */
    public static final int wx_num_0 = 2131231489;

    public static final int wx_num_1 = 2131231490;

    public static final int wx_num_2 = 2131231491;

    public static final int wx_num_3 = 2131231492;

    public static final int wx_num_4 = 2131231493;

    public static final int wx_num_5 = 2131231494;

    public static final int wx_num_6 = 2131231495;

    public static final int wx_num_7 = 2131231496;

    public static final int wx_num_8 = 2131231497;

    public static final int wx_num_9 = 2131231498;

    public static final int wx_original_label = 2131231499;

    public static final int wx_paid = 2131231500;

    public static final int wx_pay_success = 2131231501;

    /**
     * wx_radius_button_bg and its _pressed form are adjacent, at 2131231502 and 2131231503.
     * wx_s_radius_button_bg, at 2131231505, is a separate name with wx_round_img_white_border
     * between it and them.
     */
    public static final int wx_radius_button_bg = 2131231502;

    public static final int wx_radius_button_bg_pressed = 2131231503;

    public static final int wx_round_img_white_border = 2131231504;

    public static final int wx_s_radius_button_bg = 2131231505;

    public static final int wx_small_logo_gray = 2131231506;

    public static final int wx_tab_panel_bg = 2131231507;

    /**
     * The three wx_tag_ constants fill 2131231508 to 2131231510 as expired, failed, verify.
     */
    public static final int wx_tag_expired = 2131231508;

    public static final int wx_tag_failed = 2131231509;

    public static final int wx_tag_verify = 2131231510;

    public static final int wx_un_like = 2131231511;

    /**
     * wx_un_watched and wx_watched are adjacent, at 2131231512 and 2131231513, with the "un" form
     * first because "u" sorts before "w".
     */
    public static final int wx_un_watched = 2131231512;

    public static final int wx_watched = 2131231513;

    /**
     * xh1 to xh5 are contiguous, and with single digits their sort order is numeric: xh1 + (n - 1)
     * gives xhn for n from 1 to 5. For example, n = 5 gives 2131231518. Adding 5 to xh1 reaches
     * zfile_back at 2131231519 instead.
     */
    public static final int xh1 = 2131231514;

    public static final int xh2 = 2131231515;

    public static final int xh3 = 2131231516;

    public static final int xh4 = 2131231517;

    public static final int xh5 = 2131231518;

    /**
     * The 13 zfile_ constants fill 2131231519 to 2131231531 with no skip, and they close the
     * class.
     */
    public static final int zfile_back = 2131231519;

    /**
     * zfile_checkbox_seletor keeps that spelling, and references must match it.
     */
    public static final int zfile_checkbox_seletor = 2131231520;

    public static final int zfile_close = 2131231521;

    public static final int zfile_count = 2131231522;

    public static final int zfile_dialog_shape = 2131231523;

    public static final int zfile_down = 2131231524;

    public static final int zfile_ic_default_image = 2131231525;

    public static final int zfile_pause = 2131231526;

    public static final int zfile_play = 2131231527;

    /**
     * zfile_quan2 and zfile_quan3 sit at 2131231528 and 2131231529. No zfile_quan1 exists among
     * these constants, and ic_zfile_quan is a different name further up.
     */
    public static final int zfile_quan2 = 2131231528;

    public static final int zfile_quan3 = 2131231529;

    public static final int zfile_ripple_bg = 2131231530;

    /**
     * zfile_ripple_music_bg, at 2131231531, is the largest value in the class and the upper bound
     * of the span these constants cover.
     */
    public static final int zfile_ripple_music_bg = 2131231531;
}
