package app.ui.ids;

/**
 * View resource identifiers.
 */
public final class ViewIds {
    /**
     * Every initialized field here is a compile-time constant, so javac copies its value into each
     * class that reads it. A changed value takes effect in those classes only after they are
     * recompiled as well. All values stay below 0x7fffffff and so are positive ints; italic,
     * 0x7f0a0520, is 2,131,363,104.
     */
    public static final int italic = 0x7f0a0520;
    /**
     * Explicit values rise by one in declaration order: item1 at 0x7f0a0521 sits between italic at
     * 0x7f0a0520 and item2 at 0x7f0a0522. Every explicit value here is distinct. Code that
     * compares ids with == or a switch cannot tell two equal ids apart, and a switch with two
     * equal constant labels does not compile.
     */
    public static final int item1 = 0x7f0a0521;
    public static final int item2 = 0x7f0a0522;
    public static final int itemAdTitle;
    /**
     * itemImages (0x7f0a0524) and item_images (0x7f0a0547) are separate ids despite the shared
     * words. A lookup by one never yields the view registered under the other.
     */
    public static final int itemImages = 0x7f0a0524;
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
    public static final int item_details_ad_price;
    public static final int item_details_ad_status_text = 0x7f0a0539;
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
    /**
     * This is a different id from itemImages: 0x7f0a0547 against 0x7f0a0524.
     */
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
    public static final int ivAd;
    public static final int ivAdCover;
    public static final int ivAdImage = 0x7f0a055a;
    public static final int ivAdThumb;
    public static final int ivAgreedIcon = 0x7f0a055c;
    /**
     * ivAppointmentDate (0x7f0a055d) and iv_appointment_date (0x7f0a05af) are two ids, not
     * aliases. The same holds for ivAppointmentTime and iv_appointment_time.
     */
    public static final int ivAppointmentDate = 0x7f0a055d;
    public static final int ivAppointmentTime = 0x7f0a055e;
    /**
     * ivArrow (0x7f0a055f) and iv_arrow (0x7f0a05b1) differ in value, so code must use the one
     * that matches the view it expects.
     */
    public static final int ivArrow = 0x7f0a055f;
    public static final int ivBack;
    public static final int ivBenefitIcon = 0x7f0a0561;
    public static final int ivBuyerImage = 0x7f0a0562;
    public static final int ivCancelDialog = 0x7f0a0563;
    public static final int ivCancelSafetyTip = 0x7f0a0564;
    /**
     * ivCarLogo (0x7f0a0565) and iv_car_logo (0x7f0a05bb) are distinct values. The same holds for
     * ivCarPicture, which has no snake_case counterpart here.
     */
    public static final int ivCarLogo = 0x7f0a0565;
    public static final int ivCarPicture = 0x7f0a0566;
    public static final int ivCategory = 0x7f0a0567;
    public static final int ivCelebration = 0x7f0a0568;
    public static final int ivCloseSetupMeeting = 0x7f0a0569;
    public static final int ivCover;
    public static final int ivCross;
    public static final int ivDetailsCarKey = 0x7f0a056c;
    public static final int ivDialogIcon = 0x7f0a056d;
    public static final int ivDialogImage = 0x7f0a056e;
    public static final int ivDown = 0x7f0a056f;
    public static final int ivFirstTickIcon = 0x7f0a0570;
    public static final int ivGoogleLogo = 0x7f0a0571;
    public static final int ivHeader = 0x7f0a0572;
    public static final int ivImage;
    public static final int ivIndicator = 0x7f0a0574;
    public static final int ivInspectedCarIcon;
    public static final int ivInspectedTag;
    public static final int ivItemClose = 0x7f0a0577;
    public static final int ivItemIcon = 0x7f0a0578;
    public static final int ivKnowMore = 0x7f0a0579;
    public static final int ivLangTranslationIcon = 0x7f0a057a;
    public static final int ivLineIndicator = 0x7f0a057b;
    public static final int ivLoading = 0x7f0a057c;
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
    public static final int ivVerifiedUser;
    public static final int ivVerifiedUserIcon;
    public static final int ivViewAllIcon;
    public static final int ivViewTechnicalReport;
    /**
     * Names are ordered by character code, so the camelCase "ivAd..." run comes before the
     * "iv_..." run: 'A' is 65 and '_' is 95. The values follow that order, continuing from
     * 0x7f0a05ad here.
     */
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
    public static final int iv_child_status;
    public static final int iv_close;
    public static final int iv_confirmation = 0x7f0a05c0;
    public static final int iv_confirmation_company = 0x7f0a05c1;
    /**
     * iv_cover (0x7f0a05c2) and iv_cross (0x7f0a05c3) are independent of the camelCase ivCover and
     * ivCross declared earlier.
     */
    public static final int iv_cover = 0x7f0a05c2;
    public static final int iv_cross = 0x7f0a05c3;
    public static final int iv_delete = 0x7f0a05c4;
    public static final int iv_dot = 0x7f0a05c5;
    public static final int iv_expand_collapse;
    public static final int iv_home_inspection_img = 0x7f0a05c7;
    public static final int iv_icon;
    public static final int iv_icon_verified_car;
    public static final int iv_icon_verified_seller;
    public static final int iv_inspection_back = 0x7f0a05cb;
    public static final int iv_item_icon = 0x7f0a05cc;
    public static final int iv_landing = 0x7f0a05cd;
    public static final int iv_location_icon = 0x7f0a05ce;
    public static final int iv_location_map;
    public static final int iv_more_response = 0x7f0a05d0;
    public static final int iv_not_available_icon = 0x7f0a05d1;
    public static final int iv_notch = 0x7f0a05d2;
    public static final int iv_nudge_close;
    public static final int iv_popup_menu = 0x7f0a05d4;
    public static final int iv_posting;
    public static final int iv_quote = 0x7f0a05d6;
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
    /**
     * ivbrand comes after iv_your_number because 'b' (98) sorts above '_' (95). Its value,
     * 0x7f0a05e2, is one above iv_your_number's 0x7f0a05e1.
     */
    public static final int ivbrand = 0x7f0a05e2;
    public static final int jumpToEnd = 0x7f0a05e3;
    public static final int jumpToStart = 0x7f0a05e4;
    public static final int key = 0x7f0a05e5;
    public static final int key_field = 0x7f0a05e6;
    public static final int kycContainer;
    public static final int kycCta = 0x7f0a05e8;
    public static final int kycDivider = 0x7f0a05e9;
    public static final int kycSubTitle;
    public static final int kycTitle;
    public static final int kycUserVerifiedIcon;
    public static final int kycVerificationText;
    public static final int kycVerifiedUser;
    public static final int kycVerifyIcon;
    public static final int kycVerifyNow;
    public static final int kycVerifySubtext;
    /**
     * kyc_badge_container sorts after every "kyc" camelCase name because '_' (95) is above all
     * lowercase-free uppercase letters yet below the lowercase ones used there. Its value is
     * 0x7f0a05f2.
     */
    public static final int kyc_badge_container = 0x7f0a05f2;
    public static final int label;
    public static final int labelAction = 0x7f0a05f4;
    public static final int labelComingSoon = 0x7f0a05f5;
    public static final int labelCompleteYourKYC;
    public static final int labelDescription;
    public static final int labelFirstBenefit = 0x7f0a05f8;
    public static final int labelGetVerified = 0x7f0a05f9;
    public static final int labelGovernmentId = 0x7f0a05fa;
    public static final int labelGratitude = 0x7f0a05fb;
    public static final int labelGroup = 0x7f0a05fc;
    public static final int labelHint = 0x7f0a05fd;
    public static final int labelIdProofInfo;
    public static final int labelOr = 0x7f0a05ff;
    public static final int labelSecondBenefit = 0x7f0a0600;
    public static final int labelSelfie = 0x7f0a0601;
    public static final int labelSkip;
    public static final int labelStepsInfo = 0x7f0a0603;
    public static final int labelTAndCConsent;
    public static final int labelTAndCLink;
    public static final int labelThirdBenefit = 0x7f0a0606;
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
    public static final int list;
    public static final int listMode = 0x7f0a062a;
    public static final int listTitle = 0x7f0a062b;
    public static final int list_item = 0x7f0a062c;
    public static final int list_view_fragment = 0x7f0a062d;
    public static final int list_view_linear_layout = 0x7f0a062e;
    public static final int list_view_no_message_view = 0x7f0a062f;
    public static final int list_view_recycler_view = 0x7f0a0630;
    public static final int listingSubheaderLayout = 0x7f0a0631;
    public static final int llAdditionalInfo;
    public static final int llAdsDistance = 0x7f0a0633;
    public static final int llBuckerHeaderTextWithDivider = 0x7f0a0634;
    public static final int llBucketHeader = 0x7f0a0635;
    public static final int llCalendarLayout = 0x7f0a0636;
    public static final int llCategoriesContainer;
    public static final int llConsentHolder = 0x7f0a0638;
    public static final int llContainer;
    public static final int llCountContainer = 0x7f0a063a;
    public static final int llCounterOffer = 0x7f0a063b;
    public static final int llDieselContainer = 0x7f0a063c;
    public static final int llGallery;
    public static final int llInspected;
    public static final int llInspectedTagHolder;
    public static final int llKMContainer = 0x7f0a0640;
    public static final int llLoading;
    public static final int llMain = 0x7f0a0642;
    public static final int llMakeOfferView = 0x7f0a0643;
    public static final int llNegotiationSeller = 0x7f0a0644;
    public static final int llNextButton = 0x7f0a0645;
    public static final int llOwnerContainer = 0x7f0a0646;
    public static final int llPlaceInfo = 0x7f0a0647;
    public static final int llPlaceNotFound;
    public static final int llRecentViewOverlay;
    public static final int llRejectedOfferPrice = 0x7f0a064a;
    public static final int llRemove;
    public static final int llResultsSearchBox;
    public static final int llSafetyTipsDesc = 0x7f0a064d;
    public static final int llSelectedFilterContainer;
    public static final int llSellerOfferPrice = 0x7f0a064f;
    public static final int llTagsHolder;
    public static final int llTagsHolderSupporter = 0x7f0a0651;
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
    public static final int loading;
    public static final int loadingProgress = 0x7f0a0662;
    public static final int loading_container = 0x7f0a0663;
    public static final int loading_phone_number = 0x7f0a0664;
    public static final int loading_progress_bar = 0x7f0a0665;
    public static final int loading_progress_legend = 0x7f0a0666;
    public static final int location = 0x7f0a0667;
    public static final int locationCheckView = 0x7f0a0668;
    public static final int locationHolder;
    public static final int locationIcon = 0x7f0a066a;
    public static final int locationListView = 0x7f0a066b;
    public static final int locationPath;
    public static final int location_arrow = 0x7f0a066d;
    public static final int location_container = 0x7f0a066e;
    public static final int location_header_container = 0x7f0a066f;
    /**
     * location_holder (0x7f0a0670) and location_path (0x7f0a0679) are separate from the camelCase
     * locationHolder and locationPath declared above them.
     */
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
    public static final int love_it_button;
    public static final int lv_deeplink_holder = 0x7f0a068a;
    public static final int mainContainer = 0x7f0a068b;
    public static final int mainTitle;
    public static final int main_content = 0x7f0a068d;
    public static final int main_layout = 0x7f0a068e;
    public static final int make_offer_button = 0x7f0a068f;
    public static final int make_offer_title = 0x7f0a0690;
    public static final int make_offer_value = 0x7f0a0691;
    public static final int map = 0x7f0a0692;
    public static final int mapLocationView = 0x7f0a0693;
    public static final int mapPin;
    public static final int mapSearchView;
    public static final int mapView;
    public static final int map_content = 0x7f0a0697;
    public static final int map_inactive = 0x7f0a0698;
    public static final int map_label = 0x7f0a0699;
    /**
     * map_pin (0x7f0a069a) and map_view (0x7f0a069b) are their own ids and do not match mapPin or
     * mapView.
     */
    public static final int map_pin = 0x7f0a069a;
    public static final int map_view = 0x7f0a069b;
    public static final int marketing = 0x7f0a069c;
    public static final int masked = 0x7f0a069d;
    public static final int masterContainer = 0x7f0a069e;
    /**
     * The material_* ids from 0x7f0a069f to 0x7f0a06b0 form one unbroken run: 0x6b0 - 0x69f = 17,
     * giving the 18 declarations up to material_timepicker_view.
     */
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
    /**
     * meeting_navigaiton (0x7f0a06bf) and meeting_navigation on the next line (0x7f0a06c0) are two
     * distinct ids. Code using one does not reach a view tagged with the other, so the exact
     * spelling in each reference matters.
     */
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
    /**
     * message (0x7f0a06d4), messageText (0x7f0a06d5) and message_text (0x7f0a06e4) are three
     * separate values. The same applies to messageTitle and message_title.
     */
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
     * This is the highest value shown, 0x7f0a06ee. It is 0x1ce, or 462, above italic's 0x7f0a0520.
     */
    public static final int month_navigation_bar = 0x7f0a06ee;
}
