package app.ui.ids;

/**
 * A class that contains the application view's ids.
 */
public final class ViewIds {
  /**
   * Every field with an initializer is a compile-time constant, so javac copies its value into
   * each class that reads it. Changing a number here has no effect on callers that are already
   * compiled until they are rebuilt. A build mixing old and new classes can look up the wrong
   * view.
   */
  public static final int ALT = 2131361792;
  public static final int AdLayout = 2131361793;
  public static final int BANNED = 2131361794;
  public static final int BOTTOM_END = 2131361795;
  public static final int BOTTOM_START = 2131361796;
  /**
   * A field declared without an initializer, like this one, is not a constant variable. Readers
   * fetch it at run time, and it cannot serve as a switch case label. It still takes a place in
   * the sequence: 2131361797 lies between BOTTOM_START and CTRL, and no initializer here uses it.
   */
  public static final int BoostToTopAdText;
  public static final int CTRL = 2131361798;
  public static final int FAILED = 2131361799;
  public static final int FUNCTION = 2131361800;
  public static final int META = 2131361801;
  public static final int NOT_STARTED = 2131361802;
  public static final int NO_DEBUG = 2131361803;
  public static final int PENDING = 2131361804;
  public static final int ProjectImageDescriptionView = 2131361805;
  public static final int SHIFT = 2131361806;
  public static final int SHOW_ALL = 2131361807;
  public static final int SHOW_PATH = 2131361808;
  public static final int SHOW_PROGRESS = 2131361809;
  public static final int SYM = 2131361810;
  public static final int TOP_END = 2131361811;
  public static final int TOP_START = 2131361812;
  public static final int UNKNOWN = 2131361813;
  public static final int VERIFIED = 2131361814;
  public static final int a_custom_error_view = 2131361815;
  public static final int a_ragnarok_custom_error_view = 2131361816;
  public static final int about_field = 2131361817;
  public static final int abundanceBarView;
  public static final int abundanceCount;
  public static final int accelerate = 2131361820;
  public static final int accept_button = 2131361821;
  public static final int accessibility_action_clickable_span = 2131361822;
  /**
   * The suffixes sort as text, not as numbers, so _10 to _19 follow _1 and _2 comes after _19. No
   * id can be computed as a base plus the suffix. For example, _1 is 2131361824 and _2 is
   * 2131361835, eleven apart. Code that walks actions 0 to 31 has to name each field.
   */
  public static final int accessibility_custom_action_0 = 2131361823;
  public static final int accessibility_custom_action_1 = 2131361824;
  public static final int accessibility_custom_action_10 = 2131361825;
  public static final int accessibility_custom_action_11 = 2131361826;
  public static final int accessibility_custom_action_12 = 2131361827;
  public static final int accessibility_custom_action_13 = 2131361828;
  public static final int accessibility_custom_action_14 = 2131361829;
  public static final int accessibility_custom_action_15 = 2131361830;
  public static final int accessibility_custom_action_16 = 2131361831;
  public static final int accessibility_custom_action_17 = 2131361832;
  public static final int accessibility_custom_action_18 = 2131361833;
  public static final int accessibility_custom_action_19 = 2131361834;
  public static final int accessibility_custom_action_2 = 2131361835;
  public static final int accessibility_custom_action_20 = 2131361836;
  public static final int accessibility_custom_action_21 = 2131361837;
  public static final int accessibility_custom_action_22 = 2131361838;
  public static final int accessibility_custom_action_23 = 2131361839;
  public static final int accessibility_custom_action_24 = 2131361840;
  public static final int accessibility_custom_action_25 = 2131361841;
  public static final int accessibility_custom_action_26 = 2131361842;
  public static final int accessibility_custom_action_27 = 2131361843;
  public static final int accessibility_custom_action_28 = 2131361844;
  public static final int accessibility_custom_action_29 = 2131361845;
  public static final int accessibility_custom_action_3 = 2131361846;
  public static final int accessibility_custom_action_30 = 2131361847;
  public static final int accessibility_custom_action_31 = 2131361848;
  public static final int accessibility_custom_action_4 = 2131361849;
  public static final int accessibility_custom_action_5 = 2131361850;
  public static final int accessibility_custom_action_6 = 2131361851;
  public static final int accessibility_custom_action_7 = 2131361852;
  public static final int accessibility_custom_action_8 = 2131361853;
  public static final int accessibility_custom_action_9 = 2131361854;
  public static final int action0 = 2131361855;
  /**
   * actionButton and action_button differ only in case and underscore, but they are separate
   * fields. Picking the wrong spelling still compiles and reads the other field.
   */
  public static final int actionButton;
  public static final int actionCancel;
  public static final int actionClose;
  public static final int actionConfirm;
  public static final int actionContinue;
  public static final int actionDismiss;
  public static final int actionLayout = 2131361862;
  public static final int actionLogin = 2131361863;
  public static final int actionSkip;
  public static final int actionTryAgain;
  public static final int action_1 = 2131361866;
  public static final int action_2 = 2131361867;
  public static final int action_b2CMeetingDateTimeSelectionFragment_to_meetingConfirmationFragment = 2131361868;
  public static final int action_bar = 2131361869;
  public static final int action_bar_activity_content = 2131361870;
  public static final int action_bar_container = 2131361871;
  public static final int action_bar_root = 2131361872;
  public static final int action_bar_spinner = 2131361873;
  public static final int action_bar_subtitle = 2131361874;
  public static final int action_bar_title = 2131361875;
  public static final int action_bookingDateTimeSelectionFragmentV2_to_autoPostingWebViewFragment = 2131361876;
  public static final int action_bookingDateTimeSelectionFragmentV2_to_bookingDetailFragment = 2131361877;
  public static final int action_bookingDateTimeSelectionFragmentV2_to_inspectionCenterListFragment = 2131361878;
  public static final int action_bookingDateTimeSelectionFragmentV2_to_userDetailsFragment = 2131361879;
  public static final int action_bookingDateTimeSelectionFragment_to_autoPostingWebViewFragment = 2131361880;
  public static final int action_bookingDateTimeSelectionFragment_to_bookingDetailFragment = 2131361881;
  public static final int action_bookingDateTimeSelectionFragment_to_inspectionCenterListFragment = 2131361882;
  public static final int action_bookingDateTimeSelectionFragment_to_inspectionCenterListFragmentV2_with_popup = 2131361883;
  public static final int action_bookingDateTimeSelectionFragment_to_inspectionCenterListFragment_with_popup = 2131361884;
  public static final int action_bookingDateTimeSelectionFragment_to_userDetailsFragment = 2131361885;
  public static final int action_bookingDetailFragment_to_bookingDateTimeSelectionFragment = 2131361886;
  public static final int action_bookingDetailFragment_to_homeInspectionBookingDateTimeFragment = 2131361887;
  public static final int action_btn = 2131361888;
  public static final int action_btn_container = 2131361889;
  public static final int action_button;
  public static final int action_buttons = 2131361891;
  public static final int action_close_auto_suggest = 2131361892;
  public static final int action_container = 2131361893;
  public static final int action_context_bar = 2131361894;
  public static final int action_contextual_tips_toggle = 2131361895;
  public static final int action_delete = 2131361896;
  public static final int action_divider = 2131361897;
  public static final int action_empty_btn = 2131361898;
  public static final int action_homeInspectionBookingDateTimeFragment_to_bookingDetailFragment = 2131361899;
  public static final int action_homeInspectionBookingDateTimeFragment_to_homeInspectionLocationSellInstantlyFragment = 2131361900;
  public static final int action_homeInspectionBookingDateTimeSelection_to_homeInspectionLocationFragment = 2131361901;
  public static final int action_homeInspectionLocationFragment_to_homeInspectionBookingDateTimeSelection = 2131361902;
  public static final int action_homeInspectionLocationSellInstantlyFragment_to_bookingDateTimeSelectionFragmentV2 = 2131361903;
  public static final int action_homeInspectionLocationSellInstantlyFragment_to_homeInspectionBookingDateTimeFragment = 2131361904;
  public static final int action_icon = 2131361905;
  public static final int action_image = 2131361906;
  public static final int action_inspectionCenterDetailFragment_to_bookingDateTimeSelectionFragment = 2131361907;
  public static final int action_inspectionCenterListFragmentV2_to_bookingLocationFragment = 2131361908;
  public static final int action_inspectionCenterListFragment_to_bookingLocationFragment = 2131361909;
  public static final int action_inspectionCenterListFragment_to_inspectionCenterDetailFragment = 2131361910;
  public static final int action_inspectionsHoldingFragment2_to_autoPostingWebViewFragment = 2131361911;
  public static final int action_inspectionsHoldingFragment2_to_bookingDetailFragment = 2131361912;
  public static final int action_inspectionsHoldingFragment2_to_inspectionsHoldingFragment2 = 2131361913;
  public static final int action_inspectionsHoldingFragment2_to_userDetailsFragment = 2131361914;
  public static final int action_list = 2131361915;
  public static final int action_meetingCenterListFragment_to_meetingDateTimeSelectionFragment = 2131361916;
  public static final int action_meetingConfirmationFragment_to_b2CMeetingDateTimeSelectionFragment = 2131361917;
  public static final int action_meetingConfirmationFragment_to_meetingDateTimeSelectionFragment = 2131361918;
  public static final int action_meetingDateTimeSelectionFragment_to_meetingCenterListFragment = 2131361919;
  public static final int action_meeting_date_time_selection_fragment_to_meeting_status_fragment = 2131361920;
  public static final int action_menu_divider = 2131361921;
  public static final int action_menu_presenter = 2131361922;
  public static final int action_mode_bar = 2131361923;
  public static final int action_mode_bar_stub = 2131361924;
  public static final int action_mode_close_button = 2131361925;
  public static final int action_pricePredictionSuccessFragmentV2_to_inspectionsHoldingFragment2 = 2131361926;
  public static final int action_pricePredictionSuccessFragment_to_autoPostingWebViewFragment = 2131361927;
  public static final int action_pricePredictionSuccessFragment_to_bookingDateTimeFragment = 2131361928;
  public static final int action_pricePredictionSuccessFragment_to_home_inspection_navigation_flow = 2131361929;
  public static final int action_pricePredictionSuccessFragment_to_inspectionCenterListFragment = 2131361930;
  public static final int action_pricePredictionSuccessFragment_to_inspectionsHoldingFragment2 = 2131361931;
  public static final int action_required_button = 2131361932;
  public static final int action_required_close_button = 2131361933;
  public static final int action_required_image = 2131361934;
  public static final int action_required_placeholder = 2131361935;
  public static final int action_required_subtitle = 2131361936;
  public static final int action_required_title = 2131361937;
  public static final int action_required_view = 2131361938;
  public static final int action_search = 2131361939;
  public static final int action_settings = 2131361940;
  public static final int action_siProgressiveCarAttributeFragment_to_siProgressiveCarAttributeFragment = 2131361941;
  public static final int action_siProgressiveCarPagerFragment_to_siCarGroupWiseSummaryFragment = 2131361942;
  public static final int action_siProgressiveCarPagerFragment_to_siPricePredictionFragment = 2131361943;
  public static final int action_siValuePropositionOneFragment_to_siValuePropositionTwoFragment = 2131361944;
  public static final int action_storeBookingDateTimeSelectionFragment_to_storeInspectionCenterListFragmentV2 = 2131361945;
  public static final int action_storeInspectionCenterListFragmentV2_to_storeBookingDateTimeSelectionFragment = 2131361946;
  public static final int action_storeInspectionCenterListFragmentV2_to_storeBookingLocationFragment = 2131361947;
  public static final int action_text = 2131361948;
  public static final int action_up_btn = 2131361949;
  public static final int action_userConsentLandingFragmentt_to_userConsentConfirmationFragment = 2131361950;
  public static final int action_userDetailsFragment_to_bookingDetailFragment = 2131361951;
  public static final int action_valuationAttributesFragment_to_pricePredictionSuccessFragment = 2131361952;
  public static final int action_valuationAttributesFragment_to_valuationProgressiveFragment = 2131361953;
  public static final int action_valuationProgressiveFragment_to_valuationProgressiveFragment = 2131361954;
  public static final int action_valuePropositionFragment_to_autoPostingWebViewFragment = 2131361955;
  public static final int action_valuePropositionFragment_to_meetingDateTimeSelectionFragment = 2131361956;
  public static final int action_valuePropositionFragment_to_postingAttributesFragment = 2131361957;
  public static final int action_valuePropositionFragment_to_valuationAttributesFragment = 2131361958;
  public static final int action_voice_btn = 2131361959;
  public static final int actions = 2131361960;
  public static final int actionsContainer;
  public static final int activity_chooser_view_content = 2131361962;
  public static final int activity_main_update_menu_item = 2131361963;
  public static final int activity_overlay_fragment_layout = 2131361964;
  public static final int adAppIcon = 2131361965;
  public static final int adBtnCallToAction = 2131361966;
  public static final int adFavButton;
  public static final int adFavView;
  public static final int adMedia = 2131361969;
  public static final int adRatingBar = 2131361970;
  public static final int adTvAdvertiser = 2131361971;
  public static final int adTvBadge = 2131361972;
  public static final int adTvBody = 2131361973;
  public static final int adTvHeadline = 2131361974;
  public static final int adVideoMedia = 2131361975;
  public static final int ad_badge = 2131361976;
  public static final int ad_commendations_carousel = 2131361977;
  public static final int ad_consume_text = 2131361978;
  public static final int ad_consumption_info_text;
  public static final int ad_consumption_package_radio_button = 2131361980;
  public static final int ad_consumption_package_recycler_view = 2131361981;
  public static final int ad_consumption_progress = 2131361982;
  public static final int ad_consumption_sub_text;
  public static final int ad_container = 2131361984;
  public static final int ad_dates = 2131361985;
  public static final int ad_details_container = 2131361986;
  public static final int ad_details_location_and_date_layout = 2131361987;
  public static final int ad_fav_icon = 2131361988;
  public static final int ad_header = 2131361989;
  public static final int ad_id_text = 2131361990;
  public static final int ad_image = 2131361991;
  public static final int ad_info_layout = 2131361992;
  public static final int ad_info_view = 2131361993;
  public static final int ad_likes = 2131361994;
  public static final int ad_likes_icon = 2131361995;
  public static final int ad_price = 2131361996;
  public static final int ad_recommendation_title = 2131361997;
  public static final int ad_recommendation_view = 2131361998;
  public static final int ad_specs = 2131361999;
  public static final int ad_status_text = 2131362000;
  public static final int ad_success_text = 2131362001;
  public static final int ad_title = 2131362002;
  public static final int ad_views = 2131362003;
  public static final int ad_views_icon = 2131362004;
  public static final int add = 2131362005;
  public static final int addIconImage = 2131362006;
  public static final int addPackage;
  public static final int add_btn = 2131362008;
  public static final int additional_info_image = 2131362009;
  public static final int additional_text = 2131362010;
  public static final int adjust_height = 2131362011;
  public static final int adjust_width = 2131362012;
  public static final int adpvItemSeparator = 2131362013;
  public static final int adsCount;
  public static final int ads_divider = 2131362015;
  public static final int ads_empty_view = 2131362016;
  public static final int ads_list = 2131362017;
  public static final int alertTitle = 2131362018;
  public static final int aligned = 2131362019;
  public static final int all = 2131362020;
  public static final int always = 2131362021;
  public static final int amenitiesCount = 2131362022;
  public static final int amenitiesDetailListView = 2131362023;
  public static final int amenitiesImageDescriptionView = 2131362024;
  public static final int amenitiesViewLayout = 2131362025;
  public static final int anchorView;
  public static final int animateToEnd = 2131362027;
  public static final int animateToStart = 2131362028;
  public static final int animatedImageView;
  public static final int animatedProgressView = 2131362030;
  public static final int animationView;
  public static final int another_phone_button = 2131362032;
  /**
   * appBar, app_bar and appbar are three separate fields that differ only in case and underscores.
   * The same holds for bottomSheet and bottom_sheet, autoComplete and autocomplete, and bannerView
   * and banner_view. Each spelling reads its own field.
   */
  public static final int appBar;
  public static final int app_bar;
  public static final int appbar = 2131362035;
  public static final int appointment_call_icon = 2131362036;
  public static final int approvedBy = 2131362037;
  public static final int approvingAuthoritiesDetails = 2131362038;
  public static final int arrow = 2131362039;
  public static final int arrow_bottom = 2131362040;
  public static final int asConfigured = 2131362041;
  public static final int async = 2131362042;
  public static final int attach_camera = 2131362043;
  public static final int attach_gallery = 2131362044;
  public static final int attach_icons_container = 2131362045;
  public static final int attach_location = 2131362046;
  public static final int attach_options_container = 2131362047;
  public static final int attachment_options = 2131362048;
  public static final int attributeImage;
  public static final int attributeName;
  public static final int attributeViewContinueButton = 2131362051;
  public static final int attribute_image = 2131362052;
  public static final int attribute_name = 2131362053;
  public static final int attribute_title = 2131362054;
  public static final int attribute_value = 2131362055;
  public static final int attributes = 2131362056;
  public static final int attributes_label = 2131362057;
  public static final int attributes_scroll_layout = 2131362058;
  public static final int authentication_email = 2131362059;
  public static final int authentication_phone = 2131362060;
  public static final int authentication_text_input_layout = 2131362061;
  public static final int authentication_text_view = 2131362062;
  public static final int auto = 2131362063;
  public static final int autoComplete = 2131362064;
  public static final int autoCompleteToEnd = 2131362065;
  public static final int autoCompleteToStart = 2131362066;
  public static final int autoPostingWebView = 2131362067;
  public static final int autoPostingWebViewFragment = 2131362068;
  public static final int auto_loading_bar = 2131362069;
  public static final int auto_reply_switch = 2131362070;
  public static final int autocomplete = 2131362071;
  public static final int automatic = 2131362072;
  public static final int autosBanner;
  public static final int availableUnits = 2131362074;
  public static final int available_ads = 2131362075;
  public static final int available_count_text = 2131362076;
  public static final int b2CMeetingDateTimeSelectionFragment = 2131362077;
  public static final int b2c_calendar_layout = 2131362078;
  public static final int b2c_date_time_layout = 2131362079;
  public static final int backView = 2131362080;
  public static final int back_button = 2131362081;
  public static final int back_icon = 2131362082;
  public static final int backgroundImage = 2131362083;
  public static final int backgroundLayout = 2131362084;
  public static final int backgroundView = 2131362085;
  public static final int bad_icon = 2131362086;
  public static final int bad_review = 2131362087;
  public static final int bad_text = 2131362088;
  public static final int badge_container = 2131362089;
  public static final int bannerView = 2131362090;
  public static final int banner_body = 2131362091;
  public static final int banner_content_root = 2131362092;
  public static final int banner_description = 2131362093;
  public static final int banner_image = 2131362094;
  public static final int banner_root = 2131362095;
  public static final int banner_title = 2131362096;
  public static final int banner_title_logo = 2131362097;
  public static final int banner_title_new = 2131362098;
  public static final int banner_title_store = 2131362099;
  public static final int banner_view = 2131362100;
  public static final int barrier = 2131362101;
  /**
   * barrier1 to barrier4 happen to be consecutive, 2131362102 to 2131362105, because their names
   * sort in digit order.
   */
  public static final int barrier1 = 2131362102;
  public static final int barrier2 = 2131362103;
  public static final int barrier3 = 2131362104;
  public static final int barrier4 = 2131362105;
  public static final int barrierGroup1Bottom = 2131362106;
  public static final int barrierMedia = 2131362107;
  public static final int barrierNegotiation = 2131362108;
  public static final int baseContainer = 2131362109;
  public static final int baseProgressBar;
  public static final int baseToolbar = 2131362111;
  public static final int baseline = 2131362112;
  public static final int basicInfoParam1View;
  public static final int basicInfoParam2View;
  public static final int basicInfoParam3View;
  public static final int basic_content_area = 2131362116;
  public static final int baxter_ad_container_bottom = 2131362117;
  public static final int baxter_ad_container_middle = 2131362118;
  public static final int baxter_ad_container_top = 2131362119;
  public static final int baxter_ad_view = 2131362120;
  public static final int baxter_profile_ad_container_top = 2131362121;
  public static final int beginOnFirstDraw = 2131362122;
  public static final int beginning = 2131362123;
  public static final int bestPriceFieldLayout = 2131362124;
  public static final int bestPriceIcon;
  public static final int beta_tester = 2131362126;
  public static final int bgFavAd = 2131362127;
  public static final int bgView = 2131362128;
  public static final int bidirectional = 2131362129;
  public static final int big_icon = 2131362130;
  public static final int big_picture = 2131362131;
  public static final int billing_form = 2131362132;
  public static final int billing_form_save = 2131362133;
  public static final int billing_form_scroll = 2131362134;
  public static final int billing_information = 2131362135;
  public static final int bio = 2131362136;
  public static final int blackBackground = 2131362137;
  public static final int blocking = 2131362138;
  public static final int body_linear_layout = 2131362139;
  public static final int body_scroll = 2131362140;
  public static final int bonus = 2131362141;
  public static final int bookAppointmentHorizontalTemplate = 2131362142;
  public static final int bookingDateTimeSelectionFragment = 2131362143;
  public static final int bookingDateTimeSelectionFragmentV2 = 2131362144;
  public static final int bookingDetailFragment = 2131362145;
  public static final int bookingLocationFragment = 2131362146;
  public static final int bookingSlotListView = 2131362147;
  public static final int booking_info_image = 2131362148;
  public static final int booking_info_text = 2131362149;
  public static final int booking_status_image = 2131362150;
  public static final int booking_status_text = 2131362151;
  public static final int boost_imageView = 2131362152;
  public static final int boost_info_text = 2131362153;
  public static final int bottom = 2131362154;
  public static final int bottomLine = 2131362155;
  public static final int bottomSheet = 2131362156;
  public static final int bottom_sheet = 2131362157;
  public static final int bottom_text = 2131362158;
  public static final int bottom_yellow_stripe_view = 2131362159;
  public static final int bounce = 2131362160;
  public static final int box_count = 2131362161;
  public static final int brand_text = 2131362162;
  /**
   * With single-digit suffixes, text order matches numeric order, so breadcrumb_1 to breadcrumb_3
   * are 2131362163 to 2131362165.
   */
  public static final int breadcrumb_1 = 2131362163;
  public static final int breadcrumb_2 = 2131362164;
  public static final int breadcrumb_3 = 2131362165;
  public static final int breadcrumb_close = 2131362166;
  public static final int breadcrumb_container = 2131362167;
  public static final int browser_actions_header_text = 2131362168;
  public static final int browser_actions_menu_item_icon = 2131362169;
  public static final int browser_actions_menu_item_text = 2131362170;
  public static final int browser_actions_menu_items = 2131362171;
  /**
   * This closes the run at offset 380 (2131362172), giving 381 fields in all. Inserting a new name
   * at its sorted position while keeping the step of one would renumber every field after it.
   * Every caller compiled against the old numbers would then have to be rebuilt.
   */
  public static final int browser_actions_menu_view = 2131362172;
}
