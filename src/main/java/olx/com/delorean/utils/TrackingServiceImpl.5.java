package olx.com.delorean.utils;
import android.content.Context;

import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.users.common.entity.SocialVerification;
import com.syletia.panamera.domain.users.common.entity.User;

import app.services.ServiceLocator;
import j.d.q0.b;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.utils.locale.AppRestarter;

/**
 * Builds parameter maps for tracking calls and sends them as named events. The push*OnCT and
 * removeProfilePicOnCT methods instead hand HashMaps of person properties to the CleverTap
 * tracker.
 */
public class TrackingServiceImpl implements TrackingService {

    private final b<NinjaEvent> eventSubject = b.c();
    private final TrackingHelper trackingHelper;
    private Context context;
    private String categoryId;
    private Lazy<UserSessionRepository> userSessionRepository;
    private Lazy<PostingDraftRepository> postingDraftRepository;
    private Lazy<ResultsContextRepository> resultsContextRepository;
    private TrackingContextRepository trackingContextRepository;
    /**
     * This holds the value set by resetResultSetTimestamp. It stays 0 until that method is first
     * called.
     */
    private long resultSetTimestamp;

    @Override
    public void postingTapNextStep(String step, boolean complete, Integer photoAmount) {
        String eventId;
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());

        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        // The ad index id is read as stored. Only postingTapPost creates a new one.
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        params.put("posting_step", step);
        addCategoryLevelsIfSet(params);
        // A null photoAmount leaves the key out, instead of sending null.
        if (photoAmount != null) {
            params.put("posting_photo_amount_uploaded", photoAmount);
        }

        // A flag picks the event name: complete steps and incomplete steps go to separate events.
        eventId = complete ? "posting_tap_next_step" : "posting_tap_next_step_incomplete";
        sendEventWithVariant(eventId, params);
    }

    @Override
    public void postingTapPost() {
        // The phone-verification state is copied into the tracking context before the event params
        // are built.
        trackingContextRepository.setPhoneVerified(userSessionRepository.getValue().hasPhoneVerification());

        Map<String, Object> params = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(params);
        addPostingOrigin(params);
        // A fresh ad index id is created before it is read, so this event and the posting events
        // that follow carry the new id rather than the one from an earlier ad.
        trackingContextRepository.createNewAdIndexId();
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);

        params.put("login_method", trackingHelper.getLoginMethod());

        // The draft is read through the application's feature component here, not through the
        // injected postingDraftRepository. A null draft gives "has_no_draft".
        params.put("select_from", DeloreanApplication.getInstance().getFeatureComponent().getPostingDraftRepository()
                .getPostingDraft() != null ? "has_draft" : "has_no_draft");

        sendEventWithVariant("posting_tap_post", params);
    }

    @Override
    public void postingTapStartNewAd() {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        sendEventWithVariant("posting_tap_start_new_ad", params);
    }

    @Override
    public void postingTapSubmitPost() {
        Map<String, Object> params;

        params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());

        trackingHelper.setGPSParams(params);

        // level is only added when a logged-in user id exists. Anonymous posts have no level key.
        if (AppPreferences.hasLoggedUserId())
            params.put("level", AppPreferences.getUserLevel());

        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        addCategoryLevelsIfSet(params);
        sendEventWithVariant("posting_tap_submit_post", params);
    }

    @Override
    public void profileAction(String replyOrigin, String sellerId, String chosenOption) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        // The origin comes from the tracking context, while the caller's replyOrigin is sent as
        // select_from.
        params.put("origin", trackingContextRepository.getProfileOrigin());
        params.put("select_from", replyOrigin);
        params.put("chosen_option", chosenOption);
        params.put("seller_id", sellerId);
        sendEventWithVariant("profile_action", params);
    }

    @Override
    public void profileCompletionAction(String flowStep, String chosenOption) {
        // The profile completion events start from an empty map, so they carry no user params,
        // only the flow step, origin and the given values.
        Map<String, Object> params = new HashMap<>();
        params.put("chosen_option", chosenOption);
        params.put("flow_step", flowStep);
        params.put("origin", trackingContextRepository.getOriginProfileCompletionFlow());
        sendEventWithVariant("profile_completion_action", params);
    }

    @Override
    public void profileCompletionError(String flowStep, String errorType) {
        Map<String, Object> params = new HashMap<>();
        params.put("flow_step", flowStep);
        params.put("origin", trackingContextRepository.getOriginProfileCompletionFlow());
        params.put("error_type", errorType);
        sendEventWithVariant("profile_completion_error", params);
    }

    @Override
    public void profileCompletionShow(String flowStep) {
        Map<String, Object> params = new HashMap<>();
        params.put("flow_step", flowStep);
        params.put("origin", trackingContextRepository.getOriginProfileCompletionFlow());
        sendEventWithVariant("profile_completion_show", params);
    }

    @Override
    public void profileEditAction(String action) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", trackingContextRepository.getProfileOrigin());
        params.put("chosen_option", action);
        sendEventWithVariant("profile_info_edit_action", params);
    }

    @Override
    public void profileError(String errorType, String errorMessage) {
        // This starts from an empty map, without user or origin params.
        Map<String, Object> params = new HashMap<>();
        params.put("error_type", errorType);
        params.put("error_message", errorMessage);
        sendEventWithVariant("profile_error", params);
    }

    @Override
    public void profileInfoEditError(String errorMessage, String errorType) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", trackingContextRepository.getProfileOrigin());
        params.put("error_message", errorMessage);
        params.put("error_type", errorType);
        sendEventWithVariant("profile_info_edit_error", params);
    }

    @Override
    public void profileShow(String origin, String sellerId) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        // The origin and seller id are added by putProfileParams rather than put here directly.
        putProfileParams(origin, sellerId, params);
        sendEventWithVariant("profile_show", params);
    }

    @Override
    public void profileTapUnlinkAccount(String loginMethod) {
        Map<String, Object> params = new HashMap<>();
        params.put("login_method", loginMethod);
        sendEventWithVariant("profile_tap_unlink", params);
    }

    @Override
    public void properatiAdView(AdWidget adWidget, int pageNumber) {
        Map<String, Object> params = trackingHelper.getParamsForAdWidget(adWidget);
        putSearchParams(params);
        addReplyOrigin(params);
        addResultSetId(params);
        addFilterExperimentVariant(params);
        trackingHelper.setAutoAppliedFiltersParam(params);
        params.put("fa_ad", adWidget.isFeatured());
        params.put("feed_version", adWidget.getFeedVersion());
        // chosen_option carries the page number for this event.
        params.put("chosen_option", pageNumber);
        // This goes through the view path rather than sendEventWithVariant, unlike the other
        // events in this class.
        sendViewWithVariant("properati_ad_view", params);
    }

    @Override
    public void pushCTDeviceDetail() {
        HashMap<String, Object> personProperties = new HashMap<>();
        // The device fingerprint and current locale language make up the device detail. The same
        // "lang" key is also written by pushLanguageUpdateOnCT.
        personProperties.put("dfp", ((DeviceRepository) ServiceLocator.getDeviceRepository().getValue()).getFingerprint());
        personProperties.put("lang", AppRestarter.getInstance().getLocale().getLanguage());
        getCleverTapTracker().getCleverTap().b(personProperties);
    }

    @Override
    public void pushEditProfileUpdateOnCT(User user) {
        // A null user does nothing.
        if (user != null) {
            HashMap<String, Object> personProperties = new HashMap<>();
            personProperties.put("Name", user.getName());
            personProperties.put("Email", user.getEmail());
            personProperties.put("Phone", user.getPhone());
            // The Photo URL is only added when the user has a photo. Otherwise only
            // profile_photo=false is sent, so the stored URL is not overwritten here.
            if (user.hasPhoto()) {
                personProperties.put("profile_photo", true);
                personProperties.put("Photo", user.getFirstImage(PhotoSize.MEDIUM).getUrl());
            } else {
                personProperties.put("profile_photo", false);
            }
            personProperties.put("is_phone_visible", user.isPhoneVisible());
            // This is the inverse of isNameProvided: true means the name was not given by the
            // user.
            personProperties.put("autogenerated_name", !user.isNameProvided());
            // The gplus_login and fb_login keys are only sent when the user has at least one
            // badge. With null or empty badges, both keys are left out rather than sent as false.
            if (user.getBadges() != null && !user.getBadges().isEmpty()) {
                String gPlusValue = SocialVerification.Social.GPLUS.getValue();
                personProperties.put("gplus_login", BadgeUtils.hasEnabledBadge(gPlusValue, user.getBadges()));
                String fbValue = SocialVerification.Social.FACEBOOK.getValue();
                personProperties.put("fb_login", BadgeUtils.hasEnabledBadge(fbValue, user.getBadges()));
            }
            getCleverTapTracker().getCleverTap().b(personProperties);
        }
    }

    @Override
    public void pushLanguageUpdateOnCT(String lang) {
        HashMap<String, Object> personProperties = new HashMap<>();
        personProperties.put("lang", lang);
        getCleverTapTracker().getCleverTap().b(personProperties);
    }

    @Override
    public void pushProfileCTOnAppUpdate(User user) {
        if (user != null) {
            // This starts from an empty map, so only what addUserProperties adds is sent. A null
            // user does nothing.
            addUserProperties(new HashMap<String, Object>(), user);
        }

    }

    @Override
    public void pushProfileCompletionNameOnCT(String updatedName, boolean isNameByUser) {
        if (!android.text.TextUtils.isEmpty(updatedName)) {
            HashMap<String, Object> personProperties = new HashMap<>();
            personProperties.put("Name", updatedName);
            personProperties.put("autogenerated_name", !isNameByUser);
            getCleverTapTracker().getCleverTap().b(personProperties);
        }
    }

    @Override
    public void pushProfileCountryName(String countryName) {
        HashMap<String, Object> personProperties = new HashMap<>();
        personProperties.put("olx_country", countryName);
        // The country code comes from MarketUtils, not from the countryName argument. The two are
        // sent together.
        personProperties.put("olx_country_code", MarketUtils.getCountryCode());
        getCleverTapTracker().getCleverTap().b(personProperties);
    }

    @Override
    public void pushProfileNewIdAndCountryCodeUpdateOnCT(String identity) {
        HashMap<String, Object> personProperties = new HashMap<>();
        // Identity and country_prefix are sent only in the latam region. Elsewhere the identity
        // argument is ignored and only olx_country_code is sent.
        if ("latam".equals(MarketUtils.getRegion())) {
            personProperties.put("Identity", BadgeUtils.withCountryPrefix(identity));
            personProperties.put("country_prefix", true);
        }
        personProperties.put("olx_country_code", MarketUtils.getCountryCode());
        getCleverTapTracker().getCleverTap().b(personProperties);
    }

    @Override
    public void pushProfileUpdateOnCT(User user, String loginMode, String loginDate, boolean newUser) {
        if (user != null) {
            HashMap<String, Object> personPropertyList = new HashMap<>();
            personPropertyList.put("last_login_platform", "android");
            personPropertyList.put("last_login_date", loginDate);
            personPropertyList.put("last_login_mode", loginMode);
            // reg_platform is only written for new users, so later logins never change it.
            if (newUser) {
                personPropertyList.put("reg_platform", "android");
            }
            addUserProperties(personPropertyList, user);
        }
    }

    @Override
    public void pushProfileUpdatesOnFirstLaunchOnCT() {
        if (!AppPreferences.isFirstLaunchEventsPushed()) {
            pushCTDeviceDetail();
            setSessionLong();
            setCtDeviceNetworkInfo();
            // The flag is set only after all three pushes return, so if one of them throws, the
            // flag stays unset and the whole batch runs again on the next call. Once set, later
            // calls do nothing.
            AppPreferences.setFirstLaunchEventsPushed(true);
        }
    }

    @Override
    public void pushSocialProfileUpdateOnCT(String key, String value) {
        HashMap<String, Object> personProperties = new HashMap<>();
        // The caller picks the key, so any property name can be written with one string value.
        personProperties.put(key, value);
        getCleverTapTracker().getCleverTap().b(personProperties);
    }

    @Override
    public void rcCameraOpen(String postingStep, String chosenOption) {
        // Camera and gallery events share this draft-based payload and differ in event name only.
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());

        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        addCategoryLevelsIfSet(params);

        params.put("picture_origin", trackingContextRepository.getPictureOrigin());
        params.put("posting_step", postingStep);
        params.put("chosen_option", chosenOption);
        sendEventWithVariant("posting_picture_select", params);
    }

    @Override
    public void rcGalleryOpen(String postingStep, String chosenOption) {
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());

        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        addCategoryLevelsIfSet(params);

        params.put("picture_origin", trackingContextRepository.getPictureOrigin());
        params.put("posting_step", postingStep);
        params.put("chosen_option", chosenOption);
        sendEventWithVariant("posting_picture_tap_folder", params);
    }

    @Override
    public void rcPageOpen(String before_or_after, String testName, String testVariant) {
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());

        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        addCategoryLevelsIfSet(params);

        // The explicit puts run after the shared helpers, so on a key clash Map.put keeps these
        // values. rcPageTab, rcUploadPageSkip and rcUploadTapConfirmUpload build the same payload
        // and differ only in event name.
        params.put("select_from", before_or_after);
        params.put("origin", trackingContextRepository.getOriginPostingFlow());
        params.put("flow_type", trackingContextRepository.getPostingFlowType());
        params.put("test_name", testName);
        params.put("test_vaiant", testVariant);
        sendEventWithVariant("ppe_page_open", params);
    }

    @Override
    public void rcPageTab(String before_or_after, String testName, String testVariant ) {
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());

        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        addCategoryLevelsIfSet(params);

        params.put("select_from", before_or_after);
        params.put("origin", trackingContextRepository.getOriginPostingFlow());
        params.put("flow_type", trackingContextRepository.getPostingFlowType());
        params.put("test_name", testName);
        params.put("test_vaiant", testVariant);
        sendEventWithVariant("ppe_tap_post", params);
    }

    @Override
    public void rcUploadPageSkip(String before_or_after, String testName, String testVariant) {
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());

        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        addCategoryLevelsIfSet(params);

        params.put("select_from", before_or_after);
        params.put("origin", trackingContextRepository.getOriginPostingFlow());
        params.put("flow_type", trackingContextRepository.getPostingFlowType());
        params.put("test_name", testName);
        params.put("test_vaiant", testVariant);
        sendEventWithVariant("ppe_upload_skip", params);
    }

    @Override
    public void rcUploadTapConfirmUpload(String before_or_after, String testName, String testVariant) {
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());

        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        addCategoryLevelsIfSet(params);

        params.put("select_from", before_or_after);
        params.put("origin", trackingContextRepository.getOriginPostingFlow());
        params.put("flow_type", trackingContextRepository.getPostingFlowType());
        params.put("test_name", testName);
        params.put("test_vaiant", testVariant);
        sendEventWithVariant("ppe_tap_confirm_upload", params);
    }

    @Override
    public void reSkinningOnBoardingShow() {
        sendEvent("popup_reskin_show");
    }

    @Override
    public void reSkinningOnBoardingTapClose() {
        sendEvent("popup_reskin_close");
    }

    @Override
    public void reactivateAccount() {
        sendEvent("reactivate_account");
    }

    @Override
    public void realEstateProjectDetailEnquiryButtonClick(String projectId,
        Integer resultCount,
        Integer position,
        String unitType) {
        trackProjectDetail("project_detail_page_enquire_now", projectId, resultCount, position, unitType, null);
    }

    @Override
    public void realEstateProjectDetailFloorPlanUnitTabSwitch(String projectId, Integer galleryPosition,
            Integer resultCount, Integer position) {
        // This sends no unit type, only the gallery position.
        trackProjectDetail("project_detail_page_switch_unit_config_tab", projectId, resultCount, position, null,
                galleryPosition);
    }

    @Override
    public void realEstateProjectDetailFloorPlanUnitTypeClick(String projectId, Integer galleryPosition,
            Integer resultCount, Integer position) {
        trackProjectDetail("project_detail_page_tap_unit_config_card", projectId, resultCount, position, null,
                galleryPosition);
    }

    @Override
    public void realEstateProjectDetailInnerPageOpenClick(String sectionName, Integer resultCount, Integer position) {
        // sectionName is passed in the projectId slot of trackProjectDetail.
        trackProjectDetail("project_detail_page_tap_expand", sectionName, resultCount, position, null, null);
    }

    @Override
    public void realEstateProjectDetailMapClick(Integer resultCount, Integer position) {
        // Map and share taps carry no project id, unit type or gallery position.
        trackProjectDetail("project_detail_page_tap_on_map", null, resultCount, position, null, null);
    }

    @Override
    public void realEstateProjectDetailPageShareClick(Integer resultCount, Integer position) {
        trackProjectDetail("project_detail_page_tap_share", null, resultCount, position, null, null);
    }

    @Override
    public void realEstateProjectDetailViewImage(String projectId, Integer galleryPosition, Integer resultCount,
            Integer position) {
        trackProjectDetail("project_detail_page_view_image", projectId, resultCount, position, null, galleryPosition);
    }

    @Override
    public void realEstateProjectListingChangeLocation(String ownerId, String reason) {
        // getParamsForProjectListing takes eight positional arguments, and the order differs per
        // call. Here reason is in the last slot, while first load passes it in the seventh. Keep
        // each argument in the slot it already uses.
        Map<String, Object> params = trackingHelper.getParamsForProjectListing(null, null, null, null, ownerId, null, null, reason);
        sendEventWithVariant("re_listings_change_location", params);
    }

    @Override
    public void realEstateProjectListingFirstLoad(String reason, Integer resultCount, Integer sessionNum,
            String ownerId) {
        Map<String, Object> params = trackingHelper.getParamsForProjectListing(null, sessionNum, null, null, ownerId, null, reason, null);
        // result_count is put after the helper, so it wins over any same-named key the helper set.
        params.put("result_count", resultCount);
        sendEventWithVariant("re_listings_page_open", params);
    }

    @Override
    public void realEstateProjectListingImpressions(Integer resultCount, Integer sessionNum, String projectId, String ownerId) {
        Map<String, Object> params = trackingHelper.getParamsForProjectListing(resultCount, sessionNum, null, null, ownerId, projectId, null, null);
        sendEventWithVariant("re_listings_project_impressions", params);
    }

    @Override
    public void realEstateProjectListingItemTap(Integer resultCount, Integer sessionCount, Integer position, boolean swipe, String ownerId) {
        Map<String, Object> params = trackingHelper.getParamsForProjectListing(resultCount, sessionCount, position, swipe, ownerId, null, null, null);
        sendEventWithVariant("re_listings_tap_project", params);
    }

    @Override
    public void realEstateProjectListingPageEnd(String ownerId, String reason) {
        Map<String, Object> params = trackingHelper.getParamsForProjectListing(null, null, null, null, ownerId, null, null, null);
        // reason is put directly after the helper builds the map, so it is sent under the "reason"
        // key whatever the helper's own slots do.
        params.put("reason", reason);
        sendEventWithVariant("re_listings_end_of_page", params);
    }

    @Override
    public void removeProfilePicOnCT() {
        HashMap<String, Object> personProperties = new HashMap<>();
        personProperties.put("profile_photo", false);
        getCleverTapTracker().getCleverTap().b(personProperties);
        // The "Photo" key is passed on its own in a second call, after profile_photo=false is
        // sent.
        getCleverTapTracker().getCleverTap().e("Photo");
    }

    @Override
    public long resetResultSetTimestamp() {
        // The same value is stored and returned, so the caller and this field always hold the
        // identical timestamp.
        this.resultSetTimestamp = System.currentTimeMillis();
        return this.resultSetTimestamp;
    }

    @Override
    public void restrictSpamChat(String origin, String price, String itemId) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", origin);
        params.put("item_price", price);
        params.put("item_id", itemId);
        sendEventWithVariant("restricted_spam_chat", params);
    }

    @Override
    public void reviewAction(Review review, String actionName, String flowStep) {
        Map<String, Object> params = getReviewParams(review, actionName, flowStep);
        sendEventWithVariant("rating_action", params);
    }

    @Override
    public void reviewError(Review review, String errorMessage, String flowStep) {
        Map<String, Object> params = new HashMap<>();
        params.put("flow_step", flowStep);
        // The error message is sent under the error_type key. The review argument adds nothing to
        // this payload.
        params.put("error_type", errorMessage);
        sendEventWithVariant("rating_error", params);
    }

    @Override
    public void reviewShow(Review review, String flowStep) {
        // The review argument adds nothing to this payload. Only flow_step is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("flow_step", flowStep);
        sendEventWithVariant("rating_show", params);
    }

    @Override
    public void safetyTipRead(String section, String origin) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        // section is sent as origin, and origin is sent as select_from. The other two safety-tip
        // events use the same mapping.
        params.put("origin", section);
        params.put("select_from", origin);
        sendEventWithVariant("ftue_read_user_tips", params);
    }

    @Override
    public void safetyTipTapContinue(String section, String origin) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", section);
        params.put("select_from", origin);
        sendEventWithVariant("ftue_tap_continue", params);
    }

    @Override
    public void safetyTipViewed(String section, String origin) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", section);
        params.put("select_from", origin);
        sendEventWithVariant("ftue_view_user_tips", params);
    }

    @Override
    public void searchChatAction(String actionName, String searchTerms, int offset) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addReplyOrigin(params);
        params.put("select_from", actionName);
        // The search terms and offset are added by putSearchResult, after addReplyOrigin has run.
        putSearchResult(params, searchTerms, offset);
        sendEventWithVariant("chat_search_action", params);
    }

    @Override
    public void searchChatComplete(String searchTerms, int offset) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addReplyOrigin(params);
        putSearchResult(params, searchTerms, offset);
        sendEventWithVariant("chat_search_complete", params);
    }

    /**
     * An enum with a single constant that maps to its string value.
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



}
