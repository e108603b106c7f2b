package app.ui.ids;

// View resource ID constants used by the app's UI, from month navigation through replyAnimation.
public final class ViewIds
{
    /**
     * Each field here is a static final int set from a literal, which makes it a compile-time
     * constant. javac copies the number into every class that reads it, so a changed value reaches
     * other classes only when they are recompiled as well.
     */
    public static final int month_navigation_fragment_toggle = 2131363567;
    public static final int month_navigation_next = 2131363568;
    public static final int month_navigation_previous = 2131363569;
    public static final int month_title = 2131363570;
    /**
     * Names are ordered by plain character code, so uppercase letters sort before the underscore
     * and the underscore sorts before lowercase letters. That is why moreImageView (2131363571)
     * comes before more_container (2131363572). Any new name has to follow the same rule to keep
     * values in step with the list.
     */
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
    /**
     * never (2131363634) and never_display (2131363635) are adjacent because the shorter name is a
     * prefix of the longer and sorts first.
     */
    public static final int never = 2131363634;
    public static final int never_display = 2131363635;
    public static final int newOnOLXLabel = 2131363636;
    public static final int new_password = 2131363637;
    public static final int new_password_confirm = 2131363638;
    /**
     * nextButton, next_btn and next_button are three distinct values (2131363639, 2131363640,
     * 2131363641). A lookup with one of them never matches the number held by another.
     */
    public static final int nextButton = 2131363639;
    public static final int next_btn = 2131363640;
    public static final int next_button = 2131363641;
    public static final int next_item_view = 2131363642;
    public static final int no = 2131363643;
    /**
     * noScroll follows no because a shorter name that is a prefix of a longer one sorts first. It
     * precedes no_message_view because uppercase S sorts before the underscore.
     */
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
    /**
     * notOkStatus and notOkWidget sort before not_likely_textview because uppercase O sorts before
     * the underscore. Their values, 2131363655 and 2131363656, come ahead of 2131363657 for that
     * reason.
     */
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
    /**
     * packageName (2131363712) and package_name (2131363723) are separate constants. Every
     * camel-case name under the same prefix sorts before the underscore forms, so the two are
     * eleven apart.
     */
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
    /**
     * phoneNumber (2131363754) and phone_number (2131363760) are also distinct, six apart.
     */
    public static final int phone_number = 2131363760;
    public static final int photoCount = 2131363761;
    public static final int photo_count = 2131363762;
    public static final int pic_tips_image = 2131363763;
    public static final int pin = 2131363764;
    public static final int pinCodeField = 2131363765;
    /**
     * pin_1 through pin_4 hold consecutive values from 2131363766 to 2131363769, so pin_1 + 3
     * equals pin_4 at present. That arithmetic holds only while no name sorts between them. A
     * field named pin_10, for instance, would sort between pin_1 and pin_2 and push pin_2 to pin_4
     * up by one.
     */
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
    /**
     * places_autocomplete_progress and places_autocomplete_error_progress are distinct values,
     * 2131363787 and 2131363780. They are seven apart because the error-prefixed names sort
     * earlier in the list.
     */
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
    /**
     * preference_variant_a through preference_variant_d run from 2131363839 to 2131363842 in
     * letter order. A fifth letter added after d would take 2131363843 and shift previewLayout and
     * everything after it by one.
     */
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
    /**
     * priceField (2131363853) and price_field (2131363861) are distinct values eight apart, for
     * the same ordering reason as the other camel-case and underscore pairs.
     */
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
     * primaryButton, primary_btn and primary_button are likewise three distinct values, 2131363884
     * to 2131363886, and are not interchangeable.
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
    public static final int progress = 2131363906;
    /**
     * progressBar (2131363907), progressBar1 (2131363908) and progress_bar (2131363913) are
     * separate constants. The five names between progressBar1 and progress_bar in character order
     * account for the gap of five.
     */
    public static final int progressBar = 2131363907;
    /**
     * progressBar1 sorts directly after progressBar because a digit appended to an otherwise equal
     * name comes after the shorter name. It also comes before progressImageView because the digit
     * 1 (49) sorts before the uppercase I (73).
     */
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
    /**
     * The uppercase L in this name sorts before the lowercase a in questionCardView, which places
     * this field first of the two (2131363965 before 2131363966).
     */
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
    /**
     * The name rcvInventoryCard follows rc_preview because lowercase v (118) sorts after the
     * underscore (95). That ordering is why its value, 2131363992, comes after rc_preview's
     * 2131363991.
     */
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
     * recyclerView and recyclerview differ only in letter case and are two separate constants,
     * 2131364002 and 2131364003. Java names are case-sensitive, so using one in place of the other
     * compiles cleanly but yields the other number.
     */
    public static final int recyclerView = 2131364002;
    /**
     * Uppercase V (86) sorts before lowercase v (118), which places this field after recyclerView
     * and gives it the next value.
     */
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
    /**
     * This last value, 2131364013, is 446 above the first, which matches the 447 fields from
     * month_navigation_fragment_toggle down to here. Inserting or removing a name inside the run
     * while keeping the one-step sequence shifts every later value. Any number copied out before
     * that change would then belong to a different name.
     */
    public static final int replyAnimation = 2131364013;
}
