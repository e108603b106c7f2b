package app.ui.ids;

/**
 * View identifier constants.
 */
public final class ViewIds {
	/**
	 * Each initialized field here is a compile-time constant, so Java copies its value into any
	 * class that reads it. A caller compiled against report_ad_view keeps 2131364014 even if this
	 * line changes later, until that caller is recompiled too.
	 */
	public static final int report_ad_view = 2131364014;
	public static final int required_fields_warning = 2131364015;
	public static final int reraRegistrationDetails = 2131364016;
	public static final int resendCodeButton;
	/**
	 * This id is separate from the camel-case resendCodeButton above. The two names point at
	 * different views and cannot be swapped for each other.
	 */
	public static final int resend_code_button = 2131364018;
	public static final int restart = 2131364019;
	public static final int result_text_view = 2131364020;
	public static final int results_coordinator_layout = 2131364021;
	public static final int results_found = 2131364022;
	public static final int retake_btn = 2131364023;
	/**
	 * This is a different id from retake_btn (2131364023), one below it. Layouts and lookups must
	 * use the same one of the two.
	 */
	public static final int retake_button = 2131364024;
	public static final int retake_success_btn = 2131364025;
	public static final int retryTextView = 2131364026;
	public static final int retryView = 2131364027;
	public static final int retry_Container;
	public static final int retry_button = 2131364029;
	/**
	 * This name differs from retry_Container only in the case of one letter. Java treats them as
	 * two separate fields, so a typo in case picks the other one.
	 */
	public static final int retry_container = 2131364030;
	public static final int retry_image_icon = 2131364031;
	public static final int reveal_animation_container = 2131364032;
	public static final int reverse = 2131364033;
	public static final int reverseSawtooth = 2131364034;
	public static final int review = 2131364035;
	public static final int review_counters_container = 2131364036;
	public static final int review_list = 2131364037;
	public static final int reviews_list_container = 2131364038;
	public static final int reviews_list_tabs = 2131364039;
	public static final int reviews_title = 2131364040;
	public static final int right = 2131364041;
	public static final int rightArrow = 2131364042;
	public static final int right_icon = 2131364043;
	public static final int right_side = 2131364044;
	public static final int rlAdId = 2131364045;
	public static final int rlCategoriesHeader;
	public static final int rlCollapsedFilterView;
	public static final int rlContainer = 2131364048;
	public static final int rlMainContainer = 2131364049;
	public static final int rlPagerContent;
	public static final int rl_available_count = 2131364051;
	public static final int rl_consumption_info = 2131364052;
	public static final int rl_count_info = 2131364053;
	public static final int rl_expiry = 2131364054;
	public static final int rl_feature_ad = 2131364055;
	public static final int rl_order_information = 2131364056;
	public static final int rl_parent = 2131364057;
	public static final int rl_purchased_count = 2131364058;
	public static final int rl_used_count = 2131364059;
	public static final int root = 2131364060;
	public static final int rootLayout = 2131364061;
	public static final int root_container = 2131364062;
	public static final int root_view = 2131364063;
	public static final int rounded = 2131364064;
	public static final int row_index_key = 2131364065;
	public static final int rrmvReplyMessage = 2131364066;
	public static final int rule_1 = 2131364067;
	public static final int rule_2 = 2131364068;
	public static final int rule_3 = 2131364069;
	public static final int rule_4 = 2131364070;
	public static final int rule_5 = 2131364071;
	public static final int rvBookingDetails = 2131364072;
	public static final int rvBookingSlot = 2131364073;
	public static final int rvChips;
	public static final int rvFilterNames;
	public static final int rvGrid = 2131364076;
	public static final int rvInspectionCenterRecyclerView = 2131364077;
	public static final int rvLanguages;
	public static final int rvList = 2131364079;
	public static final int rvNestedComponent;
	public static final int rvNestedSelect = 2131364081;
	public static final int rvOfferSuggestion = 2131364082;
	public static final int rvPlacesSuggestions;
	public static final int rvQuestions = 2131364084;
	public static final int rvSelectable;
	public static final int rvValueProposition = 2131364086;
	public static final int rv_ad_based_conversation = 2131364087;
	public static final int rv_attribute_grid_layout = 2131364088;
	public static final int rv_attribute_list = 2131364089;
	public static final int rv_attribute_value = 2131364090;
	/**
	 * This one has the value 2131364091, and rvBookingDetails has 2131364072. A view found by one
	 * name is not found by the other.
	 */
	public static final int rv_booking_details = 2131364091;
	public static final int rv_condition = 2131364092;
	public static final int rv_conversations = 2131364093;
	public static final int rv_delorean_empty_view = 2131364094;
	public static final int rv_delorean_list = 2131364095;
	public static final int rv_delorean_progess_bar_title = 2131364096;
	public static final int rv_delorean_progress_bar = 2131364097;
	public static final int rv_documents = 2131364098;
	public static final int rv_inventoryThreads = 2131364099;
	public static final int rv_popular_list = 2131364100;
	public static final int rv_quick_filter = 2131364101;
	public static final int rv_radio_price_type = 2131364102;
	public static final int rv_search = 2131364103;
	public static final int rv_steps = 2131364104;
	public static final int rv_suggestion = 2131364105;
	public static final int rv_user_details = 2131364106;
	public static final int rv_user_orders = 2131364107;
	public static final int safety_header = 2131364108;
	public static final int safety_icon = 2131364109;
	public static final int safety_label = 2131364110;
	public static final int safety_tip_action = 2131364111;
	public static final int satellite = 2131364112;
	public static final int save = 2131364113;
	public static final int save_non_transition_alpha = 2131364114;
	public static final int save_overlay_view = 2131364115;
	public static final int sawtooth = 2131364116;
	public static final int scale = 2131364117;
	public static final int screen = 2131364118;
	public static final int screen_desc = 2131364119;
	public static final int screen_desc_container = 2131364120;
	public static final int screen_desc_view = 2131364121;
	public static final int scroll = 2131364122;
	public static final int scrollHandle = 2131364123;
	public static final int scrollIndicatorDown = 2131364124;
	public static final int scrollIndicatorUp = 2131364125;
	public static final int scrollRegion;
	public static final int scrollView;
	public static final int scroll_landing = 2131364128;
	public static final int scroll_view = 2131364129;
	public static final int scrollable = 2131364130;
	public static final int scrollingPagerIndicator = 2131364131;
	/**
	 * This lowercase scrollview is a separate constant from scroll_view (2131364129) and
	 * scrollView. Each of the three refers to its own view.
	 */
	public static final int scrollview = 2131364132;
	public static final int scrollviewDynamicForm = 2131364133;
	public static final int scrollviewHolder;
	public static final int search = 2131364135;
	public static final int searchTextView = 2131364136;
	public static final int searchView;
	public static final int search_badge = 2131364138;
	public static final int search_bar = 2131364139;
	public static final int search_button = 2131364140;
	public static final int search_close_btn = 2131364141;
	public static final int search_edit_frame = 2131364142;
	public static final int search_experience_widgets_list = 2131364143;
	public static final int search_go_btn = 2131364144;
	public static final int search_input = 2131364145;
	public static final int search_layout = 2131364146;
	public static final int search_location_list = 2131364147;
	public static final int search_mag_icon = 2131364148;
	public static final int search_map_input;
	public static final int search_map_location_container = 2131364150;
	public static final int search_map_location_icon;
	public static final int search_map_search_icon;
	public static final int search_message = 2131364153;
	public static final int search_plate = 2131364154;
	public static final int search_shadow = 2131364155;
	public static final int search_src_text = 2131364156;
	public static final int search_top_bar = 2131364157;
	public static final int search_view = 2131364158;
	public static final int search_voice_btn = 2131364159;
	public static final int secondTick = 2131364160;
	public static final int second_category = 2131364161;
	public static final int secondaryButton = 2131364162;
	public static final int secondary_btn = 2131364163;
	public static final int secondary_button = 2131364164;
	public static final int sectionContainer = 2131364165;
	public static final int seeAllFaqs = 2131364166;
	public static final int seeExampleText;
	public static final int see_all;
	public static final int see_profile_label = 2131364169;
	public static final int see_profile_underline = 2131364170;
	public static final int seekbar = 2131364171;
	public static final int selectLocation;
	public static final int select_another_category_list = 2131364173;
	public static final int select_another_category_text = 2131364174;
	public static final int select_category_list = 2131364175;
	public static final int select_dialog_listview = 2131364176;
	public static final int select_gallery = 2131364177;
	public static final int select_package;
	public static final int select_package_text;
	public static final int selected = 2131364180;
	public static final int selectedCenter = 2131364181;
	public static final int selectedDate = 2131364182;
	public static final int selectedFilterScrollView;
	public static final int selectedFilterView;
	public static final int selectedIconView = 2131364185;
	/**
	 * Its value, 2131364186, differs from selectedCenter's 2131364181, even though both names read
	 * the same apart from style.
	 */
	public static final int selected_center = 2131364186;
	public static final int selected_center_heading = 2131364187;
	public static final int selected_city = 2131364188;
	public static final int selected_filter_divider;
	public static final int selection_header = 2131364190;
	public static final int selection_title_view = 2131364191;
	public static final int selection_type = 2131364192;
	public static final int self_inspection_navigation = 2131364193;
	public static final int selfieCameraView;
	public static final int sellButton;
	public static final int sell_instantly_navigation = 2131364196;
	public static final int sell_later_description = 2131364197;
	public static final int sell_later_or = 2131364198;
	public static final int sell_later_title = 2131364199;
	public static final int send_button = 2131364200;
	public static final int send_message = 2131364201;
	public static final int send_message_divider = 2131364202;
	public static final int send_msg_btn = 2131364203;
	public static final int send_msg_btn_container = 2131364204;
	public static final int separator = 2131364205;
	public static final int separatorView = 2131364206;
	public static final int separator_item_view = 2131364207;
	public static final int separator_item_view1 = 2131364208;
	public static final int separator_title = 2131364209;
	/**
	 * This is a separate id from separator (2131364205), not another spelling of the same one.
	 * Code that looks up one will not find a view tagged with the other.
	 */
	public static final int seperator = 2131364210;
	public static final int settings = 2131364211;
	public static final int seventh_category = 2131364212;
	public static final int share_phone = 2131364213;
	public static final int shortcut = 2131364214;
	public static final int showCustom = 2131364215;
	public static final int showHome = 2131364216;
	public static final int showTitle = 2131364217;
	public static final int siCarGroupWiseSummaryFragment = 2131364218;
	public static final int siPricePredictionFragment = 2131364219;
	public static final int siProgressiveCarAttributeFragment = 2131364220;
	public static final int siProgressiveCarPagerFragment = 2131364221;
	public static final int siValuePropositionFragment = 2131364222;
	public static final int siValuePropositionOneFragment = 2131364223;
	public static final int siValuePropositionTwoFragment = 2131364224;
	public static final int si_capture_container = 2131364225;
	public static final int si_car_basic_details_navigation = 2131364226;
	public static final int si_car_working_condition_navigation = 2131364227;
	public static final int si_main_container = 2131364228;
	public static final int si_overlay = 2131364229;
	public static final int si_progress = 2131364230;
	public static final int si_radio_option_image = 2131364231;
	public static final int si_radio_option_subtitle = 2131364232;
	public static final int si_radio_option_title = 2131364233;
	public static final int si_screen_error = 2131364234;
	public static final int si_value_prop_navigation = 2131364235;
	public static final int simple_message_frame_layout = 2131364236;
	public static final int simple_message_relative_layout = 2131364237;
	public static final int simple_progress_frame_layout = 2131364238;
	public static final int sin = 2131364239;
	public static final int sixth_category = 2131364240;
	public static final int skip = 2131364241;
	public static final int skipCollapsed = 2131364242;
	public static final int skip_zoom_layout = 2131364243;
	public static final int slide = 2131364244;
	public static final int slide_to_cancel = 2131364245;
	public static final int slide_to_cancel_container = 2131364246;
	public static final int sliderDots = 2131364247;
	public static final int sliderGroup;
	public static final int slotErrorView = 2131364249;
	public static final int small = 2131364250;
	public static final int smallLabel = 2131364251;
	public static final int small_icon_background = 2131364252;
	public static final int sms_button = 2131364253;
	public static final int snackbar_action = 2131364254;
	public static final int snackbar_text = 2131364255;
	public static final int snap = 2131364256;
	public static final int snapMargins = 2131364257;
	public static final int social_button_facebook = 2131364258;
	public static final int social_button_google = 2131364259;
	public static final int software = 2131364260;
	public static final int spacer = 2131364261;
	public static final int specificationsHeading = 2131364262;
	public static final int spell = 2131364263;
	public static final int spell_version = 2131364264;
	public static final int spline = 2131364265;
	public static final int split_action_bar = 2131364266;
	public static final int spread = 2131364267;
	public static final int spread_inside = 2131364268;
	public static final int square = 2131364269;
	public static final int squareImageView = 2131364270;
	public static final int square_media_image = 2131364271;
	public static final int src_atop = 2131364272;
	public static final int src_in = 2131364273;
	public static final int src_over = 2131364274;
	public static final int standard = 2131364275;
	public static final int start = 2131364276;
	public static final int startHorizontal = 2131364277;
	public static final int startVertical = 2131364278;
	public static final int start_posting_button = 2131364279;
	public static final int startingPrice = 2131364280;
	public static final int staticLayout = 2131364281;
	public static final int staticPostLayout = 2131364282;
	public static final int statistics_favourites_counter = 2131364283;
	public static final int statistics_views_counter = 2131364284;
	public static final int status = 2131364285;
	public static final int statusTextLayout;
	public static final int status_badge_primary = 2131364287;
	public static final int status_badge_secondary = 2131364288;
	public static final int status_banner = 2131364289;
	public static final int status_bar_latest_event_content = 2131364290;
	public static final int status_flag = 2131364291;
	public static final int status_icon = 2131364292;
	public static final int step2 = 2131364293;
	public static final int step2_description = 2131364294;
	public static final int step3 = 2131364295;
	public static final int step3_description = 2131364296;
	public static final int stepLabel1 = 2131364297;
	public static final int stepLabel2 = 2131364298;
	public static final int stepLabel3;
	public static final int stepLabel4 = 2131364300;
	public static final int stepView;
	public static final int step_bar = 2131364302;
	public static final int step_description_container = 2131364303;
	public static final int step_image = 2131364304;
	public static final int step_progress = 2131364305;
	public static final int stepsTitleLabel = 2131364306;
	public static final int steps_count = 2131364307;
	public static final int steps_info_container = 2131364308;
	public static final int steps_left = 2131364309;
	public static final int stop = 2131364310;
	public static final int storeBookingDateTimeSelectionFragment = 2131364311;
	public static final int storeBookingLocationFragment = 2131364312;
	public static final int storeInspectionCenterListFragmentV2 = 2131364313;
	public static final int store_inspection_navigation_flow = 2131364314;
	public static final int stretch = 2131364315;
	public static final int strikeThroughPrice;
	public static final int subHeaderRecyclerView = 2131364317;
	public static final int subHeader_layout = 2131364318;
	public static final int subHeading = 2131364319;
	public static final int subText = 2131364320;
	public static final int subTitle = 2131364321;
	public static final int subTitleLabel = 2131364322;
	public static final int sub_title = 2131364323;
	public static final int subcategory = 2131364324;
	public static final int subheader_container = 2131364325;
	public static final int subject = 2131364326;
	public static final int submenuarrow = 2131364327;
	public static final int submit_area = 2131364328;
	public static final int submit_button;
	public static final int subtitle;
	public static final int subtractPackage;
	public static final int success_progress = 2131364332;
	public static final int suggestionTip = 2131364333;
	public static final int suggestion_icon = 2131364334;
	public static final int suggestion_list = 2131364335;
	public static final int suggestion_text = 2131364336;
	public static final int summary_title_view = 2131364337;
	public static final int summary_view = 2131364338;
	public static final int superBuildupArea = 2131364339;
	public static final int surface_view = 2131364340;
	public static final int survey_close_btn = 2131364341;
	public static final int survey_finish_btn = 2131364342;
	public static final int sv_intervention = 2131364343;
	public static final int switchItem = 2131364344;
	public static final int switchLang;
	public static final int switch_button = 2131364346;
	public static final int switch_container = 2131364347;
	public static final int switcher = 2131364348;
	public static final int system_card_highlight = 2131364349;
	public static final int tFHDamageItemHolder;
	public static final int tabItemHolder;
	public static final int tabLayout = 2131364352;
	public static final int tabMode = 2131364353;
	/**
	 * Its value is 2131364354, two above tabLayout (2131364352). The two are not interchangeable.
	 */
	public static final int tab_layout = 2131364354;
	public static final int tab_layout_shadow = 2131364355;
	public static final int tab_reviews_indicator = 2131364356;
	public static final int tabs = 2131364357;
	public static final int tagCloud;
	/**
	 * The tag_* entries are used as tag keys as well as view ids. Their numbers come from the same
	 * increasing run, so a tag key never equals a view id declared here.
	 */
	public static final int tag_accessibility_actions = 2131364359;
	public static final int tag_accessibility_clickable_spans = 2131364360;
	public static final int tag_accessibility_heading = 2131364361;
	public static final int tag_accessibility_pane_title = 2131364362;
	public static final int tag_cloud = 2131364363;
	public static final int tag_screen_reader_focusable = 2131364364;
	public static final int tag_transition_group = 2131364365;
	public static final int tag_true_value = 2131364366;
	public static final int tag_unhandled_key_event_manager = 2131364367;
	public static final int tag_unhandled_key_listeners = 2131364368;
	public static final int tagsCounter;
	public static final int take_photo = 2131364370;
	public static final int tc_rc_upload_description;
	public static final int tc_rc_upload_title;
	public static final int technical_report = 2131364373;
	public static final int templateLayout = 2131364374;
	/**
	 * This is separate from templateLayout (2131364374). Keep callers on the same name their
	 * layout declares.
	 */
	public static final int template_layout = 2131364375;
	public static final int terms_cond = 2131364376;
	public static final int terrain = 2131364377;
	public static final int test_checkbox_android_button_tint = 2131364378;
	public static final int test_checkbox_app_button_tint = 2131364379;
	public static final int test_radiobutton_android_button_tint = 2131364380;
	public static final int test_radiobutton_app_button_tint = 2131364381;
	public static final int text = 2131364382;
	public static final int text2 = 2131364383;
	public static final int textEnd = 2131364384;
	public static final int textInput = 2131364385;
	public static final int textInputLayout = 2131364386;
	public static final int textLayout = 2131364387;
	public static final int textSpacerNoButtons = 2131364388;
	public static final int textSpacerNoTitle = 2131364389;
	public static final int textStart = 2131364390;
	public static final int textTop = 2131364391;
	public static final int textView = 2131364392;
	public static final int textView2 = 2131364393;
	public static final int textView3 = 2131364394;
	public static final int textView5 = 2131364395;
	public static final int textView7 = 2131364396;
	public static final int textWatcher = 2131364397;
	public static final int text_field_view_character_counter = 2131364398;
	public static final int text_input_end_icon = 2131364399;
	public static final int text_input_error_icon = 2131364400;
	/**
	 * This snake-case id, 2131364401, is distinct from textInputLayout (2131364386) and
	 * textinput_* ids. Looking up the wrong one finds a different view, or none.
	 */
	public static final int text_input_layout = 2131364401;
	public static final int text_input_start_icon = 2131364402;
	public static final int text_package_applicability;
	public static final int text_profile_name_input_layout = 2131364404;
	public static final int text_title = 2131364405;
	public static final int textinput_counter = 2131364406;
	public static final int textinput_error = 2131364407;
	public static final int textinput_helper_text = 2131364408;
	public static final int textinput_placeholder = 2131364409;
	public static final int textinput_prefix_text = 2131364410;
	public static final int textinput_suffix_text = 2131364411;
	public static final int texture_view = 2131364412;
	public static final int textview_option_info = 2131364413;
	public static final int textview_static_text_content = 2131364414;
	public static final int textview_static_text_privacy = 2131364415;
	public static final int textview_static_text_title = 2131364416;
	public static final int textview_surveys_question = 2131364417;
	public static final int thirdTick = 2131364418;
	public static final int third_category = 2131364419;
	public static final int time = 2131364420;
	public static final int timeText = 2131364421;
	public static final int timeTextLayout = 2131364422;
	public static final int timestamp = 2131364423;
	public static final int timestamp_linear_layout = 2131364424;
	public static final int timestamp_relative_layout = 2131364425;
	public static final int tipIcon;
	public static final int tips_recycler_view = 2131364427;
	public static final int tips_title = 2131364428;
	public static final int tips_title_image = 2131364429;
	public static final int title;
	public static final int titleDividerNoCustom = 2131364431;
	public static final int titleLabel = 2131364432;
	public static final int titleView = 2131364433;
	public static final int title_categories = 2131364434;
	public static final int title_container = 2131364435;
	public static final int title_cta_container = 2131364436;
	public static final int title_error = 2131364437;
	public static final int title_image = 2131364438;
	public static final int title_image_layout = 2131364439;
	public static final int title_logo = 2131364440;
	public static final int title_template = 2131364441;
	public static final int title_text = 2131364442;
	public static final int title_text_view = 2131364443;
	public static final int title_view = 2131364444;
	public static final int titles_layout = 2131364445;
	public static final int tlHeader;
	public static final int tlQuestions = 2131364447;
	public static final int toggle = 2131364448;
	public static final int toggle_chevron = 2131364449;
	public static final int toggle_review = 2131364450;
	public static final int tool = 2131364451;
	public static final int tool_tip_group = 2131364452;
	public static final int toolbar;
	public static final int toolbarBackButton = 2131364454;
	public static final int toolbarLayout = 2131364455;
	public static final int toolbarTitle = 2131364456;
	public static final int toolbarView = 2131364457;
	public static final int toolbar_cross_button = 2131364458;
	public static final int toolbar_description = 2131364459;
	public static final int toolbar_filters = 2131364460;
	public static final int toolbar_image = 2131364461;
	public static final int toolbar_inbox = 2131364462;
	public static final int toolbar_location = 2131364463;
	public static final int toolbar_location_container = 2131364464;
	public static final int toolbar_location_divider = 2131364465;
	public static final int toolbar_location_name = 2131364466;
	public static final int toolbar_location_pin = 2131364467;
	public static final int toolbar_main = 2131364468;
	public static final int toolbar_progress_custom_view = 2131364469;
	public static final int toolbar_progress_title = 2131364470;
	public static final int toolbar_shadow = 2131364471;
	public static final int toolbar_step_info_chevron = 2131364472;
	/**
	 * toolbar_view (2131364473) and toolbarView (2131364457) are different constants, so the two
	 * styles of name cannot be mixed.
	 */
	public static final int toolbar_view = 2131364473;
	public static final int tooltipNudge = 2131364474;
	public static final int tooltipView = 2131364475;
	public static final int tooltip_message = 2131364476;
	public static final int top = 2131364477;
	public static final int topNotch = 2131364478;
	public static final int topPanel = 2131364479;
	public static final int top_bar_view = 2131364480;
	public static final int top_category_carousel;
	/**
	 * This is the last initialized value in the run, 2131364482. It equals 2131364014 plus the 468
	 * declarations between it and report_ad_view, which confirms the one-per-declaration step
	 * holds through the list.
	 */
	public static final int top_position = 2131364482;
	public static final int totalAmount;
	public static final int totalDiscount;
	public static final int totalOriginalPrice;

}
