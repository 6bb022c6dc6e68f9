/*
 * Holds one int constant per mipmap image resource, so code and layouts can name an image by a
 * fixed number rather than by file path. No method, instance state or call order exists: every
 * member is a public static final int set to a literal, so the class is only read. Each value
 * follows the platform's packed resource-ID layout: 0x7f in the top byte, 0x0e in the next byte
 * and a 16-bit entry index in the low half. The index rises by one per field in name order, from
 * 0x0000 on the first field to 0x07ef on the last.
 */
package com.ss.minikt;

/**
 * Declared final and given no explicit constructor, so the language supplies an implicit public
 * no-argument one; since every member is static, an instance would carry nothing and callers reach
 * the fields through the class name.
 */
public final class R$mipmap {
  /**
   * First entry, index 0; as a decimal int, 0x7f0e0000 is 127*16777216 + 14*65536 = 2131623936. A
   * static final int with a literal initializer is a compile-time constant, so the compiler copies
   * the number into every class that reads it, and a changed value reaches those classes only when
   * they are recompiled.
   */
  public static final int ic_3d_rotation_black_24dp = 0x7f0e0000;

  /**
   * Being compile-time constants, these fields can serve as case labels in a switch over an image
   * id. The two color variants of one icon always differ by exactly one here (0x0000 and 0x0001),
   * because "black" sorts before "white".
   */
  public static final int ic_3d_rotation_white_24dp = 0x7f0e0001;

  /**
   * Has no color or size suffix, unlike its neighbours, yet still takes the next index, 0x0002.
   * Order here is by raw character code, so "ic_3d..." ('3') comes before "ic_about..." ('a'), and
   * "ic_ab" comes before "ic_ac".
   */
  public static final int ic_about_us = 0x7f0e0002;

  /**
   * Index 0x0003. From here the table mostly runs in black/white pairs, so for a pair the white id
   * is the black id plus one, but only where no other name sorts between the two.
   */
  public static final int ic_ac_unit_black_24dp = 0x7f0e0003;

  public static final int ic_ac_unit_white_24dp = 0x7f0e0004;

  public static final int ic_access_alarm_black_24dp = 0x7f0e0005;

  public static final int ic_access_alarm_white_24dp = 0x7f0e0006;

  public static final int ic_access_alarms_black_24dp = 0x7f0e0007;

  public static final int ic_access_alarms_white_24dp = 0x7f0e0008;

  public static final int ic_access_time_black_24dp = 0x7f0e0009;

  public static final int ic_access_time_white_24dp = 0x7f0e000a;

  public static final int ic_accessibility_black_24dp = 0x7f0e000b;

  public static final int ic_accessibility_white_24dp = 0x7f0e000c;

  public static final int ic_accessible_black_24dp = 0x7f0e000d;

  public static final int ic_accessible_white_24dp = 0x7f0e000e;

  /**
   * This black variant is 0x000f, but its white partner is 0x0012, not 0x0010: the two "_wallet_"
   * names at 0x0010 and 0x0011 sort between them because "_wa" comes before "_wh".
   */
  public static final int ic_account_balance_black_24dp = 0x7f0e000f;

  public static final int ic_account_balance_wallet_black_24dp = 0x7f0e0010;

  public static final int ic_account_balance_wallet_white_24dp = 0x7f0e0011;

  public static final int ic_account_balance_white_24dp = 0x7f0e0012;

  /**
   * Index 0x0013; box black and white are adjacent here because no longer name shares the
   * "ic_account_box_" prefix.
   */
  public static final int ic_account_box_black_24dp = 0x7f0e0013;

  public static final int ic_account_box_white_24dp = 0x7f0e0014;

  public static final int ic_account_circle_black_24dp = 0x7f0e0015;

  public static final int ic_account_circle_white_24dp = 0x7f0e0016;

  /**
   * Index 0x0017. Adjacent entries never share a value, so within this class an id maps back to
   * exactly one field name.
   */
  public static final int ic_adb_black_24dp = 0x7f0e0017;

  public static final int ic_adb_white_24dp = 0x7f0e0018;

  public static final int ic_add_a_photo_black_24dp = 0x7f0e0019;

  public static final int ic_add_a_photo_white_24dp = 0x7f0e001a;

  public static final int ic_add_alarm_black_24dp = 0x7f0e001b;

  public static final int ic_add_alarm_white_24dp = 0x7f0e001c;

  public static final int ic_add_alert_black_24dp = 0x7f0e001d;

  public static final int ic_add_alert_white_24dp = 0x7f0e001e;

  /**
   * Index 0x001f. The plain "ic_add" pair is split far apart: black sits here, ahead of
   * "ic_add_box_..." ("bl" before "bo"), while "ic_add_white_24dp" lands at 0x002e, after every
   * "ic_add_" name whose next letter comes before 'w'.
   */
  public static final int ic_add_black_24dp = 0x7f0e001f;

  public static final int ic_add_box_black_24dp = 0x7f0e0020;

  public static final int ic_add_box_white_24dp = 0x7f0e0021;

  /**
   * Circle black at 0x0022 and circle white at 0x0025 are three apart, because both "outline"
   * variants (0x0023, 0x0024) sort between "_circle_black" and "_circle_white".
   */
  public static final int ic_add_circle_black_24dp = 0x7f0e0022;

  public static final int ic_add_circle_outline_black_24dp = 0x7f0e0023;

  public static final int ic_add_circle_outline_white_24dp = 0x7f0e0024;

  public static final int ic_add_circle_white_24dp = 0x7f0e0025;

  public static final int ic_add_location_black_24dp = 0x7f0e0026;

  public static final int ic_add_location_white_24dp = 0x7f0e0027;

  public static final int ic_add_shopping_cart_black_24dp = 0x7f0e0028;

  public static final int ic_add_shopping_cart_white_24dp = 0x7f0e0029;

  public static final int ic_add_to_photos_black_24dp = 0x7f0e002a;

  public static final int ic_add_to_photos_white_24dp = 0x7f0e002b;

  public static final int ic_add_to_queue_black_24dp = 0x7f0e002c;

  public static final int ic_add_to_queue_white_24dp = 0x7f0e002d;

  /**
   * Index 0x002e, the far end of the "ic_add" group begun at 0x001f: 0x2e - 0x1f = 15 entries lie
   * between the plain black and white variants.
   */
  public static final int ic_add_white_24dp = 0x7f0e002e;

  public static final int ic_adjust_black_24dp = 0x7f0e002f;

  public static final int ic_adjust_white_24dp = 0x7f0e0030;

  /**
   * Index 0x0031. "flat_angled" precedes plain "flat" because '_' after "flat" is compared against
   * "a" in "angled"... here "flat_a" versus "flat_b" decides it, so angled black and white (0x31,
   * 0x32) come before flat black and white (0x33, 0x34).
   */
  public static final int ic_airline_seat_flat_angled_black_24dp = 0x7f0e0031;

  public static final int ic_airline_seat_flat_angled_white_24dp = 0x7f0e0032;

  public static final int ic_airline_seat_flat_black_24dp = 0x7f0e0033;

  public static final int ic_airline_seat_flat_white_24dp = 0x7f0e0034;

  public static final int ic_airline_seat_individual_suite_black_24dp = 0x7f0e0035;

  public static final int ic_airline_seat_individual_suite_white_24dp = 0x7f0e0036;

  public static final int ic_airline_seat_legroom_extra_black_24dp = 0x7f0e0037;

  public static final int ic_airline_seat_legroom_extra_white_24dp = 0x7f0e0038;

  public static final int ic_airline_seat_legroom_normal_black_24dp = 0x7f0e0039;

  public static final int ic_airline_seat_legroom_normal_white_24dp = 0x7f0e003a;

  public static final int ic_airline_seat_legroom_reduced_black_24dp = 0x7f0e003b;

  public static final int ic_airline_seat_legroom_reduced_white_24dp = 0x7f0e003c;

  public static final int ic_airline_seat_recline_extra_black_24dp = 0x7f0e003d;

  public static final int ic_airline_seat_recline_extra_white_24dp = 0x7f0e003e;

  public static final int ic_airline_seat_recline_normal_black_24dp = 0x7f0e003f;

  public static final int ic_airline_seat_recline_normal_white_24dp = 0x7f0e0040;

  /**
   * Index 0x0041; "active" sorts before "inactive", so the active pair takes 0x41 and 0x42 and the
   * inactive pair takes 0x43 and 0x44.
   */
  public static final int ic_airplanemode_active_black_24dp = 0x7f0e0041;

  public static final int ic_airplanemode_active_white_24dp = 0x7f0e0042;

  public static final int ic_airplanemode_inactive_black_24dp = 0x7f0e0043;

  public static final int ic_airplanemode_inactive_white_24dp = 0x7f0e0044;

  public static final int ic_airplay_black_24dp = 0x7f0e0045;

  public static final int ic_airplay_white_24dp = 0x7f0e0046;

  public static final int ic_airport_shuttle_black_24dp = 0x7f0e0047;

  public static final int ic_airport_shuttle_white_24dp = 0x7f0e0048;

  /**
   * Index 0x0049. "alarm_add" and the plain "alarm_black" straddle each other: alarm_add black and
   * white are 0x49 and 0x4a, plain alarm black is 0x4b, and plain alarm white falls to 0x50 after
   * the "off" and "on" pairs.
   */
  public static final int ic_alarm_add_black_24dp = 0x7f0e0049;

  public static final int ic_alarm_add_white_24dp = 0x7f0e004a;

  public static final int ic_alarm_black_24dp = 0x7f0e004b;

  public static final int ic_alarm_off_black_24dp = 0x7f0e004c;

  public static final int ic_alarm_off_white_24dp = 0x7f0e004d;

  public static final int ic_alarm_on_black_24dp = 0x7f0e004e;

  public static final int ic_alarm_on_white_24dp = 0x7f0e004f;

  public static final int ic_alarm_white_24dp = 0x7f0e0050;

  public static final int ic_album_black_24dp = 0x7f0e0051;

  public static final int ic_album_white_24dp = 0x7f0e0052;

  public static final int ic_all_inclusive_black_24dp = 0x7f0e0053;

  public static final int ic_all_inclusive_white_24dp = 0x7f0e0054;

  public static final int ic_all_out_black_24dp = 0x7f0e0055;

  public static final int ic_all_out_white_24dp = 0x7f0e0056;

  /**
   * Index 0x0057; each entry's number is fixed only by its position in this sorted table, so the
   * same image under another name would get another number.
   */
  public static final int ic_android_black_24dp = 0x7f0e0057;

  public static final int ic_android_white_24dp = 0x7f0e0058;

  public static final int ic_announcement_black_24dp = 0x7f0e0059;

  public static final int ic_announcement_white_24dp = 0x7f0e005a;

  public static final int ic_apps_black_24dp = 0x7f0e005b;

  public static final int ic_apps_white_24dp = 0x7f0e005c;

  public static final int ic_archive_black_24dp = 0x7f0e005d;

  public static final int ic_archive_white_24dp = 0x7f0e005e;

  /**
   * The only triple-size group here: each color has 18dp, 24dp and 36dp variants, ordered as text
   * ("18" < "24" < "36"), giving black 0x5f to 0x61 and white 0x62 to 0x64.
   */
  public static final int ic_arrow_back_black_18dp = 0x7f0e005f;

  public static final int ic_arrow_back_black_24dp = 0x7f0e0060;

  public static final int ic_arrow_back_black_36dp = 0x7f0e0061;

  public static final int ic_arrow_back_white_18dp = 0x7f0e0062;

  public static final int ic_arrow_back_white_24dp = 0x7f0e0063;

  public static final int ic_arrow_back_white_36dp = 0x7f0e0064;

  /**
   * Index 0x0065, directly after the six back-arrow variants end at 0x0064.
   */
  public static final int ic_arrow_downward_black_24dp = 0x7f0e0065;

  public static final int ic_arrow_downward_white_24dp = 0x7f0e0066;

  /**
   * The drop-down pair is split: black at 0x0067 and white at 0x006a, with both "_circle_"
   * variants (0x68, 0x69) between them.
   */
  public static final int ic_arrow_drop_down_black_24dp = 0x7f0e0067;

  public static final int ic_arrow_drop_down_circle_black_24dp = 0x7f0e0068;

  public static final int ic_arrow_drop_down_circle_white_24dp = 0x7f0e0069;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f0e006a;

  public static final int ic_arrow_drop_up_black_24dp = 0x7f0e006b;

  public static final int ic_arrow_drop_up_white_24dp = 0x7f0e006c;

  public static final int ic_arrow_forward_black_24dp = 0x7f0e006d;

  public static final int ic_arrow_forward_white_24dp = 0x7f0e006e;

  public static final int ic_arrow_upward_black_24dp = 0x7f0e006f;

  public static final int ic_arrow_upward_white_24dp = 0x7f0e0070;

  public static final int ic_art_track_black_24dp = 0x7f0e0071;

  public static final int ic_art_track_white_24dp = 0x7f0e0072;

  public static final int ic_aspect_ratio_black_24dp = 0x7f0e0073;

  public static final int ic_aspect_ratio_white_24dp = 0x7f0e0074;

  public static final int ic_assessment_black_24dp = 0x7f0e0075;

  public static final int ic_assessment_white_24dp = 0x7f0e0076;

  /**
   * Index 0x0077; plain "assignment" black and white are 0x77 and 0x82, with ten "assignment_*"
   * variants filling 0x78 through 0x81.
   */
  public static final int ic_assignment_black_24dp = 0x7f0e0077;

  public static final int ic_assignment_ind_black_24dp = 0x7f0e0078;

  public static final int ic_assignment_ind_white_24dp = 0x7f0e0079;

  public static final int ic_assignment_late_black_24dp = 0x7f0e007a;

  public static final int ic_assignment_late_white_24dp = 0x7f0e007b;

  public static final int ic_assignment_return_black_24dp = 0x7f0e007c;

  public static final int ic_assignment_return_white_24dp = 0x7f0e007d;

  public static final int ic_assignment_returned_black_24dp = 0x7f0e007e;

  public static final int ic_assignment_returned_white_24dp = 0x7f0e007f;

  public static final int ic_assignment_turned_in_black_24dp = 0x7f0e0080;

  public static final int ic_assignment_turned_in_white_24dp = 0x7f0e0081;

  public static final int ic_assignment_white_24dp = 0x7f0e0082;

  /**
   * Index 0x0083; assistant black and white (0x83 and 0x86) surround the two "assistant_photo"
   * entries.
   */
  public static final int ic_assistant_black_24dp = 0x7f0e0083;

  public static final int ic_assistant_photo_black_24dp = 0x7f0e0084;

  public static final int ic_assistant_photo_white_24dp = 0x7f0e0085;

  public static final int ic_assistant_white_24dp = 0x7f0e0086;

  public static final int ic_attach_file_black_24dp = 0x7f0e0087;

  public static final int ic_attach_file_white_24dp = 0x7f0e0088;

  public static final int ic_attach_money_black_24dp = 0x7f0e0089;

  public static final int ic_attach_money_white_24dp = 0x7f0e008a;

  public static final int ic_attachment_black_24dp = 0x7f0e008b;

  public static final int ic_attachment_white_24dp = 0x7f0e008c;

  public static final int ic_audiotrack_black_24dp = 0x7f0e008d;

  public static final int ic_audiotrack_white_24dp = 0x7f0e008e;

  public static final int ic_autorenew_black_24dp = 0x7f0e008f;

  public static final int ic_autorenew_white_24dp = 0x7f0e0090;

  public static final int ic_av_timer_black_24dp = 0x7f0e0091;

  public static final int ic_av_timer_white_24dp = 0x7f0e0092;

  public static final int ic_backspace_black_24dp = 0x7f0e0093;

  public static final int ic_backspace_white_24dp = 0x7f0e0094;

  public static final int ic_backup_black_24dp = 0x7f0e0095;

  public static final int ic_backup_white_24dp = 0x7f0e0096;

  /**
   * Battery level suffixes compare as text, but all are two digits here, so 20, 30, 50, 60, 80, 90
   * also come out in numeric order, from 0x97 to 0xa2 as black/white pairs.
   */
  public static final int ic_battery_20_black_24dp = 0x7f0e0097;

  public static final int ic_battery_20_white_24dp = 0x7f0e0098;

  public static final int ic_battery_30_black_24dp = 0x7f0e0099;

  public static final int ic_battery_30_white_24dp = 0x7f0e009a;

  public static final int ic_battery_50_black_24dp = 0x7f0e009b;

  public static final int ic_battery_50_white_24dp = 0x7f0e009c;

  public static final int ic_battery_60_black_24dp = 0x7f0e009d;

  public static final int ic_battery_60_white_24dp = 0x7f0e009e;

  public static final int ic_battery_80_black_24dp = 0x7f0e009f;

  public static final int ic_battery_80_white_24dp = 0x7f0e00a0;

  public static final int ic_battery_90_black_24dp = 0x7f0e00a1;

  public static final int ic_battery_90_white_24dp = 0x7f0e00a2;

  public static final int ic_battery_alert_black_24dp = 0x7f0e00a3;

  public static final int ic_battery_alert_white_24dp = 0x7f0e00a4;

  /**
   * Index 0x00a5; the "charging_" levels follow all plain levels because "_c" comes after "_9" and
   * "_a" in character order.
   */
  public static final int ic_battery_charging_20_black_24dp = 0x7f0e00a5;

  public static final int ic_battery_charging_20_white_24dp = 0x7f0e00a6;

  public static final int ic_battery_charging_30_black_24dp = 0x7f0e00a7;

  public static final int ic_battery_charging_30_white_24dp = 0x7f0e00a8;

  public static final int ic_battery_charging_50_black_24dp = 0x7f0e00a9;

  public static final int ic_battery_charging_50_white_24dp = 0x7f0e00aa;

  public static final int ic_battery_charging_60_black_24dp = 0x7f0e00ab;

  public static final int ic_battery_charging_60_white_24dp = 0x7f0e00ac;

  public static final int ic_battery_charging_80_black_24dp = 0x7f0e00ad;

  public static final int ic_battery_charging_80_white_24dp = 0x7f0e00ae;

  public static final int ic_battery_charging_90_black_24dp = 0x7f0e00af;

  public static final int ic_battery_charging_90_white_24dp = 0x7f0e00b0;

  /**
   * Index 0x00b1; "charging_full" comes after "charging_90" because letters sort after digits.
   */
  public static final int ic_battery_charging_full_black_24dp = 0x7f0e00b1;

  public static final int ic_battery_charging_full_white_24dp = 0x7f0e00b2;

  public static final int ic_battery_full_black_24dp = 0x7f0e00b3;

  public static final int ic_battery_full_white_24dp = 0x7f0e00b4;

  public static final int ic_battery_std_black_24dp = 0x7f0e00b5;

  public static final int ic_battery_std_white_24dp = 0x7f0e00b6;

  public static final int ic_battery_unknown_black_24dp = 0x7f0e00b7;

  public static final int ic_battery_unknown_white_24dp = 0x7f0e00b8;

  public static final int ic_beach_access_black_24dp = 0x7f0e00b9;

  public static final int ic_beach_access_white_24dp = 0x7f0e00ba;

  public static final int ic_beenhere_black_24dp = 0x7f0e00bb;

  public static final int ic_beenhere_white_24dp = 0x7f0e00bc;

  public static final int ic_block_black_24dp = 0x7f0e00bd;

  public static final int ic_block_white_24dp = 0x7f0e00be;

  public static final int ic_bluetooth_audio_black_24dp = 0x7f0e00bf;

  public static final int ic_bluetooth_audio_white_24dp = 0x7f0e00c0;

  /**
   * Plain bluetooth black at 0x00c1 and white at 0x00c8 lie seven apart, with the "connected",
   * "disabled" and "searching" pairs between them.
   */
  public static final int ic_bluetooth_black_24dp = 0x7f0e00c1;

  public static final int ic_bluetooth_connected_black_24dp = 0x7f0e00c2;

  public static final int ic_bluetooth_connected_white_24dp = 0x7f0e00c3;

  public static final int ic_bluetooth_disabled_black_24dp = 0x7f0e00c4;

  public static final int ic_bluetooth_disabled_white_24dp = 0x7f0e00c5;

  public static final int ic_bluetooth_searching_black_24dp = 0x7f0e00c6;

  public static final int ic_bluetooth_searching_white_24dp = 0x7f0e00c7;

  public static final int ic_bluetooth_white_24dp = 0x7f0e00c8;

  public static final int ic_blur_circular_black_24dp = 0x7f0e00c9;

  public static final int ic_blur_circular_white_24dp = 0x7f0e00ca;

  public static final int ic_blur_linear_black_24dp = 0x7f0e00cb;

  public static final int ic_blur_linear_white_24dp = 0x7f0e00cc;

  public static final int ic_blur_off_black_24dp = 0x7f0e00cd;

  public static final int ic_blur_off_white_24dp = 0x7f0e00ce;

  public static final int ic_blur_on_black_24dp = 0x7f0e00cf;

  public static final int ic_blur_on_white_24dp = 0x7f0e00d0;

  /**
   * Index 0x00d1. Any id in 0x7f0e0000..0x7f0e07ef fits in a positive Java int, since the top byte
   * 0x7f leaves the sign bit clear.
   */
  public static final int ic_book_black_24dp = 0x7f0e00d1;

  public static final int ic_book_white_24dp = 0x7f0e00d2;

  public static final int ic_bookmark_black_24dp = 0x7f0e00d3;

  public static final int ic_bookmark_border_black_24dp = 0x7f0e00d4;

  public static final int ic_bookmark_border_white_24dp = 0x7f0e00d5;

  public static final int ic_bookmark_white_24dp = 0x7f0e00d6;

  /**
   * Index 0x00d7, start of the border group, which runs in black/white pairs up to 0x00ee.
   */
  public static final int ic_border_all_black_24dp = 0x7f0e00d7;

  public static final int ic_border_all_white_24dp = 0x7f0e00d8;

  public static final int ic_border_bottom_black_24dp = 0x7f0e00d9;

  public static final int ic_border_bottom_white_24dp = 0x7f0e00da;

  public static final int ic_border_clear_black_24dp = 0x7f0e00db;

  public static final int ic_border_clear_white_24dp = 0x7f0e00dc;

  public static final int ic_border_color_black_24dp = 0x7f0e00dd;

  public static final int ic_border_color_white_24dp = 0x7f0e00de;

  public static final int ic_border_horizontal_black_24dp = 0x7f0e00df;

  public static final int ic_border_horizontal_white_24dp = 0x7f0e00e0;

  public static final int ic_border_inner_black_24dp = 0x7f0e00e1;

  public static final int ic_border_inner_white_24dp = 0x7f0e00e2;

  public static final int ic_border_left_black_24dp = 0x7f0e00e3;

  public static final int ic_border_left_white_24dp = 0x7f0e00e4;

  public static final int ic_border_outer_black_24dp = 0x7f0e00e5;

  public static final int ic_border_outer_white_24dp = 0x7f0e00e6;

  public static final int ic_border_right_black_24dp = 0x7f0e00e7;

  public static final int ic_border_right_white_24dp = 0x7f0e00e8;

  public static final int ic_border_style_black_24dp = 0x7f0e00e9;

  public static final int ic_border_style_white_24dp = 0x7f0e00ea;

  public static final int ic_border_top_black_24dp = 0x7f0e00eb;

  public static final int ic_border_top_white_24dp = 0x7f0e00ec;

  public static final int ic_border_vertical_black_24dp = 0x7f0e00ed;

  public static final int ic_border_vertical_white_24dp = 0x7f0e00ee;

  public static final int ic_branding_watermark_black_24dp = 0x7f0e00ef;

  public static final int ic_branding_watermark_white_24dp = 0x7f0e00f0;

  /**
   * The numbered brightness pairs run 1 to 7 at 0xf1 through 0xfe, two ids per level, so level n
   * black is 0xf1 + 2*(n-1); level 7 black gives 0xf1 + 12 = 0xfd.
   */
  public static final int ic_brightness_1_black_24dp = 0x7f0e00f1;

  public static final int ic_brightness_1_white_24dp = 0x7f0e00f2;

  public static final int ic_brightness_2_black_24dp = 0x7f0e00f3;

  public static final int ic_brightness_2_white_24dp = 0x7f0e00f4;

  public static final int ic_brightness_3_black_24dp = 0x7f0e00f5;

  public static final int ic_brightness_3_white_24dp = 0x7f0e00f6;

  public static final int ic_brightness_4_black_24dp = 0x7f0e00f7;

  public static final int ic_brightness_4_white_24dp = 0x7f0e00f8;

  public static final int ic_brightness_5_black_24dp = 0x7f0e00f9;

  public static final int ic_brightness_5_white_24dp = 0x7f0e00fa;

  public static final int ic_brightness_6_black_24dp = 0x7f0e00fb;

  public static final int ic_brightness_6_white_24dp = 0x7f0e00fc;

  public static final int ic_brightness_7_black_24dp = 0x7f0e00fd;

  public static final int ic_brightness_7_white_24dp = 0x7f0e00fe;

  /**
   * Index 0x00ff; the next entry crosses into 0x0100, so the entry index spans the full low 16
   * bits and is not limited to one byte.
   */
  public static final int ic_brightness_auto_black_24dp = 0x7f0e00ff;

  /**
   * Index 0x0100, i.e. the 257th entry (256 decimal, counting from zero).
   */
  public static final int ic_brightness_auto_white_24dp = 0x7f0e0100;

  public static final int ic_brightness_high_black_24dp = 0x7f0e0101;

  public static final int ic_brightness_high_white_24dp = 0x7f0e0102;

  public static final int ic_brightness_low_black_24dp = 0x7f0e0103;

  public static final int ic_brightness_low_white_24dp = 0x7f0e0104;

  public static final int ic_brightness_medium_black_24dp = 0x7f0e0105;

  public static final int ic_brightness_medium_white_24dp = 0x7f0e0106;

  public static final int ic_broken_image_black_24dp = 0x7f0e0107;

  public static final int ic_broken_image_white_24dp = 0x7f0e0108;

  public static final int ic_brush_black_24dp = 0x7f0e0109;

  public static final int ic_brush_white_24dp = 0x7f0e010a;

  public static final int ic_bubble_chart_black_24dp = 0x7f0e010b;

  public static final int ic_bubble_chart_white_24dp = 0x7f0e010c;

  public static final int ic_bug_report_black_24dp = 0x7f0e010d;

  public static final int ic_bug_report_white_24dp = 0x7f0e010e;

  public static final int ic_build_black_24dp = 0x7f0e010f;

  public static final int ic_build_white_24dp = 0x7f0e0110;

  public static final int ic_burst_mode_black_24dp = 0x7f0e0111;

  public static final int ic_burst_mode_white_24dp = 0x7f0e0112;

  /**
   * Plain business black (0x113) and white (0x116) are split by the "business_center" pair.
   */
  public static final int ic_business_black_24dp = 0x7f0e0113;

  public static final int ic_business_center_black_24dp = 0x7f0e0114;

  public static final int ic_business_center_white_24dp = 0x7f0e0115;

  public static final int ic_business_white_24dp = 0x7f0e0116;

  public static final int ic_cached_black_24dp = 0x7f0e0117;

  public static final int ic_cached_white_24dp = 0x7f0e0118;

  public static final int ic_cake_black_24dp = 0x7f0e0119;

  public static final int ic_cake_white_24dp = 0x7f0e011a;

  /**
   * Index 0x011b; plain "call" black is here and its white partner is 0x012c, 17 entries later,
   * after every "call_*" name.
   */
  public static final int ic_call_black_24dp = 0x7f0e011b;

  public static final int ic_call_end_black_24dp = 0x7f0e011c;

  public static final int ic_call_end_white_24dp = 0x7f0e011d;

  public static final int ic_call_made_black_24dp = 0x7f0e011e;

  public static final int ic_call_made_white_24dp = 0x7f0e011f;

  public static final int ic_call_merge_black_24dp = 0x7f0e0120;

  public static final int ic_call_merge_white_24dp = 0x7f0e0121;

  public static final int ic_call_missed_black_24dp = 0x7f0e0122;

  public static final int ic_call_missed_outgoing_black_24dp = 0x7f0e0123;

  public static final int ic_call_missed_outgoing_white_24dp = 0x7f0e0124;

  public static final int ic_call_missed_white_24dp = 0x7f0e0125;

  public static final int ic_call_received_black_24dp = 0x7f0e0126;

  public static final int ic_call_received_white_24dp = 0x7f0e0127;

  public static final int ic_call_split_black_24dp = 0x7f0e0128;

  public static final int ic_call_split_white_24dp = 0x7f0e0129;

  public static final int ic_call_to_action_black_24dp = 0x7f0e012a;

  public static final int ic_call_to_action_white_24dp = 0x7f0e012b;

  public static final int ic_call_white_24dp = 0x7f0e012c;

  /**
   * Index 0x012d; "camera_alt" sorts before plain "camera_black" since "_a" comes before "_b", so
   * plain camera black lands at 0x012f.
   */
  public static final int ic_camera_alt_black_24dp = 0x7f0e012d;

  public static final int ic_camera_alt_white_24dp = 0x7f0e012e;

  public static final int ic_camera_black_24dp = 0x7f0e012f;

  public static final int ic_camera_enhance_black_24dp = 0x7f0e0130;

  public static final int ic_camera_enhance_white_24dp = 0x7f0e0131;

  public static final int ic_camera_front_black_24dp = 0x7f0e0132;

  public static final int ic_camera_front_white_24dp = 0x7f0e0133;

  public static final int ic_camera_rear_black_24dp = 0x7f0e0134;

  public static final int ic_camera_rear_white_24dp = 0x7f0e0135;

  public static final int ic_camera_roll_black_24dp = 0x7f0e0136;

  public static final int ic_camera_roll_white_24dp = 0x7f0e0137;

  public static final int ic_camera_white_24dp = 0x7f0e0138;

  public static final int ic_cancel_black_24dp = 0x7f0e0139;

  public static final int ic_cancel_white_24dp = 0x7f0e013a;

  public static final int ic_card_giftcard_black_24dp = 0x7f0e013b;

  public static final int ic_card_giftcard_white_24dp = 0x7f0e013c;

  public static final int ic_card_membership_black_24dp = 0x7f0e013d;

  public static final int ic_card_membership_white_24dp = 0x7f0e013e;

  public static final int ic_card_travel_black_24dp = 0x7f0e013f;

  public static final int ic_card_travel_white_24dp = 0x7f0e0140;

  public static final int ic_casino_black_24dp = 0x7f0e0141;

  public static final int ic_casino_white_24dp = 0x7f0e0142;

  /**
   * Index 0x0143; cast black and white (0x143, 0x146) surround the two "cast_connected" entries.
   */
  public static final int ic_cast_black_24dp = 0x7f0e0143;

  public static final int ic_cast_connected_black_24dp = 0x7f0e0144;

  public static final int ic_cast_connected_white_24dp = 0x7f0e0145;

  public static final int ic_cast_white_24dp = 0x7f0e0146;

  public static final int ic_center_focus_strong_black_24dp = 0x7f0e0147;

  public static final int ic_center_focus_strong_white_24dp = 0x7f0e0148;

  public static final int ic_center_focus_weak_black_24dp = 0x7f0e0149;

  public static final int ic_center_focus_weak_white_24dp = 0x7f0e014a;

  public static final int ic_change_history_black_24dp = 0x7f0e014b;

  public static final int ic_change_history_white_24dp = 0x7f0e014c;

  /**
   * Index 0x014d; plain chat black (0x14d) and white (0x152) surround four "chat_bubble" entries.
   */
  public static final int ic_chat_black_24dp = 0x7f0e014d;

  public static final int ic_chat_bubble_black_24dp = 0x7f0e014e;

  public static final int ic_chat_bubble_outline_black_24dp = 0x7f0e014f;

  public static final int ic_chat_bubble_outline_white_24dp = 0x7f0e0150;

  public static final int ic_chat_bubble_white_24dp = 0x7f0e0151;

  public static final int ic_chat_white_24dp = 0x7f0e0152;

  /**
   * Index 0x0153; plain check white falls to 0x015a, after the box and circle variants.
   */
  public static final int ic_check_black_24dp = 0x7f0e0153;

  public static final int ic_check_box_black_24dp = 0x7f0e0154;

  public static final int ic_check_box_outline_blank_black_24dp = 0x7f0e0155;

  public static final int ic_check_box_outline_blank_white_24dp = 0x7f0e0156;

  public static final int ic_check_box_white_24dp = 0x7f0e0157;

  public static final int ic_check_circle_black_24dp = 0x7f0e0158;

  public static final int ic_check_circle_white_24dp = 0x7f0e0159;

  public static final int ic_check_white_24dp = 0x7f0e015a;

  public static final int ic_chevron_left_black_24dp = 0x7f0e015b;

  public static final int ic_chevron_left_white_24dp = 0x7f0e015c;

  public static final int ic_chevron_right_black_24dp = 0x7f0e015d;

  public static final int ic_chevron_right_white_24dp = 0x7f0e015e;

  public static final int ic_child_care_black_24dp = 0x7f0e015f;

  public static final int ic_child_care_white_24dp = 0x7f0e0160;

  public static final int ic_child_friendly_black_24dp = 0x7f0e0161;

  public static final int ic_child_friendly_white_24dp = 0x7f0e0162;

  public static final int ic_chrome_reader_mode_black_24dp = 0x7f0e0163;

  public static final int ic_chrome_reader_mode_white_24dp = 0x7f0e0164;

  public static final int ic_class_black_24dp = 0x7f0e0165;

  public static final int ic_class_white_24dp = 0x7f0e0166;

  public static final int ic_clear_all_black_24dp = 0x7f0e0167;

  public static final int ic_clear_all_white_24dp = 0x7f0e0168;

  public static final int ic_clear_black_24dp = 0x7f0e0169;

  public static final int ic_clear_white_24dp = 0x7f0e016a;

  public static final int ic_close_black_24dp = 0x7f0e016b;

  public static final int ic_close_white_24dp = 0x7f0e016c;

  public static final int ic_closed_caption_black_24dp = 0x7f0e016d;

  public static final int ic_closed_caption_white_24dp = 0x7f0e016e;

  /**
   * Index 0x016f; plain cloud white sits at 0x017c, after twelve "cloud_*" entries.
   */
  public static final int ic_cloud_black_24dp = 0x7f0e016f;

  public static final int ic_cloud_circle_black_24dp = 0x7f0e0170;

  public static final int ic_cloud_circle_white_24dp = 0x7f0e0171;

  public static final int ic_cloud_done_black_24dp = 0x7f0e0172;

  public static final int ic_cloud_done_white_24dp = 0x7f0e0173;

  public static final int ic_cloud_download_black_24dp = 0x7f0e0174;

  public static final int ic_cloud_download_white_24dp = 0x7f0e0175;

  public static final int ic_cloud_off_black_24dp = 0x7f0e0176;

  public static final int ic_cloud_off_white_24dp = 0x7f0e0177;

  public static final int ic_cloud_queue_black_24dp = 0x7f0e0178;

  public static final int ic_cloud_queue_white_24dp = 0x7f0e0179;

  public static final int ic_cloud_upload_black_24dp = 0x7f0e017a;

  public static final int ic_cloud_upload_white_24dp = 0x7f0e017b;

  public static final int ic_cloud_white_24dp = 0x7f0e017c;

  public static final int ic_code_black_24dp = 0x7f0e017d;

  public static final int ic_code_white_24dp = 0x7f0e017e;

  public static final int ic_collections_black_24dp = 0x7f0e017f;

  public static final int ic_collections_bookmark_black_24dp = 0x7f0e0180;

  public static final int ic_collections_bookmark_white_24dp = 0x7f0e0181;

  public static final int ic_collections_white_24dp = 0x7f0e0182;

  public static final int ic_color_lens_black_24dp = 0x7f0e0183;

  public static final int ic_color_lens_white_24dp = 0x7f0e0184;

  public static final int ic_colorize_black_24dp = 0x7f0e0185;

  public static final int ic_colorize_white_24dp = 0x7f0e0186;

  public static final int ic_comment_black_24dp = 0x7f0e0187;

  public static final int ic_comment_white_24dp = 0x7f0e0188;

  public static final int ic_compare_arrows_black_24dp = 0x7f0e0189;

  public static final int ic_compare_arrows_white_24dp = 0x7f0e018a;

  public static final int ic_compare_black_24dp = 0x7f0e018b;

  public static final int ic_compare_white_24dp = 0x7f0e018c;

  public static final int ic_computer_black_24dp = 0x7f0e018d;

  public static final int ic_computer_white_24dp = 0x7f0e018e;

  public static final int ic_confirmation_number_black_24dp = 0x7f0e018f;

  public static final int ic_confirmation_number_white_24dp = 0x7f0e0190;

  public static final int ic_contact_mail_black_24dp = 0x7f0e0191;

  public static final int ic_contact_mail_white_24dp = 0x7f0e0192;

  public static final int ic_contact_phone_black_24dp = 0x7f0e0193;

  public static final int ic_contact_phone_white_24dp = 0x7f0e0194;

  public static final int ic_contacts_black_24dp = 0x7f0e0195;

  public static final int ic_contacts_white_24dp = 0x7f0e0196;

  public static final int ic_content_copy_black_24dp = 0x7f0e0197;

  public static final int ic_content_copy_white_24dp = 0x7f0e0198;

  public static final int ic_content_cut_black_24dp = 0x7f0e0199;

  public static final int ic_content_cut_white_24dp = 0x7f0e019a;

  public static final int ic_content_paste_black_24dp = 0x7f0e019b;

  public static final int ic_content_paste_white_24dp = 0x7f0e019c;

  public static final int ic_control_point_black_24dp = 0x7f0e019d;

  public static final int ic_control_point_duplicate_black_24dp = 0x7f0e019e;

  public static final int ic_control_point_duplicate_white_24dp = 0x7f0e019f;

  public static final int ic_control_point_white_24dp = 0x7f0e01a0;

  public static final int ic_copyright_black_24dp = 0x7f0e01a1;

  public static final int ic_copyright_white_24dp = 0x7f0e01a2;

  public static final int ic_create_black_24dp = 0x7f0e01a3;

  public static final int ic_create_new_folder_black_24dp = 0x7f0e01a4;

  public static final int ic_create_new_folder_white_24dp = 0x7f0e01a5;

  public static final int ic_create_white_24dp = 0x7f0e01a6;

  public static final int ic_credit_card_black_24dp = 0x7f0e01a7;

  public static final int ic_credit_card_white_24dp = 0x7f0e01a8;

  /**
   * Crop ratios compare as text, so "16_9" (0x1a9) comes before "3_2" (0x1ab), "5_4" (0x1ad) and
   * "7_5" (0x1af), since '1' sorts before '3'.
   */
  public static final int ic_crop_16_9_black_24dp = 0x7f0e01a9;

  public static final int ic_crop_16_9_white_24dp = 0x7f0e01aa;

  public static final int ic_crop_3_2_black_24dp = 0x7f0e01ab;

  public static final int ic_crop_3_2_white_24dp = 0x7f0e01ac;

  public static final int ic_crop_5_4_black_24dp = 0x7f0e01ad;

  public static final int ic_crop_5_4_white_24dp = 0x7f0e01ae;

  public static final int ic_crop_7_5_black_24dp = 0x7f0e01af;

  public static final int ic_crop_7_5_white_24dp = 0x7f0e01b0;

  /**
   * Plain crop black is 0x01b1, while plain crop white waits until 0x01c0, after every named crop
   * variant.
   */
  public static final int ic_crop_black_24dp = 0x7f0e01b1;

  public static final int ic_crop_din_black_24dp = 0x7f0e01b2;

  public static final int ic_crop_din_white_24dp = 0x7f0e01b3;

  public static final int ic_crop_free_black_24dp = 0x7f0e01b4;

  public static final int ic_crop_free_white_24dp = 0x7f0e01b5;

  public static final int ic_crop_landscape_black_24dp = 0x7f0e01b6;

  public static final int ic_crop_landscape_white_24dp = 0x7f0e01b7;

  public static final int ic_crop_original_black_24dp = 0x7f0e01b8;

  public static final int ic_crop_original_white_24dp = 0x7f0e01b9;

  public static final int ic_crop_portrait_black_24dp = 0x7f0e01ba;

  public static final int ic_crop_portrait_white_24dp = 0x7f0e01bb;

  public static final int ic_crop_rotate_black_24dp = 0x7f0e01bc;

  public static final int ic_crop_rotate_white_24dp = 0x7f0e01bd;

  public static final int ic_crop_square_black_24dp = 0x7f0e01be;

  public static final int ic_crop_square_white_24dp = 0x7f0e01bf;

  public static final int ic_crop_white_24dp = 0x7f0e01c0;

  public static final int ic_dashboard_black_24dp = 0x7f0e01c1;

  public static final int ic_dashboard_white_24dp = 0x7f0e01c2;

  public static final int ic_data_usage_black_24dp = 0x7f0e01c3;

  public static final int ic_data_usage_white_24dp = 0x7f0e01c4;

  public static final int ic_date_range_black_24dp = 0x7f0e01c5;

  public static final int ic_date_range_white_24dp = 0x7f0e01c6;

  public static final int ic_dehaze_black_24dp = 0x7f0e01c7;

  public static final int ic_dehaze_white_24dp = 0x7f0e01c8;

  /**
   * Index 0x01c9; delete black and white (0x1c9, 0x1ce) bracket the "forever" and "sweep" pairs.
   */
  public static final int ic_delete_black_24dp = 0x7f0e01c9;

  public static final int ic_delete_forever_black_24dp = 0x7f0e01ca;

  public static final int ic_delete_forever_white_24dp = 0x7f0e01cb;

  public static final int ic_delete_sweep_black_24dp = 0x7f0e01cc;

  public static final int ic_delete_sweep_white_24dp = 0x7f0e01cd;

  public static final int ic_delete_white_24dp = 0x7f0e01ce;

  public static final int ic_description_black_24dp = 0x7f0e01cf;

  public static final int ic_description_white_24dp = 0x7f0e01d0;

  public static final int ic_desktop_mac_black_24dp = 0x7f0e01d1;

  public static final int ic_desktop_mac_white_24dp = 0x7f0e01d2;

  public static final int ic_desktop_windows_black_24dp = 0x7f0e01d3;

  public static final int ic_desktop_windows_white_24dp = 0x7f0e01d4;

  public static final int ic_details_black_24dp = 0x7f0e01d5;

  public static final int ic_details_white_24dp = 0x7f0e01d6;

  public static final int ic_developer_board_black_24dp = 0x7f0e01d7;

  public static final int ic_developer_board_white_24dp = 0x7f0e01d8;

  public static final int ic_developer_mode_black_24dp = 0x7f0e01d9;

  public static final int ic_developer_mode_white_24dp = 0x7f0e01da;

  public static final int ic_device_hub_black_24dp = 0x7f0e01db;

  public static final int ic_device_hub_white_24dp = 0x7f0e01dc;

  public static final int ic_devices_black_24dp = 0x7f0e01dd;

  public static final int ic_devices_other_black_24dp = 0x7f0e01de;

  public static final int ic_devices_other_white_24dp = 0x7f0e01df;

  public static final int ic_devices_white_24dp = 0x7f0e01e0;

  public static final int ic_dialer_sip_black_24dp = 0x7f0e01e1;

  public static final int ic_dialer_sip_white_24dp = 0x7f0e01e2;

  public static final int ic_dialpad_black_24dp = 0x7f0e01e3;

  public static final int ic_dialpad_white_24dp = 0x7f0e01e4;

  public static final int ic_directions_bike_black_24dp = 0x7f0e01e5;

  public static final int ic_directions_bike_white_24dp = 0x7f0e01e6;

  /**
   * Plain directions black (0x1e7) sorts after "directions_bike" because "_bi" < "_bl", and before
   * "directions_boat" because "_bl" < "_bo".
   */
  public static final int ic_directions_black_24dp = 0x7f0e01e7;

  public static final int ic_directions_boat_black_24dp = 0x7f0e01e8;

  public static final int ic_directions_boat_white_24dp = 0x7f0e01e9;

  public static final int ic_directions_bus_black_24dp = 0x7f0e01ea;

  public static final int ic_directions_bus_white_24dp = 0x7f0e01eb;

  public static final int ic_directions_car_black_24dp = 0x7f0e01ec;

  public static final int ic_directions_car_white_24dp = 0x7f0e01ed;

  public static final int ic_directions_railway_black_24dp = 0x7f0e01ee;

  public static final int ic_directions_railway_white_24dp = 0x7f0e01ef;

  public static final int ic_directions_run_black_24dp = 0x7f0e01f0;

  public static final int ic_directions_run_white_24dp = 0x7f0e01f1;

  public static final int ic_directions_subway_black_24dp = 0x7f0e01f2;

  public static final int ic_directions_subway_white_24dp = 0x7f0e01f3;

  public static final int ic_directions_transit_black_24dp = 0x7f0e01f4;

  public static final int ic_directions_transit_white_24dp = 0x7f0e01f5;

  public static final int ic_directions_walk_black_24dp = 0x7f0e01f6;

  public static final int ic_directions_walk_white_24dp = 0x7f0e01f7;

  public static final int ic_directions_white_24dp = 0x7f0e01f8;

  public static final int ic_disc_full_black_24dp = 0x7f0e01f9;

  public static final int ic_disc_full_white_24dp = 0x7f0e01fa;

  public static final int ic_dns_black_24dp = 0x7f0e01fb;

  public static final int ic_dns_white_24dp = 0x7f0e01fc;

  /**
   * Index 0x01fd; "alt" sorts before "black", so the alt pair precedes plain do_not_disturb black
   * at 0x01ff.
   */
  public static final int ic_do_not_disturb_alt_black_24dp = 0x7f0e01fd;

  public static final int ic_do_not_disturb_alt_white_24dp = 0x7f0e01fe;

  /**
   * Index 0x01ff; the following entry takes 0x0200.
   */
  public static final int ic_do_not_disturb_black_24dp = 0x7f0e01ff;

  public static final int ic_do_not_disturb_off_black_24dp = 0x7f0e0200;

  public static final int ic_do_not_disturb_off_white_24dp = 0x7f0e0201;

  public static final int ic_do_not_disturb_on_black_24dp = 0x7f0e0202;

  public static final int ic_do_not_disturb_on_white_24dp = 0x7f0e0203;

  public static final int ic_do_not_disturb_white_24dp = 0x7f0e0204;

  public static final int ic_dock_black_24dp = 0x7f0e0205;

  public static final int ic_dock_white_24dp = 0x7f0e0206;

  public static final int ic_domain_black_24dp = 0x7f0e0207;

  public static final int ic_domain_white_24dp = 0x7f0e0208;

  public static final int ic_done_all_black_24dp = 0x7f0e0209;

  public static final int ic_done_all_white_24dp = 0x7f0e020a;

  public static final int ic_done_black_24dp = 0x7f0e020b;

  public static final int ic_done_white_24dp = 0x7f0e020c;

  public static final int ic_donut_large_black_24dp = 0x7f0e020d;

  public static final int ic_donut_large_white_24dp = 0x7f0e020e;

  public static final int ic_donut_small_black_24dp = 0x7f0e020f;

  public static final int ic_donut_small_white_24dp = 0x7f0e0210;

  public static final int ic_drafts_black_24dp = 0x7f0e0211;

  public static final int ic_drafts_white_24dp = 0x7f0e0212;

  public static final int ic_drag_handle_black_24dp = 0x7f0e0213;

  public static final int ic_drag_handle_white_24dp = 0x7f0e0214;

  public static final int ic_drive_eta_black_24dp = 0x7f0e0215;

  public static final int ic_drive_eta_white_24dp = 0x7f0e0216;

  public static final int ic_dvr_black_24dp = 0x7f0e0217;

  public static final int ic_dvr_white_24dp = 0x7f0e0218;

  public static final int ic_edit_black_24dp = 0x7f0e0219;

  public static final int ic_edit_location_black_24dp = 0x7f0e021a;

  public static final int ic_edit_location_white_24dp = 0x7f0e021b;

  public static final int ic_edit_white_24dp = 0x7f0e021c;

  public static final int ic_eject_black_24dp = 0x7f0e021d;

  public static final int ic_eject_white_24dp = 0x7f0e021e;

  public static final int ic_email_black_24dp = 0x7f0e021f;

  public static final int ic_email_white_24dp = 0x7f0e0220;

  public static final int ic_enhanced_encryption_black_24dp = 0x7f0e0221;

  public static final int ic_enhanced_encryption_white_24dp = 0x7f0e0222;

  public static final int ic_equalizer_black_24dp = 0x7f0e0223;

  public static final int ic_equalizer_white_24dp = 0x7f0e0224;

  /**
   * Index 0x0225; error black (0x225) and white (0x228) bracket the "error_outline" pair.
   */
  public static final int ic_error_black_24dp = 0x7f0e0225;

  public static final int ic_error_outline_black_24dp = 0x7f0e0226;

  public static final int ic_error_outline_white_24dp = 0x7f0e0227;

  public static final int ic_error_white_24dp = 0x7f0e0228;

  public static final int ic_euro_symbol_black_24dp = 0x7f0e0229;

  public static final int ic_euro_symbol_white_24dp = 0x7f0e022a;

  public static final int ic_ev_station_black_24dp = 0x7f0e022b;

  public static final int ic_ev_station_white_24dp = 0x7f0e022c;

  public static final int ic_event_available_black_24dp = 0x7f0e022d;

  public static final int ic_event_available_white_24dp = 0x7f0e022e;

  public static final int ic_event_black_24dp = 0x7f0e022f;

  public static final int ic_event_busy_black_24dp = 0x7f0e0230;

  public static final int ic_event_busy_white_24dp = 0x7f0e0231;

  public static final int ic_event_note_black_24dp = 0x7f0e0232;

  public static final int ic_event_note_white_24dp = 0x7f0e0233;

  public static final int ic_event_seat_black_24dp = 0x7f0e0234;

  public static final int ic_event_seat_white_24dp = 0x7f0e0235;

  public static final int ic_event_white_24dp = 0x7f0e0236;

  public static final int ic_exit_to_app_black_24dp = 0x7f0e0237;

  public static final int ic_exit_to_app_white_24dp = 0x7f0e0238;

  public static final int ic_expand_less_black_24dp = 0x7f0e0239;

  public static final int ic_expand_less_white_24dp = 0x7f0e023a;

  public static final int ic_expand_more_black_24dp = 0x7f0e023b;

  public static final int ic_expand_more_white_24dp = 0x7f0e023c;

  public static final int ic_explicit_black_24dp = 0x7f0e023d;

  public static final int ic_explicit_white_24dp = 0x7f0e023e;

  public static final int ic_explore_black_24dp = 0x7f0e023f;

  public static final int ic_explore_white_24dp = 0x7f0e0240;

  public static final int ic_exposure_black_24dp = 0x7f0e0241;

  /**
   * The exposure group shows text ordering: neg_1, neg_2, plus_1, plus_2 take 0x242 to 0x249,
   * plain exposure white lands at 0x24a, and zero takes 0x24b and 0x24c because 'w' sorts before
   * 'z'.
   */
  public static final int ic_exposure_neg_1_black_24dp = 0x7f0e0242;

  public static final int ic_exposure_neg_1_white_24dp = 0x7f0e0243;

  public static final int ic_exposure_neg_2_black_24dp = 0x7f0e0244;

  public static final int ic_exposure_neg_2_white_24dp = 0x7f0e0245;

  public static final int ic_exposure_plus_1_black_24dp = 0x7f0e0246;

  public static final int ic_exposure_plus_1_white_24dp = 0x7f0e0247;

  public static final int ic_exposure_plus_2_black_24dp = 0x7f0e0248;

  public static final int ic_exposure_plus_2_white_24dp = 0x7f0e0249;

  public static final int ic_exposure_white_24dp = 0x7f0e024a;

  public static final int ic_exposure_zero_black_24dp = 0x7f0e024b;

  public static final int ic_exposure_zero_white_24dp = 0x7f0e024c;

  public static final int ic_extension_black_24dp = 0x7f0e024d;

  public static final int ic_extension_white_24dp = 0x7f0e024e;

  public static final int ic_face_black_24dp = 0x7f0e024f;

  public static final int ic_face_white_24dp = 0x7f0e0250;

  public static final int ic_fast_forward_black_24dp = 0x7f0e0251;

  public static final int ic_fast_forward_white_24dp = 0x7f0e0252;

  public static final int ic_fast_rewind_black_24dp = 0x7f0e0253;

  public static final int ic_fast_rewind_white_24dp = 0x7f0e0254;

  public static final int ic_favorite_black_24dp = 0x7f0e0255;

  public static final int ic_favorite_border_black_24dp = 0x7f0e0256;

  public static final int ic_favorite_border_white_24dp = 0x7f0e0257;

  public static final int ic_favorite_white_24dp = 0x7f0e0258;

  public static final int ic_featured_play_list_black_24dp = 0x7f0e0259;

  public static final int ic_featured_play_list_white_24dp = 0x7f0e025a;

  public static final int ic_featured_video_black_24dp = 0x7f0e025b;

  public static final int ic_featured_video_white_24dp = 0x7f0e025c;

  public static final int ic_feedback_black_24dp = 0x7f0e025d;

  public static final int ic_feedback_white_24dp = 0x7f0e025e;

  public static final int ic_fiber_dvr_black_24dp = 0x7f0e025f;

  public static final int ic_fiber_dvr_white_24dp = 0x7f0e0260;

  public static final int ic_fiber_manual_record_black_24dp = 0x7f0e0261;

  public static final int ic_fiber_manual_record_white_24dp = 0x7f0e0262;

  public static final int ic_fiber_new_black_24dp = 0x7f0e0263;

  public static final int ic_fiber_new_white_24dp = 0x7f0e0264;

  public static final int ic_fiber_pin_black_24dp = 0x7f0e0265;

  public static final int ic_fiber_pin_white_24dp = 0x7f0e0266;

  public static final int ic_fiber_smart_record_black_24dp = 0x7f0e0267;

  public static final int ic_fiber_smart_record_white_24dp = 0x7f0e0268;

  public static final int ic_file_download_black_24dp = 0x7f0e0269;

  public static final int ic_file_download_white_24dp = 0x7f0e026a;

  public static final int ic_file_upload_black_24dp = 0x7f0e026b;

  public static final int ic_file_upload_white_24dp = 0x7f0e026c;

  /**
   * Numbered filter pairs run 1 to 9 in digit order from 0x26d; "filter_9_plus" (0x27e, 0x27f)
   * sits inside the 9 pair, since "_b" < "_p" < "_w", so filter_9 white is 0x280.
   */
  public static final int ic_filter_1_black_24dp = 0x7f0e026d;

  public static final int ic_filter_1_white_24dp = 0x7f0e026e;

  public static final int ic_filter_2_black_24dp = 0x7f0e026f;

  public static final int ic_filter_2_white_24dp = 0x7f0e0270;

  public static final int ic_filter_3_black_24dp = 0x7f0e0271;

  public static final int ic_filter_3_white_24dp = 0x7f0e0272;

  public static final int ic_filter_4_black_24dp = 0x7f0e0273;

  public static final int ic_filter_4_white_24dp = 0x7f0e0274;

  public static final int ic_filter_5_black_24dp = 0x7f0e0275;

  public static final int ic_filter_5_white_24dp = 0x7f0e0276;

  public static final int ic_filter_6_black_24dp = 0x7f0e0277;

  public static final int ic_filter_6_white_24dp = 0x7f0e0278;

  public static final int ic_filter_7_black_24dp = 0x7f0e0279;

  public static final int ic_filter_7_white_24dp = 0x7f0e027a;

  public static final int ic_filter_8_black_24dp = 0x7f0e027b;

  public static final int ic_filter_8_white_24dp = 0x7f0e027c;

  public static final int ic_filter_9_black_24dp = 0x7f0e027d;

  public static final int ic_filter_9_plus_black_24dp = 0x7f0e027e;

  public static final int ic_filter_9_plus_white_24dp = 0x7f0e027f;

  public static final int ic_filter_9_white_24dp = 0x7f0e0280;

  public static final int ic_filter_b_and_w_black_24dp = 0x7f0e0281;

  public static final int ic_filter_b_and_w_white_24dp = 0x7f0e0282;

  /**
   * Plain filter black is 0x0283, after "filter_b_and_w" since "_b_" sorts before "_bl"; plain
   * filter white waits until 0x0294.
   */
  public static final int ic_filter_black_24dp = 0x7f0e0283;

  public static final int ic_filter_center_focus_black_24dp = 0x7f0e0284;

  public static final int ic_filter_center_focus_white_24dp = 0x7f0e0285;

  public static final int ic_filter_drama_black_24dp = 0x7f0e0286;

  public static final int ic_filter_drama_white_24dp = 0x7f0e0287;

  public static final int ic_filter_frames_black_24dp = 0x7f0e0288;

  public static final int ic_filter_frames_white_24dp = 0x7f0e0289;

  public static final int ic_filter_hdr_black_24dp = 0x7f0e028a;

  public static final int ic_filter_hdr_white_24dp = 0x7f0e028b;

  public static final int ic_filter_list_black_24dp = 0x7f0e028c;

  public static final int ic_filter_list_white_24dp = 0x7f0e028d;

  public static final int ic_filter_none_black_24dp = 0x7f0e028e;

  public static final int ic_filter_none_white_24dp = 0x7f0e028f;

  public static final int ic_filter_tilt_shift_black_24dp = 0x7f0e0290;

  public static final int ic_filter_tilt_shift_white_24dp = 0x7f0e0291;

  public static final int ic_filter_vintage_black_24dp = 0x7f0e0292;

  public static final int ic_filter_vintage_white_24dp = 0x7f0e0293;

  public static final int ic_filter_white_24dp = 0x7f0e0294;

  public static final int ic_find_in_page_black_24dp = 0x7f0e0295;

  public static final int ic_find_in_page_white_24dp = 0x7f0e0296;

  public static final int ic_find_replace_black_24dp = 0x7f0e0297;

  public static final int ic_find_replace_white_24dp = 0x7f0e0298;

  public static final int ic_fingerprint_black_24dp = 0x7f0e0299;

  public static final int ic_fingerprint_white_24dp = 0x7f0e029a;

  public static final int ic_first_page_black_24dp = 0x7f0e029b;

  public static final int ic_first_page_white_24dp = 0x7f0e029c;

  public static final int ic_fitness_center_black_24dp = 0x7f0e029d;

  public static final int ic_fitness_center_white_24dp = 0x7f0e029e;

  public static final int ic_flag_black_24dp = 0x7f0e029f;

  public static final int ic_flag_white_24dp = 0x7f0e02a0;

  public static final int ic_flare_black_24dp = 0x7f0e02a1;

  public static final int ic_flare_white_24dp = 0x7f0e02a2;

  public static final int ic_flash_auto_black_24dp = 0x7f0e02a3;

  public static final int ic_flash_auto_white_24dp = 0x7f0e02a4;

  public static final int ic_flash_off_black_24dp = 0x7f0e02a5;

  public static final int ic_flash_off_white_24dp = 0x7f0e02a6;

  public static final int ic_flash_on_black_24dp = 0x7f0e02a7;

  public static final int ic_flash_on_white_24dp = 0x7f0e02a8;

  public static final int ic_flight_black_24dp = 0x7f0e02a9;

  public static final int ic_flight_land_black_24dp = 0x7f0e02aa;

  public static final int ic_flight_land_white_24dp = 0x7f0e02ab;

  public static final int ic_flight_takeoff_black_24dp = 0x7f0e02ac;

  public static final int ic_flight_takeoff_white_24dp = 0x7f0e02ad;

  public static final int ic_flight_white_24dp = 0x7f0e02ae;

  public static final int ic_flip_black_24dp = 0x7f0e02af;

  public static final int ic_flip_to_back_black_24dp = 0x7f0e02b0;

  public static final int ic_flip_to_back_white_24dp = 0x7f0e02b1;

  public static final int ic_flip_to_front_black_24dp = 0x7f0e02b2;

  public static final int ic_flip_to_front_white_24dp = 0x7f0e02b3;

  public static final int ic_flip_white_24dp = 0x7f0e02b4;

  /**
   * Index 0x02b5; folder white falls to 0x02bc, after the open, shared and special pairs.
   */
  public static final int ic_folder_black_24dp = 0x7f0e02b5;

  public static final int ic_folder_open_black_24dp = 0x7f0e02b6;

  public static final int ic_folder_open_white_24dp = 0x7f0e02b7;

  public static final int ic_folder_shared_black_24dp = 0x7f0e02b8;

  public static final int ic_folder_shared_white_24dp = 0x7f0e02b9;

  public static final int ic_folder_special_black_24dp = 0x7f0e02ba;

  public static final int ic_folder_special_white_24dp = 0x7f0e02bb;

  public static final int ic_folder_white_24dp = 0x7f0e02bc;

  public static final int ic_font_download_black_24dp = 0x7f0e02bd;

  public static final int ic_font_download_white_24dp = 0x7f0e02be;

  /**
   * Start of the format group at 0x02bf, running as black/white pairs to 0x02ec with no other
   * names interleaved.
   */
  public static final int ic_format_align_center_black_24dp = 0x7f0e02bf;

  public static final int ic_format_align_center_white_24dp = 0x7f0e02c0;

  public static final int ic_format_align_justify_black_24dp = 0x7f0e02c1;

  public static final int ic_format_align_justify_white_24dp = 0x7f0e02c2;

  public static final int ic_format_align_left_black_24dp = 0x7f0e02c3;

  public static final int ic_format_align_left_white_24dp = 0x7f0e02c4;

  public static final int ic_format_align_right_black_24dp = 0x7f0e02c5;

  public static final int ic_format_align_right_white_24dp = 0x7f0e02c6;

  public static final int ic_format_bold_black_24dp = 0x7f0e02c7;

  public static final int ic_format_bold_white_24dp = 0x7f0e02c8;

  public static final int ic_format_clear_black_24dp = 0x7f0e02c9;

  public static final int ic_format_clear_white_24dp = 0x7f0e02ca;

  public static final int ic_format_color_fill_black_24dp = 0x7f0e02cb;

  public static final int ic_format_color_fill_white_24dp = 0x7f0e02cc;

  public static final int ic_format_color_reset_black_24dp = 0x7f0e02cd;

  public static final int ic_format_color_reset_white_24dp = 0x7f0e02ce;

  public static final int ic_format_color_text_black_24dp = 0x7f0e02cf;

  public static final int ic_format_color_text_white_24dp = 0x7f0e02d0;

  public static final int ic_format_indent_decrease_black_24dp = 0x7f0e02d1;

  public static final int ic_format_indent_decrease_white_24dp = 0x7f0e02d2;

  public static final int ic_format_indent_increase_black_24dp = 0x7f0e02d3;

  public static final int ic_format_indent_increase_white_24dp = 0x7f0e02d4;

  public static final int ic_format_italic_black_24dp = 0x7f0e02d5;

  public static final int ic_format_italic_white_24dp = 0x7f0e02d6;

  public static final int ic_format_line_spacing_black_24dp = 0x7f0e02d7;

  public static final int ic_format_line_spacing_white_24dp = 0x7f0e02d8;

  public static final int ic_format_list_bulleted_black_24dp = 0x7f0e02d9;

  public static final int ic_format_list_bulleted_white_24dp = 0x7f0e02da;

  public static final int ic_format_list_numbered_black_24dp = 0x7f0e02db;

  public static final int ic_format_list_numbered_white_24dp = 0x7f0e02dc;

  public static final int ic_format_paint_black_24dp = 0x7f0e02dd;

  public static final int ic_format_paint_white_24dp = 0x7f0e02de;

  public static final int ic_format_quote_black_24dp = 0x7f0e02df;

  public static final int ic_format_quote_white_24dp = 0x7f0e02e0;

  public static final int ic_format_shapes_black_24dp = 0x7f0e02e1;

  public static final int ic_format_shapes_white_24dp = 0x7f0e02e2;

  public static final int ic_format_size_black_24dp = 0x7f0e02e3;

  public static final int ic_format_size_white_24dp = 0x7f0e02e4;

  public static final int ic_format_strikethrough_black_24dp = 0x7f0e02e5;

  public static final int ic_format_strikethrough_white_24dp = 0x7f0e02e6;

  /**
   * The two text-direction names keep their odd lower-case letter segments as written; they are
   * just separate keys, 0x2e7..0x2ea.
   */
  public static final int ic_format_textdirection_l_to_r_black_24dp = 0x7f0e02e7;

  public static final int ic_format_textdirection_l_to_r_white_24dp = 0x7f0e02e8;

  public static final int ic_format_textdirection_r_to_l_black_24dp = 0x7f0e02e9;

  public static final int ic_format_textdirection_r_to_l_white_24dp = 0x7f0e02ea;

  public static final int ic_format_underlined_black_24dp = 0x7f0e02eb;

  public static final int ic_format_underlined_white_24dp = 0x7f0e02ec;

  public static final int ic_forum_black_24dp = 0x7f0e02ed;

  public static final int ic_forum_white_24dp = 0x7f0e02ee;

  /**
   * Numbered forward entries sort as text, not by value: 10 at 0x2ef, 30 at 0x2f1 and 5 at 0x2f3,
   * because '5' sorts after '3'.
   */
  public static final int ic_forward_10_black_24dp = 0x7f0e02ef;

  public static final int ic_forward_10_white_24dp = 0x7f0e02f0;

  public static final int ic_forward_30_black_24dp = 0x7f0e02f1;

  public static final int ic_forward_30_white_24dp = 0x7f0e02f2;

  public static final int ic_forward_5_black_24dp = 0x7f0e02f3;

  public static final int ic_forward_5_white_24dp = 0x7f0e02f4;

  public static final int ic_forward_black_24dp = 0x7f0e02f5;

  public static final int ic_forward_white_24dp = 0x7f0e02f6;

  public static final int ic_free_breakfast_black_24dp = 0x7f0e02f7;

  public static final int ic_free_breakfast_white_24dp = 0x7f0e02f8;

  /**
   * Index 0x02f9; fullscreen black (0x2f9) and white (0x2fc) bracket the "fullscreen_exit" pair.
   */
  public static final int ic_fullscreen_black_24dp = 0x7f0e02f9;

  public static final int ic_fullscreen_exit_black_24dp = 0x7f0e02fa;

  public static final int ic_fullscreen_exit_white_24dp = 0x7f0e02fb;

  public static final int ic_fullscreen_white_24dp = 0x7f0e02fc;

  public static final int ic_functions_black_24dp = 0x7f0e02fd;

  public static final int ic_functions_white_24dp = 0x7f0e02fe;

  public static final int ic_g_translate_black_24dp = 0x7f0e02ff;

  public static final int ic_g_translate_white_24dp = 0x7f0e0300;

  public static final int ic_gamepad_black_24dp = 0x7f0e0301;

  public static final int ic_gamepad_white_24dp = 0x7f0e0302;

  public static final int ic_games_black_24dp = 0x7f0e0303;

  public static final int ic_games_white_24dp = 0x7f0e0304;

  public static final int ic_gavel_black_24dp = 0x7f0e0305;

  public static final int ic_gavel_white_24dp = 0x7f0e0306;

  public static final int ic_gesture_black_24dp = 0x7f0e0307;

  public static final int ic_gesture_white_24dp = 0x7f0e0308;

  public static final int ic_get_app_black_24dp = 0x7f0e0309;

  public static final int ic_get_app_white_24dp = 0x7f0e030a;

  public static final int ic_gif_black_24dp = 0x7f0e030b;

  public static final int ic_gif_white_24dp = 0x7f0e030c;

  public static final int ic_golf_course_black_24dp = 0x7f0e030d;

  public static final int ic_golf_course_white_24dp = 0x7f0e030e;

  public static final int ic_gps_fixed_black_24dp = 0x7f0e030f;

  public static final int ic_gps_fixed_white_24dp = 0x7f0e0310;

  public static final int ic_gps_not_fixed_black_24dp = 0x7f0e0311;

  public static final int ic_gps_not_fixed_white_24dp = 0x7f0e0312;

  public static final int ic_gps_off_black_24dp = 0x7f0e0313;

  public static final int ic_gps_off_white_24dp = 0x7f0e0314;

  public static final int ic_grade_black_24dp = 0x7f0e0315;

  public static final int ic_grade_white_24dp = 0x7f0e0316;

  public static final int ic_gradient_black_24dp = 0x7f0e0317;

  public static final int ic_gradient_white_24dp = 0x7f0e0318;

  public static final int ic_grain_black_24dp = 0x7f0e0319;

  public static final int ic_grain_white_24dp = 0x7f0e031a;

  public static final int ic_graphic_eq_black_24dp = 0x7f0e031b;

  public static final int ic_graphic_eq_white_24dp = 0x7f0e031c;

  public static final int ic_grid_off_black_24dp = 0x7f0e031d;

  public static final int ic_grid_off_white_24dp = 0x7f0e031e;

  public static final int ic_grid_on_black_24dp = 0x7f0e031f;

  public static final int ic_grid_on_white_24dp = 0x7f0e0320;

  public static final int ic_group_add_black_24dp = 0x7f0e0321;

  public static final int ic_group_add_white_24dp = 0x7f0e0322;

  /**
   * Plain group black is 0x0323, after "group_add" because "_a" < "_b", and white is 0x0324,
   * before "group_work" since "_wh" < "_wo".
   */
  public static final int ic_group_black_24dp = 0x7f0e0323;

  public static final int ic_group_white_24dp = 0x7f0e0324;

  public static final int ic_group_work_black_24dp = 0x7f0e0325;

  public static final int ic_group_work_white_24dp = 0x7f0e0326;

  public static final int ic_hd_black_24dp = 0x7f0e0327;

  public static final int ic_hd_white_24dp = 0x7f0e0328;

  public static final int ic_hdr_off_black_24dp = 0x7f0e0329;

  public static final int ic_hdr_off_white_24dp = 0x7f0e032a;

  public static final int ic_hdr_on_black_24dp = 0x7f0e032b;

  public static final int ic_hdr_on_white_24dp = 0x7f0e032c;

  public static final int ic_hdr_strong_black_24dp = 0x7f0e032d;

  public static final int ic_hdr_strong_white_24dp = 0x7f0e032e;

  public static final int ic_hdr_weak_black_24dp = 0x7f0e032f;

  public static final int ic_hdr_weak_white_24dp = 0x7f0e0330;

  public static final int ic_headset_black_24dp = 0x7f0e0331;

  public static final int ic_headset_mic_black_24dp = 0x7f0e0332;

  public static final int ic_headset_mic_white_24dp = 0x7f0e0333;

  public static final int ic_headset_white_24dp = 0x7f0e0334;

  public static final int ic_healing_black_24dp = 0x7f0e0335;

  public static final int ic_healing_white_24dp = 0x7f0e0336;

  public static final int ic_hearing_black_24dp = 0x7f0e0337;

  public static final int ic_hearing_white_24dp = 0x7f0e0338;

  public static final int ic_help_black_24dp = 0x7f0e0339;

  public static final int ic_help_outline_black_24dp = 0x7f0e033a;

  public static final int ic_help_outline_white_24dp = 0x7f0e033b;

  public static final int ic_help_white_24dp = 0x7f0e033c;

  /**
   * Index 0x033d; a suffix-free name like the one at 0x0002, taking its sorted slot among the
   * suffixed icons.
   */
  public static final int ic_hide_eye = 0x7f0e033d;

  /**
   * Index 0x033e; "ic_hide_eye" is a prefix of this name, and a shorter prefix always sorts first,
   * so the pair stays adjacent.
   */
  public static final int ic_hide_eye_line = 0x7f0e033e;

  public static final int ic_high_quality_black_24dp = 0x7f0e033f;

  public static final int ic_high_quality_white_24dp = 0x7f0e0340;

  public static final int ic_highlight_black_24dp = 0x7f0e0341;

  public static final int ic_highlight_off_black_24dp = 0x7f0e0342;

  public static final int ic_highlight_off_white_24dp = 0x7f0e0343;

  public static final int ic_highlight_white_24dp = 0x7f0e0344;

  public static final int ic_history_black_24dp = 0x7f0e0345;

  public static final int ic_history_white_24dp = 0x7f0e0346;

  public static final int ic_home_black_24dp = 0x7f0e0347;

  public static final int ic_home_white_24dp = 0x7f0e0348;

  public static final int ic_hot_tub_black_24dp = 0x7f0e0349;

  public static final int ic_hot_tub_white_24dp = 0x7f0e034a;

  public static final int ic_hotel_black_24dp = 0x7f0e034b;

  public static final int ic_hotel_white_24dp = 0x7f0e034c;

  public static final int ic_hourglass_empty_black_24dp = 0x7f0e034d;

  public static final int ic_hourglass_empty_white_24dp = 0x7f0e034e;

  public static final int ic_hourglass_full_black_24dp = 0x7f0e034f;

  public static final int ic_hourglass_full_white_24dp = 0x7f0e0350;

  public static final int ic_http_black_24dp = 0x7f0e0351;

  public static final int ic_http_white_24dp = 0x7f0e0352;

  public static final int ic_https_black_24dp = 0x7f0e0353;

  public static final int ic_https_white_24dp = 0x7f0e0354;

  public static final int ic_image_aspect_ratio_black_24dp = 0x7f0e0355;

  public static final int ic_image_aspect_ratio_white_24dp = 0x7f0e0356;

  public static final int ic_image_black_24dp = 0x7f0e0357;

  public static final int ic_image_white_24dp = 0x7f0e0358;

  public static final int ic_import_contacts_black_24dp = 0x7f0e0359;

  public static final int ic_import_contacts_white_24dp = 0x7f0e035a;

  public static final int ic_import_export_black_24dp = 0x7f0e035b;

  public static final int ic_import_export_white_24dp = 0x7f0e035c;

  public static final int ic_important_devices_black_24dp = 0x7f0e035d;

  public static final int ic_important_devices_white_24dp = 0x7f0e035e;

  public static final int ic_inbox_black_24dp = 0x7f0e035f;

  public static final int ic_inbox_white_24dp = 0x7f0e0360;

  public static final int ic_indeterminate_check_box_black_24dp = 0x7f0e0361;

  public static final int ic_indeterminate_check_box_white_24dp = 0x7f0e0362;

  /**
   * Index 0x0363; info black (0x363) and white (0x366) bracket the "info_outline" pair.
   */
  public static final int ic_info_black_24dp = 0x7f0e0363;

  public static final int ic_info_outline_black_24dp = 0x7f0e0364;

  public static final int ic_info_outline_white_24dp = 0x7f0e0365;

  public static final int ic_info_white_24dp = 0x7f0e0366;

  public static final int ic_input_black_24dp = 0x7f0e0367;

  public static final int ic_input_white_24dp = 0x7f0e0368;

  public static final int ic_insert_chart_black_24dp = 0x7f0e0369;

  public static final int ic_insert_chart_white_24dp = 0x7f0e036a;

  public static final int ic_insert_comment_black_24dp = 0x7f0e036b;

  public static final int ic_insert_comment_white_24dp = 0x7f0e036c;

  public static final int ic_insert_drive_file_black_24dp = 0x7f0e036d;

  public static final int ic_insert_drive_file_white_24dp = 0x7f0e036e;

  public static final int ic_insert_emoticon_black_24dp = 0x7f0e036f;

  public static final int ic_insert_emoticon_white_24dp = 0x7f0e0370;

  public static final int ic_insert_invitation_black_24dp = 0x7f0e0371;

  public static final int ic_insert_invitation_white_24dp = 0x7f0e0372;

  public static final int ic_insert_link_black_24dp = 0x7f0e0373;

  public static final int ic_insert_link_white_24dp = 0x7f0e0374;

  public static final int ic_insert_photo_black_24dp = 0x7f0e0375;

  public static final int ic_insert_photo_white_24dp = 0x7f0e0376;

  public static final int ic_invert_colors_black_24dp = 0x7f0e0377;

  public static final int ic_invert_colors_off_black_24dp = 0x7f0e0378;

  public static final int ic_invert_colors_off_white_24dp = 0x7f0e0379;

  public static final int ic_invert_colors_white_24dp = 0x7f0e037a;

  public static final int ic_iso_black_24dp = 0x7f0e037b;

  public static final int ic_iso_white_24dp = 0x7f0e037c;

  public static final int ic_keyboard_arrow_down_black_24dp = 0x7f0e037d;

  public static final int ic_keyboard_arrow_down_white_24dp = 0x7f0e037e;

  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0e037f;

  public static final int ic_keyboard_arrow_left_white_24dp = 0x7f0e0380;

  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0e0381;

  public static final int ic_keyboard_arrow_right_white_24dp = 0x7f0e0382;

  public static final int ic_keyboard_arrow_up_black_24dp = 0x7f0e0383;

  public static final int ic_keyboard_arrow_up_white_24dp = 0x7f0e0384;

  public static final int ic_keyboard_backspace_black_24dp = 0x7f0e0385;

  public static final int ic_keyboard_backspace_white_24dp = 0x7f0e0386;

  /**
   * Plain keyboard black is 0x0387, after the "arrow" and "backspace" entries; plain keyboard
   * white is 0x0392, after "capslock" through "voice".
   */
  public static final int ic_keyboard_black_24dp = 0x7f0e0387;

  public static final int ic_keyboard_capslock_black_24dp = 0x7f0e0388;

  public static final int ic_keyboard_capslock_white_24dp = 0x7f0e0389;

  public static final int ic_keyboard_hide_black_24dp = 0x7f0e038a;

  public static final int ic_keyboard_hide_white_24dp = 0x7f0e038b;

  public static final int ic_keyboard_return_black_24dp = 0x7f0e038c;

  public static final int ic_keyboard_return_white_24dp = 0x7f0e038d;

  public static final int ic_keyboard_tab_black_24dp = 0x7f0e038e;

  public static final int ic_keyboard_tab_white_24dp = 0x7f0e038f;

  public static final int ic_keyboard_voice_black_24dp = 0x7f0e0390;

  public static final int ic_keyboard_voice_white_24dp = 0x7f0e0391;

  public static final int ic_keyboard_white_24dp = 0x7f0e0392;

  public static final int ic_kitchen_black_24dp = 0x7f0e0393;

  public static final int ic_kitchen_white_24dp = 0x7f0e0394;

  public static final int ic_label_black_24dp = 0x7f0e0395;

  public static final int ic_label_outline_black_24dp = 0x7f0e0396;

  public static final int ic_label_outline_white_24dp = 0x7f0e0397;

  public static final int ic_label_white_24dp = 0x7f0e0398;

  public static final int ic_landscape_black_24dp = 0x7f0e0399;

  public static final int ic_landscape_white_24dp = 0x7f0e039a;

  public static final int ic_language_black_24dp = 0x7f0e039b;

  public static final int ic_language_white_24dp = 0x7f0e039c;

  public static final int ic_laptop_black_24dp = 0x7f0e039d;

  public static final int ic_laptop_chromebook_black_24dp = 0x7f0e039e;

  public static final int ic_laptop_chromebook_white_24dp = 0x7f0e039f;

  public static final int ic_laptop_mac_black_24dp = 0x7f0e03a0;

  public static final int ic_laptop_mac_white_24dp = 0x7f0e03a1;

  public static final int ic_laptop_white_24dp = 0x7f0e03a2;

  public static final int ic_laptop_windows_black_24dp = 0x7f0e03a3;

  public static final int ic_laptop_windows_white_24dp = 0x7f0e03a4;

  public static final int ic_last_page_black_24dp = 0x7f0e03a5;

  public static final int ic_last_page_white_24dp = 0x7f0e03a6;

  public static final int ic_launch_black_24dp = 0x7f0e03a7;

  public static final int ic_launch_white_24dp = 0x7f0e03a8;

  /**
   * Index 0x03a9, which is 3*256 + 169 = 937 decimal. "ic_launch_white" sorts just before it
   * because '_' comes before 'e'.
   */
  public static final int ic_launcher = 0x7f0e03a9;

  /**
   * Index 0x03aa; "ic_launcher" is a prefix of this name, so it sorts first and the two are
   * adjacent.
   */
  public static final int ic_launcher_round = 0x7f0e03aa;

  public static final int ic_layers_black_24dp = 0x7f0e03ab;

  public static final int ic_layers_clear_black_24dp = 0x7f0e03ac;

  public static final int ic_layers_clear_white_24dp = 0x7f0e03ad;

  public static final int ic_layers_white_24dp = 0x7f0e03ae;

  public static final int ic_leak_add_black_24dp = 0x7f0e03af;

  public static final int ic_leak_add_white_24dp = 0x7f0e03b0;

  public static final int ic_leak_remove_black_24dp = 0x7f0e03b1;

  public static final int ic_leak_remove_white_24dp = 0x7f0e03b2;

  /**
   * Only one "lens" entry exists, black at 0x03b3; the next index goes to "library_add".
   */
  public static final int ic_lens_black_24dp = 0x7f0e03b3;

  public static final int ic_library_add_black_24dp = 0x7f0e03b4;

  public static final int ic_library_add_white_24dp = 0x7f0e03b5;

  public static final int ic_library_books_black_24dp = 0x7f0e03b6;

  public static final int ic_library_books_white_24dp = 0x7f0e03b7;

  public static final int ic_library_music_black_24dp = 0x7f0e03b8;

  public static final int ic_library_music_white_24dp = 0x7f0e03b9;

  public static final int ic_lightbulb_outline_black_24dp = 0x7f0e03ba;

  public static final int ic_lightbulb_outline_white_24dp = 0x7f0e03bb;

  public static final int ic_line_style_black_24dp = 0x7f0e03bc;

  public static final int ic_line_style_white_24dp = 0x7f0e03bd;

  public static final int ic_line_weight_black_24dp = 0x7f0e03be;

  public static final int ic_line_weight_white_24dp = 0x7f0e03bf;

  public static final int ic_linear_scale_black_24dp = 0x7f0e03c0;

  public static final int ic_linear_scale_white_24dp = 0x7f0e03c1;

  public static final int ic_link_black_24dp = 0x7f0e03c2;

  public static final int ic_link_white_24dp = 0x7f0e03c3;

  public static final int ic_linked_camera_black_24dp = 0x7f0e03c4;

  public static final int ic_linked_camera_white_24dp = 0x7f0e03c5;

  public static final int ic_list_black_24dp = 0x7f0e03c6;

  public static final int ic_list_white_24dp = 0x7f0e03c7;

  public static final int ic_live_help_black_24dp = 0x7f0e03c8;

  public static final int ic_live_help_white_24dp = 0x7f0e03c9;

  public static final int ic_live_tv_black_24dp = 0x7f0e03ca;

  public static final int ic_live_tv_white_24dp = 0x7f0e03cb;

  public static final int ic_local_activity_black_24dp = 0x7f0e03cc;

  public static final int ic_local_activity_white_24dp = 0x7f0e03cd;

  public static final int ic_local_airport_black_24dp = 0x7f0e03ce;

  public static final int ic_local_airport_white_24dp = 0x7f0e03cf;

  public static final int ic_local_atm_black_24dp = 0x7f0e03d0;

  public static final int ic_local_atm_white_24dp = 0x7f0e03d1;

  public static final int ic_local_bar_black_24dp = 0x7f0e03d2;

  public static final int ic_local_bar_white_24dp = 0x7f0e03d3;

  public static final int ic_local_cafe_black_24dp = 0x7f0e03d4;

  public static final int ic_local_cafe_white_24dp = 0x7f0e03d5;

  public static final int ic_local_car_wash_black_24dp = 0x7f0e03d6;

  public static final int ic_local_car_wash_white_24dp = 0x7f0e03d7;

  public static final int ic_local_convenience_store_black_24dp = 0x7f0e03d8;

  public static final int ic_local_convenience_store_white_24dp = 0x7f0e03d9;

  public static final int ic_local_dining_black_24dp = 0x7f0e03da;

  public static final int ic_local_dining_white_24dp = 0x7f0e03db;

  public static final int ic_local_drink_black_24dp = 0x7f0e03dc;

  public static final int ic_local_drink_white_24dp = 0x7f0e03dd;

  public static final int ic_local_florist_black_24dp = 0x7f0e03de;

  public static final int ic_local_florist_white_24dp = 0x7f0e03df;

  public static final int ic_local_gas_station_black_24dp = 0x7f0e03e0;

  public static final int ic_local_gas_station_white_24dp = 0x7f0e03e1;

  public static final int ic_local_grocery_store_black_24dp = 0x7f0e03e2;

  public static final int ic_local_grocery_store_white_24dp = 0x7f0e03e3;

  public static final int ic_local_hospital_black_24dp = 0x7f0e03e4;

  public static final int ic_local_hospital_white_24dp = 0x7f0e03e5;

  public static final int ic_local_hotel_black_24dp = 0x7f0e03e6;

  public static final int ic_local_hotel_white_24dp = 0x7f0e03e7;

  public static final int ic_local_laundry_service_black_24dp = 0x7f0e03e8;

  public static final int ic_local_laundry_service_white_24dp = 0x7f0e03e9;

  public static final int ic_local_library_black_24dp = 0x7f0e03ea;

  public static final int ic_local_library_white_24dp = 0x7f0e03eb;

  public static final int ic_local_mall_black_24dp = 0x7f0e03ec;

  public static final int ic_local_mall_white_24dp = 0x7f0e03ed;

  public static final int ic_local_movies_black_24dp = 0x7f0e03ee;

  public static final int ic_local_movies_white_24dp = 0x7f0e03ef;

  public static final int ic_local_offer_black_24dp = 0x7f0e03f0;

  public static final int ic_local_offer_white_24dp = 0x7f0e03f1;

  public static final int ic_local_parking_black_24dp = 0x7f0e03f2;

  public static final int ic_local_parking_white_24dp = 0x7f0e03f3;

  public static final int ic_local_pharmacy_black_24dp = 0x7f0e03f4;

  public static final int ic_local_pharmacy_white_24dp = 0x7f0e03f5;

  public static final int ic_local_phone_black_24dp = 0x7f0e03f6;

  public static final int ic_local_phone_white_24dp = 0x7f0e03f7;

  public static final int ic_local_pizza_black_24dp = 0x7f0e03f8;

  public static final int ic_local_pizza_white_24dp = 0x7f0e03f9;

  public static final int ic_local_play_black_24dp = 0x7f0e03fa;

  public static final int ic_local_play_white_24dp = 0x7f0e03fb;

  public static final int ic_local_post_office_black_24dp = 0x7f0e03fc;

  public static final int ic_local_post_office_white_24dp = 0x7f0e03fd;

  public static final int ic_local_printshop_black_24dp = 0x7f0e03fe;

  public static final int ic_local_printshop_white_24dp = 0x7f0e03ff;

  public static final int ic_local_see_black_24dp = 0x7f0e0400;

  public static final int ic_local_see_white_24dp = 0x7f0e0401;

  public static final int ic_local_shipping_black_24dp = 0x7f0e0402;

  public static final int ic_local_shipping_white_24dp = 0x7f0e0403;

  public static final int ic_local_taxi_black_24dp = 0x7f0e0404;

  public static final int ic_local_taxi_white_24dp = 0x7f0e0405;

  public static final int ic_location_city_black_24dp = 0x7f0e0406;

  public static final int ic_location_city_white_24dp = 0x7f0e0407;

  public static final int ic_location_disabled_black_24dp = 0x7f0e0408;

  public static final int ic_location_disabled_white_24dp = 0x7f0e0409;

  public static final int ic_location_off_black_24dp = 0x7f0e040a;

  public static final int ic_location_off_white_24dp = 0x7f0e040b;

  public static final int ic_location_on_black_24dp = 0x7f0e040c;

  public static final int ic_location_on_white_24dp = 0x7f0e040d;

  public static final int ic_location_searching_black_24dp = 0x7f0e040e;

  public static final int ic_location_searching_white_24dp = 0x7f0e040f;

  public static final int ic_lock_black_24dp = 0x7f0e0410;

  public static final int ic_lock_open_black_24dp = 0x7f0e0411;

  public static final int ic_lock_open_white_24dp = 0x7f0e0412;

  public static final int ic_lock_outline_black_24dp = 0x7f0e0413;

  public static final int ic_lock_outline_white_24dp = 0x7f0e0414;

  public static final int ic_lock_white_24dp = 0x7f0e0415;

  /**
   * Digits sort before letters, so looks_3 through looks_6 fill 0x416..0x41d, plain looks black
   * follows at 0x41e, then "one" and "two", and plain looks white lands at 0x423.
   */
  public static final int ic_looks_3_black_24dp = 0x7f0e0416;

  public static final int ic_looks_3_white_24dp = 0x7f0e0417;

  public static final int ic_looks_4_black_24dp = 0x7f0e0418;

  public static final int ic_looks_4_white_24dp = 0x7f0e0419;

  public static final int ic_looks_5_black_24dp = 0x7f0e041a;

  public static final int ic_looks_5_white_24dp = 0x7f0e041b;

  public static final int ic_looks_6_black_24dp = 0x7f0e041c;

  public static final int ic_looks_6_white_24dp = 0x7f0e041d;

  public static final int ic_looks_black_24dp = 0x7f0e041e;

  public static final int ic_looks_one_black_24dp = 0x7f0e041f;

  public static final int ic_looks_one_white_24dp = 0x7f0e0420;

  public static final int ic_looks_two_black_24dp = 0x7f0e0421;

  public static final int ic_looks_two_white_24dp = 0x7f0e0422;

  public static final int ic_looks_white_24dp = 0x7f0e0423;

  public static final int ic_loop_black_24dp = 0x7f0e0424;

  public static final int ic_loop_white_24dp = 0x7f0e0425;

  public static final int ic_loupe_black_24dp = 0x7f0e0426;

  public static final int ic_loupe_white_24dp = 0x7f0e0427;

  public static final int ic_low_priority_black_24dp = 0x7f0e0428;

  public static final int ic_low_priority_white_24dp = 0x7f0e0429;

  public static final int ic_loyalty_black_24dp = 0x7f0e042a;

  public static final int ic_loyalty_white_24dp = 0x7f0e042b;

  /**
   * Index 0x042c; mail black (0x42c) and white (0x42f) bracket the "mail_outline" pair.
   */
  public static final int ic_mail_black_24dp = 0x7f0e042c;

  public static final int ic_mail_outline_black_24dp = 0x7f0e042d;

  public static final int ic_mail_outline_white_24dp = 0x7f0e042e;

  public static final int ic_mail_white_24dp = 0x7f0e042f;

  public static final int ic_map_black_24dp = 0x7f0e0430;

  public static final int ic_map_white_24dp = 0x7f0e0431;

  public static final int ic_markunread_black_24dp = 0x7f0e0432;

  public static final int ic_markunread_mailbox_black_24dp = 0x7f0e0433;

  public static final int ic_markunread_mailbox_white_24dp = 0x7f0e0434;

  public static final int ic_markunread_white_24dp = 0x7f0e0435;

  public static final int ic_memory_black_24dp = 0x7f0e0436;

  public static final int ic_memory_white_24dp = 0x7f0e0437;

  public static final int ic_menu_black_24dp = 0x7f0e0438;

  public static final int ic_menu_white_24dp = 0x7f0e0439;

  public static final int ic_merge_type_black_24dp = 0x7f0e043a;

  public static final int ic_merge_type_white_24dp = 0x7f0e043b;

  public static final int ic_message_black_24dp = 0x7f0e043c;

  public static final int ic_message_white_24dp = 0x7f0e043d;

  public static final int ic_mic_black_24dp = 0x7f0e043e;

  public static final int ic_mic_none_black_24dp = 0x7f0e043f;

  public static final int ic_mic_none_white_24dp = 0x7f0e0440;

  public static final int ic_mic_off_black_24dp = 0x7f0e0441;

  public static final int ic_mic_off_white_24dp = 0x7f0e0442;

  public static final int ic_mic_white_24dp = 0x7f0e0443;

  public static final int ic_mms_black_24dp = 0x7f0e0444;

  public static final int ic_mms_white_24dp = 0x7f0e0445;

  public static final int ic_mode_comment_black_24dp = 0x7f0e0446;

  public static final int ic_mode_comment_white_24dp = 0x7f0e0447;

  public static final int ic_mode_edit_black_24dp = 0x7f0e0448;

  public static final int ic_mode_edit_white_24dp = 0x7f0e0449;

  public static final int ic_monetization_on_black_24dp = 0x7f0e044a;

  public static final int ic_monetization_on_white_24dp = 0x7f0e044b;

  public static final int ic_money_off_black_24dp = 0x7f0e044c;

  public static final int ic_money_off_white_24dp = 0x7f0e044d;

  public static final int ic_monochrome_photos_black_24dp = 0x7f0e044e;

  public static final int ic_monochrome_photos_white_24dp = 0x7f0e044f;

  public static final int ic_mood_bad_black_24dp = 0x7f0e0450;

  public static final int ic_mood_bad_white_24dp = 0x7f0e0451;

  public static final int ic_mood_black_24dp = 0x7f0e0452;

  public static final int ic_mood_white_24dp = 0x7f0e0453;

  /**
   * Index 0x0454; plain "more" black and white (0x454, 0x459) bracket the "horiz" and "vert"
   * pairs.
   */
  public static final int ic_more_black_24dp = 0x7f0e0454;

  public static final int ic_more_horiz_black_24dp = 0x7f0e0455;

  public static final int ic_more_horiz_white_24dp = 0x7f0e0456;

  public static final int ic_more_vert_black_24dp = 0x7f0e0457;

  public static final int ic_more_vert_white_24dp = 0x7f0e0458;

  public static final int ic_more_white_24dp = 0x7f0e0459;

  public static final int ic_motorcycle_black_24dp = 0x7f0e045a;

  public static final int ic_motorcycle_white_24dp = 0x7f0e045b;

  public static final int ic_mouse_black_24dp = 0x7f0e045c;

  public static final int ic_mouse_white_24dp = 0x7f0e045d;

  public static final int ic_move_to_inbox_black_24dp = 0x7f0e045e;

  public static final int ic_move_to_inbox_white_24dp = 0x7f0e045f;

  public static final int ic_movie_black_24dp = 0x7f0e0460;

  public static final int ic_movie_creation_black_24dp = 0x7f0e0461;

  public static final int ic_movie_creation_white_24dp = 0x7f0e0462;

  public static final int ic_movie_filter_black_24dp = 0x7f0e0463;

  public static final int ic_movie_filter_white_24dp = 0x7f0e0464;

  public static final int ic_movie_white_24dp = 0x7f0e0465;

  public static final int ic_multiline_chart_black_24dp = 0x7f0e0466;

  public static final int ic_multiline_chart_white_24dp = 0x7f0e0467;

  public static final int ic_music_note_black_24dp = 0x7f0e0468;

  public static final int ic_music_note_white_24dp = 0x7f0e0469;

  public static final int ic_music_video_black_24dp = 0x7f0e046a;

  public static final int ic_music_video_white_24dp = 0x7f0e046b;

  public static final int ic_my_location_black_24dp = 0x7f0e046c;

  public static final int ic_my_location_white_24dp = 0x7f0e046d;

  public static final int ic_nature_black_24dp = 0x7f0e046e;

  public static final int ic_nature_people_black_24dp = 0x7f0e046f;

  public static final int ic_nature_people_white_24dp = 0x7f0e0470;

  public static final int ic_nature_white_24dp = 0x7f0e0471;

  public static final int ic_navigate_before_black_24dp = 0x7f0e0472;

  public static final int ic_navigate_before_white_24dp = 0x7f0e0473;

  public static final int ic_navigate_next_black_24dp = 0x7f0e0474;

  public static final int ic_navigate_next_white_24dp = 0x7f0e0475;

  public static final int ic_navigation_black_24dp = 0x7f0e0476;

  public static final int ic_navigation_white_24dp = 0x7f0e0477;

  public static final int ic_near_me_black_24dp = 0x7f0e0478;

  public static final int ic_near_me_white_24dp = 0x7f0e0479;

  public static final int ic_network_cell_black_24dp = 0x7f0e047a;

  public static final int ic_network_cell_white_24dp = 0x7f0e047b;

  public static final int ic_network_check_black_24dp = 0x7f0e047c;

  public static final int ic_network_check_white_24dp = 0x7f0e047d;

  public static final int ic_network_locked_black_24dp = 0x7f0e047e;

  public static final int ic_network_locked_white_24dp = 0x7f0e047f;

  public static final int ic_network_wifi_black_24dp = 0x7f0e0480;

  public static final int ic_network_wifi_white_24dp = 0x7f0e0481;

  public static final int ic_new_releases_black_24dp = 0x7f0e0482;

  public static final int ic_new_releases_white_24dp = 0x7f0e0483;

  public static final int ic_next_week_black_24dp = 0x7f0e0484;

  public static final int ic_next_week_white_24dp = 0x7f0e0485;

  public static final int ic_nfc_black_24dp = 0x7f0e0486;

  public static final int ic_nfc_white_24dp = 0x7f0e0487;

  public static final int ic_no_encryption_black_24dp = 0x7f0e0488;

  public static final int ic_no_encryption_white_24dp = 0x7f0e0489;

  public static final int ic_no_sim_black_24dp = 0x7f0e048a;

  public static final int ic_no_sim_white_24dp = 0x7f0e048b;

  public static final int ic_not_interested_black_24dp = 0x7f0e048c;

  public static final int ic_not_interested_white_24dp = 0x7f0e048d;

  public static final int ic_note_add_black_24dp = 0x7f0e048e;

  public static final int ic_note_add_white_24dp = 0x7f0e048f;

  public static final int ic_note_black_24dp = 0x7f0e0490;

  public static final int ic_note_white_24dp = 0x7f0e0491;

  public static final int ic_notifications_active_black_24dp = 0x7f0e0492;

  public static final int ic_notifications_active_white_24dp = 0x7f0e0493;

  /**
   * Plain notifications black is 0x0494, after "notifications_active"; its white variant is
   * 0x049b, six entries later.
   */
  public static final int ic_notifications_black_24dp = 0x7f0e0494;

  public static final int ic_notifications_none_black_24dp = 0x7f0e0495;

  public static final int ic_notifications_none_white_24dp = 0x7f0e0496;

  public static final int ic_notifications_off_black_24dp = 0x7f0e0497;

  public static final int ic_notifications_off_white_24dp = 0x7f0e0498;

  public static final int ic_notifications_paused_black_24dp = 0x7f0e0499;

  public static final int ic_notifications_paused_white_24dp = 0x7f0e049a;

  public static final int ic_notifications_white_24dp = 0x7f0e049b;

  public static final int ic_offline_pin_black_24dp = 0x7f0e049c;

  public static final int ic_offline_pin_white_24dp = 0x7f0e049d;

  public static final int ic_ondemand_video_black_24dp = 0x7f0e049e;

  public static final int ic_ondemand_video_white_24dp = 0x7f0e049f;

  public static final int ic_opacity_black_24dp = 0x7f0e04a0;

  public static final int ic_opacity_white_24dp = 0x7f0e04a1;

  public static final int ic_open_in_browser_black_24dp = 0x7f0e04a2;

  public static final int ic_open_in_browser_white_24dp = 0x7f0e04a3;

  public static final int ic_open_in_new_black_24dp = 0x7f0e04a4;

  public static final int ic_open_in_new_white_24dp = 0x7f0e04a5;

  public static final int ic_open_with_black_24dp = 0x7f0e04a6;

  public static final int ic_open_with_white_24dp = 0x7f0e04a7;

  public static final int ic_pages_black_24dp = 0x7f0e04a8;

  public static final int ic_pages_white_24dp = 0x7f0e04a9;

  public static final int ic_pageview_black_24dp = 0x7f0e04aa;

  public static final int ic_pageview_white_24dp = 0x7f0e04ab;

  public static final int ic_palette_black_24dp = 0x7f0e04ac;

  public static final int ic_palette_white_24dp = 0x7f0e04ad;

  public static final int ic_pan_tool_black_24dp = 0x7f0e04ae;

  public static final int ic_pan_tool_white_24dp = 0x7f0e04af;

  public static final int ic_panorama_black_24dp = 0x7f0e04b0;

  public static final int ic_panorama_fish_eye_black_24dp = 0x7f0e04b1;

  public static final int ic_panorama_fish_eye_white_24dp = 0x7f0e04b2;

  public static final int ic_panorama_horizontal_black_24dp = 0x7f0e04b3;

  public static final int ic_panorama_horizontal_white_24dp = 0x7f0e04b4;

  public static final int ic_panorama_vertical_black_24dp = 0x7f0e04b5;

  public static final int ic_panorama_vertical_white_24dp = 0x7f0e04b6;

  public static final int ic_panorama_white_24dp = 0x7f0e04b7;

  public static final int ic_panorama_wide_angle_black_24dp = 0x7f0e04b8;

  public static final int ic_panorama_wide_angle_white_24dp = 0x7f0e04b9;

  public static final int ic_party_mode_black_24dp = 0x7f0e04ba;

  public static final int ic_party_mode_white_24dp = 0x7f0e04bb;

  /**
   * Index 0x04bc; pause black (0x4bc) and white (0x4c1) bracket four "pause_circle" entries.
   */
  public static final int ic_pause_black_24dp = 0x7f0e04bc;

  public static final int ic_pause_circle_filled_black_24dp = 0x7f0e04bd;

  public static final int ic_pause_circle_filled_white_24dp = 0x7f0e04be;

  public static final int ic_pause_circle_outline_black_24dp = 0x7f0e04bf;

  public static final int ic_pause_circle_outline_white_24dp = 0x7f0e04c0;

  public static final int ic_pause_white_24dp = 0x7f0e04c1;

  public static final int ic_payment_black_24dp = 0x7f0e04c2;

  public static final int ic_payment_white_24dp = 0x7f0e04c3;

  public static final int ic_people_black_24dp = 0x7f0e04c4;

  public static final int ic_people_outline_black_24dp = 0x7f0e04c5;

  public static final int ic_people_outline_white_24dp = 0x7f0e04c6;

  public static final int ic_people_white_24dp = 0x7f0e04c7;

  public static final int ic_perm_camera_mic_black_24dp = 0x7f0e04c8;

  public static final int ic_perm_camera_mic_white_24dp = 0x7f0e04c9;

  public static final int ic_perm_contact_calendar_black_24dp = 0x7f0e04ca;

  public static final int ic_perm_contact_calendar_white_24dp = 0x7f0e04cb;

  public static final int ic_perm_data_setting_black_24dp = 0x7f0e04cc;

  public static final int ic_perm_data_setting_white_24dp = 0x7f0e04cd;

  public static final int ic_perm_device_information_black_24dp = 0x7f0e04ce;

  public static final int ic_perm_device_information_white_24dp = 0x7f0e04cf;

  public static final int ic_perm_identity_black_24dp = 0x7f0e04d0;

  public static final int ic_perm_identity_white_24dp = 0x7f0e04d1;

  public static final int ic_perm_media_black_24dp = 0x7f0e04d2;

  public static final int ic_perm_media_white_24dp = 0x7f0e04d3;

  public static final int ic_perm_phone_msg_black_24dp = 0x7f0e04d4;

  public static final int ic_perm_phone_msg_white_24dp = 0x7f0e04d5;

  public static final int ic_perm_scan_wifi_black_24dp = 0x7f0e04d6;

  public static final int ic_perm_scan_wifi_white_24dp = 0x7f0e04d7;

  public static final int ic_person_add_black_24dp = 0x7f0e04d8;

  public static final int ic_person_add_white_24dp = 0x7f0e04d9;

  /**
   * Index 0x04da; person white is 0x04e1, after the "outline", "pin" and "pin_circle" entries.
   */
  public static final int ic_person_black_24dp = 0x7f0e04da;

  public static final int ic_person_outline_black_24dp = 0x7f0e04db;

  public static final int ic_person_outline_white_24dp = 0x7f0e04dc;

  public static final int ic_person_pin_black_24dp = 0x7f0e04dd;

  public static final int ic_person_pin_circle_black_24dp = 0x7f0e04de;

  public static final int ic_person_pin_circle_white_24dp = 0x7f0e04df;

  public static final int ic_person_pin_white_24dp = 0x7f0e04e0;

  public static final int ic_person_white_24dp = 0x7f0e04e1;

  public static final int ic_personal_video_black_24dp = 0x7f0e04e2;

  public static final int ic_personal_video_white_24dp = 0x7f0e04e3;

  public static final int ic_pets_black_24dp = 0x7f0e04e4;

  public static final int ic_pets_white_24dp = 0x7f0e04e5;

  public static final int ic_phone_android_black_24dp = 0x7f0e04e6;

  public static final int ic_phone_android_white_24dp = 0x7f0e04e7;

  /**
   * Plain phone black is 0x04e8, after "phone_android"; plain phone white is 0x04f7, after every
   * "phone_*" variant.
   */
  public static final int ic_phone_black_24dp = 0x7f0e04e8;

  public static final int ic_phone_bluetooth_speaker_black_24dp = 0x7f0e04e9;

  public static final int ic_phone_bluetooth_speaker_white_24dp = 0x7f0e04ea;

  public static final int ic_phone_forwarded_black_24dp = 0x7f0e04eb;

  public static final int ic_phone_forwarded_white_24dp = 0x7f0e04ec;

  public static final int ic_phone_in_talk_black_24dp = 0x7f0e04ed;

  public static final int ic_phone_in_talk_white_24dp = 0x7f0e04ee;

  public static final int ic_phone_iphone_black_24dp = 0x7f0e04ef;

  public static final int ic_phone_iphone_white_24dp = 0x7f0e04f0;

  public static final int ic_phone_locked_black_24dp = 0x7f0e04f1;

  public static final int ic_phone_locked_white_24dp = 0x7f0e04f2;

  public static final int ic_phone_missed_black_24dp = 0x7f0e04f3;

  public static final int ic_phone_missed_white_24dp = 0x7f0e04f4;

  public static final int ic_phone_paused_black_24dp = 0x7f0e04f5;

  public static final int ic_phone_paused_white_24dp = 0x7f0e04f6;

  public static final int ic_phone_white_24dp = 0x7f0e04f7;

  public static final int ic_phonelink_black_24dp = 0x7f0e04f8;

  public static final int ic_phonelink_erase_black_24dp = 0x7f0e04f9;

  public static final int ic_phonelink_erase_white_24dp = 0x7f0e04fa;

  public static final int ic_phonelink_lock_black_24dp = 0x7f0e04fb;

  public static final int ic_phonelink_lock_white_24dp = 0x7f0e04fc;

  public static final int ic_phonelink_off_black_24dp = 0x7f0e04fd;

  public static final int ic_phonelink_off_white_24dp = 0x7f0e04fe;

  public static final int ic_phonelink_ring_black_24dp = 0x7f0e04ff;

  public static final int ic_phonelink_ring_white_24dp = 0x7f0e0500;

  public static final int ic_phonelink_setup_black_24dp = 0x7f0e0501;

  public static final int ic_phonelink_setup_white_24dp = 0x7f0e0502;

  public static final int ic_phonelink_white_24dp = 0x7f0e0503;

  public static final int ic_photo_album_black_24dp = 0x7f0e0504;

  public static final int ic_photo_album_white_24dp = 0x7f0e0505;

  public static final int ic_photo_black_24dp = 0x7f0e0506;

  public static final int ic_photo_camera_black_24dp = 0x7f0e0507;

  public static final int ic_photo_camera_white_24dp = 0x7f0e0508;

  public static final int ic_photo_filter_black_24dp = 0x7f0e0509;

  public static final int ic_photo_filter_white_24dp = 0x7f0e050a;

  public static final int ic_photo_library_black_24dp = 0x7f0e050b;

  public static final int ic_photo_library_white_24dp = 0x7f0e050c;

  public static final int ic_photo_size_select_actual_black_24dp = 0x7f0e050d;

  public static final int ic_photo_size_select_actual_white_24dp = 0x7f0e050e;

  public static final int ic_photo_size_select_large_black_24dp = 0x7f0e050f;

  public static final int ic_photo_size_select_large_white_24dp = 0x7f0e0510;

  public static final int ic_photo_size_select_small_black_24dp = 0x7f0e0511;

  public static final int ic_photo_size_select_small_white_24dp = 0x7f0e0512;

  public static final int ic_photo_white_24dp = 0x7f0e0513;

  public static final int ic_picture_as_pdf_black_24dp = 0x7f0e0514;

  public static final int ic_picture_as_pdf_white_24dp = 0x7f0e0515;

  public static final int ic_picture_in_picture_alt_black_24dp = 0x7f0e0516;

  public static final int ic_picture_in_picture_alt_white_24dp = 0x7f0e0517;

  public static final int ic_picture_in_picture_black_24dp = 0x7f0e0518;

  public static final int ic_picture_in_picture_white_24dp = 0x7f0e0519;

  public static final int ic_pie_chart_black_24dp = 0x7f0e051a;

  public static final int ic_pie_chart_outlined_black_24dp = 0x7f0e051b;

  public static final int ic_pie_chart_outlined_white_24dp = 0x7f0e051c;

  public static final int ic_pie_chart_white_24dp = 0x7f0e051d;

  public static final int ic_pin_drop_black_24dp = 0x7f0e051e;

  public static final int ic_pin_drop_white_24dp = 0x7f0e051f;

  public static final int ic_place_black_24dp = 0x7f0e0520;

  public static final int ic_place_white_24dp = 0x7f0e0521;

  public static final int ic_play_arrow_black_24dp = 0x7f0e0522;

  public static final int ic_play_arrow_white_24dp = 0x7f0e0523;

  public static final int ic_play_circle_filled_black_24dp = 0x7f0e0524;

  public static final int ic_play_circle_filled_white_24dp = 0x7f0e0525;

  /**
   * Names are kept as written even where a color word repeats, so this black entry (0x526) and its
   * white partner (0x527) are separate keys from the "filled" pair at 0x524/0x525.
   */
  public static final int ic_play_circle_filled_white_black_24dp = 0x7f0e0526;

  public static final int ic_play_circle_filled_white_white_24dp = 0x7f0e0527;

  public static final int ic_play_circle_outline_black_24dp = 0x7f0e0528;

  public static final int ic_play_circle_outline_white_24dp = 0x7f0e0529;

  public static final int ic_play_for_work_black_24dp = 0x7f0e052a;

  public static final int ic_play_for_work_white_24dp = 0x7f0e052b;

  public static final int ic_playlist_add_black_24dp = 0x7f0e052c;

  public static final int ic_playlist_add_check_black_24dp = 0x7f0e052d;

  public static final int ic_playlist_add_check_white_24dp = 0x7f0e052e;

  public static final int ic_playlist_add_white_24dp = 0x7f0e052f;

  public static final int ic_playlist_play_black_24dp = 0x7f0e0530;

  public static final int ic_playlist_play_white_24dp = 0x7f0e0531;

  public static final int ic_plus_one_black_24dp = 0x7f0e0532;

  public static final int ic_plus_one_white_24dp = 0x7f0e0533;

  public static final int ic_poll_black_24dp = 0x7f0e0534;

  public static final int ic_poll_white_24dp = 0x7f0e0535;

  public static final int ic_polymer_black_24dp = 0x7f0e0536;

  public static final int ic_polymer_white_24dp = 0x7f0e0537;

  public static final int ic_pool_black_24dp = 0x7f0e0538;

  public static final int ic_pool_white_24dp = 0x7f0e0539;

  public static final int ic_portable_wifi_off_black_24dp = 0x7f0e053a;

  public static final int ic_portable_wifi_off_white_24dp = 0x7f0e053b;

  public static final int ic_portrait_black_24dp = 0x7f0e053c;

  public static final int ic_portrait_white_24dp = 0x7f0e053d;

  public static final int ic_power_black_24dp = 0x7f0e053e;

  public static final int ic_power_input_black_24dp = 0x7f0e053f;

  public static final int ic_power_input_white_24dp = 0x7f0e0540;

  public static final int ic_power_settings_new_black_24dp = 0x7f0e0541;

  public static final int ic_power_settings_new_white_24dp = 0x7f0e0542;

  public static final int ic_power_white_24dp = 0x7f0e0543;

  public static final int ic_pregnant_woman_black_24dp = 0x7f0e0544;

  public static final int ic_pregnant_woman_white_24dp = 0x7f0e0545;

  public static final int ic_present_to_all_black_24dp = 0x7f0e0546;

  public static final int ic_present_to_all_white_24dp = 0x7f0e0547;

  public static final int ic_print_black_24dp = 0x7f0e0548;

  public static final int ic_print_white_24dp = 0x7f0e0549;

  public static final int ic_priority_high_black_24dp = 0x7f0e054a;

  public static final int ic_priority_high_white_24dp = 0x7f0e054b;

  /**
   * Index 0x054c; a suffix-free name in its sorted slot between "priority_high" and "public".
   */
  public static final int ic_privacy = 0x7f0e054c;

  public static final int ic_public_black_24dp = 0x7f0e054d;

  public static final int ic_public_white_24dp = 0x7f0e054e;

  public static final int ic_publish_black_24dp = 0x7f0e054f;

  public static final int ic_publish_white_24dp = 0x7f0e0550;

  /**
   * Index 0x0551; another suffix-free name, placed between "publish" and "query_builder".
   */
  public static final int ic_qr_code = 0x7f0e0551;

  public static final int ic_query_builder_black_24dp = 0x7f0e0552;

  public static final int ic_query_builder_white_24dp = 0x7f0e0553;

  public static final int ic_question_answer_black_24dp = 0x7f0e0554;

  public static final int ic_question_answer_white_24dp = 0x7f0e0555;

  public static final int ic_queue_black_24dp = 0x7f0e0556;

  public static final int ic_queue_music_black_24dp = 0x7f0e0557;

  public static final int ic_queue_music_white_24dp = 0x7f0e0558;

  public static final int ic_queue_play_next_black_24dp = 0x7f0e0559;

  public static final int ic_queue_play_next_white_24dp = 0x7f0e055a;

  public static final int ic_queue_white_24dp = 0x7f0e055b;

  public static final int ic_radio_black_24dp = 0x7f0e055c;

  public static final int ic_radio_button_checked_black_24dp = 0x7f0e055d;

  public static final int ic_radio_button_checked_white_24dp = 0x7f0e055e;

  public static final int ic_radio_button_unchecked_black_24dp = 0x7f0e055f;

  public static final int ic_radio_button_unchecked_white_24dp = 0x7f0e0560;

  public static final int ic_radio_white_24dp = 0x7f0e0561;

  public static final int ic_rate_review_black_24dp = 0x7f0e0562;

  public static final int ic_rate_review_white_24dp = 0x7f0e0563;

  public static final int ic_receipt_black_24dp = 0x7f0e0564;

  public static final int ic_receipt_white_24dp = 0x7f0e0565;

  public static final int ic_recent_actors_black_24dp = 0x7f0e0566;

  public static final int ic_recent_actors_white_24dp = 0x7f0e0567;

  public static final int ic_record_voice_over_black_24dp = 0x7f0e0568;

  public static final int ic_record_voice_over_white_24dp = 0x7f0e0569;

  public static final int ic_redeem_black_24dp = 0x7f0e056a;

  public static final int ic_redeem_white_24dp = 0x7f0e056b;

  public static final int ic_redo_black_24dp = 0x7f0e056c;

  public static final int ic_redo_white_24dp = 0x7f0e056d;

  public static final int ic_refresh_black_24dp = 0x7f0e056e;

  public static final int ic_refresh_white_24dp = 0x7f0e056f;

  public static final int ic_remove_black_24dp = 0x7f0e0570;

  public static final int ic_remove_circle_black_24dp = 0x7f0e0571;

  public static final int ic_remove_circle_outline_black_24dp = 0x7f0e0572;

  public static final int ic_remove_circle_outline_white_24dp = 0x7f0e0573;

  public static final int ic_remove_circle_white_24dp = 0x7f0e0574;

  public static final int ic_remove_from_queue_black_24dp = 0x7f0e0575;

  public static final int ic_remove_from_queue_white_24dp = 0x7f0e0576;

  public static final int ic_remove_red_eye_black_24dp = 0x7f0e0577;

  public static final int ic_remove_red_eye_white_24dp = 0x7f0e0578;

  public static final int ic_remove_shopping_cart_black_24dp = 0x7f0e0579;

  public static final int ic_remove_shopping_cart_white_24dp = 0x7f0e057a;

  public static final int ic_remove_white_24dp = 0x7f0e057b;

  public static final int ic_reorder_black_24dp = 0x7f0e057c;

  public static final int ic_reorder_white_24dp = 0x7f0e057d;

  public static final int ic_repeat_black_24dp = 0x7f0e057e;

  public static final int ic_repeat_one_black_24dp = 0x7f0e057f;

  public static final int ic_repeat_one_white_24dp = 0x7f0e0580;

  public static final int ic_repeat_white_24dp = 0x7f0e0581;

  /**
   * Numbered replay entries sort as text like the forward group: 10 at 0x582, 30 at 0x584, 5 at
   * 0x586, then plain replay at 0x588.
   */
  public static final int ic_replay_10_black_24dp = 0x7f0e0582;

  public static final int ic_replay_10_white_24dp = 0x7f0e0583;

  public static final int ic_replay_30_black_24dp = 0x7f0e0584;

  public static final int ic_replay_30_white_24dp = 0x7f0e0585;

  public static final int ic_replay_5_black_24dp = 0x7f0e0586;

  public static final int ic_replay_5_white_24dp = 0x7f0e0587;

  public static final int ic_replay_black_24dp = 0x7f0e0588;

  public static final int ic_replay_white_24dp = 0x7f0e0589;

  public static final int ic_reply_all_black_24dp = 0x7f0e058a;

  public static final int ic_reply_all_white_24dp = 0x7f0e058b;

  public static final int ic_reply_black_24dp = 0x7f0e058c;

  public static final int ic_reply_white_24dp = 0x7f0e058d;

  public static final int ic_report_black_24dp = 0x7f0e058e;

  public static final int ic_report_problem_black_24dp = 0x7f0e058f;

  public static final int ic_report_problem_white_24dp = 0x7f0e0590;

  public static final int ic_report_white_24dp = 0x7f0e0591;

  public static final int ic_restaurant_black_24dp = 0x7f0e0592;

  public static final int ic_restaurant_menu_black_24dp = 0x7f0e0593;

  public static final int ic_restaurant_menu_white_24dp = 0x7f0e0594;

  public static final int ic_restaurant_white_24dp = 0x7f0e0595;

  public static final int ic_restore_black_24dp = 0x7f0e0596;

  public static final int ic_restore_page_black_24dp = 0x7f0e0597;

  public static final int ic_restore_page_white_24dp = 0x7f0e0598;

  public static final int ic_restore_white_24dp = 0x7f0e0599;

  public static final int ic_ring_volume_black_24dp = 0x7f0e059a;

  public static final int ic_ring_volume_white_24dp = 0x7f0e059b;

  public static final int ic_room_black_24dp = 0x7f0e059c;

  public static final int ic_room_service_black_24dp = 0x7f0e059d;

  public static final int ic_room_service_white_24dp = 0x7f0e059e;

  public static final int ic_room_white_24dp = 0x7f0e059f;

  public static final int ic_rotate_90_degrees_ccw_black_24dp = 0x7f0e05a0;

  public static final int ic_rotate_90_degrees_ccw_white_24dp = 0x7f0e05a1;

  public static final int ic_rotate_left_black_24dp = 0x7f0e05a2;

  public static final int ic_rotate_left_white_24dp = 0x7f0e05a3;

  public static final int ic_rotate_right_black_24dp = 0x7f0e05a4;

  public static final int ic_rotate_right_white_24dp = 0x7f0e05a5;

  public static final int ic_rounded_corner_black_24dp = 0x7f0e05a6;

  public static final int ic_rounded_corner_white_24dp = 0x7f0e05a7;

  public static final int ic_router_black_24dp = 0x7f0e05a8;

  public static final int ic_router_white_24dp = 0x7f0e05a9;

  public static final int ic_rowing_black_24dp = 0x7f0e05aa;

  public static final int ic_rowing_white_24dp = 0x7f0e05ab;

  public static final int ic_rss_feed_black_24dp = 0x7f0e05ac;

  public static final int ic_rss_feed_white_24dp = 0x7f0e05ad;

  public static final int ic_rv_hookup_black_24dp = 0x7f0e05ae;

  public static final int ic_rv_hookup_white_24dp = 0x7f0e05af;

  public static final int ic_satellite_black_24dp = 0x7f0e05b0;

  public static final int ic_satellite_white_24dp = 0x7f0e05b1;

  public static final int ic_save_black_24dp = 0x7f0e05b2;

  public static final int ic_save_white_24dp = 0x7f0e05b3;

  public static final int ic_scanner_black_24dp = 0x7f0e05b4;

  public static final int ic_scanner_white_24dp = 0x7f0e05b5;

  public static final int ic_schedule_black_24dp = 0x7f0e05b6;

  public static final int ic_schedule_white_24dp = 0x7f0e05b7;

  public static final int ic_school_black_24dp = 0x7f0e05b8;

  public static final int ic_school_white_24dp = 0x7f0e05b9;

  public static final int ic_screen_lock_landscape_black_24dp = 0x7f0e05ba;

  public static final int ic_screen_lock_landscape_white_24dp = 0x7f0e05bb;

  public static final int ic_screen_lock_portrait_black_24dp = 0x7f0e05bc;

  public static final int ic_screen_lock_portrait_white_24dp = 0x7f0e05bd;

  public static final int ic_screen_lock_rotation_black_24dp = 0x7f0e05be;

  public static final int ic_screen_lock_rotation_white_24dp = 0x7f0e05bf;

  public static final int ic_screen_rotation_black_24dp = 0x7f0e05c0;

  public static final int ic_screen_rotation_white_24dp = 0x7f0e05c1;

  public static final int ic_screen_share_black_24dp = 0x7f0e05c2;

  public static final int ic_screen_share_white_24dp = 0x7f0e05c3;

  public static final int ic_sd_card_black_24dp = 0x7f0e05c4;

  public static final int ic_sd_card_white_24dp = 0x7f0e05c5;

  public static final int ic_sd_storage_black_24dp = 0x7f0e05c6;

  public static final int ic_sd_storage_white_24dp = 0x7f0e05c7;

  public static final int ic_search_black_24dp = 0x7f0e05c8;

  public static final int ic_search_white_24dp = 0x7f0e05c9;

  public static final int ic_security_black_24dp = 0x7f0e05ca;

  public static final int ic_security_white_24dp = 0x7f0e05cb;

  public static final int ic_select_all_black_24dp = 0x7f0e05cc;

  public static final int ic_select_all_white_24dp = 0x7f0e05cd;

  public static final int ic_send_black_24dp = 0x7f0e05ce;

  public static final int ic_send_white_24dp = 0x7f0e05cf;

  public static final int ic_sentiment_dissatisfied_black_24dp = 0x7f0e05d0;

  public static final int ic_sentiment_dissatisfied_white_24dp = 0x7f0e05d1;

  public static final int ic_sentiment_neutral_black_24dp = 0x7f0e05d2;

  public static final int ic_sentiment_neutral_white_24dp = 0x7f0e05d3;

  public static final int ic_sentiment_satisfied_black_24dp = 0x7f0e05d4;

  public static final int ic_sentiment_satisfied_white_24dp = 0x7f0e05d5;

  public static final int ic_sentiment_very_dissatisfied_black_24dp = 0x7f0e05d6;

  public static final int ic_sentiment_very_dissatisfied_white_24dp = 0x7f0e05d7;

  public static final int ic_sentiment_very_satisfied_black_24dp = 0x7f0e05d8;

  public static final int ic_sentiment_very_satisfied_white_24dp = 0x7f0e05d9;

  /**
   * Fourteen "ic_setting_" entries run 0x5da..0x5e7 (0x5e7 - 0x5da + 1 = 14). They precede every
   * "ic_settings_" name because '_' sorts before 's'.
   */
  public static final int ic_setting_about_me = 0x7f0e05da;

  public static final int ic_setting_classes = 0x7f0e05db;

  public static final int ic_setting_dev = 0x7f0e05dc;

  public static final int ic_setting_email = 0x7f0e05dd;

  public static final int ic_setting_export = 0x7f0e05de;

  public static final int ic_setting_feedback = 0x7f0e05df;

  public static final int ic_setting_file = 0x7f0e05e0;

  public static final int ic_setting_import = 0x7f0e05e1;

  public static final int ic_setting_loc = 0x7f0e05e2;

  public static final int ic_setting_more = 0x7f0e05e3;

  public static final int ic_setting_set = 0x7f0e05e4;

  public static final int ic_setting_update = 0x7f0e05e5;

  public static final int ic_setting_vip = 0x7f0e05e6;

  /**
   * Index 0x05e7, last of the fourteen "ic_setting_" entries; the next index, 0x05e8, goes to the
   * first "ic_settings_" name.
   */
  public static final int ic_setting_wx_video = 0x7f0e05e7;

  public static final int ic_settings_applications_black_24dp = 0x7f0e05e8;

  public static final int ic_settings_applications_white_24dp = 0x7f0e05e9;

  public static final int ic_settings_backup_restore_black_24dp = 0x7f0e05ea;

  public static final int ic_settings_backup_restore_white_24dp = 0x7f0e05eb;

  /**
   * Plain settings black is 0x05ec, after "applications" and "backup_restore"; plain settings
   * white is 0x060b, after every "settings_*" variant.
   */
  public static final int ic_settings_black_24dp = 0x7f0e05ec;

  public static final int ic_settings_bluetooth_black_24dp = 0x7f0e05ed;

  public static final int ic_settings_bluetooth_white_24dp = 0x7f0e05ee;

  public static final int ic_settings_brightness_black_24dp = 0x7f0e05ef;

  public static final int ic_settings_brightness_white_24dp = 0x7f0e05f0;

  public static final int ic_settings_cell_black_24dp = 0x7f0e05f1;

  public static final int ic_settings_cell_white_24dp = 0x7f0e05f2;

  public static final int ic_settings_ethernet_black_24dp = 0x7f0e05f3;

  public static final int ic_settings_ethernet_white_24dp = 0x7f0e05f4;

  public static final int ic_settings_input_antenna_black_24dp = 0x7f0e05f5;

  public static final int ic_settings_input_antenna_white_24dp = 0x7f0e05f6;

  public static final int ic_settings_input_component_black_24dp = 0x7f0e05f7;

  public static final int ic_settings_input_component_white_24dp = 0x7f0e05f8;

  public static final int ic_settings_input_composite_black_24dp = 0x7f0e05f9;

  public static final int ic_settings_input_composite_white_24dp = 0x7f0e05fa;

  public static final int ic_settings_input_hdmi_black_24dp = 0x7f0e05fb;

  public static final int ic_settings_input_hdmi_white_24dp = 0x7f0e05fc;

  public static final int ic_settings_input_svideo_black_24dp = 0x7f0e05fd;

  public static final int ic_settings_input_svideo_white_24dp = 0x7f0e05fe;

  public static final int ic_settings_overscan_black_24dp = 0x7f0e05ff;

  public static final int ic_settings_overscan_white_24dp = 0x7f0e0600;

  public static final int ic_settings_phone_black_24dp = 0x7f0e0601;

  public static final int ic_settings_phone_white_24dp = 0x7f0e0602;

  public static final int ic_settings_power_black_24dp = 0x7f0e0603;

  public static final int ic_settings_power_white_24dp = 0x7f0e0604;

  public static final int ic_settings_remote_black_24dp = 0x7f0e0605;

  public static final int ic_settings_remote_white_24dp = 0x7f0e0606;

  public static final int ic_settings_system_daydream_black_24dp = 0x7f0e0607;

  public static final int ic_settings_system_daydream_white_24dp = 0x7f0e0608;

  public static final int ic_settings_voice_black_24dp = 0x7f0e0609;

  public static final int ic_settings_voice_white_24dp = 0x7f0e060a;

  public static final int ic_settings_white_24dp = 0x7f0e060b;

  public static final int ic_share_black_24dp = 0x7f0e060c;

  public static final int ic_share_white_24dp = 0x7f0e060d;

  public static final int ic_shop_black_24dp = 0x7f0e060e;

  public static final int ic_shop_two_black_24dp = 0x7f0e060f;

  public static final int ic_shop_two_white_24dp = 0x7f0e0610;

  public static final int ic_shop_white_24dp = 0x7f0e0611;

  public static final int ic_shopping_basket_black_24dp = 0x7f0e0612;

  public static final int ic_shopping_basket_white_24dp = 0x7f0e0613;

  public static final int ic_shopping_cart_black_24dp = 0x7f0e0614;

  public static final int ic_shopping_cart_white_24dp = 0x7f0e0615;

  public static final int ic_short_text_black_24dp = 0x7f0e0616;

  public static final int ic_short_text_white_24dp = 0x7f0e0617;

  public static final int ic_show_chart_black_24dp = 0x7f0e0618;

  public static final int ic_show_chart_white_24dp = 0x7f0e0619;

  public static final int ic_shuffle_black_24dp = 0x7f0e061a;

  public static final int ic_shuffle_white_24dp = 0x7f0e061b;

  /**
   * Cellular bar levels 0 to 4 take 0x61c..0x625 as pairs, so bar n black is 0x61c + 2n; for n = 3
   * that gives 0x622.
   */
  public static final int ic_signal_cellular_0_bar_black_24dp = 0x7f0e061c;

  public static final int ic_signal_cellular_0_bar_white_24dp = 0x7f0e061d;

  public static final int ic_signal_cellular_1_bar_black_24dp = 0x7f0e061e;

  public static final int ic_signal_cellular_1_bar_white_24dp = 0x7f0e061f;

  public static final int ic_signal_cellular_2_bar_black_24dp = 0x7f0e0620;

  public static final int ic_signal_cellular_2_bar_white_24dp = 0x7f0e0621;

  public static final int ic_signal_cellular_3_bar_black_24dp = 0x7f0e0622;

  public static final int ic_signal_cellular_3_bar_white_24dp = 0x7f0e0623;

  public static final int ic_signal_cellular_4_bar_black_24dp = 0x7f0e0624;

  public static final int ic_signal_cellular_4_bar_white_24dp = 0x7f0e0625;

  /**
   * The longest names in the table; length has no effect on the numbering, only sort position
   * does, so these five pairs run 0x626..0x62f.
   */
  public static final int ic_signal_cellular_connected_no_internet_0_bar_black_24dp = 0x7f0e0626;

  public static final int ic_signal_cellular_connected_no_internet_0_bar_white_24dp = 0x7f0e0627;

  public static final int ic_signal_cellular_connected_no_internet_1_bar_black_24dp = 0x7f0e0628;

  public static final int ic_signal_cellular_connected_no_internet_1_bar_white_24dp = 0x7f0e0629;

  public static final int ic_signal_cellular_connected_no_internet_2_bar_black_24dp = 0x7f0e062a;

  public static final int ic_signal_cellular_connected_no_internet_2_bar_white_24dp = 0x7f0e062b;

  public static final int ic_signal_cellular_connected_no_internet_3_bar_black_24dp = 0x7f0e062c;

  public static final int ic_signal_cellular_connected_no_internet_3_bar_white_24dp = 0x7f0e062d;

  public static final int ic_signal_cellular_connected_no_internet_4_bar_black_24dp = 0x7f0e062e;

  public static final int ic_signal_cellular_connected_no_internet_4_bar_white_24dp = 0x7f0e062f;

  public static final int ic_signal_cellular_no_sim_black_24dp = 0x7f0e0630;

  public static final int ic_signal_cellular_no_sim_white_24dp = 0x7f0e0631;

  public static final int ic_signal_cellular_null_black_24dp = 0x7f0e0632;

  public static final int ic_signal_cellular_null_white_24dp = 0x7f0e0633;

  public static final int ic_signal_cellular_off_black_24dp = 0x7f0e0634;

  public static final int ic_signal_cellular_off_white_24dp = 0x7f0e0635;

  public static final int ic_signal_wifi_0_bar_black_24dp = 0x7f0e0636;

  public static final int ic_signal_wifi_0_bar_white_24dp = 0x7f0e0637;

  /**
   * Each wifi bar level splits around its "lock" pair: level 1 black 0x638, lock black 0x639, lock
   * white 0x63a, then level 1 white 0x63b, since "_bl" < "_lo" < "_wh".
   */
  public static final int ic_signal_wifi_1_bar_black_24dp = 0x7f0e0638;

  public static final int ic_signal_wifi_1_bar_lock_black_24dp = 0x7f0e0639;

  public static final int ic_signal_wifi_1_bar_lock_white_24dp = 0x7f0e063a;

  public static final int ic_signal_wifi_1_bar_white_24dp = 0x7f0e063b;

  public static final int ic_signal_wifi_2_bar_black_24dp = 0x7f0e063c;

  public static final int ic_signal_wifi_2_bar_lock_black_24dp = 0x7f0e063d;

  public static final int ic_signal_wifi_2_bar_lock_white_24dp = 0x7f0e063e;

  public static final int ic_signal_wifi_2_bar_white_24dp = 0x7f0e063f;

  public static final int ic_signal_wifi_3_bar_black_24dp = 0x7f0e0640;

  public static final int ic_signal_wifi_3_bar_lock_black_24dp = 0x7f0e0641;

  public static final int ic_signal_wifi_3_bar_lock_white_24dp = 0x7f0e0642;

  public static final int ic_signal_wifi_3_bar_white_24dp = 0x7f0e0643;

  public static final int ic_signal_wifi_4_bar_black_24dp = 0x7f0e0644;

  public static final int ic_signal_wifi_4_bar_lock_black_24dp = 0x7f0e0645;

  public static final int ic_signal_wifi_4_bar_lock_white_24dp = 0x7f0e0646;

  public static final int ic_signal_wifi_4_bar_white_24dp = 0x7f0e0647;

  public static final int ic_signal_wifi_off_black_24dp = 0x7f0e0648;

  public static final int ic_signal_wifi_off_white_24dp = 0x7f0e0649;

  public static final int ic_sim_card_alert_black_24dp = 0x7f0e064a;

  public static final int ic_sim_card_alert_white_24dp = 0x7f0e064b;

  public static final int ic_sim_card_black_24dp = 0x7f0e064c;

  public static final int ic_sim_card_white_24dp = 0x7f0e064d;

  public static final int ic_skip_next_black_24dp = 0x7f0e064e;

  public static final int ic_skip_next_white_24dp = 0x7f0e064f;

  public static final int ic_skip_previous_black_24dp = 0x7f0e0650;

  public static final int ic_skip_previous_white_24dp = 0x7f0e0651;

  public static final int ic_slideshow_black_24dp = 0x7f0e0652;

  public static final int ic_slideshow_white_24dp = 0x7f0e0653;

  public static final int ic_slow_motion_video_black_24dp = 0x7f0e0654;

  public static final int ic_slow_motion_video_white_24dp = 0x7f0e0655;

  public static final int ic_smartphone_black_24dp = 0x7f0e0656;

  public static final int ic_smartphone_white_24dp = 0x7f0e0657;

  public static final int ic_smoke_free_black_24dp = 0x7f0e0658;

  public static final int ic_smoke_free_white_24dp = 0x7f0e0659;

  public static final int ic_smoking_rooms_black_24dp = 0x7f0e065a;

  public static final int ic_smoking_rooms_white_24dp = 0x7f0e065b;

  public static final int ic_sms_black_24dp = 0x7f0e065c;

  public static final int ic_sms_failed_black_24dp = 0x7f0e065d;

  public static final int ic_sms_failed_white_24dp = 0x7f0e065e;

  public static final int ic_sms_white_24dp = 0x7f0e065f;

  public static final int ic_snooze_black_24dp = 0x7f0e0660;

  public static final int ic_snooze_white_24dp = 0x7f0e0661;

  public static final int ic_sort_black_24dp = 0x7f0e0662;

  public static final int ic_sort_by_alpha_black_24dp = 0x7f0e0663;

  public static final int ic_sort_by_alpha_white_24dp = 0x7f0e0664;

  public static final int ic_sort_white_24dp = 0x7f0e0665;

  public static final int ic_spa_black_24dp = 0x7f0e0666;

  public static final int ic_spa_white_24dp = 0x7f0e0667;

  public static final int ic_space_bar_black_24dp = 0x7f0e0668;

  public static final int ic_space_bar_white_24dp = 0x7f0e0669;

  public static final int ic_speaker_black_24dp = 0x7f0e066a;

  public static final int ic_speaker_group_black_24dp = 0x7f0e066b;

  public static final int ic_speaker_group_white_24dp = 0x7f0e066c;

  public static final int ic_speaker_notes_black_24dp = 0x7f0e066d;

  public static final int ic_speaker_notes_off_black_24dp = 0x7f0e066e;

  public static final int ic_speaker_notes_off_white_24dp = 0x7f0e066f;

  public static final int ic_speaker_notes_white_24dp = 0x7f0e0670;

  public static final int ic_speaker_phone_black_24dp = 0x7f0e0671;

  public static final int ic_speaker_phone_white_24dp = 0x7f0e0672;

  public static final int ic_speaker_white_24dp = 0x7f0e0673;

  public static final int ic_spellcheck_black_24dp = 0x7f0e0674;

  public static final int ic_spellcheck_white_24dp = 0x7f0e0675;

  /**
   * Index 0x0676; star black and white (0x676, 0x67b) bracket the "border" and "half" pairs.
   */
  public static final int ic_star_black_24dp = 0x7f0e0676;

  public static final int ic_star_border_black_24dp = 0x7f0e0677;

  public static final int ic_star_border_white_24dp = 0x7f0e0678;

  public static final int ic_star_half_black_24dp = 0x7f0e0679;

  public static final int ic_star_half_white_24dp = 0x7f0e067a;

  public static final int ic_star_white_24dp = 0x7f0e067b;

  public static final int ic_stars_black_24dp = 0x7f0e067c;

  public static final int ic_stars_white_24dp = 0x7f0e067d;

  public static final int ic_stay_current_landscape_black_24dp = 0x7f0e067e;

  public static final int ic_stay_current_landscape_white_24dp = 0x7f0e067f;

  public static final int ic_stay_current_portrait_black_24dp = 0x7f0e0680;

  public static final int ic_stay_current_portrait_white_24dp = 0x7f0e0681;

  public static final int ic_stay_primary_landscape_black_24dp = 0x7f0e0682;

  public static final int ic_stay_primary_landscape_white_24dp = 0x7f0e0683;

  public static final int ic_stay_primary_portrait_black_24dp = 0x7f0e0684;

  public static final int ic_stay_primary_portrait_white_24dp = 0x7f0e0685;

  public static final int ic_stop_black_24dp = 0x7f0e0686;

  public static final int ic_stop_screen_share_black_24dp = 0x7f0e0687;

  public static final int ic_stop_screen_share_white_24dp = 0x7f0e0688;

  public static final int ic_stop_white_24dp = 0x7f0e0689;

  public static final int ic_storage_black_24dp = 0x7f0e068a;

  public static final int ic_storage_white_24dp = 0x7f0e068b;

  public static final int ic_store_black_24dp = 0x7f0e068c;

  public static final int ic_store_mall_directory_black_24dp = 0x7f0e068d;

  public static final int ic_store_mall_directory_white_24dp = 0x7f0e068e;

  public static final int ic_store_white_24dp = 0x7f0e068f;

  public static final int ic_straighten_black_24dp = 0x7f0e0690;

  public static final int ic_straighten_white_24dp = 0x7f0e0691;

  public static final int ic_streetview_black_24dp = 0x7f0e0692;

  public static final int ic_streetview_white_24dp = 0x7f0e0693;

  public static final int ic_strikethrough_s_black_24dp = 0x7f0e0694;

  public static final int ic_strikethrough_s_white_24dp = 0x7f0e0695;

  public static final int ic_style_black_24dp = 0x7f0e0696;

  public static final int ic_style_white_24dp = 0x7f0e0697;

  public static final int ic_subdirectory_arrow_left_black_24dp = 0x7f0e0698;

  public static final int ic_subdirectory_arrow_left_white_24dp = 0x7f0e0699;

  public static final int ic_subdirectory_arrow_right_black_24dp = 0x7f0e069a;

  public static final int ic_subdirectory_arrow_right_white_24dp = 0x7f0e069b;

  public static final int ic_subject_black_24dp = 0x7f0e069c;

  public static final int ic_subject_white_24dp = 0x7f0e069d;

  public static final int ic_subscriptions_black_24dp = 0x7f0e069e;

  public static final int ic_subscriptions_white_24dp = 0x7f0e069f;

  public static final int ic_subtitles_black_24dp = 0x7f0e06a0;

  public static final int ic_subtitles_white_24dp = 0x7f0e06a1;

  public static final int ic_subway_black_24dp = 0x7f0e06a2;

  public static final int ic_subway_white_24dp = 0x7f0e06a3;

  public static final int ic_supervisor_account_black_24dp = 0x7f0e06a4;

  public static final int ic_supervisor_account_white_24dp = 0x7f0e06a5;

  public static final int ic_surround_sound_black_24dp = 0x7f0e06a6;

  public static final int ic_surround_sound_white_24dp = 0x7f0e06a7;

  public static final int ic_swap_calls_black_24dp = 0x7f0e06a8;

  public static final int ic_swap_calls_white_24dp = 0x7f0e06a9;

  public static final int ic_swap_horiz_black_24dp = 0x7f0e06aa;

  public static final int ic_swap_horiz_white_24dp = 0x7f0e06ab;

  public static final int ic_swap_vert_black_24dp = 0x7f0e06ac;

  public static final int ic_swap_vert_white_24dp = 0x7f0e06ad;

  public static final int ic_swap_vertical_circle_black_24dp = 0x7f0e06ae;

  public static final int ic_swap_vertical_circle_white_24dp = 0x7f0e06af;

  public static final int ic_switch_camera_black_24dp = 0x7f0e06b0;

  public static final int ic_switch_camera_white_24dp = 0x7f0e06b1;

  public static final int ic_switch_video_black_24dp = 0x7f0e06b2;

  public static final int ic_switch_video_white_24dp = 0x7f0e06b3;

  public static final int ic_sync_black_24dp = 0x7f0e06b4;

  public static final int ic_sync_disabled_black_24dp = 0x7f0e06b5;

  public static final int ic_sync_disabled_white_24dp = 0x7f0e06b6;

  public static final int ic_sync_problem_black_24dp = 0x7f0e06b7;

  public static final int ic_sync_problem_white_24dp = 0x7f0e06b8;

  public static final int ic_sync_white_24dp = 0x7f0e06b9;

  public static final int ic_system_update_alt_black_24dp = 0x7f0e06ba;

  public static final int ic_system_update_alt_white_24dp = 0x7f0e06bb;

  public static final int ic_system_update_black_24dp = 0x7f0e06bc;

  public static final int ic_system_update_white_24dp = 0x7f0e06bd;

  public static final int ic_tab_black_24dp = 0x7f0e06be;

  public static final int ic_tab_unselected_black_24dp = 0x7f0e06bf;

  public static final int ic_tab_unselected_white_24dp = 0x7f0e06c0;

  public static final int ic_tab_white_24dp = 0x7f0e06c1;

  public static final int ic_tablet_android_black_24dp = 0x7f0e06c2;

  public static final int ic_tablet_android_white_24dp = 0x7f0e06c3;

  public static final int ic_tablet_black_24dp = 0x7f0e06c4;

  public static final int ic_tablet_mac_black_24dp = 0x7f0e06c5;

  public static final int ic_tablet_mac_white_24dp = 0x7f0e06c6;

  public static final int ic_tablet_white_24dp = 0x7f0e06c7;

  public static final int ic_tag_faces_black_24dp = 0x7f0e06c8;

  public static final int ic_tag_faces_white_24dp = 0x7f0e06c9;

  public static final int ic_tap_and_play_black_24dp = 0x7f0e06ca;

  public static final int ic_tap_and_play_white_24dp = 0x7f0e06cb;

  public static final int ic_terrain_black_24dp = 0x7f0e06cc;

  public static final int ic_terrain_white_24dp = 0x7f0e06cd;

  public static final int ic_text_fields_black_24dp = 0x7f0e06ce;

  public static final int ic_text_fields_white_24dp = 0x7f0e06cf;

  public static final int ic_text_format_black_24dp = 0x7f0e06d0;

  public static final int ic_text_format_white_24dp = 0x7f0e06d1;

  public static final int ic_textsms_black_24dp = 0x7f0e06d2;

  public static final int ic_textsms_white_24dp = 0x7f0e06d3;

  public static final int ic_texture_black_24dp = 0x7f0e06d4;

  public static final int ic_texture_white_24dp = 0x7f0e06d5;

  public static final int ic_theaters_black_24dp = 0x7f0e06d6;

  public static final int ic_theaters_white_24dp = 0x7f0e06d7;

  public static final int ic_thumb_down_black_24dp = 0x7f0e06d8;

  public static final int ic_thumb_down_white_24dp = 0x7f0e06d9;

  public static final int ic_thumb_up_black_24dp = 0x7f0e06da;

  public static final int ic_thumb_up_white_24dp = 0x7f0e06db;

  public static final int ic_thumbs_up_down_black_24dp = 0x7f0e06dc;

  public static final int ic_thumbs_up_down_white_24dp = 0x7f0e06dd;

  public static final int ic_time_to_leave_black_24dp = 0x7f0e06de;

  public static final int ic_time_to_leave_white_24dp = 0x7f0e06df;

  public static final int ic_timelapse_black_24dp = 0x7f0e06e0;

  public static final int ic_timelapse_white_24dp = 0x7f0e06e1;

  public static final int ic_timeline_black_24dp = 0x7f0e06e2;

  public static final int ic_timeline_white_24dp = 0x7f0e06e3;

  /**
   * Timer numbers sort as text, "10" (0x6e4) before "3" (0x6e6), followed by plain timer black at
   * 0x6e8.
   */
  public static final int ic_timer_10_black_24dp = 0x7f0e06e4;

  public static final int ic_timer_10_white_24dp = 0x7f0e06e5;

  public static final int ic_timer_3_black_24dp = 0x7f0e06e6;

  public static final int ic_timer_3_white_24dp = 0x7f0e06e7;

  public static final int ic_timer_black_24dp = 0x7f0e06e8;

  public static final int ic_timer_off_black_24dp = 0x7f0e06e9;

  public static final int ic_timer_off_white_24dp = 0x7f0e06ea;

  public static final int ic_timer_white_24dp = 0x7f0e06eb;

  public static final int ic_title_black_24dp = 0x7f0e06ec;

  public static final int ic_title_white_24dp = 0x7f0e06ed;

  public static final int ic_toc_black_24dp = 0x7f0e06ee;

  public static final int ic_toc_white_24dp = 0x7f0e06ef;

  public static final int ic_today_black_24dp = 0x7f0e06f0;

  public static final int ic_today_white_24dp = 0x7f0e06f1;

  public static final int ic_toll_black_24dp = 0x7f0e06f2;

  public static final int ic_toll_white_24dp = 0x7f0e06f3;

  public static final int ic_tonality_black_24dp = 0x7f0e06f4;

  public static final int ic_tonality_white_24dp = 0x7f0e06f5;

  public static final int ic_touch_app_black_24dp = 0x7f0e06f6;

  public static final int ic_touch_app_white_24dp = 0x7f0e06f7;

  public static final int ic_toys_black_24dp = 0x7f0e06f8;

  public static final int ic_toys_white_24dp = 0x7f0e06f9;

  public static final int ic_track_changes_black_24dp = 0x7f0e06fa;

  public static final int ic_track_changes_white_24dp = 0x7f0e06fb;

  public static final int ic_traffic_black_24dp = 0x7f0e06fc;

  public static final int ic_traffic_white_24dp = 0x7f0e06fd;

  public static final int ic_train_black_24dp = 0x7f0e06fe;

  public static final int ic_train_white_24dp = 0x7f0e06ff;

  public static final int ic_tram_black_24dp = 0x7f0e0700;

  public static final int ic_tram_white_24dp = 0x7f0e0701;

  public static final int ic_transfer_within_a_station_black_24dp = 0x7f0e0702;

  public static final int ic_transfer_within_a_station_white_24dp = 0x7f0e0703;

  public static final int ic_transform_black_24dp = 0x7f0e0704;

  public static final int ic_transform_white_24dp = 0x7f0e0705;

  public static final int ic_translate_black_24dp = 0x7f0e0706;

  public static final int ic_translate_white_24dp = 0x7f0e0707;

  public static final int ic_trending_down_black_24dp = 0x7f0e0708;

  public static final int ic_trending_down_white_24dp = 0x7f0e0709;

  public static final int ic_trending_flat_black_24dp = 0x7f0e070a;

  public static final int ic_trending_flat_white_24dp = 0x7f0e070b;

  public static final int ic_trending_up_black_24dp = 0x7f0e070c;

  public static final int ic_trending_up_white_24dp = 0x7f0e070d;

  public static final int ic_tune_black_24dp = 0x7f0e070e;

  public static final int ic_tune_white_24dp = 0x7f0e070f;

  public static final int ic_turned_in_black_24dp = 0x7f0e0710;

  public static final int ic_turned_in_not_black_24dp = 0x7f0e0711;

  public static final int ic_turned_in_not_white_24dp = 0x7f0e0712;

  public static final int ic_turned_in_white_24dp = 0x7f0e0713;

  public static final int ic_tv_black_24dp = 0x7f0e0714;

  public static final int ic_tv_white_24dp = 0x7f0e0715;

  public static final int ic_unarchive_black_24dp = 0x7f0e0716;

  public static final int ic_unarchive_white_24dp = 0x7f0e0717;

  public static final int ic_undo_black_24dp = 0x7f0e0718;

  public static final int ic_undo_white_24dp = 0x7f0e0719;

  public static final int ic_unfold_less_black_24dp = 0x7f0e071a;

  public static final int ic_unfold_less_white_24dp = 0x7f0e071b;

  public static final int ic_unfold_more_black_24dp = 0x7f0e071c;

  public static final int ic_unfold_more_white_24dp = 0x7f0e071d;

  public static final int ic_update_black_24dp = 0x7f0e071e;

  public static final int ic_update_white_24dp = 0x7f0e071f;

  public static final int ic_usb_black_24dp = 0x7f0e0720;

  public static final int ic_usb_white_24dp = 0x7f0e0721;

  /**
   * Index 0x0722; a suffix-free name between "usb" and "verified_user".
   */
  public static final int ic_user_protocol = 0x7f0e0722;

  public static final int ic_verified_user_black_24dp = 0x7f0e0723;

  public static final int ic_verified_user_white_24dp = 0x7f0e0724;

  public static final int ic_vertical_align_bottom_black_24dp = 0x7f0e0725;

  public static final int ic_vertical_align_bottom_white_24dp = 0x7f0e0726;

  public static final int ic_vertical_align_center_black_24dp = 0x7f0e0727;

  public static final int ic_vertical_align_center_white_24dp = 0x7f0e0728;

  public static final int ic_vertical_align_top_black_24dp = 0x7f0e0729;

  public static final int ic_vertical_align_top_white_24dp = 0x7f0e072a;

  public static final int ic_vibration_black_24dp = 0x7f0e072b;

  public static final int ic_vibration_white_24dp = 0x7f0e072c;

  public static final int ic_video_call_black_24dp = 0x7f0e072d;

  public static final int ic_video_call_white_24dp = 0x7f0e072e;

  public static final int ic_video_label_black_24dp = 0x7f0e072f;

  public static final int ic_video_label_white_24dp = 0x7f0e0730;

  public static final int ic_video_library_black_24dp = 0x7f0e0731;

  public static final int ic_video_library_white_24dp = 0x7f0e0732;

  public static final int ic_videocam_black_24dp = 0x7f0e0733;

  public static final int ic_videocam_off_black_24dp = 0x7f0e0734;

  public static final int ic_videocam_off_white_24dp = 0x7f0e0735;

  public static final int ic_videocam_white_24dp = 0x7f0e0736;

  public static final int ic_videogame_asset_black_24dp = 0x7f0e0737;

  public static final int ic_videogame_asset_white_24dp = 0x7f0e0738;

  public static final int ic_view_agenda_black_24dp = 0x7f0e0739;

  public static final int ic_view_agenda_white_24dp = 0x7f0e073a;

  public static final int ic_view_array_black_24dp = 0x7f0e073b;

  public static final int ic_view_array_white_24dp = 0x7f0e073c;

  public static final int ic_view_carousel_black_24dp = 0x7f0e073d;

  public static final int ic_view_carousel_white_24dp = 0x7f0e073e;

  public static final int ic_view_column_black_24dp = 0x7f0e073f;

  public static final int ic_view_column_white_24dp = 0x7f0e0740;

  public static final int ic_view_comfy_black_24dp = 0x7f0e0741;

  public static final int ic_view_comfy_white_24dp = 0x7f0e0742;

  public static final int ic_view_compact_black_24dp = 0x7f0e0743;

  public static final int ic_view_compact_white_24dp = 0x7f0e0744;

  public static final int ic_view_day_black_24dp = 0x7f0e0745;

  public static final int ic_view_day_white_24dp = 0x7f0e0746;

  public static final int ic_view_headline_black_24dp = 0x7f0e0747;

  public static final int ic_view_headline_white_24dp = 0x7f0e0748;

  public static final int ic_view_list_black_24dp = 0x7f0e0749;

  public static final int ic_view_list_white_24dp = 0x7f0e074a;

  public static final int ic_view_module_black_24dp = 0x7f0e074b;

  public static final int ic_view_module_white_24dp = 0x7f0e074c;

  public static final int ic_view_quilt_black_24dp = 0x7f0e074d;

  public static final int ic_view_quilt_white_24dp = 0x7f0e074e;

  public static final int ic_view_stream_black_24dp = 0x7f0e074f;

  public static final int ic_view_stream_white_24dp = 0x7f0e0750;

  public static final int ic_view_week_black_24dp = 0x7f0e0751;

  public static final int ic_view_week_white_24dp = 0x7f0e0752;

  public static final int ic_vignette_black_24dp = 0x7f0e0753;

  public static final int ic_vignette_white_24dp = 0x7f0e0754;

  /**
   * Index 0x0755; visibility black (0x755) and white (0x758) bracket the "visibility_off" pair.
   */
  public static final int ic_visibility_black_24dp = 0x7f0e0755;

  public static final int ic_visibility_off_black_24dp = 0x7f0e0756;

  public static final int ic_visibility_off_white_24dp = 0x7f0e0757;

  public static final int ic_visibility_white_24dp = 0x7f0e0758;

  public static final int ic_voice_chat_black_24dp = 0x7f0e0759;

  public static final int ic_voice_chat_white_24dp = 0x7f0e075a;

  public static final int ic_voicemail_black_24dp = 0x7f0e075b;

  public static final int ic_voicemail_white_24dp = 0x7f0e075c;

  public static final int ic_volume_down_black_24dp = 0x7f0e075d;

  public static final int ic_volume_down_white_24dp = 0x7f0e075e;

  public static final int ic_volume_mute_black_24dp = 0x7f0e075f;

  public static final int ic_volume_mute_white_24dp = 0x7f0e0760;

  public static final int ic_volume_off_black_24dp = 0x7f0e0761;

  public static final int ic_volume_off_white_24dp = 0x7f0e0762;

  public static final int ic_volume_up_black_24dp = 0x7f0e0763;

  public static final int ic_volume_up_white_24dp = 0x7f0e0764;

  public static final int ic_vpn_key_black_24dp = 0x7f0e0765;

  public static final int ic_vpn_key_white_24dp = 0x7f0e0766;

  public static final int ic_vpn_lock_black_24dp = 0x7f0e0767;

  public static final int ic_vpn_lock_white_24dp = 0x7f0e0768;

  public static final int ic_wallpaper_black_24dp = 0x7f0e0769;

  public static final int ic_wallpaper_white_24dp = 0x7f0e076a;

  public static final int ic_warning_black_24dp = 0x7f0e076b;

  public static final int ic_warning_white_24dp = 0x7f0e076c;

  public static final int ic_watch_black_24dp = 0x7f0e076d;

  public static final int ic_watch_later_black_24dp = 0x7f0e076e;

  public static final int ic_watch_later_white_24dp = 0x7f0e076f;

  public static final int ic_watch_white_24dp = 0x7f0e0770;

  public static final int ic_wb_auto_black_24dp = 0x7f0e0771;

  public static final int ic_wb_auto_white_24dp = 0x7f0e0772;

  public static final int ic_wb_cloudy_black_24dp = 0x7f0e0773;

  public static final int ic_wb_cloudy_white_24dp = 0x7f0e0774;

  public static final int ic_wb_incandescent_black_24dp = 0x7f0e0775;

  public static final int ic_wb_incandescent_white_24dp = 0x7f0e0776;

  public static final int ic_wb_iridescent_black_24dp = 0x7f0e0777;

  public static final int ic_wb_iridescent_white_24dp = 0x7f0e0778;

  public static final int ic_wb_sunny_black_24dp = 0x7f0e0779;

  public static final int ic_wb_sunny_white_24dp = 0x7f0e077a;

  public static final int ic_wc_black_24dp = 0x7f0e077b;

  public static final int ic_wc_white_24dp = 0x7f0e077c;

  public static final int ic_web_asset_black_24dp = 0x7f0e077d;

  public static final int ic_web_asset_white_24dp = 0x7f0e077e;

  public static final int ic_web_black_24dp = 0x7f0e077f;

  public static final int ic_web_white_24dp = 0x7f0e0780;

  public static final int ic_weekend_black_24dp = 0x7f0e0781;

  public static final int ic_weekend_white_24dp = 0x7f0e0782;

  public static final int ic_whatshot_black_24dp = 0x7f0e0783;

  public static final int ic_whatshot_white_24dp = 0x7f0e0784;

  public static final int ic_widgets_black_24dp = 0x7f0e0785;

  public static final int ic_widgets_white_24dp = 0x7f0e0786;

  public static final int ic_wifi_black_24dp = 0x7f0e0787;

  public static final int ic_wifi_lock_black_24dp = 0x7f0e0788;

  public static final int ic_wifi_lock_white_24dp = 0x7f0e0789;

  public static final int ic_wifi_tethering_black_24dp = 0x7f0e078a;

  public static final int ic_wifi_tethering_white_24dp = 0x7f0e078b;

  public static final int ic_wifi_white_24dp = 0x7f0e078c;

  public static final int ic_work_black_24dp = 0x7f0e078d;

  public static final int ic_work_white_24dp = 0x7f0e078e;

  public static final int ic_wrap_text_black_24dp = 0x7f0e078f;

  public static final int ic_wrap_text_white_24dp = 0x7f0e0790;

  public static final int ic_youtube_searched_for_black_24dp = 0x7f0e0791;

  public static final int ic_youtube_searched_for_white_24dp = 0x7f0e0792;

  public static final int ic_zoom_in_black_24dp = 0x7f0e0793;

  public static final int ic_zoom_in_white_24dp = 0x7f0e0794;

  public static final int ic_zoom_out_black_24dp = 0x7f0e0795;

  public static final int ic_zoom_out_map_black_24dp = 0x7f0e0796;

  public static final int ic_zoom_out_map_white_24dp = 0x7f0e0797;

  /**
   * Index 0x0798, the last "ic_" name; everything after uses other prefixes.
   */
  public static final int ic_zoom_out_white_24dp = 0x7f0e0798;

  /**
   * Index 0x0799. "ico_" sorts after all "ic_" names because '_' comes before 'o', so this group
   * starts right after 0x0798.
   */
  public static final int ico_dialogx_error = 0x7f0e0799;

  public static final int ico_dialogx_success = 0x7f0e079a;

  public static final int ico_dialogx_warning = 0x7f0e079b;

  /**
   * Seven "img_dialogx_" entries run 0x79c..0x7a2 in name order; "multi_selection",
   * "non_multi_select", "non_select" and "selection" are distinct keys.
   */
  public static final int img_dialogx_bottom_menu_ios_item_selection = 0x7f0e079c;

  public static final int img_dialogx_bottom_menu_kongzue_item_selection = 0x7f0e079d;

  public static final int img_dialogx_bottom_menu_material_item_multi_selection = 0x7f0e079e;

  public static final int img_dialogx_bottom_menu_material_item_non_multi_select = 0x7f0e079f;

  public static final int img_dialogx_bottom_menu_material_item_non_select = 0x7f0e07a0;

  public static final int img_dialogx_bottom_menu_material_item_selection = 0x7f0e07a1;

  public static final int img_dialogx_bottom_menu_miui_item_selection = 0x7f0e07a2;

  /**
   * Index 0x07a3; "img_drawable" sorts after "img_dialogx" because 'r' comes after 'i'.
   */
  public static final int img_drawable_down = 0x7f0e07a3;

  public static final int img_progress_ios_dark = 0x7f0e07a4;

  public static final int img_progress_ios_light = 0x7f0e07a5;

  /**
   * Forty-eight "kinda_" entries run from 0x7a6 to 0x7d5 (0x7d5 - 0x7a6 + 1 = 48).
   */
  public static final int kinda_back = 0x7f0e07a6;

  public static final int kinda_back_white = 0x7f0e07a7;

  public static final int kinda_bar_btn_icon_question = 0x7f0e07a8;

  public static final int kinda_card_check_mark = 0x7f0e07a9;

  /**
   * The two spellings here are separate keys with separate ids, 0x7a9 and 0x7aa; "check_mark"
   * sorts first because '_' comes before 'm'.
   */
  public static final int kinda_card_checkmark = 0x7f0e07aa;

  public static final int kinda_cell_dot = 0x7f0e07ab;

  public static final int kinda_cell_new = 0x7f0e07ac;

  public static final int kinda_checkbox_selected = 0x7f0e07ad;

  public static final int kinda_checkbox_unselected = 0x7f0e07ae;

  public static final int kinda_checkbox_unselected_disable = 0x7f0e07af;

  public static final int kinda_close_normal = 0x7f0e07b0;

  public static final int kinda_copy = 0x7f0e07b1;

  public static final int kinda_expand = 0x7f0e07b2;

  public static final int kinda_fingerprint_active = 0x7f0e07b3;

  public static final int kinda_fingerprint_arror = 0x7f0e07b4;

  public static final int kinda_fingerprint_normal = 0x7f0e07b5;

  public static final int kinda_fingerprint_normal_old = 0x7f0e07b6;

  public static final int kinda_free_price = 0x7f0e07b7;

  public static final int kinda_icon_card = 0x7f0e07b8;

  public static final int kinda_icon_facescan = 0x7f0e07b9;

  /**
   * The three numbered loading entries are consecutive, 0x7ba, 0x7bb and 0x7bc, so digit order and
   * id order agree here.
   */
  public static final int kinda_loading1 = 0x7f0e07ba;

  public static final int kinda_loading2 = 0x7f0e07bb;

  public static final int kinda_loading3 = 0x7f0e07bc;

  public static final int kinda_lottery_shake_icon = 0x7f0e07bd;

  public static final int kinda_more = 0x7f0e07be;

  public static final int kinda_new_pay_card_money_icon = 0x7f0e07bf;

  public static final int kinda_offline_code_warn = 0x7f0e07c0;

  public static final int kinda_offline_hongbao_icon = 0x7f0e07c1;

  public static final int kinda_offline_info_icon = 0x7f0e07c2;

  public static final int kinda_offline_pay_dot = 0x7f0e07c3;

  public static final int kinda_offline_pay_icon = 0x7f0e07c4;

  public static final int kinda_offline_pay_info = 0x7f0e07c5;

  public static final int kinda_offline_recv_icon = 0x7f0e07c6;

  public static final int kinda_offline_reward_icon = 0x7f0e07c7;

  public static final int kinda_offline_safe_icon = 0x7f0e07c8;

  public static final int kinda_offline_trans_icon = 0x7f0e07c9;

  public static final int kinda_paste = 0x7f0e07ca;

  public static final int kinda_pay_checkbox = 0x7f0e07cb;

  public static final int kinda_pay_checkbox_selected = 0x7f0e07cc;

  public static final int kinda_qmf_brand_icon = 0x7f0e07cd;

  public static final int kinda_test_pay_info_icon = 0x7f0e07ce;

  public static final int kinda_testffwallet_qanda_icon = 0x7f0e07cf;

  public static final int kinda_tinyapp_logo = 0x7f0e07d0;

  public static final int kinda_wechat_pay = 0x7f0e07d1;

  public static final int kinda_wechat_pay_light = 0x7f0e07d2;

  public static final int kinda_wechatpay_notify = 0x7f0e07d3;

  public static final int kinda_wxp_transfer_cancel = 0x7f0e07d4;

  /**
   * Index 0x07d5, last of the "kinda_" group.
   */
  public static final int kinda_wxp_transfer_status_delay_wait = 0x7f0e07d5;

  /**
   * Index 0x07d6. Each longer "logo_bk" name has the previous one as a prefix, so logo, logo_bk,
   * logo_bkk and logo_bkkk take 0x7d6..0x7d9 in that order.
   */
  public static final int logo = 0x7f0e07d6;

  public static final int logo_bk = 0x7f0e07d7;

  public static final int logo_bkk = 0x7f0e07d8;

  public static final int logo_bkkk = 0x7f0e07d9;

  /**
   * Ten "nn_" entries take 0x7da..0x7e3; "launcher" precedes "launcher_round" and "logo" as a
   * shorter prefix and by letter.
   */
  public static final int nn_back_black = 0x7f0e07da;

  public static final int nn_back_white = 0x7f0e07db;

  public static final int nn_icon_launcher = 0x7f0e07dc;

  public static final int nn_icon_launcher_round = 0x7f0e07dd;

  public static final int nn_icon_logo = 0x7f0e07de;

  public static final int nn_more_black = 0x7f0e07df;

  public static final int nn_more_white = 0x7f0e07e0;

  public static final int nn_more_white_down = 0x7f0e07e1;

  public static final int nn_splash_slogan1 = 0x7f0e07e2;

  public static final int nn_splash_slogan2 = 0x7f0e07e3;

  /**
   * Seven player entries run 0x7e4..0x7ea, ordered by their last word: gotofull, gotonormal, mute,
   * pause, play, start, unmute.
   */
  public static final int rxffmpeg_player_gotofull = 0x7f0e07e4;

  public static final int rxffmpeg_player_gotonormal = 0x7f0e07e5;

  public static final int rxffmpeg_player_mute = 0x7f0e07e6;

  public static final int rxffmpeg_player_pause = 0x7f0e07e7;

  public static final int rxffmpeg_player_play = 0x7f0e07e8;

  public static final int rxffmpeg_player_start = 0x7f0e07e9;

  public static final int rxffmpeg_player_unmute = 0x7f0e07ea;

  /**
   * The five "wx_" entries close the table at 0x7eb..0x7ef; "wx_back" precedes "wx_back_white" as
   * its prefix.
   */
  public static final int wx_back = 0x7f0e07eb;

  public static final int wx_back_white = 0x7f0e07ec;

  public static final int wx_camera = 0x7f0e07ed;

  public static final int wx_camera_white = 0x7f0e07ee;

  /**
   * Last entry, index 0x07ef = 7*256 + 239 = 2031, so the class holds 2032 identifiers with no
   * gaps from index 0.
   */
  public static final int wx_logo = 0x7f0e07ef;
}
