package olx.com.delorean.utils;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.wrappers.InstantApps;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.home.search.Search;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import j.d.q0.b;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.tracking.entity.TrackingParamValues;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.tracking.NinjaEventName;
import olx.com.delorean.tracking.TrackingHelper;
import org.json.JSONObject;

/**
 * Sends analytics events by name, with parameter maps built from TrackingHelper, the tracking
 * context and the posting draft. It also builds profile maps for the CleverTap client. Most events
 * go through sendEventWithVariant, while track logs a NinjaEvent and emits it.
 */
public class TrackingServiceImpl implements TrackingService {

    /**
     * Filter type tags. FILTER carries the value "filter".
     */
    public enum FilterType {
        FILTER("filter");

        private final String value;

        FilterType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }

    private final TrackingHelper trackingHelper;
    private final LogService logService;
    private TrackingContextRepository trackingContextRepository;
    /**
     * These repositories are resolved with getValue only when a posting draft is read.
     */
    private Lazy<ResultsContextRepository> resultsContextRepository;
    private Lazy<PostingDraftRepository> postingDraftRepository;
    private Context context;
    private PlacePathUseCase placePathUseCase;
    private String categoryId;

    private long resultSetTimestamp;

    /**
     * Events passed to track are emitted through this subject. It is created once per instance and
     * shared by all calls.
     */
    private final b<NinjaEvent> eventSubject = b.c();

    @Override
    public void searchComplete(Search search, List<? extends Search> allSearches, String from, String selectFrom, String locationId, boolean isGpsSearch, boolean isAutoApplied) {
        // Search completion is always reported as a non-ads search.
        boolean isAds = false;
        Map<String, Object> params = trackingHelper.getSearchCompleteParams(search, allSearches, from, isAds, selectFrom, locationId, isAutoApplied);

        addReplyOrigin(params);

        // GPS counts as used when a GPS location is stored in preferences or when this search
        // itself was GPS based. The geo and start search events pass false instead.
        applyDrStrangeExperiment(params, AppPreferences.isGpsLocationSet() || isGpsSearch);

        trackingHelper.setGPSParams(params);

        trackingHelper.setAutoAppliedFiltersParam(params);

        sendEventWithVariant("search_complete", params);
    }

    @Override
    public void searchGeoComplete(String positionInRecents) {
        Map<String, Object> searchParams = trackingContextRepository.getSearchParams();

        addReplyOrigin(searchParams);

        // The recents position is sent under the location_id key and replaces any location_id
        // already present in the search params.
        searchParams.put("location_id", positionInRecents);

        applyDrStrangeExperiment(searchParams, false);

        trackingHelper.setGPSParams(searchParams);

        sendEventWithVariant("search_geo_complete", searchParams);
    }

    @Override
    public void searchGeoStart() {
        Map<String, Object> searchParams = trackingContextRepository.getSearchParams();

        addReplyOrigin(searchParams);

        applyDrStrangeExperiment(searchParams, false);

        trackingHelper.setGPSParams(searchParams);

        sendEventWithVariant("search_geo_start", searchParams);
    }

    @Override
    public void searchMapLocationInput(int inlineIndex, String action, List<Search> searchesToHandlePush, Search selectedSearch, String selectFrom) {
        Map<String, Object> params = trackingHelper.getSearchMapLocationInputParams(action, searchesToHandlePush, selectedSearch);
        // Location parameters are merged over the map input parameters. On a shared key, the
        // location value wins.
        params.putAll(trackingHelper.getLocationParams(inlineIndex));
        // A posting origin takes select_from from the stored posting flow origin and also gets
        // category levels. Any other origin keeps the caller's selectFrom.
        if (params.get("origin") == "posting") {
            params.put("select_from", trackingContextRepository.getOriginPostingFlow());
            addCategoryLevelsIfSet(params);
        } else {
            params.put("select_from", selectFrom);
        }
        // Merged after select_from and the category levels, so a draft key with the same name
        // overwrites them.
        params.putAll(trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft()));
        sendEventWithVariant("map_location_input", params);
    }

    @Override
    public void searchStart() {
        Map<String, Object> searchParams = trackingContextRepository.getSearchParams();

        addReplyOrigin(searchParams);

        applyDrStrangeExperiment(searchParams, false);

        trackingHelper.setGPSParams(searchParams);

        sendEventWithVariant("search_start", searchParams);
    }

    @Override
    public void sendConnectionStatus(String status) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        // The connection status is carried in the filters key.
        params.put("filters", status);
        sendEventWithVariant("chat_unable_to_connect", params);
    }

    @Override
    public void sendTopCategoryImpressions(Set<Integer> viewedTopCategories, String selectFrom) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        if (!viewedTopCategories.isEmpty()) {
            // The set is flattened to a compact list with spaces removed, so {3, 7} gives "[3,7]".
            // Element order follows the set's iteration order. An empty set leaves the key out
            // rather than sending "[]".
            params.put("impressions", Arrays.toString(viewedTopCategories.toArray()).replace(" ", ""));
        }
        params.put("select_from", selectFrom);
        trackingHelper.setGPSParams(params);
        sendEventWithVariant("browse_category_show", params);
    }

    @Override
    public void setCtDeviceNetworkInfo() {
        // Enabled only once; the flag is persisted afterwards
        if (!AppPreferences.isDeviceNetworkInfoEnabledCt()) {
            getCleverTapTracker().getCleverTap()
                    .a(true);
            AppPreferences.setDeviceNetworkInfoEnabledCt(true);
        }
    }

    @Override
    public void setFCMToken(String token) {
        getCleverTapTracker().getCleverTap()
                .a(token, true);
    }

    @Override
    public void setLocationDetailOnCT(UserLocation userLocation) {
        HashMap<String, Object> profileUpdate = new HashMap<>();
        com.clevertap.android.sdk.w0 clevertap = getCleverTapTracker().getCleverTap();
        putLocationLevels(profileUpdate, userLocation);
        clevertap.b(profileUpdate);
    }

    @Override
    public void setLocationOnCT(Location location) {
        // The provider name is left empty; only the coordinates are set below.
        android.location.Location loc = new android.location.Location("");
        // A null location sends nothing. Only longitude and latitude are copied into the platform
        // Location.
        if (location != null) {
            loc.setLongitude(location.getLongitude());
            loc.setLatitude(location.getLatitude());
            getCleverTapTracker().getCleverTap()
                    .a(loc);
        }
    }

    @Override
    public void setPlacePathUseCase(PlacePathUseCase placePathUseCase) {
        this.placePathUseCase = placePathUseCase;
    }

    @Override
    public void setResultSetTimestamp(long resultSetTimestamp) {
        this.resultSetTimestamp = resultSetTimestamp;
    }

    @Override
    public void setSessionLong() {
        HashMap<String, Object> profileUpdate = new HashMap<>();
        String value = getHydraIdentifier();
        // A null or empty identifier sends no profile update at all.
        if (!android.text.TextUtils.isEmpty(value)) {
            profileUpdate.put("session_long", value);
            getCleverTapTracker().getCleverTap()
                    .b(profileUpdate);
        }
    }

    @Override
    public void setShowPhoneVisibleOnCT(boolean status) {
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("is_phone_visible", status);
        getCleverTapTracker().getCleverTap()
                .b(profileUpdate);
    }

    @Override
    public Map<String, Object> setTrackingVariant(Map<String, Object> params, String variant) {
        // A null variant leaves the map unchanged. The same map instance is returned either way,
        // so the caller's map is modified in place.
        if (variant != null) {
            params.put("experiment_variant", variant);
        }
        return params;
    }

    @Override
    public void settingsTapPrivacy() {
        String eventName = "settings_tap_privacy";
        sendEvent(eventName);
    }

    @Override
    public void shareChatLocation(Map<String, Object> params, boolean isCurrentLocation) {
        // The event name depends on whether the shared location is the current one or the searched
        // one.
        String eventName = isCurrentLocation ? "item_chat_shared_current_location" : "item_chat_shared_search_location";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void smartLockMediationRequest() {
        String eventName = "smartlock_mediation_request";
        sendEvent(eventName);
    }

    @Override
    public void smartLockMediationResponse(String state) {
        Map<String, Object> params = new HashMap<>();
        params.put("select_from", state);
        String eventName = "smartlock_mediation_response";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void smartLockSignInStart(String selectFrom, String loginMethod) {
        Map<String, Object> params = new HashMap<>();
        addLoginOrigin(params);
        params.put("select_from", selectFrom);
        params.put("login_method", loginMethod);
        String eventName = "login_smartlock_sign_in_start";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void smartlockDismiss(String selectFrom) {
        Map<String, Object> params = new HashMap<>();
        params.put("select_from", selectFrom);
        sendEventWithVariant("smartlock_dismiss", params);
    }

    @Override
    public void smartlockError(String result) {
        Map<String, Object> params = new HashMap<>();
        params.put("error_message", result);
        sendEventWithVariant("smartlock_error", params);
    }

    @Override
    public void smartlockSaveSuccess() {
        sendEventWithVariant("smartlock_save_success", new HashMap<>());
    }

    @Override
    public void socialBulkFollow(String selectFrom, int count) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        params.put("count", count);
        sendEventWithVariant("social_bulk_follow", params);
    }

    @Override
    public void socialInviteFriends(String selectFrom) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_app_invite", params);
    }

    @Override
    public void socialItemShare(String selectFrom, String usedApp) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        params.put("used_app", usedApp);
        sendEventWithVariant("social_item_share", params);
    }

    @Override
    public void socialLoginCancel(String selectFrom) {
        Map<String, Object> params = trackingHelper.getLoginParams(selectFrom);
        addLoginOrigin(params);
        sendEventWithVariant("login_cancel", params);
    }

    @Override
    public void socialNetworkShow(String selectFrom) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_view_network", params);
    }

    @Override
    public void socialOwnShowFollowers(String selectFrom) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_view_own_followers", params);
    }

    @Override
    public void socialOwnShowFollowings(String selectFrom) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_view_own_followings", params);
    }

    @Override
    public void socialProfileShare(String selectFrom, String usedApp) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        putProfileParams(selectFrom, usedApp, params);
        sendEventWithVariant("social_profile_share", params);
    }

    @Override
    public void socialTapFollow(String selectFrom) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_tap_follow", params);
    }

    @Override
    public void socialTapReportItem(String reasonId, String itemId) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("reason", reasonId);
        // The reported item id is sent under the origin key.
        params.put("origin", itemId);
        sendEventWithVariant("trust_tap_report_ad", params);
    }

    @Override
    public void socialTapReportUser(String reason, String userId, String itemId) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("reason", reason);
        params.put("origin", itemId);
        // user_affected is added only when a user id is present; null or empty ids leave it out.
        if (!android.text.TextUtils.isEmpty(userId)) {
            params.put("user_affected", userId);
        }
        sendEventWithVariant("trust_tap_report_user", params);
    }

    @Override
    public void socialTapUnfollow(String selectFrom) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_tap_unfollow", params);
    }

    @Override
    public void socialViewLiked(String selectFrom) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_view_liked", params);
    }

    @Override
    public void socialViewListed(String selectFrom) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_view_listed", params);
    }

    @Override
    public void startSearchingChat() {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addReplyOrigin(params);
        String eventName = "chat_search_start";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapBlockUser(Map<String, Object> params) {
        String eventName = "trust_tap_block_user";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatCamera(Map<String, Object> params) {
        String eventName = "item_chat_tap_camera";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatCopy(Map<String, Object> params) {
        addReplyOrigin(params);
        String eventName = "item_chat_tap_copy";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatGallery(Map<String, Object> params) {
        String eventName = "item_chat_tap_gallery";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatHelpful(Map<String, Object> params) {
        String eventName = "system_msg_tap_helpful";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatImageDownload(Map<String, Object> params) {
        String eventName = "item_chat_image_tap_download";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatLocation(Map<String, Object> params) {
        String eventName = "item_chat_tap_location";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatSafetyTips(Map<String, Object> params) {
        String eventName = "system_msg_tap_safety_tip";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatScroll(Map<String, Object> params) {
        addReplyOrigin(params);
        String eventName = "item_chat_tap_scroll";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapDeactivateCancel() {
        String eventName = "deactivate_cancel";
        sendEvent(eventName);
    }

    @Override
    public void tapDeactivateConfirm() {
        String eventName = "deactivate_confirm";
        sendEvent(eventName);
    }

    @Override
    public void tapDeactivateRequest() {
        String eventName = "deactivate_request";
        sendEvent(eventName);
    }

    @Override
    public void tapDeleteChat(String action) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        // The action is sent under the counterpart key.
        params.put("counterpart", action);
        sendEventWithVariant("item_chat_delete", params);
    }

    @Override
    public void tapDeleteProfileImage() {
        String eventName = "profile_tap_delete_pic";
        // Unlike the other profile picture events, no GPS params are added here.
        sendEventWithVariant(eventName, getOriginParams(trackingContextRepository.getOriginVerificationFlow()));
    }

    @Override
    public void tapExploreInBottomNavigation(String action) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", action);
        sendEventWithVariant("explore_tap", params);
    }

    @Override
    public void tapMultiDeleteChat(int itemSize) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("result_count", itemSize);
        sendEventWithVariant("item_chat_multi_delete", params);
    }

    @Override
    public void tapMyAdsFilter(String selection) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("filters", selection);
        sendEventWithVariant("my_ads_filter", params);
    }

    @Override
    public void tapMyAdsInBottomNavigation(String action) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", action);
        sendEventWithVariant("my_ads", params);
    }

    @Override
    public void tapProfilePicSuccess(TrackingParamValues.PhotoOrigin photoOrigin, String buttonDetails) {
        Map<String, Object> params = getOriginParams(trackingContextRepository.getOriginVerificationFlow());
        trackingHelper.setGPSParams(params);
        params.put("picture_origin", photoOrigin.toString());
        params.put("select_from", buttonDetails);
        sendEventWithVariant("profile_pic_success", params);
    }

    @Override
    public void tapProfileTapFromGallery(String buttonDetails) {
        Map<String, Object> params = getOriginParams(trackingContextRepository.getOriginVerificationFlow());
        trackingHelper.setGPSParams(params);
        params.put("select_from", buttonDetails);
        sendEventWithVariant("profile_tap_from_galery", params);
    }

    @Override
    public void tapProfileTapTakePic(String buttonDetails) {
        Map<String, Object> params = getOriginParams(trackingContextRepository.getOriginVerificationFlow());
        trackingHelper.setGPSParams(params);
        params.put("select_from", buttonDetails);
        sendEventWithVariant("profile_tap_take_pic", params);
    }

    @Override
    public void tapTermsAgree() {
        String eventName = "terms_agree";
        sendEvent(eventName);
    }

    @Override
    public void tapTermsDeny() {
        String eventName = "terms_deny";
        sendEvent(eventName);
    }

    @Override
    public void tapTermsViewMore(String url) {
        Map<String, Object> params = new HashMap<>();
        // The clicked URL is mapped through getGDPRUrlClicked, and the result is sent as
        // select_from instead of the raw URL.
        params.put("select_from", trackingHelper.getGDPRUrlClicked(url));
        sendEventWithVariant("terms_view_more", params);
    }

    @Override
    public void tapTryAgain(String errorCode, String erroMessage, String url) {
        String eventName = "error_page_tryagain";
        sendEventWithVariant(eventName, getErrorParams(errorCode, erroMessage, url));
    }

    @Override
    public void tapUnblockUser(Map<String, Object> params) {
        String eventName = "trust_tap_unblock_user";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapVerifiedAccount() {
        String eventName = "posting_tap_verify_account";
        Map<String, Object> data = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        // The user level is added only when a user is logged in.
        if (AppPreferences.hasLoggedUserId()) {
            data.put("level", AppPreferences.getUserLevel());
        }
        addPostingFlowType(data);
        putAdIndexId(trackingContextRepository.getAdIndexId(), data);
        addCategoryLevelsIfSet(data);
        sendEventWithVariant(eventName, data);
    }

    @Override
    public void testTracking() {
        sendEventWithVariant("tracking_successful", trackingHelper.getParamsWithUser());
    }

    @Override
    public void track(NinjaEvent event) {
        logService.log(event.toString());
        // The event is logged before it is emitted on eventSubject, so each event's log line
        // precedes its emission.
        eventSubject.onNext(event);
    }

    @Override
    public void trackAddPackageToCart(String adId, String checkoutType, String pkgDuration, String pkgCurrency, String pkgPrice, AdItem
            item, PackageLocationCategory category) {
        String eventName = "cart_item_incremented";
        // Coordinates are taken from the item and the package category and passed alongside the
        // monetization params.
        double latitude = getLatitude(item, category);
        double longitude = getLongitude(item, category);
        Map<String, Object> params = getMonetizationParams(adId, checkoutType, pkgCurrency, pkgDuration, pkgPrice, item, null, category);
        trackWithLocation(latitude, longitude, eventName, params);
    }

    @Override
    public void trackAppError(String className, String methodName, String errorMessage) {
        Map<String, Object> errorEventData = new HashMap<>();
        errorEventData.put("stack_trace", className);
        errorEventData.put("method_name", methodName);
        // The class name goes under stack_trace, and the error message is passed to the event
        // itself rather than the params map.
        track(new NinjaEvent("error", errorMessage, errorEventData));
    }

    @Override
    public void trackAppInstall() {
        String eventName = "app_install";
        sendEventWithVariant(eventName, trackingHelper.getParamsWithUser());
    }

    @Override
    public void trackAppOpen() {
        String eventName = "app_open";
        JSONObject cpuInfo = getCpuInfo();
        JSONObject memoryInfo = getMemoryInfo();
        JSONObject screenInfo = getScreenInfo();
        JSONObject diskSpaceInfo = getDiskSpaceInfo();
        JSONObject deviceInfoModel = getDeviceInfo();
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("device_model", Build.MODEL);
        // Device details are sent as JSON text strings, not as nested objects.
        params.put("device_info_model", deviceInfoModel.toString());
        params.put("device_info_cpu", cpuInfo.toString());
        params.put("device_info_memory", memoryInfo.toString());
        params.put("device_info_screen", screenInfo.toString());
        params.put("device_info_disk", diskSpaceInfo.toString());
        params.put("chrome_custom_tabs", isCustomTabsSupported());
        params.put("flow_type", com.google.firebase.crashlytics.d.h.h_2.k(context));
        trackingHelper.setGPSParams(params);
        sendEventWithVariant(eventName, params);
        // Instant apps get a second event carrying the same params map, sent after app_open.
        if (InstantApps.isInstantApp(context)) {
            sendEventWithVariant("instant_app_open", params);
        }
    }

    @Override
    public void trackAppUpateRequest(String flow_type) {
        String eventName = "native_update_screen";

        Map<String, Object> params = new HashMap<>();
        params.put("flow_type", flow_type);
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void trackAppUpdate() {
        String eventName = "native_update_install";
        Map<String, Object> params = new HashMap<>();
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void trackAppUpdateAction(String action) {
        String eventName = "native_update_action";

        Map<String, Object> params = new HashMap<>();
        // The update action is sent under flow_type, the same key trackAppUpateRequest uses for
        // its flow type.
        params.put("flow_type", action);
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void trackApplyFilter(String action) {
        Map<String, Object> searchParams = trackingContextRepository.getSearchParams();
        searchParams.put("select_from", action);

        addReplyOrigin(searchParams);
        sendEventWithVariant("listing_tap_apply_filters", searchParams);
    }

    @Override
    public void trackAttributeSearchBack(String action, String selectFrom) {
        sendWithOriginAndSelectFrom("filter_tree_back", action, selectFrom);
    }

    @Override
    public void trackAttributeSearchComplete(String action, String selectFrom) {
        sendWithOriginAndSelectFrom("filter_search_complete", action, selectFrom);
    }

    @Override
    public void trackAttributeSearchItemSelect(String action, String selectFrom) {
        sendWithOriginAndSelectFrom("filter_tree_select", action, selectFrom);
    }

    @Override
    public void trackAttributeSearchStart(String action, String selectFrom) {
        sendWithOriginAndSelectFrom("filter_search_start", action, selectFrom);
    }

    @Override
    public void trackAutoPostingEvent(String eventName, Map<String, Object> params) {
        Map<String, Object> data = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(params);
        // The caller's params map receives these values directly rather than a copy.
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        params.put("login_method", trackingHelper.getLoginMethod());
        params.put("item_id", trackingContextRepository.getItemId());
        addCategoryLevelsIfSet(params);
        // Draft parameters are merged last. Any key they share with the GPS, ad index, login, item
        // or category values set above replaces those values. The caller's map is filled in place,
        // and that same map is the one sent.
        params.putAll(data);
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void trackBackPressed(HashMap<String, Object> data) {
        sendEventWithVariant(NinjaEventName.BACK_PRESSED, data);
    }

    @Override
    public void trackCategoryChangeDialogAction(String categoryPath, String categoryLevel, boolean yes) {
        Map params = getCategoryParams(categoryPath, categoryLevel);
        // Both dialog outcomes send category_change; chosen_option tells them apart.
        if (yes) {
            params.put("chosen_option", "change");
        } else {
            params.put("chosen_option", "cancel");
        }
        sendEventWithVariant("category_change", params);
    }

    @Override
    public void trackCategoryChangeStart(String categoryPath, String category) {
        Map params = getCategoryParams(categoryPath, category);
        sendEventWithVariant("category_change_start", params);
    }

    @Override
    public String trackCategorySelected(String categoryPath, String deepestCategoryName, boolean hasChildren) {
        // An empty category path counts as choosing all categories. A separate event is tracked
        // and "all_categories" is returned instead of the deepest category name.
        if (TextUtils.isEmpty(categoryPath)) {
            tapAllCategories();
            return "all_categories";
        }
        // The deepest category name is returned as the label for the selection.
        trackConditional(categoryPath, deepestCategoryName, hasChildren);
        return deepestCategoryName;
    }

    @Override
    public void trackClearAllFilter(String action, String categoryPath) {
        Map params = getCategoryParams(categoryPath, action);
        sendEventWithVariant("clear_all_filter", params);
    }
}
