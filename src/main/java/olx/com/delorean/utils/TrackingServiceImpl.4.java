package olx.com.delorean.utils;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import j.d.q0.b;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.tracking.TrackingHelper;

/**
 * Builds the parameter maps for chat, listing and posting events and sends them.
 */
public class TrackingServiceImpl implements TrackingService {


    /**
     * Holds the string values used for filter-related params. getValue() returns the text sent
     * rather than the enum name.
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

    private final b<NinjaEvent> eventSubject = b.c();

    private final TrackingHelper trackingHelper;
    private l.g_2<ResultsContextRepository> resultsContextRepository;
    private l.g_2<UserSessionRepository> userSessionRepository;
    private l.g_2<PostingDraftRepository> postingDraftRepository;
    private TrackingContextRepository trackingContextRepository;
    private f.j.f.f_2 experimentFormatter;
    /**
     * Shared posting state. It is written only by postingCategorySelect, postingPredCategorySelect
     * and postingTapContinueDraft, and it outlives the single event that set it.
     */
    private String categoryId;
    private long resultSetTimestamp;

    @Override
    public void onSystemMessageSeen(Map<String, Object> map) {
        // Sent as given; only the event name is fixed here.
        sendEventWithVariant("system_msg_seen", map);
    }

    @Override
    public void onThreadLoadingCompleted(int pageNumber, int loacalLoaded, int remoteLoaded, int enabledOptions) {

        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        addReplyOrigin(eventParams);
        // All three chat-list events use select_from "thread", so start, end and fail share that
        // value.
        eventParams.put("select_from", "thread");

        eventParams.put("page_number", pageNumber);
        // The timestamp is taken when the params are built, in milliseconds since the epoch. The
        // start event carries the same key.
        eventParams.put("log_time", System.currentTimeMillis());
        eventParams.put("loaded", loacalLoaded);
        eventParams.put("result_count", remoteLoaded);
        eventParams.put("chosen_option", enabledOptions);

        sendEventWithVariant("chat_list_load_end", eventParams);
    }

    @Override
    public void onThreadLoadingFailed(int pageNumber, Throwable throwable, HashMap<String, String> requestData, int enabledOptions) {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        // The caller's request data is copied in first, so the fixed keys set below replace any
        // same-named entries it carries.
        eventParams.putAll(requestData);
        eventParams.put("select_from", "thread");

        eventParams.put("reason", pageNumber);
        eventParams.put("chosen_option", enabledOptions);
        // getCanonicalName() returns null for anonymous and local classes, so error_type can be
        // null for such throwables.
        eventParams.put("error_type", throwable.getClass().getCanonicalName());
        // String concatenation turns a null message into the text "null", so this value is never
        // null. An exception without a message gives "null, " followed by its toString().
        eventParams.put("error_key", throwable.getMessage() + ", " + throwable.toString());

        sendEventWithVariant("chat_list_load_fail", eventParams);
    }

    @Override
    public void onThreadLoadingStarted(int pageNumber) {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        addReplyOrigin(eventParams);

        // Matches log_time on chat_list_load_end, so both ends of a load carry a build-time
        // timestamp.
        eventParams.put("log_time", System.currentTimeMillis());
        eventParams.put("select_from", "thread");

        eventParams.put("page_number", pageNumber);

        sendEventWithVariant("chat_list_load_start", eventParams);
    }

    @Override
    public void onTreeLocationComplete(int mapSource, String type, List<Long> places, String selectFrom, String searchType) {

        // Starts from an empty map, so unlike the chat events this one carries no user params. GPS
        // and inspection params are added after the fixed keys.
        Map<String, Object> eventParams = new HashMap<>();

        eventParams.put("place_selected_id", places);
        eventParams.put("origin", trackingHelper.getMapSource(mapSource));
        eventParams.put("select_from", type);
        eventParams.put("search_type", selectFrom);
        eventParams.put("chosen_option", searchType);

        trackingHelper.setGPSParams(eventParams);
        addInspectionParams(type, eventParams);

        sendEventWithVariant("tree_location_complete", eventParams);
    }

    @Override
    public void onVisualizationApplied(String visualizationApplied, String type) {
        // The search context params form the base. Keys set here replace same-named keys coming
        // from it.
        Map<String, Object> eventParams = trackingContextRepository.getSearchParams();

        eventParams.put("visual_applied", visualizationApplied);
        eventParams.put("select_from", type);

        addReplyOrigin(eventParams);

        sendEventWithVariant("listing_tap_apply_visualization", eventParams);
    }

    @Override
    public void onVisualizationTap(String objectId) {
        // Same base as onVisualizationApplied, with select_from fixed to "filters" instead of
        // taken from the caller.
        Map<String, Object> eventParams = trackingContextRepository.getSearchParams();

        eventParams.put("visual_applied", objectId);
        eventParams.put("select_from", "filters");

        addReplyOrigin(eventParams);

        sendEventWithVariant("listing_tap_select_visualization", eventParams);
    }

    @Override
    public void onVoiceMessageBufferingCompleted(String type, String selectFrom, long duration) {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.put("select_from", selectFrom);
        eventParams.put("resultset_id", type);
        // Long division drops the remainder: a duration of 2500 becomes 2, and anything below 1000
        // becomes 0.
        eventParams.put("result_count", duration / 1000);

        sendEventWithVariant("item_chat_voice_buffer_complete", eventParams);
    }

    @Override
    public void onVoiceMessagePlayError(String adItemId, String from, int pageType, long duration) {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.put("select_from", from);
        eventParams.put("resultset_id", adItemId);
        eventParams.put("reason", pageType);
        eventParams.put("result_count", duration / 1000);

        sendEventWithVariant("item_chat_voice_media_player_error", eventParams);
    }

    @Override
    public void onVoiceMessageUploadFailed(String resultSetId, long id, int queryIndex, long duration, long bytes, Map<String, String> data) {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        // The caller's data goes in before the fixed keys, so select_from, resultset_id and the
        // others always win over same-named entries in data.
        eventParams.putAll(data);
        eventParams.put("select_from", "sender");
        eventParams.put("resultset_id", resultSetId);
        eventParams.put("item_id", id);
        eventParams.put("reason", queryIndex);
        eventParams.put("result_count", duration / 1000);
        eventParams.put("file_size", bytes);

        sendEventWithVariant("item_chat_voice_upload_error", eventParams);
    }

    @Override
    public void onVoiceMessageUploaded(String resultSetId, long id, long duration, long bytes) {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.put("select_from", "sender");
        eventParams.put("resultset_id", resultSetId);
        eventParams.put("item_id", id);
        eventParams.put("result_count", duration / 1000);
        eventParams.put("file_size", bytes);

        sendEventWithVariant("item_chat_voice_uploaded", eventParams);
    }

    @Override
    public void onVoiceRecordingCancelled(boolean hasFile) {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.put("select_from", "sender");
        // With a file present, result_count is left out of the event entirely rather than sent as
        // a number.
        if (!hasFile) {
            eventParams.put("result_count", 0);
        }

        sendEventWithVariant("item_chat_voice_cancel", eventParams);
    }

    @Override
    public void onVoiceRecordingFinished(long duration, long bytes) {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.put("select_from", "sender");
        eventParams.put("result_count", duration / 1000);
        eventParams.put("file_size", bytes);

        sendEventWithVariant("item_chat_voice_complete", eventParams);
    }

    @Override
    public void onVoiceRecordingStarted() {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.put("select_from", "sender");

        sendEventWithVariant("item_chat_voice_start", eventParams);
    }

    @Override
    public void openChatImage(Map<String, Object> map) {
        // The caller's map is passed through unchanged. The caller owns every key in it.
        sendEventWithVariant("item_chat_open_image", map);
    }

    @Override
    public void openChatLocation(Map<String, Object> map) {
        sendEventWithVariant("item_chat_open_location", map);
    }

    @Override
    public void openGetDirection(Map<String, Object> map) {
        sendEventWithVariant("item_chat_tap_get_direction", map);
    }

    @Override
    public void openNotificationPreferences() {
        // The user params are sent as they are, with nothing added.
        sendEventWithVariant("my_account_notification_pref_open", trackingHelper.getParamsWithUser());
    }

    @Override
    public void periodicMessageCheckEnded() {
        // Starts empty, with no user params. The only key is the formatted experiment variant.
        Map<String, Object> map = new HashMap<>();

        // The single scheduler variant is wrapped in a one-element list because the formatter
        // takes a list.
        List<String> variants = new ArrayList<>();
        variants.add(trackingContextRepository.getMessageSchedulerVariant());
        map.put("experiment_variant", experimentFormatter.a(variants));

        sendEventWithVariant("messages_scheduler_ended", map);
    }

    @Override
    public void periodicMessageCheckStarted() {
        Map<String, Object> map = new HashMap<>();

        // Same one-element list as in periodicMessageCheckEnded, so both scheduler events format
        // the variant identically.
        List<String> expVariants = new ArrayList<>();

        expVariants.add(trackingContextRepository.getMessageSchedulerVariant());

        map.put("experiment_variant", experimentFormatter.a(expVariants));

        sendEventWithVariant("messages_scheduler_started", map);
    }

    @Override
    public void popUpOptionSelect(AdItem adItem, String pupupOption, String expVariant) {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();
        // Ad params are added after the user params, so they win on shared keys. The two puts that
        // follow override both.
        eventParams.putAll(trackingHelper.getParamsForAd(adItem));
        eventParams.put("experiment_variant", expVariant);
        eventParams.put("chosen_option", pupupOption);
        sendEventWithVariant("cm_select_pop_up_option", eventParams);
    }

    @Override
    public void postingAdTitleClick() {
        // The draft is fetched through getValue() each time an event is built rather than kept in
        // a field. Each event reflects the draft as it is at that moment.
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(
                postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        sendEventWithVariant("posting_title_click", eventParams);
    }

    @Override
    public void postingAdTitleTapSuggestion() {
        Map<String, Object> parameters = trackingHelper.getParamsForPostingDraft(
                postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(parameters);
        putAdIndexId(trackingContextRepository.getAdIndexId(), parameters);
        addCategoryLevelsIfSet(parameters);
        sendEventWithVariant("posting_title_tap_suggestions", parameters);
    }

    @Override
    public void postingAttributeComplete(String postingStep, String fieldsName, String chosenOption, String selectFrom) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(
                postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("posting_step", postingStep);
        eventParams.put("chosen_option", chosenOption);
        eventParams.put("select_from", selectFrom);

        eventParams.put("field_name", fieldsName);

        sendEventWithVariant("posting_attribute_complete", eventParams);
    }

    @Override
    public void postingAttributeSelect(String postingStep, String fielsdName) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(eventParams);
        trackingHelper.setGPSParams(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("posting_step", postingStep);
        eventParams.put("field_name", fielsdName);
        sendEventWithVariant("posting_attribute_select", eventParams);
    }

    @Override
    public void postingAutoSuggestComplete(String source, String adTitle) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("select_from", source);
        eventParams.put("chosen_option", adTitle);
        sendEventWithVariant("ad_title_complete", eventParams);
    }

    @Override
    public void postingAutoSuggestDropDownClose() {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        sendEventWithVariant("posting_title_dropdown_close", eventParams);
    }

    @Override
    public void postingAutoSuggestDropDownShown(String variantsShown, int titleAdLength) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("num_variants_shown", titleAdLength);
        eventParams.put("variants_shown", variantsShown);
        sendEventWithVariant("posting_title_dropdown_shown", eventParams);
    }

    @Override
    public void postingAutoSuggestSuccessFul(String suggestVariant, String expVariant, String adTitle) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("select_from", expVariant);
        eventParams.put("chosen_option", adTitle);
        eventParams.put("variants_shown", suggestVariant);
        sendEventWithVariant("posting_title_successful", eventParams);
    }

    @Override
    public void postingCategoryFail() {
        // Category start, manual start and fail events build on user params only. They add no
        // draft params and no category levels.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        sendEventWithVariant("posting_top_categories_fail", eventParams);
    }

    @Override
    public void postingCategoryManualStart() {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        // The manual-category reason is read from the tracking context, not passed in by the
        // caller.
        eventParams.put("reason", trackingContextRepository.getManualCategoryReason());
        sendEventWithVariant("posting_category_manual_start", eventParams);
    }

    @Override
    public void postingCategorySelect(Category category) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        // The id is stored in the field before addCategoryLevelsIfSet runs. It stays there for
        // every later posting event sent by this instance until another select overwrites it.
        categoryId = category.getId();
        addCategoryLevelsIfSet(eventParams);
        // A category with no parent is reported as 1 and any child category as 2.
        eventParams.put("select_from", category.getParentId() == null ? 1 : 2);
        sendEventWithVariant("posting_category_select", eventParams);
    }

    @Override
    public void postingCategoryStart() {
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        sendEventWithVariant("posting_category_start", eventParams);
    }

    @Override
    public void postingFlowSuccess(AdItem adItem) {
        // The base map here is the posted ad's params, not the draft's, since the flow has
        // finished.
        Map<String, Object> eventParams = trackingHelper.getParamsForAd(adItem);
        addPostingFlowType(eventParams);
        addPostingDraftPrices(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        // Location comes from the ad's own map coordinates through trackWithLocation rather than
        // from setGPSParams.
        trackWithLocation(adItem.getMapLat(), adItem.getMapLon(), "posting_successful_post", eventParams);
    }

    @Override
    public void postingFolderSelect() {
        Map<String, Object> parameters = trackingHelper.getParamsForPostingDraft(
                postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(parameters);
        addPostingFlowType(parameters);
        putAdIndexId(trackingContextRepository.getAdIndexId(), parameters);
        addCategoryLevelsIfSet(parameters);
        // picture_origin is read from the tracking context at send time, as in
        // postingPictureComplete and postingPictureSelect.
        parameters.put("picture_origin", trackingContextRepository.getPictureOrigin());
        sendEventWithVariant("posting_picture_tap_folder", parameters);
    }

    @Override
    public void postingInteractChangeLocationDialog(String userChoice) {
        Map<String, Object> parameters = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(parameters);
        addPostingFlowType(parameters);
        putAdIndexId(trackingContextRepository.getAdIndexId(), parameters);
        parameters.put("chosen_option", userChoice);
        // flow_step "location" ties this generic popup_interact event to the posting location
        // dialog. postingShowChangeLocationDialog uses the same value.
        parameters.put("flow_step", "location");
        sendEventWithVariant("popup_interact", parameters);
    }

    @Override
    public void postingInvalidPrice(double price) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("reason", price);
        sendEvent("posting_invalid_price_response");
    }

    @Override
    public void postingLocationStart(boolean canAddLocation) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        // The boolean is sent as a number: 1 when a location can be added, 0 otherwise.
        eventParams.put("reason", canAddLocation ? 1 : 0);
        sendEventWithVariant("posting_location_start", eventParams);
    }

    @Override
    public void postingPictureComplete() {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("picture_origin", trackingContextRepository.getPictureOrigin());
        sendEventWithVariant("posting_picture_complete", eventParams);
    }

    @Override
    public void postingPictureSelect(boolean isSelected) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("picture_origin", trackingContextRepository.getPictureOrigin());

        // Select and unselect carry identical params and differ only in the event name.
        if (isSelected) {
            sendEventWithVariant("posting_picture_select", eventParams);
        } else {
            sendEventWithVariant("posting_picture_unselect", eventParams);
        }
    }

    @Override
    public void postingPredCategorySelect(String categoryId, int selectFrom) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        // Overwrites the stored category with the predicted one before addCategoryLevelsIfSet
        // runs, the same order as in postingCategorySelect.
        this.categoryId = categoryId;
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("posting_solution_number", selectFrom);
        sendEventWithVariant("posting_pred_category_select", eventParams);
    }

    @Override
    public void postingPriceAttributeComplete(String postingStep, String fieldName, String variantsShown, String suggestedPrice,
                                              String itemPrice, String selectFrom, String messageDisplayed) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(eventParams);
        trackingHelper.setGPSParams(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("posting_step", postingStep);
        eventParams.put("variants_shown", variantsShown);
        eventParams.put("suggested_price", suggestedPrice);
        eventParams.put("item_price", itemPrice);
        eventParams.put("select_from", selectFrom);
        eventParams.put("message_displayed", messageDisplayed);
        eventParams.put("field_name", fieldName);

        sendEventWithVariant("posting_attribute_complete", eventParams);
    }

    @Override
    public void postingPriceTapNextStep(String postingStep, boolean isComplete, String resultsetType) {
        Map<String, Object> parameters = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(parameters);
        addPostingFlowType(parameters);
        putAdIndexId(trackingContextRepository.getAdIndexId(), parameters);
        parameters.put("posting_step", postingStep);
        addCategoryLevelsIfSet(parameters);
        // TextUtils.isEmpty covers both null and "", so resultset_type is only present when the
        // caller passed real text.
        if(!android.text.TextUtils.isEmpty(resultsetType)) {
            parameters.put("resultset_type", resultsetType);
        }

        // One set of params serves two event names; isComplete alone picks which one is sent.
        sendEventWithVariant(isComplete ? "posting_tap_next_step" : "posting_tap_next_step_incomplete", parameters);
    }

    @Override
    public void postingShowChangeLocationDialog() {
        Map<String, Object> parameters = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(parameters);
        addPostingFlowType(parameters);
        putAdIndexId(trackingContextRepository.getAdIndexId(), parameters);
        parameters.put("flow_step", "location");
        sendEventWithVariant("popup_show", parameters);
    }

    @Override
    public void postingTapContinueDraft(String categoryId) {
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        // Put after the draft params, so the logged user id replaces any user_id the draft map
        // already held.
        eventParams.put("user_id", AppPreferences.getUserIdLogged());
        eventParams.put("origin", trackingContextRepository.getOriginPostingFlow());
        eventParams.put("verified_lister", trackingContextRepository.hasPhoneVerification());
        // TextUtils.isEmpty is true for both null and "". In either case the previously stored
        // categoryId is kept and no category levels are added.
        if (!android.text.TextUtils.isEmpty(categoryId)) {
            this.categoryId = categoryId;
            addCategoryLevelsIfSet(eventParams);
        }
        sendEventWithVariant("posting_tap_continue_draft", eventParams);
    }

}
