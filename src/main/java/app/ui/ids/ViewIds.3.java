package app.ui.ids;

/**
 * Holds one int constant per name. Declarations run in ASCII order of the name, where capitals
 * sort before '_' and '_' before lower case (dotView4, then dot_progress_bar, then dotted_line).
 * Every initialized value is exactly one more than the nearest initialized value above it.
 */
public final class ViewIds {
    /**
     * This is the lowest value in the class. Values rise by one per declaration from here, for
     * example divider 2131362639, divider_bottom 2131362640, divider_top 2131362641.
     */
    public static final int divider = 2131362639;
    public static final int divider_bottom = 2131362640;
    public static final int divider_top = 2131362641;
    public static final int division_line = 2131362642;
    public static final int documentCameraView;
    /**
     * documentList (2131362644) and documents_list (2131362646) differ only in spelling, but they
     * are separate constants with separate values. A view found by one name will not match a
     * lookup by the other.
     */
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
    /**
     * edtContent comes after edit_text_single_line because 'i' sorts before 't' at the third
     * character. The ASCII ordering, not word meaning, decides where a name goes.
     */
    public static final int edtContent = 2131362685;
    public static final int email = 2131362686;
    public static final int email_field = 2131362687;
    public static final int email_field_view = 2131362688;
    public static final int emptyCart;
    public static final int emptyCartImage;
    public static final int emptyView;
    /**
     * The empty_* family uses snake_case, while emptyCart, emptyCartImage and emptyView above use
     * camelCase. Each spelling is its own constant, so pick the exact name when matching a view.
     */
    public static final int empty_ads_action = 2131362692;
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
    public static final int errorImage;
    public static final int errorMessage = 2131362716;
    public static final int errorNoStore = 2131362717;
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
    /**
     * error_view (2131362728) and errorView above are distinct constants. Comparing an id against
     * the wrong one of the pair always fails, even though the names read alike.
     */
    public static final int error_view = 2131362728;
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
    /**
     * The exo_ names run as one consecutive block, 2131362740 through 2131362760. That is 21
     * values for 21 names, with no gaps.
     */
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
    /**
     * filterContainer (2131362800) and filter_container (2131362803) are different ids. Code that
     * checks one will not react to a view tagged with the other.
     */
    public static final int filterContainer = 2131362800;
    public static final int filter_apply = 2131362801;
    public static final int filter_arrow = 2131362802;
    public static final int filter_container = 2131362803;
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
    public static final int flFragmentContainer;
    public static final int flMediaContainer = 2131362820;
    public static final int flPriceSuggestion = 2131362821;
    public static final int fl_chat_input_expiry = 2131362822;
    public static final int fl_container = 2131362823;
    public static final int fl_location_cta;
    public static final int fl_quick_filter = 2131362825;
    public static final int fl_unable_to_connect = 2131362826;
    public static final int flashlight_checkbox = 2131362827;
    public static final int flip = 2131362828;
    public static final int floating = 2131362829;
    public static final int floorPlanCardView = 2131362830;
    public static final int folderName = 2131362831;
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
    /**
     * fragmentContainer (2131362861) and fragment_container_view_tag (2131362863) are unrelated
     * values despite the shared prefix. Only exact-name matches share an id.
     */
    public static final int fragmentContainer = 2131362861;
    public static final int fragmentHolder;
    public static final int fragment_container_view_tag = 2131362863;
    public static final int frameContent;
    public static final int frameDynamicForm = 2131362865;
    public static final int frameTvLess = 2131362866;
    public static final int frameTvMore;
    public static final int frame_inspection_container = 2131362868;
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
    public static final int guideline;
    /**
     * The guideline1, guideline2, guideline4 and guideline7 suffixes are not positions or offsets.
     * Their values are consecutive, 2131362921 through 2131362924, in declaration order only.
     */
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
    public static final int illustrationIcon;
    public static final int illustrationImage = 2131363004;
    public static final int image = 2131363005;
    public static final int imageContainer = 2131363006;
    public static final int imageFloorPlan = 2131363007;
    public static final int imageLabel = 2131363008;
    public static final int imageLayout = 2131363009;
    /**
     * imagePager (2131363010) and image_pager (2131363028) are 18 apart. Both can be in use at
     * once without colliding.
     */
    public static final int imagePager = 2131363010;
    public static final int imagePagerOverlay = 2131363011;
    public static final int imagePreviewView;
    public static final int imageText = 2131363013;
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
    /**
     * image_view (2131363036) and imageView2 (2131363015) are separate ids, and neither is
     * interchangeable with imageView. Matching by id needs the exact constant.
     */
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
    public static final int inputGroup;
    public static final int inspectedTag = 2131363068;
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
    /**
     * This is the highest value in the class. It still fits in a signed int: 2147483647 minus
     * 2131363103 leaves 16120544. Adding a value one past it stays positive and in range.
     */
    public static final int invoices = 2131363103;
}
