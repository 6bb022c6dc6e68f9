/*
 * Gives each of a large set of string resources a fixed int id under a readable name, so Android
 * calls that take a @StringRes int can refer to a string by field name rather than by literal
 * text. Nothing here runs and nothing changes: every member is a public static final int set from
 * a literal, which makes each a constant that the Java compiler copies into any class that reads
 * it. As listed, names follow character-code order and values rise with them, from 2131886080 for
 * N_A to 2131887413 for zfile_video. Most neighbouring fields differ by one, but some stretches
 * skip values that no field here holds.
 */
package com.bilibili.boxing;

import androidx.annotation.StringRes;

/**
 * Being final, the class cannot be subclassed. No constructor is written, so Java supplies a
 * default one, but an instance would carry nothing because every member is static. Each field is a
 * constant variable, so reading one, for example R$string.cmm_ok, does not run this class's static
 * initialization: the compiler writes 2131886479 straight into the reading class. A changed value
 * here therefore reaches only code that is compiled again, and code built against the old number
 * keeps using it.
 */
public final class R$string {

  /**
   * Uppercase names come first because ordering is by character code: 'N' is 78 and 'V' is 86,
   * both below lowercase 'a' at 97, so N_A and the VideoView_ fields sit above every abc_ name.
   * N_A has the smallest value in the class, 2131886080, and none of the values below it is 0, so
   * a caller can keep 0 to mean that no string was chosen without clashing with any field.
   */
  @StringRes public static final int N_A = 2131886080;

  /**
   * From N_A down to already_save_to_photo the values rise by exactly one per field with none
   * skipped. N_A's 2131886080 plus 89 gives 2131886169, the last value of that run, and
   * already_save_to_photo is exactly 89 fields below N_A. Inside the run, a field's value is
   * therefore N_A's value plus the number of fields counted down from N_A.
   */
  @StringRes public static final int VideoView_ar_16_9_fit_parent = 2131886081;

  @StringRes public static final int VideoView_ar_4_3_fit_parent = 2131886082;

  @StringRes public static final int VideoView_ar_aspect_fill_parent = 2131886083;

  @StringRes public static final int VideoView_ar_aspect_fit_parent = 2131886084;

  @StringRes public static final int VideoView_ar_aspect_wrap_content = 2131886085;

  @StringRes public static final int VideoView_ar_match_parent = 2131886086;

  /**
   * The abc_ fields take the 27 consecutive values from 2131886087 through 2131886113, since
   * 2131886113 minus 2131886087 plus one is 27. Each is a constant expression, so any of them can
   * serve as a case label in a switch. No two can share a label, because their values all differ.
   */
  @StringRes public static final int abc_action_bar_home_description = 2131886087;

  @StringRes public static final int abc_action_bar_up_description = 2131886088;

  @StringRes public static final int abc_action_menu_overflow_description = 2131886089;

  @StringRes public static final int abc_action_mode_done = 2131886090;

  @StringRes public static final int abc_activity_chooser_view_see_all = 2131886091;

  @StringRes public static final int abc_activitychooserview_choose_application = 2131886092;

  @StringRes public static final int abc_capital_off = 2131886093;

  @StringRes public static final int abc_capital_on = 2131886094;

  @StringRes public static final int abc_menu_alt_shortcut_label = 2131886095;

  @StringRes public static final int abc_menu_ctrl_shortcut_label = 2131886096;

  @StringRes public static final int abc_menu_delete_shortcut_label = 2131886097;

  @StringRes public static final int abc_menu_enter_shortcut_label = 2131886098;

  @StringRes public static final int abc_menu_function_shortcut_label = 2131886099;

  @StringRes public static final int abc_menu_meta_shortcut_label = 2131886100;

  @StringRes public static final int abc_menu_shift_shortcut_label = 2131886101;

  @StringRes public static final int abc_menu_space_shortcut_label = 2131886102;

  @StringRes public static final int abc_menu_sym_shortcut_label = 2131886103;

  @StringRes public static final int abc_prepend_shortcut_label = 2131886104;

  @StringRes public static final int abc_search_hint = 2131886105;

  @StringRes public static final int abc_searchview_description_clear = 2131886106;

  @StringRes public static final int abc_searchview_description_query = 2131886107;

  @StringRes public static final int abc_searchview_description_search = 2131886108;

  @StringRes public static final int abc_searchview_description_submit = 2131886109;

  @StringRes public static final int abc_searchview_description_voice = 2131886110;

  @StringRes public static final int abc_shareactionprovider_share_with = 2131886111;

  @StringRes public static final int abc_shareactionprovider_share_with_application = 2131886112;

  @StringRes public static final int abc_toolbar_collapse_description = 2131886113;

  /**
   * about_me_alien follows the abc_ block because, at the third character, 'o' (111) is greater
   * than 'c' (99). Its value 2131886114 is one more than abc_toolbar_collapse_description's
   * 2131886113, so the count-by-one rule from N_A still holds here.
   */
  @StringRes public static final int about_me_alien = 2131886114;

  @StringRes public static final int about_me_dinner_me = 2131886115;

  @StringRes public static final int about_me_sign_text = 2131886116;

  @StringRes public static final int accessibility_auto_set_wifi = 2131886117;

  @StringRes public static final int accessibility_check_enable = 2131886118;

  @StringRes public static final int accessibility_clear_app_cache = 2131886119;

  @StringRes public static final int accessibility_switch = 2131886120;

  @StringRes public static final int activity_content = 2131886121;

  @StringRes public static final int activity_flag = 2131886122;

  @StringRes public static final int add_filter_word = 2131886123;

  @StringRes public static final int add_start_url = 2131886124;

  @StringRes public static final int admin_auth = 2131886125;

  @StringRes public static final int admin_common = 2131886126;

  @StringRes public static final int admin_config_find = 2131886127;

  @StringRes public static final int admin_feedback = 2131886128;

  @StringRes public static final int admin_global_config = 2131886129;

  @StringRes public static final int admin_movie = 2131886130;

  @StringRes public static final int admin_net_cloud = 2131886131;

  @StringRes public static final int admin_opt_title = 2131886132;

  @StringRes public static final int admin_private = 2131886133;

  @StringRes public static final int admin_resume_link = 2131886134;

  @StringRes public static final int admin_resume_message = 2131886135;

  @StringRes public static final int admin_statics = 2131886136;

  @StringRes public static final int admin_tab_dy = 2131886137;

  @StringRes public static final int admin_tab_dy_recycle = 2131886138;

  @StringRes public static final int admin_tab_prompt = 2131886139;

  @StringRes public static final int admin_tab_update = 2131886140;

  @StringRes public static final int admin_tab_user = 2131886141;

  @StringRes public static final int agentweb_camera = 2131886142;

  @StringRes public static final int agentweb_cancel = 2131886143;

  @StringRes public static final int agentweb_click_open = 2131886144;

  @StringRes public static final int agentweb_coming_soon_download = 2131886145;

  @StringRes public static final int agentweb_current_downloaded_length = 2131886146;

  @StringRes public static final int agentweb_current_downloading_progress = 2131886147;

  @StringRes public static final int agentweb_default_page_error = 2131886148;

  @StringRes public static final int agentweb_download = 2131886149;

  @StringRes public static final int agentweb_download_fail = 2131886150;

  @StringRes public static final int agentweb_download_task_has_been_exist = 2131886151;

  @StringRes public static final int agentweb_file_chooser = 2131886152;

  @StringRes public static final int agentweb_file_download = 2131886153;

  @StringRes public static final int agentweb_honeycomblow = 2131886154;

  @StringRes public static final int agentweb_leave = 2131886155;

  @StringRes public static final int agentweb_leave_app_and_go_other_page = 2131886156;

  @StringRes public static final int agentweb_loading = 2131886157;

  @StringRes public static final int agentweb_max_file_length_limit = 2131886158;

  @StringRes public static final int agentweb_tips = 2131886159;

  @StringRes public static final int agentweb_trickter = 2131886160;

  @StringRes public static final int ai_state_desc = 2131886161;

  @StringRes public static final int ai_state_end_handle = 2131886162;

  @StringRes public static final int ai_state_error_handle = 2131886163;

  @StringRes public static final int ai_state_error_request = 2131886164;

  @StringRes public static final int ai_state_start_handle = 2131886165;

  @StringRes public static final int ai_state_start_request = 2131886166;

  @StringRes public static final int align_center = 2131886167;

  @StringRes public static final int align_left = 2131886168;

  /**
   * already_save_to_photo closes the first unbroken run with 2131886169. The field after it skips
   * a value, so counting down from N_A stops giving correct ids past this point.
   */
  @StringRes public static final int already_save_to_photo = 2131886169;

  /**
   * anim_finish holds 2131886171, two above the 2131886169 just before it. No field in the class
   * holds 2131886170, so a switch over these constants would send that number to its default
   * branch.
   */
  @StringRes public static final int anim_finish = 2131886171;

  @StringRes public static final int app_alert_permission_need = 2131886172;

  /**
   * app_cannot_use_force_quit holds 2131886173. It comes one step after
   * app_alert_permission_need's 2131886172, so the run that began at anim_finish is still unbroken
   * here.
   */
  @StringRes public static final int app_cannot_use_force_quit = 2131886173;

  /**
   * app_name_content holds 2131886175, which skips 2131886174. From here on, each field sits two
   * values above where counting by one from N_A would put it.
   */
  @StringRes public static final int app_name_content = 2131886175;

  @StringRes public static final int app_temp = 2131886176;

  @StringRes public static final int app_xp = 2131886177;

  @StringRes public static final int app_xp_off = 2131886178;

  @StringRes public static final int appbar_scrolling_view_behavior = 2131886179;

  @StringRes public static final int auth_title_hint = 2131886180;

  @StringRes public static final int author_flag = 2131886181;

  @StringRes public static final int auto_save_error = 2131886182;

  @StringRes public static final int back_two_exit_app = 2131886183;

  @StringRes public static final int backup_success = 2131886184;

  @StringRes public static final int begin_save = 2131886185;

  @StringRes public static final int bitmap_is_empty = 2131886186;

  @StringRes public static final int bold = 2131886187;

  @StringRes public static final int bottom_menu_ask_always = 2131886188;

  @StringRes public static final int bottom_menu_ask_always_tip = 2131886189;

  @StringRes public static final int bottom_menu_clear_cache = 2131886190;

  @StringRes public static final int bottom_menu_download_m3u8 = 2131886191;

  @StringRes public static final int bottom_menu_download_mp3 = 2131886192;

  @StringRes public static final int bottom_menu_download_pics = 2131886193;

  @StringRes public static final int bottom_menu_download_video = 2131886194;

  @StringRes public static final int bottom_menu_history = 2131886195;

  @StringRes public static final int bottom_menu_m3u8_input_empty = 2131886196;

  @StringRes public static final int bottom_menu_mark_add_link = 2131886197;

  @StringRes public static final int bottom_menu_mark_history = 2131886198;

  @StringRes public static final int bottom_menu_mark_new_tab = 2131886199;

  @StringRes public static final int bottom_menu_not_m3u8 = 2131886200;

  @StringRes public static final int bottom_menu_play_video = 2131886201;

  @StringRes public static final int bottom_menu_refresh = 2131886202;

  @StringRes public static final int bottom_menu_share = 2131886203;

  @StringRes public static final int bottom_menu_share_video = 2131886204;

  @StringRes public static final int bottom_menu_user_agent = 2131886205;

  /**
   * bottom_sheet_behavior sorts above bottomsheet_action_expand_halfway because '_' is 95 and 's'
   * is 115, so the underscore wins at the seventh character. Its value, 2131886206, ends the run
   * that started at app_name_content.
   */
  @StringRes public static final int bottom_sheet_behavior = 2131886206;

  /**
   * bottomsheet_action_expand_halfway holds 2131886211, five above the 2131886206 just before it.
   * That leaves the four values 2131886207 to 2131886210 held by no field here, which is the first
   * gap wider than one.
   */
  @StringRes public static final int bottomsheet_action_expand_halfway = 2131886211;

  /**
   * The boxing_ fields take the 28 unbroken values from 2131886212 through 2131886239. Any code
   * that tests whether an id falls between boxing_album_images_fmt and boxing_video_title by range
   * would match exactly these 28 fields, because nothing else in the class lies between those
   * bounds.
   */
  @StringRes public static final int boxing_album_images_fmt = 2131886212;

  @StringRes public static final int boxing_app_name = 2131886213;

  @StringRes public static final int boxing_camera_permission_deny = 2131886214;

  @StringRes public static final int boxing_camera_unavailable = 2131886215;

  @StringRes public static final int boxing_crop_error = 2131886216;

  @StringRes public static final int boxing_default_album = 2131886217;

  @StringRes public static final int boxing_default_album_name = 2131886218;

  @StringRes public static final int boxing_fab_label_camera = 2131886219;

  @StringRes public static final int boxing_finish = 2131886220;

  @StringRes public static final int boxing_gif_too_big = 2131886221;

  @StringRes public static final int boxing_handling = 2131886222;

  @StringRes public static final int boxing_image_preview_ok_fmt = 2131886223;

  @StringRes public static final int boxing_image_preview_title_fmt = 2131886224;

  @StringRes public static final int boxing_image_select_ok_fmt = 2131886225;

  @StringRes public static final int boxing_load_image_fail = 2131886226;

  @StringRes public static final int boxing_max_image_over_fmt = 2131886227;

  @StringRes public static final int boxing_nothing_found = 2131886228;

  @StringRes public static final int boxing_ok = 2131886229;

  @StringRes public static final int boxing_pick_multi_image = 2131886230;

  @StringRes public static final int boxing_pick_single_image = 2131886231;

  @StringRes public static final int boxing_pick_single_image_crop = 2131886232;

  @StringRes public static final int boxing_pick_single_video = 2131886233;

  @StringRes public static final int boxing_preview = 2131886234;

  @StringRes public static final int boxing_start_pick = 2131886235;

  @StringRes public static final int boxing_storage_deny = 2131886236;

  @StringRes public static final int boxing_storage_permission_deny = 2131886237;

  @StringRes public static final int boxing_too_many_picture_fmt = 2131886238;

  @StringRes public static final int boxing_video_title = 2131886239;

  /**
   * The brvah_ fields hold 2131886240 to 2131886243, continuing straight on from the boxing_ block
   * without a gap, because 'r' (114) sorts just after 'o' (111) at the second character.
   */
  @StringRes public static final int brvah_app_name = 2131886240;

  @StringRes public static final int brvah_load_end = 2131886241;

  @StringRes public static final int brvah_load_failed = 2131886242;

  @StringRes public static final int brvah_loading = 2131886243;

  @StringRes public static final int btn_text_flag = 2131886244;

  @StringRes public static final int button_push_to_talk = 2131886245;

  @StringRes public static final int camera_un_init = 2131886246;

  @StringRes public static final int can_save_font_size = 2131886247;

  @StringRes public static final int capture_copy_clipboard = 2131886248;

  @StringRes public static final int capture_title = 2131886249;

  @StringRes public static final int card_link = 2131886250;

  @StringRes public static final int character_counter_content_description = 2131886251;

  @StringRes public static final int character_counter_overflowed_content_description = 2131886252;

  /**
   * character_counter_pattern holds 2131886253. It is the last of three character_counter_ names,
   * which take 2131886251 to 2131886253 in a row. That order follows from comparing
   * "character_counter_" plus "c", "o" and "p" by character code.
   */
  @StringRes public static final int character_counter_pattern = 2131886253;

  @StringRes public static final int chat_send_msg = 2131886254;

  @StringRes public static final int chat_send_prompt = 2131886255;

  @StringRes public static final int chat_send_prompt_negative = 2131886256;

  @StringRes public static final int chat_send_prompt_tip = 2131886257;

  @StringRes public static final int check_new_version = 2131886258;

  @StringRes public static final int chip_text = 2131886259;

  @StringRes public static final int clear_data = 2131886260;

  @StringRes public static final int clear_filter_word = 2131886261;

  @StringRes public static final int clear_image = 2131886262;

  @StringRes public static final int clear_input_text = 2131886263;

  @StringRes public static final int clear_text_end_icon_content_description = 2131886264;

  @StringRes public static final int clear_wx_video_all = 2131886265;

  /**
   * click_to_install ends a run with 2131886266. The unbroken stretch from
   * bottomsheet_action_expand_halfway at 2131886211 through here covers 56 values, since
   * 2131886266 minus 2131886211 plus one is 56.
   */
  @StringRes public static final int click_to_install = 2131886266;

  /**
   * cmm_a holds 2131886269, which skips 2131886267 and 2131886268. From here the cmm_ names run
   * without a break to cmm_zlwz at 2131886655. That stretch of 387 consecutive values (2131886655
   * minus 2131886269 plus one) is the longest unbroken stretch in the class.
   */
  @StringRes public static final int cmm_a = 2131886269;

  @StringRes public static final int cmm_about_me = 2131886270;

  @StringRes public static final int cmm_about_us = 2131886271;

  @StringRes public static final int cmm_account_cancellation = 2131886272;

  @StringRes public static final int cmm_account_cancellation_desc = 2131886273;

  @StringRes public static final int cmm_account_cancellation_title_1 = 2131886274;

  @StringRes public static final int cmm_account_cancellation_title_1_desc = 2131886275;

  @StringRes public static final int cmm_account_cancellation_title_2 = 2131886276;

  @StringRes public static final int cmm_account_cancellation_title_2_desc = 2131886277;

  @StringRes public static final int cmm_account_cancellation_title_3 = 2131886278;

  @StringRes public static final int cmm_account_cancellation_title_3_desc = 2131886279;

  @StringRes public static final int cmm_activity = 2131886280;

  @StringRes public static final int cmm_ad = 2131886281;

  @StringRes public static final int cmm_adb = 2131886282;

  @StringRes public static final int cmm_add = 2131886283;

  @StringRes public static final int cmm_add_category = 2131886284;

  @StringRes public static final int cmm_add_file_message = 2131886285;

  @StringRes public static final int cmm_add_tag = 2131886286;

  @StringRes public static final int cmm_admin = 2131886287;

  @StringRes public static final int cmm_admin_movie_list = 2131886288;

  @StringRes public static final int cmm_ai_nav = 2131886289;

  @StringRes public static final int cmm_ai_tag = 2131886290;

  @StringRes public static final int cmm_and = 2131886291;

  @StringRes public static final int cmm_and_server = 2131886292;

  @StringRes public static final int cmm_app = 2131886293;

  @StringRes public static final int cmm_app_message = 2131886294;

  @StringRes public static final int cmm_apply_success = 2131886295;

  @StringRes public static final int cmm_are_you_sure = 2131886296;

  @StringRes public static final int cmm_article_list = 2131886297;

  @StringRes public static final int cmm_auth = 2131886298;

  @StringRes public static final int cmm_auto_toast = 2131886299;

  @StringRes public static final int cmm_b = 2131886300;

  @StringRes public static final int cmm_back = 2131886301;

  @StringRes public static final int cmm_background_1 = 2131886302;

  @StringRes public static final int cmm_background_2 = 2131886303;

  @StringRes public static final int cmm_baidu = 2131886304;

  @StringRes public static final int cmm_bonus_system = 2131886305;

  @StringRes public static final int cmm_bottom_input = 2131886306;

  @StringRes public static final int cmm_c = 2131886307;

  @StringRes public static final int cmm_cache_success = 2131886308;

  @StringRes public static final int cmm_cancel = 2131886309;

  @StringRes public static final int cmm_cannot_preview = 2131886310;

  @StringRes public static final int cmm_capture = 2131886311;

  @StringRes public static final int cmm_card = 2131886312;

  @StringRes public static final int cmm_card_by = 2131886313;

  @StringRes public static final int cmm_center = 2131886314;

  @StringRes public static final int cmm_chat_gpt = 2131886315;

  @StringRes public static final int cmm_checking_update = 2131886316;

  @StringRes public static final int cmm_choose = 2131886317;

  @StringRes public static final int cmm_clear = 2131886318;

  @StringRes public static final int cmm_click = 2131886319;

  @StringRes public static final int cmm_click_me = 2131886320;

  @StringRes public static final int cmm_close = 2131886321;

  @StringRes public static final int cmm_code = 2131886322;

  @StringRes public static final int cmm_code_count = 2131886323;

  @StringRes public static final int cmm_coin_balance = 2131886324;

  @StringRes public static final int cmm_coin_count = 2131886325;

  @StringRes public static final int cmm_color = 2131886326;

  @StringRes public static final int cmm_color_setting = 2131886327;

  @StringRes public static final int cmm_complete = 2131886328;

  @StringRes public static final int cmm_confirm = 2131886329;

  @StringRes public static final int cmm_confirm_password = 2131886330;

  @StringRes public static final int cmm_content = 2131886331;

  @StringRes public static final int cmm_continue = 2131886332;

  @StringRes public static final int cmm_copy = 2131886333;

  @StringRes public static final int cmm_copy_file_file = 2131886334;

  @StringRes public static final int cmm_copy_image_file = 2131886335;

  @StringRes public static final int cmm_copy_text = 2131886336;

  @StringRes public static final int cmm_copy_video_file = 2131886337;

  @StringRes public static final int cmm_cover_make = 2131886338;

  @StringRes public static final int cmm_custom_message = 2131886339;

  @StringRes public static final int cmm_custom_title = 2131886340;

  @StringRes public static final int cmm_cut = 2131886341;

  @StringRes public static final int cmm_d = 2131886342;

  @StringRes public static final int cmm_dance = 2131886343;

  @StringRes public static final int cmm_dance_studio = 2131886344;

  @StringRes public static final int cmm_dashboard_en = 2131886345;

  @StringRes public static final int cmm_data_size = 2131886346;

  @StringRes public static final int cmm_dav_hint_message = 2131886347;

  @StringRes public static final int cmm_dav_hint_title = 2131886348;

  @StringRes public static final int cmm_debug = 2131886349;

  @StringRes public static final int cmm_debug_settings = 2131886350;

  @StringRes public static final int cmm_dec_message = 2131886351;

  @StringRes public static final int cmm_decrypt = 2131886352;

  @StringRes public static final int cmm_decrypt_info = 2131886353;

  @StringRes public static final int cmm_decrypt_show = 2131886354;

  @StringRes public static final int cmm_default_font = 2131886355;

  /**
   * cmm_delete holds 2131886356 and cmm_delete_account_confirm holds 2131886357. The shorter name
   * comes first because a name that is a prefix of another sorts before it. The same rule places
   * cmm_password at 2131886495 just above cmm_password_again at 2131886496.
   */
  @StringRes public static final int cmm_delete = 2131886356;

  @StringRes public static final int cmm_delete_account_confirm = 2131886357;

  @StringRes public static final int cmm_delete_failed = 2131886358;

  @StringRes public static final int cmm_delete_message = 2131886359;

  @StringRes public static final int cmm_delete_success = 2131886360;

  @StringRes public static final int cmm_doc = 2131886361;

  @StringRes public static final int cmm_done = 2131886362;

  @StringRes public static final int cmm_download = 2131886363;

  @StringRes public static final int cmm_download_failed = 2131886364;

  @StringRes public static final int cmm_download_file_not_exist = 2131886365;

  @StringRes public static final int cmm_download_link = 2131886366;

  @StringRes public static final int cmm_download_start = 2131886367;

  @StringRes public static final int cmm_download_success = 2131886368;

  @StringRes public static final int cmm_downloading = 2131886369;

  @StringRes public static final int cmm_dy = 2131886370;

  @StringRes public static final int cmm_edit = 2131886371;

  @StringRes public static final int cmm_email = 2131886372;

  @StringRes public static final int cmm_email_invalid = 2131886373;

  @StringRes public static final int cmm_emotion = 2131886374;

  @StringRes public static final int cmm_empty = 2131886375;

  @StringRes public static final int cmm_empty_with_draw_tip = 2131886376;

  @StringRes public static final int cmm_encrypt = 2131886377;

  @StringRes public static final int cmm_encrypt_info = 2131886378;

  @StringRes public static final int cmm_error = 2131886379;

  @StringRes public static final int cmm_extract = 2131886380;

  @StringRes public static final int cmm_failed = 2131886381;

  @StringRes public static final int cmm_feedback = 2131886382;

  @StringRes public static final int cmm_fetch_please_wait = 2131886383;

  @StringRes public static final int cmm_file = 2131886384;

  @StringRes public static final int cmm_file_copy_failed = 2131886385;

  @StringRes public static final int cmm_file_copy_success = 2131886386;

  @StringRes public static final int cmm_file_copy_tip = 2131886387;

  @StringRes public static final int cmm_file_delete_failed = 2131886388;

  @StringRes public static final int cmm_file_delete_success = 2131886389;

  @StringRes public static final int cmm_file_move_failed = 2131886390;

  @StringRes public static final int cmm_file_move_success = 2131886391;

  @StringRes public static final int cmm_file_name = 2131886392;

  @StringRes public static final int cmm_file_select_title = 2131886393;

  @StringRes public static final int cmm_find_holder_data = 2131886394;

  @StringRes public static final int cmm_finish = 2131886395;

  @StringRes public static final int cmm_float_window_title = 2131886396;

  @StringRes public static final int cmm_forever = 2131886397;

  @StringRes public static final int cmm_fragment_gps = 2131886398;

  @StringRes public static final int cmm_frame = 2131886399;

  @StringRes public static final int cmm_friend = 2131886400;

  @StringRes public static final int cmm_gather = 2131886401;

  @StringRes public static final int cmm_git_make = 2131886402;

  @StringRes public static final int cmm_go_register = 2131886403;

  @StringRes public static final int cmm_google = 2131886404;

  @StringRes public static final int cmm_gps = 2131886405;

  @StringRes public static final int cmm_gps_location = 2131886406;

  @StringRes public static final int cmm_guest = 2131886407;

  @StringRes public static final int cmm_handle = 2131886408;

  @StringRes public static final int cmm_handle_app_message = 2131886409;

  @StringRes public static final int cmm_handle_image = 2131886410;

  @StringRes public static final int cmm_handle_permission = 2131886411;

  @StringRes public static final int cmm_handle_permission_cancel = 2131886412;

  @StringRes public static final int cmm_header = 2131886413;

  @StringRes public static final int cmm_height = 2131886414;

  @StringRes public static final int cmm_hello_world = 2131886415;

  @StringRes public static final int cmm_hide_about_me = 2131886416;

  @StringRes public static final int cmm_hide_input = 2131886417;

  @StringRes public static final int cmm_history = 2131886418;

  @StringRes public static final int cmm_home_en = 2131886419;

  @StringRes public static final int cmm_i_known = 2131886420;

  @StringRes public static final int cmm_image = 2131886421;

  @StringRes public static final int cmm_image_empty = 2131886422;

  @StringRes public static final int cmm_img = 2131886423;

  @StringRes public static final int cmm_import = 2131886424;

  @StringRes public static final int cmm_input_cannot_empty = 2131886425;

  @StringRes public static final int cmm_input_error = 2131886426;

  @StringRes public static final int cmm_ins = 2131886427;

  @StringRes public static final int cmm_invite_code = 2131886428;

  @StringRes public static final int cmm_knowledge = 2131886429;

  @StringRes public static final int cmm_landscape = 2131886430;

  @StringRes public static final int cmm_latitude = 2131886431;

  @StringRes public static final int cmm_launch = 2131886432;

  @StringRes public static final int cmm_learn_dance = 2131886433;

  @StringRes public static final int cmm_left_use_time = 2131886434;

  @StringRes public static final int cmm_like = 2131886435;

  @StringRes public static final int cmm_like_failed = 2131886436;

  @StringRes public static final int cmm_link = 2131886437;

  @StringRes public static final int cmm_list = 2131886438;

  @StringRes public static final int cmm_load_failed = 2131886439;

  @StringRes public static final int cmm_load_success = 2131886440;

  @StringRes public static final int cmm_loading = 2131886441;

  @StringRes public static final int cmm_local = 2131886442;

  @StringRes public static final int cmm_login = 2131886443;

  @StringRes public static final int cmm_login_error = 2131886444;

  @StringRes public static final int cmm_login_find_password = 2131886445;

  @StringRes public static final int cmm_login_forget_password = 2131886446;

  @StringRes public static final int cmm_login_have_account = 2131886447;

  @StringRes public static final int cmm_login_not_have_account = 2131886448;

  @StringRes public static final int cmm_login_success = 2131886449;

  @StringRes public static final int cmm_longitude = 2131886450;

  @StringRes public static final int cmm_look_detail = 2131886451;

  @StringRes public static final int cmm_love_dance = 2131886452;

  @StringRes public static final int cmm_main = 2131886453;

  @StringRes public static final int cmm_me = 2131886454;

  @StringRes public static final int cmm_me_en = 2131886455;

  @StringRes public static final int cmm_media = 2131886456;

  @StringRes public static final int cmm_menu = 2131886457;

  @StringRes public static final int cmm_message = 2131886458;

  @StringRes public static final int cmm_minus = 2131886459;

  @StringRes public static final int cmm_mirror = 2131886460;

  @StringRes public static final int cmm_modify_password = 2131886461;

  @StringRes public static final int cmm_more = 2131886462;

  @StringRes public static final int cmm_move = 2131886463;

  @StringRes public static final int cmm_movie = 2131886464;

  @StringRes public static final int cmm_music = 2131886465;

  @StringRes public static final int cmm_mux = 2131886466;

  @StringRes public static final int cmm_nav = 2131886467;

  @StringRes public static final int cmm_near = 2131886468;

  @StringRes public static final int cmm_net = 2131886469;

  @StringRes public static final int cmm_net_error = 2131886470;

  @StringRes public static final int cmm_new_message = 2131886471;

  @StringRes public static final int cmm_new_password = 2131886472;

  @StringRes public static final int cmm_no_data = 2131886473;

  @StringRes public static final int cmm_no_data_retry = 2131886474;

  @StringRes public static final int cmm_no_network = 2131886475;

  @StringRes public static final int cmm_none = 2131886476;

  @StringRes public static final int cmm_notice = 2131886477;

  @StringRes public static final int cmm_nude_image = 2131886478;

  @StringRes public static final int cmm_ok = 2131886479;

  @StringRes public static final int cmm_open = 2131886480;

  @StringRes public static final int cmm_opt = 2131886481;

  @StringRes public static final int cmm_opt_clear = 2131886482;

  @StringRes public static final int cmm_opt_clear_confirm = 2131886483;

  @StringRes public static final int cmm_opt_error = 2131886484;

  @StringRes public static final int cmm_opt_export = 2131886485;

  @StringRes public static final int cmm_opt_import = 2131886486;

  @StringRes public static final int cmm_opt_msg = 2131886487;

  @StringRes public static final int cmm_opt_success = 2131886488;

  @StringRes public static final int cmm_opt_title = 2131886489;

  @StringRes public static final int cmm_other = 2131886490;

  @StringRes public static final int cmm_over_time = 2131886491;

  @StringRes public static final int cmm_parse_is_empty = 2131886492;

  @StringRes public static final int cmm_passwd_dav = 2131886493;

  @StringRes public static final int cmm_passwd_dav_hint = 2131886494;

  @StringRes public static final int cmm_password = 2131886495;

  @StringRes public static final int cmm_password_again = 2131886496;

  @StringRes public static final int cmm_password_change_success = 2131886497;

  @StringRes public static final int cmm_password_length_error = 2131886498;

  @StringRes public static final int cmm_password_not_match = 2131886499;

  @StringRes public static final int cmm_password_recovery = 2131886500;

  @StringRes public static final int cmm_password_too_short = 2131886501;

  @StringRes public static final int cmm_pause = 2131886502;

  @StringRes public static final int cmm_pc_visit = 2131886503;

  @StringRes public static final int cmm_photo = 2131886504;

  @StringRes public static final int cmm_play = 2131886505;

  @StringRes public static final int cmm_play_error = 2131886506;

  @StringRes public static final int cmm_please_choose = 2131886507;

  @StringRes public static final int cmm_please_input_all_info = 2131886508;

  @StringRes public static final int cmm_please_install_file_manager = 2131886509;

  @StringRes public static final int cmm_please_wait = 2131886510;

  @StringRes public static final int cmm_please_wait_ai_paint = 2131886511;

  @StringRes public static final int cmm_please_wait_ai_paint_open = 2131886512;

  @StringRes public static final int cmm_plug = 2131886513;

  @StringRes public static final int cmm_post = 2131886514;

  @StringRes public static final int cmm_post_dy = 2131886515;

  @StringRes public static final int cmm_post_video = 2131886516;

  @StringRes public static final int cmm_privacy_policy = 2131886517;

  @StringRes public static final int cmm_privacy_policy_read = 2131886518;

  @StringRes public static final int cmm_profile = 2131886519;

  @StringRes public static final int cmm_python = 2131886520;

  @StringRes public static final int cmm_python_font = 2131886521;

  @StringRes public static final int cmm_python_word = 2131886522;

  @StringRes public static final int cmm_python_word_hit = 2131886523;

  @StringRes public static final int cmm_qq = 2131886524;

  @StringRes public static final int cmm_qq_group = 2131886525;

  @StringRes public static final int cmm_query_failed = 2131886526;

  @StringRes public static final int cmm_query_multi = 2131886527;

  @StringRes public static final int cmm_query_single = 2131886528;

  @StringRes public static final int cmm_query_success = 2131886529;

  @StringRes public static final int cmm_quit = 2131886530;

  @StringRes public static final int cmm_quit_login = 2131886531;

  @StringRes public static final int cmm_quit_login_tip = 2131886532;

  @StringRes public static final int cmm_quit_success = 2131886533;

  @StringRes public static final int cmm_rec_mv = 2131886534;

  @StringRes public static final int cmm_recommend = 2131886535;

  @StringRes public static final int cmm_refresh = 2131886536;

  @StringRes public static final int cmm_register = 2131886537;

  @StringRes public static final int cmm_register_error = 2131886538;

  @StringRes public static final int cmm_register_success = 2131886539;

  @StringRes public static final int cmm_remove_account = 2131886540;

  @StringRes public static final int cmm_rename = 2131886541;

  @StringRes public static final int cmm_rename_failed = 2131886542;

  @StringRes public static final int cmm_rename_ing = 2131886543;

  @StringRes public static final int cmm_rename_success = 2131886544;

  @StringRes public static final int cmm_reset = 2131886545;

  @StringRes public static final int cmm_resume = 2131886546;

  @StringRes public static final int cmm_role_toggle = 2131886547;

  @StringRes public static final int cmm_save = 2131886548;

  @StringRes public static final int cmm_save_file_success = 2131886549;

  @StringRes public static final int cmm_save_holder_success = 2131886550;

  @StringRes public static final int cmm_save_now = 2131886551;

  @StringRes public static final int cmm_save_photo = 2131886552;

  @StringRes public static final int cmm_save_success = 2131886553;

  @StringRes public static final int cmm_screenshot = 2131886554;

  @StringRes public static final int cmm_sdcard_storage_permission_deny = 2131886555;

  @StringRes public static final int cmm_search_list = 2131886556;

  @StringRes public static final int cmm_select_app = 2131886557;

  @StringRes public static final int cmm_select_category = 2131886558;

  @StringRes public static final int cmm_select_video = 2131886559;

  @StringRes public static final int cmm_send = 2131886560;

  @StringRes public static final int cmm_send_success = 2131886561;

  @StringRes public static final int cmm_send_success_to_pc = 2131886562;

  @StringRes public static final int cmm_send_verification_code = 2131886563;

  @StringRes public static final int cmm_set_image_pwd = 2131886564;

  @StringRes public static final int cmm_set_image_pwd_tip = 2131886565;

  @StringRes public static final int cmm_set_new_passowrd = 2131886566;

  @StringRes public static final int cmm_set_water = 2131886567;

  /**
   * cmm_setting holds 2131886568 and comes after cmm_set_water at 2131886567. At the eighth
   * character '_' (95) is smaller than 't' (116), so every cmm_set_ name sorts ahead of
   * cmm_setting even though "set" is the shorter word.
   */
  @StringRes public static final int cmm_setting = 2131886568;

  @StringRes public static final int cmm_share = 2131886569;

  @StringRes public static final int cmm_share_failed = 2131886570;

  @StringRes public static final int cmm_share_success = 2131886571;

  @StringRes public static final int cmm_sign = 2131886572;

  @StringRes public static final int cmm_skill = 2131886573;

  @StringRes public static final int cmm_speed = 2131886574;

  @StringRes public static final int cmm_spider = 2131886575;

  @StringRes public static final int cmm_spider_stop = 2131886576;

  @StringRes public static final int cmm_start = 2131886577;

  @StringRes public static final int cmm_start_download = 2131886578;

  @StringRes public static final int cmm_static = 2131886579;

  @StringRes public static final int cmm_stop = 2131886580;

  @StringRes public static final int cmm_stop_c_timer = 2131886581;

  @StringRes public static final int cmm_string_cannot_empty = 2131886582;

  @StringRes public static final int cmm_submit = 2131886583;

  @StringRes public static final int cmm_submit_failed = 2131886584;

  @StringRes public static final int cmm_submit_feedback = 2131886585;

  @StringRes public static final int cmm_submit_success = 2131886586;

  @StringRes public static final int cmm_success = 2131886587;

  @StringRes public static final int cmm_tab_one = 2131886588;

  @StringRes public static final int cmm_tab_two = 2131886589;

  @StringRes public static final int cmm_tag = 2131886590;

  @StringRes public static final int cmm_team = 2131886591;

  @StringRes public static final int cmm_test = 2131886592;

  @StringRes public static final int cmm_think_again = 2131886593;

  @StringRes public static final int cmm_tip = 2131886594;

  @StringRes public static final int cmm_tip_kind = 2131886595;

  @StringRes public static final int cmm_tip_title = 2131886596;

  @StringRes public static final int cmm_tip_warn = 2131886597;

  @StringRes public static final int cmm_tip_warn_auth_over = 2131886598;

  @StringRes public static final int cmm_title = 2131886599;

  @StringRes public static final int cmm_title_warn = 2131886600;

  @StringRes public static final int cmm_toggle_player = 2131886601;

  @StringRes public static final int cmm_transform_music = 2131886602;

  @StringRes public static final int cmm_transform_video = 2131886603;

  @StringRes public static final int cmm_translate = 2131886604;

  @StringRes public static final int cmm_ui_gps = 2131886605;

  @StringRes public static final int cmm_un_active = 2131886606;

  @StringRes public static final int cmm_un_do = 2131886607;

  @StringRes public static final int cmm_un_know = 2131886608;

  @StringRes public static final int cmm_un_legal = 2131886609;

  @StringRes public static final int cmm_un_legal_url = 2131886610;

  @StringRes public static final int cmm_un_login = 2131886611;

  @StringRes public static final int cmm_unzip = 2131886612;

  @StringRes public static final int cmm_unzip_failed = 2131886613;

  @StringRes public static final int cmm_unzip_success = 2131886614;

  @StringRes public static final int cmm_up_slide = 2131886615;

  @StringRes public static final int cmm_update = 2131886616;

  @StringRes public static final int cmm_update_agent = 2131886617;

  @StringRes public static final int cmm_update_complete = 2131886618;

  @StringRes public static final int cmm_upgrade_success = 2131886619;

  @StringRes public static final int cmm_upload = 2131886620;

  @StringRes public static final int cmm_upload_cannot_empty = 2131886621;

  @StringRes public static final int cmm_upload_failed = 2131886622;

  @StringRes public static final int cmm_upload_success = 2131886623;

  @StringRes public static final int cmm_user_baned = 2131886624;

  @StringRes public static final int cmm_user_dav = 2131886625;

  @StringRes public static final int cmm_user_dav_hint = 2131886626;

  @StringRes public static final int cmm_user_protocol = 2131886627;

  @StringRes public static final int cmm_username = 2131886628;

  @StringRes public static final int cmm_username_length_error = 2131886629;

  @StringRes public static final int cmm_verification_code = 2131886630;

  @StringRes public static final int cmm_version = 2131886631;

  @StringRes public static final int cmm_version_code = 2131886632;

  @StringRes public static final int cmm_video = 2131886633;

  @StringRes public static final int cmm_video_cut = 2131886634;

  @StringRes public static final int cmm_video_make = 2131886635;

  @StringRes public static final int cmm_vip = 2131886636;

  @StringRes public static final int cmm_vip_time = 2131886637;

  @StringRes public static final int cmm_warn = 2131886638;

  @StringRes public static final int cmm_web_dav = 2131886639;

  @StringRes public static final int cmm_web_dav_error = 2131886640;

  @StringRes public static final int cmm_web_dav_hit = 2131886641;

  @StringRes public static final int cmm_web_dav_jgy = 2131886642;

  @StringRes public static final int cmm_web_dav_setting = 2131886643;

  @StringRes public static final int cmm_web_error = 2131886644;

  @StringRes public static final int cmm_width = 2131886645;

  @StringRes public static final int cmm_withdraw = 2131886646;

  @StringRes public static final int cmm_ws = 2131886647;

  @StringRes public static final int cmm_wx = 2131886648;

  @StringRes public static final int cmm_wx_friend = 2131886649;

  @StringRes public static final int cmm_wx_video_path_tip = 2131886650;

  @StringRes public static final int cmm_wx_video_tip = 2131886651;

  @StringRes public static final int cmm_you_com = 2131886652;

  @StringRes public static final int cmm_youtube = 2131886653;

  @StringRes public static final int cmm_zip = 2131886654;

  /**
   * cmm_zlwz holds 2131886655, the last value of the 387-long cmm_ run. The next field skips one
   * value.
   */
  @StringRes public static final int cmm_zlwz = 2131886655;

  /**
   * color_border_level holds 2131886657, leaving 2131886656 held by no field here. The nine color_
   * names then take 2131886657 through 2131886665 in a row.
   */
  @StringRes public static final int color_border_level = 2131886657;

  @StringRes public static final int color_title_base = 2131886658;

  @StringRes public static final int color_title_brand = 2131886659;

  @StringRes public static final int color_title_google = 2131886660;

  @StringRes public static final int color_title_level = 2131886661;

  @StringRes public static final int color_title_style1 = 2131886662;

  @StringRes public static final int color_title_style2 = 2131886663;

  @StringRes public static final int color_title_wx = 2131886664;

  @StringRes public static final int color_title_wx_hao = 2131886665;

  @StringRes public static final int common_example = 2131886666;

  @StringRes public static final int company_name = 2131886667;

  @StringRes public static final int compose_about = 2131886668;

  @StringRes public static final int compose_ai_draw = 2131886669;

  @StringRes public static final int compose_ai_draw_closed = 2131886670;

  @StringRes public static final int compose_ai_draw_opened = 2131886671;

  @StringRes public static final int compose_ai_draw_shop = 2131886672;

  /**
   * compose_aspect_ratio holds 2131886673. It closes the run that began at color_border_level, 17
   * values long, since 2131886673 minus 2131886657 plus one is 17.
   */
  @StringRes public static final int compose_aspect_ratio = 2131886673;

  /**
   * compose_background_color holds 2131886678, five above the 2131886673 just before it. The four
   * values 2131886674 to 2131886677 belong to no field in this class.
   */
  @StringRes public static final int compose_background_color = 2131886678;

  /**
   * compose_blur holds 2131886680, skipping 2131886679 after compose_background_color's
   * 2131886678. Within the compose_ names, such single-value gaps recur several times.
   */
  @StringRes public static final int compose_blur = 2131886680;

  @StringRes public static final int compose_blur_desc = 2131886681;

  @StringRes public static final int compose_border_color = 2131886682;

  @StringRes public static final int compose_border_corner_size = 2131886683;

  @StringRes public static final int compose_border_setting = 2131886684;

  @StringRes public static final int compose_border_size = 2131886685;

  @StringRes public static final int compose_brightness = 2131886686;

  @StringRes public static final int compose_buy_confirm = 2131886687;

  @StringRes public static final int compose_buy_error = 2131886688;

  @StringRes public static final int compose_buy_now = 2131886689;

  @StringRes public static final int compose_buy_success = 2131886690;

  /**
   * compose_buy_success_tip holds 2131886691. It ends a run of twelve consecutive values that
   * began at compose_blur's 2131886680.
   */
  @StringRes public static final int compose_buy_success_tip = 2131886691;

  /**
   * compose_chat holds 2131886694, so neither 2131886692 nor 2131886693 is held by any field here.
   * compose_chat_setting, one line below, follows straight on at 2131886695.
   */
  @StringRes public static final int compose_chat = 2131886694;

  @StringRes public static final int compose_chat_setting = 2131886695;

  /**
   * compose_contrast holds 2131886697, which skips 2131886696. The run it starts reaches only
   * compose_crop_setting at 2131886702, six values in all.
   */
  @StringRes public static final int compose_contrast = 2131886697;

  @StringRes public static final int compose_create = 2131886698;

  @StringRes public static final int compose_create_video = 2131886699;

  @StringRes public static final int compose_create_video_tip = 2131886700;

  @StringRes public static final int compose_crop_corner_size = 2131886701;

  @StringRes public static final int compose_crop_setting = 2131886702;

  /**
   * compose_draw holds 2131886705, leaving 2131886703 and 2131886704 with no field here. It stands
   * alone, since the next field jumps far ahead.
   */
  @StringRes public static final int compose_draw = 2131886705;

  /**
   * compose_pay holds 2131886726, 21 above compose_draw's 2131886705. The twenty values 2131886706
   * through 2131886725 belong to no field in this class, the second-widest gap here.
   */
  @StringRes public static final int compose_pay = 2131886726;

  /**
   * compose_pay_error holds 2131886728, skipping 2131886727 after compose_pay. The five
   * compose_pay_ names that follow take 2131886728 through 2131886732 without a break.
   */
  @StringRes public static final int compose_pay_error = 2131886728;

  @StringRes public static final int compose_pay_item_error = 2131886729;

  @StringRes public static final int compose_pay_recharge_error = 2131886730;

  @StringRes public static final int compose_pay_recharge_success = 2131886731;

  @StringRes public static final int compose_pay_success = 2131886732;

  /**
   * compose_scale_mode holds 2131886738, six above compose_pay_success's 2131886732. The five
   * values 2131886733 to 2131886737 fall in a gap, and the next field opens another one.
   */
  @StringRes public static final int compose_scale_mode = 2131886738;

  /**
   * compose_vip_ad holds 2131886749, eleven above compose_scale_mode's 2131886738. That leaves the
   * ten values 2131886739 through 2131886748 unmatched. From here the values run on by one to
   * copy_success_tip at 2131886765.
   */
  @StringRes public static final int compose_vip_ad = 2131886749;

  @StringRes public static final int compose_vip_appstore = 2131886750;

  @StringRes public static final int compose_vip_community = 2131886751;

  @StringRes public static final int compose_vip_gif = 2131886752;

  @StringRes public static final int compose_vip_new_feature = 2131886753;

  @StringRes public static final int compose_vip_title = 2131886754;

  @StringRes public static final int compose_vip_watermark = 2131886755;

  @StringRes public static final int confirm_opt = 2131886756;

  @StringRes public static final int contact_us_email_desc_i = 2131886757;

  @StringRes public static final int contact_us_email_desc_ii = 2131886758;

  @StringRes public static final int contact_us_email_desc_iii = 2131886759;

  @StringRes public static final int contact_us_email_device = 2131886760;

  @StringRes public static final int contact_us_email_os = 2131886761;

  @StringRes public static final int contact_us_email_subject = 2131886762;

  @StringRes public static final int contact_us_email_user = 2131886763;

  @StringRes public static final int contact_us_email_version = 2131886764;

  @StringRes public static final int copy_success_tip = 2131886765;

  @StringRes public static final int copyright = 2131886767;

  @StringRes public static final int copyright_desc = 2131886768;

  @StringRes public static final int core_play = 2131886769;

  @StringRes public static final int create_image_passwd = 2131886770;

  @StringRes public static final int create_new_file = 2131886771;

  @StringRes public static final int create_sentence_config_message = 2131886772;

  @StringRes public static final int current_font_size = 2131886773;

  @StringRes public static final int current_selected = 2131886774;

  @StringRes public static final int current_server_time = 2131886775;

  @StringRes public static final int dance_motion_cancel = 2131886776;

  @StringRes public static final int dance_motion_stop = 2131886777;

  /**
   * dav_init_exception holds 2131886809, 32 above dance_motion_stop's 2131886777. The 31 values
   * 2131886778 through 2131886808 form the widest gap in the class. A lookup table indexed by
   * value minus 2131886080 would have 31 empty slots here.
   */
  @StringRes public static final int dav_init_exception = 2131886809;

  @StringRes public static final int dav_init_user_password = 2131886810;

  @StringRes public static final int dav_path_is_empty = 2131886811;

  @StringRes public static final int def_app_update_btn_text = 2131886812;

  @StringRes public static final int def_app_update_download_url = 2131886813;

  @StringRes public static final int def_app_update_message = 2131886814;

  @StringRes public static final int def_app_update_view_url = 2131886815;

  /**
   * default_upload holds 2131886818, so 2131886816 and 2131886817 match no field here. The
   * def_app_update_ block above it runs from 2131886812 to 2131886815.
   */
  @StringRes public static final int default_upload = 2131886818;

  @StringRes public static final int desk_window_message = 2131886819;

  @StringRes public static final int desk_window_permission_warn = 2131886820;

  @StringRes public static final int desk_window_title = 2131886821;

  /**
   * detail_content_flag holds 2131886823, skipping 2131886822 after desk_window_title's
   * 2131886821. It is followed at once by the next field at 2131886824.
   */
  @StringRes public static final int detail_content_flag = 2131886823;

  @StringRes public static final int dev = 2131886824;

  /**
   * dialog_password_hint_desc holds 2131886826, skipping 2131886825. The dialog_, diamond_, down_
   * and download_ names that follow take every value up to 2131886853.
   */
  @StringRes public static final int dialog_password_hint_desc = 2131886826;

  @StringRes public static final int dialog_password_hint_name = 2131886827;

  @StringRes public static final int dialog_password_hint_password = 2131886828;

  @StringRes public static final int dialog_password_hint_password_optional = 2131886829;

  @StringRes public static final int dialog_password_hint_title = 2131886830;

  @StringRes public static final int dialog_tag_desc = 2131886831;

  @StringRes public static final int dialog_tag_id = 2131886832;

  @StringRes public static final int dialog_tag_password = 2131886833;

  @StringRes public static final int dialog_tag_title = 2131886834;

  @StringRes public static final int dialog_tag_user = 2131886835;

  @StringRes public static final int diamond_count_left = 2131886836;

  @StringRes public static final int diamond_count_with_draw_level = 2131886837;

  @StringRes public static final int disable_app = 2131886838;

  @StringRes public static final int down_pic_title_tip = 2131886839;

  @StringRes public static final int download_click_open = 2131886840;

  @StringRes public static final int download_coming_soon_download = 2131886841;

  @StringRes public static final int download_current_downloaded_length = 2131886842;

  @StringRes public static final int download_current_downloading_progress = 2131886843;

  @StringRes public static final int download_download_fail = 2131886844;

  @StringRes public static final int download_file_download = 2131886845;

  @StringRes public static final int download_flag = 2131886846;

  @StringRes public static final int download_once = 2131886847;

  @StringRes public static final int download_paused = 2131886848;

  @StringRes public static final int download_request_tip = 2131886849;

  @StringRes public static final int download_tips = 2131886850;

  @StringRes public static final int download_trickter = 2131886851;

  @StringRes public static final int download_un_finish_wait = 2131886852;

  @StringRes public static final int download_wx_video_all = 2131886853;

  /**
   * dy_collect_repeat holds 2131886862. After the 2131886853 held by the field above, the eight
   * values 2131886854 through 2131886861 are held by no field in this class.
   */
  @StringRes public static final int dy_collect_repeat = 2131886862;

  @StringRes public static final int dy_collect_success = 2131886863;

  @StringRes public static final int dy_progress_degress = 2131886864;

  @StringRes public static final int dy_progress_increase = 2131886865;

  @StringRes public static final int dy_rec = 2131886866;

  @StringRes public static final int dy_un_collect_success = 2131886867;

  @StringRes public static final int edit_mode = 2131886868;

  @StringRes public static final int encrypt_upload = 2131886869;

  @StringRes public static final int end_save = 2131886870;

  @StringRes public static final int enjoy_your_life = 2131886871;

  @StringRes public static final int enter_live_room = 2131886872;

  @StringRes public static final int error_icon_content_description = 2131886873;

  @StringRes public static final int exist_cache = 2131886874;

  /**
   * export_parse_failed holds 2131886876, skipping 2131886875 after exist_cache's 2131886874.
   * "exp" sorts after "exi" because 'p' (112) is greater than 'i' (105).
   */
  @StringRes public static final int export_parse_failed = 2131886876;

  @StringRes public static final int exposed_dropdown_menu_content_description = 2131886877;

  @StringRes public static final int fab_transformation_scrim_behavior = 2131886878;

  @StringRes public static final int fab_transformation_sheet_behavior = 2131886879;

  /**
   * fans_group_description_title holds 2131886883, leaving the three values 2131886880 to
   * 2131886882 unmatched after the fab_transformation_ pair. It stands alone between two gaps.
   */
  @StringRes public static final int fans_group_description_title = 2131886883;

  /**
   * feature_login_register holds 2131886900, 17 above the 2131886883 just before it. The sixteen
   * values 2131886884 through 2131886899 fall in a gap, and the next field skips sixteen more.
   */
  @StringRes public static final int feature_login_register = 2131886900;

  /**
   * feedback_choose_email_app holds 2131886917, again 17 above its neighbour, so 2131886901
   * through 2131886916 belong to no field here. From here values rise by one up to
   * happy_bag_input_too_long at 2131886950.
   */
  @StringRes public static final int feedback_choose_email_app = 2131886917;

  @StringRes public static final int feedback_detail_tips = 2131886918;

  @StringRes public static final int feedback_no_email_app = 2131886919;

  @StringRes public static final int feedback_qq_hint = 2131886920;

  @StringRes public static final int feedback_qq_title_flag = 2131886921;

  @StringRes public static final int feedback_success_tips = 2131886922;

  @StringRes public static final int fetch_server_time = 2131886923;

  @StringRes public static final int fetch_server_time_failed = 2131886924;

  @StringRes public static final int fetch_server_time_success = 2131886925;

  @StringRes public static final int file_already_exist = 2131886926;

  @StringRes public static final int file_chooser_failed = 2131886927;

  @StringRes public static final int file_not_exist = 2131886928;

  @StringRes public static final int filter_word_message = 2131886929;

  @StringRes public static final int float_window_desk_tip = 2131886930;

  @StringRes public static final int font_path_list_title = 2131886931;

  @StringRes public static final int font_path_tip = 2131886932;

  @StringRes public static final int font_sample = 2131886933;

  @StringRes public static final int font_setting = 2131886934;

  @StringRes public static final int font_size = 2131886935;

  @StringRes public static final int fw_showing_on_other_app = 2131886936;

  @StringRes public static final int gather_haved_marked = 2131886937;

  @StringRes public static final int gather_input_hint = 2131886938;

  @StringRes public static final int gather_input_message = 2131886939;

  @StringRes public static final int gather_input_message_empty = 2131886940;

  @StringRes public static final int gather_input_title = 2131886941;

  @StringRes public static final int gather_input_too_short = 2131886942;

  @StringRes public static final int gather_link_hint = 2131886943;

  @StringRes public static final int gather_play_empty = 2131886944;

  @StringRes public static final int google = 2131886945;

  @StringRes public static final int gps_permission_need = 2131886946;

  @StringRes public static final int guest_id_has_invalid = 2131886947;

  @StringRes public static final int h5_page_not_found = 2131886948;

  @StringRes public static final int h5_play = 2131886949;

  @StringRes public static final int happy_bag_input_too_long = 2131886950;

  /**
   * hide_bottom_view_on_scroll_behavior holds 2131886952, leaving 2131886951 unmatched after
   * happy_bag_input_too_long's 2131886950.
   */
  @StringRes public static final int hide_bottom_view_on_scroll_behavior = 2131886952;

  @StringRes public static final int hide_title = 2131886953;

  @StringRes public static final int home_link_tip = 2131886954;

  @StringRes public static final int home_link_tip_title = 2131886955;

  @StringRes public static final int home_wx_chat = 2131886956;

  @StringRes public static final int home_wx_contact = 2131886957;

  @StringRes public static final int home_wx_find = 2131886958;

  @StringRes public static final int home_wx_me = 2131886959;

  @StringRes public static final int home_wx_skip = 2131886960;

  @StringRes public static final int host_tab = 2131886961;

  @StringRes public static final int icon_content_description = 2131886962;

  /**
   * image_border holds 2131886964, skipping 2131886963 after icon_content_description's
   * 2131886962. "ima" sorts after "ico" because 'm' (109) is greater than 'c' (99).
   */
  @StringRes public static final int image_border = 2131886964;

  /**
   * image_encrypt_success holds 2131886966, skipping 2131886965, so single-value gaps fall on both
   * sides of image_border. From here to import_failed_check_please the values rise by one.
   */
  @StringRes public static final int image_encrypt_success = 2131886966;

  @StringRes public static final int image_handle = 2131886967;

  @StringRes public static final int image_handle_error = 2131886968;

  @StringRes public static final int image_handle_password_tip = 2131886969;

  @StringRes public static final int image_handle_tip = 2131886970;

  @StringRes public static final int image_password_save_success = 2131886971;

  @StringRes public static final int image_size = 2131886972;

  /**
   * img_nine_grid_view_select holds 2131886973 and sorts after every image_ name. At the second
   * character 'm' matches, and at the third 'g' (103) is greater than 'a' (97).
   */
  @StringRes public static final int img_nine_grid_view_select = 2131886973;

  @StringRes public static final int import_failed_check_please = 2131886974;

  /**
   * input_don_not_change_tip holds 2131886977, so 2131886975 and 2131886976 are held by no field
   * here. The input_ names then rise by one through input_start_url_hint at 2131886986.
   */
  @StringRes public static final int input_don_not_change_tip = 2131886977;

  @StringRes public static final int input_gif_frame_hint = 2131886978;

  @StringRes public static final int input_hint = 2131886979;

  @StringRes public static final int input_is_illegal = 2131886980;

  @StringRes public static final int input_link_message = 2131886981;

  @StringRes public static final int input_link_title = 2131886982;

  @StringRes public static final int input_name_hint = 2131886983;

  @StringRes public static final int input_password_message = 2131886984;

  @StringRes public static final int input_search_hint = 2131886985;

  @StringRes public static final int input_start_url_hint = 2131886986;

  @StringRes public static final int item_view_role_description = 2131886987;

  @StringRes public static final int ke_app = 2131886988;

  @StringRes public static final int ke_nima = 2131886989;

  @StringRes public static final int limit_max_modify_name = 2131886990;

  @StringRes public static final int link_baidu_name = 2131886991;

  @StringRes public static final int link_baidu_name_link = 2131886992;

  @StringRes public static final int link_bing_link = 2131886993;

  @StringRes public static final int link_bing_name = 2131886994;

  @StringRes public static final int link_delete_msg = 2131886995;

  @StringRes public static final int link_delete_tip = 2131886996;

  @StringRes public static final int link_delete_title = 2131886997;

  @StringRes public static final int link_google_link = 2131886998;

  @StringRes public static final int link_google_name = 2131886999;

  @StringRes public static final int link_save_message = 2131887000;

  @StringRes public static final int link_sm_link = 2131887001;

  @StringRes public static final int link_sm_name = 2131887002;

  @StringRes public static final int link_yahoo_link = 2131887003;

  @StringRes public static final int link_yahoo_name = 2131887004;

  @StringRes public static final int link_yandex_link = 2131887005;

  @StringRes public static final int link_yandex_name = 2131887006;

  @StringRes public static final int list_filter_word = 2131887007;

  @StringRes public static final int loading_login = 2131887008;

  @StringRes public static final int long_content = 2131887009;

  /**
   * long_text holds 2131887010, where the values cross from the 2131886xxx range into 2131887xxx.
   * It ends a run of 34 values that began at input_don_not_change_tip's 2131886977.
   */
  @StringRes public static final int long_text = 2131887010;

  /**
   * m3u8_title_hint holds 2131887012, skipping 2131887011. The digit '3' (51) sorts below every
   * lowercase letter, so this name precedes main_font_item_name.
   */
  @StringRes public static final int m3u8_title_hint = 2131887012;

  @StringRes public static final int main_font_item_name = 2131887013;

  @StringRes public static final int mark = 2131887014;

  @StringRes public static final int material_clock_display_divider = 2131887015;

  @StringRes public static final int material_clock_toggle_content_description = 2131887016;

  @StringRes public static final int material_hour_selection = 2131887017;

  @StringRes public static final int material_hour_suffix = 2131887018;

  @StringRes public static final int material_minute_selection = 2131887019;

  @StringRes public static final int material_minute_suffix = 2131887020;

  @StringRes public static final int material_motion_easing_accelerated = 2131887021;

  @StringRes public static final int material_motion_easing_decelerated = 2131887022;

  @StringRes public static final int material_motion_easing_emphasized = 2131887023;

  @StringRes public static final int material_motion_easing_linear = 2131887024;

  @StringRes public static final int material_motion_easing_standard = 2131887025;

  @StringRes public static final int material_slider_range_end = 2131887026;

  @StringRes public static final int material_slider_range_start = 2131887027;

  @StringRes public static final int material_timepicker_am = 2131887028;

  @StringRes public static final int material_timepicker_clock_mode_description = 2131887029;

  @StringRes public static final int material_timepicker_hour = 2131887030;

  @StringRes public static final int material_timepicker_minute = 2131887031;

  @StringRes public static final int material_timepicker_pm = 2131887032;

  @StringRes public static final int material_timepicker_select_time = 2131887033;

  @StringRes public static final int material_timepicker_text_input_mode_description = 2131887034;

  @StringRes public static final int me_about = 2131887035;

  @StringRes public static final int me_backup = 2131887036;

  @StringRes public static final int me_clear_tip = 2131887037;

  @StringRes public static final int me_debug = 2131887038;

  @StringRes public static final int me_email = 2131887039;

  @StringRes public static final int me_explore = 2131887040;

  @StringRes public static final int me_export = 2131887041;

  @StringRes public static final int me_export_tip = 2131887042;

  @StringRes public static final int me_feedback = 2131887043;

  @StringRes public static final int me_file = 2131887044;

  @StringRes public static final int me_import = 2131887045;

  @StringRes public static final int me_import_tip = 2131887046;

  @StringRes public static final int me_input_address_hint = 2131887047;

  @StringRes public static final int me_input_address_message = 2131887048;

  @StringRes public static final int me_input_address_title = 2131887049;

  @StringRes public static final int me_input_link_hint = 2131887050;

  @StringRes public static final int me_input_link_name = 2131887051;

  @StringRes public static final int me_input_link_url = 2131887052;

  @StringRes public static final int me_input_user_hint = 2131887053;

  @StringRes public static final int me_input_user_name = 2131887054;

  @StringRes public static final int me_input_user_title = 2131887055;

  @StringRes public static final int me_input_video_hint_image = 2131887056;

  @StringRes public static final int me_input_video_hint_link = 2131887057;

  @StringRes public static final int me_input_video_hint_title = 2131887058;

  @StringRes public static final int me_me_app = 2131887059;

  @StringRes public static final int me_me_board = 2131887060;

  @StringRes public static final int me_me_business = 2131887061;

  @StringRes public static final int me_me_rate = 2131887062;

  @StringRes public static final int me_more_feature = 2131887063;

  @StringRes public static final int me_more_options = 2131887064;

  @StringRes public static final int me_setting = 2131887065;

  @StringRes public static final int me_shop_address = 2131887066;

  @StringRes public static final int me_update = 2131887067;

  @StringRes public static final int modify_head = 2131887068;

  @StringRes public static final int move_local_server = 2131887069;

  @StringRes public static final int move_local_to_pc = 2131887070;

  @StringRes public static final int movie_input_title = 2131887071;

  /**
   * The mtrl_ names take 2131887072 through 2131887106 in one unbroken block of 35 values. They
   * sort after me_ names because 't' (116) is greater than 'e' (101) at the second character.
   */
  @StringRes public static final int mtrl_badge_numberless_content_description = 2131887072;

  @StringRes public static final int mtrl_chip_close_icon_content_description = 2131887073;

  @StringRes public static final int mtrl_exceed_max_badge_number_content_description = 2131887074;

  @StringRes public static final int mtrl_exceed_max_badge_number_suffix = 2131887075;

  @StringRes public static final int mtrl_picker_a11y_next_month = 2131887076;

  @StringRes public static final int mtrl_picker_a11y_prev_month = 2131887077;

  @StringRes public static final int mtrl_picker_announce_current_selection = 2131887078;

  @StringRes public static final int mtrl_picker_cancel = 2131887079;

  @StringRes public static final int mtrl_picker_confirm = 2131887080;

  @StringRes public static final int mtrl_picker_date_header_selected = 2131887081;

  @StringRes public static final int mtrl_picker_date_header_title = 2131887082;

  @StringRes public static final int mtrl_picker_date_header_unselected = 2131887083;

  @StringRes public static final int mtrl_picker_day_of_week_column_header = 2131887084;

  @StringRes public static final int mtrl_picker_invalid_format = 2131887085;

  @StringRes public static final int mtrl_picker_invalid_format_example = 2131887086;

  @StringRes public static final int mtrl_picker_invalid_format_use = 2131887087;

  @StringRes public static final int mtrl_picker_invalid_range = 2131887088;

  @StringRes public static final int mtrl_picker_navigate_to_year_description = 2131887089;

  @StringRes public static final int mtrl_picker_out_of_range = 2131887090;

  @StringRes public static final int mtrl_picker_range_header_only_end_selected = 2131887091;

  @StringRes public static final int mtrl_picker_range_header_only_start_selected = 2131887092;

  @StringRes public static final int mtrl_picker_range_header_selected = 2131887093;

  @StringRes public static final int mtrl_picker_range_header_title = 2131887094;

  @StringRes public static final int mtrl_picker_range_header_unselected = 2131887095;

  @StringRes public static final int mtrl_picker_save = 2131887096;

  @StringRes public static final int mtrl_picker_text_input_date_hint = 2131887097;

  @StringRes public static final int mtrl_picker_text_input_date_range_end_hint = 2131887098;

  @StringRes public static final int mtrl_picker_text_input_date_range_start_hint = 2131887099;

  @StringRes public static final int mtrl_picker_text_input_day_abbr = 2131887100;

  @StringRes public static final int mtrl_picker_text_input_month_abbr = 2131887101;

  @StringRes public static final int mtrl_picker_text_input_year_abbr = 2131887102;

  @StringRes public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887103;

  @StringRes public static final int mtrl_picker_toggle_to_day_selection = 2131887104;

  @StringRes public static final int mtrl_picker_toggle_to_text_input_mode = 2131887105;

  @StringRes public static final int mtrl_picker_toggle_to_year_selection = 2131887106;

  @StringRes public static final int my_email = 2131887107;

  @StringRes public static final int my_qq = 2131887108;

  @StringRes public static final int my_qq_group = 2131887109;

  @StringRes public static final int my_wx = 2131887110;

  @StringRes public static final int name_modify_tip = 2131887111;

  /**
   * near_develop holds 2131887115, four above name_modify_tip's 2131887111. The three values
   * 2131887112 to 2131887114 match no field here.
   */
  @StringRes public static final int near_develop = 2131887115;

  /**
   * network_not_connect holds 2131887129, 14 above near_develop's 2131887115. The thirteen values
   * 2131887116 through 2131887128 fall in a gap, one of the two thirteen-wide gaps in the class.
   */
  @StringRes public static final int network_not_connect = 2131887129;

  @StringRes public static final int nima_about_us = 2131887130;

  /**
   * no_auth holds 2131887137, so the six values 2131887131 through 2131887136 after
   * nima_about_us's 2131887130 belong to no field in this class.
   */
  @StringRes public static final int no_auth = 2131887137;

  @StringRes public static final int no_auth_message = 2131887138;

  /**
   * no_link_to_export holds 2131887140, leaving 2131887139 unmatched after no_auth_message's
   * 2131887138. "no_l" sorts after "no_a" because 'l' (108) is greater than 'a' (97).
   */
  @StringRes public static final int no_link_to_export = 2131887140;

  @StringRes public static final int no_user_error = 2131887141;

  @StringRes public static final int normal = 2131887142;

  @StringRes public static final int not_permission = 2131887143;

  /**
   * open_local_upload_folder holds 2131887147, so 2131887144 to 2131887146 follow not_permission's
   * 2131887143 with no field. A long unbroken run then continues to qr_scan_tips at 2131887190.
   */
  @StringRes public static final int open_local_upload_folder = 2131887147;

  @StringRes public static final int over_time_day = 2131887148;

  @StringRes public static final int over_time_month = 2131887149;

  @StringRes public static final int password_toggle_content_description = 2131887150;

  @StringRes public static final int path_password_eye = 2131887151;

  @StringRes public static final int path_password_eye_mask_strike_through = 2131887152;

  @StringRes public static final int path_password_eye_mask_visible = 2131887153;

  @StringRes public static final int path_password_strike_through = 2131887154;

  @StringRes public static final int pay_create_order_error = 2131887155;

  @StringRes public static final int pay_get_info_error = 2131887156;

  @StringRes public static final int pay_order_buy_1 = 2131887157;

  @StringRes public static final int pay_order_buy_2 = 2131887158;

  @StringRes public static final int pay_to_login = 2131887159;

  @StringRes public static final int pay_to_login_with_draw = 2131887160;

  @StringRes public static final int pay_to_login_with_recharge = 2131887161;

  @StringRes public static final int pay_to_recharge_coin_holder = 2131887162;

  @StringRes public static final int pay_with_draw_tip = 2131887163;

  @StringRes public static final int permission_must_use = 2131887164;

  @StringRes public static final int permission_nima = 2131887165;

  @StringRes public static final int permission_request = 2131887166;

  @StringRes public static final int permission_to_setting = 2131887167;

  @StringRes public static final int pic_flag = 2131887168;

  @StringRes public static final int playbacks_video_error = 2131887169;

  @StringRes public static final int playbacks_video_quit = 2131887170;

  @StringRes public static final int playbacks_video_replay = 2131887171;

  @StringRes public static final int please_input_m3u8_link = 2131887172;

  @StringRes public static final int please_input_passwd = 2131887173;

  @StringRes public static final int please_open_push_permission = 2131887174;

  @StringRes public static final int please_select_image_first = 2131887175;

  @StringRes public static final int please_select_photo = 2131887176;

  @StringRes public static final int please_select_video_first = 2131887177;

  @StringRes public static final int please_select_video_short = 2131887178;

  @StringRes public static final int please_wait_last_cmd_finish = 2131887179;

  @StringRes public static final int post_to_private = 2131887180;

  @StringRes public static final int privacy_policy = 2131887181;

  @StringRes public static final int privacy_policy_content = 2131887182;

  @StringRes public static final int privacy_policy_please_read = 2131887183;

  @StringRes public static final int privacy_policy_private = 2131887184;

  @StringRes public static final int privacy_policy_protocol = 2131887185;

  @StringRes public static final int privacy_vip_link = 2131887186;

  @StringRes public static final int privacy_vip_title = 2131887187;

  @StringRes public static final int python_font_item_name = 2131887188;

  @StringRes public static final int qq = 2131887189;

  @StringRes public static final int qr_scan_tips = 2131887190;

  /**
   * read_mode holds 2131887193, skipping 2131887191 and 2131887192 after qr_scan_tips. The rec_
   * and red_book_ names follow by one through refresh_photo and request_camera_permission.
   */
  @StringRes public static final int read_mode = 2131887193;

  @StringRes public static final int rec_flag = 2131887194;

  @StringRes public static final int red_book_bg_disable = 2131887195;

  @StringRes public static final int red_book_bg_enable = 2131887196;

  @StringRes public static final int red_book_bg_switch = 2131887197;

  @StringRes public static final int red_book_bg_title = 2131887198;

  @StringRes public static final int red_book_bottom_create_font = 2131887199;

  @StringRes public static final int red_book_bottom_create_sentence = 2131887200;

  @StringRes public static final int red_book_bottom_create_word = 2131887201;

  @StringRes public static final int red_book_confirm_main_font = 2131887202;

  @StringRes public static final int red_book_img = 2131887203;

  @StringRes public static final int red_book_title = 2131887204;

  @StringRes public static final int red_book_water_marker = 2131887205;

  @StringRes public static final int refresh_photo = 2131887206;

  @StringRes public static final int request_camera_permission = 2131887207;

  /**
   * request_permission holds 2131887209, skipping 2131887208. Between request_camera_permission
   * and server_word, single-value gaps come close together: 2131887208, 2131887214 and 2131887218.
   */
  @StringRes public static final int request_permission = 2131887209;

  @StringRes public static final int resume_tip = 2131887210;

  @StringRes public static final int save_to_album = 2131887211;

  @StringRes public static final int save_to_photo = 2131887212;

  @StringRes public static final int sdcard_permission_need = 2131887213;

  /**
   * search_keyword holds 2131887215, leaving 2131887214 unmatched after sdcard_permission_need's
   * 2131887213. "sea" sorts after "sdc" because 'e' (101) is greater than 'd' (100).
   */
  @StringRes public static final int search_keyword = 2131887215;

  @StringRes public static final int search_menu_title = 2131887216;

  @StringRes public static final int search_or_link = 2131887217;

  /**
   * selected_img holds 2131887219, skipping 2131887218 after search_or_link's 2131887217. The
   * send_ and server_ names then rise by one to server_file_pc at 2131887225.
   */
  @StringRes public static final int selected_img = 2131887219;

  @StringRes public static final int send_msg_to_pc = 2131887220;

  @StringRes public static final int server_connect_error = 2131887221;

  @StringRes public static final int server_down_tip = 2131887222;

  @StringRes public static final int server_error_sorry_to_quit = 2131887223;

  @StringRes public static final int server_file = 2131887224;

  @StringRes public static final int server_file_pc = 2131887225;

  /**
   * server_word holds 2131887228, so 2131887226 and 2131887227 are held by no field here. From
   * here values rise by one to skip_new_page at 2131887241.
   */
  @StringRes public static final int server_word = 2131887228;

  @StringRes public static final int set_county = 2131887229;

  @StringRes public static final int set_gps = 2131887230;

  @StringRes public static final int set_ugv = 2131887231;

  @StringRes public static final int set_watermark = 2131887232;

  @StringRes public static final int set_watermark_message = 2131887233;

  @StringRes public static final int setting_content = 2131887234;

  @StringRes public static final int setting_title = 2131887235;

  @StringRes public static final int share_image = 2131887236;

  @StringRes public static final int share_message = 2131887237;

  @StringRes public static final int share_text = 2131887238;

  @StringRes public static final int short_text = 2131887239;

  @StringRes public static final int skip = 2131887240;

  @StringRes public static final int skip_new_page = 2131887241;

  /**
   * sorry_can_not_support holds 2131887243, skipping 2131887242. A short run of eight values
   * follows, ending at ssl_expires_or_untrusted's 2131887250.
   */
  @StringRes public static final int sorry_can_not_support = 2131887243;

  @StringRes public static final int sorry_can_not_support_open = 2131887244;

  @StringRes public static final int spider = 2131887245;

  @StringRes public static final int splash_title_1 = 2131887246;

  @StringRes public static final int splash_title_2 = 2131887247;

  @StringRes public static final int splash_title_3 = 2131887248;

  @StringRes public static final int splash_title_sub_title = 2131887249;

  @StringRes public static final int ssl_expires_or_untrusted = 2131887250;

  /**
   * start_download_update holds 2131887252, skipping 2131887251. The next field skips one more, so
   * this field stands alone between two single-value gaps.
   */
  @StringRes public static final int start_download_update = 2131887252;

  /**
   * status_bar_notification_info_overflow holds 2131887254, leaving 2131887253 unmatched. It too
   * stands alone, since the field after it jumps by six.
   */
  @StringRes public static final int status_bar_notification_info_overflow = 2131887254;

  /**
   * test_fragment holds 2131887260. The five values 2131887255 through 2131887259 after the
   * status_bar_ field are held by no field in this class.
   */
  @StringRes public static final int test_fragment = 2131887260;

  @StringRes public static final int test_j_push_notification = 2131887261;

  @StringRes public static final int test_message = 2131887262;

  @StringRes public static final int test_tag = 2131887263;

  @StringRes public static final int text_copy_tips = 2131887264;

  @StringRes public static final int text_flag = 2131887265;

  /**
   * text_hint_0_400 holds 2131887266 and sorts before text_info at 2131887267 because 'h' (104) is
   * lower than 'i' (105). The digits inside the name play no part in that order.
   */
  @StringRes public static final int text_hint_0_400 = 2131887266;

  @StringRes public static final int text_info = 2131887267;

  /**
   * title_dashboard holds 2131887281, 14 above text_info's 2131887267. The thirteen values
   * 2131887268 through 2131887280 form a gap as wide as the one before network_not_connect.
   */
  @StringRes public static final int title_dashboard = 2131887281;

  @StringRes public static final int title_home = 2131887282;

  @StringRes public static final int title_notifications = 2131887283;

  @StringRes public static final int tool_video_ffmpeg = 2131887284;

  @StringRes public static final int tool_vip = 2131887285;

  /**
   * transform holds 2131887288, so 2131887286 and 2131887287 follow tool_vip's 2131887285 with no
   * field. "tr" sorts after "to" because 'r' (114) is greater than 'o' (111).
   */
  @StringRes public static final int transform = 2131887288;

  @StringRes public static final int type_user_normal = 2131887289;

  @StringRes public static final int type_user_vip = 2131887290;

  /**
   * un_set_layout holds 2131887296. The five values 2131887291 through 2131887295 after
   * type_user_vip's 2131887290 are unmatched, and from here values rise by one to
   * you_has_not_permission at 2131887351.
   */
  @StringRes public static final int un_set_layout = 2131887296;

  @StringRes public static final int update_error_cancel_download = 2131887297;

  @StringRes public static final int update_failed = 2131887298;

  @StringRes public static final int update_flag = 2131887299;

  @StringRes public static final int update_success = 2131887300;

  @StringRes public static final int url_google_search = 2131887301;

  @StringRes public static final int url_link = 2131887302;

  @StringRes public static final int user_guest_id_load_failed = 2131887303;

  @StringRes public static final int user_guest_id_upload_error_sorry_to_quit = 2131887304;

  @StringRes public static final int user_holder = 2131887305;

  @StringRes public static final int user_login_success = 2131887306;

  @StringRes public static final int user_register_def_message = 2131887307;

  @StringRes public static final int user_register_failed = 2131887308;

  @StringRes public static final int user_register_success = 2131887309;

  @StringRes public static final int v_download_m3u8 = 2131887310;

  @StringRes public static final int v_download_m3u8_holder = 2131887311;

  @StringRes public static final int v_make_blur = 2131887312;

  @StringRes public static final int v_make_gif = 2131887313;

  @StringRes public static final int v_make_music = 2131887314;

  @StringRes public static final int v_make_setting = 2131887315;

  @StringRes public static final int v_make_setting_elevation = 2131887316;

  @StringRes public static final int v_make_setting_gif_frame = 2131887317;

  @StringRes public static final int v_make_setting_gif_height = 2131887318;

  @StringRes public static final int v_make_setting_gif_width = 2131887319;

  @StringRes public static final int v_make_setting_radius = 2131887320;

  @StringRes public static final int v_make_setting_width = 2131887321;

  @StringRes public static final int v_make_setting_width_height_rate = 2131887322;

  @StringRes public static final int v_make_video = 2131887323;

  @StringRes public static final int v_make_zip = 2131887324;

  @StringRes public static final int version_code_flag = 2131887325;

  @StringRes public static final int version_flag = 2131887326;

  @StringRes public static final int version_is_newest = 2131887327;

  @StringRes public static final int version_name_flag = 2131887328;

  @StringRes public static final int version_newest = 2131887329;

  @StringRes public static final int video_not_find_url = 2131887330;

  @StringRes public static final int video_post_title = 2131887331;

  @StringRes public static final int video_select_category = 2131887332;

  @StringRes public static final int website_flag = 2131887333;

  @StringRes public static final int wifi = 2131887334;

  @StringRes public static final int with_draw = 2131887335;

  @StringRes public static final int with_draw_btn = 2131887336;

  @StringRes public static final int with_draw_confirm = 2131887337;

  @StringRes public static final int with_draw_message = 2131887338;

  @StringRes public static final int wx_add_comment_head = 2131887339;

  @StringRes public static final int wx_add_head = 2131887340;

  @StringRes public static final int wx_add_nick = 2131887341;

  @StringRes public static final int wx_comment = 2131887342;

  @StringRes public static final int wx_comment_style_title = 2131887343;

  @StringRes public static final int wx_edit_like_msg = 2131887344;

  @StringRes public static final int wx_friend_empty_tip = 2131887345;

  @StringRes public static final int wx_happy_new_feature = 2131887346;

  @StringRes public static final int wx_head_style = 2131887347;

  @StringRes public static final int wx_like = 2131887348;

  @StringRes public static final int wx_more_rec = 2131887349;

  @StringRes public static final int wx_video = 2131887350;

  @StringRes public static final int you_has_not_permission = 2131887351;

  /**
   * zfile_11_bad holds 2131887353, skipping 2131887352. It leads the zfile_ names because '1' (49)
   * sorts below every lowercase letter. The zfile_ block runs without a break to the end of the
   * class.
   */
  @StringRes public static final int zfile_11_bad = 2131887353;

  @StringRes public static final int zfile_11_content = 2131887354;

  @StringRes public static final int zfile_11_title = 2131887355;

  @StringRes public static final int zfile_apk_type_open_file = 2131887356;

  @StringRes public static final int zfile_cache = 2131887357;

  @StringRes public static final int zfile_cancel = 2131887358;

  @StringRes public static final int zfile_cannot_open_file = 2131887359;

  @StringRes public static final int zfile_config_max_choose = 2131887360;

  @StringRes public static final int zfile_down = 2131887361;

  @StringRes public static final int zfile_duplicate = 2131887362;

  @StringRes public static final int zfile_file_opt_failed = 2131887363;

  @StringRes public static final int zfile_file_to_file = 2131887364;

  @StringRes public static final int zfile_font = 2131887365;

  @StringRes public static final int zfile_has_selected_holder = 2131887366;

  @StringRes public static final int zfile_info_duration = 2131887367;

  @StringRes public static final int zfile_info_loading = 2131887368;

  @StringRes public static final int zfile_info_more = 2131887369;

  @StringRes public static final int zfile_info_name = 2131887370;

  @StringRes public static final int zfile_info_other = 2131887371;

  @StringRes public static final int zfile_info_path = 2131887372;

  @StringRes public static final int zfile_info_rename = 2131887373;

  @StringRes public static final int zfile_info_size = 2131887374;

  @StringRes public static final int zfile_info_time = 2131887375;

  @StringRes public static final int zfile_info_title = 2131887376;

  @StringRes public static final int zfile_info_type = 2131887377;

  @StringRes public static final int zfile_info_wh = 2131887378;

  @StringRes public static final int zfile_loading = 2131887379;

  @StringRes public static final int zfile_menu_down = 2131887380;

  @StringRes public static final int zfile_menu_hidden = 2131887381;

  @StringRes public static final int zfile_menu_order = 2131887382;

  @StringRes public static final int zfile_menu_show = 2131887383;

  @StringRes public static final int zfile_no_support_folder = 2131887384;

  @StringRes public static final int zfile_other = 2131887385;

  @StringRes public static final int zfile_path = 2131887386;

  @StringRes public static final int zfile_permission_bad = 2131887387;

  @StringRes public static final int zfile_permission_bad2 = 2131887388;

  @StringRes public static final int zfile_permission_bad3 = 2131887389;

  @StringRes public static final int zfile_pic = 2131887390;

  @StringRes public static final int zfile_please_input_file_name = 2131887391;

  @StringRes public static final int zfile_qw_loading = 2131887392;

  @StringRes public static final int zfile_rename_title = 2131887393;

  @StringRes public static final int zfile_root_path = 2131887394;

  @StringRes public static final int zfile_select_file_limit_file_count = 2131887395;

  @StringRes public static final int zfile_select_file_limit_file_size = 2131887396;

  @StringRes public static final int zfile_select_folder = 2131887397;

  @StringRes public static final int zfile_sharedElement_pic = 2131887398;

  @StringRes public static final int zfile_sharedElement_video = 2131887399;

  @StringRes public static final int zfile_sort_by_name = 2131887400;

  @StringRes public static final int zfile_sort_by_size = 2131887401;

  @StringRes public static final int zfile_sort_by_time = 2131887402;

  @StringRes public static final int zfile_sort_default = 2131887403;

  @StringRes public static final int zfile_sort_jx = 2131887404;

  @StringRes public static final int zfile_sort_ss = 2131887405;

  @StringRes public static final int zfile_sort_sx = 2131887406;

  @StringRes public static final int zfile_sort_title = 2131887407;

  @StringRes public static final int zfile_title = 2131887408;

  @StringRes public static final int zfile_title_qq = 2131887409;

  @StringRes public static final int zfile_title_wx = 2131887410;

  @StringRes public static final int zfile_to_root_folder = 2131887411;

  @StringRes public static final int zfile_txt = 2131887412;

  /**
   * zfile_video holds the largest value, 2131887413. Counting from N_A, the 1,131 fields span
   * 2131887413 minus 2131886080 plus one, which is 1,334 values, so 203 values inside that span
   * are held by no field here. A dense array indexed by value minus 2131886080 would need 1,334
   * slots to cover every field.
   */
  @StringRes public static final int zfile_video = 2131887413;
}
