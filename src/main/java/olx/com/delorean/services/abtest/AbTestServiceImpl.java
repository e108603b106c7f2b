/*
 * Answers feature-experiment questions for callers by reading named flags and variant strings from
 * experimentStore. Most answers either check a flag key or compare a variant letter such as "b". A
 * locationExperiment.isIndia() check forces some answers to true or switches which flag is read. A
 * few methods also write to the tracking repository, which Lazy creates on the first getValue()
 * and then reuses. The Pair-returning methods give true plus an experiment label when their
 * variant matches, and otherwise false with an empty label.
 */
package olx.com.delorean.services.abtest;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import kotlin.Pair;

import olx.com.delorean.domain.entity.ABTestServiceStatus;
import olx.com.delorean.domain.service.ABTestService;

public class AbTestServiceImpl implements ABTestService {
    private final AbTestService experimentStore;
    /**
     * Resolved through getValue() at each use, so the repository is only created once a
     * tracking-related method first runs.
     */
    private final Lazy<TrackingContextRepository> trackingRepositoryProvider;
    private final ILocationExperiment locationExperiment;

    public AbTestServiceImpl(AbTestService experimentStore, Lazy<TrackingContextRepository> trackingRepositoryProvider, ILocationExperiment locationExperiment) {
        this.experimentStore = experimentStore;
        this.trackingRepositoryProvider = trackingRepositoryProvider;
        this.locationExperiment = locationExperiment;
    }

    @Override
    public String getSellInstantlyFeatureId() {
        return this.trackingRepositoryProvider.getValue().getSellInstantlyExpId();
    }

    @Override
    public boolean isSellInstantlyEnabled(String sellInstantlyFlagId) {
        // The asked-about id is written to tracking before the flag lookup, so tracking holds it
        // whether the flag turns out set or not.
        trackingRepositoryProvider.getValue().setSellInstantlyExperimentID(sellInstantlyFlagId);
        return experimentStore.hasFlag(sellInstantlyFlagId);
    }

    @Override
    public boolean isMultiLanguageEnabled() {
        return experimentStore.isFlagEnabled("PAN-36788");
    }

    @Override
    public boolean shouldSendNoCoordinates() {
        boolean noCoordinates = experimentStore.isFlagEnabled("no_coordinates");
        // Every call records the outcome in tracking, so tracking reflects the most recent answer
        // returned here.
        trackingRepositoryProvider.getValue().setShouldSendNoCoordinates(noCoordinates);
        return noCoordinates;
    }

    @Override
    public boolean shouldShowSmsButtonOnAdDetail() {
        return experimentStore.isFlagEnabled("show_sms_button");
    }

    @Override
    public boolean shouldLoadCategoryFromTanak() {
        return experimentStore.isFlagEnabled("PAN-48529");
    }

    @Override
    public boolean shoulLoadFiltersFromTanak() {
        return experimentStore.isFlagEnabled("pan-35472");
    }

    @Override
    public boolean shouldShowQuickFilterView() {
        // Inside India this returns true without consulting "PAN-48219" at all.
        if (locationExperiment.isIndia()) {
            return true;
        }
        return experimentStore.isFlagEnabled("PAN-48219");
    }

    @Override
    public boolean shouldShowAutoSuggest() {
        return experimentStore.isFlagEnabled("pan-38000");
    }

    @Override
    public boolean shouldShowInspectionWidget() {
        // Because && binds tighter than ||, this is (promotion variant "b" and new filter screen)
        // or India; e.g. outside India with promotion "b" but tip variant "a",
        // shouldShowNewFilterScreen is false, so the result is false. Putting the literal first
        // means a null promotion variant gives false.
        return "b".equals(experimentStore.getPromotionVariant())
            && shouldShowNewFilterScreen() || locationExperiment.isIndia();
    }

    @Override
    public boolean shouldShowHatsSurvey() {
        return experimentStore.isFlagEnabled("pan-29190");
    }

    @Override
    public void runStartupExperiments() {
        experimentStore.loadAllExperiments();
    }

    @Override
    public void setInitialized() {
        experimentStore.markServiceInitialized();
    }

    @Override
    public boolean shouldMarkAsSoldBeforeDeletingAd() {
        return experimentStore.isFlagEnabled("pan-27935");
    }

    @Override
    public boolean shouldUserChangeLocationOnEdit() {
        return experimentStore.isFlagEnabled("edit_location");
    }

    @Override
    public String getMyAdsSellInstantNudgeVariant() {
        // The label is the experiment key, an underscore and the current variant, e.g. variant "b"
        // gives "PAN-47571_b"; a null variant would be concatenated as "null".
        return "PAN-47571" + "_" + experimentStore.getO2OMyAdsSellInstantVariant();
    }

    @Override
    public boolean shouldShowMyAdsSellInstantNudge() {
        // Only variant "b" shows the nudge; the store must return a non-null variant here, as
        // equals is called on it.
        return experimentStore.getO2OMyAdsSellInstantVariant().equals("b");
    }

    @Override
    public boolean isNewListingEnabled() {
        if (locationExperiment.isIndia()) {
            return true;
        } else {
            // Outside India the answer follows shouldShowNewFilterScreen, which there means tip
            // variant "b".
            return shouldShowNewFilterScreen();
        }
    }

    @Override
    public boolean shouldShowAbundanceData() {
        return experimentStore.getPageVariant().equals("b");
    }

    @Override
    public String getO2ODesignChangeExperimentVariant() {
        return experimentStore.getO2ODesignVariant();
    }

    @Override
    public boolean shouldShowNewO2ODesigns() {
        return experimentStore.getO2ODesignVariant().equals("b");
    }

    /**
     * The default gallery, mosaic and listing views share the pricing variant: "d" is gallery, "c"
     * is mosaic, "b" is listing, so at most one of the three is true for a given variant.
     */
    @Override
    public boolean isDefaultGalleryViewEnable() {
        return experimentStore.getPricingVariant().equals("d");
    }

    @Override
    public boolean isMinGalleryViewEnable() {
        // The min/max gallery and listing checks return a constant false and read no experiment.
        return false;
    }

    @Override
    public boolean isDefaultMosaicViewEnable() {
        return experimentStore.getPricingVariant().equals("c");
    }

    @Override
    public boolean isMaxGalleryViewEnable() {
        return false;
    }

    @Override
    public boolean isDefaultListingViewEnable() {
        return experimentStore.getPricingVariant().equals("b");
    }

    @Override
    public boolean isMinListingViewEnable() {
        return false;
    }

    @Override
    public boolean isMaxListingViewEnable() {
        return false;
    }

    @Override
    public boolean shouldAddProperatiPlugin() {
        return experimentStore.getCheckoutVariant().equals("b");
    }

    @Override
    public boolean shouldUseQueryUnderstandingService() {
        return experimentStore.isFlagEnabled("QUS");
    }

    @Override
    public boolean isResendCodeByCallEnabled() {
        return experimentStore.isFlagEnabled("resend_code_call_me");
    }

    @Override
    public boolean shouldHideUploadUserImageButton() {
        return experimentStore.isFlagEnabled("hide_profile_picture");
    }

    @Override
    public boolean shouldShowContactCardExtension() {
        return experimentStore.applyContactCardExtension();
    }

    @Override
    public String getContactCardVariant() {
        return experimentStore.resolveContactFlowVariant();
    }

    @Override
    public boolean shouldShowCategorySelection() {
        return experimentStore.isFlagEnabled("pan-35665");
    }

    @Override
    public boolean shouldMigrateToLegion() {
        return experimentStore.isFlagEnabled("legion_migrate_v2");
    }

    @Override
    public Boolean shouldDisableEmailRegister() {
        return experimentStore.isFlagEnabled("PAN-42665");
    }

    @Override
    public Boolean shouldEnableKyc() {
        return experimentStore.isFlagEnabled("PAN-42666");
    }

    @Override
    public Pair<Boolean, String> shouldShowContactCTANudge() {
        // This and shouldShowContactCTAWithNumber split the same review variant, "b" here and "c"
        // there, so they are never both true.
        if (experimentStore.getReviewVariant().equals("b")) {
            return new Pair<>(true,
                "PAN-43682_b");
        }
        return new Pair<>(false, "");
    }

    @Override
    public Boolean shouldEnableInAppMessaging() {
        // Any variant other than "a", including unexpected letters, enables in-app messaging.
        return !experimentStore.getListingCardVariant().equals("a");
    }

    @Override
    public Pair<Boolean, String> shouldShowContactCTAWithNumber() {
        if (experimentStore.getReviewVariant().equals("c")) {
            return new Pair<>(true,
                "PAN-43682_c");
        }
        return new Pair<>(false, "");
    }

    @Override
    public Pair<Boolean, String> shouldShowOfferCTANudge() {
        if (experimentStore.getGalleryVariant().equals("b")) {
            return new Pair<>(true,
                "PAN-43681_b");
        }
        return new Pair<>(false, "");
    }

    @Override
    public Pair<Boolean, String> shouldShowICanSellItCTA() {
        if (experimentStore.getGalleryVariant().equals("c")) {
            return new Pair<>(true, "PAN-43681_c");
        }
        return new Pair<>(false, "");
    }

    @Override
    public Pair<Boolean, String> shouldShowMyLastPriceCTA() {
        if (experimentStore.getGalleryVariant().equals("d")) {
            return new Pair<>(true, "PAN-43681_d");
        }
        return new Pair<>(false, "");
    }

    @Override
    public String geMakeOfferVariantPhoneVisible() {
        return experimentStore.getHeaderVariant();
    }

    @Override
    public String geMakeOfferVariantPhoneNotVisible() {
        return experimentStore.getListingVariant();
    }

    @Override
    public boolean shouldRemoveValuePropScreen() {
        return experimentStore.getO2ODesignChangeVariant().equals("b");
    }

    @Override
    public Pair<Boolean, String> shouldEnableAutoReply() {
        // Search variant "c" selects auto reply here, while "b" selects smart reply in
        // shouldEnableSmartReply, so the two are exclusive.
        if (experimentStore.getSearchVariant().equals("c"))
            return new Pair<>(true,
                "PAN-42275_c");
        else
            return new Pair<>(false, "");
    }

    @Override
    public Pair<Boolean, String> shouldEnableNegotiationExperiment() {
        // Banner variants "c", "d" and "b" pick the three negotiation methods below; each returns
        // its own "PAN-41213_" label.
        if (experimentStore.getBannerVariant().equals("c"))
            return new Pair<>(true,
                "PAN-41213_c");
        else
            return new Pair<>(false, "");
    }

    @Override
    public Pair<Boolean, String> shouldEnableNegotiationExperimentWithoutMAF() {
        if (experimentStore.getBannerVariant().equals("d"))
            return new Pair<>(true,
                "PAN-41213_d");
        else
            return new Pair<>(false, "");
    }

    @Override
    public Pair<Boolean, String> shouldDisableNegotiationExperimentWithoutMAF() {
        if (experimentStore.getBannerVariant().equals("b"))
            return new Pair<>(true,
                "PAN-41213_b");
        else
            return new Pair<>(false, "");
    }

    @Override
    public Pair<Boolean, String> shouldEnablePricingEngine() {
        if (experimentStore.getRecommendationVariant().equals("b"))
            return new Pair<>(true,
                "PAN-43407_b");
        else
            return new Pair<>(false, "");
    }

    @Override
    public Pair<Boolean, String> shouldEnableSmartReply() {
        if (experimentStore.getSearchVariant().equals("b"))
            return new Pair<>(true,
                "PAN-42275" + "_" + "b");
        else
            return new Pair<>(false, "");
    }

    @Override
    public Pair<Boolean, String> shouldEnableOfferNudge() {
        // Contact variant "c" enables the plain offer nudge and "b" the offer-count version.
        if (experimentStore.getContactVariant().equals("c")) {
            return new Pair<>(true, "PAN-43142_c");
        } else {
            return new Pair<>(false, "");
        }
    }

    @Override
    public Pair<Boolean, String> shouldEnableOfferNudgeWithOfferCount() {
        if (experimentStore.getContactVariant().equals("b")) {
            return new Pair<>(true, "PAN-43142_b");
        } else {
            return new Pair<>(false, "");
        }
    }

    @Override
    public Pair<Boolean, String> shouldEnableInPageNonStickyCTA() {
        // Non-sticky CTA variant "c" enables the in-page CTA here, and "b" enables the auto-hide
        // one further down.
        if (experimentStore.getNonStickyCtaVariant().equals("c")) {
            return new Pair<>(true,
                "PAN-45216_c");
        } else {
            return new Pair<>(false, "");
        }
    }

    @Override
    public Pair<Boolean, String> shouldEnableInboxExperiment() {
        if (experimentStore.getFavouriteVariant().equals("b"))
            return new Pair<>(true,
                "PAN-43414_b");
        else
            return new Pair<>(false, "");
    }

    @Override
    public Pair<Boolean, String> shouldEnableAutomaticHideNonStickyCTA() {
        if (experimentStore.getNonStickyCtaVariant().equals("b")) {
            return new Pair<>(true,
                "PAN-45216_b");
        } else {
            return new Pair<>(false, "");
        }
    }

    @Override
    public boolean shouldShowNewADPGalleryView() {
        // Unlike most checks here this ignores case, so "B" also enables the gallery view.
        return experimentStore.getInspectionVariant().equalsIgnoreCase("b");
    }

    @Override
    public boolean shouldShowListerVerificationFeature() {
        return experimentStore.isFlagEnabled("listers_verification");
    }

    @Override
    public boolean shouldShowBanReasonInItemDetail() {
        return experimentStore.isFlagEnabled("PAN-29605");
    }

    @Override
    public boolean shouldEnableHomeInspection() {
        // This variant comes from the tracking repository rather than the experiment store.
        return (trackingRepositoryProvider
            .getValue()
            .getHomeInspectionExperiment()
            .equals("b"));
    }

    @Override
    public boolean shouldUseAskForReview() {
        return experimentStore.isFlagEnabled("rate_us");
    }

    @Override
    public String getGeoRelaxationVariant() {
        return experimentStore.getContactFlowVariant();
    }

    @Override
    public String getFilterVariant() {
        return experimentStore.getFilterVariant();
    }

    @Override
    public boolean shouldShowNewListing() {
        return false;
    }

    @Override
    public boolean shouldShowDentMap() {
        return experimentStore.getAdCardVariant().equalsIgnoreCase("b");
    }

    @Override
    public String getO2ORemoveValuePropExperimentVariant() {
        return experimentStore.getO2ODesignChangeVariant();
    }

    @Override
    public String getO2ORemovalValuePropExperimentId() {
        return trackingRepositoryProvider.getValue().getO2ORemoveValuePropExperimentId();
    }

    @Override
    public BehaviorSubject<ABTestServiceStatus> getOnReadyObservable() {
        return experimentStore.getStatusSubject();
    }

    @Override
    public boolean shouldShowFilterLanding() {
        // Requiring !shouldShowNewFilterScreen() means filter landing and the new filter screen
        // are never both reported as shown.
        return experimentStore.getFilterVariant().equals("a") && !shouldShowNewFilterScreen();
    }

    @Override
    public boolean shouldShowNewFilterScreen() {
        // India is gated by the "pan-43831" flag, every other location by tip variant "b".
        if (locationExperiment.isIndia()) {
            return experimentStore.isFlagEnabled("pan-43831");
        } else {
            return experimentStore.getTipVariant().equals("b");
        }
    }

    @Override
    public boolean shouldShowCMCBanner() {
        return experimentStore.isFlagEnabled("pan-31769");
    }

    @Override
    public String getPostingTitleExperimentVariant() {
        return experimentStore.getSellerVariant();
    }

    @Override
    public boolean shouldShowAutosHomePageBanner() {
        return experimentStore.isFlagEnabled("PAN-45244");
    }

    @Override
    public String getPriceRecommendationExperimentVariant() {
        return experimentStore.getPriceRecommendationVariant();
    }

    @Override
    public String getAutosSelfInspectionVariant() {
        return experimentStore.getHomeVariant();
    }

    @Override
    public void setAutosSelfInspectionVariant(String variant) {
        // The chosen variant is handed to the store; the getter above reads it back from there.
        experimentStore.setHomeVariant(variant);
    }

    @Override
    public String getRCDocumentsUploadVariant() {
        return experimentStore.getPostingRcUploadVariant();
    }

    @Override
    public void setRCDocumentsUploadVariant(String variant) {
        // Same pattern as the self-inspection variant: the store holds the value for
        // getRCDocumentsUploadVariant.
        experimentStore.setPostingRcUploadVariant(variant);
    }

    @Override
    public boolean isNucleusEnabled() {
        return experimentStore.isFlagEnabled("PAN-48912");
    }

    @Override
    public boolean isRestrictConversationAppliedKyc() {
        // The variant is looked up by experiment key; the literal-first equals makes a missing
        // (null) variant count as not applied.
        return "b".equals(experimentStore.getExperimentVariant("PAN-46172"));
    }

    @Override
    public boolean isShowReviewEnabled() {
        return experimentStore.isFlagEnabled("pan-30475");
    }

    @Override
    public boolean isPostingDisabled() {
        return experimentStore.isFlagEnabled("disable_posting");
    }
}
