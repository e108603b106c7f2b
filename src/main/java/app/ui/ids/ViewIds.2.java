package app.ui.ids;

/**
 * Android view resource ids.
 */
public final class ViewIds {
    /**
     * These values follow the Android resource id layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. For example, 2131362173 is 0x7F0A017D, which is package 0x7F, type
     * 0x0A and entry 0x017D (381). Package 0x7F keeps every value a positive int. Each initialised
     * field is a compile-time constant, so Java copies the number straight into calling classes
     * and can use it as a switch case label. If a value here changes, callers keep the old number
     * until they are recompiled.
     */
    public static final int btnAction = 2131362173;
    public static final int btnApply;
    public static final int btnAskQuestionsCTA = 2131362175;
    public static final int btnClearAll;
    public static final int btnConfirmBooking = 2131362177;
    public static final int btnConfirmLang;
    public static final int btnConsentAccept = 2131362179;
    public static final int btnConsentIgnore = 2131362180;
    public static final int btnConsentPrimary;
    public static final int btnConsentSecondary;
    public static final int btnFirstCTA = 2131362183;
    public static final int btnInspectionInfo;
    public static final int btnItemAction = 2131362185;
    public static final int btnMeetingsFirstCTA = 2131362186;
    public static final int btnMeetingsSecondCTA = 2131362187;
    public static final int btnNegative;
    public static final int btnNegativeCTA = 2131362189;
    public static final int btnNeutral = 2131362190;
    public static final int btnNext;
    public static final int btnOfferPrice = 2131362192;
    public static final int btnPositive;
    public static final int btnPositiveCTA = 2131362194;
    public static final int btnPurposeNewTime = 2131362195;
    public static final int btnSecondCTA = 2131362196;
    public static final int btnSellerInfo;
    public static final int btnSendOfferCTA = 2131362198;
    public static final int btnSendOfferV2 = 2131362199;
    public static final int btnSetupMeeting = 2131362200;
    public static final int btnStartPostingNow;
    /**
     * Ids are ordered by the character code of the name, not by how a person would sort them.
     * Upper-case camelCase names sort before underscore names, so the btnX run ends before
     * btn_actions. Where values are shown, each entry is one more than the previous: btn_actions =
     * 2131362202, btn_add = 2131362203. Adding a name shifts every later value by one, so any
     * number stored outside this class goes stale.
     */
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
    public static final int btn_location_cta;
    /**
     * btn_next (2131362221) and btnNext are separate ids. A view lookup finds only the view whose
     * layout declares that exact name, so the two are never interchangeable.
     */
    public static final int btn_next = 2131362221;
    public static final int btn_normal_call = 2131362222;
    public static final int btn_not_available = 2131362223;
    public static final int btn_nudge_cta = 2131362224;
    public static final int btn_rc_upload;
    public static final int btn_real_estate = 2131362226;
    public static final int btn_save_and_finish_later = 2131362227;
    public static final int btn_sell_later = 2131362228;
    public static final int btn_start_taking_photos = 2131362229;
    public static final int builderDescription = 2131362230;
    public static final int builderImage = 2131362231;
    public static final int builderName = 2131362232;
    public static final int businessBannerButton;
    public static final int businessButtonCTA = 2131362234;
    public static final int business_package_landing = 2131362235;
    public static final int button;
    public static final int buttonBackground = 2131362237;
    public static final int buttonClose = 2131362238;
    public static final int buttonPanel = 2131362239;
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
    public static final int button_retry;
    public static final int button_text = 2131362251;
    public static final int button_vertical_list_template = 2131362252;
    public static final int buttons = 2131362253;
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
    /**
     * calendar_layout (2131362265) and calendarLayout (2131362258) are distinct ids. The same
     * holds for the _header and _view_main pairs. The snake_case and camelCase spellings point at
     * different views.
     */
    public static final int calendar_layout = 2131362265;
    public static final int calendar_layout_header = 2131362266;
    public static final int calendar_view_main = 2131362267;
    public static final int callCodeButton;
    public static final int callView = 2131362269;
    /**
     * call_code_button (2131362270) is not the same id as callCodeButton. Use the spelling the
     * layout declares.
     */
    public static final int call_code_button = 2131362270;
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
    public static final int cancel_button;
    public static final int capturePhotoButton;
    public static final int capture_button = 2131362283;
    public static final int capture_screen_error = 2131362284;
    public static final int captured_image = 2131362285;
    public static final int carAttributeQuestionViewPager = 2131362286;
    public static final int carGroupWiseSummaryRecyclerView = 2131362287;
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
    public static final int cartItemRecyclerView;
    public static final int categories_container = 2131362328;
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
    /**
     * The order compares characters, not numbers. cell12 (2131362346) therefore sits between cell1
     * (2131362345) and cell2 (2131362347), and cell31 comes after cell3.
     */
    public static final int cell1 = 2131362345;
    public static final int cell12 = 2131362346;
    public static final int cell2 = 2131362347;
    public static final int cell23 = 2131362348;
    public static final int cell3 = 2131362349;
    public static final int cell31 = 2131362350;
    /**
     * cell_button1..3, cell_image1..3 and cell_title1..3 are each consecutive runs, such as
     * 2131362351..2131362353. Adding an offset to the first id reaches the others only while no
     * new name sorts inside the run.
     */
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
    /**
     * chip1..chip3 are 2131362394..2131362396. chip1 + 2 equals chip3 only as long as nothing is
     * ever inserted between them.
     */
    public static final int chip1 = 2131362394;
    public static final int chip2 = 2131362395;
    public static final int chip3 = 2131362396;
    public static final int chipCloud = 2131362397;
    public static final int chipContainer = 2131362398;
    public static final int chipGroup = 2131362399;
    /**
     * chip_group (2131362400) and chipGroup (2131362399) differ by one, but they are unrelated
     * views. Swapping them finds nothing, or finds the wrong view.
     */
    public static final int chip_group = 2131362400;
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
    public static final int close;
    public static final int closeButton;
    public static final int closeLabel;
    public static final int close_button;
    public static final int cmc_banner = 2131362446;
    public static final int code_button = 2131362447;
    public static final int collapseActionView = 2131362448;
    public static final int collapse_button = 2131362449;
    public static final int collapsingToolbar;
    /**
     * collapsing_toolbar (2131362451) is a separate id from collapsingToolbar. The layout decides
     * which one exists on a given screen.
     */
    public static final int collapsing_toolbar = 2131362451;
    public static final int color_flag = 2131362452;
    /**
     * These ids keep their com_facebook_ prefix as part of the name. Code and layouts refer to
     * them by the full name, so the prefix cannot be dropped when looking them up.
     */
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
    public static final int consentCheckBox;
    public static final int consentView;
    public static final int constraintLayoutParent = 2131362475;
    public static final int consumption_activate_btn = 2131362476;
    public static final int container;
    public static final int containerHeaderInfo = 2131362478;
    public static final int container_booking_widget = 2131362479;
    public static final int container_legend = 2131362480;
    public static final int container_login = 2131362481;
    public static final int content = 2131362482;
    public static final int contentPanel = 2131362483;
    public static final int content_relative_layout = 2131362484;
    public static final int context_icon = 2131362485;
    public static final int continueTo;
    public static final int continueToBtn;
    public static final int continue_button = 2131362488;
    public static final int conversation_layout = 2131362489;
    public static final int conversation_tag_cta_group = 2131362490;
    public static final int cookies_policy = 2131362491;
    public static final int coordinator = 2131362492;
    public static final int coordinatorLayout = 2131362493;
    /**
     * coordinator, coordinatorLayout and coordinator_layout are three separate, adjacent ids
     * (2131362492..2131362494). A lookup with the wrong one of the three does not find the view.
     */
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
    /**
     * cropedImage (2131362512) and croppedImage (2131362514) are two distinct ids. The spelling
     * alone decides which view a lookup returns.
     */
    public static final int cropedImage = 2131362512;
    public static final int croppedCameraView;
    public static final int croppedImage = 2131362514;
    public static final int crossButton = 2131362515;
    public static final int crossIcon;
    public static final int crossLabel;
    public static final int crossView = 2131362518;
    public static final int cross_button = 2131362519;
    public static final int cta = 2131362520;
    public static final int ctaContainer = 2131362521;
    public static final int ctaDivider;
    /**
     * cta_button_1..3 are 2131362523..2131362525. Arithmetic such as cta_button_1 + 1 lands on
     * cta_button_2 only while no new name sorts between them.
     */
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
    public static final int customChip;
    public static final int customChipCollapsed;
    public static final int customNativeUnifiedAd = 2131362544;
    public static final int customPanel = 2131362545;
    public static final int customToolbar = 2131362546;
    public static final int customToolbarView = 2131362547;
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
    public static final int dealClosureIcon;
    public static final int dealClosureItemContainer;
    public static final int dealClosureItemLayout = 2131362570;
    public static final int dealClosureProbability;
    public static final int dealer_layout = 2131362572;
    public static final int decelerate = 2131362573;
    public static final int decelerateAndComplete = 2131362574;
    public static final int decor_content_parent = 2131362575;
    public static final int defaultContainer = 2131362576;
    public static final int defaultOptionContainer;
    public static final int defaultPhoto = 2131362578;
    public static final int default_activity_button = 2131362579;
    public static final int delete_btn = 2131362580;
    public static final int delorean_map_error_text = 2131362581;
    public static final int delorean_map_title = 2131362582;
    public static final int deltaRelative = 2131362583;
    public static final int dependency_ordering = 2131362584;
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
    public static final int discountBanner;
    public static final int discountText = 2131362634;
    public static final int discount_percent;
    public static final int discountedPrice;
    public static final int display_always = 2131362637;
    /**
     * div_view = 2131362638, which is 0x7F0A034E. Its entry index 0x034E (846) is far below the
     * 16-bit entry limit of 65535.
     */
    public static final int div_view = 2131362638;
}
