/*
 * Declares a catalogue of experiment and feature queries. They come in three forms: variant names
 * as strings, plain boolean flags, and kotlin Pair results that join a Boolean to a String. The
 * interface also declares calls to run the startup experiments, to mark initialization, and to set
 * two of the variants. It holds no state itself, so every result comes from the implementing
 * class. Readiness is exposed as an RxJava BehaviorSubject of ABTestServiceStatus.
 */
package olx.com.delorean.domain.service;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;

import olx.com.delorean.domain.entity.ABTestServiceStatus;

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

    /**
     * A BehaviorSubject immediately hands its latest status to each new subscriber. Because a
     * subject is also an Observer, anyone holding this reference can push statuses into it as well
     * as read them.
     */
    BehaviorSubject<ABTestServiceStatus> getOnReadyObservable();

    String getPostingTitleExperimentVariant();

    String getPriceRecommendationExperimentVariant();

    String getRCDocumentsUploadVariant();

    String getSellInstantlyFeatureId();

    /**
     * The seven view flags from here on are independent booleans. Nothing in this interface stops
     * several of them from being true at the same time.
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

    /**
     * This is the one flag query that takes an argument, an id string. The others in this
     * interface take none.
     */
    boolean isSellInstantlyEnabled(String id);

    boolean isShowReviewEnabled();

    void runStartupExperiments();

    /**
     * This and setRCDocumentsUploadVariant are the only setters for variants. Each takes a string
     * of the same type that its getter returns: getAutosSelfInspectionVariant and
     * getRCDocumentsUploadVariant respectively.
     */
    void setAutosSelfInspectionVariant(String variant);

    void setInitialized();

    void setRCDocumentsUploadVariant(String variant);

    boolean shoulLoadFiltersFromTanak();

    boolean shouldAddProperatiPlugin();

    /**
     * Three methods here return a boxed Boolean rather than a boolean. Unboxing a null result into
     * a boolean throws NullPointerException, so compare with Boolean.TRUE.equals(...) whenever
     * null is possible.
     */
    Boolean shouldDisableEmailRegister();

    /**
     * kotlin.Pair results are read with getFirst() for the Boolean flag and getSecond() for the
     * String.
     */
    Pair<Boolean, String> shouldDisableNegotiationExperimentWithoutMAF();

    Pair<Boolean, String> shouldEnableAutoReply();

    Pair<Boolean, String> shouldEnableAutomaticHideNonStickyCTA();

    boolean shouldEnableHomeInspection();

    Boolean shouldEnableInAppMessaging();

    Pair<Boolean, String> shouldEnableInPageNonStickyCTA();

    Pair<Boolean, String> shouldEnableInboxExperiment();

    Boolean shouldEnableKyc();

    Pair<Boolean, String> shouldEnableNegotiationExperiment();

    Pair<Boolean, String> shouldEnableNegotiationExperimentWithoutMAF();

    Pair<Boolean, String> shouldEnableOfferNudge();

    Pair<Boolean, String> shouldEnableOfferNudgeWithOfferCount();

    Pair<Boolean, String> shouldEnablePricingEngine();

    Pair<Boolean, String> shouldEnableSmartReply();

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

    Pair<Boolean, String> shouldShowContactCTANudge();

    Pair<Boolean, String> shouldShowContactCTAWithNumber();

    boolean shouldShowContactCardExtension();

    boolean shouldShowDentMap();

    boolean shouldShowFilterLanding();

    boolean shouldShowHatsSurvey();

    Pair<Boolean, String> shouldShowICanSellItCTA();

    boolean shouldShowInspectionWidget();

    boolean shouldShowListerVerificationFeature();

    boolean shouldShowMyAdsSellInstantNudge();

    Pair<Boolean, String> shouldShowMyLastPriceCTA();

    boolean shouldShowNewADPGalleryView();

    boolean shouldShowNewFilterScreen();

    boolean shouldShowNewListing();

    boolean shouldShowNewO2ODesigns();

    Pair<Boolean, String> shouldShowOfferCTANudge();

    boolean shouldShowQuickFilterView();

    boolean shouldShowSmsButtonOnAdDetail();

    boolean shouldUseAskForReview();

    boolean shouldUseQueryUnderstandingService();

    boolean shouldUserChangeLocationOnEdit();
}
