package olx.com.delorean.utils;

import android.text.TextUtils;
import com.solrarel.clm.clm_android_ninja_base.Ninja;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.users.kyc.entity.KycStep;

import j.d.q0.b;
import java.util.HashMap;
import java.util.Map;
import kotlin.Lazy;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.tracking.TrackingHelper;

// This file shows one section of the tracking service implementation. It holds the handlers that
// build and send screen, filter, inspection, KYC, monetization and posting events. The members
// below are declared in other sections and are used here:
//   private Map<String, Object> getErrorParams(String screen, String errorCode, String errorMessage)
//   private void sendEventWithVariant(String eventName, Map<String, Object> params)
//   private void sendViewWithVariant(String eventName, Map<String, Object> params)
//   private void trackImageSwipe(String flowStep, Map<String, Object> params)
//   private Map<String, Object> getParamsWithOrigin(String origin, String extra)
//   private void putAdIndexId(String adIndexId, Map<String, Object> params)
//   private void addLoginOrigin(Map<String, Object> params)
//   private void addPostingFlowType(Map<String, Object> params)
//   private void addPostingVerification(Map<String, Object> params)
//   private void addCategoryLevelsIfSet(Map<String, Object> params)
//   private void addReplyOrigin(Map<String, Object> params)
//   private void addResultSetId(Map<String, Object> params)
//   private double getLongitude(AdItem item, PackageLocationCategory category)
//   public void trackAutoPostingEvent(String eventName, Map<String, Object> params)
public class TrackingServiceImpl implements TrackingService {

    private final b<NinjaEvent> eventSubject = b.c();
    private final TrackingHelper trackingHelper;
    private Lazy<PostingDraftRepository> postingDraftRepository;
    private TrackingContextRepository trackingContextRepository;
    private Lazy<ResultsContextRepository> resultsContextRepository;

    private long resultSetTimestamp;
    private String categoryId;

    /**
     * Each constant carries the string that is sent in tracking params. For example, FILTER sends
     * "filter".
     */
    public enum TrackingValue {
        FILTER("filter");

        private final String value;

        TrackingValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    @Override
    public void trackCloseFilterPane(String iconPosition, Map<String, Object> selectedFilterParams, SearchExperienceFilters initialFilters) {
        // This writes the selected filters into the caller's initialFilters object before search
        // params are built from it, so the caller sees the change after this returns.
        initialFilters.setParams(selectedFilterParams);
        Map<String, Object>  params = trackingContextRepository.getSearchParams(initialFilters, false);
        // This is put after getSearchParams, so select_from here replaces any value the repository
        // supplied for that key.
        params.put("select_from", iconPosition);
        sendEventWithVariant("filter_pane_close", params);
    }

    @Override
    public void trackCloseFilterPanePopup(String iconPosition, String chosenOption) {
        Map<String, Object>  params = trackingContextRepository.getSearchParams();
        params.put("select_from", iconPosition);
        params.put("chosen_option", chosenOption);
        sendEventWithVariant("filter_pane_close_confirmation", params);
    }

    @Override
    public void trackError(String screen, String error, String message) {
        sendEventWithVariant("error_page_load", getErrorParams(screen, error, message));
    }

    @Override
    public void trackFeaturesViewAll(String itemId, String categoryPath, int adsCount) {

        final Map<String, Object> params = new HashMap<>();
        trackingHelper.addCategoryLevels(params, categoryPath);
        params.put("item_id", itemId);
        // The adsCount argument is reported under result_count.
        params.put("result_count", adsCount);
        sendViewWithVariant("feature_view_all", params);
    }

    @Override
    public void trackFilterPageSearchComplete(String iconPosition, String searchQuery) {
        final Map<String, Object>  params = trackingContextRepository.getSearchParams();
        params.put("select_from", iconPosition);
        params.put("search_user_query", searchQuery);
        trackingHelper.setGPSParams(params);
        sendEventWithVariant("search_complete", params);
    }

    @Override
    public void trackFilterPageSearchStart(String iconPosition) {
        final Map<String, Object>  params = trackingContextRepository.getSearchParams();
        params.put("select_from", iconPosition);
        addReplyOrigin(params);
        trackingHelper.setGPSParams(params);
        sendEventWithVariant("search_start", params);
    }

    @Override
    public void trackFilterScroll(String scrollDirection, String categoryId) {
        // The categoryId parameter hides the field of the same name, so the field plays no part
        // here.
        final Map<String, Object>  params = getCategoryParams(categoryId, scrollDirection);
        // This is put after getCategoryParams, so it replaces any select_from that call set.
        params.put("select_from", scrollDirection);
        sendEventWithVariant("filter_scroll", params);
    }

    @Override
    public void trackFilterTapRemove(String removeFrom, Map<String, Object> selectedFilterParams, SearchExperienceFilters initialFilters, String removeFilter, String filterList) {
        // As with closing the filter pane, the selected params replace those on the caller's
        // initialFilters object, and the search params are built from that changed object.
        initialFilters.setParams(selectedFilterParams);
        Map<String, Object>  params = trackingContextRepository.getSearchParams(initialFilters, false);
        params.put("select_from", removeFrom);
        params.put("chosen_option", removeFilter);
        params.put("filters_interaction", filterList);
        addReplyOrigin(params);
        sendEventWithVariant("listing_tap_remove_filters", params);
    }

    @Override
    public void trackFilterTypeSelect(String filterName, Map<String, Object> selectedFilterParams, SearchExperienceFilters initialFilters, String filterList) {
        // The caller's initialFilters object is overwritten with the selected params first, so the
        // search params built next reflect the selection.
        initialFilters.setParams(selectedFilterParams);
        Map<String, Object>  params = trackingContextRepository.getSearchParams(initialFilters, false);
        // Here filters_interaction comes from the repository, not from filterList; filterList goes
        // into chosen_option instead.
        params.put("filters_interaction", trackingContextRepository.getFiltersV2Interactions());
        params.put("select_from", filterName);
        params.put("chosen_option", filterList);
        addReplyOrigin(params);
        sendEventWithVariant("filter_type_select", params);
    }

    @Override
    public void trackFraudWarningDialogAction(String action, String moduleName, String iconPosition) {
        // Base params come from the current user. The dialog action is sent as flow_step and the
        // icon position as origin.
        final Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("flow_step", action);
        params.put("chosen_option", moduleName);
        params.put("origin", iconPosition);
        sendEventWithVariant("tns_action", params);
    }

    @Override
    public void trackFraudWarningDialogShown(String action, String moduleName) {
        final Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("flow_step", action);
        params.put("origin", moduleName);
        sendEventWithVariant("tns_show", params);
    }

    @Override
    public void trackGalleryIntermediaryBack(String flowSteps, String chosenOption, String selectFrom) {
        final Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("chosen_option", chosenOption);
        params.put("flow_step", flowSteps);
        params.put("select_from", selectFrom);
        // This goes straight to Ninja instead of through sendEventWithVariant, so nothing that
        // helper adds is applied to this event.
        Ninja.trackEvent("gallery_intermediary_back", params);
    }

    @Override
    public void trackGalleryViewEvent(String screen, String event, Map<String, Object> params) {
        // Only "posting_photos" is handled, and any other screen sends nothing. A null screen
        // throws NullPointerException, because a Java switch on a String needs a value.
        switch (screen) {
            case "posting_photos":
                trackImageSwipe(event, params);
                break;
        }
    }

    @Override
    public void trackInspectionArea(String itemId, String categoryPath, String chosenOption, String flowStep) {
        final Map<String, Object> params = new HashMap<>();
        trackingHelper.addCategoryLevels(params, categoryPath);
        params.put("item_id", itemId);
        params.put("chosen_option", chosenOption);
        params.put("flow_step", flowStep);
        sendViewWithVariant("inspection_area", params);
    }

    @Override
    public void trackInspectionImageScroll(String itemId, String selectFrom, int clickCount, String categoryPath, String chosenOption) {
        final Map<String, Object> params = new HashMap<>();
        trackingHelper.addCategoryLevels(params, categoryPath);
        params.put("item_id", itemId);
        params.put("select_from", selectFrom);
        // The number of image taps is reported as page_number. flow_type and flow_step are fixed
        // for this full image view event.
        params.put("page_number", clickCount);
        params.put("flow_type", "full_image_view");
        params.put("flow_step", "ADP");
        params.put("chosen_option", chosenOption);
        sendViewWithVariant("item_tap_image_pagination", params);
    }

    @Override
    public void trackInspectionSubArea(String itemId, String categoryPath, String chosenOption, String selectFrom,
                                       String flowType, String moduleList) {
        final Map<String, Object> params = new HashMap<>();
        trackingHelper.addCategoryLevels(params, categoryPath);
        params.put("item_id", itemId);
        params.put("chosen_option", chosenOption);
        params.put("select_from", selectFrom);
        params.put("flow_type", flowType);
        params.put("flow_step", moduleList);
        sendViewWithVariant("inspection_subarea", params);
    }

    @Override
    public void trackItemDetailConsent(String eventName, String itemId, String categoryPath, String origin, String detailModuleImpression) {
        final Map<String, Object> params = new HashMap<>();
        trackingHelper.addCategoryLevels(params, categoryPath);
        params.put("item_id", itemId);
        // select_from is fixed, so the eventName argument is the only thing that tells these
        // consent events apart.
        params.put("select_from", "inspection_details_to_ad_preview");
        params.put("origin", origin);
        params.put("flow_type", detailModuleImpression);
        sendViewWithVariant(eventName, params);
    }

    @Override
    public void trackKycComplete(String origin, String needToProceed, AdItem adItem, String flowStep, int loadAdsCount) {
        Map<String, Object> params;
        // city_id is added only when an ad is present. Without an ad, the params start from the
        // user params and have no ad or city fields.
        if (adItem != null) {
            params = trackingHelper.getParamsForAd(adItem);
            params.put("city_id", adItem.getFirstLocation().getCityId());
        } else {
            params = trackingHelper.getParamsWithUser();
        }
        params.put("flow_type", flowStep);
        params.put("origin", origin);
        params.put("KYC_status", needToProceed);
        // result_count is sent only when loadAdsCount is above zero, so zero and negative counts
        // leave the key out.
        if (loadAdsCount > 0) {
            params.put("result_count", loadAdsCount);
        }
        sendEventWithVariant("kyc_complete", params);
    }

    @Override
    public void trackKycOnboarding(String eventName, String kycOrigin, AdItem adItem) {
        Map<String, Object> params;
        if (adItem != null) {
            params = trackingHelper.getParamsForKyc(adItem);
        } else {
            params = trackingHelper.getParamsWithUser();
        }
        params.put("flow_type", "kyc_verify");
        params.put("origin", kycOrigin);
        params.put("select_from", "kyc_animation");
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void trackKycPopup(String eventName, String needToProceed, AdItem adItem, String flowStep, int loadAdsCount) {
        Map<String, Object> params;
        if (adItem != null) {
            params = trackingHelper.getParamsForKyc(adItem);
        } else {
            params = trackingHelper.getParamsWithUser();
        }
        params.put("flow_type", flowStep);
        params.put("origin", needToProceed);
        params.put("select_from", "kyc_info");
        if (loadAdsCount > 0) {
            params.put("result_count", loadAdsCount);
        }
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void trackKycStepBack(String needToProceed, KycStep kycStep, AdItem adItem, String flowStep, int loadAdsCount) {
        Map<String, Object> params;
        if (adItem != null) {
            params = trackingHelper.getParamsForAd(adItem);
            params.put("city_id", adItem.getFirstLocation().getCityId());
        } else {
            params = trackingHelper.getParamsWithUser();
        }
        // A kycStep other than SELFIE, ID_FRONT or ID_BACK gives an empty select_from, which is
        // still sent. A null kycStep throws on name().
        String step = TextUtils.equals(kycStep.name(), KycStep.SELFIE.name()) ? "kyc_selfie_end"
                : TextUtils.equals(kycStep.name(), KycStep.ID_FRONT.name()) ? "kyc_id_front_end"
                : TextUtils.equals(kycStep.name(), KycStep.ID_BACK.name()) ? "kyc_id_back_end" : "";
        params.put("flow_type", flowStep);
        params.put("origin", needToProceed);
        params.put("select_from", step);
        if (loadAdsCount > 0) {
            params.put("result_count", loadAdsCount);
        }
        sendEventWithVariant("kyc_tap_back", params);
    }

    @Override
    public void trackKycStepCapture(String needToProceed, KycStep kycStep, AdItem adItem, String flowStep, int loadAdsCount) {
        Map<String, Object> params;
        if (adItem != null) {
            params = trackingHelper.getParamsForAd(adItem);
            params.put("city_id", adItem.getFirstLocation().getCityId());
        } else {
            params = trackingHelper.getParamsWithUser();
        }
        // The capture and show handlers map steps to the "_start" names, while back, continue and
        // retake map them to the "_end" names.
        String step = TextUtils.equals(kycStep.name(), KycStep.SELFIE.name()) ? "kyc_selfie_start"
                : TextUtils.equals(kycStep.name(), KycStep.ID_FRONT.name()) ? "kyc_id_front_start"
                : TextUtils.equals(kycStep.name(), KycStep.ID_BACK.name()) ? "kyc_id_back_start" : "";
        params.put("flow_type", flowStep);
        params.put("origin", needToProceed);
        params.put("select_from", step);
        if (loadAdsCount > 0) {
            params.put("result_count", loadAdsCount);
        }
        sendEventWithVariant("kyc_tap_capture", params);
    }

    @Override
    public void trackKycStepContinue(String needToProceed, KycStep kycStep, AdItem adItem, String flowStep, int loadAdsCount) {
        Map<String, Object> params;
        if (adItem != null) {
            params = trackingHelper.getParamsForAd(adItem);
            params.put("city_id", adItem.getFirstLocation().getCityId());
        } else {
            params = trackingHelper.getParamsWithUser();
        }
        String step = TextUtils.equals(kycStep.name(), KycStep.SELFIE.name()) ? "kyc_selfie_end"
                : TextUtils.equals(kycStep.name(), KycStep.ID_FRONT.name()) ? "kyc_id_front_end"
                : TextUtils.equals(kycStep.name(), KycStep.ID_BACK.name()) ? "kyc_id_back_end" : "";
        params.put("flow_type", flowStep);
        params.put("origin", needToProceed);
        params.put("select_from", step);
        if (loadAdsCount > 0) {
            params.put("result_count", loadAdsCount);
        }
        sendEventWithVariant("kyc_tap_continue", params);
    }

    @Override
    public void trackKycStepRetake(String needToProceed, KycStep kycStep, AdItem adItem, String flowStep, int loadAdsCount) {
        Map<String, Object> params;
        if (adItem != null) {
            params = trackingHelper.getParamsForAd(adItem);
            params.put("city_id", adItem.getFirstLocation().getCityId());
        } else {
            params = trackingHelper.getParamsWithUser();
        }
        String step = TextUtils.equals(kycStep.name(), KycStep.SELFIE.name()) ? "kyc_selfie_end"
                : TextUtils.equals(kycStep.name(), KycStep.ID_FRONT.name()) ? "kyc_id_front_end"
                : TextUtils.equals(kycStep.name(), KycStep.ID_BACK.name()) ? "kyc_id_back_end" : "";
        params.put("flow_type", flowStep);
        params.put("origin", needToProceed);
        params.put("select_from", step);
        if (loadAdsCount > 0) {
            params.put("result_count", loadAdsCount);
        }
        sendEventWithVariant("kyc_tap_capture", params);
    }

    @Override
    public void trackKycStepShow(String needToProceed, KycStep kycStep, AdItem adItem, String flowStep, int loadAdsCount) {
        Map<String, Object> params;
        if (adItem != null) {
            params = trackingHelper.getParamsForAd(adItem);
            params.put("city_id", adItem.getFirstLocation().getCityId());
        } else {
            params = trackingHelper.getParamsWithUser();
        }
        String step = TextUtils.equals(kycStep.name(), KycStep.SELFIE.name()) ? "kyc_selfie_start"
                : TextUtils.equals(kycStep.name(), KycStep.ID_FRONT.name()) ? "kyc_id_front_start"
                : TextUtils.equals(kycStep.name(), KycStep.ID_BACK.name()) ? "kyc_id_back_start" : "";
        params.put("flow_type", flowStep);
        params.put("origin", needToProceed);
        params.put("select_from", step);
        if (loadAdsCount > 0) {
            params.put("result_count", loadAdsCount);
        }
        sendEventWithVariant("kyc_show", params);
    }

    @Override
    public void trackKycVerify(String chosenOption, String needToProceed, AdItem adItem, String flowStep) {
        Map<String, Object> params;
        if (adItem != null) {
            params = trackingHelper.getParamsForKyc(adItem);
        } else {
            params = trackingHelper.getParamsWithUser();
        }
        params.put("flow_type", "kyc_verify");
        params.put("origin", needToProceed);
        params.put("select_from", "kyc_adpv");
        // KYC_status is left out when flowStep is null. Note that chosenOption, not a fixed name,
        // is used as the event name.
        if (flowStep != null) {
            params.put("KYC_status", flowStep);
        }
        sendEventWithVariant(chosenOption, params);
    }

    @Override
    public void trackLanguageUpdated(String chosenOption, String flowStep) {
        final Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", chosenOption);
        params.put("chosen_option", flowStep);
        sendEventWithVariant("language_updated", params);
    }

    @Override
    public void trackMonetBillingSelection(String chosenOption, String selectFrom, String flowStep, String addonsProduct, AdItem adItem, PackageLocationCategory location) {
        // The billing event sends coordinates taken from adItem and the given location, plus the
        // monetization params built from the arguments.
        trackWithLocation(getLatitude(adItem, location), getLongitude(adItem, location),
                "myaccount_monetization_billing_info_tap",
                getMonetizationParams(chosenOption,
                        null,
                        selectFrom,
                        flowStep,
                        addonsProduct,
                        adItem,
                        null,
                        location)
        );
    }

    @Override
    public void trackMonetBusinessStart(String source, String businessNumber, String adType, String chosenOption, AdItem adItem,
                                        PackageLocationCategory location, Integer packageStatus) {
        Map<String, Object> params = getMonetizationParams(source, businessNumber, null, adType, chosenOption, adItem, null, location);
        // packageStatus is reported under result_count. A null leaves the key out.
        if (packageStatus != null) {
            params.put("result_count", packageStatus);
        }
        trackWithLocation(getLatitude(adItem, location), getLongitude(adItem, location),
                "monet_business_start", params);
    }

    @Override
    public void trackMonetLandingPage(String selectFrom) {
        // The cast decides which overload of getParamsWithOrigin gets the null second argument.
        sendEventWithVariant("monet_landing_page", getParamsWithOrigin(selectFrom, (String) null));
    }

    @Override
    public void trackMonetPostingSuccess(String selectFrom, String flowStep, String productId, String postType, AdItem adItem) {
        Map<String, Object> params = getMonetizationParams(selectFrom, null, flowStep, productId, postType, adItem, null, null);
        addPostingVerification(params);
        // The index id is put directly, not through putAdIndexId, so whatever that helper does
        // with the value does not happen here.
        String adIndexId = trackingContextRepository.getCopyOfAdIndexId();
        params.put("ad_index_id", adIndexId);
        // The GPS params are added after all event fields are set.
        trackingHelper.setGPSParams(params);
        // The cast picks the PackageLocationCategory overload of getLatitude for the null
        // argument. With no category, the coordinates come from adItem alone.
        trackWithLocation(getLatitude(adItem, (PackageLocationCategory) null), getLongitude(adItem, null), "posting_effective_post", params);
    }

    @Override
    public void trackMonetSeeExample(String monetizationType, String productId, String postType, String location, AdItem adItem, PackageLocationCategory category) {
        trackWithLocation(getLatitude(adItem, category), getLongitude(adItem, category),
                "monet_example",
                getMonetizationParams(monetizationType,
                        productId,
                        null,
                        postType,
                        location,
                        adItem,
                        null,
                        category)
        );
    }

    @Override
    public void trackMonetSelection(String eventUuid, String flowStep, String packageName, String fromContext, String location, AdItem adItem, PackageLocationCategory category) {
        trackWithLocation(getLatitude(adItem, category), getLongitude(adItem, category),
                "monet_selection",
                getMonetizationParams(eventUuid,
                        flowStep,
                        packageName,
                        fromContext,
                        location,
                        adItem,
                        null,
                        category)
        );
    }

    @Override
    public void trackMonetStart(String source, String businessNumber, String adType, String chosenOption, AdItem adItem, Integer packageSize) {
        Map<String, Object> params = getMonetizationParams(source, businessNumber, null, adType, chosenOption, adItem, null, (PackageLocationCategory) null);
        // A null packageSize leaves result_count out.
        if (packageSize != null) {
            params.put("result_count", packageSize);
        }
        trackWithLocation(getLatitude(adItem, (PackageLocationCategory) null), getLongitude(adItem, null), "monet_start", params);
    }

    @Override
    public void trackMonetSuccess(String eventUuid, String flowStep, String packageId, String flowType, String location, AdItem adItem, String postingType, PackageLocationCategory category) {
        trackWithLocation(getLatitude(adItem, category), getLongitude(adItem, category),
                "monet_successful",
                getMonetizationParams(eventUuid,
                        flowStep,
                        packageId,
                        flowType,
                        location,
                        adItem,
                        postingType,
                        category)
        );
    }

    @Override
    public void trackNearMeRequest(String origin) {
        final Map<String, Object> params = trackingContextRepository.getSearchParams();
        params.put("select_from", origin);
        trackingHelper.setGPSParams(params);
        sendEventWithVariant("tap_browse_ads_near_me", params);
    }

    @Override
    public void trackNullSearchFill(SearchExperienceFeed.ExtendedOffset extendedOffset) {
        Map<String, Object> params = new HashMap<>();
        // count holds the offset index, and page_number holds the feed position.
        params.put("count", extendedOffset.getOffsetIndex());
        params.put("page_number", extendedOffset.getPosition());
        params.put("result_count", extendedOffset.getAdsCount());
        params.put("origin", trackingContextRepository.getListingOrigin());

        // Only polygon and bucket offsets add extended_* details. Any other ExtendedOffset sends
        // only the shared count, page and origin fields.
        if (extendedOffset instanceof SearchExperienceFeed.ExtendedPolygonOffset) {
            SearchExperienceFeed.ExtendedPolygonOffset extendedPolygonOffset = (SearchExperienceFeed.ExtendedPolygonOffset) extendedOffset;
            params.put("extended_relaxation_type", "polygon");
            params.put("extended_location_id", extendedPolygonOffset.getLocationId());
            params.put("extended_location_type", extendedPolygonOffset.getLocationType());
        } else if (extendedOffset instanceof SearchExperienceFeed.ExtendedBucketOffset) {
            SearchExperienceFeed.ExtendedBucketOffset extendedGeoOffset = (SearchExperienceFeed.ExtendedBucketOffset) extendedOffset;
            params.put("extended_relaxation_type", "bucket");
            params.put("extended_distance", extendedGeoOffset.getDistance());
            params.put("extended_distance_criterion", extendedGeoOffset.getCriterion());
        }
        // This is added after all other fields, so the result set id is the last value written.
        addResultSetId(params);

        sendEventWithVariant("extended_location", params);
    }

    @Override
    public void trackO2OScreenViewEvents(String eventName, String currentScreen, String previousScreen, String flowType,
                                         String groupId, String value, String bookingId, String bookingStatus) {
        // The keys do not match the argument names. previousScreen goes to flow_type, flowType to
        // origin, groupId to inspection_id and value to item_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("select_from", currentScreen);
        params.put("flow_type", previousScreen);
        params.put("origin", flowType);
        params.put("inspection_id", groupId);
        params.put("item_id", value);
        params.put("booking_id", bookingId);
        params.put("booking_status", bookingStatus);
        // This is sent through trackAutoPostingEvent, not sendEventWithVariant.
        trackAutoPostingEvent(eventName, params);

    }

    @Override
    public void trackOtpCompletion(String enterNumberMode, String otpFillMode, boolean autoUserOtpInput) {
        Map<String, Object> params = trackingHelper.getLoginParams(enterNumberMode);
        addLoginOrigin(params);
        params.put("flow_step", otpFillMode);
        // The boolean is sent as "auto" or "manual", never as true or false.
        params.put("chosen_option", autoUserOtpInput ? "auto" : "manual");
        sendEventWithVariant("otp_completion", params);
    }

    @Override
    public void trackPostingAttributeTitleExperimentNextClick(String postingStep, String experimentName) {
        // getValue on the Lazy repository creates it on first use. The draft supplies the base
        // params.
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(params);
        String adIndexId = trackingContextRepository.getAdIndexId();
        putAdIndexId(adIndexId, params);
        params.put("posting_step", postingStep);
        addCategoryLevelsIfSet(params);
        // TextUtils.isEmpty is true for both null and "", so an empty experiment name leaves
        // experiment_variant out.
        if (!TextUtils.isEmpty(experimentName)) {
            params.put("experiment_variant", experimentName);
        }
        sendEventWithVariant("exp_th_title_page_next_clicked", params);
    }

    @Override
    public void trackPostingTapEditPic() {
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        // The posting flow type and the ad index id are added before the category levels, and
        // select_from is always "posting".
        addPostingFlowType(params);
        String adIndexId = trackingContextRepository.getAdIndexId();
        putAdIndexId(adIndexId, params);
        addCategoryLevelsIfSet(params);
        params.put("select_from", "posting");
        sendEventWithVariant("profile_tap_edit_pic", params);
    }

    @Override
    public void trackPostingTitlePageOpen(String postingStep, String experimentName, Map<String, Object> postingParams) {
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(params);
        String adIndexId = trackingContextRepository.getAdIndexId();
        putAdIndexId(adIndexId, params);
        params.put("posting_step", postingStep);
        addCategoryLevelsIfSet(params);
        if (!TextUtils.isEmpty(experimentName)) {
            params.put("experiment_variant", experimentName);
        }

        // putAll runs last, so a caller key with the same name, such as posting_step or
        // experiment_variant, replaces the value set above.
        if (postingParams != null && !postingParams.isEmpty()) {
            params.putAll(postingParams);
        }
        sendEventWithVariant("posting_title_page_open", params);
    }
}
