/*
 * Maps each view-id name used in the com.ss.feature package to a fixed int, in the packed form
 * Android uses for resource identifiers: top byte 0x7F, next byte 0x09, low 16 bits an entry
 * index. Nothing here holds state or runs logic, because every member is a public static final int
 * set from a literal, so reads need no call order and never change while the process runs. Each
 * field is a compile-time constant, so Java copies its value into any class that reads it, and
 * such a read does not even cause this class to be initialized. Callers pass these ints to Android
 * calls that take an id, such as View.findViewById or View.setTag(int, Object).
 */
package com.ss.feature;

/**
 * The class is final and declares only constants, so there is nothing to subclass or override. The
 * '$' is a legal character in a Java name, and other source files refer to the class by exactly
 * R$id. Changing or removing a value here does not reach classes already compiled against the old
 * number, because they hold their own inlined copy. Every dependent class has to be recompiled, or
 * a stale id will find the wrong view or none at all.
 */
public final class R$id {

	/**
	 * Worked split of the first value: 2131296257 is 0x7F090001, giving package byte 0x7F, type
	 * byte 0x09 and entry 0x0001. Every value in this class lies between 0x7F090001 and
	 * 0x7F090501, so all of them share the same top two bytes and differ only in the entry part.
	 * Because 0x7F is below 0x80, each value is a positive Java int. None of them is 0 or
	 * View.NO_ID (-1), so none collides with those sentinel values.
	 */
	public static final int BOTTOM_END = 2131296257;

	/**
	 * BOTTOM_START is 0x7F090002, exactly one above BOTTOM_END. That adjacency comes only from the
	 * sorted order of the names and implies no link between the two ids. Code should compare ids
	 * only for equality, never by range or by offset from a neighbouring field.
	 */
	public static final int BOTTOM_START = 2131296258;

	/**
	 * Fields are sorted by name in plain character-code order, in which every uppercase letter
	 * sorts before every lowercase one. BOTTOM_START (…258) precedes
	 * BaseQuickAdapter_databinding_support (…259) because 'O' (79) is below 'a' (97). Values rise
	 * in that same order through the whole class, which makes a value easy to locate by name but
	 * gives the number no meaning of its own.
	 */
	public static final int BaseQuickAdapter_databinding_support = 2131296259;

	public static final int BaseQuickAdapter_dragging_support = 2131296260;

	public static final int BaseQuickAdapter_swiping_support = 2131296261;

	public static final int BaseQuickAdapter_viewholder_support = 2131296262;

	/**
	 * The step from …262 to NO_DEBUG at …266 skips three numbers, and jumps like this recur
	 * throughout the class. The values therefore do not form a dense range. A loop that counts by
	 * +1 from the first id to the last would produce many numbers that match no field here.
	 */
	public static final int NO_DEBUG = 2131296266;

	public static final int SHOW_ALL = 2131296268;

	public static final int SHOW_PATH = 2131296269;

	public static final int SHOW_PROGRESS = 2131296270;

	public static final int TOP_END = 2131296272;

	public static final int TOP_START = 2131296273;

	public static final int accelerate = 2131296275;

	public static final int accessibility_action_clickable_span = 2131296276;

	/**
	 * Names with numeric suffixes sort as text, not as numbers. accessibility_custom_action_0 is
	 * …277 and _1 is …278, but _10 comes next at …279, and _2 arrives only at …289. Base-plus-n
	 * arithmetic therefore fails: 2131296277 + 2 gives 2131296279, which is _10, not _2. Code that
	 * needs the n-th of these 32 ids must list the fields explicitly, for example in an int array
	 * indexed by n.
	 */
	public static final int accessibility_custom_action_0 = 2131296277;

	public static final int accessibility_custom_action_1 = 2131296278;

	public static final int accessibility_custom_action_10 = 2131296279;

	public static final int accessibility_custom_action_11 = 2131296280;

	public static final int accessibility_custom_action_12 = 2131296281;

	public static final int accessibility_custom_action_13 = 2131296282;

	public static final int accessibility_custom_action_14 = 2131296283;

	public static final int accessibility_custom_action_15 = 2131296284;

	public static final int accessibility_custom_action_16 = 2131296285;

	public static final int accessibility_custom_action_17 = 2131296286;

	public static final int accessibility_custom_action_18 = 2131296287;

	public static final int accessibility_custom_action_19 = 2131296288;

	/**
	 * _2 (…289) sits after _19 because, once the shared prefix is past, '2' sorts above '1'. The
	 * same pattern repeats further on: _3 is …300, then _30 (…301) and _31 (…302) come before _4
	 * (…303).
	 */
	public static final int accessibility_custom_action_2 = 2131296289;

	public static final int accessibility_custom_action_20 = 2131296290;

	public static final int accessibility_custom_action_21 = 2131296291;

	public static final int accessibility_custom_action_22 = 2131296292;

	public static final int accessibility_custom_action_23 = 2131296293;

	public static final int accessibility_custom_action_24 = 2131296294;

	public static final int accessibility_custom_action_25 = 2131296295;

	public static final int accessibility_custom_action_26 = 2131296296;

	public static final int accessibility_custom_action_27 = 2131296297;

	public static final int accessibility_custom_action_28 = 2131296298;

	public static final int accessibility_custom_action_29 = 2131296299;

	public static final int accessibility_custom_action_3 = 2131296300;

	public static final int accessibility_custom_action_30 = 2131296301;

	public static final int accessibility_custom_action_31 = 2131296302;

	public static final int accessibility_custom_action_4 = 2131296303;

	public static final int accessibility_custom_action_5 = 2131296304;

	public static final int accessibility_custom_action_6 = 2131296305;

	public static final int accessibility_custom_action_7 = 2131296306;

	public static final int accessibility_custom_action_8 = 2131296307;

	/**
	 * The run ends with _9 at …308 (0x7F090034). The 32 values from …277 to …308 have no gaps
	 * between them, so the block is contiguous even though the order of its numeric suffixes is
	 * shuffled.
	 */
	public static final int accessibility_custom_action_9 = 2131296308;

	/**
	 * action0 (…309) follows accessibility_custom_action_9 because "acc" sorts before "act". It
	 * comes before the action_* names that follow it because the digit '0' (48) sorts below '_'
	 * (95). Its closeness to those names says nothing about how the ids are related.
	 */
	public static final int action0 = 2131296309;

	public static final int action_bar = 2131296310;

	public static final int action_bar_activity_content = 2131296311;

	public static final int action_bar_container = 2131296312;

	public static final int action_bar_root = 2131296313;

	public static final int action_bar_spinner = 2131296314;

	public static final int action_bar_subtitle = 2131296315;

	public static final int action_bar_title = 2131296316;

	public static final int action_container = 2131296317;

	public static final int action_context_bar = 2131296318;

	public static final int action_divider = 2131296319;

	public static final int action_image = 2131296320;

	public static final int action_menu_divider = 2131296321;

	public static final int action_menu_presenter = 2131296322;

	public static final int action_mode_bar = 2131296323;

	public static final int action_mode_bar_stub = 2131296324;

	public static final int action_mode_close_button = 2131296325;

	public static final int action_text = 2131296326;

	public static final int actions = 2131296327;

	public static final int activity_chooser_view_content = 2131296328;

	public static final int add = 2131296329;

	public static final int agentweb_webview_id = 2131296330;

	public static final int album_checked = 2131296331;

	public static final int album_layout = 2131296332;

	public static final int album_name = 2131296333;

	public static final int album_recycleview = 2131296334;

	public static final int album_shadow = 2131296335;

	public static final int album_size = 2131296336;

	public static final int album_thumbnail = 2131296337;

	public static final int alertTitle = 2131296338;

	public static final int aligned = 2131296339;

	/**
	 * always (…341) is a view id like every other field here. It is not
	 * MenuItem.SHOW_AS_ACTION_ALWAYS, and the same holds for never, ifRoom and withText further
	 * down. None of them can stand in for the framework flag that shares its word.
	 */
	public static final int always = 2131296341;

	public static final int androidx_compose_ui_view_composition_context = 2131296342;

	public static final int animateToEnd = 2131296344;

	public static final int animateToStart = 2131296345;

	public static final int arc = 2131296347;

	public static final int asConfigured = 2131296348;

	public static final int async = 2131296349;

	public static final int auto = 2131296350;

	public static final int autoComplete = 2131296351;

	public static final int autoCompleteToEnd = 2131296352;

	public static final int autoCompleteToStart = 2131296353;

	public static final int barrier = 2131296356;

	public static final int baseline = 2131296358;

	public static final int beginning = 2131296360;

	public static final int bkg = 2131296362;

	public static final int blocking = 2131296363;

	public static final int blurView = 2131296364;

	public static final int bold = 2131296366;

	public static final int bottom = 2131296367;

	public static final int bounce = 2131296372;

	public static final int box_bkg = 2131296373;

	public static final int box_body = 2131296374;

	public static final int box_button = 2131296375;

	public static final int box_content = 2131296376;

	public static final int box_custom = 2131296377;

	public static final int box_customView = 2131296378;

	public static final int box_item = 2131296379;

	public static final int box_list = 2131296380;

	public static final int box_progress = 2131296381;

	public static final int box_root = 2131296382;

	public static final int browser_actions_header_text = 2131296383;

	public static final int browser_actions_menu_item_icon = 2131296384;

	public static final int browser_actions_menu_item_text = 2131296385;

	public static final int browser_actions_menu_items = 2131296386;

	public static final int browser_actions_menu_view = 2131296387;

	public static final int browser_fragment_anchor = 2131296388;

	/**
	 * btn0 to btn4 are five consecutive values, …389 to …393, and then btn_cancel1 jumps to …403.
	 * That contiguity comes only from the sort order and the current set of names. Code that
	 * derives btn2 as btn0 + 2 would break as soon as any name that sorts between them received a
	 * value.
	 */
	public static final int btn0 = 2131296389;

	public static final int btn1 = 2131296390;

	public static final int btn2 = 2131296391;

	public static final int btn3 = 2131296392;

	public static final int btn4 = 2131296393;

	public static final int btn_cancel1 = 2131296403;

	public static final int btn_cancel2 = 2131296404;

	public static final int btn_container = 2131296410;

	public static final int btn_decrypt = 2131296412;

	public static final int btn_divider = 2131296414;

	public static final int btn_encrypt = 2131296415;

	public static final int btn_pause1 = 2131296433;

	public static final int btn_pause2 = 2131296434;

	public static final int btn_selectNegative = 2131296438;

	public static final int btn_selectOther = 2131296439;

	public static final int btn_selectPositive = 2131296440;

	/**
	 * btn_start1 (…447) and btn_start2 (…448) come before btn_start_a (…449) and btn_start_b
	 * (…450), because digits sort below '_'. Again this is the order of names, not a pairing of 1
	 * with a or of 2 with b.
	 */
	public static final int btn_start1 = 2131296447;

	public static final int btn_start2 = 2131296448;

	public static final int btn_start_a = 2131296449;

	public static final int btn_start_b = 2131296450;

	public static final int btn_stop = 2131296452;

	public static final int btn_test = 2131296453;

	public static final int buttonPanel = 2131296459;

	public static final int camera_img = 2131296460;

	public static final int camera_layout = 2131296461;

	public static final int cancel_action = 2131296462;

	public static final int cancel_btn = 2131296463;

	public static final int cancel_button = 2131296464;

	public static final int center = 2131296465;

	public static final int chain = 2131296468;

	/**
	 * Every field is a constant expression and no two fields share a value, so any set of them can
	 * serve as case labels in a single switch statement. Java rejects a switch whose labels repeat
	 * a value, so any duplicate value here would show up as a compile error in such a switch
	 * rather than as a silent wrong branch.
	 */
	public static final int checkbox = 2131296470;

	public static final int checked = 2131296471;

	public static final int chip = 2131296472;

	public static final int chip1 = 2131296473;

	public static final int chip2 = 2131296474;

	public static final int chip3 = 2131296475;

	public static final int chip_group = 2131296476;

	public static final int choose_ok_btn = 2131296477;

	public static final int choose_preview_btn = 2131296478;

	public static final int chronometer = 2131296479;

	public static final int circle_center = 2131296480;

	public static final int circularProgressIndicator = 2131296481;

	public static final int clear_text = 2131296483;

	public static final int clockwise = 2131296486;

	public static final int coil_request_manager = 2131296487;

	public static final int collapseActionView = 2131296488;

	public static final int compose_view_saveable_id_tag = 2131296492;

	public static final int confirm_button = 2131296493;

	public static final int confirm_message_text = 2131296494;

	public static final int consume_window_insets_tag = 2131296495;

	public static final int container = 2131296496;

	public static final int content = 2131296500;

	public static final int contentPanel = 2131296502;

	public static final int content_layout = 2131296503;

	public static final int contiguous = 2131296504;

	public static final int coordinator = 2131296505;

	public static final int cos = 2131296507;

	public static final int counterclockwise = 2131296508;

	public static final int custom = 2131296509;

	public static final int customPanel = 2131296510;

	public static final int cut = 2131296512;

	public static final int date_picker_actions = 2131296513;

	public static final int decelerate = 2131296515;

	public static final int decelerateAndComplete = 2131296516;

	public static final int decor_content_parent = 2131296517;

	public static final int default_activity_button = 2131296518;

	public static final int deltaRelative = 2131296519;

	public static final int design_bottom_sheet = 2131296520;

	public static final int design_menu_item_action_area = 2131296521;

	public static final int design_menu_item_action_area_stub = 2131296522;

	public static final int design_menu_item_text = 2131296523;

	public static final int design_navigation_view = 2131296524;

	public static final int dialog_button = 2131296525;

	public static final int disableHome = 2131296533;

	public static final int disjoint = 2131296536;

	public static final int dragDown = 2131296538;

	public static final int dragEnd = 2131296539;

	public static final int dragLeft = 2131296540;

	public static final int dragRight = 2131296541;

	public static final int dragStart = 2131296542;

	public static final int dragUp = 2131296543;

	public static final int drop_down_list_footer_button = 2131296544;

	public static final int drop_down_list_footer_progress_bar = 2131296545;

	public static final int drop_down_list_header_default_text = 2131296546;

	public static final int drop_down_list_header_default_text_layout = 2131296547;

	public static final int drop_down_list_header_image = 2131296548;

	public static final int drop_down_list_header_progress_bar = 2131296549;

	public static final int drop_down_list_header_second_text = 2131296550;

	public static final int dropdown_menu = 2131296551;

	public static final int easeIn = 2131296552;

	public static final int easeInOut = 2131296553;

	public static final int easeOut = 2131296554;

	public static final int edit_query = 2131296556;

	public static final int elastic = 2131296557;

	public static final int empty_txt = 2131296559;

	public static final int end = 2131296560;

	public static final int endToStart = 2131296561;

	public static final int end_padder = 2131296562;

	public static final int et_desc = 2131296566;

	public static final int et_feedback_input = 2131296568;

	public static final int et_info = 2131296572;

	public static final int et_input = 2131296573;

	public static final int et_input_link = 2131296575;

	public static final int et_input_link_name = 2131296576;

	public static final int et_name = 2131296579;

	public static final int et_password = 2131296580;

	public static final int et_qq_input = 2131296581;

	public static final int et_title = 2131296584;

	public static final int expand_activities_button = 2131296592;

	public static final int expanded_menu = 2131296593;

	public static final int fade = 2131296594;

	public static final int fill = 2131296596;

	public static final int filled = 2131296599;

	public static final int finish_txt = 2131296600;

	public static final int fix_iv_ad = 2131296603;

	public static final int fixed = 2131296604;

	public static final int fl_quick_load_more_end_view = 2131296605;

	public static final int fl_quick_load_more_failed_view = 2131296606;

	public static final int fl_quick_load_more_loading_view = 2131296607;

	public static final int flip = 2131296608;

	public static final int floating = 2131296614;

	public static final int floatingActionButton = 2131296615;

	public static final int forever = 2131296619;

	public static final int fragment_container_view_tag = 2131296620;

	public static final int ghost_view = 2131296624;

	public static final int ghost_view_holder = 2131296625;

	public static final int glide_custom_view_target_tag = 2131296626;

	/**
	 * gone is 2131296627, an id, and is not View.GONE (8). The same applies to invisible (…688)
	 * and visible (…515), which are not View.INVISIBLE or View.VISIBLE. None of these three is a
	 * visibility value for View.setVisibility.
	 */
	public static final int gone = 2131296627;

	public static final int grid = 2131296630;

	public static final int group_divider = 2131296631;

	public static final int guideline = 2131296633;

	public static final int h5_toolbar_back_image = 2131296638;

	public static final int h5_toolbar_back_layout = 2131296639;

	public static final int h5_toolbar_refresh_img = 2131296640;

	public static final int h5_toolbar_share_img = 2131296641;

	public static final int h5_toolbar_title = 2131296642;

	public static final int hackyViewPager = 2131296643;

	public static final int header_title = 2131296644;

	public static final int hide_in_inspector_tag = 2131296645;

	public static final int home = 2131296647;

	public static final int homeAsUp = 2131296648;

	public static final int honorRequest = 2131296654;

	public static final int icon = 2131296655;

	public static final int icon_group = 2131296656;

	public static final int id_loading_and_retry = 2131296657;

	public static final int ifRoom = 2131296658;

	public static final int ignore = 2131296659;

	public static final int ignoreRequest = 2131296660;

	public static final int image = 2131296661;

	public static final int image_items_ok = 2131296662;

	public static final int image_layout = 2131296663;

	public static final int image_view_crop = 2131296664;

	public static final int image_view_logo = 2131296665;

	public static final int image_view_state_aspect_ratio = 2131296666;

	public static final int image_view_state_rotate = 2131296667;

	public static final int image_view_state_scale = 2131296668;

	public static final int img_dialogx_menu_icon = 2131296670;

	public static final int img_dialogx_menu_selection = 2131296671;

	public static final int img_dialogx_pop_icon = 2131296672;

	public static final int img_tab = 2131296674;

	public static final int img_zoom_activity = 2131296675;

	public static final int info = 2131296686;

	public static final int inspection_slot_table_set = 2131296687;

	public static final int invisible = 2131296688;

	public static final int inward = 2131296689;

	public static final int italic = 2131296691;

	public static final int item_choose_layout = 2131296692;

	public static final int item_layout = 2131296693;

	public static final int item_touch_helper_previous_elevation = 2131296697;

	public static final int iv_app = 2131296713;

	public static final int iv_back = 2131296714;

	public static final int iv_close = 2131296729;

	public static final int iv_home_liveroom_cover = 2131296752;

	public static final int iv_image = 2131296754;

	public static final int iv_left_action_img = 2131296755;

	public static final int iv_logo = 2131296759;

	public static final int iv_me_item_img = 2131296761;

	public static final int iv_right_action_img = 2131296776;

	public static final int iv_right_arrow = 2131296777;

	public static final int iv_seek_img = 2131296778;

	public static final int iv_tip_pic = 2131296782;

	public static final int iv_title = 2131296783;

	public static final int iv_title_right_image = 2131296784;

	public static final int jumpToEnd = 2131296792;

	public static final int jumpToStart = 2131296793;

	public static final int labeled = 2131296794;

	public static final int lay_down = 2131296795;

	public static final int layout = 2131296796;

	public static final int layout_aspect_ratio = 2131296798;

	public static final int layout_input = 2131296806;

	public static final int layout_ok = 2131296813;

	public static final int layout_player_setting = 2131296814;

	public static final int layout_rotate_wheel = 2131296815;

	public static final int layout_scale_wheel = 2131296816;

	public static final int layout_switch = 2131296820;

	public static final int layout_tip = 2131296821;

	public static final int layout_warn = 2131296833;

	public static final int lazy_image_loader_uri = 2131296834;

	/**
	 * left (…835) is an id and not Gravity.LEFT. The same holds for right, start, end, top, bottom
	 * and center. These are distinct large ints with no bit meaning, so OR-ing them together to
	 * build a gravity would give a meaningless number.
	 */
	public static final int left = 2131296835;

	public static final int leftToRight = 2131296836;

	public static final int line1 = 2131296837;

	public static final int line3 = 2131296838;

	public static final int linear = 2131296840;

	public static final int listMenu = 2131296841;

	public static final int listMode = 2131296842;

	public static final int list_item = 2131296843;

	public static final int llToast = 2131296844;

	public static final int ll_html_layout = 2131296853;

	public static final int ll_scroll = 2131296861;

	public static final int load_more_load_end_view = 2131296864;

	public static final int load_more_load_fail_view = 2131296865;

	public static final int load_more_loading_view = 2131296866;

	public static final int loading = 2131296867;

	public static final int loading_progress = 2131296868;

	public static final int loading_text = 2131296869;

	public static final int ltr = 2131296873;

	public static final int ly_feedback_submit_layout = 2131296874;

	public static final int ly_feedback_submit_success_layout = 2131296875;

	public static final int ly_root = 2131296876;

	public static final int mainframe_error_container_id = 2131296881;

	public static final int mainframe_error_viewsub_id = 2131296882;

	public static final int masked = 2131296883;

	public static final int material_clock_display = 2131296884;

	public static final int material_clock_face = 2131296885;

	public static final int material_clock_hand = 2131296886;

	public static final int material_clock_period_am_button = 2131296887;

	public static final int material_clock_period_pm_button = 2131296888;

	public static final int material_clock_period_toggle = 2131296889;

	public static final int material_hour_text_input = 2131296890;

	public static final int material_hour_tv = 2131296891;

	public static final int material_label = 2131296892;

	public static final int material_minute_text_input = 2131296893;

	public static final int material_minute_tv = 2131296894;

	public static final int material_textinput_timepicker = 2131296895;

	public static final int material_timepicker_cancel_button = 2131296896;

	public static final int material_timepicker_container = 2131296897;

	public static final int material_timepicker_edit_text = 2131296898;

	public static final int material_timepicker_mode_button = 2131296899;

	public static final int material_timepicker_ok_button = 2131296900;

	public static final int material_timepicker_view = 2131296901;

	public static final int material_value_index = 2131296902;

	public static final int me_header = 2131296903;

	public static final int media_actions = 2131296904;

	public static final int media_font_layout = 2131296905;

	public static final int media_item = 2131296906;

	public static final int media_item_check = 2131296907;

	public static final int media_layout = 2131296908;

	public static final int media_recycleview = 2131296909;

	public static final int media_result = 2131296910;

	public static final int menu_crop = 2131296913;

	public static final int menu_image_item_selected = 2131296914;

	public static final int menu_loader = 2131296915;

	public static final int message = 2131296921;

	public static final int middle = 2131296922;

	public static final int mini = 2131296923;

	public static final int month_grid = 2131296925;

	public static final int month_navigation_bar = 2131296926;

	public static final int month_navigation_fragment_toggle = 2131296927;

	public static final int month_navigation_next = 2131296928;

	public static final int month_navigation_previous = 2131296929;

	public static final int month_title = 2131296930;

	public static final int motionLayout = 2131296932;

	public static final int motion_base = 2131296933;

	public static final int mtrl_anchor_parent = 2131296936;

	public static final int mtrl_calendar_day_selector_frame = 2131296937;

	public static final int mtrl_calendar_days_of_week = 2131296938;

	public static final int mtrl_calendar_frame = 2131296939;

	public static final int mtrl_calendar_main_pane = 2131296940;

	public static final int mtrl_calendar_months = 2131296941;

	public static final int mtrl_calendar_selection_frame = 2131296942;

	public static final int mtrl_calendar_text_input_frame = 2131296943;

	public static final int mtrl_calendar_year_selector_frame = 2131296944;

	public static final int mtrl_card_checked_layer_id = 2131296945;

	public static final int mtrl_child_content_container = 2131296946;

	public static final int mtrl_internal_children_alpha_tag = 2131296947;

	public static final int mtrl_motion_snapshot_view = 2131296948;

	public static final int mtrl_picker_fullscreen = 2131296949;

	public static final int mtrl_picker_header = 2131296950;

	public static final int mtrl_picker_header_selection_text = 2131296951;

	public static final int mtrl_picker_header_title_and_selection = 2131296952;

	public static final int mtrl_picker_header_toggle = 2131296953;

	public static final int mtrl_picker_text_input_date = 2131296954;

	public static final int mtrl_picker_text_input_range_end = 2131296955;

	public static final int mtrl_picker_text_input_range_start = 2131296956;

	public static final int mtrl_picker_title_text = 2131296957;

	public static final int mtrl_view_tag_bottom_padding = 2131296958;

	public static final int multi_picker_layout = 2131296959;

	public static final int multiply = 2131296960;

	public static final int nav_controller_view_tag = 2131296961;

	public static final int nav_host_fragment_container = 2131296962;

	public static final int nav_top_bar = 2131296963;

	public static final int navigation_bar_item_icon_view = 2131296964;

	public static final int navigation_bar_item_labels_group = 2131296965;

	public static final int navigation_bar_item_large_label_view = 2131296966;

	public static final int navigation_bar_item_small_label_view = 2131296967;

	public static final int navigation_header_container = 2131296969;

	public static final int never = 2131296972;

	public static final int none = 2131296976;

	/**
	 * The field named none is still a real, nonzero id: 2131296976, which is 0x7F0902D0. It is
	 * neither 0 nor View.NO_ID, so checking a view's getId() against it does not test whether the
	 * view has no id.
	 */
	public static final int normal = 2131296977;

	public static final int notification_background = 2131296978;

	public static final int notification_main_column = 2131296979;

	public static final int notification_main_column_container = 2131296980;

	public static final int off = 2131296998;

	public static final int ok_btn = 2131296999;

	public static final int on = 2131297000;

	public static final int outline = 2131297001;

	public static final int outward = 2131297002;

	public static final int packed = 2131297003;

	public static final int pager = 2131297004;

	public static final int parallax = 2131297005;

	public static final int parent = 2131297006;

	public static final int parentPanel = 2131297007;

	public static final int parentRelative = 2131297008;

	public static final int parent_matrix = 2131297009;

	public static final int password_toggle = 2131297010;

	public static final int path = 2131297011;

	public static final int pathRelative = 2131297012;

	public static final int pb = 2131297013;

	public static final int pb_download1 = 2131297014;

	public static final int pb_download2 = 2131297015;

	public static final int percent = 2131297019;

	public static final int photo_view = 2131297020;

	public static final int pick_album_txt = 2131297021;

	public static final int pin = 2131297022;

	public static final int position = 2131297028;

	public static final int postLayout = 2131297029;

	public static final int progress_bar = 2131297031;

	public static final int progress_circular = 2131297032;

	public static final int progress_horizontal = 2131297033;

	public static final int pull_out = 2131297035;

	public static final int pv = 2131297036;

	public static final int radio = 2131297038;

	public static final int rectangle = 2131297040;

	public static final int rectangles = 2131297041;

	public static final int recyclerView = 2131297042;

	public static final int report_drawn = 2131297044;

	public static final int reverseSawtooth = 2131297045;

	public static final int right = 2131297047;

	public static final int rightToLeft = 2131297048;

	public static final int right_icon = 2131297050;

	public static final int right_side = 2131297051;

	public static final int right_switch = 2131297052;

	public static final int rl_browser = 2131297054;

	public static final int rl_tool_bar = 2131297058;

	/**
	 * rootView (…059) and root_view (…060) differ only in spelling but are separate fields with
	 * separate values. A view that carries one id is not found by a lookup with the other, so the
	 * two names cannot be swapped for each other.
	 */
	public static final int rootView = 2131297059;

	public static final int root_view = 2131297060;

	public static final int rotate_scroll_wheel = 2131297061;

	public static final int round = 2131297062;

	public static final int rounded = 2131297063;

	public static final int row_index_key = 2131297064;

	public static final int rtl = 2131297065;

	public static final int sample_container = 2131297073;

	public static final int save_non_transition_alpha = 2131297074;

	public static final int save_overlay_view = 2131297075;

	public static final int sawtooth = 2131297076;

	public static final int scale = 2131297077;

	public static final int scale_scroll_wheel = 2131297078;

	public static final int screen = 2131297079;

	public static final int scrollIndicatorDown = 2131297081;

	public static final int scrollIndicatorUp = 2131297082;

	public static final int scrollView = 2131297083;

	public static final int scrollable = 2131297084;

	public static final int search_badge = 2131297085;

	public static final int search_bar = 2131297086;

	public static final int search_button = 2131297087;

	public static final int search_close_btn = 2131297088;

	public static final int search_edit_frame = 2131297089;

	public static final int search_go_btn = 2131297090;

	public static final int search_mag_icon = 2131297091;

	public static final int search_plate = 2131297092;

	public static final int search_src_text = 2131297093;

	public static final int search_voice_btn = 2131297094;

	/**
	 * seekBar (…095) and seek_bar (…096) are likewise two distinct ids. A lookup made with one of
	 * them does not return a view that was tagged with the other.
	 */
	public static final int seekBar = 2131297095;

	public static final int seek_bar = 2131297096;

	public static final int select_dialog_listview = 2131297100;

	public static final int selected = 2131297101;

	public static final int selection_type = 2131297102;

	public static final int separator_line_ly = 2131297103;

	public static final int shortcut = 2131297104;

	public static final int showCustom = 2131297105;

	public static final int showHome = 2131297106;

	public static final int showTitle = 2131297107;

	public static final int simpleRecycleView = 2131297108;

	public static final int sin = 2131297109;

	public static final int slide = 2131297117;

	public static final int sliding_pane_detail_container = 2131297118;

	public static final int sliding_pane_layout = 2131297119;

	public static final int snackbar_action = 2131297120;

	public static final int snackbar_text = 2131297121;

	public static final int space_dialogx_right_padding = 2131297125;

	public static final int space_other_button = 2131297126;

	public static final int spacer = 2131297127;

	public static final int special_effects_controller_view_tag = 2131297128;

	public static final int spline = 2131297129;

	public static final int split_action_bar = 2131297130;

	public static final int split_horizontal = 2131297131;

	public static final int spread = 2131297132;

	public static final int spread_inside = 2131297133;

	public static final int square = 2131297134;

	public static final int src_atop = 2131297135;

	public static final int src_in = 2131297136;

	public static final int src_over = 2131297137;

	public static final int standard = 2131297139;

	public static final int start = 2131297140;

	public static final int startHorizontal = 2131297141;

	public static final int startToEnd = 2131297142;

	public static final int startVertical = 2131297143;

	public static final int state_aspect_ratio = 2131297144;

	public static final int state_rotate = 2131297145;

	public static final int state_scale = 2131297146;

	public static final int staticLayout = 2131297147;

	public static final int staticPostLayout = 2131297148;

	public static final int status_bar_latest_event_content = 2131297149;

	public static final int statusbarutil_fake_status_bar_view = 2131297150;

	public static final int statusbarutil_translucent_view = 2131297151;

	public static final int stop = 2131297152;

	public static final int stretch = 2131297153;

	public static final int submenuarrow = 2131297154;

	public static final int submit_area = 2131297155;

	public static final int swipeRefreshLayout = 2131297184;

	public static final int switch_btn = 2131297185;

	public static final int tabLayout = 2131297191;

	public static final int tabMode = 2131297192;

	/**
	 * tag_accessibility_actions is 2131297194, which is 0x7F0903AA. View.setTag(int, Object)
	 * throws IllegalArgumentException for keys whose top byte is below 2. Every value in this
	 * class has top byte 0x7F, so each one passes that check. Tags stored under the same key
	 * replace one another, and that cannot happen between different fields here because all the
	 * values are distinct.
	 */
	public static final int tag_accessibility_actions = 2131297194;

	public static final int tag_accessibility_clickable_spans = 2131297195;

	public static final int tag_accessibility_heading = 2131297196;

	public static final int tag_accessibility_pane_title = 2131297197;

	public static final int tag_on_apply_window_listener = 2131297198;

	public static final int tag_on_receive_content_listener = 2131297199;

	public static final int tag_on_receive_content_mime_types = 2131297200;

	public static final int tag_screen_reader_focusable = 2131297201;

	public static final int tag_state_description = 2131297202;

	public static final int tag_transition_group = 2131297203;

	public static final int tag_unhandled_key_event_manager = 2131297204;

	public static final int tag_unhandled_key_listeners = 2131297205;

	public static final int tag_window_insets_animation_callback = 2131297206;

	public static final int test_checkbox_android_button_tint = 2131297207;

	public static final int test_checkbox_app_button_tint = 2131297208;

	public static final int test_radiobutton_android_button_tint = 2131297209;

	public static final int test_radiobutton_app_button_tint = 2131297210;

	public static final int text = 2131297211;

	public static final int text2 = 2131297212;

	public static final int textSpacerNoButtons = 2131297214;

	public static final int textSpacerNoTitle = 2131297215;

	public static final int textView = 2131297218;

	public static final int text_input_end_icon = 2131297221;

	public static final int text_input_error_icon = 2131297222;

	public static final int text_input_start_icon = 2131297223;

	public static final int text_view_rotate = 2131297225;

	public static final int text_view_scale = 2131297226;

	public static final int textinput_counter = 2131297227;

	public static final int textinput_error = 2131297228;

	public static final int textinput_helper_text = 2131297229;

	public static final int textinput_placeholder = 2131297230;

	public static final int textinput_prefix_text = 2131297231;

	public static final int textinput_suffix_text = 2131297232;

	public static final int time = 2131297233;

	public static final int title = 2131297235;

	public static final int titleBar = 2131297236;

	public static final int titleDividerNoCustom = 2131297237;

	public static final int title_bar_content_layout = 2131297238;

	public static final int title_bar_layout = 2131297239;

	public static final int title_bar_layout_background = 2131297240;

	public static final int title_bar_layout_divider = 2131297241;

	public static final int title_template = 2131297243;

	public static final int toolbar = 2131297246;

	public static final int toolbar_title = 2131297247;

	public static final int top = 2131297248;

	public static final int topPanel = 2131297250;

	public static final int touch_outside = 2131297253;

	public static final int transition_current_scene = 2131297256;

	public static final int transition_layout_save = 2131297257;

	public static final int transition_position = 2131297258;

	public static final int transition_scene_layoutid_cache = 2131297259;

	public static final int transition_transform = 2131297260;

	public static final int triangle = 2131297261;

	public static final int tv_app_name = 2131297266;

	public static final int tv_cancel = 2131297272;

	public static final int tv_complete = 2131297277;

	public static final int tv_confirm = 2131297278;

	public static final int tv_continue = 2131297281;

	public static final int tv_count = 2131297285;

	public static final int tv_create_key = 2131297286;

	public static final int tv_decrease = 2131297290;

	public static final int tv_delete = 2131297291;

	public static final int tv_desc = 2131297292;

	public static final int tv_edit = 2131297295;

	public static final int tv_feedback_input_limit_tips = 2131297300;

	public static final int tv_finish = 2131297301;

	public static final int tv_i_known = 2131297313;

	public static final int tv_id = 2131297314;

	public static final int tv_image_size = 2131297315;

	public static final int tv_increase = 2131297317;

	public static final int tv_info = 2131297318;

	public static final int tv_input = 2131297319;

	public static final int tv_left_action_text = 2131297322;

	public static final int tv_link_name = 2131297325;

	public static final int tv_loading = 2131297327;

	public static final int tv_me_item_name = 2131297328;

	public static final int tv_me_item_red_point = 2131297329;

	public static final int tv_message = 2131297331;

	public static final int tv_more = 2131297332;

	public static final int tv_package_name = 2131297337;

	public static final int tv_pager = 2131297338;

	public static final int tv_password = 2131297339;

	public static final int tv_play_url = 2131297345;

	public static final int tv_playback_video_length = 2131297347;

	public static final int tv_progress_text = 2131297350;

	public static final int tv_prompt = 2131297351;

	public static final int tv_right_action_text = 2131297358;

	public static final int tv_right_title = 2131297359;

	public static final int tv_save = 2131297362;

	public static final int tv_size = 2131297370;

	public static final int tv_sub_title = 2131297373;

	public static final int tv_tab_title = 2131297374;

	public static final int tv_time_end = 2131297379;

	public static final int tv_time_start = 2131297382;

	public static final int tv_tip = 2131297384;

	/**
	 * tv_title through tv_title_4 are consecutive, running from …385 to …389 (0x7F090469 to
	 * 0x7F09046D). As with btn0 to btn4, that adjacency is a product of the sort order, so each
	 * numbered title should be read from its own field rather than computed from tv_title.
	 */
	public static final int tv_title = 2131297385;

	public static final int tv_title_1 = 2131297386;

	public static final int tv_title_2 = 2131297387;

	public static final int tv_title_3 = 2131297388;

	public static final int tv_title_4 = 2131297389;

	public static final int tv_type_tag = 2131297395;

	public static final int tv_user_name = 2131297400;

	public static final int txt_dialog_tip = 2131297411;

	public static final int txt_dialog_title = 2131297412;

	public static final int txt_dialogx_button = 2131297413;

	public static final int txt_dialogx_menu_text = 2131297414;

	public static final int txt_dialogx_pop_message = 2131297415;

	public static final int txt_dialogx_pop_text = 2131297416;

	public static final int txt_dialogx_pop_title = 2131297417;

	public static final int txt_info = 2131297418;

	public static final int txt_input = 2131297419;

	public static final int ucrop = 2131297420;

	public static final int ucrop_frame = 2131297421;

	public static final int ucrop_photobox = 2131297422;

	public static final int unchecked = 2131297423;

	public static final int uniform = 2131297424;

	public static final int unlabeled = 2131297425;

	public static final int up = 2131297426;

	public static final int useLogo = 2131297427;

	/**
	 * The four utv*IconView ids run Bottom (…428), Left (…429), Right (…430), Top (…431), which is
	 * alphabetical order and not a position or rotation order. Code that maps a side index to one
	 * of these must not assume a clockwise or top-first sequence.
	 */
	public static final int utvBottomIconView = 2131297428;

	public static final int utvLeftIconView = 2131297429;

	public static final int utvRightIconView = 2131297430;

	public static final int utvTopIconView = 2131297431;

	public static final int v_add = 2131297432;

	public static final int v_background = 2131297434;

	public static final int v_backup = 2131297436;

	public static final int v_bottom = 2131297437;

	public static final int v_capture_view = 2131297444;

	public static final int v_card = 2131297445;

	public static final int v_clear_all = 2131297447;

	public static final int v_divider = 2131297456;

	public static final int v_download = 2131297457;

	public static final int v_line_bottom = 2131297473;

	public static final int v_line_host_feature_tab = 2131297474;

	public static final int v_loading = 2131297475;

	public static final int v_login_loading = 2131297476;

	public static final int v_login_splash = 2131297477;

	public static final int v_logo = 2131297478;

	public static final int v_progress = 2131297485;

	public static final int video_duration_txt = 2131297500;

	public static final int video_layout = 2131297502;

	public static final int video_size_txt = 2131297504;

	public static final int video_view = 2131297505;

	public static final int viewPager2 = 2131297507;

	public static final int view_offset_helper = 2131297508;

	public static final int view_overlay = 2131297509;

	public static final int view_tree_lifecycle_owner = 2131297510;

	public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297511;

	public static final int view_tree_saved_state_registry_owner = 2131297512;

	public static final int view_tree_view_model_store_owner = 2131297513;

	public static final int viewpager_indicator = 2131297514;

	public static final int visible = 2131297515;

	public static final int visible_removing_fragment_view_tag = 2131297516;

	public static final int web_parent_layout_id = 2131297517;

	public static final int webview = 2131297518;

	public static final int withText = 2131297519;

	public static final int withinBounds = 2131297520;

	public static final int wrap = 2131297521;

	public static final int wrap_content = 2131297522;

	public static final int wrapped_composition_tag = 2131297523;

	public static final int wrapper_bottom = 2131297524;

	public static final int wrapper_controls = 2131297525;

	public static final int wrapper_reset_rotate = 2131297528;

	public static final int wrapper_rotate_by_angle = 2131297529;

	public static final int wrapper_states = 2131297530;

	public static final int xTextLayout = 2131297533;

	/**
	 * zero_corner_chip holds the largest value, 2131297537, which is 0x7F090501 with entry 1281.
	 * The 703 fields in this class therefore spread over entries 0x0001 to 0x0501, well inside the
	 * 16-bit entry field of the packed id, and fewer fields exist than that span of entries could
	 * hold.
	 */
	public static final int zero_corner_chip = 2131297537;
}
