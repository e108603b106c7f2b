package olx.com.delorean.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.facebook.j0.a.a;
import com.solrarel.clm.clm_android_ninja_base.Ninja;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import j.d.q0.b;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.tracking.NinjaEventName;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.view.posting.presntation.o2oPrice.CreateAdViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the parameter map for each tracking call and passes it to sendViewWithVariant,
 * sendEventWithVariant or Ninja directly. Several constants share a string value: ORIGIN and
 * PARAM_ORIGIN, SELECT_FROM and PARAM_SELECT_FROM, RESULTSET_TYPE and RESULT_SET_TYPE. Any of them
 * writes to the same map entry, and the later put wins.
 */
public class TrackingServiceImpl implements TrackingService {

    public static final String PARAM_ORIGIN = "origin";
    public static final String PARAM_SELECT_FROM = "select_from";

    private static final String PARAM_EXPERIMENT_VARIANT = "experiment_variant";

    private static final String EVENT_ITEM_CHAT_TAP_CHAT = "item_chat_tap_chat";

    private static final String PARAM_FLOW_TYPE = "flow_type";

    private static final String TAP_ALLCATEGORIES = "tap_allcategories";
    private static final String VIEW_REVIEW_LOVE_OLX = "review_love_olx_impression";

    private static final String DEEPLINK_LAUNCH = "deeplink_launch";
    private static final String ACTION = "action";
    private static final String DEEPLINK = "deeplink";
    public static final String FILTERS_INTERACTION = "filters_interaction";

    private static final String PUSH_OPEN = "push_open";
    private static final String PUSH_ORIGIN = "push_origin";
    private static final String NOTIFICATION_ACTION = "notification_action";

    private static final String VIEW_INSPECTED_ITEM = "view_inspected_item";
    private static final String VIEW_ITEM = "view_item";
    private static final String VIEW_ITEM_NONINSPECTED = "view_item_noninspected";
    private static final String VIEW_ITEM_SUMMARY = "view_item_summary";
    private static final String VIEW_ITEM_TIME = "view_item_time";
    private static final String VIEW_SOURCE_PARAM = "view_source";
    private static final String ITEM_TAP_CALL = "item_tap_call";
    private static final String SOCIAL_TAP_LIKE = "social_tap_like";
    private static final String SOCIAL_TAP_UNLIKE = "social_tap_unlike";
    private static final String LISTINGS_RESULTS_TIME = "listings_results_time";

    private static final String POSTING_BROWSE_CATEGORY_SELECT = "browse_category_select";

    private static final String SELECT_FROM_CARROUSEL = "carousel";
    private static final String ITEM_ID_PARAM = "item_id";

    private static final String SELECT_FROM = "select_from";
    private static final String RESULTSET_TYPE = "resultset_type";

    private static final String KYC_POPUP_OPTION = "chosen_option";
    public static final String VIEW_LISTINGS_EVENT = "view_listings";

    public static final String PARAM_TIME_SPENT = "time_spent";
    public static final String PARAM_AD_INSPECTED = "ad_inspected";
    public static final String PARAM_TOTAL_PAGE = "total_page";

    private static final String PARAM_SELLER_ID = "seller_id";
    private static final String REVIEW_ACTION = "rating_action";

    private static final String NINJA_MARK_SOLD = "ad_mark_sold";
    private static final String PARAM_USER_FEEDBACK = "user_feedback";
    public static final String ITEM_STATUS = "item_status";
    public static final String INTERVENTION_ID = "intervention_id";
    private static final String ITEM_TAP_SMS = "item_tap_sms";
    private static final String IMAGES_COUNT = "images_count";
    private static final String AD_SUGGESTED = "ad_suggested";
    private static final String SHOWN_AT = "shown_at";
    private static final String CAROUSEL_SOURCE = "carousel_source";
    private static final String CAROUSEL_VERSION = "carousel_version";
    private static final String FLOW_STEP = "flow_step";
    private static final String LOCATION_TYPE = "location_type";
    private static final String CHOSEN_OPTION = "chosen_option";
    private static final String PLACE_SELECTED_ID = "place_selected_id";
    private static final String LOCATION_START = "location_start";
    private static final String LOCATION_COMPLETE = "location_complete";
    private static final String LOCATION_ACTION = "location_action";
    private static final String LOCATION_SHOW = "location_show";

    public static final String VIEW_SOURCE_CAROUSEL = "carousel";
    public static final String REVIEWS_FROM = "reviews_from";

    private static final String LISTINGS_RESULTS = "listings_results";
    private static final String ORIGINAL_ADS_COUNT = "original_ads_count";
    public static final String RESULT_COUNT = "result_count";
    public static final String PAGE_NUMBER = "page_number";
    public static final String FEED_VERSION = "feed_version";
    public static final String IMPRESSIONS = "impressions";
    private static final String IMPRESSIONS_METADATA = "impressions_metadata";
    public static final String ORIGIN = "origin";
    public static final String RESULT_SET_TYPE = "resultset_type";
    private static final String SUGGESTED_ADS_COUNT = "suggested_ads_count";
    private static final String PROPERATI_AD_COUNT = "properati_ad_count";
    private static final String AJ_COUNT = "aj_ad_count";
    private static final String VERIFIED_USER_AD_COUNT = "verified_user_ad_count";


    public enum FilterType2 {
        /**
         * getValue returns "filter".
         */
        FILTER("filter");
        private final String value;
        FilterType2(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }


    private static final String NINJA_REMOVE_FILTER = "listing_tap_remove_filters";

    private static final String LOCATION_SELECT_FROM = PARAM_SELECT_FROM;
    public static final String RESTRICTED_CONVERSATION_POPUP_SHOWN = "kyc_popup_click";

    private l.g_2<PostingDraftRepository> postingDraftRepository;
    private l.g_2<UserSessionRepository> userSessionRepository;
    private f.j.f.f_2 experimentFormatter;
    private TrackingContextRepository trackingContextRepository;
    private l.g_2<ResultsContextRepository> resultsContextRepository;
    private Context context;
    private final b<NinjaEvent> eventSubject = b.c();
    private final TrackingHelper trackingHelper;

    private String categoryId;
    private long resultSetTimestamp;

    @Override
    public void viewItemHomeCarousel(AdItem adItem, SearchExperienceFilters searchExperienceFilters,
                                     String bundleOrigin, BrowseMode browseMode) {
        Map<String, Object> params = trackingHelper.getParamsForAd(adItem);
        if (searchExperienceFilters != null) {
            putSearchFilters(params, searchExperienceFilters);
        }
        putBrowsingMode(params, browseMode);
        addReplyOrigin(params);
        putSpellParams(adItem, params);
        addResultSetId(params);
        params.put(CAROUSEL_SOURCE, VIEW_SOURCE_CAROUSEL);
        params.put(SELECT_FROM, SELECT_FROM_CARROUSEL);
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList first.
        // Without the copy, the add below would throw UnsupportedOperationException.
        List<String> variants = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        variants.add(trackingContextRepository.getNonStickyCTAExperimentVariant());
        if (!variants.isEmpty()) {
            params.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.a(variants));
        }
        // Stores the bundle origin in the tracking context, where itemTapCall later reads it back
        // as resultset_type. The inspected, non-inspected and summary views reset it to "", so
        // later calls no longer report a carousel origin.
        trackingContextRepository.setBundleOrigin(bundleOrigin);
        params.put(RESULTSET_TYPE, bundleOrigin);
        sendViewWithVariant(VIEW_ITEM, params);
    }

    @Override
    public void viewItemInspected(AdItem adItem, String selectFrom, String carouselOrderVersion, BrowseMode browseMode, boolean adSuggested) {
        Map<String, Object> params = trackingHelper.getParamsForAd(adItem);
        putBrowsingMode(params, browseMode);
        putSearchParams(params);
        addReplyOrigin(params);
        putSpellParams(adItem, params);
        addResultSetId(params);
        addFilterExperimentVariant(params);
        params.put(CAROUSEL_SOURCE, "non_carousel");
        // carousel_version is added only for a non-empty version, so the key is absent otherwise.
        if (!android.text.TextUtils.isEmpty(carouselOrderVersion)) {
            params.put(CAROUSEL_VERSION, carouselOrderVersion);
        }
        params.put(SELECT_FROM, selectFrom);
        params.put(AD_SUGGESTED, adSuggested);
        trackingContextRepository.setBundleOrigin("");
        sendViewWithVariant(VIEW_INSPECTED_ITEM, params);

    }

    @Override
    public void viewItemNonInspected(AdItem adItem, String selectFrom, String carouselOrderVersion,BrowseMode browseMode, boolean adSuggested) {
        Map<String, Object> params = trackingHelper.getParamsForAd(adItem);
        putBrowsingMode(params, browseMode);
        putSearchParams(params);
        addReplyOrigin(params);
        putSpellParams(adItem, params);
        addResultSetId(params);
        addFilterExperimentVariant(params);
        params.put(CAROUSEL_SOURCE, "non_carousel");
        if (!android.text.TextUtils.isEmpty(carouselOrderVersion)) {
            params.put(CAROUSEL_VERSION, carouselOrderVersion);
        }
        params.put(SELECT_FROM, selectFrom);
        params.put(AD_SUGGESTED, adSuggested);
        trackingContextRepository.setBundleOrigin("");
        sendViewWithVariant(VIEW_ITEM_NONINSPECTED, params);
    }

    @Override
    public void viewItemSummary(AdItem adItem, String selectFrom, String carouselOrderVersion, BrowseMode browseMode, boolean adSuggested, int mediaNumber, int totalMedia, int adScreenPagination, int fullScreenPagination, String itemIdScreenSource, boolean verifiedUserAd) {
        Map<String, Object> params = trackingHelper.getParamsForAd(adItem);
        putBrowsingMode(params, browseMode);
        putSearchParams(params);
        addReplyOrigin(params);
        putSpellParams(adItem, params);
        addResultSetId(params);
        addFilterExperimentVariant(params);
        params.put(CAROUSEL_SOURCE, "non_carousel");
        // adItem.getUser() must be non-null below, because seller_id reads its id without a check.
        params.put(PARAM_AD_INSPECTED, adItem.isInspectionInfoAvailable());
        params.put("fa_ad", adItem.isFeatured());
        if (!android.text.TextUtils.isEmpty(carouselOrderVersion)) {
            params.put(CAROUSEL_VERSION, carouselOrderVersion);
        }
        params.put(SELECT_FROM, selectFrom);
        params.put(AD_SUGGESTED, adSuggested);
        params.put(PARAM_SELLER_ID, adItem.getUser().getId());
        params.put("adscreen_pagination", adScreenPagination);
        params.put("fullscreen_pagination", fullScreenPagination);
        params.put(PAGE_NUMBER, mediaNumber);
        params.put(IMAGES_COUNT, adItem.getAllAdPhotos().size());
        params.put(PARAM_TOTAL_PAGE, totalMedia);
        params.put("verified_user_ad", verifiedUserAd);
        params.put(RESULT_SET_TYPE,  itemIdScreenSource);
        trackingContextRepository.setBundleOrigin("");
        sendViewWithVariant(VIEW_ITEM_SUMMARY, params);
    }

    @Override
    public void viewItemTimeSpent(long timeSpent, boolean adInspected,
                                  BrowseMode browseMode, final String viewSource,
                                  String itemId, String attributesJson, Map<String, Object> additionalData, String selectFrom) {
        Map<String, Object> params = new HashMap<>();
        // The caller's extra data goes in first, so the fixed keys put below override any entry
        // with the same name.
        if (null != additionalData) {
            params.putAll(additionalData);
        }
        putBrowsingMode(params, browseMode);
        addResultSetId(params);
        addFilterExperimentVariant(params);
        trackingHelper.addCategoryLevels(params, attributesJson);
        params.put(VIEW_SOURCE_PARAM, viewSource);
        // Integer division turns the value into whole seconds and truncates. For example, 2999
        // becomes 2 and 999 becomes 0.
        params.put(PARAM_TIME_SPENT, timeSpent/1000);
        params.put(PARAM_AD_INSPECTED, adInspected);
        params.put(ITEM_ID_PARAM, itemId);
        params.put(SELECT_FROM, selectFrom);

       sendEventWithVariant(VIEW_ITEM_TIME, params);
    }

    @Override
    public void viewListings(String origin, long resultCount, int pageNumber,
                             List<String> impressionList, Map<String, Object> customParams, String feedVersion, List<String> impressionsMetaDataList) {

        // Writes straight into the caller's map, so customParams must be non-null and mutable, and
        // the caller sees the added keys. Counts are stored as strings.
        customParams.put(RESULT_COUNT, String.valueOf(resultCount));
        customParams.put(PAGE_NUMBER, String.valueOf(pageNumber));
        if (impressionList != null && !impressionList.isEmpty()) {
            // Arrays.toString gives "[a, b]" and the replace drops every space, including spaces
            // inside items. For example, ["12","34"] becomes "[12,34]".
            customParams.put(IMPRESSIONS, Arrays.toString(impressionList.toArray()).replace(" ", ""));
        }
        addResultSetId(customParams);

        customParams.put(FEED_VERSION, feedVersion);
        customParams.put(ORIGIN, origin);
        if (impressionsMetaDataList != null && !impressionsMetaDataList.isEmpty()) {
            customParams.put(IMPRESSIONS_METADATA, Arrays.toString(impressionsMetaDataList.toArray()).replace(" ", ""));
        }
        addReplyOrigin(customParams);
        List<String> experiments = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        experiments.add(trackingContextRepository.getMakeOfferExperimentVariant());
        if (experiments.size() > 0) {
            customParams.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.a(experiments));
        }

        customParams.put(SHOWN_AT, trackingContextRepository.getFromSeeSimilarProduct());
        trackingHelper.setGPSParams(customParams);
        trackingHelper.setAutoAppliedFiltersParam(customParams);

        sendViewWithVariant(VIEW_LISTINGS_EVENT, customParams);
    }

    @Override
    public void viewListingsTimeSpent(long timeSpent) {
        Map<String, Object> params = new HashMap<>();
        addResultSetId(params);
        addFilterExperimentVariant(params);
        params.put(PARAM_TIME_SPENT, timeSpent/1000);
        sendEventWithVariant(LISTINGS_RESULTS_TIME, params);
    }

    @Override
    public void viewListingsV1(String origin, int pageNumber,
                               Set<String> impressions, Map<String, Object> customParams, Set<String> impressionsMetaDataList, Integer suggestedAdsCount, int verifiedUserAdCount, int properatiAdCount, String resultSetType, int ajAdCount) {
        // Reads impressions.size() before the null check further down, so impressions must be
        // non-null here. The order of items in the joined list follows the Set's iteration order.
        customParams.put(RESULT_COUNT, String.valueOf(impressions.size()));
        customParams.put(PROPERATI_AD_COUNT, String.valueOf(properatiAdCount));
        customParams.put(AJ_COUNT, String.valueOf(ajAdCount));
        customParams.put(VERIFIED_USER_AD_COUNT, String.valueOf(verifiedUserAdCount));
        // Sent only when positive, and kept as an Integer rather than a string like the other
        // counts.
        if(suggestedAdsCount != null && suggestedAdsCount > 0)
            customParams.put(SUGGESTED_ADS_COUNT, suggestedAdsCount);
        customParams.put(PAGE_NUMBER, String.valueOf(pageNumber));
        if (impressions != null && !impressions.isEmpty()) {
            customParams.put(IMPRESSIONS, Arrays.toString(impressions.toArray()).replace(" ", ""));
        }
        addResultSetId(customParams);
        customParams.put(ORIGIN, origin);
        customParams.put(RESULT_SET_TYPE, resultSetType);
        if (impressionsMetaDataList != null && !impressionsMetaDataList.isEmpty()) {
            customParams.put(IMPRESSIONS_METADATA, Arrays.toString(impressionsMetaDataList.toArray()).replace(" ", ""));
        }
        addReplyOrigin(customParams);
        List<String> experiments = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        // Unlike viewListings, this call adds the filter variant and not the make-offer variant.
        experiments.add(trackingContextRepository.getFilterVariant());
        if (!experiments.isEmpty()) {
            customParams.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.a(experiments));
        }
        trackingHelper.setGPSParams(customParams);
        trackingHelper.setAutoAppliedFiltersParam(customParams);

        sendViewWithVariant(VIEW_LISTINGS_EVENT, customParams);
    }

    @Override
    public void viewReviewLoveOlx(String reviewFrom) {
            Map<String, Object> params = new HashMap<>();
            params.put(REVIEWS_FROM, reviewFrom);
            sendViewWithVariant(VIEW_REVIEW_LOVE_OLX, params);
    }

    private void sendWithOriginAndSelectFrom(String eventName, String origin, String selectFrom) {
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_ORIGIN, origin);
        params.put(PARAM_SELECT_FROM, selectFrom);
        trackingHelper.setGPSParams(params);
        sendEventWithVariant(eventName, params);
    }

    private void sendEvent(String eventName) {
        sendEventWithVariant(eventName, new HashMap<>());
    }
    @Override
    public void deepLinkLaunch(String action, String deeplink, Map<String, Object> customParams) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put(ACTION, action);
        params.put(DEEPLINK, deeplink);
        // UTM values from the deeplink are added after action and deeplink. customParams is merged
        // last, so it overrides any key set earlier.
        DeepLinkParamsHelper.extractUtmParams(deeplink, params);
        if (customParams != null && !customParams.isEmpty()) {
            params.putAll(customParams);
        }

        sendEventWithVariant(DEEPLINK_LAUNCH, params);
    }

    @Override
    public void onListingApply(String filterOrTap, SearchExperienceFilters filters) {
        trackListingApplyFilters(filterOrTap, filterOrTap, filters);
    }

    @Override
    public void onPermissionDeny(String permissionName, String routeName, String fromScreen) {
        Map<String, Object> permissionParams = trackingHelper.getPermissionParams(permissionName, routeName);
        if (fromScreen != null){
            permissionParams.put(PARAM_SELECT_FROM, fromScreen);
        }
        sendEventWithVariant("permissions_tap_deny", permissionParams);
    }

    @Override
    public void onPermissionDialogTapOk(String permissionName, String routeName, String fromScreen) {
        Map<String, Object> permissionParams = trackingHelper.getPermissionParams(permissionName, routeName);
        if (fromScreen != null){
            permissionParams.put(PARAM_SELECT_FROM, fromScreen);
        }
        sendEventWithVariant("permissions_tap_allow", permissionParams);
    }

    @Override
    public void onPushOpen(final String pushOriginIdentifier, String notificationAction, Map<String, Object> params) {
        // params must be non-null and mutable; the two push keys are written into the caller's
        // map.
        params.put(PUSH_ORIGIN, pushOriginIdentifier);
        params.put(NOTIFICATION_ACTION, notificationAction);
        sendEventWithVariant(PUSH_OPEN, params);
    }

    private void addExperimentVariants(Map<String, Object> params) {
        List<String> experiments = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        experiments.add(trackingContextRepository.getFilterVariant());
        experiments.add(trackingContextRepository.getNonStickyCTAExperimentVariant());
        if (!experiments.isEmpty()) {
            params.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.a(experiments));
        }
    }



    private JSONObject getDeviceInfo() {
        try {
            String osBase = "";

            // Build.VERSION.BASE_OS exists only from API 23. On older devices device_os_base stays
            // "".
            if (Build.VERSION.SDK_INT >= 23) {
                osBase = Build.VERSION.BASE_OS;
            }

            return new JSONObject()
                    .put("device_model", Build.MODEL)
                    .put("device_brand", Build.BRAND)
                    .put("device_manufacturer", Build.MANUFACTURER)
                    .put("device_os_build_fingerprint", Build.FINGERPRINT)
                    .put("device_os_version", getAndroidSdkVersion())
                    .put("device_os_release", Build.VERSION.RELEASE)
                    .put("device_os_sdk", Build.VERSION.SDK_INT)
                    .put("device_os_base", osBase);
        } catch (JSONException e) {
        }

        // Reached only when building the object throws JSONException; the caller then gets an
        // empty object instead of partial device info.
        return new JSONObject();
    }

    private void tapAllCategories() {
        sendEvent(TAP_ALLCATEGORIES);
    }


    @Override
    public void reviewAction(Review review, String feedback, String userFeedback, String action) {
        Map<String, Object> params = getReviewParams(review, feedback, action);
        params.put(PARAM_USER_FEEDBACK, userFeedback);
        sendEventWithVariant(REVIEW_ACTION, params);
    }

    private void setCleverTapEmail(String email) {
        // Null or empty emails are skipped, so nothing is pushed to CleverTap for them.
        if(!android.text.TextUtils.isEmpty(email)) {
            HashMap<String, Object> profileUpdate = new HashMap<>();
            profileUpdate.put("Email", email);
            getCleverTapTracker().getCleverTap().b(profileUpdate);
        }
    }

    @Override
    public void adTapOnMarkAsSold(AdItem adItem, String flowStep,
                                  Map<String, Object> params) {
        // flow_type falls back to "mark_as_sold" when the context holds no flow type. origin is
        // always "chat" for this event.
        addMarkAsSoldFlowType(params);
        params.put(PARAM_ORIGIN, "chat");
        params.put(INTERVENTION_ID, flowStep);
        // adItem may be null here; item_status is added only when both the ad and its status are
        // present.
        if (adItem!= null && adItem.getStatus() != null)
            params.put(ITEM_STATUS, adItem.getStatus().getStatus());

        trackAdAction(NINJA_MARK_SOLD, adItem, params);
    }

    @Override
    public void trackingFavourites (Boolean state, String adId, String selectFrom){
        // Nothing is sent when state is null or adId is empty. true sends a like and false sends
        // an unlike.
        if(state != null && !android.text.TextUtils.isEmpty(adId)) {
            if (state) {
                itemTapFav(adId, selectFrom);

            } else {
                itemTapUnfav(adId, selectFrom);
            }
        }
    }
    /**
     * Overwrites any experiment_variant already in the map with the contact-flow variants plus the
     * filter variant.
     */
    private void addFilterExperimentVariant(Map<String, Object> existingParams) {
        List<String> experiments = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        experiments.add(trackingContextRepository.getFilterVariant());
        if (!experiments.isEmpty()) {
            existingParams.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.a(experiments));
        }
    }
    private void addLoginOrigin(Map<String, Object> existingParams) {
        existingParams.put(PARAM_ORIGIN, trackingContextRepository.getOriginLoginFlow());
    }

    private JSONObject getScreenInfo() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        try {
            return new JSONObject()
                    .put("screen_width", dm.widthPixels)
                    .put("screen_height", dm.heightPixels);
        } catch (JSONException e) {
        }

        return new JSONObject();
    }


    private void addPostingDraftPrices(Map<String, Object> existingParams) {

        // The posting draft must exist; its price and recommended price are put as returned, with
        // no null check.
        final PostingDraft postingDraft = postingDraftRepository.getValue().getPostingDraft();
        existingParams.put("item_price", postingDraft.getPrice());
        existingParams.put("suggested_price", postingDraft.getRecommendedPrice());
    }

    @Override
    public void itemTapCall(AdItem adItem, final String selectFrom, BrowseMode browseMode, final String shownAt) {
        Map<String, Object> params = trackingHelper.getParamsForAd(adItem);
        putSearchParams(params);
        addReplyOrigin(params);
        addResultSetId(params);
        putBrowsingMode(params, browseMode);
        params.put(SELECT_FROM, selectFrom);
        params.put(SHOWN_AT, shownAt);
        params.put(RESULT_SET_TYPE, trackingContextRepository.getBundleOrigin());
        sendEventWithVariant(ITEM_TAP_CALL, params);
    }

    @Override
    public void itemTapSMS(AdItem adItem) {
        Map<String, Object> params = trackingHelper.getParamsForAd(adItem);
        putSearchParams(params);
        addReplyOrigin(params);
        params.put(SELECT_FROM, "itempage");
        addResultSetId(params);
        sendEventWithVariant(ITEM_TAP_SMS, params);
    }



    @Override
    public void locationShow(String action, String origin, boolean source) { // (on/off)
        Map<String, Object> params = new HashMap<>();
        params.put(FLOW_STEP, action);
        params.put(PARAM_ORIGIN, origin);
        params.put("gps_on_off", source);

        sendEventWithVariant(LOCATION_SHOW, params);
    }

    private JSONObject getMemoryInfo() {
        try {
            return new JSONObject()
                    .put("total_memory", a.a(context));
        } catch (JSONException e) {
        }
        return new JSONObject();
    }


    @Override
    public void itemTapFav(String itemId, String selectFrom) {
        Map<String, Object> params = new HashMap<>();
        params.put(ITEM_ID_PARAM, itemId);
        params.put(SELECT_FROM, selectFrom);
        addResultSetId(params);
        sendEventWithVariant(SOCIAL_TAP_LIKE, params);
    }

    @Override
    public void itemTapUnfav(String itemId, String selectFrom) {
        Map<String, Object> params = new HashMap<>();
        params.put(ITEM_ID_PARAM, itemId);
        params.put(SELECT_FROM, selectFrom);
        addResultSetId(params);
        sendEventWithVariant(SOCIAL_TAP_UNLIKE, params);
    }

    @Override
    public void locationAction(String action, String source, String type2, String chosenOption) {
        Map<String, Object> params = new HashMap<>();
        params.put(FLOW_STEP, action);
        params.put(CHOSEN_OPTION, source);
        params.put(PARAM_ORIGIN, type2);
        params.put(SELECT_FROM, chosenOption);

        sendEventWithVariant(LOCATION_ACTION, params);

    }

    @Override
    public void onListingResults(final Long originalAdsCount, final Integer page,
                                 final Long resultCount, String feedVersion, Map<String, Object> customParams, boolean isCarousel) {

        if (originalAdsCount != null) {
            customParams.put(ORIGINAL_ADS_COUNT, String.valueOf(originalAdsCount));
        }

        if (resultCount != null) {
            customParams.put(RESULT_COUNT, String.valueOf(resultCount));
        }

        if (page != null) {
            customParams.put(PAGE_NUMBER, String.valueOf(page));
        }

        if (feedVersion != null) {
            customParams.put(FEED_VERSION, feedVersion);
        }
        // Always set, either to "carousel" or to "non_carousel".
        customParams.put(CAROUSEL_SOURCE, isCarousel ? VIEW_SOURCE_CAROUSEL : "non_carousel");
        customParams.put(PARAM_ORIGIN, trackingContextRepository.getListingOrigin());
        addReplyOrigin(customParams);
        addResultSetId(customParams);

        String singleAdDeterminer = trackingContextRepository.getSingleEventExperimentVariant();
        List<String> experiments = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        experiments.add(trackingContextRepository.getMakeOfferExperimentVariant());
        experiments.add(trackingContextRepository.getFilterVariant());
        // Unlike the other variants, the single-event variant is added only when non-null.
        if (singleAdDeterminer != null) experiments.add(singleAdDeterminer);
        if (!experiments.isEmpty()) {
            customParams.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.a(experiments));
        }
        trackingHelper.setGPSParams(customParams);
        trackingHelper.setAutoAppliedFiltersParam(customParams);
        // The map passed in is the caller's customParams, already carrying every key added above.
        sendViewWithVariant(LISTINGS_RESULTS, customParams);
    }


    // When the location was picked from the inspection details, the inspection flow is attached.
    private void addInspectionParams(String eventName, Map<String, Object> params) {
        // eventName must be non-null or equals throws. onLocationComplete passes its selectFrom
        // here, and the extra values are read from static fields of CreateAdViewModel.
        if (eventName.equals("inspection_details_to_ad")) {
            params.put(PARAM_ORIGIN, CreateAdViewModel.origin);
            params.put(PARAM_FLOW_TYPE, CreateAdViewModel.flowType);
            params.put("inspection_id", CreateAdViewModel.globalInspectionId);
        }
    }

    @Override
    public void onLocationStart(String source) {
        Map<String, Object> params = new HashMap<>();
        // LOCATION_SELECT_FROM has the same value as PARAM_SELECT_FROM, so this fills select_from.
        params.put(LOCATION_SELECT_FROM, source);
        trackingHelper.setGPSParams(params);
        sendViewWithVariant(LOCATION_START, params);
    }

    @Override
    public void trackRestrictedConversationPopUpShown(String flowType, int notificationCount, String chosenOption, AdItem adItem) {
        Map<String, Object> params = trackingHelper.getParamsForRestrictConvoAd(adItem);
        params.put(PARAM_ORIGIN, "restricted_conversation");
        params.put(PARAM_FLOW_TYPE, flowType);
        params.put(PARAM_SELECT_FROM, "adpage");
        params.put(KYC_POPUP_OPTION, chosenOption);
        // result_count is added only for a positive count; zero and negative values omit the key.
        if(notificationCount > 0) {
            params.put("result_count", notificationCount);
        }
        // Goes straight to Ninja.trackEvent instead of the send...WithVariant helpers used
        // elsewhere in this class.
        Ninja.trackEvent(RESTRICTED_CONVERSATION_POPUP_SHOWN, params);
    }

    private void addMarkAsSoldFlowType(Map<String, Object> existingParams) {
        String markAsSoldFlowType = trackingContextRepository.getMarkAsSoldFlowType();
        existingParams.put(PARAM_FLOW_TYPE, TextUtils.isEmpty(markAsSoldFlowType)?"mark_as_sold":markAsSoldFlowType);
    }

    private void trackBrowseCategorySelect(String origin, String selectFrom) {
        trackWithParams(origin, POSTING_BROWSE_CATEGORY_SELECT, selectFrom);
    }

    @Override
    public void onLocationComplete(String locationType, String selectFrom, long id, String chosenOption) {
        Map<String, Object> params = new HashMap<>();
        params.put(LOCATION_TYPE, locationType);
        params.put(LOCATION_SELECT_FROM, selectFrom);
        params.put(PLACE_SELECTED_ID, id);
        params.put(CHOSEN_OPTION, chosenOption);
        trackingHelper.setGPSParams(params);
        addInspectionParams(selectFrom, params);

        sendViewWithVariant(LOCATION_COMPLETE, params);
    }

    @Override
    public void trackFilterTapRemove(String selectFrom, String chosenOption, String filtersInteraction) {
        // The select_from, chosen_option and filters_interaction keys are put into the map that
        // getSearchParams returns.
        Map<String, Object> searchParams = trackingContextRepository.getSearchParams();
        searchParams.put(SELECT_FROM, selectFrom);
        searchParams.put(CHOSEN_OPTION, chosenOption);
        searchParams.put(FILTERS_INTERACTION, filtersInteraction);
        sendEventWithVariant(NINJA_REMOVE_FILTER, searchParams);
    }

    private void sendWithBillingOrigin(String eventName) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put(PARAM_ORIGIN, trackingContextRepository.getOriginBillingFlow());
        sendEventWithVariant(eventName, params);
    }

    private void trackImageSwipe(String imageSwipeSource, Map<String, Object> params) {
        // The posting draft must exist, and imageSwipeSource must be non-null because it is
        // lowercased below.
        params.putAll(trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft()));
        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        addCategoryLevelsIfSet(params);
        // Matching ignores case, so "SWIPE" still matches. A source outside the four cases sends
        // no event.
        switch (imageSwipeSource.toLowerCase()) {
            case "swipe":
                params.put(SELECT_FROM, "itempage");
                sendEventWithVariant(NinjaEventName.POSTING_ITEM_TAP_IMAGE_PAGINATION, params);
                break;
            case "swipe_full_screen":
                params.put(SELECT_FROM, "full_image_view");
                sendEventWithVariant(NinjaEventName.POSTING_ITEM_TAP_IMAGE_PAGINATION, params);
                break;
            case "item_tap":
                sendEventWithVariant(NinjaEventName.POSTING_ITEM_TAP_IMAGE_MAXIMIZE, params);
                break;
            case "close_button_tap":
                sendEventWithVariant(NinjaEventName.POSTING_ITEM_TAP_IMAGE_MINIMIZE, params);
                break;
        }
    }

    @Override
    public void postingTapNextStep(String currentStepName, boolean textFromImageTriggered) {
        // Passes null as the third argument of the overload.
        postingTapNextStep(currentStepName, textFromImageTriggered, null);
    }

    @Override
    public void itemChatTapChat(Map<String, Object> params) {
        addReplyOrigin(params);
        addResultSetId(params);
        sendEventWithVariant(EVENT_ITEM_CHAT_TAP_CHAT, params);
    }

}
