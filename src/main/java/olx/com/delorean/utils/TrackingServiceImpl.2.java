package olx.com.delorean.utils;
import android.os.Build;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import j.d.q0.b;
import java.util.HashMap;
import java.util.Map;
import olx.com.delorean.domain.entity.photo.UploadPhotoResult;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.tracking.TrackingHelper;

/**
 * Each method turns one action into one named event. It builds a string-keyed param map and hands
 * it to sendEvent or sendEventWithVariant. Explicit puts usually follow the helper calls, so on a
 * key clash the explicit value wins.
 */
public class TrackingServiceImpl implements TrackingService {

    private TrackingContextRepository trackingContextRepository;
    private l.g_2<PostingDraftRepository> postingDraftRepository;
    private l.g_2<ResultsContextRepository> resultsContextRepository;
    private final b<NinjaEvent> eventSubject = b.c();

    private final TrackingHelper trackingHelper;
    private String categoryId;
    private long resultSetTimestamp;

    /**
     * This enum has a single constant, and getValue() returns the string "filter" passed to its
     * constructor.
     */
    public enum FilterType2{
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
    public void helpTapRate() {
        sendEvent("help_tap_rate");
    }

    @Override
    public void helpTapTerms() {
        sendEvent("help_tap_terms");
    }

    @Override
    public void hiddenTabCall(AdItem adItem, String selectFrom) {
        // Ad params are merged after the user params, so a key present in both ends up with the ad
        // value. select_from is put last and overrides both.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.putAll(trackingHelper.getParamsForAd(adItem));
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("cm_tap_hidden_call", trackParams);
    }

    @Override
    public void inspectionPostingFlowSuccess(AdItem adItem, String selectFrom, String flowType, String chosenOption, String itemId) {
        // This map is built from the ad alone, without getParamsWithUser. item_id is taken from
        // adItem.getId(), while the itemId argument is stored as inspection_id.
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        trackParams.put("select_from", selectFrom);
        trackParams.put("flow_type", flowType);
        trackParams.put("origin", chosenOption);
        trackParams.put("inspection_id", itemId);
        trackParams.put("item_id", adItem.getId());

        addPostingVerification(trackParams);
        // The ad index id comes from the tracking context, not from adItem, so it is whatever the
        // context holds when this fires.
        putAdIndexId(trackingContextRepository.getAdIndexId(), trackParams);
        // The event carries the ad's own map coordinates rather than a device location.
        trackWithLocation(adItem.getMapLat(), adItem.getMapLon(), "posting_successful_post", trackParams);
    }

    @Override
    public void instantAppInstallExplain(String origin) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("origin", origin);

        sendEventWithVariant("instant_app_explain", trackParams);
    }

    @Override
    public void instantAppInstallPrompt(String origin) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("origin", origin);

        sendEventWithVariant("instant_app_prompt", trackParams);
    }

    @Override
    public void intentTapCall(AdItem adItem, String selectFrom) {
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        putSearchParams(trackParams);
        trackParams.put("select_from", selectFrom);
        addReplyOrigin(trackParams);
        addResultSetId(trackParams);

        sendEventWithVariant("item_intent_call", trackParams);
    }

    @Override
    public void intentTapSMS(AdItem adItem) {
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        putSearchParams(trackParams);
        addReplyOrigin(trackParams);
        addResultSetId(trackParams);
        // select_from is fixed to "itempage" and written after the helper calls, so it replaces
        // any select_from they may have put.
        trackParams.put("select_from", "itempage");

        sendEventWithVariant("item_intent_sms", trackParams);
    }

    @Override
    public void isPostingDraftDiscarded(String chosenOption, String adIndexId) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        addPostingFlowType(trackParams);
        trackParams.put("chosen_option", chosenOption);
        trackParams.put("ad_index_id", adIndexId);

        sendEventWithVariant("quit_without_saving", trackParams);
    }

    @Override
    public void itemChatTapBrowse(String selectFrom) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("chat_browsing", trackParams);
    }

    @Override
    public void itemChatTapChat(AdItem adItem, String selectFrom, String experimentVariant,
                                BrowseMode currentBrowseMode, String showAtTimeString, String searchType) {
        Map<String, Object> trackingParams = trackingHelper.getParamsForAd(adItem);
        putBrowsingMode(trackingParams, currentBrowseMode);
        trackingContextRepository.getContactFlowExperimentVariants();
        addResultSetId(trackingParams);
        trackingParams.put("experiment_variant", experimentVariant);
        trackingParams.put("shown_at", showAtTimeString);
        trackingParams.put("chat_origin", "adpv");
        trackingParams.put("search_type", searchType);

        itemChatTapChat(trackingParams, selectFrom);
    }

    @Override
    public void itemChatTapMakeOffer(AdItem adItem, String experimentVariant, String selectFrom,
                                     String conversationId, String price, String showAtTime, String searchType) {
        Map<String, Object> trackingParams = trackingHelper.getParamsForAd(adItem);
        addReplyOrigin(trackingParams);
        putSearchParams(trackingParams);
        addResultSetId(trackingParams);
        trackingParams.put("experiment_variant", experimentVariant);
        trackingParams.put("select_from", selectFrom);
        trackingParams.put("seller_id", conversationId);
        trackingParams.put("item_price", price);
        trackingParams.put("shown_at", showAtTime);
        trackingParams.put("search_type", searchType);
        sendEventWithVariant("item_chat_tap_make_offer", trackingParams);
    }

    @Override
    public void itemChatTapSell(String selectFrom) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("chat_selling", trackParams);
    }

    /**
     * The caller's map is used as given. The three first-reply methods differ only in the event
     * name passed to trackItemPage.
     */
    @Override
    public void itemChatTapSendFirstReply(Map<String, Object> trackParams) {
        trackItemPage("item_chat_tap_send_1st_reply", trackParams);
    }

    @Override
    public void itemChatTapSendFirstReplyForOlxCarsL2(Map<String, Object> trackParams) {
        trackItemPage("successful_reply-L2-378", trackParams);
    }

    @Override
    public void itemChatTapSendFirstReplyForOlxReL2(Map<String, Object> trackParams) {
        trackItemPage("successful_reply-L2-367", trackParams);
    }

    @Override
    public void itemChatTapSendOffer(Map<String, Object> trackParams, String itemPrice, String offerPrice) {
        // This writes into the caller's map, so the caller sees these keys afterwards.
        // is_valid_offer is always true, and this method does no validation.
        trackParams.put("item_price", itemPrice);
        trackParams.put("offer_price", offerPrice);
        trackParams.put("is_valid_offer", true);
        addReplyOrigin(trackParams);

        sendEventWithVariant("item_chat_tap_send_offer", trackParams);
    }

    @Override
    public void itemIntentChat(AdItem adItem, String selectFrom) {
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        addReplyOrigin(trackParams);
        trackParams.put("select_from", selectFrom);
        addResultSetId(trackParams);

        sendEventWithVariant("item_intent_chat", trackParams);
    }

    @Override
    public void itemScrollImage(String adId, int pageNumber, String selectFrom, String flowStep) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("item_id", adId);
        trackParams.put("select_from", selectFrom);
        putSearchParams(trackParams);
        trackParams.put("page_number", pageNumber);
        trackParams.put("flow_type", selectFrom);
        trackParams.put("flow_step", flowStep);
        addResultSetId(trackParams);

        sendEventWithVariant("item_tap_image_pagination", trackParams);
    }

    @Override
    public void itemTapCall(Map<String, Object> trackParams) {
        // This writes into the caller's map. select_from is then forced to "chat" whatever the map
        // held before.
        putOriginReplyFlow(trackParams, "_chat");
        trackParams.put("select_from", "chat");
        trackParams.put("resultset_type", trackingContextRepository.getBundleOrigin());

        sendEventWithVariant("item_tap_call", trackParams);
    }

    @Override
    public void itemTapCallPressed(AdItem adItem, String flowType, String experimentVariant) {
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        putSearchParams(trackParams);
        addReplyOrigin(trackParams);
        addResultSetId(trackParams);
        trackParams.put("experiment_variant", experimentVariant);
        trackParams.put("select_from", flowType);

        sendEventWithVariant("item_call_button_press", trackParams);
    }

    @Override
    public void itemTapChatVoice() {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", "sender");

        sendEventWithVariant("item_chat_tap_voice", trackParams);
    }

    @Override
    public void itemTapChatVoicePlay(String chatId, String selectFrom, long duration) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", selectFrom);
        // The chat id is stored under resultset_id and the duration under result_count, so
        // consumers must read those keys with that meaning.
        trackParams.put("resultset_id", chatId);
        // Integer division truncates toward zero, so 2500 gives 2 and 999 gives 0. A negative
        // duration gives a negative count.
        trackParams.put("result_count", duration / 1000L);

        sendEventWithVariant("item_chat_tap_voice_play", trackParams);
    }

    @Override
    public void itemTapFav(AdItem adItem, String selectFrom) {
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        trackParams.put("select_from", selectFrom);
        // my_ad is computed against the user id logged in at the moment the event is sent.
        trackParams.put("my_ad", adItem.isMyAd(AppPreferences.getUserIdLogged()));
        addResultSetId(trackParams);

        sendEventWithVariant("social_tap_like", trackParams);
    }

    @Override
    public void itemTapImage(AdItem adItem, int pageNumber) {
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        putSearchParams(trackParams);
        addReplyOrigin(trackParams);
        trackParams.put("page_number", pageNumber);
        trackParams.put("flow_step", "ADP");
        trackParams.put("chosen_option", "main_gallery");
        trackParams.put("select_from", "main_gallery");
        addResultSetId(trackParams);

        sendEventWithVariant("item_tap_image", trackParams);
    }

    @Override
    public void itemTapInspectedAdIcon() {
        // The origin is fixed to "listing_page" here, whereas the V2 method takes it as an
        // argument.
        sendEventWithVariant("inspected_car_icon",
                getSearchTrackingParams("listing_page"));
    }

    @Override
    public void itemTapInspectedAdIconV2(BrowseMode browseMode, String origin) {
        // The results context is fetched even when origin is not "listing_page", and only its
        // browse mode is used from it.
        SearchExperienceContext searchExperienceContext = resultsContextRepository.getValue().getSearchExperienceResultsContext();
        Map<String, Object> trackingParams = new HashMap<>();
        // origin must be non-null, because equals is called on it directly and a null throws
        // NullPointerException. For any origin other than "listing_page" the map stays the fresh
        // empty HashMap.
        if(origin.equals("listing_page")) {
            // Every put below writes into the map that getSearchParams returns, so that map must
            // be mutable. The search params are keyed by the context's browse mode, while
            // putBrowsingMode below uses the browseMode argument, and the two can differ.
            trackingParams =  trackingContextRepository.getSearchParams(searchExperienceContext.getBrowseMode());
        }
        putBrowsingMode(trackingParams, browseMode);
        trackingParams.put("select_from", origin);
        addResultSetId(trackingParams);
        addReplyOrigin(trackingParams);
        trackingHelper.setGPSParams(trackingParams);
        sendEventWithVariant("inspected_car_icon", trackingParams);
    }

    @Override
    public void itemTapMap(AdItem adItem) {
        sendEventWithVariant("item_tap_map",
                trackingHelper.getParamsForAd(adItem));
    }

    @Override
    public void itemTapPhone(AdItem adItem, String selectFrom) {
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        putSearchParams(trackParams);
        addReplyOrigin(trackParams);
        addResultSetId(trackParams);
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("item_tap_phone", trackParams);
    }

    @Override
    public void itemTapReportAd(AdItem adItem) {
        sendEventWithVariant("item_tap_report_ad",
                trackingHelper.getParamsForAd(adItem));
    }

    @Override
    public void itemTapSMS(Map<String, Object> trackParams, String selectFrom) {
        putOriginReplyFlow(trackParams, "_chat");
        trackParams.put("select_from", selectFrom);
        addResultSetId(trackParams);

        sendEventWithVariant("item_tap_sms", trackParams);
    }

    @Override
    public void itemTapUnfav(AdItem adItem, String selectFrom) {
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        trackParams.put("select_from", selectFrom);
        trackParams.put("my_ad",adItem.isMyAd(AppPreferences.getUserIdLogged()));
        addResultSetId(trackParams);

        sendEventWithVariant("social_tap_unlike", trackParams);
    }

    @Override
    public void itemTapVerifiedUserIcon() {
        sendEventWithVariant("verified_user_icon",
                getSearchTrackingParams("listing_page"));
    }

    @Override
    public void itemTapVerifiedUserIconV2(BrowseMode browseMode, String origin) {
        Map<String, Object> trackingParams = new HashMap<>();
        SearchExperienceContext searchExperienceContext = resultsContextRepository.getValue().getSearchExperienceResultsContext();
        // The same rule holds as in the inspected-ad variant. origin must be non-null, and only
        // "listing_page" seeds the map with search params.
        if(origin.equals("listing_page")) {
            trackingParams =  trackingContextRepository.getSearchParams(searchExperienceContext.getBrowseMode());
        }
        putBrowsingMode(trackingParams, browseMode);
        trackingParams.put("select_from", origin);
        addResultSetId(trackingParams);
        addReplyOrigin(trackingParams);
        trackingHelper.setGPSParams(trackingParams);
        sendEventWithVariant("verified_user_icon", trackingParams);
    }

    @Override
    public void legionLoginErrors(String loginType, String loginOrigin, String error_type, String error_origin) {
        Map<String, Object> trackParams = getLoginErrorParams(loginType, loginOrigin);
        trackParams.put("error_type", error_type);
        trackParams.put("error_origin", error_origin);

        sendEventWithVariant("login_errors", trackParams);
    }

    @Override
    public void listingResultsSummary(Map<String, Object> trackParams) {
        // The result set id is added to the caller's map in place before sending.
        addResultSetId(trackParams);
        sendEventWithVariant("listings_results_summary", trackParams);
    }

    @Override
    public void listingSubHeaderProjectFirstTimeCoachMark(String chosenOption, String currentRsid) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("chosen_option", chosenOption);
        trackParams.put("resultset_id", currentRsid);
        sendEventWithVariant("re_first_time_view", trackParams);
    }

    @Override
    public void listingSubHeaderProjectsEntryClick(String origin, String locationId) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("origin", origin);
        trackParams.put("location_id", locationId);
        sendEventWithVariant("re_tap_projects_entry", trackParams);
    }

    @Override
    public void listingSubHeaderProjectsEntryLoad(String origin, String rsid) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("chosen_option", origin);
        trackParams.put("resultset_id", rsid);
        sendEventWithVariant("re_load_projects_entry", trackParams);
    }

    @Override
    public void locationAction(String flowStep, String chosenOption, String origin) {
        // This starts from an empty map, so this method adds no user or ad params, only the three
        // arguments.
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("flow_step", flowStep);
        trackParams.put("chosen_option", chosenOption);
        trackParams.put("origin", origin);

        sendEventWithVariant("location_action", trackParams);
    }

    @Override
    public void locationShow(String flowStep, String origin) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("flow_step", flowStep);
        trackParams.put("origin", origin);

        sendEventWithVariant("location_show", trackParams);
    }

    @Override
    public void logErrorOnUploadImage(UploadPhotoResult.ErrorImageUpload errorImage) {
        // Only the upload error's own fields go into the map; this method adds no user params.
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("error_upload_code", errorImage.getErrorCode());
        trackParams.put("error_upload_filename", errorImage.getFilePath());
        trackParams.put("error_upload_image_width", errorImage.getWidth());
        trackParams.put("error_upload_image_height", errorImage.getHeight());
        trackParams.put("error_upload_size", errorImage.getSize());

        sendEventWithVariant("image_upload_error", trackParams);
    }

    @Override
    public void loginAlertClick(String flowType, String adId) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", adId);
        trackParams.put("flow_type", flowType);

        sendEventWithVariant("login_alert_notification_tap", trackParams);
    }

    @Override
    public void loginAlertPageOpen(String flowType, String adId) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", adId);
        trackParams.put("flow_type", flowType);

        sendEventWithVariant("login_alert_notification_open", trackParams);
    }

    @Override
    public void loginEmailUpdate(String loginType, String selectFrom, String flowType) {
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);
        // Putting the constant first keeps this false when the map has no origin, instead of
        // throwing. The check reads the map after addLoginOrigin, so moving it above that call
        // changes which origin it tests. reason is added only for "posting".
        if("posting".equals(trackParams.get("origin"))) {
            trackParams.put("reason", trackingContextRepository.getOriginPostingFlow());
        }
        trackParams.put("flow_type", flowType);
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("login_email_update", trackParams);
    }

    @Override
    public void loginRecoveryPassword(String loginType) {
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);

        sendEventWithVariant("login_recovery_pass", trackParams);
    }

    @Override
    public void loginResendCode(String loginType, String adId, String intent) {
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        trackParams.put("intents", intent);
        addLoginOrigin(trackParams);
        trackParams.put("select_from", adId);

        sendEventWithVariant("login_resend_code", trackParams);
    }

    @Override
    public void loginSendData(String loginType, String adId) {
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);
        trackParams.put("select_from", adId);

        sendEventWithVariant("login_send_data", trackParams);
    }

    @Override
    public void loginSendDataWithFlowType(String loginType, String selectFrom, String flowType) {
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);
        // This is the same posting check as in loginEmailUpdate, and it must stay after
        // addLoginOrigin.
        if("posting".equals(trackParams.get("origin"))) {
            trackParams.put("reason", trackingContextRepository.getOriginPostingFlow());
        }
        trackParams.put("flow_type", flowType);
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("login_send_data", trackParams);
    }

    @Override
    public void loginShown() {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        addLoginOrigin(trackParams);
        // This is the same posting check, here on the user params, and it must stay after
        // addLoginOrigin.
        if("posting".equals(trackParams.get("origin"))) {
            trackParams.put("reason", trackingContextRepository.getOriginPostingFlow());
        }
        sendEventWithVariant("login_show", trackParams);
    }

    @Override
    public void loginSignInComplete(String loginType, boolean isOldUser, String adId, Location location, String city) {
        Map<String, Object> trackParams = getLoginTrackingParams(loginType, isOldUser);
        trackParams.put("select_from", adId);

        // lat and long are added together and only for a non-null location. Otherwise both keys
        // are left out rather than sent as null.
        if (location != null) {
            trackParams.put("lat", location.getLatitude());
            trackParams.put("long", location.getLongitude());
        }
        // login_city is likewise left out, not set to null, when city is null.
        if (city != null) {
            trackParams.put("login_city", city);
        }

        trackParams.put("device_brand", Build.BRAND);
        trackParams.put("device_model", Build.MODEL);
        // The release string gets the platform name as a prefix, so "13" is sent as "Android 13".
        trackParams.put("os_version", "Android " + Build.VERSION.RELEASE);

        sendEventWithVariant("login_sign_in_complete", trackParams);
    }

    @Override
    public void loginSignInStart(String loginType) {
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);

        sendEventWithVariant("login_sign_in_start", trackParams);
    }

    @Override
    public void loginTapRegister(String loginType, String selectFrom, String flowType) {
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);
        // This is the same posting check, and it must stay after addLoginOrigin.
        if("posting".equals(trackParams.get("origin"))) {
            trackParams.put("reason", trackingContextRepository.getOriginPostingFlow());
        }
        trackParams.put("flow_type", flowType);
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("login_tap_register", trackParams);
    }

    @Override
    public void logoutAllUserAction(String chosenOption, String flowType, String selectFrom) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", selectFrom);
        trackParams.put("flow_type", flowType);
        trackParams.put("chosen_option", chosenOption);

        sendEventWithVariant("login_sign_out_all_action", trackParams);
    }

    @Override
    public void logoutAllUserEnd(String origin, String selectFrom) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", selectFrom);
        trackParams.put("flow_type", origin);

        sendEventWithVariant("login_sign_out_all_end", trackParams);
    }

    @Override
    public void logoutAllUserStart(String origin, String selectFrom) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", selectFrom);
        trackParams.put("flow_type", origin);

        sendEventWithVariant("login_sign_out_all_start", trackParams);
    }

    @Override
    public void logoutUser(String userId) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("device_token", userId);

        sendEventWithVariant("login_sign_out", trackParams);
    }

    @Override
    public void mafLoadDialog(AdItem adItem, String adId, String itemTitle) {
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        trackParams.put("select_from", adId);
        trackParams.put("offer_price", itemTitle);

        sendEventWithVariant("maf_load_make_offer_dialog", trackParams);
    }

    @Override
    public void makeOfferViewItem(String experimentVariant, AdItem adItem) {
        // The merge order matches hiddenTabCall: ad values replace user values on shared keys.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.putAll(trackingHelper.getParamsForAd(adItem));
        trackParams.put("experiment_variant", experimentVariant);

        sendEventWithVariant("maf_view_item", trackParams);
    }

    @Override
    public void manageEditRepublishSuccess(AdItem adItem) {
        Map<String, Object> trackParams = getAdParams(adItem);
        String adId = trackingContextRepository.getEditRepublishOriginFlow();
        // A null or empty edit-republish origin falls back to "edititem_update". Any other value
        // becomes the event name itself.
        sendEventWithVariant((TextUtils.isEmpty(adId)) ? "edititem_update" : adId, trackParams);
    }

    @Override
    public void maskCallTap(String selectFrom, String experimentVariant, Map<String, Object> params) {
        // This writes into the caller's map. User params are merged over it, so they replace any
        // caller keys with the same name. select_from and experiment_variant are then forced from
        // the arguments.
        params.putAll(trackingHelper.getParamsWithUser());
        params.put("select_from", selectFrom);
        params.put("experiment_variant", experimentVariant);

        sendEventWithVariant("cm_tap_masked_call", params);
    }

    @Override
    public void multiImageShare(int result_count, String picture_origin) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("result_count", result_count);
        trackParams.put("picture_origin", picture_origin);

        sendEventWithVariant("item_multi_image_share", trackParams);
    }

    @Override
    public void myAccountAction(String chosenOption) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("chosen_option", chosenOption);

        sendEventWithVariant("myaccount_action", trackParams);
    }

    @Override
    public void myAccountMonetizationTapBillingInfo() {
        sendEvent("myaccount_monetization_tap_billing_info");
    }

    @Override
    public void myAccountMonetizationTapInvoices() {
        sendEvent("myaccount_monetization_tap_invoices");
    }

    @Override
    public void myAccountShow() {
        sendEventWithVariant("myaccount_show", trackingHelper.getParamsWithUser());
    }

    @Override
    public void myAccountTapNh() {
        sendEvent("myaccount_tap_nh");
    }

    @Override
    public void myAccountTapOrderCreditsAndBilling(String origin) {
        sendEventWithVariant("myaccount_monetization_order_billings_tap",
                getParamsWithOrigin(origin, null));
    }

}
