package olx.com.delorean.domain.service;

import j.d.q0.a;

import l.m_2;

import olx.com.delorean.domain.entity.ABTestServiceStatus;

/**
 * Experiment and feature-flag decisions read across the app. Most flags are primitive booleans,
 * but a few return a boxed Boolean.
 */
public interface ABTestService {
    String geMakeOfferVariantPhoneNotVisible();

    String geMakeOfferVariantPhoneVisible();

    String getAutosSelfInspectionVariant();

    String getContactCardVariant();

    String getFilterVariant();

    String getGeoRelaxationVariant();

    String getMyAdsSellInstantNudgeVariant();

    String getO2ODesignChangeExperimentVariant();

    String getO2ORemovalValuePropExperimentId();

    String getO2ORemoveValuePropExperimentVariant();

    a<ABTestServiceStatus> getOnReadyObservable();

    String getPostingTitleExperimentVariant();

    String getPriceRecommendationExperimentVariant();

    String getRCDocumentsUploadVariant();

    String getSellInstantlyFeatureId();

    /**
     * The Default/Max/Min Gallery and Listing flags, plus the Mosaic flag, are separate booleans.
     * The interface itself does not stop more than one from being true.
     */
    boolean isDefaultGalleryViewEnable();

    boolean isDefaultListingViewEnable();

    boolean isDefaultMosaicViewEnable();

    boolean isMaxGalleryViewEnable();

    boolean isMaxListingViewEnable();

    boolean isMinGalleryViewEnable();

    boolean isMinListingViewEnable();

    boolean isMultiLanguageEnabled();

    boolean isNewListingEnabled();

    boolean isNucleusEnabled();

    boolean isPostingDisabled();

    boolean isResendCodeByCallEnabled();

    boolean isRestrictConversationAppliedKyc();

    boolean isSellInstantlyEnabled(String id);

    boolean isShowReviewEnabled();

    void runStartupExperiments();

    /**
     * Setter paired with getAutosSelfInspectionVariant, so callers can store a variant chosen
     * outside this service.
     */
    void setAutosSelfInspectionVariant(String variant);

    void setInitialized();

    /**
     * Setter paired with getRCDocumentsUploadVariant, so callers can store a variant chosen
     * outside this service.
     */
    void setRCDocumentsUploadVariant(String variant);

    boolean shoulLoadFiltersFromTanak();

    boolean shouldAddProperatiPlugin();

    /**
     * Boxed Boolean: using it directly in a condition unboxes it and throws NullPointerException
     * if an implementation returns null.
     */
    Boolean shouldDisableEmailRegister();

    m_2<Boolean, String> shouldDisableNegotiationExperimentWithoutMAF();

    m_2<Boolean, String> shouldEnableAutoReply();

    m_2<Boolean, String> shouldEnableAutomaticHideNonStickyCTA();

    boolean shouldEnableHomeInspection();

    /**
     * Boxed Boolean, so the same null-unboxing rule as shouldDisableEmailRegister applies.
     */
    Boolean shouldEnableInAppMessaging();

    m_2<Boolean, String> shouldEnableInPageNonStickyCTA();

    m_2<Boolean, String> shouldEnableInboxExperiment();

    /**
     * Boxed Boolean, so the same null-unboxing rule as shouldDisableEmailRegister applies.
     */
    Boolean shouldEnableKyc();

    m_2<Boolean, String> shouldEnableNegotiationExperiment();

    m_2<Boolean, String> shouldEnableNegotiationExperimentWithoutMAF();

    m_2<Boolean, String> shouldEnableOfferNudge();

    m_2<Boolean, String> shouldEnableOfferNudgeWithOfferCount();

    m_2<Boolean, String> shouldEnablePricingEngine();

    m_2<Boolean, String> shouldEnableSmartReply();

    boolean shouldHideUploadUserImageButton();

    boolean shouldLoadCategoryFromTanak();

    boolean shouldMarkAsSoldBeforeDeletingAd();

    boolean shouldMigrateToLegion();

    boolean shouldRemoveValuePropScreen();

    boolean shouldSendNoCoordinates();

    boolean shouldShowAbundanceData();

    boolean shouldShowAutoSuggest();

    boolean shouldShowAutosHomePageBanner();

    boolean shouldShowBanReasonInItemDetail();

    boolean shouldShowCMCBanner();

    boolean shouldShowCategorySelection();

    m_2<Boolean, String> shouldShowContactCTANudge();

    m_2<Boolean, String> shouldShowContactCTAWithNumber();

    boolean shouldShowContactCardExtension();

    boolean shouldShowDentMap();

    boolean shouldShowFilterLanding();

    boolean shouldShowHatsSurvey();

    m_2<Boolean, String> shouldShowICanSellItCTA();

    boolean shouldShowInspectionWidget();

    boolean shouldShowListerVerificationFeature();

    boolean shouldShowMyAdsSellInstantNudge();

    m_2<Boolean, String> shouldShowMyLastPriceCTA();

    boolean shouldShowNewADPGalleryView();

    boolean shouldShowNewFilterScreen();

    boolean shouldShowNewListing();

    boolean shouldShowNewO2ODesigns();

    m_2<Boolean, String> shouldShowOfferCTANudge();

    boolean shouldShowQuickFilterView();

    boolean shouldShowSmsButtonOnAdDetail();

    boolean shouldUseAskForReview();

    boolean shouldUseQueryUnderstandingService();

    boolean shouldUserChangeLocationOnEdit();
}
