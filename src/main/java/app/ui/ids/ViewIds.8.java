package app.ui.ids;

// View id constants.
public final class ViewIds {
    /**
     * Fields declared without an initializer are blank finals. Java requires each one to be
     * assigned exactly once in the static block below, so a new declaration with no assignment, or
     * one assigned twice, does not compile. Their values are not compile-time constants, so they
     * cannot be used as switch case labels. Reading one from another class first runs this class's
     * static initializer.
     */
    public static final int BoostToTopAdText;
    public static final int abundanceBarView;
    public static final int abundanceCount;
    /**
     * action_button (2131361890) is a different value from actionButton (2131361856). They differ
     * only in case and underscore.
     */
    public static final int actionButton;
    public static final int actionCancel;
    public static final int actionClose;
    public static final int actionConfirm;
    public static final int actionContinue;
    public static final int actionDismiss;
    public static final int actionSkip;
    public static final int actionTryAgain;
    public static final int action_button;
    public static final int actionsContainer;
    public static final int adFavButton;
    public static final int adFavView;
    public static final int ad_consumption_info_text;
    public static final int ad_consumption_sub_text;
    public static final int addPackage;
    public static final int adsCount;
    public static final int anchorView;
    public static final int animatedImageView;
    public static final int animationView;
    public static final int appBar;
    /**
     * appBar (2131362033) and app_bar (2131362034) are separate constants with different values
     * despite the near-identical names. Picking the wrong one still compiles but refers to a
     * different id.
     */
    public static final int app_bar;
    public static final int attributeImage;
    public static final int attributeName;
    public static final int autosBanner;
    public static final int baseProgressBar;
    /**
     * basicInfoParam1View to basicInfoParam3View are 2131362113, 2131362114 and 2131362115. Each
     * is assigned on its own, so reordering the assignments does not change which value a name
     * gets.
     */
    public static final int basicInfoParam1View;
    public static final int basicInfoParam2View;
    public static final int basicInfoParam3View;
    public static final int bestPriceIcon;
    public static final int btnApply;
    public static final int btnClearAll;
    public static final int btnConfirmLang;
    public static final int btnConsentPrimary;
    public static final int btnConsentSecondary;
    public static final int btnInspectionInfo;
    public static final int btnNegative;
    public static final int btnNext;
    public static final int btnPositive;
    public static final int btnSellerInfo;
    public static final int btnStartPostingNow;
    public static final int btn_location_cta;
    public static final int btn_rc_upload;
    public static final int businessBannerButton;
    /**
     * button (2131362236) is its own value and is not shared with buttonVerify (2131362240) or
     * button_retry (2131362250).
     */
    public static final int button;
    public static final int buttonVerify;
    public static final int button_retry;
    public static final int buyButton;
    public static final int callCodeButton;
    public static final int cameraFlash;
    /**
     * cancel_button (2131362281) is distinct from actionCancel (2131361857) and btnNegative
     * (2131362188).
     */
    public static final int cancel_button;
    public static final int capturePhotoButton;
    public static final int carMap;
    public static final int cardView;
    public static final int cartItemRecyclerView;
    /**
     * category1 to category4 hold consecutive values, 2131362329 to 2131362332. Each is assigned
     * separately, so changing one does not move the others.
     */
    public static final int category1;
    public static final int category2;
    public static final int category3;
    public static final int category4;
    public static final int categoryHolder;
    public static final int chipsContainer;
    public static final int cl_package_applicability;
    public static final int cl_parent;
    public static final int close;
    public static final int closeButton;
    public static final int closeLabel;
    /**
     * close (2131362442), closeButton (2131362443) and close_button (2131362445) are three
     * distinct values. So is actionClose (2131361858). They cannot stand in for each other.
     */
    public static final int close_button;
    public static final int collapsingToolbar;
    public static final int comment;
    public static final int consentCheckBox;
    public static final int consentView;
    public static final int container;
    public static final int continueTo;
    public static final int continueToBtn;
    public static final int croppedCameraView;
    public static final int crossIcon;
    public static final int crossLabel;
    public static final int ctaDivider;
    public static final int customChip;
    public static final int customChipCollapsed;
    public static final int custom_cta_location_view;
    public static final int custom_cta_technical_report_view;
    public static final int cvInspectionreportPager;
    public static final int dealClosureIcon;
    public static final int dealClosureItemContainer;
    public static final int dealClosureProbability;
    public static final int defaultOptionContainer;
    public static final int description;
    public static final int detailView;
    public static final int detailsList;
    public static final int discountBanner;
    public static final int discount_percent;
    public static final int discountedPrice;
    public static final int documentCameraView;
    public static final int documentSide;
    public static final int emptyCart;
    public static final int emptyCartImage;
    public static final int emptyView;
    public static final int empty_ads_action2;
    public static final int errorImage;
    public static final int errorSubtitle;
    public static final int errorTitle;
    public static final int errorView;
    public static final int etFilterSearch;
    public static final int etMaxLabel;
    public static final int etMinLabel;
    public static final int etPlaceName;
    public static final int featureAdText;
    public static final int feature_ad_btn;
    public static final int feature_ad_image;
    public static final int feature_ad_statistics_container;
    public static final int feature_ad_title;
    public static final int filter_headers_filter;
    public static final int flFragmentContainer;
    public static final int fl_location_cta;
    public static final int folderRV;
    public static final int fragmentHolder;
    public static final int frameContent;
    public static final int frameTvMore;
    public static final int frictionDetail;
    public static final int groupLoading;
    public static final int guideline;
    public static final int headerText;
    public static final int ibLeftNav;
    public static final int ibRightNav;
    public static final int icon_filter_applied;
    public static final int illustrationIcon;
    public static final int imagePreviewView;
    /**
     * imageView (2131363014) is separate from animatedImageView (2131362029) and imagePreviewView
     * (2131363012).
     */
    public static final int imageView;
    public static final int inputGroup;
    public static final int inspectionCarIcon;
    public static final int itemAdTitle;
    public static final int item_ad_fav_button;
    public static final int item_details_ad_price;
    public static final int item_details_ad_subtitle;
    public static final int item_details_ad_title;
    public static final int ivAd;
    public static final int ivAdCover;
    public static final int ivAdThumb;
    public static final int ivBack;
    public static final int ivCover;
    public static final int ivCross;
    public static final int ivImage;
    public static final int ivInspectedCarIcon;
    public static final int ivInspectedTag;
    public static final int ivLocation;
    /**
     * ivLocationFilter (2131363198) directly follows ivLocation (2131363197) in value. The two are
     * still unrelated constants, not a base and offset.
     */
    public static final int ivLocationFilter;
    public static final int ivProfileImage;
    public static final int ivSearch;
    public static final int ivVerifiedUser;
    public static final int ivVerifiedUserIcon;
    public static final int iv_close;
    /**
     * Fields with a literal initializer are compile-time constants. Classes that read them get the
     * number copied into their own bytecode when they are compiled. If a value here changes, those
     * callers keep the old number until they are recompiled. Fields set in the static block are
     * read at run time and do not have this problem.
     */
    public static final int view_layer = 2131364923;
    /**
     * The static block sets this to 2131364924. That is one above view_layer (2131364923) and one
     * below view_more (2131364925), so it fills the gap in the consecutive run. No two fields here
     * share a value. Keep it that way when adding one, so each number maps back to a single name.
     */
    public static final int view_make_offer_button;
    public static final int view_more = 2131364925;
    public static final int view_more_tips = 2131364926;
    public static final int view_offset_helper = 2131364927;
    public static final int view_pager = 2131364928;
    /**
     * The static block sets this to 2131364929, between view_pager (2131364928) and
     * view_price_prediction_background (2131364930). view_sms_button (2131364937) and wizardHeader
     * (2131364958) fill their gaps the same way.
     */
    public static final int view_phone_action_button;
    public static final int view_price_prediction_background = 2131364930;
    public static final int view_profile_container = 2131364931;
    public static final int view_profile_social_description = 2131364932;
    public static final int view_profile_social_title = 2131364933;
    public static final int view_progressive_description_background = 2131364934;
    public static final int view_separator = 2131364935;
    public static final int view_seperator_bottom = 2131364936;
    public static final int view_sms_button;
    public static final int view_sub_price_prediction_background = 2131364938;
    public static final int views_likes_separator = 2131364939;
    /**
     * visible (2131364940), wrap (2131364961) and wrap_content (2131364962) are ordinary int
     * fields like the rest of this class. They carry only the numbers assigned here.
     */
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
    public static final int wizardHeader;
    /**
     * wizard_header (2131364959) is not the same constant as wizardHeader, which the static block
     * sets to 2131364958.
     */
    public static final int wizard_header = 2131364959;
    public static final int wizard_success = 2131364960;
    public static final int wrap = 2131364961;
    public static final int wrap_content = 2131364962;
    public static final int yes = 2131364963;
    public static final int yes_text = 2131364964;
    /**
     * zendeskWebView (2131364965) and webView (2131364948) are distinct values.
     */
    public static final int zendeskWebView = 2131364965;
    public static final int zero_corner_chip = 2131364966;
    public static final int zoom = 2131364967;
    public static final int zoomable = 2131364968;

    static {
        // Assignments follow declaration order, and the values rise with it, from 2131361797 here
        // to 2131364968 for zoomable. Every value is positive and below Integer.MAX_VALUE
        // (2147483647), so each fits an int without wrapping. The block holds only plain int
        // literals, so initializing the class cannot throw.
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
        multiCheckoutPropositionProgressBar = 2131363600;
        multiSelectPropositionRecyclerView = 2131363601;
        multiSelectRecyclerView = 2131363602;
        name = 2131363610;
        navigation_nav = 2131363628;
        nestedScrollView = 2131363632;
        nextButton = 2131363639;
        notOkStatus = 2131363655;
        notOkWidget = 2131363656;
        not_now_button = 2131363658;
        not_really_button = 2131363659;
        numberOfAds = 2131363675;
        numberOfItems = 2131363676;
        okStatus = 2131363678;
        okWidget = 2131363679;
        originalPrice = 2131363700;
        overlay = 2131363708;
        packageApplicability = 2131363709;
        packageCount = 2131363710;
        packageEditButton = 2131363711;
        packageName = 2131363712;
        packagePropositionRecyclerView = 2131363713;
        packageRadioButton = 2131363714;
        packageTitle = 2131363715;
        parentCardView = 2131363734;
        path = 2131363744;
        permission = 2131363751;
        pinCodeField = 2131363765;
        popularOptionContainer = 2131363793;
        posting_uploading = 2131363807;
        poweredBy = 2131363808;
        poweredByIcon = 2131363809;
        previewLayout = 2131363843;
        priceField = 2131363853;
        pricePredictionItem = 2131363855;
        pricePredictionItemLayout = 2131363856;
        proceedButtonLayout = 2131363889;
        profileView = 2131363892;
        promoImage = 2131363953;
        propositionButtonLayout = 2131363956;
        propositionPrimaryButton = 2131363957;
        propositionProgressBar = 2131363958;
        quickFilters = 2131363969;
        quickFiltersView = 2131363970;
        rangeSeekbar = 2131363980;
        rate_button = 2131363982;
        rcUploadBanner = 2131363989;
        recyclerView = 2131364002;
        // recyclerview (2131364003) differs from recyclerView (2131364002) only in the case of one
        // letter. Each holds its own value.
        recyclerview = 2131364003;
        recyclerviewFeatures = 2131364004;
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
        // Each name is assigned exactly once in this block. Adding a second assignment for the
        // same name stops the class from compiling.
        view_make_offer_button = 2131364924;
        view_phone_action_button = 2131364929;
        view_sms_button = 2131364937;
        wizardHeader = 2131364958;
    }
}
