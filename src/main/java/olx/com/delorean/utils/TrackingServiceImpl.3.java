package olx.com.delorean.utils;

import com.solrarel.clm.clm_android_ninja_base.Ninja;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import common.json.format.CategoriesConfig;
import reactive.core.subjects.EventSubject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lazy.Lazy;
import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.tracking.TrackingHelper;

/**
 * Builds tracking params for each app event and sends them through TrackingHelper and Ninja.
 * Repositories held in Lazy are resolved only when a method first needs them.
 */
public class TrackingServiceImpl implements TrackingService {

    private final EventSubject<NinjaEvent> eventSubject = EventSubject.create();
    private TrackingContextRepository trackingContextRepository;
    private Lazy<ResultsContextRepository> resultsContextRepository;
    private Lazy<PostingDraftRepository> postingDraftRepository;
    private long resultSetTimestamp;
    private String categoryId;

    private final TrackingHelper trackingHelper;
    private CategoriesConfig experimentFormatter;

    /**
     * Single-constant enum whose value is the string "filter".
     */
    public enum FilterType2 {
        FILTER("filter");
        private final String value;

        FilterType2(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    @Override
    public void myAdSellInstantNudgeShown(String publishSlot, String itemId, String itemStatus,
                                          String variantShown, String pushGroup, String cta,
                                          String status) {
        // Starts from the current posting draft, then adds GPS, flow type, ad index and category
        // levels. The caller's fields go in last, so they replace any same-named keys the helpers
        // set.
        Map<String, Object> postingParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(postingParams);
        addPostingFlowType(postingParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), postingParams);
        addCategoryLevelsIfSet(postingParams);
        postingParams.put("item_id", itemId);
        postingParams.put("item_status", itemStatus);
        postingParams.put("variants_shown", variantShown);
        postingParams.put("experiment_variant", pushGroup);
        postingParams.put("select_from", cta);
        postingParams.put("origin", status);
        sendEventWithVariant("sell_instantly_nudge_show", postingParams);
    }

    @Override
    public void myAdsOnErrorPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("error_type", "myads_published");
        sendEventWithVariant("myads_error", params);
    }

    @Override
    public void myAdsPageNumberChanged(long page, String filter) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("page_number", page);
        params.put("filters", filter);
        sendEventWithVariant("myads_tap_page_listings", params);
    }

    @Override
    public void myAdsPageNumberError(long page, String filter, String error) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("page_number", page);
        params.put("filters", filter);
        params.put("error_message", error);
        sendEventWithVariant("myads_tap_page_listings_error", params);
    }

    @Override
    public void myAdsRCUploadNudgeCTAClicked(String variant, String itemId, String selectFrom, String filterSet,
                                             String errorType, String locationType) {
        // Same build order as the other posting-draft events; the caller's values are written
        // after the helper params and win on clashes.
        Map<String, Object> postingParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(postingParams);
        addPostingFlowType(postingParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), postingParams);
        addCategoryLevelsIfSet(postingParams);
        postingParams.put("item_id", itemId);
        postingParams.put("item_status", selectFrom);
        postingParams.put("field_name", variant);
        postingParams.put("experiment_variant", filterSet);
        postingParams.put("select_from", errorType);
        postingParams.put("origin", locationType);
        sendEventWithVariant("ppe_tap_add_details", postingParams);
    }

    @Override
    public void myAdsRCUploadNudgeShown(String variant, String item, String removeColorFilter, String reason,
                                        String selectTab, String itemStatus, String selectFrom) {
        Map<String, Object> postingParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(postingParams);
        addPostingFlowType(postingParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), postingParams);
        addCategoryLevelsIfSet(postingParams);
        postingParams.put("item_id", item);
        postingParams.put("item_status", removeColorFilter);
        postingParams.put("field_name", variant);
        postingParams.put("message_displayed", reason);
        postingParams.put("experiment_variant", selectTab);
        postingParams.put("select_from", itemStatus);
        postingParams.put("origin", selectFrom);
        sendEventWithVariant("ppe_nudge_show", postingParams);
    }

    @Override
    public void myAdsSelectedTab(String eventName) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        // The event name comes straight from the caller; only user params are attached.
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void myAdsSellInstantNudgeCTAClicked(String variant, String itemId, String publishSlot,
                                                String slot, String pushGroup, String cta, String status) {
        Map<String, Object> postingParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(postingParams);
        addPostingFlowType(postingParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), postingParams);
        addCategoryLevelsIfSet(postingParams);
        postingParams.put("item_id", itemId);
        postingParams.put("item_status", publishSlot);
        postingParams.put("experiment_variant", slot);
        postingParams.put("variants_shown", status);
        postingParams.put("select_from", pushGroup);
        postingParams.put("origin", cta);
        sendEventWithVariant("sell_instantly_nudge_tap_cta", postingParams);
    }

    @Override
    public void myAdsSellInstantNudgeCrossClicked(String variant, String itemId, String publishSlot,
                                                  String slot, String pushGroup, String cta, String status) {
        Map<String, Object> postingParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(postingParams);
        addPostingFlowType(postingParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), postingParams);
        addCategoryLevelsIfSet(postingParams);
        postingParams.put("item_id", itemId);
        postingParams.put("item_status", publishSlot);
        postingParams.put("experiment_variant", slot);
        postingParams.put("variants_shown", status);
        postingParams.put("select_from", pushGroup);
        postingParams.put("origin", cta);
        sendEventWithVariant("sell_instantly_nudge_tap_close", postingParams);
    }

    @Override
    public void myAdsViewAd(AdItem adItem) {
        trackViewItem("view_item", adItem);
    }

    @Override
    public void myAdsViewListed() {
        sendEvent("myads_view_listed");
    }

    @Override
    public void myOrderSelection(String orderID) {
        // No where-from origin is passed for a plain selection.
        Map<String, Object> params = getParamsWithOrigin(orderID, null);
        sendEventWithVariant("myaccount_monetization_orders_tap", params);
    }

    @Override
    public void myOrderView(String orderID, String whereFrom) {
        Map<String, Object> params = getParamsWithOrigin(orderID, whereFrom);
        sendEventWithVariant("myaccount_monetization_tap_order_details_tap", params);
    }

    @Override
    public void noLocationFound(String value, String locationType) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addPostingFlowType(params);
        params.put("location_type", locationType);
        params.put("search_string", value);
        sendEventWithVariant("location_zero_search_result", params);
    }

    @Override
    public void normalCallTap(String origin, String itemId, Map<String, Object> utils) {
        // Mutates the caller's map. User params replace any caller keys with the same names, and
        // the two puts below then overwrite select_from and experiment_variant.
        utils.putAll(trackingHelper.getParamsWithUser());
        utils.put("select_from", origin);
        utils.put("experiment_variant", itemId);
        sendEventWithVariant("cm_tap_normal_call", utils);
    }

    @Override
    public void notificationPreferencesSet(String eventType, boolean isActive) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("push_type", eventType);
        params.put("item_status", isActive);
        sendEventWithVariant("my_account_notification_pref_set", params);
    }

    @Override
    public void onAppClose() {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        sendEventWithVariant("app_close", params);
    }

    @Override
    public void onBillingInformationDetailsSave() {
        sendWithBillingOrigin("billing_information_enter_details_save");
    }

    @Override
    public void onBillingInformationOrderTap() {
        sendWithBillingOrigin("billing_information_order_tap");
    }

    @Override
    public void onBoardingShow() {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addLoginOrigin(params);
        sendEventWithVariant("onboarding_show", params);
    }

    @Override
    public void onBoardingStart() {
        // Sent with an empty param map, without user params.
        sendEventWithVariant("onboarding_start", new HashMap<>());
    }

    @Override
    public void onBoardingTapNotNow() {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addLoginOrigin(params);
        sendEventWithVariant("onboarding_tap_not_now", params);
    }

    @Override
    public void onChatAuthFailure(Exception e, Map<String, String> params) {
        Map<String, Object> trackingParams = trackingHelper.getParamsWithUser();
        // The caller's string params are merged after the user params, so they override user keys
        // of the same name.
        trackingParams.putAll(params);
        sendEventWithVariant("chat_auth_fail", trackingParams);
    }

    @Override
    public void onChatImageUpload(String id) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("item_id", id);
        sendEventWithVariant("item_chat_image_uploaded", params);
    }

    @Override
    public void onChatImageUploadFailed(String reason, Map<String, String> params) {
        Map<String, Object> trackingParams = trackingHelper.getParamsWithUser();
        // item_id is put after the merge, so it replaces any item_id already in params.
        trackingParams.putAll(params);
        trackingParams.put("item_id", reason);
        sendEventWithVariant("item_chat_image_upload_error", trackingParams);
    }

    @Override
    public void onChatPushDisplayed(String itemId, boolean fromMam, int resultCount) {
        sendEventWithVariant("chat_push_display", trackingHelper.getParamsForChatPush(itemId, fromMam, resultCount));
    }

    @Override
    public void onDestroy() {
        // Flushes Ninja when the component is destroyed so pending tracking goes out before
        // teardown.
        Ninja.flush();
    }

    /**
     * The caller's map is changed in place and sent as the event params.
     */
    @Override
    public void onFiltersClicked(Map<String, Object> categories, String screenOrigin, String appliedFilter) {
        categories.put("select_from", screenOrigin);
        categories.put("chosen_option", appliedFilter);
        sendEventWithVariant("listing_tap_select_filters", categories);
    }

    @Override
    public void onFirstChatLoadingCompleted(int resultCount) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addReplyOrigin(params);
        // Put after addReplyOrigin, so this value replaces any select_from that call may set.
        params.put("select_from", "mam");
        // Wall-clock milliseconds; pairs with log_time on chat_list_load_start so the gap between
        // the two events can be measured.
        params.put("log_time", System.currentTimeMillis());
        params.put("result_count", resultCount);
        sendEventWithVariant("chat_list_load_end", params);
    }

    @Override
    public void onFirstChatLoadingStarted() {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addReplyOrigin(params);
        params.put("log_time", System.currentTimeMillis());
        params.put("select_from", "mam");
        sendEventWithVariant("chat_list_load_start", params);
    }

    @Override
    public void onHttpMessageLoadingFailed(int errorCode, Throwable t, Map<String, String> params) {
        Map<String, Object> trackingParams = trackingHelper.getParamsWithUser();
        // Caller params go in first; the fixed keys below overwrite any caller entries of the same
        // name.
        trackingParams.putAll(params);
        trackingParams.put("select_from", "mam");
        trackingParams.put("reason", errorCode);
        // t must be non-null. getCanonicalName returns null for anonymous and local classes, so
        // error_type can be null.
        trackingParams.put("error_type", t.getClass().getCanonicalName());
        // Joins the message with Throwable.toString, so a message "timeout" on an IOException
        // gives "timeout, java.io.IOException: timeout". A null message shows up as the text
        // "null".
        trackingParams.put("error_key", t.getMessage() + ", " + t.toString());
        sendEventWithVariant("chat_list_load_fail", trackingParams);
    }

    @Override
    public void onInAppMessagingAction(String bannerId, String previewText, Map<String, String> userProfileProperties, String eventName, String action) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("resultset_id", bannerId);
        params.put("select_from", previewText);
        // The profile map is passed through experimentFormatter before it is stored under filters.
        params.put("filters", experimentFormatter.format(userProfileProperties));
        params.put("shown_at", eventName);
        params.put("chosen_option", action);
        sendEventWithVariant("firebase_action", params);
    }

    @Override
    public void onInAppMessagingError(String bannerId, String previewText, Map<String, String> userProfileProperties, String errorMessage) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("resultset_id", bannerId);
        params.put("select_from", previewText);
        params.put("filters", experimentFormatter.format(userProfileProperties));
        params.put("error_message", errorMessage);
        sendEventWithVariant("firebase_error", params);
    }

    @Override
    public void onInAppMessagingImpression(String bannerId, String previewText, Map<String, String> userProfileProperties) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("resultset_id", bannerId);
        params.put("select_from", previewText);
        params.put("filters", experimentFormatter.format(userProfileProperties));
        sendEventWithVariant("firebase_impression", params);
    }

    @Override
    public void onInterventionActonClick(Map<String, Object> params) {
        // Adds reply origin to the caller's map in place; the same map is sent.
        addReplyOrigin(params);
        sendEventWithVariant("item_tap_interv_action", params);
    }

    @Override
    public void onInterventionInvalidated(Map<String, Object> params) {
        addReplyOrigin(params);
        sendEventWithVariant("item_chat_interv_invalidated", params);
    }

    @Override
    public void onInterventionRecieved(Map<String, Object> params) {
        addReplyOrigin(params);
        sendEventWithVariant("item_chat_interv_received", params);
    }

    @Override
    public void onInterventionSeen(Map<String, Object> params) {
        addReplyOrigin(params);
        sendEventWithVariant("item_chat_interv_seen", params);
    }

    @Override
    public void onInvoiceDownload() {
        sendWithBillingOrigin("billing_information_invoice_download_tap");
    }

    @Override
    public void onListingApply(String categories, String selectFrom) {
        // The results context is resolved lazily on first use here.
        trackListingApplyFilters(categories, selectFrom, resultsContextRepository.getValue().getSearchExperienceFilters());
    }

    @Override
    public void onListingBundleResults(Integer resultCount, Map<String, Object> params, String preSelection) {
        // Unboxing the Integer means a null resultCount throws NullPointerException; a zero or
        // negative count leaves result_count out of the event.
        if (resultCount > 0) {
            params.put("result_count", String.valueOf(resultCount));
        }
        // preSelection must be non-null; an empty string leaves resultset_type unset, otherwise
        // "X" becomes "BUNDLE_X".
        if (!preSelection.isEmpty()) {
            params.put("resultset_type", "BUNDLE_" + preSelection);
        }
        // Origin and the see-similar flag are always written, even when the repository returns
        // null.
        params.put("origin", trackingContextRepository.getListingOrigin());
        addReplyOrigin(params);
        addResultSetId(params);
        String singleEventVariant = trackingContextRepository.getSingleEventExperimentVariant();
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList first; calling
        // add on the asList view directly would throw UnsupportedOperationException.
        List<String> experimentList = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        // The make-offer variant is added without a null check, while the single-event variant
        // below is added only when it is non-null.
        experimentList.add(trackingContextRepository.getMakeOfferExperimentVariant());
        params.put("shown_at", trackingContextRepository.getFromSeeSimilarProduct());
        if (singleEventVariant != null) {
            experimentList.add(singleEventVariant);
        }
        if (!experimentList.isEmpty()) {
            params.put("experiment_variant", experimentFormatter.format(experimentList));
        }
        // GPS and auto-applied filter params are added last, after the experiment variants.
        trackingHelper.setGPSParams(params);
        trackingHelper.setAutoAppliedFiltersParam(params);
        sendViewWithVariant("listings_results", params);
    }

    @Override
    public void onListingResults(Long resultCount, Integer bundleName, Long adItemCount, Long adCount, String adIndexId,
                                 Map<String, Object> filterParams, int origin, boolean postingId, int title) {
        // adCount is the only count checked for null, and it is sent only when positive. The two
        // int counts below are always sent as strings, zero included.
        if (adCount != null && adCount > 0) {
            filterParams.put("suggested_ads_count", String.valueOf(adCount));
        }
        filterParams.put("properati_ad_count", String.valueOf(origin));
        filterParams.put("aj_ad_count", String.valueOf(title));
        // Hands the remaining values to the shorter overload; filterParams now also carries the
        // counts added above.
        onListingResults(resultCount, bundleName, adItemCount, adIndexId, filterParams, postingId);
    }

    @Override
    public void onListingTap() {
        sendEventWithVariant("listing_tap_select_filters", trackingHelper.getParamsWithUser());
    }

    @Override
    public void onLocationComplete(String locationType, String selectFrom, long placeSelectId) {
        // View events start from an empty map with no user params; GPS and inspection params are
        // added before sending.
        Map<String, Object> params = new HashMap<>();
        params.put("location_type", locationType);
        params.put("select_from", selectFrom);
        params.put("place_selected_id", placeSelectId);
        trackingHelper.setGPSParams(params);
        // Inspection params depend on selectFrom and are added after GPS, so they win on shared
        // keys.
        addInspectionParams(selectFrom, params);
        sendViewWithVariant("location_complete", params);
    }

    @Override
    public void onLocationCompleteWithLevel(String locationType, String selectFrom, long placeSelectId, int locationIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("location_type", locationType);
        params.put("select_from", selectFrom);
        params.put("place_selected_id", placeSelectId);
        params.put("location_level", locationIndex);
        trackingHelper.setGPSParams(params);
        addInspectionParams(selectFrom, params);
        sendViewWithVariant("location_complete", params);
    }

    @Override
    public void onLocationSelected(int locationParentId, String variant) {
        // Unlike the other location_complete calls, this one is sent as an event with user params
        // rather than as a view.
        Map<String, Object> parentInfo = trackingHelper.getParamsWithUser();
        addPostingFlowType(parentInfo);
        parentInfo.put("select_from", locationParentId);
        parentInfo.put("location_type", variant);
        sendEventWithVariant("location_complete", parentInfo);
    }

    @Override
    public void onLocationStart(String locationId, String searchName, long searchId) {
        Map<String, Object> params = new HashMap<>();
        params.put("select_from", locationId);
        params.put("init_location", searchName);
        params.put("place_selected_id", searchId);
        trackingHelper.setGPSParams(params);
        sendViewWithVariant("location_start", params);
    }

    @Override
    public void onMapLocationError(String totalMatches, String createdAt) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addPostingFlowType(params);
        params.put("map_change_location", totalMatches);
        params.put("location_type", "map_changed");
        params.put("error_message", createdAt);
        sendEventWithVariant("location_error", params);
    }

    @Override
    public void onMapLocationSelect(int locationId, String locationName) {
        Map<String, Object> params = trackingHelper.getLocationParams(locationId);
        params.put("select_from", locationName);
        sendEventWithVariant("map_location_select", params);
    }

    @Override
    public void onMapPickerScreenLaunched() {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        sendEventWithVariant("posting_location_start", params);
    }

    @Override
    public void onMapZeroSearchResult(int locationCount, String searchString) {
        Map<String, Object> params = trackingHelper.getLocationParams(locationCount);
        // Only this branch adds the posting-origin select_from and category levels. The draft
        // params merged next are added in every case and overwrite any keys with the same names.
        if (params.get("origin") == "posting") {
            params.put("select_from", trackingContextRepository.getOriginPostingFlow());
            addCategoryLevelsIfSet(params);
        }
        params.putAll(trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft()));
        params.put("search_string", searchString);
        sendEventWithVariant("map_location_zero_search", params);
    }

    @Override
    public void onMonetizationPaymentCancel(PaymentContext paymentContext) {
        trackPayment("monet_payment_cancel", paymentContext);
    }

    @Override
    public void onMonetizationPaymentError(PaymentContext paymentContext) {
        trackPayment("monet_payment_error", paymentContext);
    }

    @Override
    public void onMonetizationPaymentIframeError(PaymentContext paymentContext, boolean isItemExtended) {
        // The tracking reason is set on the payment context before trackPayment, so the event
        // reports which container showed the payment page.
        if (isItemExtended) {
            paymentContext.setValueForTrackingReason("Chrome_Custom_Tabs");
        } else {
            paymentContext.setValueForTrackingReason("Web_View");
        }
        trackPayment("monet_payment_iframe_error", paymentContext);
    }

    @Override
    public void onMonetizationPaymentIframeView(PaymentContext paymentContext, boolean isItemExtended) {
        // Same container choice as the iframe error event, made before the context is tracked.
        if (isItemExtended) {
            paymentContext.setValueForTrackingReason("Chrome_Custom_Tabs");
        } else {
            paymentContext.setValueForTrackingReason("Web_View");
        }
        trackPayment("monet_payment_iframe_view", paymentContext);
    }

    @Override
    public void onNotResultsLocationTree(String q) {
        Map<String, Object> params = new HashMap<>();
        params.put("search_string", q);
        trackingHelper.setGPSParams(params);
        sendViewWithVariant("tree_location_zero_search", params);
    }

    @Override
    public void onNotificationHubOpened() {
        // One hub open sends two events: the first with an empty map, the second with user params.
        sendEventWithVariant("notificationHubOpened", new HashMap<>());
        sendEventWithVariant("notifications_open", trackingHelper.getParamsWithUser());
    }

    @Override
    public void onNotificationOpen(String adItem) {
        // Same id sent under two different keys in two events.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("message_id", adItem);
        sendEventWithVariant("notification_tap", params);
        // A separate map is used because the second event takes the camelCase key messageId
        // instead of message_id.
        Map<String, Object> extras = new HashMap<>();
        extras.put("messageId", adItem);
        sendEventWithVariant("notificationOpened", extras);
    }

    @Override
    public void onPermissionDeny(String permissionName, String domain) {
        // Passes null as the third argument to the longer overload.
        onPermissionDeny(permissionName, domain, null);
    }

    @Override
    public void onPermissionDialogTapOk(String permissionName, String domain) {
        // Passes null as the third argument to the longer overload.
        onPermissionDialogTapOk(permissionName, domain, null);
    }

    @Override
    public void onPermissionNeverAskAgain(String permissionName, String domain) {
        sendEventWithVariant("permissions_tap_never_ask_again", trackingHelper.getPermissionParams(permissionName, domain));
    }

    @Override
    public void onPushDismissed(Map<String, Object> extras) {
        sendEventWithVariant("push_dismissed", extras);
    }

    @Override
    public void onPushOpen(Map<String, Object> extras) {
        sendEventWithVariant("push_open", extras);
    }

    @Override
    public void onPushReceived(Map<String, Object> extras, String type) {
        // Tags the caller's extras map in place with the push type before sending.
        extras.put("push_origin", type);
        sendEventWithVariant("push_show", extras);
    }

    @Override
    public void onRationalDialogTapCancel(String variant, String permissionName) {
        sendEventWithVariant("permissions_tap_cancel", trackingHelper.getPermissionParams(variant, permissionName));
    }

    @Override
    public void onRationalDialogTapOk(String permissionName, String extras) {
        sendEventWithVariant("permissions_tap_accept", trackingHelper.getPermissionParams(permissionName, extras));
    }

    @Override
    public void onResume() {
        sendEventWithVariant("on_resume", trackingHelper.getParamsWithUser());
    }

    @Override
    public void onSortingApply(String categories, String sortApplied) {
        // Writes straight into the map returned by getSearchParams.
        Map<String, Object> params = trackingContextRepository.getSearchParams();
        params.put("select_from", sortApplied);
        params.put("sorting_applied", categories);
        addReplyOrigin(params);
        sendEventWithVariant("listing_tap_apply_sorting", params);
    }

    @Override
    public void onSortingTap(String categories) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", "filters");
        params.put("sorting_applied", categories);
        sendEventWithVariant("listing_tap_select_sorting", params);
    }

    @Override
    public void onSystemMessageReceived(Map<String, Object> properties) {
        sendEventWithVariant("system_msg_received", properties);
    }
}
