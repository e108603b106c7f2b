package olx.com.delorean.utils;

import com.solrarel.clm.clm_android_ninja_base.Ninja;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import j.d.q0.b;
import java.util.HashMap;
import java.util.Map;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.domain.tracking.TrackingInteractions;
import olx.com.delorean.tracking.NinjaEventName;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.view.posting.PostingTransitionFragment;

/**
 * Implements TrackingService by assembling a parameter map per call and handing it to one of the
 * send helpers or straight to Ninja. Later puts win: any key written twice keeps the last value,
 * so the order of the add/put calls decides what is reported.
 */
public class TrackingServiceImpl implements TrackingService {
    private String categoryId;
    private TrackingContextRepository trackingContextRepository;
    private final TrackingHelper trackingHelper;
    private long resultSetTimestamp;
    private l.g_2<ResultsContextRepository> resultsContextRepository;
    private l.g_2<PostingDraftRepository> postingDraftRepository;
    private final b<NinjaEvent> eventSubject = b.c();

    /**
     * Has a single constant whose reported value is the lowercase string "filter".
     */
    public enum FilterType2 {
        FILTER("filter");
        
        private final String value;

        FilterType2(String str) {
            this.value = str;
        }

        public String getValue() {
            return this.value;
        }
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackPostingUserNameClicked() {
        Map<String, Object> paramsForPostingDraft = this.trackingHelper.getParamsForPostingDraft(this.postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(paramsForPostingDraft);
        putAdIndexId(this.trackingContextRepository.getAdIndexId(), paramsForPostingDraft);
        addCategoryLevelsIfSet(paramsForPostingDraft);
        paramsForPostingDraft.put("select_from", "posting");
        sendEventWithVariant("posting_user_name_click", paramsForPostingDraft);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackPostingUserNameComplete() {
        // Unlike the click event, this starts from user params, not posting-draft params.
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        addPostingFlowType(paramsWithUser);
        putAdIndexId(this.trackingContextRepository.getAdIndexId(), paramsWithUser);
        addCategoryLevelsIfSet(paramsWithUser);
        paramsWithUser.put("select_from", "posting");
        sendEventWithVariant("posting_user_name_complete", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackPreviewAd(String origin, String subOrigin, String callType, String preselectedPackageId, AdItem ad, PackageLocationCategory packageLocation) {
        double latitude = getLatitude(ad, packageLocation);
        double longitude = getLongitude(ad, packageLocation);
        Map<String, Object> monetizationParams = getMonetizationParams(origin, null, subOrigin, callType, preselectedPackageId, ad, null, packageLocation);
        sendTracking(latitude, longitude, "preview_ad", monetizationParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackQuickFilterInteraction(TrackingInteractions.QuickFilterInteraction option, boolean expanded) {
        // The map returned by the repository is written into directly, not a fresh HashMap.
        Map<String, Object> searchParams = this.trackingContextRepository.getSearchParams();
        searchParams.put("select_from", "listing_page");
        // When expanded is true, "drag" is reported and the option's own value is ignored; the
        // option still chooses the event name below.
        searchParams.put("chosen_option", !expanded ? option.getValue() : "drag");
        // The event name depends only on the option: MORE sends "tap_see_all_filters", every other
        // option sends "tap_see_less_filters".
        if (option == TrackingInteractions.QuickFilterInteraction.MORE) {
            sendEventWithVariant("tap_see_all_filters", searchParams);
        } else {
            sendEventWithVariant("tap_see_less_filters", searchParams);
        }
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRagnarokEvents(String eventName, Map<String, Object> extraParams) {
        // Only the first-reply chat event gets the result set id; eventName must be non-null
        // because equals is called on it.
        if (eventName.equals("item_chat_tap_send_1st_reply")) {
            addResultSetId(extraParams);
        }
        // User params are merged after the caller's extras, so a caller key that matches a user
        // key is overwritten. The caller's map is mutated and then sent.
        extraParams.putAll(this.trackingHelper.getParamsWithUser());
        addReplyOrigin(extraParams);
        sendEventWithVariant(eventName, extraParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRemovePackageFromCart(String origin, String subOrigin, String callType, String successParam, String selectFrom, AdItem adItem, PackageLocationCategory packageLocation) {
        double latitude = getLatitude(adItem, packageLocation);
        double longitude = getLongitude(adItem, packageLocation);
        Map<String, Object> monetizationParams = getMonetizationParams(origin, subOrigin, successParam, callType, selectFrom, adItem, null, packageLocation);
        sendTracking(latitude, longitude, "cart_item_decremented", monetizationParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRepeatPurchase(String origin, String transactionId, String expiryDate) {
        Map<String, Object> monetizationParams = getMonetizationParams(origin, transactionId, expiryDate, null, null, null, null, null);
        sendEventWithVariant("renew", monetizationParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRestrictedConversationPopUpShown(String variant, int adCount, AdItem ad) {
        Map<String, Object> paramsForRestrictConvoAd = this.trackingHelper.getParamsForRestrictConvoAd(ad);
        paramsForRestrictConvoAd.put("origin", "restricted_conversation");
        paramsForRestrictConvoAd.put("flow_type", variant);
        paramsForRestrictConvoAd.put("select_from", "adpage");
        // result_count is left out for zero or negative counts rather than sent as 0.
        if (adCount > 0) {
            paramsForRestrictConvoAd.put("result_count", adCount);
        }
        // Goes straight to Ninja.trackEvent, so nothing that sendEventWithVariant adds is included
        // here.
        Ninja.trackEvent("kyc_popup_show", paramsForRestrictConvoAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewFeedbackAccept(String reviewsFrom, String feedback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        paramsMap.put("user_feedback", feedback);
        // The review events are sent as views, not events.
        sendViewWithVariant("review_leave_feedback_accept", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewFeedbackDeny(String reviewsFrom) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        sendViewWithVariant("review_leave_feedback_deny", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewLoveOlxAccept(String reviewsFrom) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        sendViewWithVariant("review_love_olx_accept", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewLoveOlxDeny(String reviewsFrom) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        sendViewWithVariant("review_love_olx_deny", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewRateUsAccept(String reviewsFrom) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        sendViewWithVariant("review_rate_us_accept", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewRateUsDeny(String reviewsFrom) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        sendViewWithVariant("review_rate_us_deny", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRootWarningAction(String chosenOption) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("chosen_option", chosenOption);
        sendEventWithVariant("rooted_warning_action", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRootWarningShow() {
        // Sent without any parameters.
        sendEvent("rooted_warning_show");
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSearchSuggestionClickEvent() {
        Map<String, Object> params = this.trackingContextRepository.getSearchSuggestionParams();
        sendEventWithVariant(NinjaEventName.SEARCH_SUGGESTION_LABEL_CLICK, params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSelfInspectionEvent(String eventName, Map<String, Object> eventParams) {
        // The draft lookup runs before anything is written to eventParams; its values only reach
        // the event through the putAll below.
        Map<String, Object> paramsForPostingDraft = this.trackingHelper.getParamsForPostingDraft(this.postingDraftRepository.getValue().getPostingDraft());
        this.trackingHelper.setGPSParams(eventParams);
        putAdIndexId(this.trackingContextRepository.getAdIndexId(), eventParams);
        eventParams.put("login_method", this.trackingHelper.getLoginMethod());
        addCategoryLevelsIfSet(eventParams);
        // Draft params are merged last, so they replace any matching key set above, including GPS,
        // ad index, login_method and category levels. eventParams is the caller's map and is
        // modified in place.
        eventParams.putAll(paramsForPostingDraft);
        sendEventWithVariant(eventName, eventParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSellerInfo(String flowStep, String chosenOption, String selectFrom, String flowType) {
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("chosen_option", chosenOption);
        paramsWithUser.put("flow_step", flowStep);
        paramsWithUser.put("flow_type", flowType);
        paramsWithUser.put("select_from", selectFrom);
        // Sent directly through Ninja with user params and the four given fields only.
        Ninja.trackEvent("seller_info", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackShowDidYouMean() {
        Map<String, Object> showSearchSuggestionParams = this.trackingContextRepository.getShowSearchSuggestionParams();
        sendEventWithVariant(NinjaEventName.SEARCH_SUGGESTION_SHOW, showSearchSuggestionParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSimilarListings(Map<String, Object> eventParams) {
        sendEventWithVariant(NinjaEventName.MAF_SIMILAR_LISTINGS, eventParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSubmissionError(int errorCode, String errorMessage, String errorOrigin) {
        Map<String, Object> paramsForPostingDraft = this.trackingHelper.getParamsForPostingDraft(this.postingDraftRepository.getValue().getPostingDraft());
        // GPS is set before the flow type, ad index and category levels, so those later puts win
        // on any shared key.
        this.trackingHelper.setGPSParams(paramsForPostingDraft);
        addPostingFlowType(paramsForPostingDraft);
        putAdIndexId(this.trackingContextRepository.getAdIndexId(), paramsForPostingDraft);
        addCategoryLevelsIfSet(paramsForPostingDraft);
        // Reads the static transition step at send time; it must be non-null here. The enum name
        // is lowercased, so a step named AD_DETAILS is reported as "ad_details".
        paramsForPostingDraft.put("posting_step", PostingTransitionFragment.transitionStep.name().toLowerCase());
        // The numeric error code is sent under error_type, as an Integer.
        paramsForPostingDraft.put("error_type", errorCode);
        paramsForPostingDraft.put("error_message", errorMessage);
        paramsForPostingDraft.put("error_origin", errorOrigin);
        sendEventWithVariant("posting_error", paramsForPostingDraft);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSuggestedPriceShown(String origin, String variant, String selectedPrice) {
        Map<String, Object> paramsForPostingDraft = this.trackingHelper.getParamsForPostingDraft(this.postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(paramsForPostingDraft);
        putAdIndexId(this.trackingContextRepository.getAdIndexId(), paramsForPostingDraft);
        addCategoryLevelsIfSet(paramsForPostingDraft);
        // GPS params are applied after the category levels, so GPS keys take precedence if they
        // overlap.
        this.trackingHelper.setGPSParams(paramsForPostingDraft);
        paramsForPostingDraft.put("posting_step", origin);
        paramsForPostingDraft.put("variants_shown", variant);
        paramsForPostingDraft.put("suggested_price", selectedPrice);
        sendEventWithVariant("posting_suggested_prices_shown", paramsForPostingDraft);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackTapImageMinimize(AdItem item, int pageNumber) {
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(item);
        putSearchParams(paramsForAd);
        addReplyOrigin(paramsForAd);
        paramsForAd.put("page_number", pageNumber);
        // The result set id is added after page_number, so it wins on any shared key.
        addResultSetId(paramsForAd);
        sendEventWithVariant("item_tap_image_minimize", paramsForAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackTapOnMeetingChat(AdItem item, String buyerId, String flowType, String chosenOption, String postingVariant, String bookingStatus) {
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(item);
        addResultSetId(paramsForAd);
        paramsForAd.put("buyer_id", buyerId);
        paramsForAd.put("posting_variant", postingVariant);
        paramsForAd.put("flow_type", flowType);
        paramsForAd.put("chosen_option", chosenOption);
        paramsForAd.put("booking_status", bookingStatus);
        // Sent directly through Ninja, bypassing sendEventWithVariant.
        Ninja.trackEvent("chat_tap_meeting", paramsForAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackTapOnViewMeeting(AdItem item, String buyerId, String flowType, String extendedLocationId, String numVariantsShown, String suggestedPrice, String bookingStatus, String bookingId) {
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(item);
        // Added before the call-specific fields, so any of them with a shared key replaces it.
        addResultSetId(paramsForAd);
        paramsForAd.put("buyer_id", buyerId);
        // posting_variant is fixed to "B2C" for this event, whatever the ad is.
        paramsForAd.put("posting_variant", "B2C");
        paramsForAd.put("flow_type", flowType);
        paramsForAd.put("extended_location_id", extendedLocationId);
        paramsForAd.put("booking_status", bookingStatus);
        paramsForAd.put("num_variants_shown", numVariantsShown);
        paramsForAd.put("suggested_price", suggestedPrice);
        paramsForAd.put("booking_id", bookingId);
        // Sent directly through Ninja, bypassing sendEventWithVariant.
        Ninja.trackEvent("tap_view_meeting", paramsForAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackTechnicalReportHeader(String adId, String origin, String categoryId) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Category levels are keyed off origin here.
        this.trackingHelper.addCategoryLevels(paramsMap, origin);
        paramsMap.put("item_id", adId);
        paramsMap.put("chosen_option", categoryId);
        sendViewWithVariant("technical_report_header", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackTechnicalReportSubHeader(String adId, String origin, String chosenOption, String selectFrom, String adStatus, String category) {
        Map<String, Object> paramsMap = new HashMap<>();
        this.trackingHelper.addCategoryLevels(paramsMap, origin);
        paramsMap.put("item_id", adId);
        paramsMap.put("chosen_option", chosenOption);
        paramsMap.put("select_from", selectFrom);
        paramsMap.put("item_status", adStatus);
        paramsMap.put("flow_type", category);
        sendViewWithVariant("technical_report_subheader", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackViewCart(String origin, String subOrigin, String callType, String position, String selectFrom, AdItem ad, PackageLocationCategory packagePackageLocation) {
        double latitude = getLatitude(ad, packagePackageLocation);
        double longitude = getLongitude(ad, packagePackageLocation);
        Map<String, Object> monetizationParams = getMonetizationParams(origin, subOrigin, position, callType, selectFrom, ad, null, packagePackageLocation);
        sendTracking(latitude, longitude, "monet_view_cart", monetizationParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackViewTechnicalReport(String flowStep, String chosenOption, String selectFrom, String flowType) {
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("chosen_option", chosenOption);
        paramsWithUser.put("flow_step", flowStep);
        paramsWithUser.put("flow_type", flowType);
        paramsWithUser.put("select_from", selectFrom);
        // Sent directly through Ninja with user params and the four given fields only.
        Ninja.trackEvent("technical_report", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackingB2CAdTap(String filters, int interactionCount, String totalResultCount, String itemPrice) {
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("origin", filters);
        paramsWithUser.put("result_count", interactionCount);
        paramsWithUser.put("filters", totalResultCount);
        paramsWithUser.put("item_id", itemPrice);
        sendEventWithVariant("chat_ad_tap", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackingB2CChatLeadFilterTap(String origin, String appliedFilters, String shownAt, String selectFrom, String interactionType) {
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("filters", appliedFilters);
        paramsWithUser.put("origin", origin);
        paramsWithUser.put("shown_at", shownAt);
        paramsWithUser.put("select_from", selectFrom);
        paramsWithUser.put("item_id", interactionType);
        sendEventWithVariant("chat_lead_list_filter_tap", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackingB2COverFlowMenu(String origin, String chosenOption, String itemPrice, String offerPrice, String filters, String itemId, String selectFrom) {
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("chosen_option", chosenOption);
        paramsWithUser.put("filters", filters);
        paramsWithUser.put("item_price", itemPrice);
        paramsWithUser.put("item_id", itemId);
        paramsWithUser.put("offer_price", offerPrice);
        paramsWithUser.put("origin", origin);
        paramsWithUser.put("select_from", selectFrom);
        sendEventWithVariant("chat_overflow_menu_action", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackingB2CTapCall(String origin, int resultCount, String filters, String itemId, String position) {
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("result_count", resultCount);
        paramsWithUser.put("filters", filters);
        paramsWithUser.put("item_id", itemId);
        paramsWithUser.put("origin", origin);
        paramsWithUser.put("select_from", position);
        sendEventWithVariant("chat_lead_tap_call", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackingB2CTapLoadMore(String origin, int resultCount, String filters) {
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("result_count", resultCount);
        paramsWithUser.put("filters", filters);
        paramsWithUser.put("origin", origin);
        sendEventWithVariant("chat_load_more_tap", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackingFavourites(Boolean isFav, AdItem ad, String selectFrom) {
        // A null flag or a null ad sends nothing. The check also keeps the Boolean from being
        // unboxed when it is null.
        if (isFav != null && ad != null) {
            if (isFav) {
                itemTapFav(ad, selectFrom);
            } else {
                itemTapUnfav(ad, selectFrom);
            }
        }
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void updateTap(String origin, String shownAt) {
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("warning_level", shownAt);
        sendEventWithVariant("update_tap", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void updatingChatInvalidLoginCredentials(Map<String, String> couchbaseCreds) {
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        // Credential entries replace any user param with the same key.
        paramsWithUser.putAll(couchbaseCreds);
        sendEventWithVariant("error_chat_login_credentials_updated", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void uploadError(long fileSize, double uploadDuration) {
        Map<String, Object> params = new HashMap<>();
        params.put("file_size", fileSize);
        params.put("total_time", uploadDuration);
        sendEventWithVariant("posting_upload_error", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void uploadPhoto(long fileSize, double compressionDuration, double uploadDuration) {
        Map<String, Object> params = new HashMap<>();
        params.put("file_size", fileSize);
        params.put("compression_time", compressionDuration);
        params.put("total_time", uploadDuration);
        sendEventWithVariant("posting_upload_photo", params);
    }

    /**
     * Shares the "posting_upload_error" event name with uploadError and adds posting_step and
     * chosen_option on top.
     */
    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void uploadRCError(long fileSize, double uploadDuration, String origin, String subOrigin) {
        Map<String, Object> params = new HashMap<>();
        params.put("file_size", fileSize);
        params.put("total_time", uploadDuration);
        params.put("posting_step", origin);
        params.put("chosen_option", subOrigin);
        sendEventWithVariant("posting_upload_error", params);
    }

    /**
     * Shares the "posting_upload_photo" event name with uploadPhoto and adds posting_step and
     * chosen_option on top.
     */
    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void uploadRCPhoto(long fileSize, double compressionDuration, double uploadDuration, String origin, String subOrigin) {
        Map<String, Object> params = new HashMap<>();
        params.put("file_size", fileSize);
        params.put("compression_time", compressionDuration);
        params.put("total_time", uploadDuration);
        params.put("posting_step", origin);
        params.put("chosen_option", subOrigin);
        sendEventWithVariant("posting_upload_photo", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void urbanAirshipRegistration(String status) {
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("channel", status);
        sendEventWithVariant("ua_reg", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifiedUserIcon(AdItem ad, String selectFrom, BrowseMode mode, String categoryId) {
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(ad);
        putBrowsingMode(paramsForAd, mode);
        putSearchParams(paramsForAd);
        putSpellParams(ad, paramsForAd);
        addReplyOrigin(paramsForAd);
        addResultSetId(paramsForAd);
        this.trackingHelper.setAutoAppliedFiltersParam(paramsForAd);
        // Category levels come from the ad's own category, not from the categoryId parameter.
        this.trackingHelper.addCategoryLevels(paramsForAd, ad.getCategoryId());
        // city_id is added only when the ad has a first location.
        if (ad.getFirstLocation() != null) {
            paramsForAd.put("city_id", ad.getFirstLocation().getCityId());
        }
        paramsForAd.put("select_from", selectFrom);
        // Requires a non-null user on the ad, as does every ad call above it.
        paramsForAd.put("seller_id", ad.getUser().getId());
        this.trackingHelper.setGPSParams(paramsForAd);
        sendViewWithVariant("verified_user_icon", paramsForAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifyErrors(String origin, String errorText) {
        Map<String, Object> params = this.trackingHelper.getLoginParams(origin);
        addLoginOrigin(params);
        params.put("error_message", errorText);
        sendEventWithVariant("verify_errors", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifyResendCode(String source, String destination) {
        Map<String, Object> params = this.trackingHelper.getLoginParams(source);
        params.put("intents", destination);
        // Login origin is added after intents and before the posting override; moving it below the
        // override would let it replace origin again.
        addLoginOrigin(params);
        // getOriginVerificationFlow must be non-null. The comparison ignores case, so "Posting"
        // also matches.
        if (this.trackingContextRepository.getOriginVerificationFlow().equalsIgnoreCase("posting")) {
            // Runs after addLoginOrigin, so for posting flows this overrides any origin value it
            // set.
            params.put("origin", "posting");
        }
        sendEventWithVariant("verify_resend_data", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifySendData(String origin) {
        Map<String, Object> params = this.trackingHelper.getLoginParams(origin);
        addLoginOrigin(params);
        sendEventWithVariant("verify_send_data", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifyShowPin() {
        String originVerificationFlow = this.trackingContextRepository.getOriginVerificationFlow();
        // Only the origin params derived from the current verification flow are sent; no user or
        // login params are added.
        Map<String, Object> originParams = getOriginParams(originVerificationFlow);
        sendEventWithVariant("verify_show_pin", originParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifySignInComplete(String origin) {
        Map<String, Object> params = this.trackingHelper.getLoginParams(origin);
        addLoginOrigin(params);
        sendEventWithVariant("verify_complete", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void viewChatInbox(String shownAt) {
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        addReplyOrigin(paramsWithUser);
        paramsWithUser.put("select_from", shownAt);
        sendEventWithVariant("chat_inbox", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void viewItem(AdItem item, String selectFrom, String carouselVersion, BrowseMode browseMode, boolean isSuggested, String shownAt, boolean isInspected, boolean isVerifiedUser, int chosenOption) {
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(item);
        putBrowsingMode(paramsForAd, browseMode);
        putSearchParams(paramsForAd);
        addReplyOrigin(paramsForAd);
        putSpellParams(item, paramsForAd);
        addResultSetId(paramsForAd);
        addExperimentVariants(paramsForAd);
        this.trackingHelper.setAutoAppliedFiltersParam(paramsForAd);
        // Always "non_carousel" here; carousel impressions go through viewItemCarousel instead.
        paramsForAd.put("carousel_source", "non_carousel");
        paramsForAd.put("ad_inspected", isInspected);
        paramsForAd.put("fa_ad", item.isFeatured());
        paramsForAd.put("verified_user_ad", isVerifiedUser);
        // TextUtils.isEmpty is true for both null and "", so neither produces a carousel_version
        // key.
        if (!android.text.TextUtils.isEmpty(carouselVersion)) {
            paramsForAd.put("carousel_version", carouselVersion);
        }
        // -1 means no option was chosen, and the key is then omitted entirely.
        if (chosenOption != -1) {
            paramsForAd.put("chosen_option", chosenOption);
        }
        paramsForAd.put("select_from", selectFrom);
        paramsForAd.put("ad_suggested", isSuggested);
        // The item must have a non-null user, or this throws before anything is sent.
        paramsForAd.put("seller_id", item.getUser().getId());
        // The same shownAt value is reported under both shown_at and resultset_type.
        paramsForAd.put("shown_at", shownAt);
        paramsForAd.put("resultset_type", shownAt);
        // The bundle origin is cleared on every item view. It runs after all params are collected,
        // so this event's params are built before the reset.
        this.trackingContextRepository.setBundleOrigin("");
        sendViewWithVariant("view_item", paramsForAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void viewItemCarousel(AdItem item, String selectFrom, String feedVersion, int resultCount) {
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(item);
        putSearchParams(paramsForAd);
        addReplyOrigin(paramsForAd);
        putSpellParams(item, paramsForAd);
        addResultSetId(paramsForAd);
        // feed_version is sent only when non-empty. result_count is always sent, even when it is
        // 0.
        if (!android.text.TextUtils.isEmpty(feedVersion)) {
            paramsForAd.put("feed_version", feedVersion);
        }
        paramsForAd.put("result_count", resultCount);
        paramsForAd.put("select_from", selectFrom);
        sendViewWithVariant("carousel_listings_results", paramsForAd);
    }
}
