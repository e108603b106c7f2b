/*
 * Declares a single final class whose only members are public static final int fields, so other
 * code can only read values from it. Wherever neighbours are traced below, each name in ASCII
 * order holds one more than the name before it, from ALT at 2131361792 up to zoomable at
 * 2131364968. Fields written with an initializer are compile-time constants, and dependent classes
 * copy their values in at compile time. Fields declared without one are blank finals that the
 * static initializer at the bottom assigns once, when the class is first initialized, and each of
 * those values fills the gap between its declared neighbours.
 */
package app.ui.ids;

/**
 * A class that contains the application view's ids.
 */
public final class ViewIds {
  /**
   * Smallest value in the class at 2131361792. A class compiled against this constant carries the
   * literal itself rather than a field read, so renumbering it has no effect there until that
   * class is compiled again. AdLayout comes next with 2131361793 because names are compared by
   * code unit: uppercase L is 76 and lowercase d is 100.
   */
  public static final int ALT = 2131361792;
  public static final int AdLayout = 2131361793;
  public static final int BANNED = 2131361794;
  public static final int BOTTOM_END = 2131361795;
  public static final int BOTTOM_START = 2131361796;
  /**
   * Blank final, so this is not a constant expression: it cannot serve as a switch case label or
   * an annotation element, while its neighbours can. The static initializer gives it 2131361797,
   * the one integer between BOTTOM_START at 2131361796 and CTRL at 2131361798.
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
  /**
   * Holds 2131361813. The lowercase unknown further down is a separate field holding 2131364808,
   * so the two names differ only by case and must not be swapped.
   */
  public static final int UNKNOWN = 2131361813;
  public static final int VERIFIED = 2131361814;
  /**
   * The underscore is 95 in ASCII and b is 98, so this name and the one after it both sort ahead
   * of about_field, which lands at 2131361817.
   */
  public static final int a_custom_error_view = 2131361815;
  public static final int a_ragnarok_custom_error_view = 2131361816;
  public static final int about_field = 2131361817;
  /**
   * This field and abundanceCount are blank finals set to 2131361818 and 2131361819, the two
   * integers between about_field at 2131361817 and accelerate at 2131361820. Unlike a read of a
   * constant, the first run-time read of either one triggers initialization of this class, which
   * runs the static block.
   */
  public static final int abundanceBarView;
  public static final int abundanceCount;
  public static final int accelerate = 2131361820;
  public static final int accept_button = 2131361821;
  public static final int accessibility_action_clickable_span = 2131361822;
  /**
   * The numeric suffixes sort as text, not as numbers: _1 holds 2131361824 and _10 comes straight
   * after with 2131361825. Adding 2 to _0's value of 2131361823 therefore gives _10's value, not
   * _2's, so these ids cannot be worked out from the digit.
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
  /**
   * Twelve above _0 at 2131361835, because the ten names from _10 to _19 sit in between when the
   * suffixes are compared character by character.
   */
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
  /**
   * The 30s come before 4 when sorted as text, so _31 at 2131361848 is followed by _4 at
   * 2131361849. The single digits 4 to 9 then run from 2131361849 to 2131361854.
   */
  public static final int accessibility_custom_action_4 = 2131361849;
  public static final int accessibility_custom_action_5 = 2131361850;
  public static final int accessibility_custom_action_6 = 2131361851;
  public static final int accessibility_custom_action_7 = 2131361852;
  public static final int accessibility_custom_action_8 = 2131361853;
  public static final int accessibility_custom_action_9 = 2131361854;
  /**
   * The digit 0 is 48 and uppercase B is 66, so action0 at 2131361855 sorts ahead of the
   * camel-case action names.
   */
  public static final int action0 = 2131361855;
  /**
   * This field and the next five are blank finals that the static block sets to 2131361856 through
   * 2131361861, in declaration order. A read made while the class is still initializing, before
   * that block has run, sees the default 0 instead. actionLayout's literal 2131361862 then
   * continues the run.
   */
  public static final int actionButton;
  public static final int actionCancel;
  public static final int actionClose;
  public static final int actionConfirm;
  public static final int actionContinue;
  public static final int actionDismiss;
  public static final int actionLayout = 2131361862;
  public static final int actionLogin = 2131361863;
  /**
   * actionSkip and actionTryAgain get 2131361864 and 2131361865 from the static block. Uppercase T
   * is 84 and the underscore is 95, so both sort before action_1 at 2131361866.
   */
  public static final int actionSkip;
  public static final int actionTryAgain;
  public static final int action_1 = 2131361866;
  public static final int action_2 = 2131361867;
  /**
   * The 2 in b2C is 50 and the a in bar is 97, so this name at 2131361868 sorts before action_bar
   * at 2131361869.
   */
  public static final int action_b2CMeetingDateTimeSelectionFragment_to_meetingConfirmationFragment = 2131361868;
  public static final int action_bar = 2131361869;
  public static final int action_bar_activity_content = 2131361870;
  public static final int action_bar_container = 2131361871;
  public static final int action_bar_root = 2131361872;
  public static final int action_bar_spinner = 2131361873;
  public static final int action_bar_subtitle = 2131361874;
  public static final int action_bar_title = 2131361875;
  /**
   * Uppercase V is 86 and the underscore is 95, so the four FragmentV2_to_ names hold 2131361876
   * to 2131361879, ahead of the unversioned Fragment_to_ names at 2131361880 to 2131361885.
   */
  public static final int action_bookingDateTimeSelectionFragmentV2_to_autoPostingWebViewFragment = 2131361876;
  public static final int action_bookingDateTimeSelectionFragmentV2_to_bookingDetailFragment = 2131361877;
  public static final int action_bookingDateTimeSelectionFragmentV2_to_inspectionCenterListFragment = 2131361878;
  public static final int action_bookingDateTimeSelectionFragmentV2_to_userDetailsFragment = 2131361879;
  public static final int action_bookingDateTimeSelectionFragment_to_autoPostingWebViewFragment = 2131361880;
  public static final int action_bookingDateTimeSelectionFragment_to_bookingDetailFragment = 2131361881;
  public static final int action_bookingDateTimeSelectionFragment_to_inspectionCenterListFragment = 2131361882;
  /**
   * The name ending at inspectionCenterListFragment, at 2131361882, is a prefix of the _with_popup
   * names and so sorts first. The V2_with_popup name holds 2131361883 and precedes the plain
   * _with_popup name at 2131361884.
   */
  public static final int action_bookingDateTimeSelectionFragment_to_inspectionCenterListFragmentV2_with_popup = 2131361883;
  public static final int action_bookingDateTimeSelectionFragment_to_inspectionCenterListFragment_with_popup = 2131361884;
  public static final int action_bookingDateTimeSelectionFragment_to_userDetailsFragment = 2131361885;
  public static final int action_bookingDetailFragment_to_bookingDateTimeSelectionFragment = 2131361886;
  public static final int action_bookingDetailFragment_to_homeInspectionBookingDateTimeFragment = 2131361887;
  public static final int action_btn = 2131361888;
  public static final int action_btn_container = 2131361889;
  /**
   * Blank final set to 2131361890, between action_btn_container at 2131361889 and action_buttons
   * at 2131361891. It is not actionButton, which holds 2131361856, 34 lower.
   */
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
  /**
   * Blank final given 2131361961. The o in actions (111) sorts before the v in activity (118),
   * which places it between actions at 2131361960 and activity_chooser_view_content at 2131361962.
   */
  public static final int actionsContainer;
  public static final int activity_chooser_view_content = 2131361962;
  public static final int activity_main_update_menu_item = 2131361963;
  public static final int activity_overlay_fragment_layout = 2131361964;
  public static final int adAppIcon = 2131361965;
  public static final int adBtnCallToAction = 2131361966;
  /**
   * adFavButton and adFavView are blank finals holding 2131361967 and 2131361968, between
   * adBtnCallToAction at 2131361966 and adMedia at 2131361969.
   */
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
  /**
   * Blank final given 2131361979. The e in consume (101) sorts before the p in consumption (112),
   * so ad_consume_text at 2131361978 comes first and ad_consumption_package_radio_button at
   * 2131361980 follows.
   */
  public static final int ad_consumption_info_text;
  public static final int ad_consumption_package_radio_button = 2131361980;
  public static final int ad_consumption_package_recycler_view = 2131361981;
  public static final int ad_consumption_progress = 2131361982;
  /**
   * Blank final holding 2131361983, between ad_consumption_progress at 2131361982 and ad_container
   * at 2131361984.
   */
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
  /**
   * Blank final set to 2131362007, after addIconImage at 2131362006 and before add_btn at
   * 2131362008. The uppercase P (80) sorts below the underscore (95).
   */
  public static final int addPackage;
  public static final int add_btn = 2131362008;
  public static final int additional_info_image = 2131362009;
  public static final int additional_text = 2131362010;
  public static final int adjust_height = 2131362011;
  public static final int adjust_width = 2131362012;
  public static final int adpvItemSeparator = 2131362013;
  /**
   * Blank final holding 2131362014, between adpvItemSeparator at 2131362013 and ads_divider at
   * 2131362015. The uppercase C sorts ahead of the underscore.
   */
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
  /**
   * Blank final assigned 2131362026, between amenitiesViewLayout at 2131362025 and animateToEnd at
   * 2131362027.
   */
  public static final int anchorView;
  public static final int animateToEnd = 2131362027;
  public static final int animateToStart = 2131362028;
  /**
   * Blank final assigned 2131362029. animateToStart sorts ahead of it because uppercase T (84) is
   * below lowercase d (100), which puts it between that name at 2131362028 and
   * animatedProgressView at 2131362030.
   */
  public static final int animatedImageView;
  public static final int animatedProgressView = 2131362030;
  /**
   * Blank final holding 2131362031, one before another_phone_button at 2131362032.
   */
  public static final int animationView;
  public static final int another_phone_button = 2131362032;
  /**
   * Three different ids differ only in case and underscore: appBar is 2131362033 and app_bar is
   * 2131362034, both from the static block, and appbar is the literal 2131362035. Picking the
   * wrong spelling gives another value without any compile error.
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
  /**
   * attributeImage and attributeName are blank finals given 2131362049 and 2131362050, between
   * attachment_options at 2131362048 and attributeViewContinueButton at 2131362051.
   */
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
  /**
   * Blank final assigned 2131362073, between automatic at 2131362072 and availableUnits at
   * 2131362074.
   */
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
  public static final int barrier1 = 2131362102;
  public static final int barrier2 = 2131362103;
  public static final int barrier3 = 2131362104;
  public static final int barrier4 = 2131362105;
  public static final int barrierGroup1Bottom = 2131362106;
  public static final int barrierMedia = 2131362107;
  public static final int barrierNegotiation = 2131362108;
  public static final int baseContainer = 2131362109;
  /**
   * Blank final given 2131362110, between baseContainer at 2131362109 and baseToolbar at
   * 2131362111.
   */
  public static final int baseProgressBar;
  public static final int baseToolbar = 2131362111;
  public static final int baseline = 2131362112;
  /**
   * The three basicInfoParam fields are blank finals set to 2131362113, 2131362114 and 2131362115.
   * Here the digit in the name happens to follow the value, since the names differ only in that
   * one character.
   */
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
  /**
   * Blank final holding 2131362125, between bestPriceFieldLayout at 2131362124 and beta_tester at
   * 2131362126.
   */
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
  public static final int breadcrumb_1 = 2131362163;
  public static final int breadcrumb_2 = 2131362164;
  public static final int breadcrumb_3 = 2131362165;
  public static final int breadcrumb_close = 2131362166;
  public static final int breadcrumb_container = 2131362167;
  public static final int browser_actions_header_text = 2131362168;
  public static final int browser_actions_menu_item_icon = 2131362169;
  public static final int browser_actions_menu_item_text = 2131362170;
  public static final int browser_actions_menu_items = 2131362171;
  public static final int browser_actions_menu_view = 2131362172;
    public static final int btnAction = 2131362173;
    /**
     * Blank final set to 2131362174, between btnAction at 2131362173 and btnAskQuestionsCTA at
     * 2131362175.
     */
    public static final int btnApply;
    public static final int btnAskQuestionsCTA = 2131362175;
    /**
     * Blank final holding 2131362176, one below btnConfirmBooking at 2131362177.
     */
    public static final int btnClearAll;
    public static final int btnConfirmBooking = 2131362177;
    /**
     * Blank final holding 2131362178. Uppercase B sorts before L, so btnConfirmBooking precedes it
     * and btnConsentAccept at 2131362179 follows.
     */
    public static final int btnConfirmLang;
    public static final int btnConsentAccept = 2131362179;
    public static final int btnConsentIgnore = 2131362180;
    /**
     * btnConsentPrimary and btnConsentSecondary are blank finals set to 2131362181 and 2131362182,
     * between btnConsentIgnore at 2131362180 and btnFirstCTA at 2131362183.
     */
    public static final int btnConsentPrimary;
    public static final int btnConsentSecondary;
    public static final int btnFirstCTA = 2131362183;
    /**
     * Blank final given 2131362184. The n in Inspection sorts before the t in ItemAction, so
     * btnItemAction follows at 2131362185.
     */
    public static final int btnInspectionInfo;
    public static final int btnItemAction = 2131362185;
    public static final int btnMeetingsFirstCTA = 2131362186;
    public static final int btnMeetingsSecondCTA = 2131362187;
    /**
     * Blank final holding 2131362188. As a prefix of btnNegativeCTA it sorts first, and that name
     * takes the literal 2131362189.
     */
    public static final int btnNegative;
    public static final int btnNegativeCTA = 2131362189;
    public static final int btnNeutral = 2131362190;
    /**
     * Blank final set to 2131362191. The u in Neutral (117) is below the x in Next (120), so
     * btnNeutral at 2131362190 precedes it and btnOfferPrice at 2131362192 follows.
     */
    public static final int btnNext;
    public static final int btnOfferPrice = 2131362192;
    /**
     * Blank final holding 2131362193. It pairs with btnPositiveCTA at 2131362194, which shares its
     * prefix.
     */
    public static final int btnPositive;
    public static final int btnPositiveCTA = 2131362194;
    public static final int btnPurposeNewTime = 2131362195;
    public static final int btnSecondCTA = 2131362196;
    /**
     * Blank final set to 2131362197, between btnSecondCTA at 2131362196 and btnSendOfferCTA at
     * 2131362198.
     */
    public static final int btnSellerInfo;
    public static final int btnSendOfferCTA = 2131362198;
    public static final int btnSendOfferV2 = 2131362199;
    public static final int btnSetupMeeting = 2131362200;
    /**
     * Blank final given 2131362201. It is the last btn name written in camel case, and btn_actions
     * follows at 2131362202.
     */
    public static final int btnStartPostingNow;
    public static final int btn_actions = 2131362202;
    public static final int btn_add = 2131362203;
    public static final int btn_appointment_call_center = 2131362204;
    public static final int btn_appointment_cancel = 2131362205;
    public static final int btn_appointment_reschedule = 2131362206;
    public static final int btn_appointment_view_booking = 2131362207;
    public static final int btn_b2c_meeting = 2131362208;
    public static final int btn_book_inspection = 2131362209;
    public static final int btn_booking = 2131362210;
    public static final int btn_bordered = 2131362211;
    public static final int btn_confirm_booking = 2131362212;
    public static final int btn_container = 2131362213;
    public static final int btn_continue_browsing = 2131362214;
    public static final int btn_filled = 2131362215;
    public static final int btn_get_started = 2131362216;
    public static final int btn_hide_number = 2131362217;
    public static final int btn_inspection_one = 2131362218;
    public static final int btn_inspection_two = 2131362219;
    /**
     * Blank final holding 2131362220, between btn_inspection_two at 2131362219 and btn_next at
     * 2131362221.
     */
    public static final int btn_location_cta;
    public static final int btn_next = 2131362221;
    public static final int btn_normal_call = 2131362222;
    public static final int btn_not_available = 2131362223;
    public static final int btn_nudge_cta = 2131362224;
    /**
     * Blank final given 2131362225. The c in rc sorts before the e in real, so it comes before
     * btn_real_estate at 2131362226.
     */
    public static final int btn_rc_upload;
    public static final int btn_real_estate = 2131362226;
    public static final int btn_save_and_finish_later = 2131362227;
    public static final int btn_sell_later = 2131362228;
    public static final int btn_start_taking_photos = 2131362229;
    public static final int builderDescription = 2131362230;
    public static final int builderImage = 2131362231;
    public static final int builderName = 2131362232;
    /**
     * Blank final set to 2131362233, between builderName at 2131362232 and businessButtonCTA at
     * 2131362234. Banner sorts before Button because a is below u.
     */
    public static final int businessBannerButton;
    public static final int businessButtonCTA = 2131362234;
    public static final int business_package_landing = 2131362235;
    /**
     * Blank final holding 2131362236. As a prefix of buttonBackground it sorts first, and that
     * name follows at 2131362237.
     */
    public static final int button;
    public static final int buttonBackground = 2131362237;
    public static final int buttonClose = 2131362238;
    public static final int buttonPanel = 2131362239;
    /**
     * Blank final given 2131362240, the last camel-case button name before button_action at
     * 2131362241.
     */
    public static final int buttonVerify;
    public static final int button_action = 2131362241;
    public static final int button_back = 2131362242;
    public static final int button_connect = 2131362243;
    public static final int button_container = 2131362244;
    public static final int button_disconnect = 2131362245;
    public static final int button_group = 2131362246;
    public static final int button_layout = 2131362247;
    public static final int button_modify = 2131362248;
    public static final int button_next = 2131362249;
    /**
     * Blank final holding 2131362250, between button_next at 2131362249 and button_text at
     * 2131362251.
     */
    public static final int button_retry;
    public static final int button_text = 2131362251;
    public static final int button_vertical_list_template = 2131362252;
    public static final int buttons = 2131362253;
    /**
     * Blank final set to 2131362254, between buttons at 2131362253 and cache_measures at
     * 2131362255.
     */
    public static final int buyButton;
    public static final int cache_measures = 2131362255;
    public static final int calendarDate = 2131362256;
    public static final int calendarDay = 2131362257;
    public static final int calendarLayout = 2131362258;
    public static final int calendarLayoutHeader = 2131362259;
    public static final int calendarMonth = 2131362260;
    public static final int calendarNextButton = 2131362261;
    public static final int calendarPrevButton = 2131362262;
    public static final int calendarView = 2131362263;
    public static final int calendarViewMain = 2131362264;
    public static final int calendar_layout = 2131362265;
    public static final int calendar_layout_header = 2131362266;
    public static final int calendar_view_main = 2131362267;
    /**
     * Blank final holding 2131362268. The similarly named call_code_button is a separate literal,
     * 2131362270, with callView at 2131362269 in between.
     */
    public static final int callCodeButton;
    public static final int callView = 2131362269;
    public static final int call_code_button = 2131362270;
    /**
     * Blank final set to 2131362271, just before camera_capture_button at 2131362272.
     */
    public static final int cameraFlash;
    public static final int camera_capture_button = 2131362272;
    public static final int camera_card = 2131362273;
    public static final int camera_container = 2131362274;
    public static final int camera_hint = 2131362275;
    public static final int camera_progress = 2131362276;
    public static final int camera_stencil = 2131362277;
    public static final int camera_toolbar = 2131362278;
    public static final int camera_view = 2131362279;
    public static final int cancel_action = 2131362280;
    /**
     * cancel_button is a blank final at 2131362281, one above cancel_action at 2131362280.
     * capturePhotoButton, next, gets 2131362282 from the static block, and capture_button keeps
     * the literal 2131362283.
     */
    public static final int cancel_button;
    public static final int capturePhotoButton;
    public static final int capture_button = 2131362283;
    public static final int capture_screen_error = 2131362284;
    public static final int captured_image = 2131362285;
    public static final int carAttributeQuestionViewPager = 2131362286;
    public static final int carGroupWiseSummaryRecyclerView = 2131362287;
    /**
     * Blank final holding 2131362288, between carGroupWiseSummaryRecyclerView at 2131362287 and
     * carStepsToolbarView at 2131362289.
     */
    public static final int carMap;
    public static final int carStepsToolbarView = 2131362289;
    public static final int car_attribute_button = 2131362290;
    public static final int car_attribute_question = 2131362291;
    public static final int car_attribute_question_description = 2131362292;
    public static final int car_condition_dialog_cta = 2131362293;
    public static final int car_condition_excellant_title = 2131362294;
    public static final int car_condition_excellent_feature = 2131362295;
    public static final int car_condition_fair_feature = 2131362296;
    public static final int car_condition_fair_good_separator = 2131362297;
    public static final int car_condition_fair_title = 2131362298;
    public static final int car_condition_good_excellent_seperator = 2131362299;
    public static final int car_condition_good_feature = 2131362300;
    public static final int car_condition_good_title = 2131362301;
    public static final int car_condition_item_text = 2131362302;
    public static final int car_condition_link = 2131362303;
    public static final int car_details_disclaimer_text = 2131362304;
    public static final int car_info_image = 2131362305;
    public static final int car_info_text = 2131362306;
    public static final int car_price_quotation_view = 2131362307;
    public static final int car_quality_check_banner = 2131362308;
    public static final int cardTemplateRecyclerView = 2131362309;
    /**
     * Blank final given 2131362310. cardTemplateRecyclerView precedes it at 2131362309 and
     * cardViewMap follows at 2131362311 as a longer name with the same prefix.
     */
    public static final int cardView;
    public static final int cardViewMap = 2131362311;
    public static final int card_ad_background = 2131362312;
    public static final int card_ad_image = 2131362313;
    public static final int card_ad_price = 2131362314;
    public static final int card_ad_title = 2131362315;
    public static final int card_attribute_value = 2131362316;
    public static final int card_content_root = 2131362317;
    public static final int card_header = 2131362318;
    public static final int card_root = 2131362319;
    public static final int carousel = 2131362320;
    public static final int carousel_linear_layout = 2131362321;
    public static final int carousel_message_relative_layout = 2131362322;
    public static final int carousel_read_circle = 2131362323;
    public static final int carousel_timestamp = 2131362324;
    public static final int carpetArea = 2131362325;
    public static final int cartButton = 2131362326;
    /**
     * Blank final holding 2131362327, between cartButton at 2131362326 and categories_container at
     * 2131362328.
     */
    public static final int cartItemRecyclerView;
    public static final int categories_container = 2131362328;
    /**
     * category1 to category4 and categoryHolder are blank finals holding 2131362329 to 2131362333.
     * The digits sort before H, and category_button then takes the literal 2131362334.
     */
    public static final int category1;
    public static final int category2;
    public static final int category3;
    public static final int category4;
    public static final int categoryHolder;
    public static final int category_button = 2131362334;
    public static final int category_icon = 2131362335;
    public static final int category_image = 2131362336;
    public static final int category_name = 2131362337;
    public static final int category_title = 2131362338;
    public static final int cb_conversation = 2131362339;
    public static final int cdlAutoAnswer = 2131362340;
    public static final int cdl_auto_reply = 2131362341;
    public static final int cdl_message_container = 2131362342;
    public static final int cdl_parent = 2131362343;
    public static final int cdl_root_view = 2131362344;
    public static final int cell1 = 2131362345;
    public static final int cell12 = 2131362346;
    public static final int cell2 = 2131362347;
    public static final int cell23 = 2131362348;
    public static final int cell3 = 2131362349;
    public static final int cell31 = 2131362350;
    public static final int cell_button1 = 2131362351;
    public static final int cell_button2 = 2131362352;
    public static final int cell_button3 = 2131362353;
    public static final int cell_buttons = 2131362354;
    public static final int cell_image1 = 2131362355;
    public static final int cell_image2 = 2131362356;
    public static final int cell_image3 = 2131362357;
    public static final int cell_images = 2131362358;
    public static final int cell_images_ll = 2131362359;
    public static final int cell_title1 = 2131362360;
    public static final int cell_title2 = 2131362361;
    public static final int cell_title3 = 2131362362;
    public static final int cell_title_bg1 = 2131362363;
    public static final int cell_title_bg2 = 2131362364;
    public static final int cell_title_bg3 = 2131362365;
    public static final int cell_titles = 2131362366;
    public static final int cells = 2131362367;
    public static final int center = 2131362368;
    public static final int centerLocationLayout = 2131362369;
    public static final int center_horizontal = 2131362370;
    public static final int center_location_layout = 2131362371;
    public static final int center_vertical = 2131362372;
    public static final int chain = 2131362373;
    public static final int chains = 2131362374;
    public static final int change_car_type_view = 2131362375;
    public static final int change_center = 2131362376;
    public static final int change_location = 2131362377;
    public static final int change_location_background = 2131362378;
    public static final int change_password_button = 2131362379;
    public static final int chatInputTabs = 2131362380;
    public static final int chatInputViewpager = 2131362381;
    public static final int chat_button = 2131362382;
    public static final int chat_input_view = 2131362383;
    public static final int chat_location_map = 2131362384;
    public static final int chat_unread_counter = 2131362385;
    public static final int chat_with_seller = 2131362386;
    public static final int check = 2131362387;
    public static final int check_imageView = 2131362388;
    public static final int checkbox = 2131362389;
    public static final int checked = 2131362390;
    public static final int checklist_scroll = 2131362391;
    public static final int chevron = 2131362392;
    public static final int chip = 2131362393;
    public static final int chip1 = 2131362394;
    public static final int chip2 = 2131362395;
    public static final int chip3 = 2131362396;
    public static final int chipCloud = 2131362397;
    public static final int chipContainer = 2131362398;
    public static final int chipGroup = 2131362399;
    public static final int chip_group = 2131362400;
    /**
     * Blank final set to 2131362401, between chip_group at 2131362400 and chips_item_filter at
     * 2131362402.
     */
    public static final int chipsContainer;
    public static final int chips_item_filter = 2131362402;
    public static final int choose_another_payment_button = 2131362403;
    public static final int choose_center_heading = 2131362404;
    public static final int chronometer = 2131362405;
    public static final int circle_center = 2131362406;
    public static final int circular = 2131362407;
    public static final int cityNameView = 2131362408;
    public static final int clCenterLocationLayout = 2131362409;
    public static final int clContainer = 2131362410;
    public static final int clDateTimeLayout = 2131362411;
    public static final int clDetailsBanner = 2131362412;
    public static final int clInboxParent = 2131362413;
    public static final int clInventoryParent = 2131362414;
    public static final int clMakeOfferParent = 2131362415;
    public static final int clOfferBubble = 2131362416;
    public static final int clOfferFeedback = 2131362417;
    public static final int clParent = 2131362418;
    public static final int clSafetyTip = 2131362419;
    public static final int cl_ad_based_conversation = 2131362420;
    public static final int cl_b2c_onboarding = 2131362421;
    public static final int cl_conversation_ad = 2131362422;
    public static final int cl_delete_menu = 2131362423;
    public static final int cl_main_view = 2131362424;
    /**
     * cl_package_applicability and cl_parent are blank finals given 2131362425 and 2131362426,
     * between cl_main_view at 2131362424 and cl_unable_to_connect at 2131362427.
     */
    public static final int cl_package_applicability;
    public static final int cl_parent;
    public static final int cl_unable_to_connect = 2131362427;
    public static final int cl_view_container = 2131362428;
    public static final int clear = 2131362429;
    public static final int clear_location_button = 2131362430;
    public static final int clear_search_button = 2131362431;
    public static final int clear_text = 2131362432;
    public static final int clear_view = 2131362433;
    public static final int clevertap_id = 2131362434;
    public static final int clickPhoneImage = 2131362435;
    public static final int click_here_text = 2131362436;
    public static final int click_relative_layout = 2131362437;
    public static final int clip_horizontal = 2131362438;
    public static final int clip_vertical = 2131362439;
    public static final int clm = 2131362440;
    public static final int clockIcon = 2131362441;
    /**
     * Four separate ids with close in their names, all blank finals: close is 2131362442,
     * closeButton 2131362443, closeLabel 2131362444 and close_button 2131362445.
     */
    public static final int close;
    public static final int closeButton;
    public static final int closeLabel;
    public static final int close_button;
    public static final int cmc_banner = 2131362446;
    public static final int code_button = 2131362447;
    public static final int collapseActionView = 2131362448;
    public static final int collapse_button = 2131362449;
    /**
     * Blank final holding 2131362450. The underscored collapsing_toolbar is a different literal,
     * 2131362451.
     */
    public static final int collapsingToolbar;
    public static final int collapsing_toolbar = 2131362451;
    public static final int color_flag = 2131362452;
    public static final int com_facebook_body_frame = 2131362453;
    public static final int com_facebook_button_xout = 2131362454;
    public static final int com_facebook_device_auth_instructions = 2131362455;
    public static final int com_facebook_fragment_container = 2131362456;
    public static final int com_facebook_login_fragment_progress_bar = 2131362457;
    public static final int com_facebook_smart_instructions_0 = 2131362458;
    public static final int com_facebook_smart_instructions_or = 2131362459;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362460;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362461;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362462;
    /**
     * Blank final set to 2131362463. The com_ names sort before it because the underscore (95) is
     * below m (109), and con follows at 2131362464.
     */
    public static final int comment;
    public static final int con = 2131362464;
    public static final int confirmBooking = 2131362465;
    public static final int confirmCarDetailsButton = 2131362466;
    public static final int confirmLocation = 2131362467;
    public static final int confirmMeeting = 2131362468;
    public static final int confirmUserDetailsButton = 2131362469;
    public static final int confirm_button = 2131362470;
    public static final int confirmationErrorView = 2131362471;
    public static final int confirmation_code = 2131362472;
    /**
     * consentCheckBox and consentView are blank finals given 2131362473 and 2131362474, between
     * confirmation_code at 2131362472 and constraintLayoutParent at 2131362475.
     */
    public static final int consentCheckBox;
    public static final int consentView;
    public static final int constraintLayoutParent = 2131362475;
    public static final int consumption_activate_btn = 2131362476;
    /**
     * Blank final holding 2131362477. consumption_activate_btn sorts before it because the a in
     * cons is followed by u, which is above t, so that name sits at 2131362476 and
     * containerHeaderInfo follows at 2131362478.
     */
    public static final int container;
    public static final int containerHeaderInfo = 2131362478;
    public static final int container_booking_widget = 2131362479;
    public static final int container_legend = 2131362480;
    public static final int container_login = 2131362481;
    public static final int content = 2131362482;
    public static final int contentPanel = 2131362483;
    public static final int content_relative_layout = 2131362484;
    public static final int context_icon = 2131362485;
    /**
     * continueTo and continueToBtn are blank finals set to 2131362486 and 2131362487. Uppercase T
     * sorts below the underscore, so continue_button follows at 2131362488.
     */
    public static final int continueTo;
    public static final int continueToBtn;
    public static final int continue_button = 2131362488;
    public static final int conversation_layout = 2131362489;
    public static final int conversation_tag_cta_group = 2131362490;
    public static final int cookies_policy = 2131362491;
    public static final int coordinator = 2131362492;
    public static final int coordinatorLayout = 2131362493;
    public static final int coordinator_layout = 2131362494;
    public static final int cos = 2131362495;
    public static final int count = 2131362496;
    public static final int counter = 2131362497;
    public static final int counter_review = 2131362498;
    public static final int country_code = 2131362499;
    public static final int country_name = 2131362500;
    public static final int country_title = 2131362501;
    public static final int cover_button1 = 2131362502;
    public static final int cover_button2 = 2131362503;
    public static final int cover_image = 2131362504;
    public static final int cover_image_relative_layout = 2131362505;
    public static final int cover_linear_layout = 2131362506;
    public static final int cover_message = 2131362507;
    public static final int cover_relative_layout = 2131362508;
    public static final int cover_title = 2131362509;
    public static final int credits_billing = 2131362510;
    public static final int credits_label = 2131362511;
    public static final int cropedImage = 2131362512;
    /**
     * Blank final given 2131362513. It sits between cropedImage at 2131362512 and croppedImage at
     * 2131362514, two names one letter apart that hold different values.
     */
    public static final int croppedCameraView;
    public static final int croppedImage = 2131362514;
    public static final int crossButton = 2131362515;
    /**
     * crossIcon and crossLabel are blank finals holding 2131362516 and 2131362517, between
     * crossButton at 2131362515 and crossView at 2131362518.
     */
    public static final int crossIcon;
    public static final int crossLabel;
    public static final int crossView = 2131362518;
    public static final int cross_button = 2131362519;
    public static final int cta = 2131362520;
    public static final int ctaContainer = 2131362521;
    /**
     * Blank final given 2131362522, between ctaContainer at 2131362521 and cta_button_1 at
     * 2131362523.
     */
    public static final int ctaDivider;
    public static final int cta_button_1 = 2131362523;
    public static final int cta_button_2 = 2131362524;
    public static final int cta_button_3 = 2131362525;
    public static final int cta_container = 2131362526;
    public static final int cta_linear_layout = 2131362527;
    public static final int currency_select_group = 2131362528;
    public static final int currentLocationIcon = 2131362529;
    public static final int currentLocationSubTitleView = 2131362530;
    public static final int currentLocationTitleView = 2131362531;
    public static final int current_city_layout = 2131362532;
    public static final int current_password = 2131362533;
    public static final int current_step_name = 2131362534;
    public static final int custom = 2131362535;
    public static final int customAdAppIcon = 2131362536;
    public static final int customAdBtnCallToAction = 2131362537;
    public static final int customAdMedia = 2131362538;
    public static final int customAdTvAdvertiser = 2131362539;
    public static final int customAdTvBody = 2131362540;
    public static final int customAdTvHeadline = 2131362541;
    /**
     * customChip and customChipCollapsed are blank finals set to 2131362542 and 2131362543. The
     * shorter name is a prefix of the longer one and so sorts first.
     */
    public static final int customChip;
    public static final int customChipCollapsed;
    public static final int customNativeUnifiedAd = 2131362544;
    public static final int customPanel = 2131362545;
    public static final int customToolbar = 2131362546;
    public static final int customToolbarView = 2131362547;
    /**
     * The two custom_cta_ fields are blank finals holding 2131362548 and 2131362549, between
     * customToolbarView at 2131362547 and custom_headers_list at 2131362550.
     */
    public static final int custom_cta_location_view;
    public static final int custom_cta_technical_report_view;
    public static final int custom_headers_list = 2131362550;
    public static final int cut = 2131362551;
    public static final int cvInspectionreportPager;
    public static final int cv_booking_widget = 2131362553;
    public static final int cv_user = 2131362554;
    public static final int damageReportContainer = 2131362555;
    public static final int damage_report = 2131362556;
    public static final int dark = 2131362557;
    public static final int dataBinding = 2131362558;
    public static final int date = 2131362559;
    public static final int dateDisplayMonthYear = 2131362560;
    public static final int dateTextLayout = 2131362561;
    public static final int dateTimeLayout = 2131362562;
    public static final int date_picker_actions = 2131362563;
    public static final int date_time_layout = 2131362564;
    public static final int dayTimeIndicator = 2131362565;
    public static final int dayTimeIndicatorText = 2131362566;
    public static final int deactivate = 2131362567;
    /**
     * dealClosureIcon and dealClosureItemContainer are blank finals at 2131362568 and 2131362569,
     * while dealClosureItemLayout, between them and the next blank final, keeps its literal
     * 2131362570.
     */
    public static final int dealClosureIcon;
    public static final int dealClosureItemContainer;
    public static final int dealClosureItemLayout = 2131362570;
    /**
     * Blank final holding 2131362571, between dealClosureItemLayout at 2131362570 and
     * dealer_layout at 2131362572.
     */
    public static final int dealClosureProbability;
    public static final int dealer_layout = 2131362572;
    public static final int decelerate = 2131362573;
    public static final int decelerateAndComplete = 2131362574;
    public static final int decor_content_parent = 2131362575;
    public static final int defaultContainer = 2131362576;
    /**
     * Blank final set to 2131362577, between defaultContainer at 2131362576 and defaultPhoto at
     * 2131362578.
     */
    public static final int defaultOptionContainer;
    public static final int defaultPhoto = 2131362578;
    public static final int default_activity_button = 2131362579;
    public static final int delete_btn = 2131362580;
    public static final int delorean_map_error_text = 2131362581;
    public static final int delorean_map_title = 2131362582;
    public static final int deltaRelative = 2131362583;
    public static final int dependency_ordering = 2131362584;
    /**
     * Blank final given 2131362585. As a prefix of description_group it sorts first, and that name
     * takes 2131362586.
     */
    public static final int description;
    public static final int description_group = 2131362586;
    public static final int description_icon = 2131362587;
    public static final int description_label = 2131362588;
    public static final int description_layout = 2131362589;
    public static final int description_view = 2131362590;
    public static final int design_bottom_sheet = 2131362591;
    public static final int design_menu_item_action_area = 2131362592;
    public static final int design_menu_item_action_area_stub = 2131362593;
    public static final int design_menu_item_text = 2131362594;
    public static final int design_navigation_view = 2131362595;
    /**
     * detailView is a blank final at 2131362596. detailsLayout keeps the literal 2131362597, and
     * detailsList below is another blank final at 2131362598.
     */
    public static final int detailView;
    public static final int detailsLayout = 2131362597;
    public static final int detailsList;
    public static final int detailsView = 2131362599;
    public static final int developer = 2131362600;
    public static final int dialogDescription = 2131362601;
    public static final int dialogDescription2 = 2131362602;
    public static final int dialogTitle = 2131362603;
    public static final int dialog_button = 2131362604;
    public static final int dialog_car_condition_image = 2131362605;
    public static final int dialog_car_condition_title = 2131362606;
    public static final int dialog_custom_button = 2131362607;
    public static final int dialog_custom_image = 2131362608;
    public static final int dialog_custom_message = 2131362609;
    public static final int dialog_custom_title = 2131362610;
    public static final int dialog_data_saver_btn_maybe_later = 2131362611;
    public static final int dialog_data_saver_btn_turn_on = 2131362612;
    public static final int dialog_feature_ad_btn_not_now = 2131362613;
    public static final int dialog_report_comment = 2131362614;
    public static final int dialog_report_radioGroup = 2131362615;
    public static final int dialog_report_title = 2131362616;
    public static final int dialog_select_list = 2131362617;
    public static final int dialog_select_title = 2131362618;
    public static final int dialog_select_title_container = 2131362619;
    public static final int dialog_select_title_step_two = 2131362620;
    public static final int dialog_step_two_container = 2131362621;
    public static final int dialog_year_picker = 2131362622;
    public static final int dialog_year_title = 2131362623;
    public static final int dimensions = 2131362624;
    public static final int direct = 2131362625;
    public static final int disableHome = 2131362626;
    public static final int disablePostScroll = 2131362627;
    public static final int disableScroll = 2131362628;
    public static final int disclaimer = 2131362629;
    public static final int disclaimerBg = 2131362630;
    public static final int disclaimerCheckbox = 2131362631;
    public static final int disclaimerText = 2131362632;
    /**
     * Blank final holding 2131362633, followed by discountText at 2131362634.
     */
    public static final int discountBanner;
    public static final int discountText = 2131362634;
    /**
     * discount_percent and discountedPrice are blank finals at 2131362635 and 2131362636. The
     * underscore (95) sorts below e (101), so discount_percent comes first.
     */
    public static final int discount_percent;
    public static final int discountedPrice;
    public static final int display_always = 2131362637;
    public static final int div_view = 2131362638;

    /**
     * Holds 2131362639, one above div_view at 2131362638. The underscore is 95 and i is 105, so
     * div_view sorts first, and the blank line above has no effect on the numbering.
     */
    public static final int divider = 2131362639;
    public static final int divider_bottom = 2131362640;
    public static final int divider_top = 2131362641;
    public static final int division_line = 2131362642;
    /**
     * documentCameraView and documentSide are blank finals given 2131362643 and 2131362645, with
     * documentList keeping its literal 2131362644 between them.
     */
    public static final int documentCameraView;
    public static final int documentList = 2131362644;
    public static final int documentSide;
    public static final int documents_list = 2131362646;
    public static final int done_cta = 2131362647;
    public static final int dotView1 = 2131362648;
    public static final int dotView2 = 2131362649;
    public static final int dotView3 = 2131362650;
    public static final int dotView4 = 2131362651;
    public static final int dot_progress_bar = 2131362652;
    public static final int dotted_line = 2131362653;
    public static final int dotted_line_1 = 2131362654;
    public static final int download_btn = 2131362655;
    public static final int dragDown = 2131362656;
    public static final int dragEnd = 2131362657;
    public static final int dragLeft = 2131362658;
    public static final int dragRight = 2131362659;
    public static final int dragStart = 2131362660;
    public static final int dragUp = 2131362661;
    public static final int dropdown_menu = 2131362662;
    public static final int dummy_focusable_view = 2131362663;
    public static final int dummy_item = 2131362664;
    public static final int durationLabel = 2131362665;
    public static final int dynamicFormView = 2131362666;
    public static final int dynamic_container = 2131362667;
    public static final int dynamic_price_layout = 2131362668;
    public static final int easeIn = 2131362669;
    public static final int easeInOut = 2131362670;
    public static final int easeOut = 2131362671;
    public static final int edit_button = 2131362672;
    public static final int edit_content = 2131362673;
    public static final int edit_detail_cta = 2131362674;
    public static final int edit_message = 2131362675;
    public static final int edit_profile_about = 2131362676;
    public static final int edit_profile_button = 2131362677;
    public static final int edit_profile_facebook = 2131362678;
    public static final int edit_profile_google = 2131362679;
    public static final int edit_profile_name = 2131362680;
    public static final int edit_profile_photo = 2131362681;
    public static final int edit_profile_photo_container = 2131362682;
    public static final int edit_query = 2131362683;
    public static final int edit_text_single_line = 2131362684;
    public static final int edtContent = 2131362685;
    public static final int email = 2131362686;
    public static final int email_field = 2131362687;
    public static final int email_field_view = 2131362688;
    /**
     * emptyCart, emptyCartImage and emptyView are blank finals holding 2131362689, 2131362690 and
     * 2131362691. The last one is a different id from empty_view at 2131362707.
     */
    public static final int emptyCart;
    public static final int emptyCartImage;
    public static final int emptyView;
    public static final int empty_ads_action = 2131362692;
    /**
     * Blank final set to 2131362693. Its prefix empty_ads_action sorts first at 2131362692, and
     * empty_ads_image follows at 2131362694.
     */
    public static final int empty_ads_action2;
    public static final int empty_ads_image = 2131362694;
    public static final int empty_ads_subtitle = 2131362695;
    public static final int empty_ads_title = 2131362696;
    public static final int empty_default_action = 2131362697;
    public static final int empty_default_container = 2131362698;
    public static final int empty_default_image = 2131362699;
    public static final int empty_default_subtitle = 2131362700;
    public static final int empty_default_title = 2131362701;
    public static final int empty_image = 2131362702;
    public static final int empty_layout = 2131362703;
    public static final int empty_location = 2131362704;
    public static final int empty_result_text = 2131362705;
    public static final int empty_state = 2131362706;
    public static final int empty_view = 2131362707;
    public static final int end = 2131362708;
    public static final int end_padder = 2131362709;
    public static final int enquireNow = 2131362710;
    public static final int enquireNowToolbar = 2131362711;
    public static final int enterAlways = 2131362712;
    public static final int enterAlwaysCollapsed = 2131362713;
    public static final int errorHeader = 2131362714;
    /**
     * Blank final holding 2131362715, between errorHeader at 2131362714 and errorMessage at
     * 2131362716.
     */
    public static final int errorImage;
    public static final int errorMessage = 2131362716;
    public static final int errorNoStore = 2131362717;
    /**
     * errorSubtitle, errorTitle and errorView are blank finals at 2131362718, 2131362719 and
     * 2131362720. errorView is not the underscored error_view, which holds 2131362728.
     */
    public static final int errorSubtitle;
    public static final int errorTitle;
    public static final int errorView;
    public static final int error_action = 2131362721;
    public static final int error_container = 2131362722;
    public static final int error_image = 2131362723;
    public static final int error_message = 2131362724;
    public static final int error_subtitle = 2131362725;
    public static final int error_text = 2131362726;
    public static final int error_title = 2131362727;
    public static final int error_view = 2131362728;
    /**
     * The four et-prefixed fields are blank finals holding 2131362729 to 2131362732.
     * etSellOptionPrice then keeps the literal 2131362733.
     */
    public static final int etFilterSearch;
    public static final int etMaxLabel;
    public static final int etMinLabel;
    public static final int etPlaceName;
    public static final int etSellOptionPrice = 2131362733;
    public static final int et_landmark_input = 2131362734;
    public static final int et_place_input = 2131362735;
    public static final int excellent_icon = 2131362736;
    public static final int excellent_review = 2131362737;
    public static final int excellent_text = 2131362738;
    public static final int exitUntilCollapsed = 2131362739;
    public static final int exo_artwork = 2131362740;
    public static final int exo_buffering = 2131362741;
    public static final int exo_content_frame = 2131362742;
    public static final int exo_controller = 2131362743;
    public static final int exo_controller_placeholder = 2131362744;
    public static final int exo_duration = 2131362745;
    public static final int exo_error_message = 2131362746;
    public static final int exo_ffwd = 2131362747;
    public static final int exo_next = 2131362748;
    public static final int exo_overlay = 2131362749;
    public static final int exo_pause = 2131362750;
    public static final int exo_play = 2131362751;
    public static final int exo_position = 2131362752;
    public static final int exo_prev = 2131362753;
    public static final int exo_progress = 2131362754;
    public static final int exo_repeat_toggle = 2131362755;
    public static final int exo_rew = 2131362756;
    public static final int exo_shuffle = 2131362757;
    public static final int exo_shutter = 2131362758;
    public static final int exo_subtitles = 2131362759;
    public static final int exo_track_selection_view = 2131362760;
    public static final int expand_activities_button = 2131362761;
    public static final int expand_button = 2131362762;
    public static final int expandedListItem = 2131362763;
    public static final int expanded_menu = 2131362764;
    public static final int extended_content_area = 2131362765;
    public static final int extended_info = 2131362766;
    public static final int extended_location_container = 2131362767;
    public static final int extended_location_information = 2131362768;
    public static final int extra_text_no_prediction = 2131362769;
    public static final int facebook = 2131362770;
    public static final int fade = 2131362771;
    public static final int fake_msg_container = 2131362772;
    public static final int faqRecyclerView = 2131362773;
    public static final int fb_btn = 2131362774;
    public static final int fb_btn_disabled = 2131362775;
    /**
     * featureAdText is a blank final at 2131362776. The four feature_ad_ names after it are blank
     * finals at 2131362777 to 2131362780, and feature_container resumes the literals at
     * 2131362781.
     */
    public static final int featureAdText;
    public static final int feature_ad_btn;
    public static final int feature_ad_image;
    public static final int feature_ad_statistics_container;
    public static final int feature_ad_title;
    public static final int feature_container = 2131362781;
    public static final int featured_label = 2131362782;
    public static final int featuresView = 2131362783;
    public static final int feed_information = 2131362784;
    public static final int field_country_code = 2131362785;
    public static final int field_error = 2131362786;
    public static final int field_error_location_input = 2131362787;
    public static final int field_name_title = 2131362788;
    public static final int field_name_value = 2131362789;
    public static final int field_phone_title = 2131362790;
    public static final int field_phone_value = 2131362791;
    public static final int field_title = 2131362792;
    public static final int field_value = 2131362793;
    public static final int fifth_category = 2131362794;
    public static final int fill = 2131362795;
    public static final int fill_details_button = 2131362796;
    public static final int fill_horizontal = 2131362797;
    public static final int fill_vertical = 2131362798;
    public static final int filled = 2131362799;
    public static final int filterContainer = 2131362800;
    public static final int filter_apply = 2131362801;
    public static final int filter_arrow = 2131362802;
    public static final int filter_container = 2131362803;
    /**
     * Blank final set to 2131362804, between filter_container at 2131362803 and filter_list at
     * 2131362805.
     */
    public static final int filter_headers_filter;
    public static final int filter_list = 2131362805;
    public static final int filter_text = 2131362806;
    public static final int filters_list = 2131362807;
    public static final int final_screen = 2131362808;
    public static final int find_friend_share_image = 2131362809;
    public static final int find_friends_share_button = 2131362810;
    public static final int find_friends_title = 2131362811;
    public static final int firstTick = 2131362812;
    public static final int first_category = 2131362813;
    public static final int fit = 2131362814;
    public static final int fitToContents = 2131362815;
    public static final int fixed = 2131362816;
    public static final int fixed_height = 2131362817;
    public static final int fixed_width = 2131362818;
    /**
     * Blank final given 2131362819. fixed_width, at 2131362818, sorts before it because i is below
     * l.
     */
    public static final int flFragmentContainer;
    public static final int flMediaContainer = 2131362820;
    public static final int flPriceSuggestion = 2131362821;
    public static final int fl_chat_input_expiry = 2131362822;
    public static final int fl_container = 2131362823;
    /**
     * Blank final holding 2131362824, between fl_container at 2131362823 and fl_quick_filter at
     * 2131362825.
     */
    public static final int fl_location_cta;
    public static final int fl_quick_filter = 2131362825;
    public static final int fl_unable_to_connect = 2131362826;
    public static final int flashlight_checkbox = 2131362827;
    public static final int flip = 2131362828;
    public static final int floating = 2131362829;
    public static final int floorPlanCardView = 2131362830;
    public static final int folderName = 2131362831;
    /**
     * Blank final set to 2131362832. Uppercase R sorts below lowercase n, so folderName at
     * 2131362831 comes first. That holds only because both names share folder and then differ at N
     * versus R.
     */
    public static final int folderRV;
    public static final int follow_action = 2131362833;
    public static final int follow_action_active = 2131362834;
    public static final int follow_action_inactive = 2131362835;
    public static final int follow_button = 2131362836;
    public static final int follow_image = 2131362837;
    public static final int follow_list_container = 2131362838;
    public static final int follow_list_recycler_view_delorean = 2131362839;
    public static final int follow_list_tabs = 2131362840;
    public static final int follow_list_tabs_shadow = 2131362841;
    public static final int follow_name = 2131362842;
    public static final int followers = 2131362843;
    public static final int followers_container = 2131362844;
    public static final int following = 2131362845;
    public static final int following_container = 2131362846;
    public static final int footer = 2131362847;
    public static final int footer_button_1 = 2131362848;
    public static final int footer_button_2 = 2131362849;
    public static final int footer_frame_layout = 2131362850;
    public static final int footer_icon = 2131362851;
    public static final int footer_linear_layout_1 = 2131362852;
    public static final int footer_linear_layout_2 = 2131362853;
    public static final int footer_linear_layout_3 = 2131362854;
    public static final int footer_message = 2131362855;
    public static final int footer_relative_layout = 2131362856;
    public static final int footer_title = 2131362857;
    public static final int forever = 2131362858;
    public static final int forgot_password = 2131362859;
    public static final int fourth_category = 2131362860;
    public static final int fragmentContainer = 2131362861;
    /**
     * Blank final given 2131362862, between fragmentContainer at 2131362861 and
     * fragment_container_view_tag at 2131362863.
     */
    public static final int fragmentHolder;
    public static final int fragment_container_view_tag = 2131362863;
    /**
     * Blank final holding 2131362864, just before frameDynamicForm at 2131362865.
     */
    public static final int frameContent;
    public static final int frameDynamicForm = 2131362865;
    public static final int frameTvLess = 2131362866;
    /**
     * Blank final set to 2131362867. frameTvLess at 2131362866 comes first because L is below M.
     */
    public static final int frameTvMore;
    public static final int frame_inspection_container = 2131362868;
    /**
     * Blank final holding 2131362869, between frame_inspection_container at 2131362868 and
     * friend_image at 2131362870.
     */
    public static final int frictionDetail;
    public static final int friend_image = 2131362870;
    public static final int friend_name = 2131362871;
    public static final int galleryLayout = 2131362872;
    public static final int galleryPagerGradient = 2131362873;
    public static final int gallery_thumbnail_view = 2131362874;
    public static final int gallery_view = 2131362875;
    public static final int get_directions_button = 2131362876;
    public static final int get_noticed = 2131362877;
    public static final int ghost_view = 2131362878;
    public static final int ghost_view_holder = 2131362879;
    public static final int gif = 2131362880;
    public static final int gifImage = 2131362881;
    public static final int give_us_a_review_landmine_button = 2131362882;
    public static final int give_us_a_review_landmine_main_layout = 2131362883;
    public static final int give_us_a_review_landmine_text_1 = 2131362884;
    public static final int give_us_a_review_landmine_text_2 = 2131362885;
    public static final int glConsentHolder = 2131362886;
    public static final int glDivider = 2131362887;
    public static final int glLanguages = 2131362888;
    public static final int glide_custom_view_target_tag = 2131362889;
    public static final int gone = 2131362890;
    public static final int good_icon = 2131362891;
    public static final int good_review = 2131362892;
    public static final int good_text = 2131362893;
    public static final int google = 2131362894;
    public static final int google_btn = 2131362895;
    public static final int google_btn_disabled = 2131362896;
    public static final int got_it = 2131362897;
    public static final int gradient_close_button = 2131362898;
    public static final int gradient_fg = 2131362899;
    public static final int graph = 2131362900;
    public static final int graph_wrap = 2131362901;
    public static final int grid = 2131362902;
    public static final int gridTile = 2131362903;
    public static final int groupAttributeKey = 2131362904;
    public static final int groupAttributeValue = 2131362905;
    public static final int groupCenterList = 2131362906;
    public static final int groupHeadingView = 2131362907;
    /**
     * Blank final assigned 2131362908, between groupHeadingView at 2131362907 and groupNegotiation
     * at 2131362909.
     */
    public static final int groupLoading;
    public static final int groupNegotiation = 2131362909;
    public static final int groupRecommendedViews = 2131362910;
    public static final int groupSellerNegotiation = 2131362911;
    public static final int groupWiseSummaryView = 2131362912;
    public static final int group_approved_dealer_view = 2131362913;
    public static final int group_divider = 2131362914;
    public static final int group_main_view = 2131362915;
    public static final int group_reply_view = 2131362916;
    public static final int group_search = 2131362917;
    public static final int grouping = 2131362918;
    public static final int groups = 2131362919;
    /**
     * Blank final given 2131362920. The literals after it, guideline1, 2, 4 and 7, take 2131362921
     * to 2131362924 without gaps, so the digit in a name does not track its value.
     */
    public static final int guideline;
    public static final int guideline1 = 2131362921;
    public static final int guideline2 = 2131362922;
    public static final int guideline4 = 2131362923;
    public static final int guideline7 = 2131362924;
    public static final int guidelines_text = 2131362925;
    public static final int half_interstitial_button1 = 2131362926;
    public static final int half_interstitial_button2 = 2131362927;
    public static final int half_interstitial_image = 2131362928;
    public static final int half_interstitial_image_relative_layout = 2131362929;
    public static final int half_interstitial_linear_layout = 2131362930;
    public static final int half_interstitial_message = 2131362931;
    public static final int half_interstitial_relative_layout = 2131362932;
    public static final int half_interstitial_title = 2131362933;
    public static final int hardware = 2131362934;
    public static final int header = 2131362935;
    /**
     * Blank final holding 2131362936, between header at 2131362935 and header_button_1 at
     * 2131362937.
     */
    public static final int headerText;
    public static final int header_button_1 = 2131362937;
    public static final int header_button_2 = 2131362938;
    public static final int header_container = 2131362939;
    public static final int header_description = 2131362940;
    public static final int header_frame_layout = 2131362941;
    public static final int header_icon = 2131362942;
    public static final int header_linear_layout_1 = 2131362943;
    public static final int header_linear_layout_2 = 2131362944;
    public static final int header_linear_layout_3 = 2131362945;
    public static final int header_message = 2131362946;
    public static final int header_relative_layout = 2131362947;
    public static final int header_text = 2131362948;
    public static final int header_title = 2131362949;
    public static final int heading = 2131362950;
    public static final int headingViewContinueButton = 2131362951;
    public static final int heading_divider = 2131362952;
    public static final int hello_text = 2131362953;
    public static final int help = 2131362954;
    public static final int help_monet = 2131362955;
    public static final int help_support = 2131362956;
    public static final int helpful = 2131362957;
    public static final int hideable = 2131362958;
    public static final int highlight = 2131362959;
    public static final int hintLayout = 2131362960;
    public static final int holder = 2131362961;
    public static final int holding_btn_layout = 2131362962;
    public static final int home = 2131362963;
    public static final int homeAsUp = 2131362964;
    public static final int homeInspectionBookingDateTimeFragment = 2131362965;
    public static final int homeInspectionBookingDateTimeSelection = 2131362966;
    public static final int homeInspectionLocationFragment = 2131362967;
    public static final int homeInspectionLocationSellInstantlyFragment = 2131362968;
    public static final int home_carousel = 2131362969;
    public static final int home_carousel_button = 2131362970;
    public static final int home_carousel_title_container = 2131362971;
    public static final int home_coordinator_layout = 2131362972;
    public static final int home_inspection_navigation_flow = 2131362973;
    public static final int honorRequest = 2131362974;
    public static final int horizontal = 2131362975;
    public static final int horizontalGuideline = 2131362976;
    public static final int horizontalPicker = 2131362977;
    public static final int horizontalStepsRecyclerView = 2131362978;
    public static final int hybrid = 2131362979;
    /**
     * ibLeftNav and ibRightNav are blank finals set to 2131362980 and 2131362981, between hybrid
     * at 2131362979 and icAddress at 2131362982.
     */
    public static final int ibLeftNav;
    public static final int ibRightNav;
    public static final int icAddress = 2131362982;
    public static final int icName = 2131362983;
    public static final int icSeperator = 2131362984;
    public static final int ic_address = 2131362985;
    public static final int ic_arrow = 2131362986;
    public static final int ic_contact_share = 2131362987;
    public static final int ic_error = 2131362988;
    public static final int ic_name = 2131362989;
    public static final int ic_seperator = 2131362990;
    public static final int icon = 2131362991;
    /**
     * Blank final holding 2131362992, between icon at 2131362991 and icon_group at 2131362993.
     */
    public static final int icon_filter_applied;
    public static final int icon_group = 2131362993;
    public static final int icon_image = 2131362994;
    public static final int icon_label = 2131362995;
    public static final int icon_message_frame_layout = 2131362996;
    public static final int icon_message_relative_layout = 2131362997;
    public static final int icon_only = 2131362998;
    public static final int icon_progress_frame_layout = 2131362999;
    public static final int ifRoom = 2131363000;
    public static final int ignore = 2131363001;
    public static final int ignoreRequest = 2131363002;
    /**
     * Blank final given 2131363003, between ignoreRequest at 2131363002 and illustrationImage at
     * 2131363004.
     */
    public static final int illustrationIcon;
    public static final int illustrationImage = 2131363004;
    public static final int image = 2131363005;
    public static final int imageContainer = 2131363006;
    public static final int imageFloorPlan = 2131363007;
    public static final int imageLabel = 2131363008;
    public static final int imageLayout = 2131363009;
    public static final int imagePager = 2131363010;
    public static final int imagePagerOverlay = 2131363011;
    /**
     * Blank final assigned 2131363012, between imagePagerOverlay at 2131363011 and imageText at
     * 2131363013.
     */
    public static final int imagePreviewView;
    public static final int imageText = 2131363013;
    /**
     * Blank final holding 2131363014. imageView2 follows at 2131363015, and image_view is a
     * separate literal at 2131363036.
     */
    public static final int imageView;
    public static final int imageView2 = 2131363015;
    public static final int image_background = 2131363016;
    public static final int image_bottom = 2131363017;
    public static final int image_card = 2131363018;
    public static final int image_carousel_viewpager = 2131363019;
    public static final int image_content_root = 2131363020;
    public static final int image_cta_view = 2131363021;
    public static final int image_description = 2131363022;
    public static final int image_frame_layout = 2131363023;
    public static final int image_icon = 2131363024;
    public static final int image_landing = 2131363025;
    public static final int image_name = 2131363026;
    public static final int image_overlay = 2131363027;
    public static final int image_pager = 2131363028;
    public static final int image_placeholder = 2131363029;
    public static final int image_preview = 2131363030;
    public static final int image_progress = 2131363031;
    public static final int image_root = 2131363032;
    public static final int image_tick = 2131363033;
    public static final int image_title = 2131363034;
    public static final int image_top = 2131363035;
    public static final int image_view = 2131363036;
    public static final int image_view_left_icon = 2131363037;
    public static final int image_view_right_icon = 2131363038;
    public static final int images_layout = 2131363039;
    public static final int img = 2131363040;
    public static final int imgCoverText = 2131363041;
    public static final int imgSelectedText = 2131363042;
    public static final int imgTick = 2131363043;
    public static final int import_fb = 2131363044;
    public static final int import_google = 2131363045;
    public static final int inapp_activity_content_container = 2131363046;
    public static final int inapp_activity_relative_layout = 2131363047;
    public static final int inapp_cover_frame_layout = 2131363048;
    public static final int inapp_cover_image_frame_layout = 2131363049;
    public static final int inapp_half_interstitial_frame_layout = 2131363050;
    public static final int inapp_half_interstitial_image_frame_layout = 2131363051;
    public static final int inapp_html_footer_frame_layout = 2131363052;
    public static final int inapp_html_full_relative_layout = 2131363053;
    public static final int inapp_html_header_frame_layout = 2131363054;
    public static final int inapp_interstitial_frame_layout = 2131363055;
    public static final int inapp_interstitial_image_frame_layout = 2131363056;
    public static final int inbox_linear_layout = 2131363057;
    public static final int incoming = 2131363058;
    public static final int incoming_voice_message = 2131363059;
    public static final int indicator = 2131363060;
    public static final int info = 2131363061;
    public static final int info_card = 2131363062;
    public static final int info_message = 2131363063;
    public static final int info_text = 2131363064;
    public static final int info_view = 2131363065;
    public static final int inline = 2131363066;
    /**
     * Blank final set to 2131363067, between inline at 2131363066 and inspectedTag at 2131363068.
     */
    public static final int inputGroup;
    public static final int inspectedTag = 2131363068;
    /**
     * Blank final given 2131363069. inspectionCarIcon sorts before
     * inspectionCenterDetailBottomSheet at 2131363070 because a is below e.
     */
    public static final int inspectionCarIcon;
    public static final int inspectionCenterDetailBottomSheet = 2131363070;
    public static final int inspectionCenterDetailFragment = 2131363071;
    public static final int inspectionCenterDetailView = 2131363072;
    public static final int inspectionCenterItemLayout = 2131363073;
    public static final int inspectionCenterListFragment = 2131363074;
    public static final int inspectionCenterListFragmentV2 = 2131363075;
    public static final int inspectionCenterRecyclerView = 2131363076;
    public static final int inspectionDefaultCenter = 2131363077;
    public static final int inspection_center_address = 2131363078;
    public static final int inspection_center_detail_map = 2131363079;
    public static final int inspection_center_distance = 2131363080;
    public static final int inspection_center_list_header = 2131363081;
    public static final int inspection_center_list_map = 2131363082;
    public static final int inspection_center_logo = 2131363083;
    public static final int inspection_center_title = 2131363084;
    public static final int inspection_change_store = 2131363085;
    public static final int inspection_default_center = 2131363086;
    public static final int inspection_flow_navigation = 2131363087;
    public static final int inspection_not_available_view = 2131363088;
    public static final int inspection_tabs = 2131363089;
    public static final int inspection_view_pager = 2131363090;
    public static final int inspectionsHoldingFragment2 = 2131363091;
    public static final int interstitial_button1 = 2131363092;
    public static final int interstitial_button2 = 2131363093;
    public static final int interstitial_image = 2131363094;
    public static final int interstitial_image_relative_layout = 2131363095;
    public static final int interstitial_linear_layout = 2131363096;
    public static final int interstitial_message = 2131363097;
    public static final int interstitial_relative_layout = 2131363098;
    public static final int interstitial_title = 2131363099;
    public static final int interventionContainer = 2131363100;
    public static final int intervention_ui_container = 2131363101;
    public static final int invisible = 2131363102;
    public static final int invoices = 2131363103;
    /**
     * From here to month_navigation_bar the literals are written in hexadecimal but continue the
     * same run: 0x7f0a0520 is 2131363104, one above invoices at 2131363103.
     */
    public static final int italic = 0x7f0a0520;
    public static final int item1 = 0x7f0a0521;
    public static final int item2 = 0x7f0a0522;
    /**
     * Blank final set in decimal to 2131363107, which is 0x7f0a0523, the value between item2 at
     * 0x7f0a0522 and itemImages at 0x7f0a0524.
     */
    public static final int itemAdTitle;
    public static final int itemImages = 0x7f0a0524;
    /**
     * Blank final given 2131363109, that is 0x7f0a0525, between itemImages at 0x7f0a0524 and
     * item_ad_header at 0x7f0a0526.
     */
    public static final int item_ad_fav_button;
    public static final int item_ad_header = 0x7f0a0526;
    public static final int item_ad_image = 0x7f0a0527;
    public static final int item_ad_price = 0x7f0a0528;
    public static final int item_ad_title = 0x7f0a0529;
    public static final int item_container = 0x7f0a052a;
    public static final int item_count = 0x7f0a052b;
    public static final int item_count_layout = 0x7f0a052c;
    public static final int item_delete_chat = 0x7f0a052d;
    public static final int item_delete_forever = 0x7f0a052e;
    public static final int item_details_ad_attributes = 0x7f0a052f;
    public static final int item_details_ad_date = 0x7f0a0530;
    public static final int item_details_ad_description = 0x7f0a0531;
    public static final int item_details_ad_header = 0x7f0a0532;
    public static final int item_details_ad_location = 0x7f0a0533;
    public static final int item_details_ad_location_icon = 0x7f0a0534;
    public static final int item_details_ad_location_layout = 0x7f0a0535;
    public static final int item_details_ad_map_view = 0x7f0a0536;
    public static final int item_details_ad_posted_date = 0x7f0a0537;
    /**
     * Blank final holding 2131363128, which is 0x7f0a0538, between the posted date field at
     * 0x7f0a0537 and the status text field at 0x7f0a0539.
     */
    public static final int item_details_ad_price;
    public static final int item_details_ad_status_text = 0x7f0a0539;
    /**
     * The subtitle and title fields are blank finals at 2131363130 and 2131363131, which are
     * 0x7f0a053a and 0x7f0a053b. The attributes list field resumes at 0x7f0a053c.
     */
    public static final int item_details_ad_subtitle;
    public static final int item_details_ad_title;
    public static final int item_details_attributes_list = 0x7f0a053c;
    public static final int item_details_container = 0x7f0a053d;
    public static final int item_details_description_view = 0x7f0a053e;
    public static final int item_details_main = 0x7f0a053f;
    public static final int item_details_mutual_friends_layout = 0x7f0a0540;
    public static final int item_details_profile_image = 0x7f0a0541;
    public static final int item_details_user_creation_date = 0x7f0a0542;
    public static final int item_details_username = 0x7f0a0543;
    public static final int item_drill_down = 0x7f0a0544;
    public static final int item_follow_up = 0x7f0a0545;
    public static final int item_image = 0x7f0a0546;
    public static final int item_images = 0x7f0a0547;
    public static final int item_layout = 0x7f0a0548;
    public static final int item_mark_as_read = 0x7f0a0549;
    public static final int item_mark_as_sold = 0x7f0a054a;
    public static final int item_name = 0x7f0a054b;
    public static final int item_preference_image = 0x7f0a054c;
    public static final int item_preference_subtitle = 0x7f0a054d;
    public static final int item_preference_title = 0x7f0a054e;
    public static final int item_search_actions = 0x7f0a054f;
    public static final int item_search_autocomplete = 0x7f0a0550;
    public static final int item_search_delete = 0x7f0a0551;
    public static final int item_search_image = 0x7f0a0552;
    public static final int item_search_subtitle = 0x7f0a0553;
    public static final int item_search_title = 0x7f0a0554;
    public static final int item_subtitle = 0x7f0a0555;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0556;
    public static final int item_view = 0x7f0a0557;
    /**
     * ivAd and ivAdCover are blank finals at 2131363160 and 2131363161, which are 0x7f0a0558 and
     * 0x7f0a0559. ivAdImage keeps 0x7f0a055a, and ivAdThumb below is blank again at 2131363163.
     */
    public static final int ivAd;
    public static final int ivAdCover;
    public static final int ivAdImage = 0x7f0a055a;
    public static final int ivAdThumb;
    public static final int ivAgreedIcon = 0x7f0a055c;
    public static final int ivAppointmentDate = 0x7f0a055d;
    public static final int ivAppointmentTime = 0x7f0a055e;
    public static final int ivArrow = 0x7f0a055f;
    /**
     * Blank final holding 2131363168, which is 0x7f0a0560, between ivArrow at 0x7f0a055f and
     * ivBenefitIcon at 0x7f0a0561.
     */
    public static final int ivBack;
    public static final int ivBenefitIcon = 0x7f0a0561;
    public static final int ivBuyerImage = 0x7f0a0562;
    public static final int ivCancelDialog = 0x7f0a0563;
    public static final int ivCancelSafetyTip = 0x7f0a0564;
    public static final int ivCarLogo = 0x7f0a0565;
    public static final int ivCarPicture = 0x7f0a0566;
    public static final int ivCategory = 0x7f0a0567;
    public static final int ivCelebration = 0x7f0a0568;
    public static final int ivCloseSetupMeeting = 0x7f0a0569;
    /**
     * ivCover and ivCross are blank finals given 2131363178 and 2131363179, which are 0x7f0a056a
     * and 0x7f0a056b.
     */
    public static final int ivCover;
    public static final int ivCross;
    public static final int ivDetailsCarKey = 0x7f0a056c;
    public static final int ivDialogIcon = 0x7f0a056d;
    public static final int ivDialogImage = 0x7f0a056e;
    public static final int ivDown = 0x7f0a056f;
    public static final int ivFirstTickIcon = 0x7f0a0570;
    public static final int ivGoogleLogo = 0x7f0a0571;
    public static final int ivHeader = 0x7f0a0572;
    /**
     * Blank final set to 2131363187, which is 0x7f0a0573, between ivHeader at 0x7f0a0572 and
     * ivIndicator at 0x7f0a0574.
     */
    public static final int ivImage;
    public static final int ivIndicator = 0x7f0a0574;
    /**
     * ivInspectedCarIcon and ivInspectedTag are blank finals at 2131363189 and 2131363190, which
     * are 0x7f0a0575 and 0x7f0a0576. ivItemClose resumes at 0x7f0a0577.
     */
    public static final int ivInspectedCarIcon;
    public static final int ivInspectedTag;
    public static final int ivItemClose = 0x7f0a0577;
    public static final int ivItemIcon = 0x7f0a0578;
    public static final int ivKnowMore = 0x7f0a0579;
    public static final int ivLangTranslationIcon = 0x7f0a057a;
    public static final int ivLineIndicator = 0x7f0a057b;
    public static final int ivLoading = 0x7f0a057c;
    /**
     * ivLocation and ivLocationFilter are blank finals given 2131363197 and 2131363198, which are
     * 0x7f0a057d and 0x7f0a057e. They sit between ivLoading at 0x7f0a057c and ivLocationPin at
     * 0x7f0a057f.
     */
    public static final int ivLocation;
    public static final int ivLocationFilter;
    public static final int ivLocationPin = 0x7f0a057f;
    public static final int ivMeetingIcon = 0x7f0a0580;
    public static final int ivMeetingPendingIndicatorFirst = 0x7f0a0581;
    public static final int ivMeetingPendingIndicatorSecond = 0x7f0a0582;
    public static final int ivMeetingPendingIndicatorThird = 0x7f0a0583;
    public static final int ivMeetingRequestCalendarIcon = 0x7f0a0584;
    public static final int ivMeetingRequestLocationIcon = 0x7f0a0585;
    public static final int ivMeetingRequestStatusIcon = 0x7f0a0586;
    public static final int ivO2O = 0x7f0a0587;
    public static final int ivOfferAgreed = 0x7f0a0588;
    public static final int ivOfferAgreedIcon = 0x7f0a0589;
    public static final int ivOfferIconV2 = 0x7f0a058a;
    public static final int ivPoweredByIcon = 0x7f0a058b;
    public static final int ivPredictOfferCancel = 0x7f0a058c;
    public static final int ivPredictOfferIcon = 0x7f0a058d;
    /**
     * Blank final holding 2131363214, which is 0x7f0a058e, between 0x7f0a058d and ivProperatiCover
     * at 0x7f0a058f.
     */
    public static final int ivProfileImage;
    public static final int ivProperatiCover = 0x7f0a058f;
    public static final int ivRcPicture = 0x7f0a0590;
    public static final int ivRcUpload = 0x7f0a0591;
    public static final int ivRecentViewEye = 0x7f0a0592;
    public static final int ivRectangle = 0x7f0a0593;
    public static final int ivRectangleMeeting = 0x7f0a0594;
    public static final int ivRectangleSeller = 0x7f0a0595;
    public static final int ivReplyMessageClose = 0x7f0a0596;
    public static final int ivSafetyTip = 0x7f0a0597;
    public static final int ivSafetyTipIcon = 0x7f0a0598;
    public static final int ivSafetyTipInfoIcon = 0x7f0a0599;
    public static final int ivSafetyTipOlxIcon = 0x7f0a059a;
    /**
     * Blank final set to 2131363227, which is 0x7f0a059b, just before ivSecondTickIcon at
     * 0x7f0a059c.
     */
    public static final int ivSearch;
    public static final int ivSecondTickIcon = 0x7f0a059c;
    public static final int ivSeeProduct = 0x7f0a059d;
    public static final int ivSellerImage = 0x7f0a059e;
    public static final int ivSteps = 0x7f0a059f;
    public static final int ivThirdTickIcon = 0x7f0a05a0;
    public static final int ivTick = 0x7f0a05a1;
    public static final int ivTooltipClose = 0x7f0a05a2;
    public static final int ivTransactionIcon = 0x7f0a05a3;
    public static final int ivTriangle = 0x7f0a05a4;
    public static final int ivTriangleMeeting = 0x7f0a05a5;
    public static final int ivTriangleSeller = 0x7f0a05a6;
    public static final int ivUser = 0x7f0a05a7;
    public static final int ivValueProposition = 0x7f0a05a8;
    /**
     * This field and the next three are blank finals at 2131363241 to 2131363244, which are
     * 0x7f0a05a9 to 0x7f0a05ac. They run between ivValueProposition at 0x7f0a05a8 and iv_ad at
     * 0x7f0a05ad.
     */
    public static final int ivVerifiedUser;
    public static final int ivVerifiedUserIcon;
    public static final int ivViewAllIcon;
    public static final int ivViewTechnicalReport;
    public static final int iv_ad = 0x7f0a05ad;
    public static final int iv_ad_thumb = 0x7f0a05ae;
    public static final int iv_appointment_date = 0x7f0a05af;
    public static final int iv_appointment_time = 0x7f0a05b0;
    public static final int iv_arrow = 0x7f0a05b1;
    public static final int iv_attribute_tick = 0x7f0a05b2;
    public static final int iv_attribute_value = 0x7f0a05b3;
    public static final int iv_auto_suggest_popup_cross = 0x7f0a05b4;
    public static final int iv_automated_reply = 0x7f0a05b5;
    public static final int iv_autos_icon_dealer = 0x7f0a05b6;
    public static final int iv_autos_icon_only = 0x7f0a05b7;
    public static final int iv_b2c_onboarding = 0x7f0a05b8;
    public static final int iv_better_price = 0x7f0a05b9;
    public static final int iv_calling = 0x7f0a05ba;
    public static final int iv_car_logo = 0x7f0a05bb;
    public static final int iv_carousel_image = 0x7f0a05bc;
    public static final int iv_checkbox = 0x7f0a05bd;
    /**
     * iv_child_status and iv_close are blank finals at 2131363262 and 2131363263, which are
     * 0x7f0a05be and 0x7f0a05bf, between iv_checkbox and iv_confirmation.
     */
    public static final int iv_child_status;
    public static final int iv_close;
    public static final int iv_confirmation = 0x7f0a05c0;
    public static final int iv_confirmation_company = 0x7f0a05c1;
    public static final int iv_cover = 0x7f0a05c2;
    public static final int iv_cross = 0x7f0a05c3;
    public static final int iv_delete = 0x7f0a05c4;
    public static final int iv_dot = 0x7f0a05c5;
    /**
     * Blank final holding 2131363270, which is 0x7f0a05c6, between iv_dot at 0x7f0a05c5 and the
     * literal at 0x7f0a05c7.
     */
    public static final int iv_expand_collapse;
    public static final int iv_home_inspection_img = 0x7f0a05c7;
    /**
     * iv_icon and its two longer variants are blank finals at 2131363272, 2131363273 and
     * 2131363274, which are 0x7f0a05c8 to 0x7f0a05ca. The shortest name is a prefix of the others
     * and so comes first.
     */
    public static final int iv_icon;
    public static final int iv_icon_verified_car;
    public static final int iv_icon_verified_seller;
    public static final int iv_inspection_back = 0x7f0a05cb;
    public static final int iv_item_icon = 0x7f0a05cc;
    public static final int iv_landing = 0x7f0a05cd;
    public static final int iv_location_icon = 0x7f0a05ce;
    /**
     * Blank final set to 2131363279, which is 0x7f0a05cf, between iv_location_icon at 0x7f0a05ce
     * and iv_more_response at 0x7f0a05d0.
     */
    public static final int iv_location_map;
    public static final int iv_more_response = 0x7f0a05d0;
    public static final int iv_not_available_icon = 0x7f0a05d1;
    public static final int iv_notch = 0x7f0a05d2;
    /**
     * Blank final given 2131363283, which is 0x7f0a05d3, between iv_notch and iv_popup_menu.
     */
    public static final int iv_nudge_close;
    public static final int iv_popup_menu = 0x7f0a05d4;
    /**
     * Blank final holding 2131363285, which is 0x7f0a05d5, before iv_quote at 0x7f0a05d6.
     */
    public static final int iv_posting;
    public static final int iv_quote = 0x7f0a05d6;
    /**
     * Blank final given 2131363287, which is 0x7f0a05d7. It is not ivRcUpload, whose literal
     * 0x7f0a0591 is 2131363217.
     */
    public static final int iv_rc_upload;
    public static final int iv_retry = 0x7f0a05d8;
    public static final int iv_scrollbar_track = 0x7f0a05d9;
    public static final int iv_sell_later = 0x7f0a05da;
    public static final int iv_step = 0x7f0a05db;
    public static final int iv_step_dot = 0x7f0a05dc;
    public static final int iv_unquote = 0x7f0a05dd;
    public static final int iv_valuating_car = 0x7f0a05de;
    public static final int iv_verified_tag = 0x7f0a05df;
    public static final int iv_view_icon = 0x7f0a05e0;
    public static final int iv_your_number = 0x7f0a05e1;
    public static final int ivbrand = 0x7f0a05e2;
    public static final int jumpToEnd = 0x7f0a05e3;
    public static final int jumpToStart = 0x7f0a05e4;
    public static final int key = 0x7f0a05e5;
    public static final int key_field = 0x7f0a05e6;
    /**
     * Blank final assigned 2131363303, which is 0x7f0a05e7, between key_field at 0x7f0a05e6 and
     * kycCta at 0x7f0a05e8.
     */
    public static final int kycContainer;
    public static final int kycCta = 0x7f0a05e8;
    public static final int kycDivider = 0x7f0a05e9;
    /**
     * This field and the seven kyc names below it are blank finals at 2131363306 to 2131363313,
     * which are 0x7f0a05ea to 0x7f0a05f1. kyc_badge_container resumes at 0x7f0a05f2 because
     * uppercase letters sort below the underscore.
     */
    public static final int kycSubTitle;
    public static final int kycTitle;
    public static final int kycUserVerifiedIcon;
    public static final int kycVerificationText;
    public static final int kycVerifiedUser;
    public static final int kycVerifyIcon;
    public static final int kycVerifyNow;
    public static final int kycVerifySubtext;
    public static final int kyc_badge_container = 0x7f0a05f2;
    /**
     * Blank final holding 2131363315, which is 0x7f0a05f3. It prefixes labelAction at 0x7f0a05f4
     * and so sorts first.
     */
    public static final int label;
    public static final int labelAction = 0x7f0a05f4;
    public static final int labelComingSoon = 0x7f0a05f5;
    /**
     * labelCompleteYourKYC and labelDescription are blank finals at 2131363318 and 2131363319,
     * which are 0x7f0a05f6 and 0x7f0a05f7.
     */
    public static final int labelCompleteYourKYC;
    public static final int labelDescription;
    public static final int labelFirstBenefit = 0x7f0a05f8;
    public static final int labelGetVerified = 0x7f0a05f9;
    public static final int labelGovernmentId = 0x7f0a05fa;
    public static final int labelGratitude = 0x7f0a05fb;
    public static final int labelGroup = 0x7f0a05fc;
    public static final int labelHint = 0x7f0a05fd;
    /**
     * Blank final set to 2131363326, which is 0x7f0a05fe, between labelHint at 0x7f0a05fd and
     * labelOr at 0x7f0a05ff.
     */
    public static final int labelIdProofInfo;
    public static final int labelOr = 0x7f0a05ff;
    public static final int labelSecondBenefit = 0x7f0a0600;
    public static final int labelSelfie = 0x7f0a0601;
    /**
     * Blank final holding 2131363330, which is 0x7f0a0602, between labelSelfie and labelStepsInfo.
     */
    public static final int labelSkip;
    public static final int labelStepsInfo = 0x7f0a0603;
    /**
     * The two T-and-C label fields are blank finals at 2131363332 and 2131363333, which are
     * 0x7f0a0604 and 0x7f0a0605. Uppercase A is below lowercase h, so both sort ahead of
     * labelThirdBenefit at 0x7f0a0606.
     */
    public static final int labelTAndCConsent;
    public static final int labelTAndCLink;
    public static final int labelThirdBenefit = 0x7f0a0606;
    /**
     * Blank final given 2131363335, which is 0x7f0a0607, before labelVerificationStatus at
     * 0x7f0a0608.
     */
    public static final int labelTitle;
    public static final int labelVerificationStatus = 0x7f0a0608;
    public static final int labelWIP = 0x7f0a0609;
    public static final int labeled = 0x7f0a060a;
    public static final int language = 0x7f0a060b;
    public static final int language_change = 0x7f0a060c;
    public static final int large = 0x7f0a060d;
    public static final int largeLabel = 0x7f0a060e;
    public static final int last_category = 0x7f0a060f;
    public static final int last_message_time = 0x7f0a0610;
    /**
     * The three lav-prefixed fields are blank finals at 2131363345 to 2131363347, which are
     * 0x7f0a0611 to 0x7f0a0613, ahead of layout at 0x7f0a0614. The v in lav is 118 and the y in
     * layout is 121.
     */
    public static final int lavBackgroundShimmer;
    public static final int lavInspectedTag;
    public static final int lavOutlineRectangle;
    public static final int layout = 0x7f0a0614;
    public static final int layoutBenefitsMeeting = 0x7f0a0615;
    public static final int layoutDynamicForm = 0x7f0a0616;
    public static final int layout_b2c_benefits_meeting = 0x7f0a0617;
    public static final int layout_b2c_dealer = 0x7f0a0618;
    public static final int layout_b2c_store = 0x7f0a0619;
    public static final int layout_progress_bar_with_description = 0x7f0a061a;
    public static final int learn_more = 0x7f0a061b;
    public static final int left = 0x7f0a061c;
    public static final int leftArrow = 0x7f0a061d;
    public static final int light = 0x7f0a061e;
    public static final int line1 = 0x7f0a061f;
    public static final int line3 = 0x7f0a0620;
    public static final int linear = 0x7f0a0621;
    public static final int linearlayout = 0x7f0a0622;
    public static final int linearlayout_checkbox = 0x7f0a0623;
    public static final int linearlayout_content = 0x7f0a0624;
    public static final int linearlayout_options = 0x7f0a0625;
    public static final int linearlayout_progress_views = 0x7f0a0626;
    public static final int linearlayout_radiogroup = 0x7f0a0627;
    public static final int link_account_image = 0x7f0a0628;
    /**
     * Blank final holding 2131363369, which is 0x7f0a0629, before listMode at 0x7f0a062a.
     */
    public static final int list;
    public static final int listMode = 0x7f0a062a;
    public static final int listTitle = 0x7f0a062b;
    public static final int list_item = 0x7f0a062c;
    public static final int list_view_fragment = 0x7f0a062d;
    public static final int list_view_linear_layout = 0x7f0a062e;
    public static final int list_view_no_message_view = 0x7f0a062f;
    public static final int list_view_recycler_view = 0x7f0a0630;
    public static final int listingSubheaderLayout = 0x7f0a0631;
    /**
     * Blank final given 2131363378, which is 0x7f0a0632, between listingSubheaderLayout and
     * llAdsDistance.
     */
    public static final int llAdditionalInfo;
    public static final int llAdsDistance = 0x7f0a0633;
    public static final int llBuckerHeaderTextWithDivider = 0x7f0a0634;
    public static final int llBucketHeader = 0x7f0a0635;
    public static final int llCalendarLayout = 0x7f0a0636;
    /**
     * Blank final set to 2131363383, which is 0x7f0a0637. llContainer below is another blank final
     * at 2131363385, which is 0x7f0a0639, with llConsentHolder at 0x7f0a0638 between them.
     */
    public static final int llCategoriesContainer;
    public static final int llConsentHolder = 0x7f0a0638;
    public static final int llContainer;
    public static final int llCountContainer = 0x7f0a063a;
    public static final int llCounterOffer = 0x7f0a063b;
    public static final int llDieselContainer = 0x7f0a063c;
    /**
     * llGallery, llInspected and llInspectedTagHolder are blank finals at 2131363389 to
     * 2131363391, which are 0x7f0a063d to 0x7f0a063f.
     */
    public static final int llGallery;
    public static final int llInspected;
    public static final int llInspectedTagHolder;
    public static final int llKMContainer = 0x7f0a0640;
    /**
     * Blank final holding 2131363393, which is 0x7f0a0641, after llKMContainer at 0x7f0a0640.
     */
    public static final int llLoading;
    public static final int llMain = 0x7f0a0642;
    public static final int llMakeOfferView = 0x7f0a0643;
    public static final int llNegotiationSeller = 0x7f0a0644;
    public static final int llNextButton = 0x7f0a0645;
    public static final int llOwnerContainer = 0x7f0a0646;
    public static final int llPlaceInfo = 0x7f0a0647;
    /**
     * llPlaceNotFound and llRecentViewOverlay are blank finals at 2131363400 and 2131363401, which
     * are 0x7f0a0648 and 0x7f0a0649.
     */
    public static final int llPlaceNotFound;
    public static final int llRecentViewOverlay;
    public static final int llRejectedOfferPrice = 0x7f0a064a;
    /**
     * llRemove and llResultsSearchBox are blank finals at 2131363403 and 2131363404, which are
     * 0x7f0a064b and 0x7f0a064c. The m in Remove sorts below the s in Results.
     */
    public static final int llRemove;
    public static final int llResultsSearchBox;
    public static final int llSafetyTipsDesc = 0x7f0a064d;
    /**
     * Blank final given 2131363406, which is 0x7f0a064e, between llSafetyTipsDesc and
     * llSellerOfferPrice.
     */
    public static final int llSelectedFilterContainer;
    public static final int llSellerOfferPrice = 0x7f0a064f;
    /**
     * Blank final holding 2131363408, which is 0x7f0a0650. The longer llTagsHolderSupporter
     * follows at 0x7f0a0651.
     */
    public static final int llTagsHolder;
    public static final int llTagsHolderSupporter = 0x7f0a0651;
    /**
     * llTakePicture and llVerified are blank finals at 2131363410 and 2131363411, which are
     * 0x7f0a0652 and 0x7f0a0653. Then the ll_ names start at 0x7f0a0654.
     */
    public static final int llTakePicture;
    public static final int llVerified;
    public static final int ll_bottom_bar = 0x7f0a0654;
    public static final int ll_btns = 0x7f0a0655;
    public static final int ll_buttons = 0x7f0a0656;
    public static final int ll_container = 0x7f0a0657;
    public static final int ll_conversations = 0x7f0a0658;
    public static final int ll_make_Offer_parent = 0x7f0a0659;
    public static final int ll_message_loadprogress = 0x7f0a065a;
    public static final int ll_parent = 0x7f0a065b;
    public static final int ll_purchased_count_info = 0x7f0a065c;
    public static final int llaction_button = 0x7f0a065d;
    public static final int llview = 0x7f0a065e;
    public static final int load_more = 0x7f0a065f;
    public static final int load_more_message = 0x7f0a0660;
    /**
     * Blank final holding 2131363425, which is 0x7f0a0661, between load_more_message and
     * loadingProgress.
     */
    public static final int loading;
    public static final int loadingProgress = 0x7f0a0662;
    public static final int loading_container = 0x7f0a0663;
    public static final int loading_phone_number = 0x7f0a0664;
    public static final int loading_progress_bar = 0x7f0a0665;
    public static final int loading_progress_legend = 0x7f0a0666;
    public static final int location = 0x7f0a0667;
    public static final int locationCheckView = 0x7f0a0668;
    /**
     * Blank final set to 2131363433, which is 0x7f0a0669. locationPath below is another blank
     * final at 2131363436, which is 0x7f0a066c.
     */
    public static final int locationHolder;
    public static final int locationIcon = 0x7f0a066a;
    public static final int locationListView = 0x7f0a066b;
    public static final int locationPath;
    public static final int location_arrow = 0x7f0a066d;
    public static final int location_container = 0x7f0a066e;
    public static final int location_header_container = 0x7f0a066f;
    public static final int location_holder = 0x7f0a0670;
    public static final int location_icon = 0x7f0a0671;
    public static final int location_image = 0x7f0a0672;
    public static final int location_info_image = 0x7f0a0673;
    public static final int location_info_text = 0x7f0a0674;
    public static final int location_input = 0x7f0a0675;
    public static final int location_list = 0x7f0a0676;
    public static final int location_list_header = 0x7f0a0677;
    public static final int location_name = 0x7f0a0678;
    public static final int location_path = 0x7f0a0679;
    public static final int location_pin = 0x7f0a067a;
    public static final int location_pointer_icon = 0x7f0a067b;
    public static final int location_search_view = 0x7f0a067c;
    public static final int location_text = 0x7f0a067d;
    public static final int location_title = 0x7f0a067e;
    public static final int loginDetailLabel = 0x7f0a067f;
    public static final int login_button = 0x7f0a0680;
    public static final int login_button_fb = 0x7f0a0681;
    public static final int login_email = 0x7f0a0682;
    public static final int login_password = 0x7f0a0683;
    public static final int login_password_confirm = 0x7f0a0684;
    public static final int logo = 0x7f0a0685;
    public static final int logout = 0x7f0a0686;
    public static final int logoutFromAllDevices = 0x7f0a0687;
    public static final int lottie_layer_name = 0x7f0a0688;
    /**
     * Blank final given 2131363465, which is 0x7f0a0689, one below the literal 0x7f0a068a.
     */
    public static final int love_it_button;
    public static final int lv_deeplink_holder = 0x7f0a068a;
    public static final int mainContainer = 0x7f0a068b;
    /**
     * Blank final holding 2131363468, which is 0x7f0a068c, between mainContainer and main_content.
     */
    public static final int mainTitle;
    public static final int main_content = 0x7f0a068d;
    public static final int main_layout = 0x7f0a068e;
    public static final int make_offer_button = 0x7f0a068f;
    public static final int make_offer_title = 0x7f0a0690;
    public static final int make_offer_value = 0x7f0a0691;
    public static final int map = 0x7f0a0692;
    public static final int mapLocationView = 0x7f0a0693;
    /**
     * mapPin, mapSearchView and mapView are blank finals at 2131363476 to 2131363478, which are
     * 0x7f0a0694 to 0x7f0a0696. mapView is separate from map_view at 0x7f0a069b.
     */
    public static final int mapPin;
    public static final int mapSearchView;
    public static final int mapView;
    public static final int map_content = 0x7f0a0697;
    public static final int map_inactive = 0x7f0a0698;
    public static final int map_label = 0x7f0a0699;
    public static final int map_pin = 0x7f0a069a;
    public static final int map_view = 0x7f0a069b;
    public static final int marketing = 0x7f0a069c;
    public static final int masked = 0x7f0a069d;
    public static final int masterContainer = 0x7f0a069e;
    public static final int material_clock_display = 0x7f0a069f;
    public static final int material_clock_face = 0x7f0a06a0;
    public static final int material_clock_hand = 0x7f0a06a1;
    public static final int material_clock_period_am_button = 0x7f0a06a2;
    public static final int material_clock_period_pm_button = 0x7f0a06a3;
    public static final int material_clock_period_toggle = 0x7f0a06a4;
    public static final int material_hour_text_input = 0x7f0a06a5;
    public static final int material_hour_tv = 0x7f0a06a6;
    public static final int material_label = 0x7f0a06a7;
    public static final int material_minute_text_input = 0x7f0a06a8;
    public static final int material_minute_tv = 0x7f0a06a9;
    public static final int material_textinput_timepicker = 0x7f0a06aa;
    public static final int material_timepicker_cancel_button = 0x7f0a06ab;
    public static final int material_timepicker_container = 0x7f0a06ac;
    public static final int material_timepicker_edit_text = 0x7f0a06ad;
    public static final int material_timepicker_mode_button = 0x7f0a06ae;
    public static final int material_timepicker_ok_button = 0x7f0a06af;
    public static final int material_timepicker_view = 0x7f0a06b0;
    public static final int material_value_index = 0x7f0a06b1;
    public static final int max_label = 0x7f0a06b2;
    public static final int mediaGalleryView = 0x7f0a06b3;
    public static final int mediaGalleryViewCollapsingLayout = 0x7f0a06b4;
    public static final int mediaGalleryViewContainer = 0x7f0a06b5;
    public static final int media_actions = 0x7f0a06b6;
    public static final int media_image = 0x7f0a06b7;
    public static final int media_layout = 0x7f0a06b8;
    public static final int meetingCenterDetailView = 0x7f0a06b9;
    public static final int meetingCenterListFragment = 0x7f0a06ba;
    public static final int meetingConfirmationFragment = 0x7f0a06bb;
    public static final int meetingDateTimeSelectionFragment = 0x7f0a06bc;
    public static final int meeting_center_detail_map = 0x7f0a06bd;
    public static final int meeting_center_map = 0x7f0a06be;
    public static final int meeting_navigaiton = 0x7f0a06bf;
    public static final int meeting_navigation = 0x7f0a06c0;
    public static final int member_since = 0x7f0a06c1;
    public static final int menu_action_call = 0x7f0a06c2;
    public static final int menu_ad_actions = 0x7f0a06c3;
    public static final int menu_block = 0x7f0a06c4;
    public static final int menu_btn = 0x7f0a06c5;
    public static final int menu_deactivate = 0x7f0a06c6;
    public static final int menu_delete = 0x7f0a06c7;
    public static final int menu_edit = 0x7f0a06c8;
    public static final int menu_fav = 0x7f0a06c9;
    public static final int menu_mark_as_sold = 0x7f0a06ca;
    public static final int menu_meeting = 0x7f0a06cb;
    public static final int menu_report = 0x7f0a06cc;
    public static final int menu_republish = 0x7f0a06cd;
    public static final int menu_safety_tip = 0x7f0a06ce;
    public static final int menu_search = 0x7f0a06cf;
    public static final int menu_share = 0x7f0a06d0;
    public static final int menu_sms = 0x7f0a06d1;
    public static final int menu_tips = 0x7f0a06d2;
    public static final int merge_button = 0x7f0a06d3;
    public static final int message = 0x7f0a06d4;
    public static final int messageText = 0x7f0a06d5;
    public static final int messageTitle = 0x7f0a06d6;
    public static final int message_body = 0x7f0a06d7;
    public static final int message_call = 0x7f0a06d8;
    public static final int message_container = 0x7f0a06d9;
    public static final int message_cta_group = 0x7f0a06da;
    public static final int message_extra = 0x7f0a06db;
    public static final int message_icon = 0x7f0a06dc;
    public static final int message_image = 0x7f0a06dd;
    public static final int message_image_progress = 0x7f0a06de;
    public static final int message_info = 0x7f0a06df;
    public static final int message_layout = 0x7f0a06e0;
    public static final int message_list = 0x7f0a06e1;
    public static final int message_location = 0x7f0a06e2;
    public static final int message_over_container = 0x7f0a06e3;
    public static final int message_text = 0x7f0a06e4;
    public static final int message_time = 0x7f0a06e5;
    public static final int message_title = 0x7f0a06e6;
    public static final int middle = 0x7f0a06e7;
    public static final int min_label = 0x7f0a06e8;
    public static final int mini = 0x7f0a06e9;
    public static final int modal_content_root = 0x7f0a06ea;
    public static final int modal_root = 0x7f0a06eb;
    public static final int monetization_card_container = 0x7f0a06ec;
    public static final int month_grid = 0x7f0a06ed;
    /**
     * Last hexadecimal literal: 0x7f0a06ee is 2131363566. The decimal literal 2131363567 below
     * continues the count with no gap.
     */
    public static final int month_navigation_bar = 0x7f0a06ee;

    // View resource ID constants used by the app's UI, from month navigation through replyAnimation.
    public static final int month_navigation_fragment_toggle = 2131363567;
    /**
     * The decimal run goes on without gaps from 2131363567 to 2131364013 at replyAnimation, with
     * no blank finals in this stretch. That is why the static block jumps from mapView to
     * resendCodeButton.
     */
    public static final int month_navigation_next = 2131363568;
    public static final int month_navigation_previous = 2131363569;
    public static final int month_title = 2131363570;
    public static final int moreImageView = 2131363571;
    public static final int more_container = 2131363572;
    public static final int more_exposure_btn = 2131363573;
    public static final int more_info = 2131363574;
    public static final int more_menu = 2131363575;
    public static final int motion_base = 2131363576;
    public static final int msg_container_group = 2131363577;
    public static final int mtrl_calendar_day_selector_frame = 2131363578;
    public static final int mtrl_calendar_days_of_week = 2131363579;
    public static final int mtrl_calendar_frame = 2131363580;
    public static final int mtrl_calendar_main_pane = 2131363581;
    public static final int mtrl_calendar_months = 2131363582;
    public static final int mtrl_calendar_selection_frame = 2131363583;
    public static final int mtrl_calendar_text_input_frame = 2131363584;
    public static final int mtrl_calendar_year_selector_frame = 2131363585;
    public static final int mtrl_card_checked_layer_id = 2131363586;
    public static final int mtrl_child_content_container = 2131363587;
    public static final int mtrl_internal_children_alpha_tag = 2131363588;
    public static final int mtrl_motion_snapshot_view = 2131363589;
    public static final int mtrl_picker_fullscreen = 2131363590;
    public static final int mtrl_picker_header = 2131363591;
    public static final int mtrl_picker_header_selection_text = 2131363592;
    public static final int mtrl_picker_header_title_and_selection = 2131363593;
    public static final int mtrl_picker_header_toggle = 2131363594;
    public static final int mtrl_picker_text_input_date = 2131363595;
    public static final int mtrl_picker_text_input_range_end = 2131363596;
    public static final int mtrl_picker_text_input_range_start = 2131363597;
    public static final int mtrl_picker_title_text = 2131363598;
    public static final int mtrl_view_tag_bottom_padding = 2131363599;
    public static final int multiCheckoutPropositionProgressBar = 2131363600;
    public static final int multiSelectPropositionRecyclerView = 2131363601;
    public static final int multiSelectRecyclerView = 2131363602;
    public static final int multiply = 2131363603;
    public static final int mutual_friends = 2131363604;
    public static final int mutual_friends_recycler_view_delorean = 2131363605;
    public static final int my_ad_btn = 2131363606;
    public static final int my_bookings_detail_layout = 2131363607;
    public static final int my_orders = 2131363608;
    public static final int my_profile_container = 2131363609;
    public static final int name = 2131363610;
    public static final int name_field = 2131363611;
    public static final int nativeUnifiedAd = 2131363612;
    public static final int native_ad_placeholder_body = 2131363613;
    public static final int native_ad_placeholder_button = 2131363614;
    public static final int native_ad_placeholder_container = 2131363615;
    public static final int native_ad_placeholder_header = 2131363616;
    public static final int native_ad_placeholder_space = 2131363617;
    public static final int native_ad_placeholder_top = 2131363618;
    public static final int nav_controller_view_tag = 2131363619;
    public static final int nav_header_container = 2131363620;
    public static final int nav_host_fragment = 2131363621;
    public static final int nav_host_fragment_container = 2131363622;
    public static final int navigation_chat = 2131363623;
    public static final int navigation_favorites = 2131363624;
    public static final int navigation_header_container = 2131363625;
    public static final int navigation_install = 2131363626;
    public static final int navigation_my_account = 2131363627;
    public static final int navigation_nav = 2131363628;
    public static final int navigation_search = 2131363629;
    public static final int navigation_sell_active = 2131363630;
    public static final int nearby = 2131363631;
    public static final int nestedScrollView = 2131363632;
    public static final int nested_scroll = 2131363633;
    public static final int never = 2131363634;
    public static final int never_display = 2131363635;
    public static final int newOnOLXLabel = 2131363636;
    public static final int new_password = 2131363637;
    public static final int new_password_confirm = 2131363638;
    /**
     * Three separate literals with near-identical names: nextButton is 2131363639, next_btn
     * 2131363640 and next_button 2131363641.
     */
    public static final int nextButton = 2131363639;
    public static final int next_btn = 2131363640;
    public static final int next_button = 2131363641;
    public static final int next_item_view = 2131363642;
    public static final int no = 2131363643;
    public static final int noScroll = 2131363644;
    public static final int noValuePredictionLayout = 2131363645;
    public static final int no_message_view = 2131363646;
    public static final int no_notifications_view = 2131363647;
    public static final int no_notifications_view_stub = 2131363648;
    public static final int no_notifs_text = 2131363649;
    public static final int no_results_container = 2131363650;
    public static final int no_text = 2131363651;
    public static final int nonCriticalAmenity = 2131363652;
    public static final int none = 2131363653;
    public static final int normal = 2131363654;
    public static final int notOkStatus = 2131363655;
    public static final int notOkWidget = 2131363656;
    public static final int not_likely_textview = 2131363657;
    public static final int not_now_button = 2131363658;
    public static final int not_really_button = 2131363659;
    public static final int notificationButton = 2131363660;
    public static final int notification_background = 2131363661;
    public static final int notification_contents = 2131363662;
    public static final int notification_date = 2131363663;
    public static final int notification_frame = 2131363664;
    public static final int notification_hub = 2131363665;
    public static final int notification_icon = 2131363666;
    public static final int notification_id = 2131363667;
    public static final int notification_list = 2131363668;
    public static final int notification_main_column = 2131363669;
    public static final int notification_main_column_container = 2131363670;
    public static final int notification_title = 2131363671;
    public static final int notification_unread_view = 2131363672;
    public static final int notification_url = 2131363673;
    public static final int notifications = 2131363674;
    public static final int numberOfAds = 2131363675;
    public static final int numberOfItems = 2131363676;
    public static final int off = 2131363677;
    public static final int okStatus = 2131363678;
    public static final int okWidget = 2131363679;
    public static final int olxInHindi = 2131363680;
    public static final int olx_powered_by_image = 2131363681;
    public static final int olx_powered_by_text = 2131363682;
    public static final int on = 2131363683;
    public static final int onAttachStateChangeListener = 2131363684;
    public static final int onDateChanged = 2131363685;
    public static final int one = 2131363686;
    public static final int open_graph = 2131363687;
    public static final int openingHours = 2131363688;
    public static final int openingHoursLayout = 2131363689;
    public static final int option = 2131363690;
    public static final int optionRadioLayout = 2131363691;
    public static final int option_name = 2131363692;
    public static final int options_view = 2131363693;
    public static final int order_id = 2131363694;
    public static final int order_id_text = 2131363695;
    public static final int order_progress_bar = 2131363696;
    public static final int orders_list = 2131363697;
    public static final int orders_tab_layout = 2131363698;
    public static final int orders_view_pager = 2131363699;
    public static final int originalPrice = 2131363700;
    public static final int ossRecycleView = 2131363701;
    public static final int other_details_card = 2131363702;
    public static final int other_profile_scroll_view = 2131363703;
    public static final int other_user_image = 2131363704;
    public static final int outgoing = 2131363705;
    public static final int outgoing_voice_message = 2131363706;
    public static final int outline = 2131363707;
    public static final int overlay = 2131363708;
    public static final int packageApplicability = 2131363709;
    public static final int packageCount = 2131363710;
    public static final int packageEditButton = 2131363711;
    public static final int packageName = 2131363712;
    public static final int packagePropositionRecyclerView = 2131363713;
    public static final int packageRadioButton = 2131363714;
    public static final int packageTitle = 2131363715;
    public static final int package_activation_date = 2131363716;
    public static final int package_category = 2131363717;
    public static final int package_description = 2131363718;
    public static final int package_duration = 2131363719;
    public static final int package_expiry = 2131363720;
    public static final int package_exposure = 2131363721;
    public static final int package_location = 2131363722;
    public static final int package_name = 2131363723;
    public static final int package_title = 2131363724;
    public static final int packed = 2131363725;
    public static final int page = 2131363726;
    public static final int pager = 2131363727;
    public static final int pagerRealEstateFloorPlan = 2131363728;
    public static final int pager_carousel = 2131363729;
    public static final int pager_reviews = 2131363730;
    public static final int parallax = 2131363731;
    public static final int paramValue = 2131363732;
    public static final int parent = 2131363733;
    public static final int parentCardView = 2131363734;
    public static final int parentLayout = 2131363735;
    public static final int parentPanel = 2131363736;
    public static final int parentRelative = 2131363737;
    public static final int parent_category = 2131363738;
    public static final int parent_container_edit_profile = 2131363739;
    public static final int parent_layout = 2131363740;
    public static final int parent_matrix = 2131363741;
    public static final int parent_view = 2131363742;
    public static final int password_toggle = 2131363743;
    public static final int path = 2131363744;
    public static final int pathRelative = 2131363745;
    public static final int pbImageLoad = 2131363746;
    public static final int pb_loading = 2131363747;
    public static final int pb_message_loading = 2131363748;
    public static final int peekHeight = 2131363749;
    public static final int percent = 2131363750;
    public static final int permission = 2131363751;
    public static final int phone = 2131363752;
    public static final int phoneIcon = 2131363753;
    public static final int phoneNumber = 2131363754;
    public static final int phoneNumberText = 2131363755;
    public static final int phone_action_button = 2131363756;
    public static final int phone_container = 2131363757;
    public static final int phone_field = 2131363758;
    public static final int phone_field_view = 2131363759;
    public static final int phone_number = 2131363760;
    public static final int photoCount = 2131363761;
    public static final int photo_count = 2131363762;
    public static final int pic_tips_image = 2131363763;
    public static final int pin = 2131363764;
    public static final int pinCodeField = 2131363765;
    public static final int pin_1 = 2131363766;
    public static final int pin_2 = 2131363767;
    public static final int pin_3 = 2131363768;
    public static final int pin_4 = 2131363769;
    public static final int pin_code = 2131363770;
    public static final int place_search_layout = 2131363771;
    public static final int place_separator_name = 2131363772;
    public static final int placeholder_empty_image = 2131363773;
    public static final int places_autocomplete_action_bar = 2131363774;
    public static final int places_autocomplete_back_button = 2131363775;
    public static final int places_autocomplete_clear_button = 2131363776;
    public static final int places_autocomplete_edit_text = 2131363777;
    public static final int places_autocomplete_error = 2131363778;
    public static final int places_autocomplete_error_message = 2131363779;
    public static final int places_autocomplete_error_progress = 2131363780;
    public static final int places_autocomplete_list = 2131363781;
    public static final int places_autocomplete_overlay_content = 2131363782;
    public static final int places_autocomplete_overlay_root = 2131363783;
    public static final int places_autocomplete_powered_by_google = 2131363784;
    public static final int places_autocomplete_prediction_primary_text = 2131363785;
    public static final int places_autocomplete_prediction_secondary_text = 2131363786;
    public static final int places_autocomplete_progress = 2131363787;
    public static final int places_autocomplete_search_button = 2131363788;
    public static final int places_autocomplete_search_input = 2131363789;
    public static final int places_autocomplete_separator = 2131363790;
    public static final int places_autocomplete_try_again = 2131363791;
    public static final int points_overlay_view = 2131363792;
    public static final int popularOptionContainer = 2131363793;
    public static final int position = 2131363794;
    public static final int postAdOnlineButton = 2131363795;
    public static final int postLayout = 2131363796;
    public static final int post_btn = 2131363797;
    public static final int posting_banner_progress_bar = 2131363798;
    public static final int posting_banner_text = 2131363799;
    public static final int posting_banner_text_action = 2131363800;
    public static final int posting_field_verified_view = 2131363801;
    public static final int posting_image = 2131363802;
    public static final int posting_map_button = 2131363803;
    public static final int posting_nudge = 2131363804;
    public static final int posting_text_input_layout = 2131363805;
    public static final int posting_text_view = 2131363806;
    public static final int posting_uploading = 2131363807;
    public static final int poweredBy = 2131363808;
    public static final int poweredByIcon = 2131363809;
    public static final int predictPriceRecyclerView = 2131363810;
    public static final int predicted_price_value = 2131363811;
    public static final int pref_auto_posting_booking = 2131363812;
    public static final int pref_auto_posting_home_banner_invalid_category = 2131363813;
    public static final int pref_auto_posting_home_banner_valid_category = 2131363814;
    public static final int pref_auto_posting_inspection = 2131363815;
    public static final int preference_android_advertising_id = 2131363816;
    public static final int preference_android_channel_id = 2131363817;
    public static final int preference_android_device_token = 2131363818;
    public static final int preference_android_package = 2131363819;
    public static final int preference_android_panamera_token = 2131363820;
    public static final int preference_android_session_long = 2131363821;
    public static final int preference_android_user_id = 2131363822;
    public static final int preference_android_version_code = 2131363823;
    public static final int preference_android_version_name = 2131363824;
    public static final int preference_countries_list = 2131363825;
    public static final int preference_debug_leak_canary = 2131363826;
    public static final int preference_debug_logs = 2131363827;
    public static final int preference_debug_plutus_mock = 2131363828;
    public static final int preference_environment_list = 2131363829;
    public static final int preference_environment_list_production = 2131363830;
    public static final int preference_environment_list_staging = 2131363831;
    public static final int preference_home_feed_version_input = 2131363832;
    public static final int preference_relevance_carousel_version = 2131363833;
    public static final int preference_relevance_feed_spell_switch = 2131363834;
    public static final int preference_search_feed_version_input = 2131363835;
    public static final int preference_testing = 2131363836;
    public static final int preference_testing_list = 2131363837;
    public static final int preference_testing_password = 2131363838;
    public static final int preference_variant_a = 2131363839;
    public static final int preference_variant_b = 2131363840;
    public static final int preference_variant_c = 2131363841;
    public static final int preference_variant_d = 2131363842;
    public static final int previewLayout = 2131363843;
    public static final int preview_card = 2131363844;
    public static final int preview_hint = 2131363845;
    public static final int preview_view = 2131363846;
    public static final int previous_category = 2131363847;
    public static final int previous_category_container = 2131363848;
    public static final int previous_parent_category = 2131363849;
    public static final int previous_subcategory = 2131363850;
    public static final int price = 2131363851;
    public static final int priceDetailText = 2131363852;
    public static final int priceField = 2131363853;
    public static final int pricePredictionHeading = 2131363854;
    public static final int pricePredictionItem = 2131363855;
    public static final int pricePredictionItemLayout = 2131363856;
    public static final int pricePredictionSuccessFragment = 2131363857;
    public static final int pricePredictionSuccessFragmentV2 = 2131363858;
    public static final int priceRecommendationView = 2131363859;
    public static final int priceText = 2131363860;
    public static final int price_field = 2131363861;
    public static final int price_from = 2131363862;
    public static final int price_from_value = 2131363863;
    public static final int price_predict_banner_caption = 2131363864;
    public static final int price_predict_banner_car_image = 2131363865;
    public static final int price_predict_banner_description = 2131363866;
    public static final int price_predict_banner_steps_list = 2131363867;
    public static final int price_predict_banner_title = 2131363868;
    public static final int price_predict_error_description_one = 2131363869;
    public static final int price_predict_error_description_two = 2131363870;
    public static final int price_predict_error_sell_later_text = 2131363871;
    public static final int price_predict_error_steps = 2131363872;
    public static final int price_predict_error_title = 2131363873;
    public static final int price_predict_error_view = 2131363874;
    public static final int price_predict_image = 2131363875;
    public static final int price_prediction_button = 2131363876;
    public static final int price_prediction_item_layout = 2131363877;
    public static final int price_prediction_layout = 2131363878;
    public static final int price_prediction_sub_description = 2131363879;
    public static final int price_prediction_sub_header = 2131363880;
    public static final int price_prediction_title_price_layout = 2131363881;
    public static final int price_to = 2131363882;
    public static final int price_to_value = 2131363883;
    /**
     * primaryButton, primary_btn and primary_button are three distinct ids, 2131363884 to
     * 2131363886, ordered by the uppercase B sorting below the underscore.
     */
    public static final int primaryButton = 2131363884;
    public static final int primary_btn = 2131363885;
    public static final int primary_button = 2131363886;
    public static final int privacy = 2131363887;
    public static final int privacy_policy = 2131363888;
    public static final int proceedButtonLayout = 2131363889;
    public static final int profileDetailImageBackgroundGradient = 2131363890;
    public static final int profileLayout = 2131363891;
    public static final int profileView = 2131363892;
    public static final int profile_card = 2131363893;
    public static final int profile_completion_container = 2131363894;
    public static final int profile_empty_view = 2131363895;
    public static final int profile_info = 2131363896;
    public static final int profile_list = 2131363897;
    public static final int profile_pager = 2131363898;
    public static final int profile_photo = 2131363899;
    public static final int profile_progress_bar = 2131363900;
    public static final int profile_step_bar = 2131363901;
    public static final int profile_sub_title = 2131363902;
    public static final int profile_title = 2131363903;
    public static final int profile_user_image = 2131363904;
    public static final int profile_user_name = 2131363905;
    /**
     * progress is 2131363906, progressBar 2131363907 and progressBar1 2131363908, while the
     * underscored progress_bar is 2131363913. These are four different ids.
     */
    public static final int progress = 2131363906;
    public static final int progressBar = 2131363907;
    public static final int progressBar1 = 2131363908;
    public static final int progressImageView = 2131363909;
    public static final int progressView = 2131363910;
    public static final int progressViewMakeOffer = 2131363911;
    public static final int progressViewNegotiation = 2131363912;
    public static final int progress_bar = 2131363913;
    public static final int progress_bar_description = 2131363914;
    public static final int progress_bar_description_view = 2131363915;
    public static final int progress_circular = 2131363916;
    public static final int progress_footer = 2131363917;
    public static final int progress_horizontal = 2131363918;
    public static final int progress_landing = 2131363919;
    public static final int progress_load = 2131363920;
    public static final int progress_title = 2131363921;
    public static final int progress_valuating_car = 2131363922;
    public static final int progressiveCarAttributeLayout = 2131363923;
    public static final int projectAboutBuilder = 2131363924;
    public static final int projectAmenities = 2131363925;
    public static final int projectBankApprovals = 2131363926;
    public static final int projectCount = 2131363927;
    public static final int projectDescription = 2131363928;
    public static final int projectDescriptionHeading = 2131363929;
    public static final int projectDetailScrollView = 2131363930;
    public static final int projectDisclaimer = 2131363931;
    public static final int projectDisclaimerView = 2131363932;
    public static final int projectDisplayParams = 2131363933;
    public static final int projectFloorPlansView = 2131363934;
    public static final int projectHighlights = 2131363935;
    public static final int projectHighlightsHeading = 2131363936;
    public static final int projectImage = 2131363937;
    public static final int projectImagesGalleryView = 2131363938;
    public static final int projectLastUpdateDate = 2131363939;
    public static final int projectLocation = 2131363940;
    public static final int projectLocationDetails = 2131363941;
    public static final int projectMapView = 2131363942;
    public static final int projectName = 2131363943;
    public static final int projectParams = 2131363944;
    public static final int projectParamsListView = 2131363945;
    public static final int projectPriceRange = 2131363946;
    public static final int projectPromoted = 2131363947;
    public static final int projectRecyclerView = 2131363948;
    public static final int projectTitleInfo = 2131363949;
    public static final int project_highlights = 2131363950;
    public static final int project_highlights_text = 2131363951;
    public static final int projectsList = 2131363952;
    public static final int promoImage = 2131363953;
    public static final int propertyType = 2131363954;
    public static final int propertyTypeUnitListView = 2131363955;
    public static final int propositionButtonLayout = 2131363956;
    public static final int propositionPrimaryButton = 2131363957;
    public static final int propositionProgressBar = 2131363958;
    public static final int published_ads = 2131363959;
    public static final int purchase_count_text = 2131363960;
    public static final int push_background = 2131363961;
    public static final int push_container = 2131363962;
    public static final int qrdecoderview = 2131363963;
    public static final int question = 2131363964;
    public static final int questionCLoud = 2131363965;
    public static final int questionCardView = 2131363966;
    public static final int questionCloudContainer = 2131363967;
    public static final int questionRecyclerView = 2131363968;
    public static final int quickFilters = 2131363969;
    public static final int quickFiltersView = 2131363970;
    public static final int radio = 2131363971;
    public static final int radioImage = 2131363972;
    public static final int radio_car_condition = 2131363973;
    public static final int radio_option = 2131363974;
    public static final int radiogroup = 2131363975;
    public static final int ragnarokCustomErrorView = 2131363976;
    public static final int ragnarokQuestionErrorView = 2131363977;
    public static final int ragnarok_inspectionChangeStore = 2131363978;
    public static final int ragnarok_make_offer_view = 2131363979;
    public static final int rangeSeekbar = 2131363980;
    public static final int rate = 2131363981;
    public static final int rate_button = 2131363982;
    public static final int rate_us_negative_comment = 2131363983;
    public static final int ratio = 2131363984;
    public static final int rcDescription = 2131363985;
    public static final int rcGalleryViewAppbar = 2131363986;
    public static final int rcGalleryViewCollapsingLayout = 2131363987;
    public static final int rcTitle = 2131363988;
    public static final int rcUploadBanner = 2131363989;
    public static final int rc_home_container = 2131363990;
    public static final int rc_preview = 2131363991;
    public static final int rcvInventoryCard = 2131363992;
    public static final int readMore = 2131363993;
    public static final int readMoreDisclaimer = 2131363994;
    public static final int readMoreProjectDescription = 2131363995;
    public static final int read_circle = 2131363996;
    public static final int realEstateEnquireNow = 2131363997;
    public static final int realEstateProjectCollapsingToolbarLayout = 2131363998;
    public static final int realEstateProjectDetailContainer = 2131363999;
    public static final int realEstateProjectDetailCoordinator = 2131364000;
    public static final int rectangles = 2131364001;
    /**
     * recyclerView at 2131364002 and recyclerview at 2131364003 differ only by the case of one
     * letter. Uppercase V sorts below lowercase v, so it comes first.
     */
    public static final int recyclerView = 2131364002;
    public static final int recyclerview = 2131364003;
    public static final int recyclerviewFeatures = 2131364004;
    public static final int recyclerview_surveys = 2131364005;
    public static final int refer_friends = 2131364006;
    public static final int regular_exposure_text = 2131364007;
    public static final int relative_container = 2131364008;
    public static final int relaxation_text = 2131364009;
    public static final int remaining_time = 2131364010;
    public static final int remove_photo = 2131364011;
    public static final int repeat_purchase_btn = 2131364012;
    public static final int replyAnimation = 2131364013;
	/**
	 * Continues directly from replyAnimation at 2131364013. The change in indentation has no
	 * effect on the values.
	 */
	public static final int report_ad_view = 2131364014;
	public static final int required_fields_warning = 2131364015;
	public static final int reraRegistrationDetails = 2131364016;
	/**
	 * Blank final holding 2131364017. The underscored resend_code_button keeps the literal
	 * 2131364018.
	 */
	public static final int resendCodeButton;
	public static final int resend_code_button = 2131364018;
	public static final int restart = 2131364019;
	public static final int result_text_view = 2131364020;
	public static final int results_coordinator_layout = 2131364021;
	public static final int results_found = 2131364022;
	public static final int retake_btn = 2131364023;
	public static final int retake_button = 2131364024;
	public static final int retake_success_btn = 2131364025;
	public static final int retryTextView = 2131364026;
	public static final int retryView = 2131364027;
	/**
	 * Blank final given 2131364028. Uppercase C (67) is below b (98), so it precedes retry_button
	 * at 2131364029 and is distinct from retry_container at 2131364030.
	 */
	public static final int retry_Container;
	public static final int retry_button = 2131364029;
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
	/**
	 * rlCategoriesHeader and rlCollapsedFilterView are blank finals at 2131364046 and 2131364047,
	 * between rlAdId at 2131364045 and rlContainer at 2131364048.
	 */
	public static final int rlCategoriesHeader;
	public static final int rlCollapsedFilterView;
	public static final int rlContainer = 2131364048;
	public static final int rlMainContainer = 2131364049;
	/**
	 * Blank final set to 2131364050, between rlMainContainer at 2131364049 and rl_available_count
	 * at 2131364051.
	 */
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
	/**
	 * rvChips and rvFilterNames are blank finals at 2131364074 and 2131364075, between
	 * rvBookingSlot at 2131364073 and rvGrid at 2131364076.
	 */
	public static final int rvChips;
	public static final int rvFilterNames;
	public static final int rvGrid = 2131364076;
	public static final int rvInspectionCenterRecyclerView = 2131364077;
	/**
	 * Blank final holding 2131364078, between rvInspectionCenterRecyclerView at 2131364077 and
	 * rvList at 2131364079.
	 */
	public static final int rvLanguages;
	public static final int rvList = 2131364079;
	/**
	 * Blank final given 2131364080. Component sorts below Select because C is below S, so
	 * rvNestedSelect follows at 2131364081.
	 */
	public static final int rvNestedComponent;
	public static final int rvNestedSelect = 2131364081;
	public static final int rvOfferSuggestion = 2131364082;
	/**
	 * Blank final holding 2131364083, between rvOfferSuggestion at 2131364082 and rvQuestions at
	 * 2131364084.
	 */
	public static final int rvPlacesSuggestions;
	public static final int rvQuestions = 2131364084;
	/**
	 * Blank final set to 2131364085, just before rvValueProposition at 2131364086.
	 */
	public static final int rvSelectable;
	public static final int rvValueProposition = 2131364086;
	public static final int rv_ad_based_conversation = 2131364087;
	public static final int rv_attribute_grid_layout = 2131364088;
	public static final int rv_attribute_list = 2131364089;
	public static final int rv_attribute_value = 2131364090;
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
	/**
	 * scrollRegion and scrollView are blank finals at 2131364126 and 2131364127. scroll_view at
	 * 2131364129 and scrollview at 2131364132 are separate literals.
	 */
	public static final int scrollRegion;
	public static final int scrollView;
	public static final int scroll_landing = 2131364128;
	public static final int scroll_view = 2131364129;
	public static final int scrollable = 2131364130;
	public static final int scrollingPagerIndicator = 2131364131;
	public static final int scrollview = 2131364132;
	public static final int scrollviewDynamicForm = 2131364133;
	/**
	 * Blank final holding 2131364134, after scrollviewDynamicForm at 2131364133 and before search
	 * at 2131364135.
	 */
	public static final int scrollviewHolder;
	public static final int search = 2131364135;
	public static final int searchTextView = 2131364136;
	/**
	 * Blank final given 2131364137. It is not search_view, which holds the literal 2131364158.
	 */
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
	/**
	 * Blank final set to 2131364149, after search_mag_icon at 2131364148. The g in mag is below
	 * the p in map.
	 */
	public static final int search_map_input;
	public static final int search_map_location_container = 2131364150;
	/**
	 * search_map_location_icon and search_map_search_icon are blank finals at 2131364151 and
	 * 2131364152. search_map_location_container keeps the literal 2131364150 between
	 * search_map_input and them.
	 */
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
	/**
	 * seeExampleText and see_all are blank finals at 2131364167 and 2131364168. Uppercase E sorts
	 * below the underscore, and see_profile_label follows at 2131364169.
	 */
	public static final int seeExampleText;
	public static final int see_all;
	public static final int see_profile_label = 2131364169;
	public static final int see_profile_underline = 2131364170;
	public static final int seekbar = 2131364171;
	/**
	 * Blank final holding 2131364172, between seekbar at 2131364171 and
	 * select_another_category_list at 2131364173.
	 */
	public static final int selectLocation;
	public static final int select_another_category_list = 2131364173;
	public static final int select_another_category_text = 2131364174;
	public static final int select_category_list = 2131364175;
	public static final int select_dialog_listview = 2131364176;
	public static final int select_gallery = 2131364177;
	/**
	 * select_package and select_package_text are blank finals at 2131364178 and 2131364179,
	 * between select_gallery at 2131364177 and selected at 2131364180.
	 */
	public static final int select_package;
	public static final int select_package_text;
	public static final int selected = 2131364180;
	public static final int selectedCenter = 2131364181;
	public static final int selectedDate = 2131364182;
	/**
	 * selectedFilterScrollView and selectedFilterView are blank finals at 2131364183 and
	 * 2131364184, between selectedDate and selectedIconView.
	 */
	public static final int selectedFilterScrollView;
	public static final int selectedFilterView;
	public static final int selectedIconView = 2131364185;
	public static final int selected_center = 2131364186;
	public static final int selected_center_heading = 2131364187;
	public static final int selected_city = 2131364188;
	/**
	 * Blank final given 2131364189, between selected_city at 2131364188 and selection_header at
	 * 2131364190.
	 */
	public static final int selected_filter_divider;
	public static final int selection_header = 2131364190;
	public static final int selection_title_view = 2131364191;
	public static final int selection_type = 2131364192;
	public static final int self_inspection_navigation = 2131364193;
	/**
	 * selfieCameraView and sellButton are blank finals at 2131364194 and 2131364195. Uppercase B
	 * sorts below the underscore, so sell_instantly_navigation follows at 2131364196.
	 */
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
	/**
	 * Blank final holding 2131364248, between sliderDots at 2131364247 and slotErrorView at
	 * 2131364249.
	 */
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
	/**
	 * Blank final given 2131364286, between status at 2131364285 and status_badge_primary at
	 * 2131364287.
	 */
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
	/**
	 * Blank final holding 2131364299, between stepLabel2 at 2131364298 and stepLabel4 at
	 * 2131364300.
	 */
	public static final int stepLabel3;
	public static final int stepLabel4 = 2131364300;
	/**
	 * Blank final set to 2131364301, one below step_bar at 2131364302.
	 */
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
	/**
	 * Blank final holding 2131364316, between stretch at 2131364315 and subHeaderRecyclerView at
	 * 2131364317.
	 */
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
	/**
	 * submit_button, subtitle and subtractPackage are blank finals at 2131364329 to 2131364331.
	 * Both subTitle at 2131364321 and sub_title at 2131364323 are separate literals with different
	 * values.
	 */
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
	/**
	 * Blank final given 2131364345, between switchItem at 2131364344 and switch_button at
	 * 2131364346.
	 */
	public static final int switchLang;
	public static final int switch_button = 2131364346;
	public static final int switch_container = 2131364347;
	public static final int switcher = 2131364348;
	public static final int system_card_highlight = 2131364349;
	/**
	 * tFHDamageItemHolder and tabItemHolder are blank finals at 2131364350 and 2131364351.
	 * Uppercase F (70) is below a (97), so the first one sorts ahead.
	 */
	public static final int tFHDamageItemHolder;
	public static final int tabItemHolder;
	public static final int tabLayout = 2131364352;
	public static final int tabMode = 2131364353;
	public static final int tab_layout = 2131364354;
	public static final int tab_layout_shadow = 2131364355;
	public static final int tab_reviews_indicator = 2131364356;
	public static final int tabs = 2131364357;
	/**
	 * Blank final holding 2131364358. tag_cloud is a separate literal at 2131364363, with the
	 * tag_accessibility names between them.
	 */
	public static final int tagCloud;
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
	/**
	 * Blank final given 2131364369. The underscore (95) sorts below s (115), so every tag_ name
	 * comes before it and take_photo follows at 2131364370.
	 */
	public static final int tagsCounter;
	public static final int take_photo = 2131364370;
	/**
	 * The two tc_ upload fields are blank finals at 2131364371 and 2131364372, just before
	 * technical_report at 2131364373.
	 */
	public static final int tc_rc_upload_description;
	public static final int tc_rc_upload_title;
	public static final int technical_report = 2131364373;
	public static final int templateLayout = 2131364374;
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
	public static final int text_input_layout = 2131364401;
	public static final int text_input_start_icon = 2131364402;
	/**
	 * Blank final holding 2131364403, between text_input_start_icon at 2131364402 and
	 * text_profile_name_input_layout at 2131364404.
	 */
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
	/**
	 * Blank final set to 2131364426, between timestamp_relative_layout at 2131364425 and
	 * tips_recycler_view at 2131364427.
	 */
	public static final int tipIcon;
	public static final int tips_recycler_view = 2131364427;
	public static final int tips_title = 2131364428;
	public static final int tips_title_image = 2131364429;
	/**
	 * Blank final given 2131364430. As a prefix of titleDividerNoCustom, at 2131364431, it sorts
	 * first.
	 */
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
	/**
	 * Blank final holding 2131364446, between titles_layout at 2131364445 and tlQuestions at
	 * 2131364447.
	 */
	public static final int tlHeader;
	public static final int tlQuestions = 2131364447;
	public static final int toggle = 2131364448;
	public static final int toggle_chevron = 2131364449;
	public static final int toggle_review = 2131364450;
	public static final int tool = 2131364451;
	public static final int tool_tip_group = 2131364452;
	/**
	 * Blank final given 2131364453, between tool_tip_group at 2131364452 and toolbarBackButton at
	 * 2131364454. The underscore sorts below b here.
	 */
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
	public static final int toolbar_view = 2131364473;
	public static final int tooltipNudge = 2131364474;
	public static final int tooltipView = 2131364475;
	public static final int tooltip_message = 2131364476;
	public static final int top = 2131364477;
	public static final int topNotch = 2131364478;
	public static final int topPanel = 2131364479;
	public static final int top_bar_view = 2131364480;
	/**
	 * Blank final holding 2131364481, between top_bar_view at 2131364480 and top_position at
	 * 2131364482.
	 */
	public static final int top_category_carousel;
	public static final int top_position = 2131364482;
	/**
	 * totalAmount, totalDiscount and totalOriginalPrice are blank finals at 2131364483 to
	 * 2131364485. totalPrice, below, takes 2131364486 from the static block.
	 */
	public static final int totalAmount;
	public static final int totalDiscount;
	public static final int totalOriginalPrice;


    // Resource-ID constants for text views, totals, transitions and other user-interface elements,
    // from totalPrice through view_item. Fields declared without a value are assigned elsewhere in the class.
    public static final int totalPrice;

    /**
     * Literal 2131364487, one above totalPrice's static-block value of 2131364486. The blank lines
     * from here on do not affect the numbering.
     */
    public static final int totalText = 2131364487;

    public static final int touch_outside = 2131364488;

    public static final int touchpoint_container = 2131364489;

    public static final int transitionToEnd = 2131364490;

    public static final int transitionToStart = 2131364491;

    public static final int transition_current_scene = 2131364492;

    public static final int transition_layout_save = 2131364493;

    public static final int transition_position = 2131364494;

    public static final int transition_scene_layoutid_cache = 2131364495;

    public static final int transition_transform = 2131364496;

    public static final int transparent_gradient = 2131364497;

    public static final int transparent_view = 2131364498;

    public static final int triangle = 2131364499;

    public static final int trustIcon = 2131364500;

    /**
     * Blank final holding 2131364501. The underscored try_again_button keeps the literal
     * 2131364502.
     */
    public static final int tryAgainBtn;

    public static final int try_again_button = 2131364502;

    public static final int try_again_message = 2131364503;

    /**
     * tvAdDate and tvAdFeatureLabel are blank finals at 2131364504 and 2131364505, between
     * try_again_message at 2131364503 and tvAdHeader at 2131364506.
     */
    public static final int tvAdDate;

    public static final int tvAdFeatureLabel;

    public static final int tvAdHeader = 2131364506;

    public static final int tvAdInfo = 2131364507;

    /**
     * Blank final given 2131364508, between tvAdInfo at 2131364507 and tvAdName at 2131364509.
     */
    public static final int tvAdLocation;

    public static final int tvAdName = 2131364509;

    /**
     * Blank final holding 2131364510, just before tvAdPreviewLabel at 2131364511.
     */
    public static final int tvAdPostedDate;

    public static final int tvAdPreviewLabel = 2131364511;

    /**
     * Blank final set to 2131364512. As a prefix of tvAdPriceRange it sorts first, and that
     * literal is 2131364513.
     */
    public static final int tvAdPrice;

    public static final int tvAdPriceRange = 2131364513;

    /**
     * Blank final holding 2131364514. Lowercase s sorts above T, so tvAdsDistance follows at
     * 2131364515.
     */
    public static final int tvAdTitle;

    public static final int tvAdsDistance = 2131364515;

    public static final int tvAppealingTitle = 2131364516;

    public static final int tvAppointmentDate = 2131364517;

    public static final int tvAppointmentDescription = 2131364518;

    public static final int tvAppointmentTime = 2131364519;

    public static final int tvAppointmentTimeLeft = 2131364520;

    public static final int tvAppointmentTitle = 2131364521;

    public static final int tvAvailableTitle = 2131364522;

    public static final int tvBannerText = 2131364523;

    public static final int tvBeSafeLabel = 2131364524;

    public static final int tvBookMeetingDescription = 2131364525;

    public static final int tvBookMeetingTitle = 2131364526;

    /**
     * Blank final given 2131364527, between tvBookMeetingTitle at 2131364526 and tvCalendarTitle
     * at 2131364528.
     */
    public static final int tvBullet;

    public static final int tvCalendarTitle = 2131364528;

    public static final int tvCancel = 2131364529;

    public static final int tvCarPicture = 2131364530;

    /**
     * Blank final holding 2131364531, between tvCarPicture at 2131364530 and tvCategoryTitle at
     * 2131364532.
     */
    public static final int tvCategoryName;

    public static final int tvCategoryTitle = 2131364532;

    public static final int tvCenterListTitle = 2131364533;

    public static final int tvChangeCenter = 2131364534;

    public static final int tvCongratulationsDescription = 2131364535;

    public static final int tvCongratulationsOffer = 2131364536;

    public static final int tvCongratulationsOfferPrice = 2131364537;

    public static final int tvCongratulationsTitle = 2131364538;

    public static final int tvConnector = 2131364539;

    public static final int tvCounterBuyerOfferPrice = 2131364540;

    public static final int tvCounterBuyerOfferTitle = 2131364541;

    public static final int tvCounterRejectedOfferIcon = 2131364542;

    public static final int tvCurrencyFieldViewV2 = 2131364543;

    public static final int tvCurrencySymbol = 2131364544;

    /**
     * Blank final set to 2131364545. It prefixes tvDateTime, which follows at 2131364546.
     */
    public static final int tvDate;

    public static final int tvDateTime = 2131364546;

    public static final int tvDefaultText = 2131364547;

    /**
     * Blank final holding 2131364548, between tvDefaultText at 2131364547 and tvDetailsTitle at
     * 2131364549.
     */
    public static final int tvDescription;

    public static final int tvDetailsTitle = 2131364549;

    public static final int tvDialogDescSecond = 2131364550;

    public static final int tvDialogDescription = 2131364551;

    public static final int tvDialogMessage = 2131364552;

    public static final int tvDialogTitle = 2131364553;

    public static final int tvEmptyDescription = 2131364554;

    public static final int tvEmptyDescriptionSecond = 2131364555;

    public static final int tvEmptyTitle = 2131364556;

    public static final int tvErrorDescription = 2131364557;

    public static final int tvErrorTitle = 2131364558;

    /**
     * Blank final given 2131364559, between tvErrorTitle at 2131364558 and tvFilterSort at
     * 2131364560.
     */
    public static final int tvFilterName;

    public static final int tvFilterSort = 2131364560;

    public static final int tvFirstPoint = 2131364561;

    /**
     * A separate literal, 2131364562, three above tvFilterName at 2131364559, so the two names
     * refer to different ids.
     */
    public static final int tvFitername = 2131364562;

    public static final int tvFraudstersLabel = 2131364563;

    public static final int tvGroupName = 2131364564;

    /**
     * tvImageCount, tvImageDescription and tvImageTitle are blank finals at 2131364565 to
     * 2131364567, between tvGroupName and tvInfo.
     */
    public static final int tvImageCount;

    public static final int tvImageDescription;

    public static final int tvImageTitle;

    public static final int tvInfo = 2131364568;

    public static final int tvInspectedTagTitle = 2131364569;

    public static final int tvInspectionCenterDistance = 2131364570;

    public static final int tvInspectionCenterLocation = 2131364571;

    public static final int tvInventoryName = 2131364572;

    public static final int tvInventoryPrice = 2131364573;

    public static final int tvInventoryValue = 2131364574;

    public static final int tvItemDescription = 2131364575;

    /**
     * Blank final holding 2131364576, between tvItemDescription at 2131364575 and
     * tvKnowMoreDescription at 2131364577.
     */
    public static final int tvKmInfo;

    public static final int tvKnowMoreDescription = 2131364577;

    public static final int tvKnowMoreTitle = 2131364578;

    /**
     * tvLabel and its three Param variants are blank finals at 2131364579 to 2131364582. tvLabel
     * is their common prefix and so comes first.
     */
    public static final int tvLabel;

    public static final int tvLabelDieselParam;

    public static final int tvLabelKMDrivenParam;

    public static final int tvLabelOwnerParam;

    public static final int tvLangTranslate = 2131364583;

    /**
     * tvLearnMore, tvLoading and tvLocation are blank finals at 2131364584 to 2131364586.
     * tvLocationName then keeps the literal 2131364587.
     */
    public static final int tvLearnMore;

    public static final int tvLoading;

    public static final int tvLocation;

    public static final int tvLocationName = 2131364587;

    public static final int tvMainTitle = 2131364588;

    public static final int tvMaxLabel = 2131364589;

    public static final int tvMeetingBenefitDescription = 2131364590;

    public static final int tvMeetingBenefitTitle = 2131364591;

    public static final int tvMeetingBenefitsTitle = 2131364592;

    public static final int tvMeetingCenterListHeader = 2131364593;

    public static final int tvMeetingIconDescription = 2131364594;

    public static final int tvMeetingRequestPlace = 2131364595;

    public static final int tvMeetingRequestTime = 2131364596;

    public static final int tvMeetingRequestTitle = 2131364597;

    public static final int tvMeetingTimeMsg = 2131364598;

    /**
     * Blank final given 2131364599, between tvMeetingTimeMsg at 2131364598 and tvMinLabel at
     * 2131364600.
     */
    public static final int tvMessage;

    public static final int tvMinLabel = 2131364600;

    /**
     * tvMore and tvMoreCollapsed are blank finals at 2131364601 and 2131364602, just before tvName
     * at 2131364603.
     */
    public static final int tvMore;

    public static final int tvMoreCollapsed;

    public static final int tvName = 2131364603;

    public static final int tvNearestStore = 2131364604;

    public static final int tvOfferPrice = 2131364605;

    public static final int tvOfferPriceMeeting = 2131364606;

    public static final int tvOfferPriceSeller = 2131364607;

    public static final int tvOfferReviewDesc = 2131364608;

    public static final int tvOfferReviewTitle = 2131364609;

    public static final int tvOfferReviewV2 = 2131364610;

    public static final int tvOfferSuggestionV2 = 2131364611;

    public static final int tvOfferTitle = 2131364612;

    public static final int tvOfferTitleSeller = 2131364613;

    /**
     * Blank final holding 2131364614, between tvOfferTitleSeller at 2131364613 and tvPageNumber at
     * 2131364615.
     */
    public static final int tvOwnerInfo;

    public static final int tvPageNumber = 2131364615;

    public static final int tvPagesInfo = 2131364616;

    public static final int tvPastSearchesHeader = 2131364617;

    /**
     * Blank final set to 2131364618, between tvPastSearchesHeader at 2131364617 and
     * tvPoweredByTitle at 2131364619.
     */
    public static final int tvPostingDate;

    public static final int tvPoweredByTitle = 2131364619;

    public static final int tvPredictOfferDescription = 2131364620;

    public static final int tvPredictOfferTitle = 2131364621;

    /**
     * Blank final holding 2131364622. The e in Predict is below the i in Price, so
     * tvPredictOfferTitle precedes it at 2131364621.
     */
    public static final int tvPrice;

    public static final int tvRcPicture = 2131364623;

    public static final int tvRecommendedOffersTitle = 2131364624;

    public static final int tvRejectedOfferIcon = 2131364625;

    public static final int tvRejectedPrice = 2131364626;

    public static final int tvRejectedTitle = 2131364627;

    public static final int tvReplyMessage = 2131364628;

    public static final int tvReplyUserTitle = 2131364629;

    public static final int tvResponseDescription = 2131364630;

    public static final int tvSafetyTip = 2131364631;

    public static final int tvSafetyTipSubtitle = 2131364632;

    public static final int tvSafetyTipTitle = 2131364633;

    public static final int tvSafetyTips = 2131364634;

    public static final int tvSecondPoint = 2131364635;

    /**
     * Blank final given 2131364636, between tvSecondPoint at 2131364635 and tvSelectOptions at
     * 2131364637.
     */
    public static final int tvSeeProfileLabel;

    public static final int tvSelectOptions = 2131364637;

    public static final int tvSelectedCity = 2131364638;

    public static final int tvSelectedFilterHeader = 2131364639;

    public static final int tvSellInstantTitle = 2131364640;

    public static final int tvSellerCounterPrice = 2131364641;

    public static final int tvSellerName = 2131364642;

    public static final int tvSellerOfferTitle = 2131364643;

    public static final int tvSend = 2131364644;

    public static final int tvSerialNumber = 2131364645;

    /**
     * tvSliderMax and the five names after it are blank finals at 2131364646 to 2131364651. Max
     * precedes Min because a is below i.
     */
    public static final int tvSliderMax;

    public static final int tvSliderMin;

    public static final int tvSphereSelection;

    public static final int tvSubMsg;

    public static final int tvSubTitle;

    public static final int tvTagImageDescription;

    public static final int tvThirdPoint = 2131364652;

    /**
     * Blank final holding 2131364653, between tvThirdPoint at 2131364652 and
     * tvTransactionIconDescription at 2131364654.
     */
    public static final int tvTitle;

    public static final int tvTransactionIconDescription = 2131364654;

    public static final int tvTrueMarketPrice = 2131364655;

    public static final int tvUnlockOffer = 2131364656;

    public static final int tvUnreadTagBanner = 2131364657;

    public static final int tvUploading = 2131364658;

    /**
     * Blank final given 2131364659, between tvUploading at 2131364658 and tvVenue at 2131364660.
     */
    public static final int tvUsername;

    public static final int tvVenue = 2131364660;

    public static final int tvVenueTitle = 2131364661;

    public static final int tvVerifiedTagTitle = 2131364662;

    public static final int tvVerifiedTitle = 2131364663;

    /**
     * First name after the camel-case tv block at 2131364664. The underscore (95) sorts above
     * every uppercase letter, and the uppercase O in turn sorts below lowercase a.
     */
    public static final int tv_Offer = 2131364664;

    /**
     * Blank final holding 2131364665, one above tv_Offer at 2131364664 and one below
     * tv_ad_listed_price at 2131364666.
     */
    public static final int tv_abundance;

    public static final int tv_ad_listed_price = 2131364666;

    public static final int tv_ad_title = 2131364667;

    public static final int tv_address = 2131364668;

    public static final int tv_address_label = 2131364669;

    public static final int tv_all_leads = 2131364670;

    public static final int tv_appointment_address = 2131364671;

    public static final int tv_appointment_address_text = 2131364672;

    public static final int tv_appointment_auto_fuel_km = 2131364673;

    public static final int tv_appointment_auto_name_year = 2131364674;

    public static final int tv_appointment_date = 2131364675;

    public static final int tv_appointment_description = 2131364676;

    public static final int tv_appointment_document_title = 2131364677;

    public static final int tv_appointment_name = 2131364678;

    public static final int tv_appointment_time = 2131364679;

    public static final int tv_appointment_time_left = 2131364680;

    public static final int tv_appointment_title = 2131364681;

    public static final int tv_approved_dealer_tag = 2131364682;

    public static final int tv_attribute_list_header = 2131364683;

    public static final int tv_attribute_value = 2131364684;

    public static final int tv_attribute_value_description = 2131364685;

    public static final int tv_auto_suggest_list_item = 2131364686;

    public static final int tv_auto_suggest_popup_title = 2131364687;

    public static final int tv_automated_reply = 2131364688;

    public static final int tv_benefits_label = 2131364689;

    public static final int tv_better_price = 2131364690;

    public static final int tv_booking_id = 2131364691;

    public static final int tv_booking_id_text = 2131364692;

    public static final int tv_calendar_timing_title = 2131364693;

    public static final int tv_calendar_title = 2131364694;

    public static final int tv_calender_description = 2131364695;

    public static final int tv_calender_description_after_logo = 2131364696;

    public static final int tv_calender_olx_logo = 2131364697;

    public static final int tv_calender_title = 2131364698;

    public static final int tv_car_attribute_question = 2131364699;

    public static final int tv_car_attribute_value = 2131364700;

    public static final int tv_city_locality = 2131364701;

    public static final int tv_coming_soon = 2131364702;

    public static final int tv_confirmation_description_one = 2131364703;

    public static final int tv_confirmation_title = 2131364704;

    public static final int tv_contact_seller = 2131364705;

    public static final int tv_date_time_text = 2131364706;

    public static final int tv_dealer_location = 2131364707;

    public static final int tv_dealer_name = 2131364708;

    public static final int tv_dealer_title = 2131364709;

    public static final int tv_delete = 2131364710;

    public static final int tv_delete_chat_title = 2131364711;

    /**
     * Blank final given 2131364712. It is separate from tvDescription at 2131364548.
     */
    public static final int tv_description;

    public static final int tv_disclaimer_text = 2131364713;

    public static final int tv_document = 2131364714;

    public static final int tv_error_view = 2131364715;

    public static final int tv_expiry_message = 2131364716;

    public static final int tv_fine = 2131364717;

    public static final int tv_heading = 2131364718;

    public static final int tv_hide_question = 2131364719;

    public static final int tv_hint = 2131364720;

    public static final int tv_home_inspection_title = 2131364721;

    public static final int tv_inspection_center_distance = 2131364722;

    public static final int tv_inspection_center_location = 2131364723;

    public static final int tv_inspection_service_type = 2131364724;

    public static final int tv_inspection_title = 2131364725;

    public static final int tv_item_label = 2131364726;

    public static final int tv_landing_check_ad = 2131364727;

    public static final int tv_landing_description_one = 2131364728;

    public static final int tv_landing_description_three = 2131364729;

    public static final int tv_landing_description_two = 2131364730;

    public static final int tv_landing_title = 2131364731;

    public static final int tv_landmark_label = 2131364732;

    public static final int tv_location_desc = 2131364733;

    public static final int tv_location_input = 2131364734;

    public static final int tv_location_label = 2131364735;

    public static final int tv_location_permission_title = 2131364736;

    public static final int tv_meeting_date = 2131364737;

    public static final int tv_meeting_days_left = 2131364738;

    public static final int tv_message = 2131364739;

    public static final int tv_message_description = 2131364740;

    public static final int tv_message_time = 2131364741;

    public static final int tv_message_title = 2131364742;

    public static final int tv_messasge = 2131364743;

    public static final int tv_more_response = 2131364744;

    /**
     * Blank final holding 2131364745, between tv_more_response at 2131364744 and tv_nearest_store
     * at 2131364746.
     */
    public static final int tv_name;

    public static final int tv_nearest_store = 2131364746;

    public static final int tv_new_leads = 2131364747;

    public static final int tv_new_message = 2131364748;

    public static final int tv_not_available_description = 2131364749;

    public static final int tv_not_available_location_label = 2131364750;

    public static final int tv_not_available_title = 2131364751;

    public static final int tv_nudge_desc = 2131364752;

    public static final int tv_nudge_title = 2131364753;

    public static final int tv_place_label = 2131364754;

    public static final int tv_price_prediction_vary = 2131364755;

    public static final int tv_progress = 2131364756;

    public static final int tv_question_sub = 2131364757;

    public static final int tv_quick_filter = 2131364758;

    public static final int tv_reply_message = 2131364759;

    public static final int tv_reply_user = 2131364760;

    public static final int tv_review = 2131364761;

    public static final int tv_reviewer_address = 2131364762;

    public static final int tv_reviewer_name = 2131364763;

    public static final int tv_select_item_popular_title = 2131364764;

    /**
     * Blank final set to 2131364765. The i in item sorts below the l in location, so the
     * popular-title literal precedes it at 2131364764.
     */
    public static final int tv_select_location;

    public static final int tv_serial_number = 2131364766;

    public static final int tv_sold_info = 2131364767;

    /**
     * Blank final holding 2131364768, between tv_sold_info at 2131364767 and tv_step at
     * 2131364769.
     */
    public static final int tv_status;

    public static final int tv_step = 2131364769;

    public static final int tv_step1 = 2131364770;

    public static final int tv_step1_description = 2131364771;

    /**
     * tv_subtitle and its two verified variants are blank finals at 2131364772 to 2131364774,
     * between tv_step1_description and tv_tag.
     */
    public static final int tv_subtitle;

    public static final int tv_subtitle_verified_car;

    public static final int tv_subtitle_verified_seller;

    public static final int tv_tag = 2131364775;

    /**
     * tv_title and its two verified variants are blank finals at 2131364776 to 2131364778, just
     * before tv_try_hiding at 2131364779.
     */
    public static final int tv_title;

    public static final int tv_title_verified_car;

    public static final int tv_title_verified_seller;

    public static final int tv_try_hiding = 2131364779;

    public static final int tv_unread_chats = 2131364780;

    public static final int tv_unread_count_chat = 2131364781;

    public static final int tv_user_name = 2131364782;

    public static final int tv_user_number = 2131364783;

    public static final int tv_user_offer = 2131364784;

    public static final int tv_valuating_car = 2131364785;

    public static final int tv_valuating_car_description = 2131364786;

    public static final int tv_valuating_car_description_2 = 2131364787;

    /**
     * Blank final holding 2131364788, between tv_valuating_car_description_2 at 2131364787 and
     * tv_venue at 2131364789.
     */
    public static final int tv_value;

    public static final int tv_venue = 2131364789;

    public static final int tv_venue_text = 2131364790;

    /**
     * Blank final given 2131364791, between tv_venue_text at 2131364790 and tv_view_alls at
     * 2131364792.
     */
    public static final int tv_verification_title;

    public static final int tv_view_alls = 2131364792;

    public static final int tv_view_title = 2131364793;

    /**
     * The underscore (95) sorts below lowercase l (108), so this name follows every tv_ name at
     * 2131364794.
     */
    public static final int tvlastPrice = 2131364794;

    public static final int txt_phone = 2131364795;

    public static final int txt_show_number = 2131364796;

    public static final int txt_suggested_ads_header = 2131364797;

    public static final int txt_terms = 2131364798;

    public static final int txt_terms_link = 2131364799;

    public static final int unchecked = 2131364800;

    public static final int underline = 2131364801;

    public static final int unfollow_button = 2131364802;

    public static final int uniform = 2131364803;

    public static final int unitArea = 2131364804;

    public static final int unitLayout = 2131364805;

    public static final int unitParams = 2131364806;

    public static final int unitType = 2131364807;

    public static final int unknown = 2131364808;

    public static final int unlabeled = 2131364809;

    public static final int unlockOfferText = 2131364810;

    public static final int unread_count = 2131364811;

    public static final int unread_counter = 2131364812;

    public static final int unread_dot = 2131364813;

    public static final int unverified_header_description = 2131364814;

    public static final int unverified_header_title = 2131364815;

    public static final int up = 2131364816;

    /**
     * updateImage and upload_error are blank finals at 2131364817 and 2131364818, between the
     * literals 2131364816 and upsert_password at 2131364819.
     */
    public static final int updateImage;

    public static final int upload_error;

    public static final int upsert_password = 2131364819;

    public static final int useLogo = 2131364820;

    public static final int used_ads = 2131364821;

    public static final int used_count_text = 2131364822;

    public static final int userConsentConfirmationFragment = 2131364823;

    public static final int userConsentLandingFragment = 2131364824;

    public static final int userDetailsFragment = 2131364825;

    public static final int user_details_container = 2131364826;

    public static final int user_details_field_view = 2131364827;

    public static final int user_details_header = 2131364828;

    public static final int user_details_header_view = 2131364829;

    public static final int user_details_name_field_view = 2131364830;

    public static final int user_details_unverified_header_view = 2131364831;

    public static final int user_image = 2131364832;

    public static final int user_image_container = 2131364833;

    public static final int user_images = 2131364834;

    public static final int user_name = 2131364835;

    public static final int user_names = 2131364836;

    public static final int username = 2131364837;

    public static final int valuationAttributesFragment = 2131364838;

    public static final int valuationBannerView = 2131364839;

    public static final int valuationCardTemplateView = 2131364840;

    public static final int valuationCarouselView = 2131364841;

    public static final int valuationFaqListView = 2131364842;

    public static final int valuationGridTemplateView = 2131364843;

    public static final int valuationHorizontalListView = 2131364844;

    public static final int valuationProgressiveFragment = 2131364845;

    public static final int valuationReviewsView = 2131364846;

    public static final int valuationSellLaterView = 2131364847;

    public static final int valuationVerticalListTemplateView = 2131364848;

    public static final int valuationVerticalStripesTemplateView = 2131364849;

    public static final int valuation_attribute_list = 2131364850;

    public static final int valuation_flow_sell_later = 2131364851;

    public static final int value = 2131364852;

    /**
     * valueProposition and valueProposition1 to 4 are blank finals at 2131364853 to 2131364857.
     * valuePropositionFragment keeps the literal 2131364858 because digits sort below uppercase F.
     */
    public static final int valueProposition;

    public static final int valueProposition1;

    public static final int valueProposition2;

    public static final int valueProposition3;

    public static final int valueProposition4;

    public static final int valuePropositionFragment = 2131364858;

    public static final int value_field = 2131364859;

    public static final int value_prop_banner_cta = 2131364860;

    public static final int value_prop_button = 2131364861;

    public static final int value_prop_question_view = 2131364862;

    public static final int value_prop_title = 2131364863;

    public static final int vehicleDetailAndValuationView = 2131364864;

    public static final int vehicle_price_disclaimer = 2131364865;

    public static final int vehicle_price_range = 2131364866;

    public static final int vehicle_title = 2131364867;

    public static final int vehicle_year_mileage = 2131364868;

    public static final int verifiedTag = 2131364869;

    /**
     * Blank final given 2131364870, between verifiedTag at 2131364869 and verified_phone_number at
     * 2131364871.
     */
    public static final int verifiedTagHolder;

    public static final int verified_phone_number = 2131364871;

    public static final int version = 2131364872;

    public static final int vertical = 2131364873;

    public static final int verticalGuideline = 2131364874;

    public static final int verticalStepsRecyclerView = 2131364875;

    public static final int very_likely_textview = 2131364876;

    public static final int video_frame = 2131364877;

    public static final int view = 2131364878;

    /**
     * viewAdOverlay, viewAll and viewAllGroup are blank finals at 2131364879 to 2131364881, right
     * after view at 2131364878.
     */
    public static final int viewAdOverlay;

    public static final int viewAll;

    public static final int viewAllGroup;

    public static final int viewAutoBackground = 2131364882;

    public static final int viewBottom = 2131364883;

    public static final int viewCartText = 2131364884;

    public static final int viewDivider = 2131364885;

    public static final int viewDividerMeeting = 2131364886;

    public static final int viewDot = 2131364887;

    public static final int viewDottedLine = 2131364888;

    public static final int viewLine = 2131364889;

    public static final int viewLoaderBg = 2131364890;

    public static final int viewNewCustomDialog = 2131364891;

    /**
     * Blank final holding 2131364892. view_pager below is a different literal, 2131364928.
     */
    public static final int viewPager;

    public static final int viewPictureDivider = 2131364893;

    public static final int viewProfileEnd = 2131364894;

    public static final int viewRc = 2131364895;

    public static final int viewRcUpload = 2131364896;

    public static final int viewReplyMessage = 2131364897;

    public static final int viewSeperator = 2131364898;

    public static final int viewSeperatorAboutBuilder = 2131364899;

    public static final int viewSeperatorAmenities = 2131364900;

    public static final int viewSeperatorBankApprovals = 2131364901;

    public static final int viewSeperatorDisclaimer = 2131364902;

    public static final int viewSeperatorFloorPlan = 2131364903;

    public static final int viewSeperatorLocation = 2131364904;

    public static final int viewSeperatorProjectParams = 2131364905;

    public static final int viewSetupMeeting = 2131364906;

    public static final int viewTitle = 2131364907;

    public static final int viewUnderline = 2131364908;

    public static final int view_ad_divider = 2131364909;

    public static final int view_all_button = 2131364910;

    public static final int view_auto_background = 2131364911;

    public static final int view_background = 2131364912;

    public static final int view_card_profile_extension = 2131364913;

    /**
     * Blank final set to 2131364914, between view_card_profile_extension at 2131364913 and
     * view_container at 2131364915.
     */
    public static final int view_chat_button;

    public static final int view_container = 2131364915;

    public static final int view_cover = 2131364916;

    public static final int view_cta_container = 2131364917;

    public static final int view_divider = 2131364918;

    public static final int view_divider_bottom = 2131364919;

    public static final int view_hide = 2131364920;

    public static final int view_indicators = 2131364921;

    public static final int view_item = 2131364922;
    public static final int view_layer = 2131364923;
    /**
     * Blank final holding 2131364924, between view_layer at 2131364923 and view_more at
     * 2131364925.
     */
    public static final int view_make_offer_button;
    public static final int view_more = 2131364925;
    public static final int view_more_tips = 2131364926;
    public static final int view_offset_helper = 2131364927;
    public static final int view_pager = 2131364928;
    /**
     * Blank final given 2131364929, one above view_pager at 2131364928.
     */
    public static final int view_phone_action_button;
    public static final int view_price_prediction_background = 2131364930;
    public static final int view_profile_container = 2131364931;
    public static final int view_profile_social_description = 2131364932;
    public static final int view_profile_social_title = 2131364933;
    public static final int view_progressive_description_background = 2131364934;
    public static final int view_separator = 2131364935;
    public static final int view_seperator_bottom = 2131364936;
    /**
     * Blank final set to 2131364937, between view_seperator_bottom at 2131364936 and the
     * background literal at 2131364938.
     */
    public static final int view_sms_button;
    public static final int view_sub_price_prediction_background = 2131364938;
    public static final int views_likes_separator = 2131364939;
    public static final int visible = 2131364940;
    public static final int visible_removing_fragment_view_tag = 2131364941;
    public static final int voice_action_btn = 2131364942;
    public static final int voice_actions_container = 2131364943;
    public static final int voice_barrier = 2131364944;
    public static final int voice_msg_duration = 2131364945;
    public static final int voice_seeker = 2131364946;
    public static final int warningIcon = 2131364947;
    public static final int webView = 2131364948;
    public static final int web_view_container = 2131364949;
    public static final int weekdaysTitle = 2131364950;
    public static final int weekdaysTitleText = 2131364951;
    public static final int weekendTitle = 2131364952;
    public static final int weekendTitleText = 2131364953;
    public static final int white_overlay = 2131364954;
    public static final int wide = 2131364955;
    public static final int withText = 2131364956;
    public static final int withinBounds = 2131364957;
    /**
     * Blank final holding 2131364958. wizard_header is a separate literal at 2131364959.
     */
    public static final int wizardHeader;
    public static final int wizard_header = 2131364959;
    public static final int wizard_success = 2131364960;
    public static final int wrap = 2131364961;
    public static final int wrap_content = 2131364962;
    public static final int yes = 2131364963;
    public static final int yes_text = 2131364964;
    public static final int zendeskWebView = 2131364965;
    public static final int zero_corner_chip = 2131364966;
    public static final int zoom = 2131364967;
    /**
     * Largest value, 2131364968. It is 16118679 below Integer.MAX_VALUE (2147483647), so each
     * literal in the class fits an int with no cast or suffix.
     */
    public static final int zoomable = 2131364968;

    static {
        // Each blank final must be definitely assigned exactly once here. Removing one of these
        // lines, assigning a field twice, or giving one of these fields an initializer as well
        // makes the class fail to compile. The assignments read no other field, so their order
        // does not change any value, and they are listed in rising order.
        BoostToTopAdText = 2131361797;
        abundanceBarView = 2131361818;
        abundanceCount = 2131361819;
        actionButton = 2131361856;
        actionCancel = 2131361857;
        actionClose = 2131361858;
        actionConfirm = 2131361859;
        actionContinue = 2131361860;
        actionDismiss = 2131361861;
        actionSkip = 2131361864;
        actionTryAgain = 2131361865;
        action_button = 2131361890;
        actionsContainer = 2131361961;
        adFavButton = 2131361967;
        adFavView = 2131361968;
        ad_consumption_info_text = 2131361979;
        ad_consumption_sub_text = 2131361983;
        addPackage = 2131362007;
        adsCount = 2131362014;
        anchorView = 2131362026;
        animatedImageView = 2131362029;
        animationView = 2131362031;
        // appBar takes 2131362033 here and app_bar, on the next line, takes 2131362034. Their
        // declarations give no value, so this block is the only place to change either one.
        appBar = 2131362033;
        app_bar = 2131362034;
        attributeImage = 2131362049;
        attributeName = 2131362050;
        autosBanner = 2131362073;
        baseProgressBar = 2131362110;
        basicInfoParam1View = 2131362113;
        basicInfoParam2View = 2131362114;
        basicInfoParam3View = 2131362115;
        bestPriceIcon = 2131362125;
        btnApply = 2131362174;
        btnClearAll = 2131362176;
        btnConfirmLang = 2131362178;
        btnConsentPrimary = 2131362181;
        btnConsentSecondary = 2131362182;
        btnInspectionInfo = 2131362184;
        btnNegative = 2131362188;
        btnNext = 2131362191;
        btnPositive = 2131362193;
        btnSellerInfo = 2131362197;
        btnStartPostingNow = 2131362201;
        btn_location_cta = 2131362220;
        btn_rc_upload = 2131362225;
        businessBannerButton = 2131362233;
        button = 2131362236;
        buttonVerify = 2131362240;
        button_retry = 2131362250;
        buyButton = 2131362254;
        callCodeButton = 2131362268;
        cameraFlash = 2131362271;
        cancel_button = 2131362281;
        capturePhotoButton = 2131362282;
        carMap = 2131362288;
        cardView = 2131362310;
        cartItemRecyclerView = 2131362327;
        category1 = 2131362329;
        category2 = 2131362330;
        category3 = 2131362331;
        category4 = 2131362332;
        categoryHolder = 2131362333;
        chipsContainer = 2131362401;
        cl_package_applicability = 2131362425;
        cl_parent = 2131362426;
        close = 2131362442;
        closeButton = 2131362443;
        closeLabel = 2131362444;
        close_button = 2131362445;
        collapsingToolbar = 2131362450;
        comment = 2131362463;
        consentCheckBox = 2131362473;
        consentView = 2131362474;
        container = 2131362477;
        continueTo = 2131362486;
        continueToBtn = 2131362487;
        croppedCameraView = 2131362513;
        crossIcon = 2131362516;
        crossLabel = 2131362517;
        ctaDivider = 2131362522;
        customChip = 2131362542;
        customChipCollapsed = 2131362543;
        custom_cta_location_view = 2131362548;
        custom_cta_technical_report_view = 2131362549;
        cvInspectionreportPager = 2131362552;
        dealClosureIcon = 2131362568;
        dealClosureItemContainer = 2131362569;
        dealClosureProbability = 2131362571;
        defaultOptionContainer = 2131362577;
        description = 2131362585;
        detailView = 2131362596;
        detailsList = 2131362598;
        discountBanner = 2131362633;
        discount_percent = 2131362635;
        discountedPrice = 2131362636;
        documentCameraView = 2131362643;
        documentSide = 2131362645;
        emptyCart = 2131362689;
        emptyCartImage = 2131362690;
        emptyView = 2131362691;
        empty_ads_action2 = 2131362693;
        errorImage = 2131362715;
        errorSubtitle = 2131362718;
        errorTitle = 2131362719;
        errorView = 2131362720;
        etFilterSearch = 2131362729;
        etMaxLabel = 2131362730;
        etMinLabel = 2131362731;
        etPlaceName = 2131362732;
        featureAdText = 2131362776;
        feature_ad_btn = 2131362777;
        feature_ad_image = 2131362778;
        feature_ad_statistics_container = 2131362779;
        feature_ad_title = 2131362780;
        filter_headers_filter = 2131362804;
        flFragmentContainer = 2131362819;
        fl_location_cta = 2131362824;
        folderRV = 2131362832;
        fragmentHolder = 2131362862;
        frameContent = 2131362864;
        frameTvMore = 2131362867;
        frictionDetail = 2131362869;
        groupLoading = 2131362908;
        guideline = 2131362920;
        headerText = 2131362936;
        ibLeftNav = 2131362980;
        ibRightNav = 2131362981;
        icon_filter_applied = 2131362992;
        illustrationIcon = 2131363003;
        imagePreviewView = 2131363012;
        imageView = 2131363014;
        inputGroup = 2131363067;
        inspectionCarIcon = 2131363069;
        // Written in decimal even though the declarations around itemAdTitle use hexadecimal:
        // 2131363107 equals 0x7f0a0523.
        itemAdTitle = 2131363107;
        item_ad_fav_button = 2131363109;
        item_details_ad_price = 2131363128;
        item_details_ad_subtitle = 2131363130;
        item_details_ad_title = 2131363131;
        ivAd = 2131363160;
        ivAdCover = 2131363161;
        ivAdThumb = 2131363163;
        ivBack = 2131363168;
        ivCover = 2131363178;
        ivCross = 2131363179;
        ivImage = 2131363187;
        ivInspectedCarIcon = 2131363189;
        ivInspectedTag = 2131363190;
        ivLocation = 2131363197;
        ivLocationFilter = 2131363198;
        ivProfileImage = 2131363214;
        ivSearch = 2131363227;
        ivVerifiedUser = 2131363241;
        ivVerifiedUserIcon = 2131363242;
        ivViewAllIcon = 2131363243;
        ivViewTechnicalReport = 2131363244;
        iv_child_status = 2131363262;
        iv_close = 2131363263;
        iv_expand_collapse = 2131363270;
        iv_icon = 2131363272;
        iv_icon_verified_car = 2131363273;
        iv_icon_verified_seller = 2131363274;
        iv_location_map = 2131363279;
        iv_nudge_close = 2131363283;
        iv_posting = 2131363285;
        iv_rc_upload = 2131363287;
        kycContainer = 2131363303;
        kycSubTitle = 2131363306;
        kycTitle = 2131363307;
        kycUserVerifiedIcon = 2131363308;
        kycVerificationText = 2131363309;
        kycVerifiedUser = 2131363310;
        kycVerifyIcon = 2131363311;
        kycVerifyNow = 2131363312;
        kycVerifySubtext = 2131363313;
        label = 2131363315;
        labelCompleteYourKYC = 2131363318;
        labelDescription = 2131363319;
        labelIdProofInfo = 2131363326;
        labelSkip = 2131363330;
        labelTAndCConsent = 2131363332;
        labelTAndCLink = 2131363333;
        labelTitle = 2131363335;
        lavBackgroundShimmer = 2131363345;
        lavInspectedTag = 2131363346;
        lavOutlineRectangle = 2131363347;
        list = 2131363369;
        llAdditionalInfo = 2131363378;
        llCategoriesContainer = 2131363383;
        llContainer = 2131363385;
        llGallery = 2131363389;
        llInspected = 2131363390;
        llInspectedTagHolder = 2131363391;
        llLoading = 2131363393;
        llPlaceNotFound = 2131363400;
        llRecentViewOverlay = 2131363401;
        llRemove = 2131363403;
        llResultsSearchBox = 2131363404;
        llSelectedFilterContainer = 2131363406;
        llTagsHolder = 2131363408;
        llTakePicture = 2131363410;
        llVerified = 2131363411;
        loading = 2131363425;
        locationHolder = 2131363433;
        locationPath = 2131363436;
        love_it_button = 2131363465;
        mainTitle = 2131363468;
        mapPin = 2131363476;
        mapSearchView = 2131363477;
        mapView = 2131363478;
        // The values jump from mapView at 2131363478 to 2131364017 because every field declared
        // between them has its own literal.
        resendCodeButton = 2131364017;
        retry_Container = 2131364028;
        rlCategoriesHeader = 2131364046;
        rlCollapsedFilterView = 2131364047;
        rlPagerContent = 2131364050;
        rvChips = 2131364074;
        rvFilterNames = 2131364075;
        rvLanguages = 2131364078;
        rvNestedComponent = 2131364080;
        rvPlacesSuggestions = 2131364083;
        rvSelectable = 2131364085;
        scrollRegion = 2131364126;
        scrollView = 2131364127;
        scrollviewHolder = 2131364134;
        searchView = 2131364137;
        search_map_input = 2131364149;
        search_map_location_icon = 2131364151;
        search_map_search_icon = 2131364152;
        seeExampleText = 2131364167;
        see_all = 2131364168;
        selectLocation = 2131364172;
        select_package = 2131364178;
        select_package_text = 2131364179;
        selectedFilterScrollView = 2131364183;
        selectedFilterView = 2131364184;
        selected_filter_divider = 2131364189;
        selfieCameraView = 2131364194;
        sellButton = 2131364195;
        sliderGroup = 2131364248;
        statusTextLayout = 2131364286;
        stepLabel3 = 2131364299;
        stepView = 2131364301;
        strikeThroughPrice = 2131364316;
        submit_button = 2131364329;
        subtitle = 2131364330;
        subtractPackage = 2131364331;
        switchLang = 2131364345;
        tFHDamageItemHolder = 2131364350;
        tabItemHolder = 2131364351;
        tagCloud = 2131364358;
        tagsCounter = 2131364369;
        tc_rc_upload_description = 2131364371;
        tc_rc_upload_title = 2131364372;
        text_package_applicability = 2131364403;
        tipIcon = 2131364426;
        title = 2131364430;
        tlHeader = 2131364446;
        toolbar = 2131364453;
        top_category_carousel = 2131364481;
        totalAmount = 2131364483;
        totalDiscount = 2131364484;
        totalOriginalPrice = 2131364485;
        // Sets the field declared just after the comment that describes the second half of the
        // class, to 2131364486, between totalOriginalPrice on the line above and totalText's
        // literal 2131364487.
        totalPrice = 2131364486;
        tryAgainBtn = 2131364501;
        tvAdDate = 2131364504;
        tvAdFeatureLabel = 2131364505;
        tvAdLocation = 2131364508;
        tvAdPostedDate = 2131364510;
        tvAdPrice = 2131364512;
        tvAdTitle = 2131364514;
        tvBullet = 2131364527;
        tvCategoryName = 2131364531;
        tvDate = 2131364545;
        tvDescription = 2131364548;
        tvFilterName = 2131364559;
        tvImageCount = 2131364565;
        tvImageDescription = 2131364566;
        tvImageTitle = 2131364567;
        tvKmInfo = 2131364576;
        tvLabel = 2131364579;
        tvLabelDieselParam = 2131364580;
        tvLabelKMDrivenParam = 2131364581;
        tvLabelOwnerParam = 2131364582;
        tvLearnMore = 2131364584;
        tvLoading = 2131364585;
        tvLocation = 2131364586;
        tvMessage = 2131364599;
        tvMore = 2131364601;
        tvMoreCollapsed = 2131364602;
        tvOwnerInfo = 2131364614;
        tvPostingDate = 2131364618;
        tvPrice = 2131364622;
        tvSeeProfileLabel = 2131364636;
        tvSliderMax = 2131364646;
        tvSliderMin = 2131364647;
        tvSphereSelection = 2131364648;
        tvSubMsg = 2131364649;
        tvSubTitle = 2131364650;
        tvTagImageDescription = 2131364651;
        tvTitle = 2131364653;
        tvUsername = 2131364659;
        tv_abundance = 2131364665;
        tv_description = 2131364712;
        tv_name = 2131364745;
        tv_select_location = 2131364765;
        tv_status = 2131364768;
        tv_subtitle = 2131364772;
        tv_subtitle_verified_car = 2131364773;
        tv_subtitle_verified_seller = 2131364774;
        tv_title = 2131364776;
        tv_title_verified_car = 2131364777;
        tv_title_verified_seller = 2131364778;
        tv_value = 2131364788;
        tv_verification_title = 2131364791;
        updateImage = 2131364817;
        upload_error = 2131364818;
        valueProposition = 2131364853;
        valueProposition1 = 2131364854;
        valueProposition2 = 2131364855;
        valueProposition3 = 2131364856;
        valueProposition4 = 2131364857;
        verifiedTagHolder = 2131364870;
        viewAdOverlay = 2131364879;
        viewAll = 2131364880;
        viewAllGroup = 2131364881;
        viewPager = 2131364892;
        view_chat_button = 2131364914;
        view_make_offer_button = 2131364924;
        view_phone_action_button = 2131364929;
        view_sms_button = 2131364937;
        // Last assignment, 2131364958, made after all others. When this statement finishes, class
        // initialization is complete and every blank final holds its value.
        wizardHeader = 2131364958;
    }
}
