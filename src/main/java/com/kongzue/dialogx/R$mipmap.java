/*
 * Holds integer identifiers for image resources used as icons, marks, selection indicators and
 * logos, so code can name an image by a constant instead of by a file or a literal number. Each
 * member is a public static final int initialised with a literal, so the Java compiler copies the
 * value into every class that reads it; a class compiled against an older copy keeps the old
 * number until it is rebuilt. Nothing here runs any logic: the constants are looked up by name and
 * handed to code that resolves an identifier to an image. The values rise down the file in the
 * same order as the names sort, and every value fits in a positive int (the largest, 2131625945,
 * is below 2147483647).
 */
package com.kongzue.dialogx;

/**
 * Declared final and holding only static constants, so it is never subclassed and nothing needs an
 * instance of it; callers read fields through the class name, and there is no mutable state or
 * call order to respect. Because the values follow name order, adding, removing or renaming an
 * image can shift the numbers of many later entries, so code must always refer to these fields by
 * name and never store or compare the raw numbers across builds.
 */
public final class R$mipmap {
  /**
   * Most entries form black and white pairs of the same image at the same size, and because
   * "black" sorts before "white" the black entry comes first and the two differ by one. For
   * example, this field is 2131623936 and the white variant two lines down is 2131623937.
   */
  public static final int ic_3d_rotation_black_24dp = 2131623936;
  
  public static final int ic_3d_rotation_white_24dp = 2131623937;
  
  /**
   * This name has no colour or size suffix, so it does not belong to the paired set, yet it still
   * takes the next value in sort order (2131623938). Values are therefore not grouped by family,
   * and a neighbouring constant says nothing about which set an image belongs to.
   */
  public static final int ic_about_us = 2131623938;
  
  public static final int ic_ac_unit_black_24dp = 2131623939;
  
  public static final int ic_ac_unit_white_24dp = 2131623940;
  
  public static final int ic_access_alarm_black_24dp = 2131623941;
  
  public static final int ic_access_alarm_white_24dp = 2131623942;
  
  public static final int ic_access_alarms_black_24dp = 2131623943;
  
  public static final int ic_access_alarms_white_24dp = 2131623944;
  
  public static final int ic_access_time_black_24dp = 2131623945;
  
  public static final int ic_access_time_white_24dp = 2131623946;
  
  public static final int ic_accessibility_black_24dp = 2131623947;
  
  public static final int ic_accessibility_white_24dp = 2131623948;
  
  public static final int ic_accessible_black_24dp = 2131623949;
  
  public static final int ic_accessible_white_24dp = 2131623950;
  
  public static final int ic_account_balance_black_24dp = 2131623951;
  
  /**
   * Name order, not visual grouping, sets the value: "ic_account_balance_wallet_black" sorts
   * before "ic_account_balance_white", so the wallet pair (2131623952 and 2131623953) sits between
   * the plain black (2131623951) and plain white (2131623954) entries. Code that expects a black
   * variant's white twin at value plus one would pick the wrong image here.
   */
  public static final int ic_account_balance_wallet_black_24dp = 2131623952;
  
  public static final int ic_account_balance_wallet_white_24dp = 2131623953;
  
  public static final int ic_account_balance_white_24dp = 2131623954;
  
  public static final int ic_account_box_black_24dp = 2131623955;
  
  public static final int ic_account_box_white_24dp = 2131623956;
  
  public static final int ic_account_circle_black_24dp = 2131623957;
  
  public static final int ic_account_circle_white_24dp = 2131623958;
  
  public static final int ic_adb_black_24dp = 2131623959;
  
  public static final int ic_adb_white_24dp = 2131623960;
  
  public static final int ic_add_a_photo_black_24dp = 2131623961;
  
  public static final int ic_add_a_photo_white_24dp = 2131623962;
  
  public static final int ic_add_alarm_black_24dp = 2131623963;
  
  public static final int ic_add_alarm_white_24dp = 2131623964;
  
  public static final int ic_add_alert_black_24dp = 2131623965;
  
  public static final int ic_add_alert_white_24dp = 2131623966;
  
  public static final int ic_add_black_24dp = 2131623967;
  
  public static final int ic_add_box_black_24dp = 2131623968;
  
  public static final int ic_add_box_white_24dp = 2131623969;
  
  public static final int ic_add_circle_black_24dp = 2131623970;
  
  public static final int ic_add_circle_outline_black_24dp = 2131623971;
  
  public static final int ic_add_circle_outline_white_24dp = 2131623972;
  
  public static final int ic_add_circle_white_24dp = 2131623973;
  
  public static final int ic_add_location_black_24dp = 2131623974;
  
  public static final int ic_add_location_white_24dp = 2131623975;
  
  public static final int ic_add_shopping_cart_black_24dp = 2131623976;
  
  public static final int ic_add_shopping_cart_white_24dp = 2131623977;
  
  public static final int ic_add_to_photos_black_24dp = 2131623978;
  
  public static final int ic_add_to_photos_white_24dp = 2131623979;
  
  public static final int ic_add_to_queue_black_24dp = 2131623980;
  
  public static final int ic_add_to_queue_white_24dp = 2131623981;
  
  public static final int ic_add_white_24dp = 2131623982;
  
  public static final int ic_adjust_black_24dp = 2131623983;
  
  public static final int ic_adjust_white_24dp = 2131623984;
  
  public static final int ic_airline_seat_flat_angled_black_24dp = 2131623985;
  
  public static final int ic_airline_seat_flat_angled_white_24dp = 2131623986;
  
  public static final int ic_airline_seat_flat_black_24dp = 2131623987;
  
  public static final int ic_airline_seat_flat_white_24dp = 2131623988;
  
  public static final int ic_airline_seat_individual_suite_black_24dp = 2131623989;
  
  public static final int ic_airline_seat_individual_suite_white_24dp = 2131623990;
  
  public static final int ic_airline_seat_legroom_extra_black_24dp = 2131623991;
  
  public static final int ic_airline_seat_legroom_extra_white_24dp = 2131623992;
  
  public static final int ic_airline_seat_legroom_normal_black_24dp = 2131623993;
  
  public static final int ic_airline_seat_legroom_normal_white_24dp = 2131623994;
  
  public static final int ic_airline_seat_legroom_reduced_black_24dp = 2131623995;
  
  public static final int ic_airline_seat_legroom_reduced_white_24dp = 2131623996;
  
  public static final int ic_airline_seat_recline_extra_black_24dp = 2131623997;
  
  public static final int ic_airline_seat_recline_extra_white_24dp = 2131623998;
  
  public static final int ic_airline_seat_recline_normal_black_24dp = 2131623999;
  
  public static final int ic_airline_seat_recline_normal_white_24dp = 2131624000;
  
  public static final int ic_airplanemode_active_black_24dp = 2131624001;
  
  public static final int ic_airplanemode_active_white_24dp = 2131624002;
  
  public static final int ic_airplanemode_inactive_black_24dp = 2131624003;
  
  public static final int ic_airplanemode_inactive_white_24dp = 2131624004;
  
  public static final int ic_airplay_black_24dp = 2131624005;
  
  public static final int ic_airplay_white_24dp = 2131624006;
  
  public static final int ic_airport_shuttle_black_24dp = 2131624007;
  
  public static final int ic_airport_shuttle_white_24dp = 2131624008;
  
  public static final int ic_alarm_add_black_24dp = 2131624009;
  
  public static final int ic_alarm_add_white_24dp = 2131624010;
  
  public static final int ic_alarm_black_24dp = 2131624011;
  
  public static final int ic_alarm_off_black_24dp = 2131624012;
  
  public static final int ic_alarm_off_white_24dp = 2131624013;
  
  public static final int ic_alarm_on_black_24dp = 2131624014;
  
  public static final int ic_alarm_on_white_24dp = 2131624015;
  
  public static final int ic_alarm_white_24dp = 2131624016;
  
  public static final int ic_album_black_24dp = 2131624017;
  
  public static final int ic_album_white_24dp = 2131624018;
  
  public static final int ic_all_inclusive_black_24dp = 2131624019;
  
  public static final int ic_all_inclusive_white_24dp = 2131624020;
  
  public static final int ic_all_out_black_24dp = 2131624021;
  
  public static final int ic_all_out_white_24dp = 2131624022;
  
  public static final int ic_android_black_24dp = 2131624023;
  
  public static final int ic_android_white_24dp = 2131624024;
  
  public static final int ic_announcement_black_24dp = 2131624025;
  
  public static final int ic_announcement_white_24dp = 2131624026;
  
  public static final int ic_apps_black_24dp = 2131624027;
  
  public static final int ic_apps_white_24dp = 2131624028;
  
  public static final int ic_archive_black_24dp = 2131624029;
  
  public static final int ic_archive_white_24dp = 2131624030;
  
  /**
   * This image comes in three sizes for each colour, giving six entries from 2131624031 to
   * 2131624036, ordered by colour first and then by size, because the names sort that way.
   */
  public static final int ic_arrow_back_black_18dp = 2131624031;
  
  public static final int ic_arrow_back_black_24dp = 2131624032;
  
  public static final int ic_arrow_back_black_36dp = 2131624033;
  
  public static final int ic_arrow_back_white_18dp = 2131624034;
  
  public static final int ic_arrow_back_white_24dp = 2131624035;
  
  public static final int ic_arrow_back_white_36dp = 2131624036;
  
  public static final int ic_arrow_downward_black_24dp = 2131624037;
  
  public static final int ic_arrow_downward_white_24dp = 2131624038;
  
  public static final int ic_arrow_drop_down_black_24dp = 2131624039;
  
  public static final int ic_arrow_drop_down_circle_black_24dp = 2131624040;
  
  public static final int ic_arrow_drop_down_circle_white_24dp = 2131624041;
  
  public static final int ic_arrow_drop_down_white_24dp = 2131624042;
  
  public static final int ic_arrow_drop_up_black_24dp = 2131624043;
  
  public static final int ic_arrow_drop_up_white_24dp = 2131624044;
  
  public static final int ic_arrow_forward_black_24dp = 2131624045;
  
  public static final int ic_arrow_forward_white_24dp = 2131624046;
  
  public static final int ic_arrow_upward_black_24dp = 2131624047;
  
  public static final int ic_arrow_upward_white_24dp = 2131624048;
  
  public static final int ic_art_track_black_24dp = 2131624049;
  
  public static final int ic_art_track_white_24dp = 2131624050;
  
  public static final int ic_aspect_ratio_black_24dp = 2131624051;
  
  public static final int ic_aspect_ratio_white_24dp = 2131624052;
  
  public static final int ic_assessment_black_24dp = 2131624053;
  
  public static final int ic_assessment_white_24dp = 2131624054;
  
  public static final int ic_assignment_black_24dp = 2131624055;
  
  public static final int ic_assignment_ind_black_24dp = 2131624056;
  
  public static final int ic_assignment_ind_white_24dp = 2131624057;
  
  public static final int ic_assignment_late_black_24dp = 2131624058;
  
  public static final int ic_assignment_late_white_24dp = 2131624059;
  
  public static final int ic_assignment_return_black_24dp = 2131624060;
  
  public static final int ic_assignment_return_white_24dp = 2131624061;
  
  public static final int ic_assignment_returned_black_24dp = 2131624062;
  
  public static final int ic_assignment_returned_white_24dp = 2131624063;
  
  public static final int ic_assignment_turned_in_black_24dp = 2131624064;
  
  public static final int ic_assignment_turned_in_white_24dp = 2131624065;
  
  public static final int ic_assignment_white_24dp = 2131624066;
  
  public static final int ic_assistant_black_24dp = 2131624067;
  
  public static final int ic_assistant_photo_black_24dp = 2131624068;
  
  public static final int ic_assistant_photo_white_24dp = 2131624069;
  
  public static final int ic_assistant_white_24dp = 2131624070;
  
  public static final int ic_attach_file_black_24dp = 2131624071;
  
  public static final int ic_attach_file_white_24dp = 2131624072;
  
  public static final int ic_attach_money_black_24dp = 2131624073;
  
  public static final int ic_attach_money_white_24dp = 2131624074;
  
  public static final int ic_attachment_black_24dp = 2131624075;
  
  public static final int ic_attachment_white_24dp = 2131624076;
  
  public static final int ic_audiotrack_black_24dp = 2131624077;
  
  public static final int ic_audiotrack_white_24dp = 2131624078;
  
  public static final int ic_autorenew_black_24dp = 2131624079;
  
  public static final int ic_autorenew_white_24dp = 2131624080;
  
  public static final int ic_av_timer_black_24dp = 2131624081;
  
  public static final int ic_av_timer_white_24dp = 2131624082;
  
  public static final int ic_backspace_black_24dp = 2131624083;
  
  public static final int ic_backspace_white_24dp = 2131624084;
  
  public static final int ic_backup_black_24dp = 2131624085;
  
  public static final int ic_backup_white_24dp = 2131624086;
  
  public static final int ic_battery_20_black_24dp = 2131624087;
  
  public static final int ic_battery_20_white_24dp = 2131624088;
  
  public static final int ic_battery_30_black_24dp = 2131624089;
  
  public static final int ic_battery_30_white_24dp = 2131624090;
  
  public static final int ic_battery_50_black_24dp = 2131624091;
  
  public static final int ic_battery_50_white_24dp = 2131624092;
  
  public static final int ic_battery_60_black_24dp = 2131624093;
  
  public static final int ic_battery_60_white_24dp = 2131624094;
  
  public static final int ic_battery_80_black_24dp = 2131624095;
  
  public static final int ic_battery_80_white_24dp = 2131624096;
  
  public static final int ic_battery_90_black_24dp = 2131624097;
  
  public static final int ic_battery_90_white_24dp = 2131624098;
  
  public static final int ic_battery_alert_black_24dp = 2131624099;
  
  public static final int ic_battery_alert_white_24dp = 2131624100;
  
  public static final int ic_battery_charging_20_black_24dp = 2131624101;
  
  public static final int ic_battery_charging_20_white_24dp = 2131624102;
  
  public static final int ic_battery_charging_30_black_24dp = 2131624103;
  
  public static final int ic_battery_charging_30_white_24dp = 2131624104;
  
  public static final int ic_battery_charging_50_black_24dp = 2131624105;
  
  public static final int ic_battery_charging_50_white_24dp = 2131624106;
  
  public static final int ic_battery_charging_60_black_24dp = 2131624107;
  
  public static final int ic_battery_charging_60_white_24dp = 2131624108;
  
  public static final int ic_battery_charging_80_black_24dp = 2131624109;
  
  public static final int ic_battery_charging_80_white_24dp = 2131624110;
  
  public static final int ic_battery_charging_90_black_24dp = 2131624111;
  
  public static final int ic_battery_charging_90_white_24dp = 2131624112;
  
  public static final int ic_battery_charging_full_black_24dp = 2131624113;
  
  public static final int ic_battery_charging_full_white_24dp = 2131624114;
  
  public static final int ic_battery_full_black_24dp = 2131624115;
  
  public static final int ic_battery_full_white_24dp = 2131624116;
  
  public static final int ic_battery_std_black_24dp = 2131624117;
  
  public static final int ic_battery_std_white_24dp = 2131624118;
  
  public static final int ic_battery_unknown_black_24dp = 2131624119;
  
  public static final int ic_battery_unknown_white_24dp = 2131624120;
  
  public static final int ic_beach_access_black_24dp = 2131624121;
  
  public static final int ic_beach_access_white_24dp = 2131624122;
  
  public static final int ic_beenhere_black_24dp = 2131624123;
  
  public static final int ic_beenhere_white_24dp = 2131624124;
  
  public static final int ic_block_black_24dp = 2131624125;
  
  public static final int ic_block_white_24dp = 2131624126;
  
  public static final int ic_bluetooth_audio_black_24dp = 2131624127;
  
  public static final int ic_bluetooth_audio_white_24dp = 2131624128;
  
  public static final int ic_bluetooth_black_24dp = 2131624129;
  
  public static final int ic_bluetooth_connected_black_24dp = 2131624130;
  
  public static final int ic_bluetooth_connected_white_24dp = 2131624131;
  
  public static final int ic_bluetooth_disabled_black_24dp = 2131624132;
  
  public static final int ic_bluetooth_disabled_white_24dp = 2131624133;
  
  public static final int ic_bluetooth_searching_black_24dp = 2131624134;
  
  public static final int ic_bluetooth_searching_white_24dp = 2131624135;
  
  public static final int ic_bluetooth_white_24dp = 2131624136;
  
  public static final int ic_blur_circular_black_24dp = 2131624137;
  
  public static final int ic_blur_circular_white_24dp = 2131624138;
  
  public static final int ic_blur_linear_black_24dp = 2131624139;
  
  public static final int ic_blur_linear_white_24dp = 2131624140;
  
  public static final int ic_blur_off_black_24dp = 2131624141;
  
  public static final int ic_blur_off_white_24dp = 2131624142;
  
  public static final int ic_blur_on_black_24dp = 2131624143;
  
  public static final int ic_blur_on_white_24dp = 2131624144;
  
  public static final int ic_book_black_24dp = 2131624145;
  
  public static final int ic_book_white_24dp = 2131624146;
  
  public static final int ic_bookmark_black_24dp = 2131624147;
  
  public static final int ic_bookmark_border_black_24dp = 2131624148;
  
  public static final int ic_bookmark_border_white_24dp = 2131624149;
  
  public static final int ic_bookmark_white_24dp = 2131624150;
  
  public static final int ic_border_all_black_24dp = 2131624151;
  
  public static final int ic_border_all_white_24dp = 2131624152;
  
  public static final int ic_border_bottom_black_24dp = 2131624153;
  
  public static final int ic_border_bottom_white_24dp = 2131624154;
  
  public static final int ic_border_clear_black_24dp = 2131624155;
  
  public static final int ic_border_clear_white_24dp = 2131624156;
  
  public static final int ic_border_color_black_24dp = 2131624157;
  
  public static final int ic_border_color_white_24dp = 2131624158;
  
  public static final int ic_border_horizontal_black_24dp = 2131624159;
  
  public static final int ic_border_horizontal_white_24dp = 2131624160;
  
  public static final int ic_border_inner_black_24dp = 2131624161;
  
  public static final int ic_border_inner_white_24dp = 2131624162;
  
  public static final int ic_border_left_black_24dp = 2131624163;
  
  public static final int ic_border_left_white_24dp = 2131624164;
  
  public static final int ic_border_outer_black_24dp = 2131624165;
  
  public static final int ic_border_outer_white_24dp = 2131624166;
  
  public static final int ic_border_right_black_24dp = 2131624167;
  
  public static final int ic_border_right_white_24dp = 2131624168;
  
  public static final int ic_border_style_black_24dp = 2131624169;
  
  public static final int ic_border_style_white_24dp = 2131624170;
  
  public static final int ic_border_top_black_24dp = 2131624171;
  
  public static final int ic_border_top_white_24dp = 2131624172;
  
  public static final int ic_border_vertical_black_24dp = 2131624173;
  
  public static final int ic_border_vertical_white_24dp = 2131624174;
  
  public static final int ic_branding_watermark_black_24dp = 2131624175;
  
  public static final int ic_branding_watermark_white_24dp = 2131624176;
  
  public static final int ic_brightness_1_black_24dp = 2131624177;
  
  public static final int ic_brightness_1_white_24dp = 2131624178;
  
  public static final int ic_brightness_2_black_24dp = 2131624179;
  
  public static final int ic_brightness_2_white_24dp = 2131624180;
  
  public static final int ic_brightness_3_black_24dp = 2131624181;
  
  public static final int ic_brightness_3_white_24dp = 2131624182;
  
  public static final int ic_brightness_4_black_24dp = 2131624183;
  
  public static final int ic_brightness_4_white_24dp = 2131624184;
  
  public static final int ic_brightness_5_black_24dp = 2131624185;
  
  public static final int ic_brightness_5_white_24dp = 2131624186;
  
  public static final int ic_brightness_6_black_24dp = 2131624187;
  
  public static final int ic_brightness_6_white_24dp = 2131624188;
  
  public static final int ic_brightness_7_black_24dp = 2131624189;
  
  public static final int ic_brightness_7_white_24dp = 2131624190;
  
  public static final int ic_brightness_auto_black_24dp = 2131624191;
  
  public static final int ic_brightness_auto_white_24dp = 2131624192;
  
  public static final int ic_brightness_high_black_24dp = 2131624193;
  
  public static final int ic_brightness_high_white_24dp = 2131624194;
  
  public static final int ic_brightness_low_black_24dp = 2131624195;
  
  public static final int ic_brightness_low_white_24dp = 2131624196;
  
  public static final int ic_brightness_medium_black_24dp = 2131624197;
  
  public static final int ic_brightness_medium_white_24dp = 2131624198;
  
  public static final int ic_broken_image_black_24dp = 2131624199;
  
  public static final int ic_broken_image_white_24dp = 2131624200;
  
  public static final int ic_brush_black_24dp = 2131624201;
  
  public static final int ic_brush_white_24dp = 2131624202;
  
  public static final int ic_bubble_chart_black_24dp = 2131624203;
  
  public static final int ic_bubble_chart_white_24dp = 2131624204;
  
  public static final int ic_bug_report_black_24dp = 2131624205;
  
  public static final int ic_bug_report_white_24dp = 2131624206;
  
  public static final int ic_build_black_24dp = 2131624207;
  
  public static final int ic_build_white_24dp = 2131624208;
  
  public static final int ic_burst_mode_black_24dp = 2131624209;
  
  public static final int ic_burst_mode_white_24dp = 2131624210;
  
  public static final int ic_business_black_24dp = 2131624211;
  
  public static final int ic_business_center_black_24dp = 2131624212;
  
  public static final int ic_business_center_white_24dp = 2131624213;
  
  public static final int ic_business_white_24dp = 2131624214;
  
  public static final int ic_cached_black_24dp = 2131624215;
  
  public static final int ic_cached_white_24dp = 2131624216;
  
  public static final int ic_cake_black_24dp = 2131624217;
  
  public static final int ic_cake_white_24dp = 2131624218;
  
  public static final int ic_call_black_24dp = 2131624219;
  
  public static final int ic_call_end_black_24dp = 2131624220;
  
  public static final int ic_call_end_white_24dp = 2131624221;
  
  public static final int ic_call_made_black_24dp = 2131624222;
  
  public static final int ic_call_made_white_24dp = 2131624223;
  
  public static final int ic_call_merge_black_24dp = 2131624224;
  
  public static final int ic_call_merge_white_24dp = 2131624225;
  
  public static final int ic_call_missed_black_24dp = 2131624226;
  
  public static final int ic_call_missed_outgoing_black_24dp = 2131624227;
  
  public static final int ic_call_missed_outgoing_white_24dp = 2131624228;
  
  public static final int ic_call_missed_white_24dp = 2131624229;
  
  public static final int ic_call_received_black_24dp = 2131624230;
  
  public static final int ic_call_received_white_24dp = 2131624231;
  
  public static final int ic_call_split_black_24dp = 2131624232;
  
  public static final int ic_call_split_white_24dp = 2131624233;
  
  public static final int ic_call_to_action_black_24dp = 2131624234;
  
  public static final int ic_call_to_action_white_24dp = 2131624235;
  
  public static final int ic_call_white_24dp = 2131624236;
  
  public static final int ic_camera_alt_black_24dp = 2131624237;
  
  public static final int ic_camera_alt_white_24dp = 2131624238;
  
  public static final int ic_camera_black_24dp = 2131624239;
  
  public static final int ic_camera_enhance_black_24dp = 2131624240;
  
  public static final int ic_camera_enhance_white_24dp = 2131624241;
  
  public static final int ic_camera_front_black_24dp = 2131624242;
  
  public static final int ic_camera_front_white_24dp = 2131624243;
  
  public static final int ic_camera_rear_black_24dp = 2131624244;
  
  public static final int ic_camera_rear_white_24dp = 2131624245;
  
  public static final int ic_camera_roll_black_24dp = 2131624246;
  
  public static final int ic_camera_roll_white_24dp = 2131624247;
  
  public static final int ic_camera_white_24dp = 2131624248;
  
  public static final int ic_cancel_black_24dp = 2131624249;
  
  public static final int ic_cancel_white_24dp = 2131624250;
  
  public static final int ic_card_giftcard_black_24dp = 2131624251;
  
  public static final int ic_card_giftcard_white_24dp = 2131624252;
  
  public static final int ic_card_membership_black_24dp = 2131624253;
  
  public static final int ic_card_membership_white_24dp = 2131624254;
  
  public static final int ic_card_travel_black_24dp = 2131624255;
  
  public static final int ic_card_travel_white_24dp = 2131624256;
  
  public static final int ic_casino_black_24dp = 2131624257;
  
  public static final int ic_casino_white_24dp = 2131624258;
  
  public static final int ic_cast_black_24dp = 2131624259;
  
  public static final int ic_cast_connected_black_24dp = 2131624260;
  
  public static final int ic_cast_connected_white_24dp = 2131624261;
  
  public static final int ic_cast_white_24dp = 2131624262;
  
  public static final int ic_center_focus_strong_black_24dp = 2131624263;
  
  public static final int ic_center_focus_strong_white_24dp = 2131624264;
  
  public static final int ic_center_focus_weak_black_24dp = 2131624265;
  
  public static final int ic_center_focus_weak_white_24dp = 2131624266;
  
  public static final int ic_change_history_black_24dp = 2131624267;
  
  public static final int ic_change_history_white_24dp = 2131624268;
  
  public static final int ic_chat_black_24dp = 2131624269;
  
  public static final int ic_chat_bubble_black_24dp = 2131624270;
  
  public static final int ic_chat_bubble_outline_black_24dp = 2131624271;
  
  public static final int ic_chat_bubble_outline_white_24dp = 2131624272;
  
  public static final int ic_chat_bubble_white_24dp = 2131624273;
  
  public static final int ic_chat_white_24dp = 2131624274;
  
  public static final int ic_check_black_24dp = 2131624275;
  
  public static final int ic_check_box_black_24dp = 2131624276;
  
  public static final int ic_check_box_outline_blank_black_24dp = 2131624277;
  
  public static final int ic_check_box_outline_blank_white_24dp = 2131624278;
  
  public static final int ic_check_box_white_24dp = 2131624279;
  
  public static final int ic_check_circle_black_24dp = 2131624280;
  
  public static final int ic_check_circle_white_24dp = 2131624281;
  
  public static final int ic_check_white_24dp = 2131624282;
  
  public static final int ic_chevron_left_black_24dp = 2131624283;
  
  public static final int ic_chevron_left_white_24dp = 2131624284;
  
  public static final int ic_chevron_right_black_24dp = 2131624285;
  
  public static final int ic_chevron_right_white_24dp = 2131624286;
  
  public static final int ic_child_care_black_24dp = 2131624287;
  
  public static final int ic_child_care_white_24dp = 2131624288;
  
  public static final int ic_child_friendly_black_24dp = 2131624289;
  
  public static final int ic_child_friendly_white_24dp = 2131624290;
  
  public static final int ic_chrome_reader_mode_black_24dp = 2131624291;
  
  public static final int ic_chrome_reader_mode_white_24dp = 2131624292;
  
  public static final int ic_class_black_24dp = 2131624293;
  
  public static final int ic_class_white_24dp = 2131624294;
  
  public static final int ic_clear_all_black_24dp = 2131624295;
  
  public static final int ic_clear_all_white_24dp = 2131624296;
  
  public static final int ic_clear_black_24dp = 2131624297;
  
  public static final int ic_clear_white_24dp = 2131624298;
  
  public static final int ic_close_black_24dp = 2131624299;
  
  public static final int ic_close_white_24dp = 2131624300;
  
  public static final int ic_closed_caption_black_24dp = 2131624301;
  
  public static final int ic_closed_caption_white_24dp = 2131624302;
  
  public static final int ic_cloud_black_24dp = 2131624303;
  
  public static final int ic_cloud_circle_black_24dp = 2131624304;
  
  public static final int ic_cloud_circle_white_24dp = 2131624305;
  
  public static final int ic_cloud_done_black_24dp = 2131624306;
  
  public static final int ic_cloud_done_white_24dp = 2131624307;
  
  public static final int ic_cloud_download_black_24dp = 2131624308;
  
  public static final int ic_cloud_download_white_24dp = 2131624309;
  
  public static final int ic_cloud_off_black_24dp = 2131624310;
  
  public static final int ic_cloud_off_white_24dp = 2131624311;
  
  public static final int ic_cloud_queue_black_24dp = 2131624312;
  
  public static final int ic_cloud_queue_white_24dp = 2131624313;
  
  public static final int ic_cloud_upload_black_24dp = 2131624314;
  
  public static final int ic_cloud_upload_white_24dp = 2131624315;
  
  public static final int ic_cloud_white_24dp = 2131624316;
  
  public static final int ic_code_black_24dp = 2131624317;
  
  public static final int ic_code_white_24dp = 2131624318;
  
  public static final int ic_collections_black_24dp = 2131624319;
  
  public static final int ic_collections_bookmark_black_24dp = 2131624320;
  
  public static final int ic_collections_bookmark_white_24dp = 2131624321;
  
  public static final int ic_collections_white_24dp = 2131624322;
  
  public static final int ic_color_lens_black_24dp = 2131624323;
  
  public static final int ic_color_lens_white_24dp = 2131624324;
  
  public static final int ic_colorize_black_24dp = 2131624325;
  
  public static final int ic_colorize_white_24dp = 2131624326;
  
  public static final int ic_comment_black_24dp = 2131624327;
  
  public static final int ic_comment_white_24dp = 2131624328;
  
  public static final int ic_compare_arrows_black_24dp = 2131624329;
  
  public static final int ic_compare_arrows_white_24dp = 2131624330;
  
  public static final int ic_compare_black_24dp = 2131624331;
  
  public static final int ic_compare_white_24dp = 2131624332;
  
  public static final int ic_computer_black_24dp = 2131624333;
  
  public static final int ic_computer_white_24dp = 2131624334;
  
  public static final int ic_confirmation_number_black_24dp = 2131624335;
  
  public static final int ic_confirmation_number_white_24dp = 2131624336;
  
  public static final int ic_contact_mail_black_24dp = 2131624337;
  
  public static final int ic_contact_mail_white_24dp = 2131624338;
  
  public static final int ic_contact_phone_black_24dp = 2131624339;
  
  public static final int ic_contact_phone_white_24dp = 2131624340;
  
  public static final int ic_contacts_black_24dp = 2131624341;
  
  public static final int ic_contacts_white_24dp = 2131624342;
  
  public static final int ic_content_copy_black_24dp = 2131624343;
  
  public static final int ic_content_copy_white_24dp = 2131624344;
  
  public static final int ic_content_cut_black_24dp = 2131624345;
  
  public static final int ic_content_cut_white_24dp = 2131624346;
  
  public static final int ic_content_paste_black_24dp = 2131624347;
  
  public static final int ic_content_paste_white_24dp = 2131624348;
  
  public static final int ic_control_point_black_24dp = 2131624349;
  
  public static final int ic_control_point_duplicate_black_24dp = 2131624350;
  
  public static final int ic_control_point_duplicate_white_24dp = 2131624351;
  
  public static final int ic_control_point_white_24dp = 2131624352;
  
  public static final int ic_copyright_black_24dp = 2131624353;
  
  public static final int ic_copyright_white_24dp = 2131624354;
  
  public static final int ic_create_black_24dp = 2131624355;
  
  public static final int ic_create_new_folder_black_24dp = 2131624356;
  
  public static final int ic_create_new_folder_white_24dp = 2131624357;
  
  public static final int ic_create_white_24dp = 2131624358;
  
  public static final int ic_credit_card_black_24dp = 2131624359;
  
  public static final int ic_credit_card_white_24dp = 2131624360;
  
  public static final int ic_crop_16_9_black_24dp = 2131624361;
  
  public static final int ic_crop_16_9_white_24dp = 2131624362;
  
  public static final int ic_crop_3_2_black_24dp = 2131624363;
  
  public static final int ic_crop_3_2_white_24dp = 2131624364;
  
  public static final int ic_crop_5_4_black_24dp = 2131624365;
  
  public static final int ic_crop_5_4_white_24dp = 2131624366;
  
  public static final int ic_crop_7_5_black_24dp = 2131624367;
  
  public static final int ic_crop_7_5_white_24dp = 2131624368;
  
  public static final int ic_crop_black_24dp = 2131624369;
  
  public static final int ic_crop_din_black_24dp = 2131624370;
  
  public static final int ic_crop_din_white_24dp = 2131624371;
  
  public static final int ic_crop_free_black_24dp = 2131624372;
  
  public static final int ic_crop_free_white_24dp = 2131624373;
  
  public static final int ic_crop_landscape_black_24dp = 2131624374;
  
  public static final int ic_crop_landscape_white_24dp = 2131624375;
  
  public static final int ic_crop_original_black_24dp = 2131624376;
  
  public static final int ic_crop_original_white_24dp = 2131624377;
  
  public static final int ic_crop_portrait_black_24dp = 2131624378;
  
  public static final int ic_crop_portrait_white_24dp = 2131624379;
  
  public static final int ic_crop_rotate_black_24dp = 2131624380;
  
  public static final int ic_crop_rotate_white_24dp = 2131624381;
  
  public static final int ic_crop_square_black_24dp = 2131624382;
  
  public static final int ic_crop_square_white_24dp = 2131624383;
  
  public static final int ic_crop_white_24dp = 2131624384;
  
  public static final int ic_dashboard_black_24dp = 2131624385;
  
  public static final int ic_dashboard_white_24dp = 2131624386;
  
  public static final int ic_data_usage_black_24dp = 2131624387;
  
  public static final int ic_data_usage_white_24dp = 2131624388;
  
  public static final int ic_date_range_black_24dp = 2131624389;
  
  public static final int ic_date_range_white_24dp = 2131624390;
  
  public static final int ic_dehaze_black_24dp = 2131624391;
  
  public static final int ic_dehaze_white_24dp = 2131624392;
  
  public static final int ic_delete_black_24dp = 2131624393;
  
  public static final int ic_delete_forever_black_24dp = 2131624394;
  
  public static final int ic_delete_forever_white_24dp = 2131624395;
  
  public static final int ic_delete_sweep_black_24dp = 2131624396;
  
  public static final int ic_delete_sweep_white_24dp = 2131624397;
  
  public static final int ic_delete_white_24dp = 2131624398;
  
  public static final int ic_description_black_24dp = 2131624399;
  
  public static final int ic_description_white_24dp = 2131624400;
  
  public static final int ic_desktop_mac_black_24dp = 2131624401;
  
  public static final int ic_desktop_mac_white_24dp = 2131624402;
  
  public static final int ic_desktop_windows_black_24dp = 2131624403;
  
  public static final int ic_desktop_windows_white_24dp = 2131624404;
  
  public static final int ic_details_black_24dp = 2131624405;
  
  public static final int ic_details_white_24dp = 2131624406;
  
  public static final int ic_developer_board_black_24dp = 2131624407;
  
  public static final int ic_developer_board_white_24dp = 2131624408;
  
  public static final int ic_developer_mode_black_24dp = 2131624409;
  
  public static final int ic_developer_mode_white_24dp = 2131624410;
  
  public static final int ic_device_hub_black_24dp = 2131624411;
  
  public static final int ic_device_hub_white_24dp = 2131624412;
  
  public static final int ic_devices_black_24dp = 2131624413;
  
  public static final int ic_devices_other_black_24dp = 2131624414;
  
  public static final int ic_devices_other_white_24dp = 2131624415;
  
  public static final int ic_devices_white_24dp = 2131624416;
  
  public static final int ic_dialer_sip_black_24dp = 2131624417;
  
  public static final int ic_dialer_sip_white_24dp = 2131624418;
  
  public static final int ic_dialpad_black_24dp = 2131624419;
  
  public static final int ic_dialpad_white_24dp = 2131624420;
  
  public static final int ic_directions_bike_black_24dp = 2131624421;
  
  public static final int ic_directions_bike_white_24dp = 2131624422;
  
  public static final int ic_directions_black_24dp = 2131624423;
  
  public static final int ic_directions_boat_black_24dp = 2131624424;
  
  public static final int ic_directions_boat_white_24dp = 2131624425;
  
  public static final int ic_directions_bus_black_24dp = 2131624426;
  
  public static final int ic_directions_bus_white_24dp = 2131624427;
  
  public static final int ic_directions_car_black_24dp = 2131624428;
  
  public static final int ic_directions_car_white_24dp = 2131624429;
  
  public static final int ic_directions_railway_black_24dp = 2131624430;
  
  public static final int ic_directions_railway_white_24dp = 2131624431;
  
  public static final int ic_directions_run_black_24dp = 2131624432;
  
  public static final int ic_directions_run_white_24dp = 2131624433;
  
  public static final int ic_directions_subway_black_24dp = 2131624434;
  
  public static final int ic_directions_subway_white_24dp = 2131624435;
  
  public static final int ic_directions_transit_black_24dp = 2131624436;
  
  public static final int ic_directions_transit_white_24dp = 2131624437;
  
  public static final int ic_directions_walk_black_24dp = 2131624438;
  
  public static final int ic_directions_walk_white_24dp = 2131624439;
  
  public static final int ic_directions_white_24dp = 2131624440;
  
  public static final int ic_disc_full_black_24dp = 2131624441;
  
  public static final int ic_disc_full_white_24dp = 2131624442;
  
  public static final int ic_dns_black_24dp = 2131624443;
  
  public static final int ic_dns_white_24dp = 2131624444;
  
  public static final int ic_do_not_disturb_alt_black_24dp = 2131624445;
  
  public static final int ic_do_not_disturb_alt_white_24dp = 2131624446;
  
  public static final int ic_do_not_disturb_black_24dp = 2131624447;
  
  public static final int ic_do_not_disturb_off_black_24dp = 2131624448;
  
  public static final int ic_do_not_disturb_off_white_24dp = 2131624449;
  
  public static final int ic_do_not_disturb_on_black_24dp = 2131624450;
  
  public static final int ic_do_not_disturb_on_white_24dp = 2131624451;
  
  public static final int ic_do_not_disturb_white_24dp = 2131624452;
  
  public static final int ic_dock_black_24dp = 2131624453;
  
  public static final int ic_dock_white_24dp = 2131624454;
  
  public static final int ic_domain_black_24dp = 2131624455;
  
  public static final int ic_domain_white_24dp = 2131624456;
  
  public static final int ic_done_all_black_24dp = 2131624457;
  
  public static final int ic_done_all_white_24dp = 2131624458;
  
  public static final int ic_done_black_24dp = 2131624459;
  
  public static final int ic_done_white_24dp = 2131624460;
  
  public static final int ic_donut_large_black_24dp = 2131624461;
  
  public static final int ic_donut_large_white_24dp = 2131624462;
  
  public static final int ic_donut_small_black_24dp = 2131624463;
  
  public static final int ic_donut_small_white_24dp = 2131624464;
  
  public static final int ic_drafts_black_24dp = 2131624465;
  
  public static final int ic_drafts_white_24dp = 2131624466;
  
  public static final int ic_drag_handle_black_24dp = 2131624467;
  
  public static final int ic_drag_handle_white_24dp = 2131624468;
  
  public static final int ic_drive_eta_black_24dp = 2131624469;
  
  public static final int ic_drive_eta_white_24dp = 2131624470;
  
  public static final int ic_dvr_black_24dp = 2131624471;
  
  public static final int ic_dvr_white_24dp = 2131624472;
  
  public static final int ic_edit_black_24dp = 2131624473;
  
  public static final int ic_edit_location_black_24dp = 2131624474;
  
  public static final int ic_edit_location_white_24dp = 2131624475;
  
  public static final int ic_edit_white_24dp = 2131624476;
  
  public static final int ic_eject_black_24dp = 2131624477;
  
  public static final int ic_eject_white_24dp = 2131624478;
  
  public static final int ic_email_black_24dp = 2131624479;
  
  public static final int ic_email_white_24dp = 2131624480;
  
  public static final int ic_enhanced_encryption_black_24dp = 2131624481;
  
  public static final int ic_enhanced_encryption_white_24dp = 2131624482;
  
  public static final int ic_equalizer_black_24dp = 2131624483;
  
  public static final int ic_equalizer_white_24dp = 2131624484;
  
  public static final int ic_error_black_24dp = 2131624485;
  
  public static final int ic_error_outline_black_24dp = 2131624486;
  
  public static final int ic_error_outline_white_24dp = 2131624487;
  
  public static final int ic_error_white_24dp = 2131624488;
  
  public static final int ic_euro_symbol_black_24dp = 2131624489;
  
  public static final int ic_euro_symbol_white_24dp = 2131624490;
  
  public static final int ic_ev_station_black_24dp = 2131624491;
  
  public static final int ic_ev_station_white_24dp = 2131624492;
  
  public static final int ic_event_available_black_24dp = 2131624493;
  
  public static final int ic_event_available_white_24dp = 2131624494;
  
  public static final int ic_event_black_24dp = 2131624495;
  
  public static final int ic_event_busy_black_24dp = 2131624496;
  
  public static final int ic_event_busy_white_24dp = 2131624497;
  
  public static final int ic_event_note_black_24dp = 2131624498;
  
  public static final int ic_event_note_white_24dp = 2131624499;
  
  public static final int ic_event_seat_black_24dp = 2131624500;
  
  public static final int ic_event_seat_white_24dp = 2131624501;
  
  public static final int ic_event_white_24dp = 2131624502;
  
  public static final int ic_exit_to_app_black_24dp = 2131624503;
  
  public static final int ic_exit_to_app_white_24dp = 2131624504;
  
  public static final int ic_expand_less_black_24dp = 2131624505;
  
  public static final int ic_expand_less_white_24dp = 2131624506;
  
  public static final int ic_expand_more_black_24dp = 2131624507;
  
  public static final int ic_expand_more_white_24dp = 2131624508;
  
  public static final int ic_explicit_black_24dp = 2131624509;
  
  public static final int ic_explicit_white_24dp = 2131624510;
  
  public static final int ic_explore_black_24dp = 2131624511;
  
  public static final int ic_explore_white_24dp = 2131624512;
  
  public static final int ic_exposure_black_24dp = 2131624513;
  
  public static final int ic_exposure_neg_1_black_24dp = 2131624514;
  
  public static final int ic_exposure_neg_1_white_24dp = 2131624515;
  
  public static final int ic_exposure_neg_2_black_24dp = 2131624516;
  
  public static final int ic_exposure_neg_2_white_24dp = 2131624517;
  
  public static final int ic_exposure_plus_1_black_24dp = 2131624518;
  
  public static final int ic_exposure_plus_1_white_24dp = 2131624519;
  
  public static final int ic_exposure_plus_2_black_24dp = 2131624520;
  
  public static final int ic_exposure_plus_2_white_24dp = 2131624521;
  
  public static final int ic_exposure_white_24dp = 2131624522;
  
  public static final int ic_exposure_zero_black_24dp = 2131624523;
  
  public static final int ic_exposure_zero_white_24dp = 2131624524;
  
  public static final int ic_extension_black_24dp = 2131624525;
  
  public static final int ic_extension_white_24dp = 2131624526;
  
  public static final int ic_face_black_24dp = 2131624527;
  
  public static final int ic_face_white_24dp = 2131624528;
  
  public static final int ic_fast_forward_black_24dp = 2131624529;
  
  public static final int ic_fast_forward_white_24dp = 2131624530;
  
  public static final int ic_fast_rewind_black_24dp = 2131624531;
  
  public static final int ic_fast_rewind_white_24dp = 2131624532;
  
  public static final int ic_favorite_black_24dp = 2131624533;
  
  public static final int ic_favorite_border_black_24dp = 2131624534;
  
  public static final int ic_favorite_border_white_24dp = 2131624535;
  
  public static final int ic_favorite_white_24dp = 2131624536;
  
  public static final int ic_featured_play_list_black_24dp = 2131624537;
  
  public static final int ic_featured_play_list_white_24dp = 2131624538;
  
  public static final int ic_featured_video_black_24dp = 2131624539;
  
  public static final int ic_featured_video_white_24dp = 2131624540;
  
  public static final int ic_feedback_black_24dp = 2131624541;
  
  public static final int ic_feedback_white_24dp = 2131624542;
  
  public static final int ic_fiber_dvr_black_24dp = 2131624543;
  
  public static final int ic_fiber_dvr_white_24dp = 2131624544;
  
  public static final int ic_fiber_manual_record_black_24dp = 2131624545;
  
  public static final int ic_fiber_manual_record_white_24dp = 2131624546;
  
  public static final int ic_fiber_new_black_24dp = 2131624547;
  
  public static final int ic_fiber_new_white_24dp = 2131624548;
  
  public static final int ic_fiber_pin_black_24dp = 2131624549;
  
  public static final int ic_fiber_pin_white_24dp = 2131624550;
  
  public static final int ic_fiber_smart_record_black_24dp = 2131624551;
  
  public static final int ic_fiber_smart_record_white_24dp = 2131624552;
  
  public static final int ic_file_download_black_24dp = 2131624553;
  
  public static final int ic_file_download_white_24dp = 2131624554;
  
  public static final int ic_file_upload_black_24dp = 2131624555;
  
  public static final int ic_file_upload_white_24dp = 2131624556;
  
  public static final int ic_filter_1_black_24dp = 2131624557;
  
  public static final int ic_filter_1_white_24dp = 2131624558;
  
  public static final int ic_filter_2_black_24dp = 2131624559;
  
  public static final int ic_filter_2_white_24dp = 2131624560;
  
  public static final int ic_filter_3_black_24dp = 2131624561;
  
  public static final int ic_filter_3_white_24dp = 2131624562;
  
  public static final int ic_filter_4_black_24dp = 2131624563;
  
  public static final int ic_filter_4_white_24dp = 2131624564;
  
  public static final int ic_filter_5_black_24dp = 2131624565;
  
  public static final int ic_filter_5_white_24dp = 2131624566;
  
  public static final int ic_filter_6_black_24dp = 2131624567;
  
  public static final int ic_filter_6_white_24dp = 2131624568;
  
  public static final int ic_filter_7_black_24dp = 2131624569;
  
  public static final int ic_filter_7_white_24dp = 2131624570;
  
  public static final int ic_filter_8_black_24dp = 2131624571;
  
  public static final int ic_filter_8_white_24dp = 2131624572;
  
  public static final int ic_filter_9_black_24dp = 2131624573;
  
  public static final int ic_filter_9_plus_black_24dp = 2131624574;
  
  public static final int ic_filter_9_plus_white_24dp = 2131624575;
  
  public static final int ic_filter_9_white_24dp = 2131624576;
  
  public static final int ic_filter_b_and_w_black_24dp = 2131624577;
  
  public static final int ic_filter_b_and_w_white_24dp = 2131624578;
  
  public static final int ic_filter_black_24dp = 2131624579;
  
  public static final int ic_filter_center_focus_black_24dp = 2131624580;
  
  public static final int ic_filter_center_focus_white_24dp = 2131624581;
  
  public static final int ic_filter_drama_black_24dp = 2131624582;
  
  public static final int ic_filter_drama_white_24dp = 2131624583;
  
  public static final int ic_filter_frames_black_24dp = 2131624584;
  
  public static final int ic_filter_frames_white_24dp = 2131624585;
  
  public static final int ic_filter_hdr_black_24dp = 2131624586;
  
  public static final int ic_filter_hdr_white_24dp = 2131624587;
  
  public static final int ic_filter_list_black_24dp = 2131624588;
  
  public static final int ic_filter_list_white_24dp = 2131624589;
  
  public static final int ic_filter_none_black_24dp = 2131624590;
  
  public static final int ic_filter_none_white_24dp = 2131624591;
  
  public static final int ic_filter_tilt_shift_black_24dp = 2131624592;
  
  public static final int ic_filter_tilt_shift_white_24dp = 2131624593;
  
  public static final int ic_filter_vintage_black_24dp = 2131624594;
  
  public static final int ic_filter_vintage_white_24dp = 2131624595;
  
  public static final int ic_filter_white_24dp = 2131624596;
  
  public static final int ic_find_in_page_black_24dp = 2131624597;
  
  public static final int ic_find_in_page_white_24dp = 2131624598;
  
  public static final int ic_find_replace_black_24dp = 2131624599;
  
  public static final int ic_find_replace_white_24dp = 2131624600;
  
  public static final int ic_fingerprint_black_24dp = 2131624601;
  
  public static final int ic_fingerprint_white_24dp = 2131624602;
  
  public static final int ic_first_page_black_24dp = 2131624603;
  
  public static final int ic_first_page_white_24dp = 2131624604;
  
  public static final int ic_fitness_center_black_24dp = 2131624605;
  
  public static final int ic_fitness_center_white_24dp = 2131624606;
  
  public static final int ic_flag_black_24dp = 2131624607;
  
  public static final int ic_flag_white_24dp = 2131624608;
  
  public static final int ic_flare_black_24dp = 2131624609;
  
  public static final int ic_flare_white_24dp = 2131624610;
  
  public static final int ic_flash_auto_black_24dp = 2131624611;
  
  public static final int ic_flash_auto_white_24dp = 2131624612;
  
  public static final int ic_flash_off_black_24dp = 2131624613;
  
  public static final int ic_flash_off_white_24dp = 2131624614;
  
  public static final int ic_flash_on_black_24dp = 2131624615;
  
  public static final int ic_flash_on_white_24dp = 2131624616;
  
  public static final int ic_flight_black_24dp = 2131624617;
  
  public static final int ic_flight_land_black_24dp = 2131624618;
  
  public static final int ic_flight_land_white_24dp = 2131624619;
  
  public static final int ic_flight_takeoff_black_24dp = 2131624620;
  
  public static final int ic_flight_takeoff_white_24dp = 2131624621;
  
  public static final int ic_flight_white_24dp = 2131624622;
  
  public static final int ic_flip_black_24dp = 2131624623;
  
  public static final int ic_flip_to_back_black_24dp = 2131624624;
  
  public static final int ic_flip_to_back_white_24dp = 2131624625;
  
  public static final int ic_flip_to_front_black_24dp = 2131624626;
  
  public static final int ic_flip_to_front_white_24dp = 2131624627;
  
  public static final int ic_flip_white_24dp = 2131624628;
  
  public static final int ic_folder_black_24dp = 2131624629;
  
  public static final int ic_folder_open_black_24dp = 2131624630;
  
  public static final int ic_folder_open_white_24dp = 2131624631;
  
  public static final int ic_folder_shared_black_24dp = 2131624632;
  
  public static final int ic_folder_shared_white_24dp = 2131624633;
  
  public static final int ic_folder_special_black_24dp = 2131624634;
  
  public static final int ic_folder_special_white_24dp = 2131624635;
  
  public static final int ic_folder_white_24dp = 2131624636;
  
  public static final int ic_font_download_black_24dp = 2131624637;
  
  public static final int ic_font_download_white_24dp = 2131624638;
  
  public static final int ic_format_align_center_black_24dp = 2131624639;
  
  public static final int ic_format_align_center_white_24dp = 2131624640;
  
  public static final int ic_format_align_justify_black_24dp = 2131624641;
  
  public static final int ic_format_align_justify_white_24dp = 2131624642;
  
  public static final int ic_format_align_left_black_24dp = 2131624643;
  
  public static final int ic_format_align_left_white_24dp = 2131624644;
  
  public static final int ic_format_align_right_black_24dp = 2131624645;
  
  public static final int ic_format_align_right_white_24dp = 2131624646;
  
  public static final int ic_format_bold_black_24dp = 2131624647;
  
  public static final int ic_format_bold_white_24dp = 2131624648;
  
  public static final int ic_format_clear_black_24dp = 2131624649;
  
  public static final int ic_format_clear_white_24dp = 2131624650;
  
  public static final int ic_format_color_fill_black_24dp = 2131624651;
  
  public static final int ic_format_color_fill_white_24dp = 2131624652;
  
  public static final int ic_format_color_reset_black_24dp = 2131624653;
  
  public static final int ic_format_color_reset_white_24dp = 2131624654;
  
  public static final int ic_format_color_text_black_24dp = 2131624655;
  
  public static final int ic_format_color_text_white_24dp = 2131624656;
  
  public static final int ic_format_indent_decrease_black_24dp = 2131624657;
  
  public static final int ic_format_indent_decrease_white_24dp = 2131624658;
  
  public static final int ic_format_indent_increase_black_24dp = 2131624659;
  
  public static final int ic_format_indent_increase_white_24dp = 2131624660;
  
  public static final int ic_format_italic_black_24dp = 2131624661;
  
  public static final int ic_format_italic_white_24dp = 2131624662;
  
  public static final int ic_format_line_spacing_black_24dp = 2131624663;
  
  public static final int ic_format_line_spacing_white_24dp = 2131624664;
  
  public static final int ic_format_list_bulleted_black_24dp = 2131624665;
  
  public static final int ic_format_list_bulleted_white_24dp = 2131624666;
  
  public static final int ic_format_list_numbered_black_24dp = 2131624667;
  
  public static final int ic_format_list_numbered_white_24dp = 2131624668;
  
  public static final int ic_format_paint_black_24dp = 2131624669;
  
  public static final int ic_format_paint_white_24dp = 2131624670;
  
  public static final int ic_format_quote_black_24dp = 2131624671;
  
  public static final int ic_format_quote_white_24dp = 2131624672;
  
  public static final int ic_format_shapes_black_24dp = 2131624673;
  
  public static final int ic_format_shapes_white_24dp = 2131624674;
  
  public static final int ic_format_size_black_24dp = 2131624675;
  
  public static final int ic_format_size_white_24dp = 2131624676;
  
  public static final int ic_format_strikethrough_black_24dp = 2131624677;
  
  public static final int ic_format_strikethrough_white_24dp = 2131624678;
  
  public static final int ic_format_textdirection_l_to_r_black_24dp = 2131624679;
  
  public static final int ic_format_textdirection_l_to_r_white_24dp = 2131624680;
  
  public static final int ic_format_textdirection_r_to_l_black_24dp = 2131624681;
  
  public static final int ic_format_textdirection_r_to_l_white_24dp = 2131624682;
  
  public static final int ic_format_underlined_black_24dp = 2131624683;
  
  public static final int ic_format_underlined_white_24dp = 2131624684;
  
  public static final int ic_forum_black_24dp = 2131624685;
  
  public static final int ic_forum_white_24dp = 2131624686;
  
  public static final int ic_forward_10_black_24dp = 2131624687;
  
  public static final int ic_forward_10_white_24dp = 2131624688;
  
  public static final int ic_forward_30_black_24dp = 2131624689;
  
  public static final int ic_forward_30_white_24dp = 2131624690;
  
  public static final int ic_forward_5_black_24dp = 2131624691;
  
  public static final int ic_forward_5_white_24dp = 2131624692;
  
  public static final int ic_forward_black_24dp = 2131624693;
  
  public static final int ic_forward_white_24dp = 2131624694;
  
  public static final int ic_free_breakfast_black_24dp = 2131624695;
  
  public static final int ic_free_breakfast_white_24dp = 2131624696;
  
  public static final int ic_fullscreen_black_24dp = 2131624697;
  
  public static final int ic_fullscreen_exit_black_24dp = 2131624698;
  
  public static final int ic_fullscreen_exit_white_24dp = 2131624699;
  
  public static final int ic_fullscreen_white_24dp = 2131624700;
  
  public static final int ic_functions_black_24dp = 2131624701;
  
  public static final int ic_functions_white_24dp = 2131624702;
  
  public static final int ic_g_translate_black_24dp = 2131624703;
  
  public static final int ic_g_translate_white_24dp = 2131624704;
  
  public static final int ic_gamepad_black_24dp = 2131624705;
  
  public static final int ic_gamepad_white_24dp = 2131624706;
  
  public static final int ic_games_black_24dp = 2131624707;
  
  public static final int ic_games_white_24dp = 2131624708;
  
  public static final int ic_gavel_black_24dp = 2131624709;
  
  public static final int ic_gavel_white_24dp = 2131624710;
  
  public static final int ic_gesture_black_24dp = 2131624711;
  
  public static final int ic_gesture_white_24dp = 2131624712;
  
  public static final int ic_get_app_black_24dp = 2131624713;
  
  public static final int ic_get_app_white_24dp = 2131624714;
  
  public static final int ic_gif_black_24dp = 2131624715;
  
  public static final int ic_gif_white_24dp = 2131624716;
  
  public static final int ic_golf_course_black_24dp = 2131624717;
  
  public static final int ic_golf_course_white_24dp = 2131624718;
  
  public static final int ic_gps_fixed_black_24dp = 2131624719;
  
  public static final int ic_gps_fixed_white_24dp = 2131624720;
  
  public static final int ic_gps_not_fixed_black_24dp = 2131624721;
  
  public static final int ic_gps_not_fixed_white_24dp = 2131624722;
  
  public static final int ic_gps_off_black_24dp = 2131624723;
  
  public static final int ic_gps_off_white_24dp = 2131624724;
  
  public static final int ic_grade_black_24dp = 2131624725;
  
  public static final int ic_grade_white_24dp = 2131624726;
  
  public static final int ic_gradient_black_24dp = 2131624727;
  
  public static final int ic_gradient_white_24dp = 2131624728;
  
  public static final int ic_grain_black_24dp = 2131624729;
  
  public static final int ic_grain_white_24dp = 2131624730;
  
  public static final int ic_graphic_eq_black_24dp = 2131624731;
  
  public static final int ic_graphic_eq_white_24dp = 2131624732;
  
  public static final int ic_grid_off_black_24dp = 2131624733;
  
  public static final int ic_grid_off_white_24dp = 2131624734;
  
  public static final int ic_grid_on_black_24dp = 2131624735;
  
  public static final int ic_grid_on_white_24dp = 2131624736;
  
  public static final int ic_group_add_black_24dp = 2131624737;
  
  public static final int ic_group_add_white_24dp = 2131624738;
  
  public static final int ic_group_black_24dp = 2131624739;
  
  public static final int ic_group_white_24dp = 2131624740;
  
  public static final int ic_group_work_black_24dp = 2131624741;
  
  public static final int ic_group_work_white_24dp = 2131624742;
  
  public static final int ic_hd_black_24dp = 2131624743;
  
  public static final int ic_hd_white_24dp = 2131624744;
  
  public static final int ic_hdr_off_black_24dp = 2131624745;
  
  public static final int ic_hdr_off_white_24dp = 2131624746;
  
  public static final int ic_hdr_on_black_24dp = 2131624747;
  
  public static final int ic_hdr_on_white_24dp = 2131624748;
  
  public static final int ic_hdr_strong_black_24dp = 2131624749;
  
  public static final int ic_hdr_strong_white_24dp = 2131624750;
  
  public static final int ic_hdr_weak_black_24dp = 2131624751;
  
  public static final int ic_hdr_weak_white_24dp = 2131624752;
  
  public static final int ic_headset_black_24dp = 2131624753;
  
  public static final int ic_headset_mic_black_24dp = 2131624754;
  
  public static final int ic_headset_mic_white_24dp = 2131624755;
  
  public static final int ic_headset_white_24dp = 2131624756;
  
  public static final int ic_healing_black_24dp = 2131624757;
  
  public static final int ic_healing_white_24dp = 2131624758;
  
  public static final int ic_hearing_black_24dp = 2131624759;
  
  public static final int ic_hearing_white_24dp = 2131624760;
  
  public static final int ic_help_black_24dp = 2131624761;
  
  public static final int ic_help_outline_black_24dp = 2131624762;
  
  public static final int ic_help_outline_white_24dp = 2131624763;
  
  public static final int ic_help_white_24dp = 2131624764;
  
  /**
   * These two entries have no colour or size suffix and sort between "ic_help_white" and
   * "ic_high_quality", taking the next values 2131624765 and 2131624766 with no break in the
   * sequence.
   */
  public static final int ic_hide_eye = 2131624765;
  
  public static final int ic_hide_eye_line = 2131624766;
  
  public static final int ic_high_quality_black_24dp = 2131624767;
  
  public static final int ic_high_quality_white_24dp = 2131624768;
  
  public static final int ic_highlight_black_24dp = 2131624769;
  
  public static final int ic_highlight_off_black_24dp = 2131624770;
  
  public static final int ic_highlight_off_white_24dp = 2131624771;
  
  public static final int ic_highlight_white_24dp = 2131624772;
  
  public static final int ic_history_black_24dp = 2131624773;
  
  public static final int ic_history_white_24dp = 2131624774;
  
  public static final int ic_home_black_24dp = 2131624775;
  
  public static final int ic_home_white_24dp = 2131624776;
  
  public static final int ic_hot_tub_black_24dp = 2131624777;
  
  public static final int ic_hot_tub_white_24dp = 2131624778;
  
  public static final int ic_hotel_black_24dp = 2131624779;
  
  public static final int ic_hotel_white_24dp = 2131624780;
  
  public static final int ic_hourglass_empty_black_24dp = 2131624781;
  
  public static final int ic_hourglass_empty_white_24dp = 2131624782;
  
  public static final int ic_hourglass_full_black_24dp = 2131624783;
  
  public static final int ic_hourglass_full_white_24dp = 2131624784;
  
  public static final int ic_http_black_24dp = 2131624785;
  
  public static final int ic_http_white_24dp = 2131624786;
  
  public static final int ic_https_black_24dp = 2131624787;
  
  public static final int ic_https_white_24dp = 2131624788;
  
  public static final int ic_image_aspect_ratio_black_24dp = 2131624789;
  
  public static final int ic_image_aspect_ratio_white_24dp = 2131624790;
  
  public static final int ic_image_black_24dp = 2131624791;
  
  public static final int ic_image_white_24dp = 2131624792;
  
  public static final int ic_import_contacts_black_24dp = 2131624793;
  
  public static final int ic_import_contacts_white_24dp = 2131624794;
  
  public static final int ic_import_export_black_24dp = 2131624795;
  
  public static final int ic_import_export_white_24dp = 2131624796;
  
  public static final int ic_important_devices_black_24dp = 2131624797;
  
  public static final int ic_important_devices_white_24dp = 2131624798;
  
  public static final int ic_inbox_black_24dp = 2131624799;
  
  public static final int ic_inbox_white_24dp = 2131624800;
  
  public static final int ic_indeterminate_check_box_black_24dp = 2131624801;
  
  public static final int ic_indeterminate_check_box_white_24dp = 2131624802;
  
  public static final int ic_info_black_24dp = 2131624803;
  
  public static final int ic_info_outline_black_24dp = 2131624804;
  
  public static final int ic_info_outline_white_24dp = 2131624805;
  
  public static final int ic_info_white_24dp = 2131624806;
  
  public static final int ic_input_black_24dp = 2131624807;
  
  public static final int ic_input_white_24dp = 2131624808;
  
  public static final int ic_insert_chart_black_24dp = 2131624809;
  
  public static final int ic_insert_chart_white_24dp = 2131624810;
  
  public static final int ic_insert_comment_black_24dp = 2131624811;
  
  public static final int ic_insert_comment_white_24dp = 2131624812;
  
  public static final int ic_insert_drive_file_black_24dp = 2131624813;
  
  public static final int ic_insert_drive_file_white_24dp = 2131624814;
  
  public static final int ic_insert_emoticon_black_24dp = 2131624815;
  
  public static final int ic_insert_emoticon_white_24dp = 2131624816;
  
  public static final int ic_insert_invitation_black_24dp = 2131624817;
  
  public static final int ic_insert_invitation_white_24dp = 2131624818;
  
  public static final int ic_insert_link_black_24dp = 2131624819;
  
  public static final int ic_insert_link_white_24dp = 2131624820;
  
  public static final int ic_insert_photo_black_24dp = 2131624821;
  
  public static final int ic_insert_photo_white_24dp = 2131624822;
  
  public static final int ic_invert_colors_black_24dp = 2131624823;
  
  public static final int ic_invert_colors_off_black_24dp = 2131624824;
  
  public static final int ic_invert_colors_off_white_24dp = 2131624825;
  
  public static final int ic_invert_colors_white_24dp = 2131624826;
  
  public static final int ic_iso_black_24dp = 2131624827;
  
  public static final int ic_iso_white_24dp = 2131624828;
  
  public static final int ic_keyboard_arrow_down_black_24dp = 2131624829;
  
  public static final int ic_keyboard_arrow_down_white_24dp = 2131624830;
  
  public static final int ic_keyboard_arrow_left_black_24dp = 2131624831;
  
  public static final int ic_keyboard_arrow_left_white_24dp = 2131624832;
  
  public static final int ic_keyboard_arrow_right_black_24dp = 2131624833;
  
  public static final int ic_keyboard_arrow_right_white_24dp = 2131624834;
  
  public static final int ic_keyboard_arrow_up_black_24dp = 2131624835;
  
  public static final int ic_keyboard_arrow_up_white_24dp = 2131624836;
  
  public static final int ic_keyboard_backspace_black_24dp = 2131624837;
  
  public static final int ic_keyboard_backspace_white_24dp = 2131624838;
  
  public static final int ic_keyboard_black_24dp = 2131624839;
  
  public static final int ic_keyboard_capslock_black_24dp = 2131624840;
  
  public static final int ic_keyboard_capslock_white_24dp = 2131624841;
  
  public static final int ic_keyboard_hide_black_24dp = 2131624842;
  
  public static final int ic_keyboard_hide_white_24dp = 2131624843;
  
  public static final int ic_keyboard_return_black_24dp = 2131624844;
  
  public static final int ic_keyboard_return_white_24dp = 2131624845;
  
  public static final int ic_keyboard_tab_black_24dp = 2131624846;
  
  public static final int ic_keyboard_tab_white_24dp = 2131624847;
  
  public static final int ic_keyboard_voice_black_24dp = 2131624848;
  
  public static final int ic_keyboard_voice_white_24dp = 2131624849;
  
  public static final int ic_keyboard_white_24dp = 2131624850;
  
  public static final int ic_kitchen_black_24dp = 2131624851;
  
  public static final int ic_kitchen_white_24dp = 2131624852;
  
  public static final int ic_label_black_24dp = 2131624853;
  
  public static final int ic_label_outline_black_24dp = 2131624854;
  
  public static final int ic_label_outline_white_24dp = 2131624855;
  
  public static final int ic_label_white_24dp = 2131624856;
  
  public static final int ic_landscape_black_24dp = 2131624857;
  
  public static final int ic_landscape_white_24dp = 2131624858;
  
  public static final int ic_language_black_24dp = 2131624859;
  
  public static final int ic_language_white_24dp = 2131624860;
  
  public static final int ic_laptop_black_24dp = 2131624861;
  
  public static final int ic_laptop_chromebook_black_24dp = 2131624862;
  
  public static final int ic_laptop_chromebook_white_24dp = 2131624863;
  
  public static final int ic_laptop_mac_black_24dp = 2131624864;
  
  public static final int ic_laptop_mac_white_24dp = 2131624865;
  
  public static final int ic_laptop_white_24dp = 2131624866;
  
  public static final int ic_laptop_windows_black_24dp = 2131624867;
  
  public static final int ic_laptop_windows_white_24dp = 2131624868;
  
  public static final int ic_last_page_black_24dp = 2131624869;
  
  public static final int ic_last_page_white_24dp = 2131624870;
  
  public static final int ic_launch_black_24dp = 2131624871;
  
  public static final int ic_launch_white_24dp = 2131624872;
  
  /**
   * The value rises by three from the previous constant (2131624872 to 2131624875) instead of by
   * one, so these identifiers are not dense. Never derive one constant from another by adding an
   * offset, and never loop over a numeric range expecting each number to be a field of this class.
   */
  public static final int ic_layers_black_24dp = 2131624875;
  
  public static final int ic_layers_clear_black_24dp = 2131624876;
  
  public static final int ic_layers_clear_white_24dp = 2131624877;
  
  public static final int ic_layers_white_24dp = 2131624878;
  
  public static final int ic_leak_add_black_24dp = 2131624879;
  
  public static final int ic_leak_add_white_24dp = 2131624880;
  
  public static final int ic_leak_remove_black_24dp = 2131624881;
  
  public static final int ic_leak_remove_white_24dp = 2131624882;
  
  public static final int ic_lens_black_24dp = 2131624883;
  
  public static final int ic_library_add_black_24dp = 2131624884;
  
  public static final int ic_library_add_white_24dp = 2131624885;
  
  public static final int ic_library_books_black_24dp = 2131624886;
  
  public static final int ic_library_books_white_24dp = 2131624887;
  
  public static final int ic_library_music_black_24dp = 2131624888;
  
  public static final int ic_library_music_white_24dp = 2131624889;
  
  public static final int ic_lightbulb_outline_black_24dp = 2131624890;
  
  public static final int ic_lightbulb_outline_white_24dp = 2131624891;
  
  public static final int ic_line_style_black_24dp = 2131624892;
  
  public static final int ic_line_style_white_24dp = 2131624893;
  
  public static final int ic_line_weight_black_24dp = 2131624894;
  
  public static final int ic_line_weight_white_24dp = 2131624895;
  
  public static final int ic_linear_scale_black_24dp = 2131624896;
  
  public static final int ic_linear_scale_white_24dp = 2131624897;
  
  public static final int ic_link_black_24dp = 2131624898;
  
  public static final int ic_link_white_24dp = 2131624899;
  
  public static final int ic_linked_camera_black_24dp = 2131624900;
  
  public static final int ic_linked_camera_white_24dp = 2131624901;
  
  public static final int ic_list_black_24dp = 2131624902;
  
  public static final int ic_list_white_24dp = 2131624903;
  
  public static final int ic_live_help_black_24dp = 2131624904;
  
  public static final int ic_live_help_white_24dp = 2131624905;
  
  public static final int ic_live_tv_black_24dp = 2131624906;
  
  public static final int ic_live_tv_white_24dp = 2131624907;
  
  public static final int ic_local_activity_black_24dp = 2131624908;
  
  public static final int ic_local_activity_white_24dp = 2131624909;
  
  public static final int ic_local_airport_black_24dp = 2131624910;
  
  public static final int ic_local_airport_white_24dp = 2131624911;
  
  public static final int ic_local_atm_black_24dp = 2131624912;
  
  public static final int ic_local_atm_white_24dp = 2131624913;
  
  public static final int ic_local_bar_black_24dp = 2131624914;
  
  public static final int ic_local_bar_white_24dp = 2131624915;
  
  public static final int ic_local_cafe_black_24dp = 2131624916;
  
  public static final int ic_local_cafe_white_24dp = 2131624917;
  
  public static final int ic_local_car_wash_black_24dp = 2131624918;
  
  public static final int ic_local_car_wash_white_24dp = 2131624919;
  
  public static final int ic_local_convenience_store_black_24dp = 2131624920;
  
  public static final int ic_local_convenience_store_white_24dp = 2131624921;
  
  public static final int ic_local_dining_black_24dp = 2131624922;
  
  public static final int ic_local_dining_white_24dp = 2131624923;
  
  public static final int ic_local_drink_black_24dp = 2131624924;
  
  public static final int ic_local_drink_white_24dp = 2131624925;
  
  public static final int ic_local_florist_black_24dp = 2131624926;
  
  public static final int ic_local_florist_white_24dp = 2131624927;
  
  public static final int ic_local_gas_station_black_24dp = 2131624928;
  
  public static final int ic_local_gas_station_white_24dp = 2131624929;
  
  public static final int ic_local_grocery_store_black_24dp = 2131624930;
  
  public static final int ic_local_grocery_store_white_24dp = 2131624931;
  
  public static final int ic_local_hospital_black_24dp = 2131624932;
  
  public static final int ic_local_hospital_white_24dp = 2131624933;
  
  public static final int ic_local_hotel_black_24dp = 2131624934;
  
  public static final int ic_local_hotel_white_24dp = 2131624935;
  
  public static final int ic_local_laundry_service_black_24dp = 2131624936;
  
  public static final int ic_local_laundry_service_white_24dp = 2131624937;
  
  public static final int ic_local_library_black_24dp = 2131624938;
  
  public static final int ic_local_library_white_24dp = 2131624939;
  
  public static final int ic_local_mall_black_24dp = 2131624940;
  
  public static final int ic_local_mall_white_24dp = 2131624941;
  
  public static final int ic_local_movies_black_24dp = 2131624942;
  
  public static final int ic_local_movies_white_24dp = 2131624943;
  
  public static final int ic_local_offer_black_24dp = 2131624944;
  
  public static final int ic_local_offer_white_24dp = 2131624945;
  
  public static final int ic_local_parking_black_24dp = 2131624946;
  
  public static final int ic_local_parking_white_24dp = 2131624947;
  
  public static final int ic_local_pharmacy_black_24dp = 2131624948;
  
  public static final int ic_local_pharmacy_white_24dp = 2131624949;
  
  public static final int ic_local_phone_black_24dp = 2131624950;
  
  public static final int ic_local_phone_white_24dp = 2131624951;
  
  public static final int ic_local_pizza_black_24dp = 2131624952;
  
  public static final int ic_local_pizza_white_24dp = 2131624953;
  
  public static final int ic_local_play_black_24dp = 2131624954;
  
  public static final int ic_local_play_white_24dp = 2131624955;
  
  public static final int ic_local_post_office_black_24dp = 2131624956;
  
  public static final int ic_local_post_office_white_24dp = 2131624957;
  
  public static final int ic_local_printshop_black_24dp = 2131624958;
  
  public static final int ic_local_printshop_white_24dp = 2131624959;
  
  public static final int ic_local_see_black_24dp = 2131624960;
  
  public static final int ic_local_see_white_24dp = 2131624961;
  
  public static final int ic_local_shipping_black_24dp = 2131624962;
  
  public static final int ic_local_shipping_white_24dp = 2131624963;
  
  public static final int ic_local_taxi_black_24dp = 2131624964;
  
  public static final int ic_local_taxi_white_24dp = 2131624965;
  
  public static final int ic_location_city_black_24dp = 2131624966;
  
  public static final int ic_location_city_white_24dp = 2131624967;
  
  public static final int ic_location_disabled_black_24dp = 2131624968;
  
  public static final int ic_location_disabled_white_24dp = 2131624969;
  
  public static final int ic_location_off_black_24dp = 2131624970;
  
  public static final int ic_location_off_white_24dp = 2131624971;
  
  public static final int ic_location_on_black_24dp = 2131624972;
  
  public static final int ic_location_on_white_24dp = 2131624973;
  
  public static final int ic_location_searching_black_24dp = 2131624974;
  
  public static final int ic_location_searching_white_24dp = 2131624975;
  
  public static final int ic_lock_black_24dp = 2131624976;
  
  public static final int ic_lock_open_black_24dp = 2131624977;
  
  public static final int ic_lock_open_white_24dp = 2131624978;
  
  public static final int ic_lock_outline_black_24dp = 2131624979;
  
  public static final int ic_lock_outline_white_24dp = 2131624980;
  
  public static final int ic_lock_white_24dp = 2131624981;
  
  public static final int ic_looks_3_black_24dp = 2131624982;
  
  public static final int ic_looks_3_white_24dp = 2131624983;
  
  public static final int ic_looks_4_black_24dp = 2131624984;
  
  public static final int ic_looks_4_white_24dp = 2131624985;
  
  public static final int ic_looks_5_black_24dp = 2131624986;
  
  public static final int ic_looks_5_white_24dp = 2131624987;
  
  public static final int ic_looks_6_black_24dp = 2131624988;
  
  public static final int ic_looks_6_white_24dp = 2131624989;
  
  public static final int ic_looks_black_24dp = 2131624990;
  
  public static final int ic_looks_one_black_24dp = 2131624991;
  
  public static final int ic_looks_one_white_24dp = 2131624992;
  
  public static final int ic_looks_two_black_24dp = 2131624993;
  
  public static final int ic_looks_two_white_24dp = 2131624994;
  
  public static final int ic_looks_white_24dp = 2131624995;
  
  public static final int ic_loop_black_24dp = 2131624996;
  
  public static final int ic_loop_white_24dp = 2131624997;
  
  public static final int ic_loupe_black_24dp = 2131624998;
  
  public static final int ic_loupe_white_24dp = 2131624999;
  
  public static final int ic_low_priority_black_24dp = 2131625000;
  
  public static final int ic_low_priority_white_24dp = 2131625001;
  
  public static final int ic_loyalty_black_24dp = 2131625002;
  
  public static final int ic_loyalty_white_24dp = 2131625003;
  
  public static final int ic_mail_black_24dp = 2131625004;
  
  public static final int ic_mail_outline_black_24dp = 2131625005;
  
  public static final int ic_mail_outline_white_24dp = 2131625006;
  
  public static final int ic_mail_white_24dp = 2131625007;
  
  public static final int ic_map_black_24dp = 2131625008;
  
  public static final int ic_map_white_24dp = 2131625009;
  
  public static final int ic_markunread_black_24dp = 2131625010;
  
  public static final int ic_markunread_mailbox_black_24dp = 2131625011;
  
  public static final int ic_markunread_mailbox_white_24dp = 2131625012;
  
  public static final int ic_markunread_white_24dp = 2131625013;
  
  public static final int ic_memory_black_24dp = 2131625014;
  
  public static final int ic_memory_white_24dp = 2131625015;
  
  public static final int ic_menu_black_24dp = 2131625016;
  
  public static final int ic_menu_white_24dp = 2131625017;
  
  public static final int ic_merge_type_black_24dp = 2131625018;
  
  public static final int ic_merge_type_white_24dp = 2131625019;
  
  public static final int ic_message_black_24dp = 2131625020;
  
  public static final int ic_message_white_24dp = 2131625021;
  
  public static final int ic_mic_black_24dp = 2131625022;
  
  public static final int ic_mic_none_black_24dp = 2131625023;
  
  public static final int ic_mic_none_white_24dp = 2131625024;
  
  public static final int ic_mic_off_black_24dp = 2131625025;
  
  public static final int ic_mic_off_white_24dp = 2131625026;
  
  public static final int ic_mic_white_24dp = 2131625027;
  
  public static final int ic_mms_black_24dp = 2131625028;
  
  public static final int ic_mms_white_24dp = 2131625029;
  
  public static final int ic_mode_comment_black_24dp = 2131625030;
  
  public static final int ic_mode_comment_white_24dp = 2131625031;
  
  public static final int ic_mode_edit_black_24dp = 2131625032;
  
  public static final int ic_mode_edit_white_24dp = 2131625033;
  
  public static final int ic_monetization_on_black_24dp = 2131625034;
  
  public static final int ic_monetization_on_white_24dp = 2131625035;
  
  public static final int ic_money_off_black_24dp = 2131625036;
  
  public static final int ic_money_off_white_24dp = 2131625037;
  
  public static final int ic_monochrome_photos_black_24dp = 2131625038;
  
  public static final int ic_monochrome_photos_white_24dp = 2131625039;
  
  public static final int ic_mood_bad_black_24dp = 2131625040;
  
  public static final int ic_mood_bad_white_24dp = 2131625041;
  
  public static final int ic_mood_black_24dp = 2131625042;
  
  public static final int ic_mood_white_24dp = 2131625043;
  
  public static final int ic_more_black_24dp = 2131625044;
  
  public static final int ic_more_horiz_black_24dp = 2131625045;
  
  public static final int ic_more_horiz_white_24dp = 2131625046;
  
  public static final int ic_more_vert_black_24dp = 2131625047;
  
  public static final int ic_more_vert_white_24dp = 2131625048;
  
  public static final int ic_more_white_24dp = 2131625049;
  
  public static final int ic_motorcycle_black_24dp = 2131625050;
  
  public static final int ic_motorcycle_white_24dp = 2131625051;
  
  public static final int ic_mouse_black_24dp = 2131625052;
  
  public static final int ic_mouse_white_24dp = 2131625053;
  
  public static final int ic_move_to_inbox_black_24dp = 2131625054;
  
  public static final int ic_move_to_inbox_white_24dp = 2131625055;
  
  public static final int ic_movie_black_24dp = 2131625056;
  
  public static final int ic_movie_creation_black_24dp = 2131625057;
  
  public static final int ic_movie_creation_white_24dp = 2131625058;
  
  public static final int ic_movie_filter_black_24dp = 2131625059;
  
  public static final int ic_movie_filter_white_24dp = 2131625060;
  
  public static final int ic_movie_white_24dp = 2131625061;
  
  public static final int ic_multiline_chart_black_24dp = 2131625062;
  
  public static final int ic_multiline_chart_white_24dp = 2131625063;
  
  public static final int ic_music_note_black_24dp = 2131625064;
  
  public static final int ic_music_note_white_24dp = 2131625065;
  
  public static final int ic_music_video_black_24dp = 2131625066;
  
  public static final int ic_music_video_white_24dp = 2131625067;
  
  public static final int ic_my_location_black_24dp = 2131625068;
  
  public static final int ic_my_location_white_24dp = 2131625069;
  
  public static final int ic_nature_black_24dp = 2131625070;
  
  public static final int ic_nature_people_black_24dp = 2131625071;
  
  public static final int ic_nature_people_white_24dp = 2131625072;
  
  public static final int ic_nature_white_24dp = 2131625073;
  
  public static final int ic_navigate_before_black_24dp = 2131625074;
  
  public static final int ic_navigate_before_white_24dp = 2131625075;
  
  public static final int ic_navigate_next_black_24dp = 2131625076;
  
  public static final int ic_navigate_next_white_24dp = 2131625077;
  
  public static final int ic_navigation_black_24dp = 2131625078;
  
  public static final int ic_navigation_white_24dp = 2131625079;
  
  public static final int ic_near_me_black_24dp = 2131625080;
  
  public static final int ic_near_me_white_24dp = 2131625081;
  
  public static final int ic_network_cell_black_24dp = 2131625082;
  
  public static final int ic_network_cell_white_24dp = 2131625083;
  
  public static final int ic_network_check_black_24dp = 2131625084;
  
  public static final int ic_network_check_white_24dp = 2131625085;
  
  public static final int ic_network_locked_black_24dp = 2131625086;
  
  public static final int ic_network_locked_white_24dp = 2131625087;
  
  public static final int ic_network_wifi_black_24dp = 2131625088;
  
  public static final int ic_network_wifi_white_24dp = 2131625089;
  
  public static final int ic_new_releases_black_24dp = 2131625090;
  
  public static final int ic_new_releases_white_24dp = 2131625091;
  
  public static final int ic_next_week_black_24dp = 2131625092;
  
  public static final int ic_next_week_white_24dp = 2131625093;
  
  public static final int ic_nfc_black_24dp = 2131625094;
  
  public static final int ic_nfc_white_24dp = 2131625095;
  
  public static final int ic_no_encryption_black_24dp = 2131625096;
  
  public static final int ic_no_encryption_white_24dp = 2131625097;
  
  public static final int ic_no_sim_black_24dp = 2131625098;
  
  public static final int ic_no_sim_white_24dp = 2131625099;
  
  public static final int ic_not_interested_black_24dp = 2131625100;
  
  public static final int ic_not_interested_white_24dp = 2131625101;
  
  public static final int ic_note_add_black_24dp = 2131625102;
  
  public static final int ic_note_add_white_24dp = 2131625103;
  
  public static final int ic_note_black_24dp = 2131625104;
  
  public static final int ic_note_white_24dp = 2131625105;
  
  public static final int ic_notifications_active_black_24dp = 2131625106;
  
  public static final int ic_notifications_active_white_24dp = 2131625107;
  
  public static final int ic_notifications_black_24dp = 2131625108;
  
  public static final int ic_notifications_none_black_24dp = 2131625109;
  
  public static final int ic_notifications_none_white_24dp = 2131625110;
  
  public static final int ic_notifications_off_black_24dp = 2131625111;
  
  public static final int ic_notifications_off_white_24dp = 2131625112;
  
  public static final int ic_notifications_paused_black_24dp = 2131625113;
  
  public static final int ic_notifications_paused_white_24dp = 2131625114;
  
  public static final int ic_notifications_white_24dp = 2131625115;
  
  public static final int ic_offline_pin_black_24dp = 2131625116;
  
  public static final int ic_offline_pin_white_24dp = 2131625117;
  
  public static final int ic_ondemand_video_black_24dp = 2131625118;
  
  public static final int ic_ondemand_video_white_24dp = 2131625119;
  
  public static final int ic_opacity_black_24dp = 2131625120;
  
  public static final int ic_opacity_white_24dp = 2131625121;
  
  public static final int ic_open_in_browser_black_24dp = 2131625122;
  
  public static final int ic_open_in_browser_white_24dp = 2131625123;
  
  public static final int ic_open_in_new_black_24dp = 2131625124;
  
  public static final int ic_open_in_new_white_24dp = 2131625125;
  
  public static final int ic_open_with_black_24dp = 2131625126;
  
  public static final int ic_open_with_white_24dp = 2131625127;
  
  public static final int ic_pages_black_24dp = 2131625128;
  
  public static final int ic_pages_white_24dp = 2131625129;
  
  public static final int ic_pageview_black_24dp = 2131625130;
  
  public static final int ic_pageview_white_24dp = 2131625131;
  
  public static final int ic_palette_black_24dp = 2131625132;
  
  public static final int ic_palette_white_24dp = 2131625133;
  
  public static final int ic_pan_tool_black_24dp = 2131625134;
  
  public static final int ic_pan_tool_white_24dp = 2131625135;
  
  public static final int ic_panorama_black_24dp = 2131625136;
  
  public static final int ic_panorama_fish_eye_black_24dp = 2131625137;
  
  public static final int ic_panorama_fish_eye_white_24dp = 2131625138;
  
  public static final int ic_panorama_horizontal_black_24dp = 2131625139;
  
  public static final int ic_panorama_horizontal_white_24dp = 2131625140;
  
  public static final int ic_panorama_vertical_black_24dp = 2131625141;
  
  public static final int ic_panorama_vertical_white_24dp = 2131625142;
  
  public static final int ic_panorama_white_24dp = 2131625143;
  
  public static final int ic_panorama_wide_angle_black_24dp = 2131625144;
  
  public static final int ic_panorama_wide_angle_white_24dp = 2131625145;
  
  public static final int ic_party_mode_black_24dp = 2131625146;
  
  public static final int ic_party_mode_white_24dp = 2131625147;
  
  public static final int ic_pause_black_24dp = 2131625148;
  
  public static final int ic_pause_circle_filled_black_24dp = 2131625149;
  
  public static final int ic_pause_circle_filled_white_24dp = 2131625150;
  
  public static final int ic_pause_circle_outline_black_24dp = 2131625151;
  
  public static final int ic_pause_circle_outline_white_24dp = 2131625152;
  
  public static final int ic_pause_white_24dp = 2131625153;
  
  public static final int ic_payment_black_24dp = 2131625154;
  
  public static final int ic_payment_white_24dp = 2131625155;
  
  public static final int ic_people_black_24dp = 2131625156;
  
  public static final int ic_people_outline_black_24dp = 2131625157;
  
  public static final int ic_people_outline_white_24dp = 2131625158;
  
  public static final int ic_people_white_24dp = 2131625159;
  
  public static final int ic_perm_camera_mic_black_24dp = 2131625160;
  
  public static final int ic_perm_camera_mic_white_24dp = 2131625161;
  
  public static final int ic_perm_contact_calendar_black_24dp = 2131625162;
  
  public static final int ic_perm_contact_calendar_white_24dp = 2131625163;
  
  public static final int ic_perm_data_setting_black_24dp = 2131625164;
  
  public static final int ic_perm_data_setting_white_24dp = 2131625165;
  
  public static final int ic_perm_device_information_black_24dp = 2131625166;
  
  public static final int ic_perm_device_information_white_24dp = 2131625167;
  
  public static final int ic_perm_identity_black_24dp = 2131625168;
  
  public static final int ic_perm_identity_white_24dp = 2131625169;
  
  public static final int ic_perm_media_black_24dp = 2131625170;
  
  public static final int ic_perm_media_white_24dp = 2131625171;
  
  public static final int ic_perm_phone_msg_black_24dp = 2131625172;
  
  public static final int ic_perm_phone_msg_white_24dp = 2131625173;
  
  public static final int ic_perm_scan_wifi_black_24dp = 2131625174;
  
  public static final int ic_perm_scan_wifi_white_24dp = 2131625175;
  
  public static final int ic_person_add_black_24dp = 2131625176;
  
  public static final int ic_person_add_white_24dp = 2131625177;
  
  public static final int ic_person_black_24dp = 2131625178;
  
  public static final int ic_person_outline_black_24dp = 2131625179;
  
  public static final int ic_person_outline_white_24dp = 2131625180;
  
  public static final int ic_person_pin_black_24dp = 2131625181;
  
  public static final int ic_person_pin_circle_black_24dp = 2131625182;
  
  public static final int ic_person_pin_circle_white_24dp = 2131625183;
  
  public static final int ic_person_pin_white_24dp = 2131625184;
  
  public static final int ic_person_white_24dp = 2131625185;
  
  public static final int ic_personal_video_black_24dp = 2131625186;
  
  public static final int ic_personal_video_white_24dp = 2131625187;
  
  public static final int ic_pets_black_24dp = 2131625188;
  
  public static final int ic_pets_white_24dp = 2131625189;
  
  public static final int ic_phone_android_black_24dp = 2131625190;
  
  public static final int ic_phone_android_white_24dp = 2131625191;
  
  public static final int ic_phone_black_24dp = 2131625192;
  
  public static final int ic_phone_bluetooth_speaker_black_24dp = 2131625193;
  
  public static final int ic_phone_bluetooth_speaker_white_24dp = 2131625194;
  
  public static final int ic_phone_forwarded_black_24dp = 2131625195;
  
  public static final int ic_phone_forwarded_white_24dp = 2131625196;
  
  public static final int ic_phone_in_talk_black_24dp = 2131625197;
  
  public static final int ic_phone_in_talk_white_24dp = 2131625198;
  
  public static final int ic_phone_iphone_black_24dp = 2131625199;
  
  public static final int ic_phone_iphone_white_24dp = 2131625200;
  
  public static final int ic_phone_locked_black_24dp = 2131625201;
  
  public static final int ic_phone_locked_white_24dp = 2131625202;
  
  public static final int ic_phone_missed_black_24dp = 2131625203;
  
  public static final int ic_phone_missed_white_24dp = 2131625204;
  
  public static final int ic_phone_paused_black_24dp = 2131625205;
  
  public static final int ic_phone_paused_white_24dp = 2131625206;
  
  public static final int ic_phone_white_24dp = 2131625207;
  
  public static final int ic_phonelink_black_24dp = 2131625208;
  
  public static final int ic_phonelink_erase_black_24dp = 2131625209;
  
  public static final int ic_phonelink_erase_white_24dp = 2131625210;
  
  public static final int ic_phonelink_lock_black_24dp = 2131625211;
  
  public static final int ic_phonelink_lock_white_24dp = 2131625212;
  
  public static final int ic_phonelink_off_black_24dp = 2131625213;
  
  public static final int ic_phonelink_off_white_24dp = 2131625214;
  
  public static final int ic_phonelink_ring_black_24dp = 2131625215;
  
  public static final int ic_phonelink_ring_white_24dp = 2131625216;
  
  public static final int ic_phonelink_setup_black_24dp = 2131625217;
  
  public static final int ic_phonelink_setup_white_24dp = 2131625218;
  
  public static final int ic_phonelink_white_24dp = 2131625219;
  
  public static final int ic_photo_album_black_24dp = 2131625220;
  
  public static final int ic_photo_album_white_24dp = 2131625221;
  
  public static final int ic_photo_black_24dp = 2131625222;
  
  public static final int ic_photo_camera_black_24dp = 2131625223;
  
  public static final int ic_photo_camera_white_24dp = 2131625224;
  
  public static final int ic_photo_filter_black_24dp = 2131625225;
  
  public static final int ic_photo_filter_white_24dp = 2131625226;
  
  public static final int ic_photo_library_black_24dp = 2131625227;
  
  public static final int ic_photo_library_white_24dp = 2131625228;
  
  public static final int ic_photo_size_select_actual_black_24dp = 2131625229;
  
  public static final int ic_photo_size_select_actual_white_24dp = 2131625230;
  
  public static final int ic_photo_size_select_large_black_24dp = 2131625231;
  
  public static final int ic_photo_size_select_large_white_24dp = 2131625232;
  
  public static final int ic_photo_size_select_small_black_24dp = 2131625233;
  
  public static final int ic_photo_size_select_small_white_24dp = 2131625234;
  
  public static final int ic_photo_white_24dp = 2131625235;
  
  public static final int ic_picture_as_pdf_black_24dp = 2131625236;
  
  public static final int ic_picture_as_pdf_white_24dp = 2131625237;
  
  public static final int ic_picture_in_picture_alt_black_24dp = 2131625238;
  
  public static final int ic_picture_in_picture_alt_white_24dp = 2131625239;
  
  public static final int ic_picture_in_picture_black_24dp = 2131625240;
  
  public static final int ic_picture_in_picture_white_24dp = 2131625241;
  
  public static final int ic_pie_chart_black_24dp = 2131625242;
  
  public static final int ic_pie_chart_outlined_black_24dp = 2131625243;
  
  public static final int ic_pie_chart_outlined_white_24dp = 2131625244;
  
  public static final int ic_pie_chart_white_24dp = 2131625245;
  
  public static final int ic_pin_drop_black_24dp = 2131625246;
  
  public static final int ic_pin_drop_white_24dp = 2131625247;
  
  public static final int ic_place_black_24dp = 2131625248;
  
  public static final int ic_place_white_24dp = 2131625249;
  
  public static final int ic_play_arrow_black_24dp = 2131625250;
  
  public static final int ic_play_arrow_white_24dp = 2131625251;
  
  public static final int ic_play_circle_filled_black_24dp = 2131625252;
  
  public static final int ic_play_circle_filled_white_24dp = 2131625253;
  
  public static final int ic_play_circle_filled_white_black_24dp = 2131625254;
  
  public static final int ic_play_circle_filled_white_white_24dp = 2131625255;
  
  public static final int ic_play_circle_outline_black_24dp = 2131625256;
  
  public static final int ic_play_circle_outline_white_24dp = 2131625257;
  
  public static final int ic_play_for_work_black_24dp = 2131625258;
  
  public static final int ic_play_for_work_white_24dp = 2131625259;
  
  public static final int ic_playlist_add_black_24dp = 2131625260;
  
  public static final int ic_playlist_add_check_black_24dp = 2131625261;
  
  public static final int ic_playlist_add_check_white_24dp = 2131625262;
  
  public static final int ic_playlist_add_white_24dp = 2131625263;
  
  public static final int ic_playlist_play_black_24dp = 2131625264;
  
  public static final int ic_playlist_play_white_24dp = 2131625265;
  
  public static final int ic_plus_one_black_24dp = 2131625266;
  
  public static final int ic_plus_one_white_24dp = 2131625267;
  
  public static final int ic_poll_black_24dp = 2131625268;
  
  public static final int ic_poll_white_24dp = 2131625269;
  
  public static final int ic_polymer_black_24dp = 2131625270;
  
  public static final int ic_polymer_white_24dp = 2131625271;
  
  public static final int ic_pool_black_24dp = 2131625272;
  
  public static final int ic_pool_white_24dp = 2131625273;
  
  public static final int ic_portable_wifi_off_black_24dp = 2131625274;
  
  public static final int ic_portable_wifi_off_white_24dp = 2131625275;
  
  public static final int ic_portrait_black_24dp = 2131625276;
  
  public static final int ic_portrait_white_24dp = 2131625277;
  
  public static final int ic_power_black_24dp = 2131625278;
  
  public static final int ic_power_input_black_24dp = 2131625279;
  
  public static final int ic_power_input_white_24dp = 2131625280;
  
  public static final int ic_power_settings_new_black_24dp = 2131625281;
  
  public static final int ic_power_settings_new_white_24dp = 2131625282;
  
  public static final int ic_power_white_24dp = 2131625283;
  
  public static final int ic_pregnant_woman_black_24dp = 2131625284;
  
  public static final int ic_pregnant_woman_white_24dp = 2131625285;
  
  public static final int ic_present_to_all_black_24dp = 2131625286;
  
  public static final int ic_present_to_all_white_24dp = 2131625287;
  
  public static final int ic_print_black_24dp = 2131625288;
  
  public static final int ic_print_white_24dp = 2131625289;
  
  public static final int ic_priority_high_black_24dp = 2131625290;
  
  public static final int ic_priority_high_white_24dp = 2131625291;
  
  /**
   * Another entry without a colour or size suffix, taking 2131625292 right after
   * "ic_priority_high_white" at 2131625291.
   */
  public static final int ic_privacy = 2131625292;
  
  public static final int ic_public_black_24dp = 2131625293;
  
  public static final int ic_public_white_24dp = 2131625294;
  
  public static final int ic_publish_black_24dp = 2131625295;
  
  public static final int ic_publish_white_24dp = 2131625296;
  
  /**
   * The value rises by two from the previous constant (2131625296 to 2131625298), another point
   * where consecutive fields are not consecutive numbers.
   */
  public static final int ic_query_builder_black_24dp = 2131625298;
  
  public static final int ic_query_builder_white_24dp = 2131625299;
  
  public static final int ic_question_answer_black_24dp = 2131625300;
  
  public static final int ic_question_answer_white_24dp = 2131625301;
  
  public static final int ic_queue_black_24dp = 2131625302;
  
  public static final int ic_queue_music_black_24dp = 2131625303;
  
  public static final int ic_queue_music_white_24dp = 2131625304;
  
  public static final int ic_queue_play_next_black_24dp = 2131625305;
  
  public static final int ic_queue_play_next_white_24dp = 2131625306;
  
  public static final int ic_queue_white_24dp = 2131625307;
  
  public static final int ic_radio_black_24dp = 2131625308;
  
  public static final int ic_radio_button_checked_black_24dp = 2131625309;
  
  public static final int ic_radio_button_checked_white_24dp = 2131625310;
  
  public static final int ic_radio_button_unchecked_black_24dp = 2131625311;
  
  public static final int ic_radio_button_unchecked_white_24dp = 2131625312;
  
  public static final int ic_radio_white_24dp = 2131625313;
  
  public static final int ic_rate_review_black_24dp = 2131625314;
  
  public static final int ic_rate_review_white_24dp = 2131625315;
  
  public static final int ic_receipt_black_24dp = 2131625316;
  
  public static final int ic_receipt_white_24dp = 2131625317;
  
  public static final int ic_recent_actors_black_24dp = 2131625318;
  
  public static final int ic_recent_actors_white_24dp = 2131625319;
  
  public static final int ic_record_voice_over_black_24dp = 2131625320;
  
  public static final int ic_record_voice_over_white_24dp = 2131625321;
  
  public static final int ic_redeem_black_24dp = 2131625322;
  
  public static final int ic_redeem_white_24dp = 2131625323;
  
  public static final int ic_redo_black_24dp = 2131625324;
  
  public static final int ic_redo_white_24dp = 2131625325;
  
  public static final int ic_refresh_black_24dp = 2131625326;
  
  public static final int ic_refresh_white_24dp = 2131625327;
  
  public static final int ic_remove_black_24dp = 2131625328;
  
  public static final int ic_remove_circle_black_24dp = 2131625329;
  
  public static final int ic_remove_circle_outline_black_24dp = 2131625330;
  
  public static final int ic_remove_circle_outline_white_24dp = 2131625331;
  
  public static final int ic_remove_circle_white_24dp = 2131625332;
  
  public static final int ic_remove_from_queue_black_24dp = 2131625333;
  
  public static final int ic_remove_from_queue_white_24dp = 2131625334;
  
  public static final int ic_remove_red_eye_black_24dp = 2131625335;
  
  public static final int ic_remove_red_eye_white_24dp = 2131625336;
  
  public static final int ic_remove_shopping_cart_black_24dp = 2131625337;
  
  public static final int ic_remove_shopping_cart_white_24dp = 2131625338;
  
  public static final int ic_remove_white_24dp = 2131625339;
  
  public static final int ic_reorder_black_24dp = 2131625340;
  
  public static final int ic_reorder_white_24dp = 2131625341;
  
  public static final int ic_repeat_black_24dp = 2131625342;
  
  public static final int ic_repeat_one_black_24dp = 2131625343;
  
  public static final int ic_repeat_one_white_24dp = 2131625344;
  
  public static final int ic_repeat_white_24dp = 2131625345;
  
  public static final int ic_replay_10_black_24dp = 2131625346;
  
  public static final int ic_replay_10_white_24dp = 2131625347;
  
  public static final int ic_replay_30_black_24dp = 2131625348;
  
  public static final int ic_replay_30_white_24dp = 2131625349;
  
  public static final int ic_replay_5_black_24dp = 2131625350;
  
  public static final int ic_replay_5_white_24dp = 2131625351;
  
  public static final int ic_replay_black_24dp = 2131625352;
  
  public static final int ic_replay_white_24dp = 2131625353;
  
  public static final int ic_reply_all_black_24dp = 2131625354;
  
  public static final int ic_reply_all_white_24dp = 2131625355;
  
  public static final int ic_reply_black_24dp = 2131625356;
  
  public static final int ic_reply_white_24dp = 2131625357;
  
  public static final int ic_report_black_24dp = 2131625358;
  
  public static final int ic_report_problem_black_24dp = 2131625359;
  
  public static final int ic_report_problem_white_24dp = 2131625360;
  
  public static final int ic_report_white_24dp = 2131625361;
  
  public static final int ic_restaurant_black_24dp = 2131625362;
  
  public static final int ic_restaurant_menu_black_24dp = 2131625363;
  
  public static final int ic_restaurant_menu_white_24dp = 2131625364;
  
  public static final int ic_restaurant_white_24dp = 2131625365;
  
  public static final int ic_restore_black_24dp = 2131625366;
  
  public static final int ic_restore_page_black_24dp = 2131625367;
  
  public static final int ic_restore_page_white_24dp = 2131625368;
  
  public static final int ic_restore_white_24dp = 2131625369;
  
  public static final int ic_ring_volume_black_24dp = 2131625370;
  
  public static final int ic_ring_volume_white_24dp = 2131625371;
  
  public static final int ic_room_black_24dp = 2131625372;
  
  public static final int ic_room_service_black_24dp = 2131625373;
  
  public static final int ic_room_service_white_24dp = 2131625374;
  
  public static final int ic_room_white_24dp = 2131625375;
  
  public static final int ic_rotate_90_degrees_ccw_black_24dp = 2131625376;
  
  public static final int ic_rotate_90_degrees_ccw_white_24dp = 2131625377;
  
  public static final int ic_rotate_left_black_24dp = 2131625378;
  
  public static final int ic_rotate_left_white_24dp = 2131625379;
  
  public static final int ic_rotate_right_black_24dp = 2131625380;
  
  public static final int ic_rotate_right_white_24dp = 2131625381;
  
  public static final int ic_rounded_corner_black_24dp = 2131625382;
  
  public static final int ic_rounded_corner_white_24dp = 2131625383;
  
  public static final int ic_router_black_24dp = 2131625384;
  
  public static final int ic_router_white_24dp = 2131625385;
  
  public static final int ic_rowing_black_24dp = 2131625386;
  
  public static final int ic_rowing_white_24dp = 2131625387;
  
  public static final int ic_rss_feed_black_24dp = 2131625388;
  
  public static final int ic_rss_feed_white_24dp = 2131625389;
  
  public static final int ic_rv_hookup_black_24dp = 2131625390;
  
  public static final int ic_rv_hookup_white_24dp = 2131625391;
  
  public static final int ic_satellite_black_24dp = 2131625392;
  
  public static final int ic_satellite_white_24dp = 2131625393;
  
  public static final int ic_save_black_24dp = 2131625394;
  
  public static final int ic_save_white_24dp = 2131625395;
  
  public static final int ic_scanner_black_24dp = 2131625396;
  
  public static final int ic_scanner_white_24dp = 2131625397;
  
  public static final int ic_schedule_black_24dp = 2131625398;
  
  public static final int ic_schedule_white_24dp = 2131625399;
  
  public static final int ic_school_black_24dp = 2131625400;
  
  public static final int ic_school_white_24dp = 2131625401;
  
  public static final int ic_screen_lock_landscape_black_24dp = 2131625402;
  
  public static final int ic_screen_lock_landscape_white_24dp = 2131625403;
  
  public static final int ic_screen_lock_portrait_black_24dp = 2131625404;
  
  public static final int ic_screen_lock_portrait_white_24dp = 2131625405;
  
  public static final int ic_screen_lock_rotation_black_24dp = 2131625406;
  
  public static final int ic_screen_lock_rotation_white_24dp = 2131625407;
  
  public static final int ic_screen_rotation_black_24dp = 2131625408;
  
  public static final int ic_screen_rotation_white_24dp = 2131625409;
  
  public static final int ic_screen_share_black_24dp = 2131625410;
  
  public static final int ic_screen_share_white_24dp = 2131625411;
  
  public static final int ic_sd_card_black_24dp = 2131625412;
  
  public static final int ic_sd_card_white_24dp = 2131625413;
  
  public static final int ic_sd_storage_black_24dp = 2131625414;
  
  public static final int ic_sd_storage_white_24dp = 2131625415;
  
  public static final int ic_search_black_24dp = 2131625416;
  
  public static final int ic_search_white_24dp = 2131625417;
  
  public static final int ic_security_black_24dp = 2131625418;
  
  public static final int ic_security_white_24dp = 2131625419;
  
  public static final int ic_select_all_black_24dp = 2131625420;
  
  public static final int ic_select_all_white_24dp = 2131625421;
  
  public static final int ic_send_black_24dp = 2131625422;
  
  public static final int ic_send_white_24dp = 2131625423;
  
  public static final int ic_sentiment_dissatisfied_black_24dp = 2131625424;
  
  public static final int ic_sentiment_dissatisfied_white_24dp = 2131625425;
  
  public static final int ic_sentiment_neutral_black_24dp = 2131625426;
  
  public static final int ic_sentiment_neutral_white_24dp = 2131625427;
  
  public static final int ic_sentiment_satisfied_black_24dp = 2131625428;
  
  public static final int ic_sentiment_satisfied_white_24dp = 2131625429;
  
  public static final int ic_sentiment_very_dissatisfied_black_24dp = 2131625430;
  
  public static final int ic_sentiment_very_dissatisfied_white_24dp = 2131625431;
  
  public static final int ic_sentiment_very_satisfied_black_24dp = 2131625432;
  
  public static final int ic_sentiment_very_satisfied_white_24dp = 2131625433;
  
  /**
   * These entries share one prefix and carry no colour or size suffix, and they run from
   * 2131625434 to 2131625447 with no break. Because "ic_setting_" sorts before "ic_settings_", the
   * whole run comes ahead of the suffixed settings images that follow.
   */
  public static final int ic_setting_about_me = 2131625434;
  
  public static final int ic_setting_classes = 2131625435;
  
  public static final int ic_setting_dev = 2131625436;
  
  public static final int ic_setting_email = 2131625437;
  
  public static final int ic_setting_export = 2131625438;
  
  public static final int ic_setting_feedback = 2131625439;
  
  public static final int ic_setting_file = 2131625440;
  
  public static final int ic_setting_import = 2131625441;
  
  public static final int ic_setting_loc = 2131625442;
  
  public static final int ic_setting_more = 2131625443;
  
  public static final int ic_setting_set = 2131625444;
  
  public static final int ic_setting_update = 2131625445;
  
  public static final int ic_setting_vip = 2131625446;
  
  public static final int ic_setting_wx_video = 2131625447;
  
  public static final int ic_settings_applications_black_24dp = 2131625448;
  
  public static final int ic_settings_applications_white_24dp = 2131625449;
  
  public static final int ic_settings_backup_restore_black_24dp = 2131625450;
  
  public static final int ic_settings_backup_restore_white_24dp = 2131625451;
  
  public static final int ic_settings_black_24dp = 2131625452;
  
  public static final int ic_settings_bluetooth_black_24dp = 2131625453;
  
  public static final int ic_settings_bluetooth_white_24dp = 2131625454;
  
  public static final int ic_settings_brightness_black_24dp = 2131625455;
  
  public static final int ic_settings_brightness_white_24dp = 2131625456;
  
  public static final int ic_settings_cell_black_24dp = 2131625457;
  
  public static final int ic_settings_cell_white_24dp = 2131625458;
  
  public static final int ic_settings_ethernet_black_24dp = 2131625459;
  
  public static final int ic_settings_ethernet_white_24dp = 2131625460;
  
  public static final int ic_settings_input_antenna_black_24dp = 2131625461;
  
  public static final int ic_settings_input_antenna_white_24dp = 2131625462;
  
  public static final int ic_settings_input_component_black_24dp = 2131625463;
  
  public static final int ic_settings_input_component_white_24dp = 2131625464;
  
  public static final int ic_settings_input_composite_black_24dp = 2131625465;
  
  public static final int ic_settings_input_composite_white_24dp = 2131625466;
  
  public static final int ic_settings_input_hdmi_black_24dp = 2131625467;
  
  public static final int ic_settings_input_hdmi_white_24dp = 2131625468;
  
  public static final int ic_settings_input_svideo_black_24dp = 2131625469;
  
  public static final int ic_settings_input_svideo_white_24dp = 2131625470;
  
  public static final int ic_settings_overscan_black_24dp = 2131625471;
  
  public static final int ic_settings_overscan_white_24dp = 2131625472;
  
  public static final int ic_settings_phone_black_24dp = 2131625473;
  
  public static final int ic_settings_phone_white_24dp = 2131625474;
  
  public static final int ic_settings_power_black_24dp = 2131625475;
  
  public static final int ic_settings_power_white_24dp = 2131625476;
  
  public static final int ic_settings_remote_black_24dp = 2131625477;
  
  public static final int ic_settings_remote_white_24dp = 2131625478;
  
  public static final int ic_settings_system_daydream_black_24dp = 2131625479;
  
  public static final int ic_settings_system_daydream_white_24dp = 2131625480;
  
  public static final int ic_settings_voice_black_24dp = 2131625481;
  
  public static final int ic_settings_voice_white_24dp = 2131625482;
  
  public static final int ic_settings_white_24dp = 2131625483;
  
  public static final int ic_share_black_24dp = 2131625484;
  
  public static final int ic_share_white_24dp = 2131625485;
  
  public static final int ic_shop_black_24dp = 2131625486;
  
  public static final int ic_shop_two_black_24dp = 2131625487;
  
  public static final int ic_shop_two_white_24dp = 2131625488;
  
  public static final int ic_shop_white_24dp = 2131625489;
  
  public static final int ic_shopping_basket_black_24dp = 2131625490;
  
  public static final int ic_shopping_basket_white_24dp = 2131625491;
  
  public static final int ic_shopping_cart_black_24dp = 2131625492;
  
  public static final int ic_shopping_cart_white_24dp = 2131625493;
  
  public static final int ic_short_text_black_24dp = 2131625494;
  
  public static final int ic_short_text_white_24dp = 2131625495;
  
  public static final int ic_show_chart_black_24dp = 2131625496;
  
  public static final int ic_show_chart_white_24dp = 2131625497;
  
  public static final int ic_shuffle_black_24dp = 2131625498;
  
  public static final int ic_shuffle_white_24dp = 2131625499;
  
  public static final int ic_signal_cellular_0_bar_black_24dp = 2131625500;
  
  public static final int ic_signal_cellular_0_bar_white_24dp = 2131625501;
  
  public static final int ic_signal_cellular_1_bar_black_24dp = 2131625502;
  
  public static final int ic_signal_cellular_1_bar_white_24dp = 2131625503;
  
  public static final int ic_signal_cellular_2_bar_black_24dp = 2131625504;
  
  public static final int ic_signal_cellular_2_bar_white_24dp = 2131625505;
  
  public static final int ic_signal_cellular_3_bar_black_24dp = 2131625506;
  
  public static final int ic_signal_cellular_3_bar_white_24dp = 2131625507;
  
  public static final int ic_signal_cellular_4_bar_black_24dp = 2131625508;
  
  public static final int ic_signal_cellular_4_bar_white_24dp = 2131625509;
  
  public static final int ic_signal_cellular_connected_no_internet_0_bar_black_24dp = 2131625510;
  
  public static final int ic_signal_cellular_connected_no_internet_0_bar_white_24dp = 2131625511;
  
  public static final int ic_signal_cellular_connected_no_internet_1_bar_black_24dp = 2131625512;
  
  public static final int ic_signal_cellular_connected_no_internet_1_bar_white_24dp = 2131625513;
  
  public static final int ic_signal_cellular_connected_no_internet_2_bar_black_24dp = 2131625514;
  
  public static final int ic_signal_cellular_connected_no_internet_2_bar_white_24dp = 2131625515;
  
  public static final int ic_signal_cellular_connected_no_internet_3_bar_black_24dp = 2131625516;
  
  public static final int ic_signal_cellular_connected_no_internet_3_bar_white_24dp = 2131625517;
  
  public static final int ic_signal_cellular_connected_no_internet_4_bar_black_24dp = 2131625518;
  
  public static final int ic_signal_cellular_connected_no_internet_4_bar_white_24dp = 2131625519;
  
  public static final int ic_signal_cellular_no_sim_black_24dp = 2131625520;
  
  public static final int ic_signal_cellular_no_sim_white_24dp = 2131625521;
  
  public static final int ic_signal_cellular_null_black_24dp = 2131625522;
  
  public static final int ic_signal_cellular_null_white_24dp = 2131625523;
  
  public static final int ic_signal_cellular_off_black_24dp = 2131625524;
  
  public static final int ic_signal_cellular_off_white_24dp = 2131625525;
  
  public static final int ic_signal_wifi_0_bar_black_24dp = 2131625526;
  
  public static final int ic_signal_wifi_0_bar_white_24dp = 2131625527;
  
  public static final int ic_signal_wifi_1_bar_black_24dp = 2131625528;
  
  public static final int ic_signal_wifi_1_bar_lock_black_24dp = 2131625529;
  
  public static final int ic_signal_wifi_1_bar_lock_white_24dp = 2131625530;
  
  public static final int ic_signal_wifi_1_bar_white_24dp = 2131625531;
  
  public static final int ic_signal_wifi_2_bar_black_24dp = 2131625532;
  
  public static final int ic_signal_wifi_2_bar_lock_black_24dp = 2131625533;
  
  public static final int ic_signal_wifi_2_bar_lock_white_24dp = 2131625534;
  
  public static final int ic_signal_wifi_2_bar_white_24dp = 2131625535;
  
  public static final int ic_signal_wifi_3_bar_black_24dp = 2131625536;
  
  public static final int ic_signal_wifi_3_bar_lock_black_24dp = 2131625537;
  
  public static final int ic_signal_wifi_3_bar_lock_white_24dp = 2131625538;
  
  public static final int ic_signal_wifi_3_bar_white_24dp = 2131625539;
  
  public static final int ic_signal_wifi_4_bar_black_24dp = 2131625540;
  
  public static final int ic_signal_wifi_4_bar_lock_black_24dp = 2131625541;
  
  public static final int ic_signal_wifi_4_bar_lock_white_24dp = 2131625542;
  
  public static final int ic_signal_wifi_4_bar_white_24dp = 2131625543;
  
  public static final int ic_signal_wifi_off_black_24dp = 2131625544;
  
  public static final int ic_signal_wifi_off_white_24dp = 2131625545;
  
  public static final int ic_sim_card_alert_black_24dp = 2131625546;
  
  public static final int ic_sim_card_alert_white_24dp = 2131625547;
  
  public static final int ic_sim_card_black_24dp = 2131625548;
  
  public static final int ic_sim_card_white_24dp = 2131625549;
  
  public static final int ic_skip_next_black_24dp = 2131625550;
  
  public static final int ic_skip_next_white_24dp = 2131625551;
  
  public static final int ic_skip_previous_black_24dp = 2131625552;
  
  public static final int ic_skip_previous_white_24dp = 2131625553;
  
  public static final int ic_slideshow_black_24dp = 2131625554;
  
  public static final int ic_slideshow_white_24dp = 2131625555;
  
  public static final int ic_slow_motion_video_black_24dp = 2131625556;
  
  public static final int ic_slow_motion_video_white_24dp = 2131625557;
  
  public static final int ic_smartphone_black_24dp = 2131625558;
  
  public static final int ic_smartphone_white_24dp = 2131625559;
  
  public static final int ic_smoke_free_black_24dp = 2131625560;
  
  public static final int ic_smoke_free_white_24dp = 2131625561;
  
  public static final int ic_smoking_rooms_black_24dp = 2131625562;
  
  public static final int ic_smoking_rooms_white_24dp = 2131625563;
  
  public static final int ic_sms_black_24dp = 2131625564;
  
  public static final int ic_sms_failed_black_24dp = 2131625565;
  
  public static final int ic_sms_failed_white_24dp = 2131625566;
  
  public static final int ic_sms_white_24dp = 2131625567;
  
  public static final int ic_snooze_black_24dp = 2131625568;
  
  public static final int ic_snooze_white_24dp = 2131625569;
  
  public static final int ic_sort_black_24dp = 2131625570;
  
  public static final int ic_sort_by_alpha_black_24dp = 2131625571;
  
  public static final int ic_sort_by_alpha_white_24dp = 2131625572;
  
  public static final int ic_sort_white_24dp = 2131625573;
  
  public static final int ic_spa_black_24dp = 2131625574;
  
  public static final int ic_spa_white_24dp = 2131625575;
  
  public static final int ic_space_bar_black_24dp = 2131625576;
  
  public static final int ic_space_bar_white_24dp = 2131625577;
  
  public static final int ic_speaker_black_24dp = 2131625578;
  
  public static final int ic_speaker_group_black_24dp = 2131625579;
  
  public static final int ic_speaker_group_white_24dp = 2131625580;
  
  public static final int ic_speaker_notes_black_24dp = 2131625581;
  
  public static final int ic_speaker_notes_off_black_24dp = 2131625582;
  
  public static final int ic_speaker_notes_off_white_24dp = 2131625583;
  
  public static final int ic_speaker_notes_white_24dp = 2131625584;
  
  public static final int ic_speaker_phone_black_24dp = 2131625585;
  
  public static final int ic_speaker_phone_white_24dp = 2131625586;
  
  public static final int ic_speaker_white_24dp = 2131625587;
  
  public static final int ic_spellcheck_black_24dp = 2131625588;
  
  public static final int ic_spellcheck_white_24dp = 2131625589;
  
  public static final int ic_star_black_24dp = 2131625590;
  
  public static final int ic_star_border_black_24dp = 2131625591;
  
  public static final int ic_star_border_white_24dp = 2131625592;
  
  public static final int ic_star_half_black_24dp = 2131625593;
  
  public static final int ic_star_half_white_24dp = 2131625594;
  
  public static final int ic_star_white_24dp = 2131625595;
  
  public static final int ic_stars_black_24dp = 2131625596;
  
  public static final int ic_stars_white_24dp = 2131625597;
  
  public static final int ic_stay_current_landscape_black_24dp = 2131625598;
  
  public static final int ic_stay_current_landscape_white_24dp = 2131625599;
  
  public static final int ic_stay_current_portrait_black_24dp = 2131625600;
  
  public static final int ic_stay_current_portrait_white_24dp = 2131625601;
  
  public static final int ic_stay_primary_landscape_black_24dp = 2131625602;
  
  public static final int ic_stay_primary_landscape_white_24dp = 2131625603;
  
  public static final int ic_stay_primary_portrait_black_24dp = 2131625604;
  
  public static final int ic_stay_primary_portrait_white_24dp = 2131625605;
  
  public static final int ic_stop_black_24dp = 2131625606;
  
  public static final int ic_stop_screen_share_black_24dp = 2131625607;
  
  public static final int ic_stop_screen_share_white_24dp = 2131625608;
  
  public static final int ic_stop_white_24dp = 2131625609;
  
  public static final int ic_storage_black_24dp = 2131625610;
  
  public static final int ic_storage_white_24dp = 2131625611;
  
  public static final int ic_store_black_24dp = 2131625612;
  
  public static final int ic_store_mall_directory_black_24dp = 2131625613;
  
  public static final int ic_store_mall_directory_white_24dp = 2131625614;
  
  public static final int ic_store_white_24dp = 2131625615;
  
  public static final int ic_straighten_black_24dp = 2131625616;
  
  public static final int ic_straighten_white_24dp = 2131625617;
  
  public static final int ic_streetview_black_24dp = 2131625618;
  
  public static final int ic_streetview_white_24dp = 2131625619;
  
  public static final int ic_strikethrough_s_black_24dp = 2131625620;
  
  public static final int ic_strikethrough_s_white_24dp = 2131625621;
  
  public static final int ic_style_black_24dp = 2131625622;
  
  public static final int ic_style_white_24dp = 2131625623;
  
  public static final int ic_subdirectory_arrow_left_black_24dp = 2131625624;
  
  public static final int ic_subdirectory_arrow_left_white_24dp = 2131625625;
  
  public static final int ic_subdirectory_arrow_right_black_24dp = 2131625626;
  
  public static final int ic_subdirectory_arrow_right_white_24dp = 2131625627;
  
  public static final int ic_subject_black_24dp = 2131625628;
  
  public static final int ic_subject_white_24dp = 2131625629;
  
  public static final int ic_subscriptions_black_24dp = 2131625630;
  
  public static final int ic_subscriptions_white_24dp = 2131625631;
  
  public static final int ic_subtitles_black_24dp = 2131625632;
  
  public static final int ic_subtitles_white_24dp = 2131625633;
  
  public static final int ic_subway_black_24dp = 2131625634;
  
  public static final int ic_subway_white_24dp = 2131625635;
  
  public static final int ic_supervisor_account_black_24dp = 2131625636;
  
  public static final int ic_supervisor_account_white_24dp = 2131625637;
  
  public static final int ic_surround_sound_black_24dp = 2131625638;
  
  public static final int ic_surround_sound_white_24dp = 2131625639;
  
  public static final int ic_swap_calls_black_24dp = 2131625640;
  
  public static final int ic_swap_calls_white_24dp = 2131625641;
  
  public static final int ic_swap_horiz_black_24dp = 2131625642;
  
  public static final int ic_swap_horiz_white_24dp = 2131625643;
  
  public static final int ic_swap_vert_black_24dp = 2131625644;
  
  public static final int ic_swap_vert_white_24dp = 2131625645;
  
  public static final int ic_swap_vertical_circle_black_24dp = 2131625646;
  
  public static final int ic_swap_vertical_circle_white_24dp = 2131625647;
  
  public static final int ic_switch_camera_black_24dp = 2131625648;
  
  public static final int ic_switch_camera_white_24dp = 2131625649;
  
  public static final int ic_switch_video_black_24dp = 2131625650;
  
  public static final int ic_switch_video_white_24dp = 2131625651;
  
  public static final int ic_sync_black_24dp = 2131625652;
  
  public static final int ic_sync_disabled_black_24dp = 2131625653;
  
  public static final int ic_sync_disabled_white_24dp = 2131625654;
  
  public static final int ic_sync_problem_black_24dp = 2131625655;
  
  public static final int ic_sync_problem_white_24dp = 2131625656;
  
  public static final int ic_sync_white_24dp = 2131625657;
  
  public static final int ic_system_update_alt_black_24dp = 2131625658;
  
  public static final int ic_system_update_alt_white_24dp = 2131625659;
  
  public static final int ic_system_update_black_24dp = 2131625660;
  
  public static final int ic_system_update_white_24dp = 2131625661;
  
  public static final int ic_tab_black_24dp = 2131625662;
  
  public static final int ic_tab_unselected_black_24dp = 2131625663;
  
  public static final int ic_tab_unselected_white_24dp = 2131625664;
  
  public static final int ic_tab_white_24dp = 2131625665;
  
  public static final int ic_tablet_android_black_24dp = 2131625666;
  
  public static final int ic_tablet_android_white_24dp = 2131625667;
  
  public static final int ic_tablet_black_24dp = 2131625668;
  
  public static final int ic_tablet_mac_black_24dp = 2131625669;
  
  public static final int ic_tablet_mac_white_24dp = 2131625670;
  
  public static final int ic_tablet_white_24dp = 2131625671;
  
  public static final int ic_tag_faces_black_24dp = 2131625672;
  
  public static final int ic_tag_faces_white_24dp = 2131625673;
  
  public static final int ic_tap_and_play_black_24dp = 2131625674;
  
  public static final int ic_tap_and_play_white_24dp = 2131625675;
  
  public static final int ic_terrain_black_24dp = 2131625676;
  
  public static final int ic_terrain_white_24dp = 2131625677;
  
  public static final int ic_text_fields_black_24dp = 2131625678;
  
  public static final int ic_text_fields_white_24dp = 2131625679;
  
  public static final int ic_text_format_black_24dp = 2131625680;
  
  public static final int ic_text_format_white_24dp = 2131625681;
  
  public static final int ic_textsms_black_24dp = 2131625682;
  
  public static final int ic_textsms_white_24dp = 2131625683;
  
  public static final int ic_texture_black_24dp = 2131625684;
  
  public static final int ic_texture_white_24dp = 2131625685;
  
  public static final int ic_theaters_black_24dp = 2131625686;
  
  public static final int ic_theaters_white_24dp = 2131625687;
  
  public static final int ic_thumb_down_black_24dp = 2131625688;
  
  public static final int ic_thumb_down_white_24dp = 2131625689;
  
  public static final int ic_thumb_up_black_24dp = 2131625690;
  
  public static final int ic_thumb_up_white_24dp = 2131625691;
  
  public static final int ic_thumbs_up_down_black_24dp = 2131625692;
  
  public static final int ic_thumbs_up_down_white_24dp = 2131625693;
  
  public static final int ic_time_to_leave_black_24dp = 2131625694;
  
  public static final int ic_time_to_leave_white_24dp = 2131625695;
  
  public static final int ic_timelapse_black_24dp = 2131625696;
  
  public static final int ic_timelapse_white_24dp = 2131625697;
  
  public static final int ic_timeline_black_24dp = 2131625698;
  
  public static final int ic_timeline_white_24dp = 2131625699;
  
  public static final int ic_timer_10_black_24dp = 2131625700;
  
  public static final int ic_timer_10_white_24dp = 2131625701;
  
  public static final int ic_timer_3_black_24dp = 2131625702;
  
  public static final int ic_timer_3_white_24dp = 2131625703;
  
  public static final int ic_timer_black_24dp = 2131625704;
  
  public static final int ic_timer_off_black_24dp = 2131625705;
  
  public static final int ic_timer_off_white_24dp = 2131625706;
  
  public static final int ic_timer_white_24dp = 2131625707;
  
  public static final int ic_title_black_24dp = 2131625708;
  
  public static final int ic_title_white_24dp = 2131625709;
  
  public static final int ic_toc_black_24dp = 2131625710;
  
  public static final int ic_toc_white_24dp = 2131625711;
  
  public static final int ic_today_black_24dp = 2131625712;
  
  public static final int ic_today_white_24dp = 2131625713;
  
  public static final int ic_toll_black_24dp = 2131625714;
  
  public static final int ic_toll_white_24dp = 2131625715;
  
  public static final int ic_tonality_black_24dp = 2131625716;
  
  public static final int ic_tonality_white_24dp = 2131625717;
  
  public static final int ic_touch_app_black_24dp = 2131625718;
  
  public static final int ic_touch_app_white_24dp = 2131625719;
  
  public static final int ic_toys_black_24dp = 2131625720;
  
  public static final int ic_toys_white_24dp = 2131625721;
  
  public static final int ic_track_changes_black_24dp = 2131625722;
  
  public static final int ic_track_changes_white_24dp = 2131625723;
  
  public static final int ic_traffic_black_24dp = 2131625724;
  
  public static final int ic_traffic_white_24dp = 2131625725;
  
  public static final int ic_train_black_24dp = 2131625726;
  
  public static final int ic_train_white_24dp = 2131625727;
  
  public static final int ic_tram_black_24dp = 2131625728;
  
  public static final int ic_tram_white_24dp = 2131625729;
  
  public static final int ic_transfer_within_a_station_black_24dp = 2131625730;
  
  public static final int ic_transfer_within_a_station_white_24dp = 2131625731;
  
  public static final int ic_transform_black_24dp = 2131625732;
  
  public static final int ic_transform_white_24dp = 2131625733;
  
  public static final int ic_translate_black_24dp = 2131625734;
  
  public static final int ic_translate_white_24dp = 2131625735;
  
  public static final int ic_trending_down_black_24dp = 2131625736;
  
  public static final int ic_trending_down_white_24dp = 2131625737;
  
  public static final int ic_trending_flat_black_24dp = 2131625738;
  
  public static final int ic_trending_flat_white_24dp = 2131625739;
  
  public static final int ic_trending_up_black_24dp = 2131625740;
  
  public static final int ic_trending_up_white_24dp = 2131625741;
  
  public static final int ic_tune_black_24dp = 2131625742;
  
  public static final int ic_tune_white_24dp = 2131625743;
  
  public static final int ic_turned_in_black_24dp = 2131625744;
  
  public static final int ic_turned_in_not_black_24dp = 2131625745;
  
  public static final int ic_turned_in_not_white_24dp = 2131625746;
  
  public static final int ic_turned_in_white_24dp = 2131625747;
  
  public static final int ic_tv_black_24dp = 2131625748;
  
  public static final int ic_tv_white_24dp = 2131625749;
  
  public static final int ic_unarchive_black_24dp = 2131625750;
  
  public static final int ic_unarchive_white_24dp = 2131625751;
  
  public static final int ic_undo_black_24dp = 2131625752;
  
  public static final int ic_undo_white_24dp = 2131625753;
  
  public static final int ic_unfold_less_black_24dp = 2131625754;
  
  public static final int ic_unfold_less_white_24dp = 2131625755;
  
  public static final int ic_unfold_more_black_24dp = 2131625756;
  
  public static final int ic_unfold_more_white_24dp = 2131625757;
  
  public static final int ic_update_black_24dp = 2131625758;
  
  public static final int ic_update_white_24dp = 2131625759;
  
  public static final int ic_usb_black_24dp = 2131625760;
  
  public static final int ic_usb_white_24dp = 2131625761;
  
  /**
   * This name without a suffix sorts between the usb and verified_user pairs and takes 2131625762,
   * so the pairs after it are offset by one from where they would otherwise fall.
   */
  public static final int ic_user_protocol = 2131625762;
  
  public static final int ic_verified_user_black_24dp = 2131625763;
  
  public static final int ic_verified_user_white_24dp = 2131625764;
  
  public static final int ic_vertical_align_bottom_black_24dp = 2131625765;
  
  public static final int ic_vertical_align_bottom_white_24dp = 2131625766;
  
  public static final int ic_vertical_align_center_black_24dp = 2131625767;
  
  public static final int ic_vertical_align_center_white_24dp = 2131625768;
  
  public static final int ic_vertical_align_top_black_24dp = 2131625769;
  
  public static final int ic_vertical_align_top_white_24dp = 2131625770;
  
  public static final int ic_vibration_black_24dp = 2131625771;
  
  public static final int ic_vibration_white_24dp = 2131625772;
  
  public static final int ic_video_call_black_24dp = 2131625773;
  
  public static final int ic_video_call_white_24dp = 2131625774;
  
  public static final int ic_video_label_black_24dp = 2131625775;
  
  public static final int ic_video_label_white_24dp = 2131625776;
  
  public static final int ic_video_library_black_24dp = 2131625777;
  
  public static final int ic_video_library_white_24dp = 2131625778;
  
  public static final int ic_videocam_black_24dp = 2131625779;
  
  public static final int ic_videocam_off_black_24dp = 2131625780;
  
  public static final int ic_videocam_off_white_24dp = 2131625781;
  
  public static final int ic_videocam_white_24dp = 2131625782;
  
  public static final int ic_videogame_asset_black_24dp = 2131625783;
  
  public static final int ic_videogame_asset_white_24dp = 2131625784;
  
  public static final int ic_view_agenda_black_24dp = 2131625785;
  
  public static final int ic_view_agenda_white_24dp = 2131625786;
  
  public static final int ic_view_array_black_24dp = 2131625787;
  
  public static final int ic_view_array_white_24dp = 2131625788;
  
  public static final int ic_view_carousel_black_24dp = 2131625789;
  
  public static final int ic_view_carousel_white_24dp = 2131625790;
  
  public static final int ic_view_column_black_24dp = 2131625791;
  
  public static final int ic_view_column_white_24dp = 2131625792;
  
  public static final int ic_view_comfy_black_24dp = 2131625793;
  
  public static final int ic_view_comfy_white_24dp = 2131625794;
  
  public static final int ic_view_compact_black_24dp = 2131625795;
  
  public static final int ic_view_compact_white_24dp = 2131625796;
  
  public static final int ic_view_day_black_24dp = 2131625797;
  
  public static final int ic_view_day_white_24dp = 2131625798;
  
  public static final int ic_view_headline_black_24dp = 2131625799;
  
  public static final int ic_view_headline_white_24dp = 2131625800;
  
  public static final int ic_view_list_black_24dp = 2131625801;
  
  public static final int ic_view_list_white_24dp = 2131625802;
  
  public static final int ic_view_module_black_24dp = 2131625803;
  
  public static final int ic_view_module_white_24dp = 2131625804;
  
  public static final int ic_view_quilt_black_24dp = 2131625805;
  
  public static final int ic_view_quilt_white_24dp = 2131625806;
  
  public static final int ic_view_stream_black_24dp = 2131625807;
  
  public static final int ic_view_stream_white_24dp = 2131625808;
  
  public static final int ic_view_week_black_24dp = 2131625809;
  
  public static final int ic_view_week_white_24dp = 2131625810;
  
  public static final int ic_vignette_black_24dp = 2131625811;
  
  public static final int ic_vignette_white_24dp = 2131625812;
  
  public static final int ic_visibility_black_24dp = 2131625813;
  
  public static final int ic_visibility_off_black_24dp = 2131625814;
  
  public static final int ic_visibility_off_white_24dp = 2131625815;
  
  public static final int ic_visibility_white_24dp = 2131625816;
  
  public static final int ic_voice_chat_black_24dp = 2131625817;
  
  public static final int ic_voice_chat_white_24dp = 2131625818;
  
  public static final int ic_voicemail_black_24dp = 2131625819;
  
  public static final int ic_voicemail_white_24dp = 2131625820;
  
  public static final int ic_volume_down_black_24dp = 2131625821;
  
  public static final int ic_volume_down_white_24dp = 2131625822;
  
  public static final int ic_volume_mute_black_24dp = 2131625823;
  
  public static final int ic_volume_mute_white_24dp = 2131625824;
  
  public static final int ic_volume_off_black_24dp = 2131625825;
  
  public static final int ic_volume_off_white_24dp = 2131625826;
  
  public static final int ic_volume_up_black_24dp = 2131625827;
  
  public static final int ic_volume_up_white_24dp = 2131625828;
  
  public static final int ic_vpn_key_black_24dp = 2131625829;
  
  public static final int ic_vpn_key_white_24dp = 2131625830;
  
  public static final int ic_vpn_lock_black_24dp = 2131625831;
  
  public static final int ic_vpn_lock_white_24dp = 2131625832;
  
  public static final int ic_wallpaper_black_24dp = 2131625833;
  
  public static final int ic_wallpaper_white_24dp = 2131625834;
  
  public static final int ic_warning_black_24dp = 2131625835;
  
  public static final int ic_warning_white_24dp = 2131625836;
  
  public static final int ic_watch_black_24dp = 2131625837;
  
  public static final int ic_watch_later_black_24dp = 2131625838;
  
  public static final int ic_watch_later_white_24dp = 2131625839;
  
  public static final int ic_watch_white_24dp = 2131625840;
  
  public static final int ic_wb_auto_black_24dp = 2131625841;
  
  public static final int ic_wb_auto_white_24dp = 2131625842;
  
  public static final int ic_wb_cloudy_black_24dp = 2131625843;
  
  public static final int ic_wb_cloudy_white_24dp = 2131625844;
  
  public static final int ic_wb_incandescent_black_24dp = 2131625845;
  
  public static final int ic_wb_incandescent_white_24dp = 2131625846;
  
  public static final int ic_wb_iridescent_black_24dp = 2131625847;
  
  public static final int ic_wb_iridescent_white_24dp = 2131625848;
  
  public static final int ic_wb_sunny_black_24dp = 2131625849;
  
  public static final int ic_wb_sunny_white_24dp = 2131625850;
  
  public static final int ic_wc_black_24dp = 2131625851;
  
  public static final int ic_wc_white_24dp = 2131625852;
  
  public static final int ic_web_asset_black_24dp = 2131625853;
  
  public static final int ic_web_asset_white_24dp = 2131625854;
  
  public static final int ic_web_black_24dp = 2131625855;
  
  public static final int ic_web_white_24dp = 2131625856;
  
  public static final int ic_weekend_black_24dp = 2131625857;
  
  public static final int ic_weekend_white_24dp = 2131625858;
  
  public static final int ic_whatshot_black_24dp = 2131625859;
  
  public static final int ic_whatshot_white_24dp = 2131625860;
  
  public static final int ic_widgets_black_24dp = 2131625861;
  
  public static final int ic_widgets_white_24dp = 2131625862;
  
  public static final int ic_wifi_black_24dp = 2131625863;
  
  public static final int ic_wifi_lock_black_24dp = 2131625864;
  
  public static final int ic_wifi_lock_white_24dp = 2131625865;
  
  public static final int ic_wifi_tethering_black_24dp = 2131625866;
  
  public static final int ic_wifi_tethering_white_24dp = 2131625867;
  
  public static final int ic_wifi_white_24dp = 2131625868;
  
  public static final int ic_work_black_24dp = 2131625869;
  
  public static final int ic_work_white_24dp = 2131625870;
  
  public static final int ic_wrap_text_black_24dp = 2131625871;
  
  public static final int ic_wrap_text_white_24dp = 2131625872;
  
  public static final int ic_youtube_searched_for_black_24dp = 2131625873;
  
  public static final int ic_youtube_searched_for_white_24dp = 2131625874;
  
  public static final int ic_zoom_in_black_24dp = 2131625875;
  
  public static final int ic_zoom_in_white_24dp = 2131625876;
  
  public static final int ic_zoom_out_black_24dp = 2131625877;
  
  public static final int ic_zoom_out_map_black_24dp = 2131625878;
  
  public static final int ic_zoom_out_map_white_24dp = 2131625879;
  
  public static final int ic_zoom_out_white_24dp = 2131625880;
  
  /**
   * The "ico_" prefix sorts after every "ic_" name, because the underscore character ranks below a
   * lowercase letter, so these three entries follow the last "ic_" constant at 2131625880 and take
   * 2131625881 to 2131625883.
   */
  public static final int ico_dialogx_error = 2131625881;
  
  public static final int ico_dialogx_success = 2131625882;
  
  public static final int ico_dialogx_warning = 2131625883;
  
  /**
   * These selection images follow straight on from the previous group, running from 2131625884 to
   * 2131625890. The value order is alphabetical, so it says nothing about which style goes with
   * which, and code choosing among them has to use the field names.
   */
  public static final int img_dialogx_bottom_menu_ios_item_selection = 2131625884;
  
  public static final int img_dialogx_bottom_menu_kongzue_item_selection = 2131625885;
  
  public static final int img_dialogx_bottom_menu_material_item_multi_selection = 2131625886;
  
  public static final int img_dialogx_bottom_menu_material_item_non_multi_select = 2131625887;
  
  public static final int img_dialogx_bottom_menu_material_item_non_select = 2131625888;
  
  public static final int img_dialogx_bottom_menu_material_item_selection = 2131625889;
  
  public static final int img_dialogx_bottom_menu_miui_item_selection = 2131625890;
  
  /**
   * "img_drawable" sorts after "img_dialogx" because "r" ranks above "i" at the fifth character,
   * so this entry takes 2131625891 right after the last selection image.
   */
  public static final int img_drawable_down = 2131625891;
  
  /**
   * The dark and light variants are adjacent because only their last word differs, and "dark"
   * sorts before "light", giving 2131625892 and 2131625893.
   */
  public static final int img_progress_ios_dark = 2131625892;
  
  public static final int img_progress_ios_light = 2131625893;
  
  /**
   * The value jumps by 49 from the previous constant (2131625893 to 2131625942), the largest break
   * in this class. This is one more reason never to compute a resource number from a position or a
   * neighbour.
   */
  public static final int logo = 2131625942;
  
  /**
   * The remaining entries extend the previous name with more letters, and a shorter name sorts
   * before any longer one that begins with it, so they take 2131625943, 2131625944 and 2131625945
   * in order of length.
   */
  public static final int logo_bk = 2131625943;
  
  public static final int logo_bkk = 2131625944;
  
  /**
   * This is the last constant and holds the largest value in the class, 2131625945, still well
   * inside the positive int range, so it can be passed anywhere an int identifier is expected
   * without overflow.
   */
  public static final int logo_bkkk = 2131625945;
}
