package app.ui.ids;

// Resource-ID constants for text views, totals, transitions and other user-interface elements,
// from totalPrice through view_item. Fields declared without a value are assigned elsewhere in the class.
public final class ViewIds {
    /**
     * A blank static final must be assigned exactly once in a static initializer of this class, or
     * the class does not compile. Another class that reads it first triggers initialization of
     * ViewIds.
     */
    public static final int totalPrice;

    /**
     * From here on the values rise by exactly one per declared field. totalText is 2131364487,
     * touch_outside is 2131364488, and so on up to view_item at 2131364922. That covers 436 fields
     * over 436 values, with each unvalued field taking up one skipped number.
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
     * The initialized neighbours are 2131364500 and 2131364502, so no initialized field holds
     * 2131364501. If an assignment gave this field a number another field already has, the two
     * names would share one ID. tryAgainBtn and try_again_button (2131364502) are separate fields.
     */
    public static final int tryAgainBtn;

    public static final int try_again_button = 2131364502;

    public static final int try_again_message = 2131364503;

    /**
     * tvAdDate and tvAdFeatureLabel sit between 2131364503 and 2131364506. That is two unvalued
     * fields over a gap of two numbers.
     */
    public static final int tvAdDate;

    public static final int tvAdFeatureLabel;

    public static final int tvAdHeader = 2131364506;

    public static final int tvAdInfo = 2131364507;

    public static final int tvAdLocation;

    public static final int tvAdName = 2131364509;

    public static final int tvAdPostedDate;

    public static final int tvAdPreviewLabel = 2131364511;

    public static final int tvAdPrice;

    public static final int tvAdPriceRange = 2131364513;

    public static final int tvAdTitle;

    public static final int tvAdsDistance = 2131364515;

    public static final int tvAppealingTitle = 2131364516;

    /**
     * tvAppointmentDate (2131364517) and tv_appointment_date (2131364675) are different IDs. Names
     * that differ only in camelCase versus underscores are never interchangeable.
     */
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

    public static final int tvBullet;

    public static final int tvCalendarTitle = 2131364528;

    public static final int tvCancel = 2131364529;

    public static final int tvCarPicture = 2131364530;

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
     * tvDate, like tvDescription, tvTitle and tvPrice, is declared without a value. Code reading
     * it depends on the static initializer, not on an inlined literal.
     */
    public static final int tvDate;

    public static final int tvDateTime = 2131364546;

    public static final int tvDefaultText = 2131364547;

    /**
     * tvDescription and tv_description are both unvalued and remain separate fields.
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
     * tvFilterName is unvalued, while tvFitername (2131364562) is a separate, initialized field.
     * The two are not the same ID.
     */
    public static final int tvFilterName;

    public static final int tvFilterSort = 2131364560;

    public static final int tvFirstPoint = 2131364561;

    public static final int tvFitername = 2131364562;

    public static final int tvFraudstersLabel = 2131364563;

    public static final int tvGroupName = 2131364564;

    public static final int tvImageCount;

    public static final int tvImageDescription;

    public static final int tvImageTitle;

    public static final int tvInfo = 2131364568;

    public static final int tvInspectedTagTitle = 2131364569;

    /**
     * tvInspectionCenterDistance (2131364570) and tv_inspection_center_distance (2131364722) hold
     * different values. The same holds for the location pair below.
     */
    public static final int tvInspectionCenterDistance = 2131364570;

    public static final int tvInspectionCenterLocation = 2131364571;

    public static final int tvInventoryName = 2131364572;

    public static final int tvInventoryPrice = 2131364573;

    public static final int tvInventoryValue = 2131364574;

    public static final int tvItemDescription = 2131364575;

    public static final int tvKmInfo;

    public static final int tvKnowMoreDescription = 2131364577;

    public static final int tvKnowMoreTitle = 2131364578;

    public static final int tvLabel;

    public static final int tvLabelDieselParam;

    public static final int tvLabelKMDrivenParam;

    public static final int tvLabelOwnerParam;

    public static final int tvLangTranslate = 2131364583;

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

    public static final int tvMessage;

    public static final int tvMinLabel = 2131364600;

    public static final int tvMore;

    public static final int tvMoreCollapsed;

    /**
     * tvName (2131364603) is initialized, while tv_name is not. Treat them as separate IDs.
     */
    public static final int tvName = 2131364603;

    /**
     * tvNearestStore (2131364604) and tv_nearest_store (2131364746) are different IDs.
     */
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

    public static final int tvOwnerInfo;

    public static final int tvPageNumber = 2131364615;

    public static final int tvPagesInfo = 2131364616;

    public static final int tvPastSearchesHeader = 2131364617;

    public static final int tvPostingDate;

    public static final int tvPoweredByTitle = 2131364619;

    public static final int tvPredictOfferDescription = 2131364620;

    public static final int tvPredictOfferTitle = 2131364621;

    public static final int tvPrice;

    public static final int tvRcPicture = 2131364623;

    public static final int tvRecommendedOffersTitle = 2131364624;

    public static final int tvRejectedOfferIcon = 2131364625;

    public static final int tvRejectedPrice = 2131364626;

    public static final int tvRejectedTitle = 2131364627;

    /**
     * tvReplyMessage (2131364628) and tv_reply_message (2131364759) are different IDs.
     */
    public static final int tvReplyMessage = 2131364628;

    public static final int tvReplyUserTitle = 2131364629;

    public static final int tvResponseDescription = 2131364630;

    public static final int tvSafetyTip = 2131364631;

    public static final int tvSafetyTipSubtitle = 2131364632;

    public static final int tvSafetyTipTitle = 2131364633;

    public static final int tvSafetyTips = 2131364634;

    public static final int tvSecondPoint = 2131364635;

    public static final int tvSeeProfileLabel;

    public static final int tvSelectOptions = 2131364637;

    public static final int tvSelectedCity = 2131364638;

    public static final int tvSelectedFilterHeader = 2131364639;

    public static final int tvSellInstantTitle = 2131364640;

    public static final int tvSellerCounterPrice = 2131364641;

    public static final int tvSellerName = 2131364642;

    public static final int tvSellerOfferTitle = 2131364643;

    public static final int tvSend = 2131364644;

    /**
     * tvSerialNumber (2131364645) and tv_serial_number (2131364766) are different IDs.
     */
    public static final int tvSerialNumber = 2131364645;

    /**
     * The six fields tvSliderMax through tvTagImageDescription are all unvalued. They fill the six
     * numbers between tvSerialNumber (2131364645) and tvThirdPoint (2131364652).
     */
    public static final int tvSliderMax;

    public static final int tvSliderMin;

    public static final int tvSphereSelection;

    public static final int tvSubMsg;

    public static final int tvSubTitle;

    public static final int tvTagImageDescription;

    public static final int tvThirdPoint = 2131364652;

    /**
     * tvTitle is unvalued here, and tv_title is unvalued too. They are still two distinct fields.
     */
    public static final int tvTitle;

    public static final int tvTransactionIconDescription = 2131364654;

    public static final int tvTrueMarketPrice = 2131364655;

    public static final int tvUnlockOffer = 2131364656;

    public static final int tvUnreadTagBanner = 2131364657;

    public static final int tvUploading = 2131364658;

    public static final int tvUsername;

    /**
     * tvVenue (2131364660) and tv_venue (2131364789) are different IDs.
     */
    public static final int tvVenue = 2131364660;

    public static final int tvVenueTitle = 2131364661;

    public static final int tvVerifiedTagTitle = 2131364662;

    public static final int tvVerifiedTitle = 2131364663;

    /**
     * Declaration order follows character codes, not a case-blind alphabet. Uppercase sorts before
     * '_', which sorts before lowercase. So tv_Offer (2131364664) follows tvVerifiedTitle
     * (2131364663) and comes before tv_abundance.
     */
    public static final int tv_Offer = 2131364664;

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

    /**
     * Distinct from tvAppointmentDate. The same applies to tv_appointment_time versus
     * tvAppointmentTime and tv_appointment_title versus tvAppointmentTitle.
     */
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

    /**
     * tv_message (2131364739) is initialized and differs from tvMessage, which is unvalued.
     */
    public static final int tv_message = 2131364739;

    public static final int tv_message_description = 2131364740;

    public static final int tv_message_time = 2131364741;

    public static final int tv_message_title = 2131364742;

    public static final int tv_messasge = 2131364743;

    public static final int tv_more_response = 2131364744;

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

    public static final int tv_select_location;

    public static final int tv_serial_number = 2131364766;

    public static final int tv_sold_info = 2131364767;

    public static final int tv_status;

    public static final int tv_step = 2131364769;

    public static final int tv_step1 = 2131364770;

    public static final int tv_step1_description = 2131364771;

    /**
     * tv_subtitle and the two verified variants fill the three numbers between
     * tv_step1_description (2131364771) and tv_tag (2131364775).
     */
    public static final int tv_subtitle;

    public static final int tv_subtitle_verified_car;

    public static final int tv_subtitle_verified_seller;

    public static final int tv_tag = 2131364775;

    /**
     * tv_title and its two verified variants fill the three numbers between tv_tag (2131364775)
     * and tv_try_hiding (2131364779).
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

    public static final int tv_value;

    public static final int tv_venue = 2131364789;

    public static final int tv_venue_text = 2131364790;

    public static final int tv_verification_title;

    public static final int tv_view_alls = 2131364792;

    public static final int tv_view_title = 2131364793;

    /**
     * tvlastPrice (2131364794) comes after every tv_ name because 'l' has a higher code than '_'.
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
     * updateImage and upload_error are unvalued and fill 2131364817 and 2131364818.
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

    /**
     * user_name (2131364835), user_names (2131364836) and username (2131364837) are three separate
     * IDs despite the near-identical names.
     */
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
     * The five fields valueProposition through valueProposition4 are unvalued. They span the five
     * numbers between value (2131364852) and valuePropositionFragment (2131364858).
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
     * verifiedTagHolder is unvalued. Its neighbours are 2131364869 and 2131364871.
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
     * viewAdOverlay, viewAll and viewAllGroup are unvalued. They cover the three numbers between
     * view (2131364878) and viewAutoBackground (2131364882).
     */
    public static final int viewAdOverlay;

    public static final int viewAll;

    public static final int viewAllGroup;

    /**
     * viewAutoBackground (2131364882) and view_auto_background (2131364911) are different IDs.
     */
    public static final int viewAutoBackground = 2131364882;

    public static final int viewBottom = 2131364883;

    public static final int viewCartText = 2131364884;

    /**
     * viewDivider (2131364885) and view_divider (2131364918) are different IDs.
     */
    public static final int viewDivider = 2131364885;

    public static final int viewDividerMeeting = 2131364886;

    public static final int viewDot = 2131364887;

    public static final int viewDottedLine = 2131364888;

    public static final int viewLine = 2131364889;

    public static final int viewLoaderBg = 2131364890;

    public static final int viewNewCustomDialog = 2131364891;

    /**
     * viewPager is unvalued. Its neighbours are 2131364891 and 2131364893.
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
     * view_chat_button is unvalued. Its neighbours are 2131364913 and 2131364915.
     */
    public static final int view_chat_button;

    public static final int view_container = 2131364915;

    public static final int view_cover = 2131364916;

    public static final int view_cta_container = 2131364917;

    public static final int view_divider = 2131364918;

    public static final int view_divider_bottom = 2131364919;

    public static final int view_hide = 2131364920;

    public static final int view_indicators = 2131364921;

    /**
     * view_item, at 2131364922, has the highest value declared here.
     */
    public static final int view_item = 2131364922;
}
