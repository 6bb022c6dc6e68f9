/*
 * Publishes a flat table of named int identifiers as public static final fields of a final class,
 * in the shape of an Android resource id class. Most fields take a hexadecimal literal on their
 * declaration and so are constant variables. A smaller set is declared blank and gets its value in
 * the static initializer near the end. Every value shares the 0x7f0a prefix, and values rise in
 * the order the names are listed. There is no instance state and no method besides an empty
 * constructor, so the only order that matters is that class initialization finishes before the
 * blank fields are read.
 */
package com.ss.baseui;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so code reads the ids
 * through the class name, as in R$id.title, and never needs an instance. The dollar sign is an
 * ordinary identifier character in Java, so references must spell the name exactly as R$id.
 */
public final class R$id {
    /**
     * Each field with a literal initializer is a constant variable. javac copies its value, here
     * 0x7f0a0001, into every class that names it, and reading it does not trigger initialization
     * of R$id. A class compiled against this value keeps the copied number until that class is
     * itself recompiled, so if these numbers change, every class that refers to them has to be
     * rebuilt along with this one.
     */
    public static final int BOTTOM_END=0x7f0a0001;
    public static final int BOTTOM_START=0x7f0a0002;
    /**
     * Values follow the listed order, which sorts uppercase letters before lowercase ones.
     * BOTTOM_START (0x7f0a0002) comes before BaseQuickAdapter_databinding_support (0x7f0a0003)
     * because 'O' sorts before 'a' by character code. All the capitalised names come before
     * accelerate at 0x7f0a0013.
     */
    public static final int BaseQuickAdapter_databinding_support=0x7f0a0003;
    public static final int BaseQuickAdapter_dragging_support=0x7f0a0004;
    public static final int BaseQuickAdapter_swiping_support=0x7f0a0005;
    public static final int BaseQuickAdapter_viewholder_support=0x7f0a0006;
    public static final int NO_DEBUG=0x7f0a000a;
    public static final int SHOW_ALL=0x7f0a000c;
    public static final int SHOW_PATH=0x7f0a000d;
    public static final int SHOW_PROGRESS=0x7f0a000e;
    public static final int TOP_END=0x7f0a0010;
    public static final int TOP_START=0x7f0a0011;
    public static final int accelerate=0x7f0a0013;
    public static final int accessibility_action_clickable_span=0x7f0a0014;
    public static final int accessibility_custom_action_0=0x7f0a0015;
    public static final int accessibility_custom_action_1=0x7f0a0016;
    /**
     * The numbered names sort as text, not as numbers. accessibility_custom_action_1 is
     * 0x7f0a0016, _10 through _19 follow at 0x7f0a0017 to 0x7f0a0020, and only then does _2 take
     * 0x7f0a0021. Adding 2 to accessibility_custom_action_0 (0x7f0a0015) gives 0x7f0a0017, which
     * is _10, not _2, so each of these ids has to be named directly rather than computed.
     */
    public static final int accessibility_custom_action_10=0x7f0a0017;
    public static final int accessibility_custom_action_11=0x7f0a0018;
    public static final int accessibility_custom_action_12=0x7f0a0019;
    public static final int accessibility_custom_action_13=0x7f0a001a;
    public static final int accessibility_custom_action_14=0x7f0a001b;
    public static final int accessibility_custom_action_15=0x7f0a001c;
    public static final int accessibility_custom_action_16=0x7f0a001d;
    public static final int accessibility_custom_action_17=0x7f0a001e;
    public static final int accessibility_custom_action_18=0x7f0a001f;
    public static final int accessibility_custom_action_19=0x7f0a0020;
    public static final int accessibility_custom_action_2=0x7f0a0021;
    public static final int accessibility_custom_action_20=0x7f0a0022;
    public static final int accessibility_custom_action_21=0x7f0a0023;
    public static final int accessibility_custom_action_22=0x7f0a0024;
    public static final int accessibility_custom_action_23=0x7f0a0025;
    public static final int accessibility_custom_action_24=0x7f0a0026;
    public static final int accessibility_custom_action_25=0x7f0a0027;
    public static final int accessibility_custom_action_26=0x7f0a0028;
    public static final int accessibility_custom_action_27=0x7f0a0029;
    public static final int accessibility_custom_action_28=0x7f0a002a;
    public static final int accessibility_custom_action_29=0x7f0a002b;
    public static final int accessibility_custom_action_3=0x7f0a002c;
    public static final int accessibility_custom_action_30=0x7f0a002d;
    public static final int accessibility_custom_action_31=0x7f0a002e;
    public static final int accessibility_custom_action_4=0x7f0a002f;
    public static final int accessibility_custom_action_5=0x7f0a0030;
    public static final int accessibility_custom_action_6=0x7f0a0031;
    public static final int accessibility_custom_action_7=0x7f0a0032;
    public static final int accessibility_custom_action_8=0x7f0a0033;
    public static final int accessibility_custom_action_9=0x7f0a0034;
    public static final int action0=0x7f0a0035;
    public static final int action_bar=0x7f0a0036;
    public static final int action_bar_activity_content=0x7f0a0037;
    public static final int action_bar_container=0x7f0a0038;
    public static final int action_bar_root=0x7f0a0039;
    public static final int action_bar_spinner=0x7f0a003a;
    public static final int action_bar_subtitle=0x7f0a003b;
    public static final int action_bar_title=0x7f0a003c;
    public static final int action_container=0x7f0a003d;
    public static final int action_context_bar=0x7f0a003e;
    public static final int action_divider=0x7f0a003f;
    public static final int action_image=0x7f0a0040;
    public static final int action_menu_divider=0x7f0a0041;
    public static final int action_menu_presenter=0x7f0a0042;
    public static final int action_mode_bar=0x7f0a0043;
    public static final int action_mode_bar_stub=0x7f0a0044;
    public static final int action_mode_close_button=0x7f0a0045;
    public static final int action_text=0x7f0a0046;
    public static final int actions=0x7f0a0047;
    public static final int activity_chooser_view_content=0x7f0a0048;
    public static final int add=0x7f0a0049;
    public static final int alertTitle=0x7f0a0052;
    public static final int aligned=0x7f0a0053;
    public static final int animateToEnd=0x7f0a0058;
    public static final int animateToStart=0x7f0a0059;
    public static final int arc=0x7f0a005b;
    public static final int asConfigured=0x7f0a005c;
    public static final int async=0x7f0a005d;
    public static final int auto=0x7f0a005e;
    public static final int autoComplete=0x7f0a005f;
    public static final int autoCompleteToEnd=0x7f0a0060;
    public static final int autoCompleteToStart=0x7f0a0061;
    public static final int barrier=0x7f0a0064;
    public static final int baseline=0x7f0a0066;
    public static final int blocking=0x7f0a006b;
    public static final int bold=0x7f0a006e;
    public static final int bottom=0x7f0a006f;
    public static final int bounce=0x7f0a0074;
    /**
     * This is the first blank final: it has no initializer here and gets 0x7f0a0085 only in the
     * static block below. Because of that it cannot appear as a case label in a switch, and
     * reading it from another class forces R$id to initialize first.
     */
    public static final int btn0;
    public static final int btn1;
    public static final int btn2;
    public static final int btn3;
    public static final int btn4;
    public static final int btn_container;
    public static final int btn_divider;
    /**
     * buttonPanel keeps a literal (0x7f0a00cb) even though it sits right after the blank btn_*
     * fields. So it stays usable as a switch label, while btn0 through btn_divider are not.
     */
    public static final int buttonPanel=0x7f0a00cb;
    /**
     * cancel_action, cancel_btn and cancel_button are three distinct ids: 0x7f0a00ce, 0x7f0a00cf
     * and 0x7f0a00d0. A lookup by one of them will not match a view tagged with another, so the
     * exact name matters when a lookup is changed.
     */
    public static final int cancel_action=0x7f0a00ce;
    public static final int cancel_btn;
    public static final int cancel_button=0x7f0a00d0;
    public static final int center=0x7f0a00d1;
    public static final int chain=0x7f0a00d4;
    public static final int checkbox=0x7f0a00d6;
    public static final int checked=0x7f0a00d7;
    public static final int chip=0x7f0a00d8;
    public static final int chip1=0x7f0a00d9;
    public static final int chip2=0x7f0a00da;
    public static final int chip3=0x7f0a00db;
    public static final int chip_group=0x7f0a00dc;
    public static final int chronometer=0x7f0a00df;
    public static final int circle_center=0x7f0a00e0;
    public static final int clear_text=0x7f0a00e3;
    public static final int clockwise=0x7f0a00e6;
    /**
     * confirm_button (0x7f0a00ed) is a constant, but its neighbour confirm_message_text is
     * assigned 0x7f0a00ee in the static block. A switch with case R$id.confirm_button compiles,
     * while case R$id.confirm_message_text is rejected because that label is not a constant
     * expression.
     */
    public static final int confirm_button=0x7f0a00ed;
    public static final int confirm_message_text;
    public static final int container=0x7f0a00f0;
    public static final int content=0x7f0a00f4;
    public static final int contentPanel=0x7f0a00f6;
    public static final int contiguous=0x7f0a00f8;
    public static final int coordinator=0x7f0a00f9;
    public static final int cos=0x7f0a00fb;
    public static final int counterclockwise=0x7f0a00fc;
    public static final int custom=0x7f0a00fd;
    public static final int customPanel=0x7f0a00fe;
    public static final int cut=0x7f0a0100;
    public static final int date_picker_actions=0x7f0a0101;
    public static final int decelerate=0x7f0a0103;
    public static final int decelerateAndComplete=0x7f0a0104;
    public static final int decor_content_parent=0x7f0a0105;
    public static final int default_activity_button=0x7f0a0106;
    public static final int deltaRelative=0x7f0a0107;
    public static final int design_bottom_sheet=0x7f0a0108;
    public static final int design_menu_item_action_area=0x7f0a0109;
    public static final int design_menu_item_action_area_stub=0x7f0a010a;
    public static final int design_menu_item_text=0x7f0a010b;
    public static final int design_navigation_view=0x7f0a010c;
    public static final int dialog_button=0x7f0a010d;
    public static final int disjoint=0x7f0a0118;
    public static final int dragDown=0x7f0a011a;
    public static final int dragEnd=0x7f0a011b;
    public static final int dragLeft=0x7f0a011c;
    public static final int dragRight=0x7f0a011d;
    public static final int dragStart=0x7f0a011e;
    public static final int dragUp=0x7f0a011f;
    public static final int dropdown_menu=0x7f0a0127;
    public static final int easeIn=0x7f0a0128;
    public static final int easeInOut=0x7f0a0129;
    public static final int easeOut=0x7f0a012a;
    public static final int edit_query=0x7f0a012c;
    public static final int elastic=0x7f0a012d;
    public static final int end=0x7f0a0130;
    public static final int endToStart=0x7f0a0131;
    public static final int end_padder=0x7f0a0132;
    /**
     * et_input gets 0x7f0a013d in the static block. That keeps it between end_padder (0x7f0a0132)
     * and expand_activities_button (0x7f0a0150) in value as well as in the listing.
     */
    public static final int et_input;
    public static final int expand_activities_button=0x7f0a0150;
    public static final int expanded_menu=0x7f0a0151;
    public static final int fade=0x7f0a0152;
    public static final int fill=0x7f0a0154;
    public static final int filled=0x7f0a0157;
    public static final int fixed=0x7f0a015c;
    /**
     * The three fl_quick_load_more_* ids (0x7f0a015d to 0x7f0a015f) are separate from the
     * load_more_* ids further down (0x7f0a0260 to 0x7f0a0262). The two sets are not
     * interchangeable in lookups, even where the names end alike.
     */
    public static final int fl_quick_load_more_end_view;
    public static final int fl_quick_load_more_failed_view;
    public static final int fl_quick_load_more_loading_view;
    public static final int flip=0x7f0a0160;
    public static final int floating=0x7f0a0166;
    public static final int forever=0x7f0a016b;
    public static final int fragment_container_view_tag=0x7f0a016c;
    public static final int ghost_view=0x7f0a0170;
    public static final int ghost_view_holder=0x7f0a0171;
    public static final int gone=0x7f0a0173;
    public static final int group_divider=0x7f0a0177;
    public static final int guideline=0x7f0a0179;
    public static final int header_title=0x7f0a0184;
    public static final int home=0x7f0a0187;
    public static final int honorRequest=0x7f0a018e;
    public static final int icon=0x7f0a018f;
    public static final int icon_group=0x7f0a0190;
    public static final int id_loading_and_retry=0x7f0a0191;
    public static final int ignore=0x7f0a0193;
    public static final int ignoreRequest=0x7f0a0194;
    public static final int image=0x7f0a0195;
    public static final int info=0x7f0a01ae;
    public static final int invisible=0x7f0a01b0;
    public static final int inward=0x7f0a01b1;
    public static final int italic=0x7f0a01b3;
    public static final int item_layout=0x7f0a01b5;
    public static final int item_touch_helper_previous_elevation=0x7f0a01b9;
    /**
     * The iv_* run mixes both kinds. iv_close through iv_title are blank finals set in the static
     * block, whereas iv_title_right_image, right after them, carries its literal 0x7f0a0210, so
     * only that last one is a compile-time constant.
     */
    public static final int iv_close;
    public static final int iv_left_action_img;
    public static final int iv_right_action_img;
    public static final int iv_right_arrow;
    public static final int iv_tip_pic;
    public static final int iv_title;
    public static final int iv_title_right_image=0x7f0a0210;
    public static final int jumpToEnd=0x7f0a0218;
    public static final int jumpToStart=0x7f0a0219;
    public static final int labeled=0x7f0a021a;
    public static final int layout=0x7f0a021c;
    /**
     * layout (0x7f0a021c) and layout_switch (0x7f0a0234) are constants. layout_input, layout_ok,
     * layout_tip and layout_warn are assigned at initialization with 0x7f0a0226, 0x7f0a022d,
     * 0x7f0a0235 and 0x7f0a0241. layout_switch's value falls between layout_ok and layout_tip,
     * matching their text order.
     */
    public static final int layout_input;
    public static final int layout_ok;
    public static final int layout_switch=0x7f0a0234;
    public static final int layout_tip;
    public static final int layout_warn;
    public static final int lazy_image_loader_uri=0x7f0a0242;
    public static final int left=0x7f0a0243;
    public static final int leftToRight=0x7f0a0244;
    public static final int line1=0x7f0a0245;
    public static final int line3=0x7f0a0246;
    public static final int linear=0x7f0a0248;
    public static final int listMode=0x7f0a024a;
    public static final int list_item=0x7f0a024b;
    public static final int llToast=0x7f0a024c;
    public static final int ll_scroll;
    /**
     * These three literal ids, 0x7f0a0260 to 0x7f0a0262, sit directly after ll_scroll (0x7f0a025d)
     * in value. They stay distinct from the fl_quick_load_more_* values above.
     */
    public static final int load_more_load_end_view=0x7f0a0260;
    public static final int load_more_load_fail_view=0x7f0a0261;
    public static final int load_more_loading_view=0x7f0a0262;
    public static final int loading_progress=0x7f0a0264;
    public static final int loading_text=0x7f0a0265;
    public static final int ly_root;
    public static final int masked=0x7f0a0273;
    public static final int material_clock_display=0x7f0a0274;
    public static final int material_clock_face=0x7f0a0275;
    public static final int material_clock_hand=0x7f0a0276;
    public static final int material_clock_period_am_button=0x7f0a0277;
    public static final int material_clock_period_pm_button=0x7f0a0278;
    public static final int material_clock_period_toggle=0x7f0a0279;
    public static final int material_hour_text_input=0x7f0a027a;
    public static final int material_hour_tv=0x7f0a027b;
    public static final int material_label=0x7f0a027c;
    public static final int material_minute_text_input=0x7f0a027d;
    public static final int material_minute_tv=0x7f0a027e;
    public static final int material_textinput_timepicker=0x7f0a027f;
    public static final int material_timepicker_cancel_button=0x7f0a0280;
    public static final int material_timepicker_container=0x7f0a0281;
    public static final int material_timepicker_edit_text=0x7f0a0282;
    public static final int material_timepicker_mode_button=0x7f0a0283;
    public static final int material_timepicker_ok_button=0x7f0a0284;
    public static final int material_timepicker_view=0x7f0a0285;
    public static final int material_value_index=0x7f0a0286;
    public static final int media_actions=0x7f0a0288;
    public static final int message=0x7f0a0299;
    public static final int middle=0x7f0a029a;
    public static final int mini=0x7f0a029b;
    public static final int month_grid=0x7f0a029d;
    public static final int month_navigation_bar=0x7f0a029e;
    public static final int month_navigation_fragment_toggle=0x7f0a029f;
    public static final int month_navigation_next=0x7f0a02a0;
    public static final int month_navigation_previous=0x7f0a02a1;
    public static final int month_title=0x7f0a02a2;
    /**
     * motionLayout (0x7f0a02a4) and motion_base (0x7f0a02a5) are separate ids with adjacent
     * values. The first is set at initialization and the second is a literal, so only motion_base
     * can serve as a switch label.
     */
    public static final int motionLayout;
    public static final int motion_base=0x7f0a02a5;
    public static final int mtrl_anchor_parent=0x7f0a02a8;
    public static final int mtrl_calendar_day_selector_frame=0x7f0a02a9;
    public static final int mtrl_calendar_days_of_week=0x7f0a02aa;
    public static final int mtrl_calendar_frame=0x7f0a02ab;
    public static final int mtrl_calendar_main_pane=0x7f0a02ac;
    public static final int mtrl_calendar_months=0x7f0a02ad;
    public static final int mtrl_calendar_selection_frame=0x7f0a02ae;
    public static final int mtrl_calendar_text_input_frame=0x7f0a02af;
    public static final int mtrl_calendar_year_selector_frame=0x7f0a02b0;
    public static final int mtrl_card_checked_layer_id=0x7f0a02b1;
    public static final int mtrl_child_content_container=0x7f0a02b2;
    public static final int mtrl_internal_children_alpha_tag=0x7f0a02b3;
    public static final int mtrl_motion_snapshot_view=0x7f0a02b4;
    public static final int mtrl_picker_fullscreen=0x7f0a02b5;
    public static final int mtrl_picker_header=0x7f0a02b6;
    public static final int mtrl_picker_header_selection_text=0x7f0a02b7;
    public static final int mtrl_picker_header_title_and_selection=0x7f0a02b8;
    public static final int mtrl_picker_header_toggle=0x7f0a02b9;
    public static final int mtrl_picker_text_input_date=0x7f0a02ba;
    public static final int mtrl_picker_text_input_range_end=0x7f0a02bb;
    public static final int mtrl_picker_text_input_range_start=0x7f0a02bc;
    public static final int mtrl_picker_title_text=0x7f0a02bd;
    public static final int mtrl_view_tag_bottom_padding=0x7f0a02be;
    public static final int multiply=0x7f0a02c0;
    public static final int navigation_bar_item_icon_view=0x7f0a02c4;
    public static final int navigation_bar_item_labels_group=0x7f0a02c5;
    public static final int navigation_bar_item_large_label_view=0x7f0a02c6;
    public static final int navigation_bar_item_small_label_view=0x7f0a02c7;
    public static final int navigation_header_container=0x7f0a02c9;
    public static final int none=0x7f0a02d0;
    public static final int normal=0x7f0a02d1;
    public static final int notification_background=0x7f0a02d2;
    public static final int notification_main_column=0x7f0a02d3;
    public static final int notification_main_column_container=0x7f0a02d4;
    public static final int off=0x7f0a02e6;
    /**
     * ok_btn is assigned 0x7f0a02e7 at initialization, between the literals off (0x7f0a02e6) and
     * on (0x7f0a02e8). Its value is fixed once R$id has initialized, but it is not folded into
     * other classes at compile time.
     */
    public static final int ok_btn;
    public static final int on=0x7f0a02e8;
    public static final int outline=0x7f0a02e9;
    public static final int outward=0x7f0a02ea;
    public static final int packed=0x7f0a02eb;
    public static final int parallax=0x7f0a02ed;
    public static final int parent=0x7f0a02ee;
    public static final int parentPanel=0x7f0a02ef;
    public static final int parentRelative=0x7f0a02f0;
    public static final int parent_matrix=0x7f0a02f1;
    public static final int password_toggle=0x7f0a02f2;
    public static final int path=0x7f0a02f3;
    public static final int pathRelative=0x7f0a02f4;
    public static final int percent=0x7f0a02fb;
    public static final int pin=0x7f0a02fe;
    public static final int position=0x7f0a0304;
    public static final int postLayout=0x7f0a0305;
    public static final int progress_circular=0x7f0a0308;
    public static final int progress_horizontal=0x7f0a0309;
    public static final int radio=0x7f0a030e;
    public static final int rectangles=0x7f0a0311;
    /**
     * recyclerView takes 0x7f0a0312 in the static block, one above rectangles (0x7f0a0311). Every
     * read goes through the field at run time rather than a copied constant.
     */
    public static final int recyclerView;
    public static final int reverseSawtooth=0x7f0a0315;
    public static final int right=0x7f0a0317;
    public static final int rightToLeft=0x7f0a0318;
    public static final int right_icon=0x7f0a031a;
    public static final int right_side=0x7f0a031b;
    public static final int right_switch;
    public static final int rounded=0x7f0a0327;
    public static final int row_index_key=0x7f0a0328;
    public static final int save_non_transition_alpha=0x7f0a0332;
    public static final int save_overlay_view=0x7f0a0333;
    public static final int sawtooth=0x7f0a0334;
    public static final int scale=0x7f0a0335;
    public static final int screen=0x7f0a0337;
    public static final int scrollIndicatorDown=0x7f0a0339;
    public static final int scrollIndicatorUp=0x7f0a033a;
    public static final int scrollView=0x7f0a033b;
    public static final int scrollable=0x7f0a033c;
    public static final int search_badge=0x7f0a033d;
    public static final int search_bar=0x7f0a033e;
    public static final int search_button=0x7f0a033f;
    public static final int search_close_btn=0x7f0a0340;
    public static final int search_edit_frame=0x7f0a0341;
    public static final int search_go_btn=0x7f0a0342;
    public static final int search_mag_icon=0x7f0a0343;
    public static final int search_plate=0x7f0a0344;
    public static final int search_src_text=0x7f0a0345;
    public static final int search_voice_btn=0x7f0a0346;
    public static final int seek_bar;
    public static final int select_dialog_listview=0x7f0a034c;
    public static final int selected=0x7f0a034d;
    public static final int selection_type=0x7f0a034e;
    public static final int separator_line_ly;
    public static final int shortcut=0x7f0a0350;
    public static final int sin=0x7f0a0355;
    public static final int slide=0x7f0a035d;
    public static final int snackbar_action=0x7f0a0360;
    public static final int snackbar_text=0x7f0a0361;
    public static final int spacer=0x7f0a0367;
    public static final int special_effects_controller_view_tag=0x7f0a0368;
    public static final int spline=0x7f0a0369;
    public static final int split_action_bar=0x7f0a036a;
    public static final int spread=0x7f0a036c;
    public static final int spread_inside=0x7f0a036d;
    public static final int square=0x7f0a036e;
    public static final int src_atop=0x7f0a036f;
    public static final int src_in=0x7f0a0370;
    public static final int src_over=0x7f0a0371;
    public static final int standard=0x7f0a0373;
    public static final int start=0x7f0a0374;
    public static final int startHorizontal=0x7f0a0375;
    public static final int startToEnd=0x7f0a0376;
    public static final int startVertical=0x7f0a0377;
    public static final int staticLayout=0x7f0a037b;
    public static final int staticPostLayout=0x7f0a037c;
    public static final int status_bar_latest_event_content=0x7f0a037d;
    public static final int stop=0x7f0a0380;
    public static final int stretch=0x7f0a0381;
    public static final int submenuarrow=0x7f0a0382;
    public static final int submit_area=0x7f0a0383;
    /**
     * swipeRefreshLayout (0x7f0a03a0) and switch_btn (0x7f0a03a1) are both blank finals. They sit
     * between submit_area (0x7f0a0383) and tabMode (0x7f0a03a8).
     */
    public static final int swipeRefreshLayout;
    public static final int switch_btn;
    public static final int tabMode=0x7f0a03a8;
    public static final int tag_accessibility_actions=0x7f0a03aa;
    public static final int tag_accessibility_clickable_spans=0x7f0a03ab;
    public static final int tag_accessibility_heading=0x7f0a03ac;
    public static final int tag_accessibility_pane_title=0x7f0a03ad;
    public static final int tag_on_apply_window_listener=0x7f0a03ae;
    public static final int tag_on_receive_content_listener=0x7f0a03af;
    public static final int tag_on_receive_content_mime_types=0x7f0a03b0;
    public static final int tag_screen_reader_focusable=0x7f0a03b1;
    public static final int tag_state_description=0x7f0a03b2;
    public static final int tag_transition_group=0x7f0a03b3;
    public static final int tag_unhandled_key_event_manager=0x7f0a03b4;
    public static final int tag_unhandled_key_listeners=0x7f0a03b5;
    public static final int tag_window_insets_animation_callback=0x7f0a03b6;
    public static final int test_checkbox_android_button_tint=0x7f0a03b7;
    public static final int test_checkbox_app_button_tint=0x7f0a03b8;
    public static final int test_radiobutton_android_button_tint=0x7f0a03b9;
    public static final int test_radiobutton_app_button_tint=0x7f0a03ba;
    public static final int text=0x7f0a03bb;
    public static final int text2=0x7f0a03bc;
    public static final int textSpacerNoButtons=0x7f0a03be;
    public static final int textSpacerNoTitle=0x7f0a03bf;
    public static final int text_input_end_icon=0x7f0a03c5;
    public static final int text_input_error_icon=0x7f0a03c6;
    public static final int text_input_start_icon=0x7f0a03c7;
    public static final int textinput_counter=0x7f0a03cb;
    public static final int textinput_error=0x7f0a03cc;
    public static final int textinput_helper_text=0x7f0a03cd;
    public static final int textinput_placeholder=0x7f0a03ce;
    public static final int textinput_prefix_text=0x7f0a03cf;
    public static final int textinput_suffix_text=0x7f0a03d0;
    public static final int time=0x7f0a03d1;
    /**
     * title (0x7f0a03d3) is a different field from tv_title (0x7f0a0469), iv_title (0x7f0a020f)
     * and header_title (0x7f0a0184). Each name resolves to its own number, so a view found under
     * one will not be found under another.
     */
    public static final int title;
    public static final int titleDividerNoCustom=0x7f0a03d5;
    public static final int title_template=0x7f0a03db;
    public static final int top=0x7f0a03e0;
    public static final int topPanel=0x7f0a03e2;
    public static final int touch_outside=0x7f0a03e5;
    public static final int transition_current_scene=0x7f0a03e8;
    public static final int transition_layout_save=0x7f0a03e9;
    public static final int transition_position=0x7f0a03ea;
    public static final int transition_scene_layoutid_cache=0x7f0a03eb;
    public static final int transition_transform=0x7f0a03ec;
    public static final int triangle=0x7f0a03ed;
    /**
     * From tv_cancel to tv_title, every tv_* field is blank and set in the static block except
     * tv_prompt and tv_tab_title. Those two carry literals (0x7f0a0447 and 0x7f0a045e) and are the
     * only ones with this prefix usable as switch labels.
     */
    public static final int tv_cancel;
    public static final int tv_confirm;
    public static final int tv_continue;
    public static final int tv_decrease;
    public static final int tv_finish;
    public static final int tv_i_known;
    public static final int tv_increase;
    public static final int tv_input;
    public static final int tv_left_action_text;
    public static final int tv_message;
    public static final int tv_progress_text;
    public static final int tv_prompt=0x7f0a0447;
    public static final int tv_right_action_text;
    public static final int tv_right_title;
    public static final int tv_sub_title;
    public static final int tv_tab_title=0x7f0a045e;
    public static final int tv_title;
    public static final int unchecked=0x7f0a048f;
    public static final int uniform=0x7f0a0490;
    public static final int unlabeled=0x7f0a0491;
    public static final int up=0x7f0a0492;
    public static final int utvBottomIconView=0x7f0a0494;
    public static final int utvLeftIconView=0x7f0a0495;
    public static final int utvRightIconView=0x7f0a0496;
    public static final int utvTopIconView=0x7f0a0497;
    /**
     * v_background, v_divider and v_progress are assigned at initialization (0x7f0a049a,
     * 0x7f0a04b0, 0x7f0a04cd). v_line_host_feature_tab between them is a literal, 0x7f0a04c2.
     */
    public static final int v_background;
    public static final int v_divider;
    public static final int v_line_host_feature_tab=0x7f0a04c2;
    public static final int v_progress;
    public static final int view_offset_helper=0x7f0a04e4;
    public static final int view_tree_lifecycle_owner=0x7f0a04e6;
    public static final int view_tree_saved_state_registry_owner=0x7f0a04e8;
    public static final int view_tree_view_model_store_owner=0x7f0a04e9;
    public static final int visible=0x7f0a04eb;
    public static final int visible_removing_fragment_view_tag=0x7f0a04ec;
    public static final int withinBounds=0x7f0a04f0;
    public static final int wrap=0x7f0a04f1;
    public static final int wrap_content=0x7f0a04f2;
    /**
     * xTextLayout is the last blank final declared. Its value, 0x7f0a04fd, is set by the final
     * statement of the static block.
     */
    public static final int xTextLayout;
    /**
     * zero_corner_chip holds the largest value in the table, 0x7f0a0501, in keeping with its place
     * at the end of the sorted listing.
     */
    public static final int zero_corner_chip=0x7f0a0501;

    // Assigned at class initialisation, so these ids are not compile-time constants.
    static {
        // Each blank final declared above must be assigned exactly once in this block. javac
        // rejects the class if one is left unassigned or assigned twice, so adding a blank id
        // means adding its line here too. The statements follow declaration order: btn0 to btn4
        // take consecutive values from 0x7f0a0085 to 0x7f0a0089.
        btn0=0x7f0a0085;
        btn1=0x7f0a0086;
        btn2=0x7f0a0087;
        btn3=0x7f0a0088;
        btn4=0x7f0a0089;
        // Values are not contiguous across a prefix. btn4 plus one would be 0x7f0a008a, but
        // btn_container is 0x7f0a009a and btn_divider is 0x7f0a009e, so one id cannot be computed
        // from another.
        btn_container=0x7f0a009a;
        btn_divider=0x7f0a009e;
        cancel_btn=0x7f0a00cf;
        confirm_message_text=0x7f0a00ee;
        et_input=0x7f0a013d;
        fl_quick_load_more_end_view=0x7f0a015d;
        fl_quick_load_more_failed_view=0x7f0a015e;
        fl_quick_load_more_loading_view=0x7f0a015f;
        iv_close=0x7f0a01d9;
        iv_left_action_img=0x7f0a01f3;
        iv_right_action_img=0x7f0a0208;
        iv_right_arrow=0x7f0a0209;
        iv_tip_pic=0x7f0a020e;
        iv_title=0x7f0a020f;
        layout_input=0x7f0a0226;
        layout_ok=0x7f0a022d;
        layout_tip=0x7f0a0235;
        layout_warn=0x7f0a0241;
        ll_scroll=0x7f0a025d;
        ly_root=0x7f0a026c;
        motionLayout=0x7f0a02a4;
        ok_btn=0x7f0a02e7;
        recyclerView=0x7f0a0312;
        right_switch=0x7f0a031c;
        seek_bar=0x7f0a0348;
        separator_line_ly=0x7f0a034f;
        swipeRefreshLayout=0x7f0a03a0;
        switch_btn=0x7f0a03a1;
        // The order of these statements does not change any result. Each one stores a literal and
        // none reads another field, so title getting 0x7f0a03d3 here depends on nothing assigned
        // before it.
        title=0x7f0a03d3;
        tv_cancel=0x7f0a03f8;
        tv_confirm=0x7f0a03fe;
        tv_continue=0x7f0a0401;
        tv_decrease=0x7f0a040a;
        tv_finish=0x7f0a0415;
        tv_i_known=0x7f0a0421;
        tv_increase=0x7f0a0425;
        tv_input=0x7f0a0427;
        tv_left_action_text=0x7f0a042a;
        tv_message=0x7f0a0433;
        tv_progress_text=0x7f0a0446;
        tv_right_action_text=0x7f0a044e;
        tv_right_title=0x7f0a044f;
        tv_sub_title=0x7f0a045d;
        tv_title=0x7f0a0469;
        v_background=0x7f0a049a;
        v_divider=0x7f0a04b0;
        v_progress=0x7f0a04cd;
        // This is the last assignment. Once the block completes, class initialization is done and
        // every blank id keeps its value for the rest of the run.
        xTextLayout=0x7f0a04fd;
    }

    /**
     * The constructor is public with an empty body. Every member is static, so an instance carries
     * no state, and creating one changes nothing any field returns.
     */
    public R$id() {
    }
}
