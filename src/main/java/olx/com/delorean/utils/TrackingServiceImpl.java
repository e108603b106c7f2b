/*
 * Every public method here turns one app action into one named analytics event. It reads the
 * current flow state from TrackingContextRepository, user and ad fields from TrackingHelper and,
 * for posting events, the current PostingDraft. It then queues the event for the single background
 * subscriber that forwards events to Ninja. Three pieces of state link otherwise independent
 * calls. categoryId is set by the posting category and draft calls and then adds category levels
 * to later posting events. resultSetTimestamp, joined to the "H" tracker identifier, forms the
 * resultset_id that listing and item events share until it is reset or replaced. The repository's
 * ad index id is renewed by postingTapPost and reused by the posting events that follow. Events
 * routed through trackWithLocation are queued only after PlacePathUseCase answers, so they can
 * reach Ninja after events tracked later.
 */
package olx.com.delorean.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import app.services.ServiceLocator;
import com.facebook.device.yearclass.DeviceInfo;
import com.facebook.device.yearclass.DeviceInfo;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.gson.Gson;
import com.solrarel.clm.clm_android_ninja_appsflyer.AppsFlyerTracker;
import com.solrarel.clm.clm_android_ninja_base.Ninja;
import com.solrarel.clm.clm_android_ninja_base.trackers.Tracker;
import com.solrarel.clm.clm_android_ninja_base.utils.StringUtils;
import com.solrarel.clm.clm_android_ninja_clevertap.CleverTapTracker;
import com.solrarel.clm.clm_android_ninja_facebook.FacebookTracker;
import com.solrarel.clm.clm_android_ninja_firebase.FirebaseTracker;
import com.syletia.laquesis.data.eventTracking.LaquesisTracker;
import com.syletia.laquesis.main.Laquesis;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.buyers.common.entity.ad.Spell;
import com.syletia.panamera.domain.buyers.home.search.Search;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.users.common.entity.SocialVerification;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.kyc.entity.KycStep;
import io.reactivex.subjects.PublishSubject;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.photo.UploadPhotoResult;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.domain.tracking.TrackingInteractions;
import olx.com.delorean.domain.tracking.entity.TrackingParamValues;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.tracking.NinjaClientConfig;
import olx.com.delorean.tracking.NinjaEventName;
import olx.com.delorean.tracking.SearchExperienceTrackerUtils;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.utils.locale.AppRestarter;
import olx.com.delorean.view.posting.PostingTransitionFragment;
import olx.com.delorean.view.posting.presntation.o2oPrice.CreateAdViewModel;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns domain tracking calls into NinjaEvent objects and queues them on eventSubject. Its
 * subscriber starts the trackers lazily and forwards each event to Ninja. A few methods call Ninja
 * directly and bypass the queue.
 *
 * Each method turns one action into one named event. It builds a string-keyed param map and hands
 * it to sendEvent or sendEventWithVariant. Explicit puts usually follow the helper calls, so on a
 * key clash the explicit value wins.
 *
 * Builds tracking params for each app event and sends them through TrackingHelper and Ninja.
 * Repositories held in Lazy are resolved only when a method first needs them.
 *
 * Builds the parameter maps for chat, listing and posting events and sends them.
 *
 * Builds parameter maps for tracking calls and sends them as named events. The push*OnCT and
 * removeProfilePicOnCT methods instead hand HashMaps of person properties to the CleverTap
 * tracker.
 *
 * Sends analytics events by name, with parameter maps built from TrackingHelper, the tracking
 * context and the posting draft. It also builds profile maps for the CleverTap client. Most events
 * go through sendEventWithVariant, while track logs a NinjaEvent and emits it.
 *
 * Implements TrackingService by assembling a parameter map per call and handing it to one of the
 * send helpers or straight to Ninja. Later puts win: any key written twice keeps the last value,
 * so the order of the add/put calls decides what is reported.
 *
 * Builds the parameter map for each tracking call and passes it to sendViewWithVariant,
 * sendEventWithVariant or Ninja directly. Several constants share a string value: ORIGIN and
 * PARAM_ORIGIN, SELECT_FROM and PARAM_SELECT_FROM, RESULTSET_TYPE and RESULT_SET_TYPE. Any of them
 * writes to the same map entry, and the later put wins.
 *
 * Builds parameter maps for each tracked action and sends them as events or views with the running
 * experiment variants.
 */
public class TrackingServiceImpl implements TrackingService {
    public static final String ORIGIN = "origin";
    private static final String SELECT_FROM = "select_from";
    private static final String RESULTSET_ID = "resultset_id";
    /**
     * Type tags that the subscriber in subscribeToEvents switches on; a NinjaEvent whose type
     * matches none of these three reaches no Ninja call at all.
     */
    private static final String NINJA_EVENT = "event";
    private static final String NINJA_VIEW = "view";
    /**
     * Error-type events are built only by trackAppError; their params must hold the stack_trace
     * and method_name keys, which the subscriber reads and casts to String.
     */
    private static final String NINJA_ERROR = "error";
    private static final String ERROR_MESSAGE = "error_message";
    /**
     * Used only to turn variant lists, variant arrays and the in-app messaging profile map into
     * one JSON string, so a list like [a, b] is sent as the single value ["a","b"].
     */
    private com.google.gson.Gson experimentFormatter;
    public enum ImageDisplayMode {
        ALL, CAROUSEL, FIXED
    }
    /**
     * initNinja casts this to Application for the AppsFlyer tracker, so it must be the application
     * context; an Activity context would make that cast throw, which initNinja then catches and
     * reports.
     */
    private Context context;
    /**
     * track() pushes events here on the caller's thread; observeOn(io) hands them to one worker,
     * so the subscriber handles them one at a time in the order they were pushed.
     */
    private final PublishSubject<NinjaEvent> eventSubject = PublishSubject.create();
    /**
     * Touched only inside the subscriber, which runs one event at a time. It is set after
     * initNinja returns, and initNinja catches its own exceptions, so startup is attempted once
     * even when it fails.
     */
    private boolean trackersStarted = false;
    private TrackingContextRepository trackingContextRepository;
    /**
     * Resolved only by postingTapPost (phone verification) and addUserProperties (last location
     * and last user location).
     */
    private kotlin.Lazy<UserSessionRepository> userSessionRepository;
    private final ApplicationSettings applicationSettings;
    /**
     * Resolved only by the inspected and verified icon V2 methods, onListingApply and
     * getSearchTrackingParams, all of which need the current search experience context or filters.
     */
    private kotlin.Lazy<ResultsContextRepository> resultsContextRepository;
    /**
     * Null until setPlacePathUseCase runs; while null, trackWithLocation sends its event at once
     * and without place-tree fields.
     */
    private PlacePathUseCase placePathUseCase;
    /**
     * Set by postingCategorySelect, postingPredCategorySelect and postingTapContinueDraft, and
     * read only by addCategoryLevelsIfSet. No code here clears it, so a later draft keeps
     * reporting the previous category until one of those setters runs again.
     */
    private String categoryId;
    /**
     * Zero means that no result set has been opened yet. addResultSetId fills it with the current
     * time on first use, while resetResultSetTimestamp and setResultSetTimestamp replace it.
     * Setting it to 0 makes the next addResultSetId pick a new time.
     */
    private long resultSetTimestamp;
    private final LogService logService;

    /**
     * Read on each posting event for the current draft; addPostingDraftPrices dereferences that
     * draft directly, so postingFlowSuccess needs a draft to exist.
     */
    private kotlin.Lazy<PostingDraftRepository> postingDraftRepository;
    private final TrackingHelper trackingHelper;

    /**
     * Only stores collaborators and starts the queue consumer; no tracker is created here, because
     * initNinja runs inside the subscriber when the first event arrives.
     */
    public TrackingServiceImpl(final Context context,
                               final TrackingContextRepository trackingContextRepository,
                               final com.google.gson.Gson experimentFormatter,
                               final kotlin.Lazy<UserSessionRepository> userSessionRepository,
                               final kotlin.Lazy<ResultsContextRepository> resultsContextRepository,
                               final TrackingHelper trackingHelper,
                               final ApplicationSettings applicationSettings,
                               final LogService logService,
                               final kotlin.Lazy<PostingDraftRepository> postingDraftRepository) {
        this.context = context;
        this.trackingContextRepository = trackingContextRepository;
        this.experimentFormatter = experimentFormatter;
        this.userSessionRepository = userSessionRepository;
        this.resultsContextRepository = resultsContextRepository;
        this.trackingHelper = trackingHelper;
        this.applicationSettings = applicationSettings;
        this.logService = logService;
        this.postingDraftRepository = postingDraftRepository;
        // Runs last, after every field is assigned, because the subscriber reads
        // applicationSettings, context, trackingHelper and logService when it starts the trackers.
        subscribeToEvents();
    }

    /**
     * Takes the login params for origin and lets addLoginOrigin overwrite their origin entry with
     * the login-flow origin, then adds the message. createPasswordError and legionLoginErrors add
     * error_type and error_origin on top of this map.
     */
    private Map<String, Object> getLoginErrorParams(String origin, String errorMessage) {
        Map<String, Object> params = trackingHelper.getLoginParams(origin);
        addLoginOrigin(params);
        params.put(ERROR_MESSAGE, errorMessage);
        return params;
    }

    @Override
    public String getCleverTapId() {
        // Goes to the CleverTap instance through the tracker on the caller's thread; it does not
        // wait for the queue or for initNinja.
        return getCleverTapTracker().getCleverTap().getCleverTapID();
    }

    @Override
    public void aasaanJobAdView(AdWidget widget, int chosenOption) {
        // Widget params come first, then the search context, the reply origin (written under
        // origin), resultset_id, the contact and filter variant list and the auto-applied filters.
        // The explicit item_id, feed_version and chosen_option are written last, so they replace
        // any entry of the same name from the helpers. It goes out as a view, not an event.
        Map<String, Object> params = trackingHelper.getParamsForAdWidget(widget);
        putSearchParams(params);
        addReplyOrigin(params);
        addResultSetId(params);
        addFilterExperimentVariant(params);
        trackingHelper.setAutoAppliedFiltersParam(params);
        params.put("item_id", widget.getId());
        params.put("feed_version", widget.getFeedVersion());
        params.put("chosen_option", chosenOption);
        sendViewWithVariant("left_to_aj", params);
    }

    @Override
    public void accountMergingAction(String chosenOption, String origin, String flowType) {
        // The payload holds only the three given values, with no user params, plus
        // experiment_variant when a single-event variant is running.
        Map<String, Object> params = new HashMap<>();
        params.put("chosen_option", chosenOption);
        params.put(ORIGIN, origin);
        params.put("flow_type", flowType);
        sendEventWithVariant("phone_already_in_use_action", params);
    }

    @Override
    public void accountMergingError(String origin, String flowType, String errorType) {
        // Same payload shape as accountMergingAction, with error_type in place of chosen_option.
        Map<String, Object> params = new HashMap<>();
        params.put(ORIGIN, origin);
        params.put("flow_type", flowType);
        params.put("error_type", errorType);
        sendEventWithVariant("phone_already_in_use_error", params);
    }

    @Override
    public void accountMergingShow(String origin, String flowType) {
        // Shares its origin and flow_type keys with the other account-merging events, so the show,
        // action and error events of one flow can be matched on them.
        Map<String, Object> params = new HashMap<>();
        params.put(ORIGIN, origin);
        params.put("flow_type", flowType);
        sendEventWithVariant("account_merging_show", params);
    }

    @Override
    public void dataSaverPromptShown() {
        // The payload is a raw empty HashMap; experiment_variant is the only entry it can gain,
        // and only when a single-event variant is running.
        sendEventWithVariant("ds_prompt_shown", new HashMap());
    }

    @Override
    public void dataSaverPromptLater() {
        sendEventWithVariant("ds_prompt_later", new HashMap());
    }

    @Override
    public void dataSaverPromptTurnOn() {
        sendEventWithVariant("ds_prompt_on", new HashMap());
    }

    @Override
    public void dataSaverSettings(boolean turnOn) {
        // turnOn only picks the event name, ds_settings_enable or ds_settings_disable; the payload
        // is empty apart from a possible experiment_variant.
        sendEventWithVariant(turnOn ? "ds_settings_enable" : "ds_settings_disable", new HashMap());
    }

    @Override
    public void adMarkAsSoldConfirm(AdItem item, Map<String, Object> map) {
        // The caller's map is changed in place. addMarkAsSoldFlowType sets flow_type, either the
        // repository value or "mark_as_sold", and trackAdAction then adds origin, item_status and
        // item_id.
        addMarkAsSoldFlowType(map);
        trackAdAction("ad_mark_sold_confirm", item, map);
    }

    @Override
    public void adMarkAsSoldSelectBuyer(AdItem item, Map<String, Object> map) {
        // Same steps as adMarkAsSoldConfirm; only the event name differs.
        addMarkAsSoldFlowType(map);
        trackAdAction("ad_mark_sold_select", item, map);
    }

    @Override
    public void adTapOnDeactivate(AdItem item) {
        // trackViewItem adds browsing_mode and a variant only for "view_item", so these ad_*
        // events carry just the ad params plus origin, item_status and item_id from trackAdAction.
        trackViewItem("ad_deactivate", item);
    }

    @Override
    public void adTapOnDeactivateConfirm(AdItem item) {
        trackViewItem("ad_deactivate_confirm", item);
    }

    @Override
    public void adTapOnEdit(AdItem item) {
        trackViewItem("ad_edit", item);
    }

    @Override
    public void adTapOnLearnMore(AdItem item) {
        trackViewItem("ad_learn_more", item);
    }

    @Override
    public void adTapOnMarkAsSold(AdItem item) {
        // The map starts empty, so the payload is flow_type, origin, item_status and item_id, with
        // none of TrackingHelper's ad params.
        Map<String, Object> map = new HashMap<>();
        addMarkAsSoldFlowType(map);
        trackAdAction("ad_mark_sold", item, map);
    }

    @Override
    public void adTapOnPostNow(AdItem item) {
        trackViewItem("ad_post_now", item);
    }

    @Override
    public void adTapOnRemove(AdItem item) {
        trackViewItem("ad_remove", item);
    }

    @Override
    public void adTapOnRemoveComplete(AdItem item) {
        HashMap<String, Object> map = new HashMap<>();
        // putDeleteFlowType uses the repository's delete flow type or, when that is empty,
        // "deletion".
        putDeleteFlowType(map);
        trackAdAction("ad_remove_complete", item, map);
    }

    @Override
    public void adTapOnRepublish(AdItem item) {
        trackViewItem("ad_republish", item);
    }

    @Override
    public void adTapOnUpgrade(AdItem item) {
        trackViewItem("ad_upgrade", item);
    }

    @Override
    public void addFieldUsage(String fieldName, boolean isUsed) {
        // Records the field usage in the tracking context only; no event is sent, and the value
        // reaches a payload only when a later event reads it from the repository.
        trackingContextRepository.addFieldUsage(fieldName, isUsed);
    }

    @Override
    public void addFieldUsageFilterV2(String fieldName, String value) {
        // Stores a filters-v2 interaction in the tracking context without sending anything.
        trackingContextRepository.addViewInteractionsFiltersV2(fieldName, value);
    }

    @Override
    public void autosHomePageBannerClick(String chosenOption, BrowseMode mode) {
        // Calls Ninja.trackEvent directly on the caller's thread, so it skips the queue, the lazy
        // initNinja and sendEventWithVariant; no experiment_variant is added. location_type
        // depends on the repository's sell-instant flag.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("chosen_option", chosenOption);
        params.put(ORIGIN, "home");
        params.put("location_type", trackingHelper.getLocationType(trackingContextRepository.isSellInstant()));
        putBrowsingMode(params, mode);
        Ninja.trackEvent("olx_autos_widget_button_clicked", params);
    }

    @Override
    public void autosHomePageBannerShow(BrowseMode mode) {
        // Direct Ninja call like autosHomePageBannerClick; browsing_mode is written only when mode
        // is non-null.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        putBrowsingMode(params, mode);
        params.put(ORIGIN, "home");
        params.put("location_type", trackingHelper.getLocationType(trackingContextRepository.isSellInstant()));
        Ninja.trackEvent("olx_autos_widgets_shown", params);
    }

    @Override
    public void cancelSearchComplete(Search search, List<? extends Search> suggestions, String searchText,
                                     String origin, String selectFrom, boolean fromHistory) {
        // Passes true as the fourth argument of getSearchCompleteParams, where searchComplete
        // passes false. addReplyOrigin then replaces any origin entry the helper produced with the
        // reply-flow origin.
        Map<String, Object> params = trackingHelper.getSearchCompleteParams(search, suggestions, searchText, true,
                origin, selectFrom, fromHistory);
        addReplyOrigin(params);
        sendEventWithVariant("search_complete", params);
    }

    @Override
    public void carouselShow() {
        // User params only, plus a possible experiment_variant.
        sendEventWithVariant("carousel_show_home", trackingHelper.getParamsWithUser());
    }

    @Override
    public void categorySelectionAction(String flowStep, String chosenOption, String filters, String origin) {
        // The explicit origin put here is the final one, because no helper that writes origin runs
        // after it.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("flow_step", flowStep);
        params.put("chosen_option", chosenOption);
        params.put("filters", filters);
        params.put(ORIGIN, origin);
        sendEventWithVariant("category_selection_action", params);
    }

    @Override
    public void categorySelectionShow(String flowStep, String origin) {
        // Same shape as categorySelectionAction without chosen_option and filters, so both events
        // share flow_step and origin for matching.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("flow_step", flowStep);
        params.put(ORIGIN, origin);
        sendEventWithVariant("category_selection_show", params);
    }

    @Override
    public void changeLanguageOptionShown(String origin) {
        // The caller's origin is written after the user params and replaces any origin entry they
        // hold.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put(ORIGIN, origin);
        sendEventWithVariant("language_update_show", params);
    }

    @Override
    public void changePasswordAction(String chosenOption, String selectFrom) {
        // Origin always comes from the repository's change-password origin rather than from the
        // caller, so the three change-password events agree on it.
        Map<String, Object> params = new HashMap<>();
        params.put(ORIGIN, trackingContextRepository.getChangePasswordOrigin());
        params.put(SELECT_FROM, selectFrom);
        params.put("chosen_option", chosenOption);
        sendEventWithVariant("change_password_action", params);
    }

    @Override
    public void changePasswordError(String errorMessage) {
        // Only origin and error_message are sent, plus a possible experiment_variant.
        Map<String, Object> params = new HashMap<>();
        params.put(ORIGIN, trackingContextRepository.getChangePasswordOrigin());
        params.put(ERROR_MESSAGE, errorMessage);
        sendEventWithVariant("change_password_error", params);
    }

    @Override
    public void changePasswordShow() {
        // Opening event of the change-password flow; its payload is just the stored origin.
        Map<String, Object> params = new HashMap<>();
        params.put(ORIGIN, trackingContextRepository.getChangePasswordOrigin());
        sendEventWithVariant("change_password", params);
    }

    @Override
    public void chatChangeContextualTips(boolean enabled) {
        // The flag picks between the contextual_tip_on and contextual_tip_off events; the payload
        // is the same user params in both cases.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        if (enabled) {
            sendEventWithVariant("contextual_tip_on", params);
        } else {
            sendEventWithVariant("contextual_tip_off", params);
        }
    }

    @Override
    public void chatLoginWithLoggedOutUser() {
        // Sends user params only under the error_chat_login_for_logout_user name.
        sendEventWithVariant("error_chat_login_for_logout_user", trackingHelper.getParamsWithUser());
    }

    @Override
    public void chatLoginWithUpdatedCredentialsFailed(Map<String, String> extraParams) {
        // extraParams are copied over the user params, so a caller key that matches a user key
        // replaces it.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.putAll(extraParams);
        sendEventWithVariant("chat_invalid_credentials", params);
    }

    @Override
    public void chatLoginWithUpdatedCredentialsSucceeded(Map<String, String> extraParams) {
        // Same merge as the failed case, sent under the error_chat_login_credentials_valid name.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.putAll(extraParams);
        sendEventWithVariant("error_chat_login_credentials_valid", params);
    }

    @Override
    public void clearFiltersV2InteractionsState() {
        // Clears the filters-v2 interaction state in the repository; nothing is sent.
        trackingContextRepository.clearFiltersV2InteractionsState();
    }

    @Override
    public void clearSlidersStates() {
        // Clears the slider state in the repository; nothing is sent.
        trackingContextRepository.clearSlidersStates();
    }

    @Override
    public void cmcBannerShow() {
        // A direct Ninja call that bypasses the queue; if it runs before the first queued event,
        // Ninja has not yet been started by initNinja.
        Ninja.trackEvent("cmc_show", trackingHelper.getParamsWithUser());
    }

    @Override
    public void cmcBannerTap() {
        // Direct Ninja call like cmcBannerShow, with user params only.
        Ninja.trackEvent("cmc_select", trackingHelper.getParamsWithUser());
    }

    @Override
    public void coachMarkChatComplete() {
        // sendEvent sends an empty map, so coach-mark events carry at most experiment_variant.
        sendEvent("coach_mark_chat_complete");
    }

    @Override
    public void coachMarkChatStart() {
        sendEvent("coach_mark_chat_start");
    }

    @Override
    public void coachMarkHomeLocationComplete() {
        sendEvent("coach_mark_home_location_complete");
    }

    @Override
    public void coachMarkHomeLocationStart() {
        sendEvent("coach_mark_home_location_start");
    }

    @Override
    public void createPasswordError(String origin, String errorMessage, String errorType, String errorOrigin) {
        // getLoginErrorParams supplies login params, the login origin and error_message;
        // error_type and error_origin are added last.
        Map<String, Object> params = getLoginErrorParams(origin, errorMessage);
        params.put("error_type", errorType);
        params.put("error_origin", errorOrigin);
        sendEventWithVariant("create_password_error", params);
    }

    @Override
    public void createPasswordShow(String origin) {
        // The login origin from the repository replaces any origin in the login params.
        Map<String, Object> params = trackingHelper.getLoginParams(origin);
        addLoginOrigin(params);
        sendEventWithVariant("create_password_show", params);
    }

    @Override
    public void createPasswordSuccess(String origin) {
        // Same payload as createPasswordShow, under the create_password_success name.
        Map<String, Object> params = trackingHelper.getLoginParams(origin);
        addLoginOrigin(params);
        sendEventWithVariant("create_password_success", params);
    }

    @Override
    public void deepLinkLaunch(String link, String origin) {
        // Forwards link as the action argument and origin as the deeplink argument of the
        // three-argument overload, with no custom params.
        deepLinkLaunch(link, origin, null);
    }

    @Override
    public void deleteProfileImageSuccess() {
        // getOriginParams returns null when the verification origin is null; sendEventWithVariant
        // then builds a map only if a single-event variant exists, and otherwise the event is
        // queued with null params.
        sendEventWithVariant("profile_delete_pic_success",
                getOriginParams(trackingContextRepository.getOriginVerificationFlow()));
    }

    @Override
    public void dynamicFormSubmitButtonClick(String previousScreenName, Map<String, Object> formParams) {
        // select_from is written into the caller's formParams before TrackingHelper converts them,
        // so a caller that reuses one map across these form events keeps the last screen name in
        // it.
        formParams.put(SELECT_FROM, previousScreenName);
        sendEventWithVariant("enquiry_form_tap_submit", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormSubmitSuccess(String previousScreenName, Map<String, Object> formParams) {
        formParams.put(SELECT_FROM, previousScreenName);
        // Same pattern as the submit click: the screen name goes into the caller's map, then the
        // converted map is sent.
        sendEventWithVariant("enquiry_form_submit_success", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormOtpPageOpen(String previousScreenName, Map<String, Object> formParams) {
        formParams.put(SELECT_FROM, previousScreenName);
        // Same conversion; only the event name differs.
        sendEventWithVariant("phone_otp_page_open", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormSuccessPageLoad(String previousScreenName, Map<String, Object> formParams) {
        formParams.put(SELECT_FROM, previousScreenName);
        // Same conversion, sent as enquiry_page_success.
        sendEventWithVariant("enquiry_page_success", trackingHelper.getParamsForDynamicForm(formParams));

    }

    @Override
    public void dynamicFormOtpSubmitSuccess(String previousScreenName, Map<String, Object> formParams) {
        // Same conversion, sent as phone_otp_submit_success.
        formParams.put(SELECT_FROM, previousScreenName);
        sendEventWithVariant("phone_otp_submit_success", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormOpen(String previousScreenName, Map<String, Object> formParams) {
        // Same conversion, sent as enquiry_form_open.
        formParams.put(SELECT_FROM, previousScreenName);
        sendEventWithVariant("enquiry_form_open", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormEditAcceptButtonClick(String screenName, Map<String, Object> formParams) {
        // Here the screen is the current one, passed as screenName, and not the previous one.
        formParams.put(SELECT_FROM, screenName);
        sendEventWithVariant("edit_enquiry_form_accept", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormEditDeclineButtonClick(String screenName, Map<String, Object> formParams) {
        // Same as the accept case, under the decline event name.
        formParams.put(SELECT_FROM, screenName);
        sendEventWithVariant("edit_enquiry_form_decline", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void editItemError(AdItem item, String errorMessage) {
        // Ad params plus error_message, sent under the same edititem_errors name that editingError
        // uses.
        Map<String, Object> params = trackingHelper.getParamsForAd(item);
        params.put(ERROR_MESSAGE, errorMessage);
        sendEventWithVariant("edititem_errors", params);
    }

    @Override
    public void editUsernameSuccess() {
        sendEventWithVariant("edit_username_success",
                getOriginParams(trackingContextRepository.getOriginVerificationFlow()));
    }

    @Override
    public void editingError(String fieldName, String errorKey) {
        // errorKey is stored under both error_message and error_key, and fieldName under both
        // identifier and field_name, so both key sets are filled for edititem_errors.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put(ERROR_MESSAGE, errorKey);
        params.put("identifier", fieldName);
        params.put("field_name", fieldName);
        params.put("error_key", errorKey);
        sendEventWithVariant("edititem_errors", params);
    }

    @Override
    public String getOrigin(VASPurchaseOrigin origin) {
        String result;
        switch (origin) {
            case AFTER_POSTING:
                result = "posting";
                break;
            case MY_ADS:
                result = "myads";
                break;
            case ITEM_DETAILS:
                result = "itempage";
                break;
            case BUSINESS_LANDING:
                result = "landing";
                break;
            case DEEP_LINK:
                result = "deeplink";
                break;
            case MY_ORDERS:
                result = "my_orders";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    @Override
    public void googlePlayServices(int availabilityCode) {
        Map<String, Object> params = new HashMap<>();
        // TrackingHelper turns the availability code into a state string; the installed services
        // version is read separately.
        params.put("google_play_services_state", trackingHelper.getGooglePlayServicesState(availabilityCode));
        params.put("google_play_services_version", trackingHelper.getGooglePlayServicesVersion());
        sendEventWithVariant("google_play_services", params);
    }

    @Override
    public void helpTapBetaTester() {
        // The help_tap_* events use sendEvent, so each carries only a possible experiment_variant.
        sendEvent("help_tap_beta_tester");
    }

    @Override
    public void helpTapCookiesPolicy() {
        sendEvent("help_tap_cookies_policy");
    }

    @Override
    public void helpTapHelpAndSupport() {
        sendEvent("help_tap_helpcenter");
    }

    @Override
    public void helpTapInvite() {
        sendEvent("help_tap_invite");
    }

    @Override
    public void helpTapPrivacyPolicy() {
        sendEvent("help_tap_privacy_policy");
    }

    @Override
    public void appLaunch() {
        // Calls Ninja on the caller's thread with the application instance; the subscriber also
        // calls Ninja.onAppLaunch whenever it handles an "app_open" event.
        Ninja.onAppLaunch(DeloreanApplication.getInstance());
    }

    private CleverTapTracker getCleverTapTracker() {
        // ServiceLocator hands out a lazily created tracker, and the cast expects a
        // CleverTapTracker. Kotlin Lazy returns the same instance each time, so the object
        // initNinja registers is the one every CleverTap helper here uses.
        return (CleverTapTracker) ServiceLocator.getCleverTapTracker().getValue();
    }

    private void sendEventWithVariant(String eventName, Map<String, Object> params) {
        // A running single-event variant is written last, so it replaces any experiment_variant
        // the calling method put earlier. For example, a map holding "[x]" with variant "B" is
        // sent with "B"; with no variant the map is left as it was.
        String experiment = trackingContextRepository.getSingleEventExperimentVariant();
        if (experiment != null) {
            // A null map is replaced only when a variant must be stored; with no variant, null
            // params are queued as they are.
            if (params == null) {
                params = new HashMap<>();
            }
            params.put("experiment_variant", experiment);
        }
        // track() logs the event and queues it; Ninja receives nothing until the subscriber
        // handles it on the io scheduler.
        track(new NinjaEvent(NINJA_EVENT, eventName, params));
    }

    private void sendViewWithVariant(String eventName, Map<String, Object> params) {
        // Same variant rule as sendEventWithVariant, but the event is tagged as a view, so the
        // subscriber calls Ninja.trackView instead of trackEvent.
        String experiment = trackingContextRepository.getSingleEventExperimentVariant();
        if (experiment != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put("experiment_variant", experiment);
        }
        track(new NinjaEvent(NINJA_VIEW, eventName, params));
    }

    private void addPostingFlowType(Map<String, Object> params) {
        // First step of a chain: flow_type here, origin in addPostingOrigin, then verified_lister
        // and the posting variants in addPostingVerification. Callers that need only origin and
        // verification, such as postingTapPost, call addPostingOrigin directly.
        params.put("flow_type", trackingContextRepository.getPostingFlowType());
        addPostingOrigin(params);
    }

    private void addPostingOrigin(Map<String, Object> params) {
        // Writes the posting-flow origin, replacing any origin already in the map, then adds
        // verification.
        params.put(ORIGIN, trackingContextRepository.getOriginPostingFlow());
        addPostingVerification(params);
    }

    private void addPostingVerification(Map<String, Object> params) {
        // Reads the repository's phone-verification flag, which postingTapPost refreshes from the
        // user session before it builds its params.
        params.put("verified_lister", trackingContextRepository.hasPhoneVerification());
        String[] experimentsVariants = trackingContextRepository.getPostingFlowExperimentVariants();
        // Only a non-empty variant array is written. For example {"a","b"} is stored as the JSON
        // string ["a","b"], and sendEventWithVariant may later replace it with the single-event
        // variant.
        if (experimentsVariants.length > 0) {
            params.put("experiment_variant", experimentFormatter.toJson(experimentsVariants));
        }
    }

    private void putSearchParams(Map<String, Object> params) {
        // putAll copies every search context entry, replacing any key of the same name already in
        // the map.
        params.putAll(trackingContextRepository.getSearchParams());
    }

    private void initNinja() {
        // Order matters: debug mode and config come first, then every tracker is registered before
        // Ninja.start(); the CleverTap profile pushes come last because setSessionLong reads
        // Ninja.getTrackers().
        try {
            NinjaClientConfig config = new NinjaClientConfig();
            Ninja.setDebug(applicationSettings.isLoggingEnabled());
            Ninja.init(config);
            Ninja.registerTracker(new FacebookTracker(context));
            // The context cast to Application throws ClassCastException when it is not the
            // application, and the catch below reports it.
            Ninja.registerTracker(new AppsFlyerTracker((Application) context, trackingHelper.getAppsFlyerToken()));
            Ninja.registerTracker(new FirebaseTracker(context));
            Ninja.registerTracker(new LaquesisTracker(Laquesis.instance));
            Ninja.registerTracker(getCleverTapTracker());
            // Trackers registered after start() would not be part of this call, so every
            // registration comes before it.
            Ninja.start();
            if (applicationSettings.isOnStaging()) {
                getCleverTapTracker().getCleverTap();
                // The CleverTap debug log level is raised only on staging builds, after the
                // tracker has been asked for its CleverTap instance.
                com.clevertap.android.sdk.CleverTapAPI.setDebugLevel(com.clevertap.android.sdk.CleverTapAPI.LogLevel.DEBUG);
            }
            // session_long is pushed only when getHydraIdentifier finds a tracker under "H" at
            // this moment; otherwise setSessionLong pushes nothing.
            setSessionLong();
            setCtDeviceNetworkInfo();
        } catch (Exception e) {
            // A failure anywhere above is reported through Ninja.trackError and not rethrown, so
            // the subscriber still marks the trackers as started and never retries.
            Ninja.trackError(StringUtils.getErrorString(e),
                    "Tracker:setConfiguration",
                    "TrackingUtils:constructor",
                    TrackingServiceImpl.class.getSimpleName());
        }
    }

    // Trackers are initialised lazily on the first event handled on the background scheduler.
    private void subscribeToEvents() {
        // Both subscribeOn and observeOn use the io scheduler, so events are handled off the
        // caller's thread and one at a time. Per RxJava, an exception thrown by the first lambda
        // ends this subscription and goes to the second lambda, which only logs it; events pushed
        // after that reach no subscriber.
        eventSubject.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(event -> {
            // Lazy start: the first event of any type triggers initNinja on this worker thread
            // before that event is forwarded.
            if (!trackersStarted) {
                initNinja();
                trackersStarted = true;
            }
            // Views go to trackView, events to trackEvent and errors to trackError; any other type
            // is ignored.
            if (NINJA_VIEW.equals(event.getType())) {
                Ninja.trackView(event.getName(), event.getParams());
            } else if (NINJA_EVENT.equals(event.getType())) {
                // An app_open event also informs Ninja of the launch before the event itself is
                // tracked.
                if ("app_open".equals(event.getName())) {
                    Ninja.onAppLaunch(DeloreanApplication.getInstance());
                }
                Ninja.trackEvent(event.getName(), event.getParams());
            } else if (NINJA_ERROR.equals(event.getType())) {
                // Error events are repacked positionally. For example, trackAppError("Foo", "bar",
                // "boom") queues params {stack_trace: Foo, method_name: bar} with name "boom",
                // which becomes trackError("Foo", "bar", "boom", "HydraTracker").
                Ninja.trackError((String) event.getParams().get("stack_trace"),
                        (String) event.getParams().get("method_name"),
                        event.getName(),
                        "HydraTracker");
            }

        }, error -> {
            // Logs the failure only; the subscription has already ended at this point.
            logService.log("Error while tracking");
            logService.logException(error);
        });
    }

    @Override
    public String getHydraIdentifier() {
        // Reads Ninja's registered trackers on the calling thread, which may be before initNinja
        // has run on the worker.
        Map<String, Tracker> trackers = Ninja.getTrackers();
        Tracker tracker = trackers.get("H");
        // With no tracker under "H", the tracker map is logged inside a NullPointerException and
        // "" is returned, so callers such as addResultSetId still get a string.
        if (tracker == null) {
            logService.logException(new NullPointerException("Ninja trackers: " + trackers));
            return "";
        }
        return tracker.getTrackerIdentifier();
    }

    private void addReplyOrigin(Map<String, Object> params) {
        // Writes the reply-flow origin under the shared origin key, so it replaces any origin put
        // before this call.
        params.put(ORIGIN, trackingContextRepository.getOriginReplyFlow());
    }

    private void addResultSetId(Map<String, Object> params) {
        // The timestamp is fixed on first use and then shared by every later resultset_id until it
        // is reset or replaced.
        if (resultSetTimestamp == 0) {
            resultSetTimestamp = System.currentTimeMillis();
        }
        // For example, identifier "abc" and timestamp 12345 give "abc|12345"; when no "H" tracker
        // exists the id is "|12345".
        String resultSetId = getHydraIdentifier() + "|" + resultSetTimestamp;
        params.put(RESULTSET_ID, resultSetId);
    }

    private void addFiltersInteraction(Map<String, Object> params) {
        // Copies the repository's filter interactions under filters_interaction, replacing any
        // earlier value.
        params.put("filters_interaction", trackingContextRepository.getFiltersInteraction());
    }

    @Override
    public void helpTapRate() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        sendEvent("help_tap_rate");
    }

    @Override
    public void helpTapTerms() {
        sendEvent("help_tap_terms");
    }

    @Override
    public void hiddenTabCall(AdItem adItem, String selectFrom) {
        // The ad params are copied over the user params, so ad values win on shared keys;
        // select_from is added last.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.putAll(trackingHelper.getParamsForAd(adItem));
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("cm_tap_hidden_call", trackParams);
    }

    @Override
    public void inspectionPostingFlowSuccess(AdItem adItem, String selectFrom, String flowType, String chosenOption, String itemId) {
        // The origin key receives chosenOption and inspection_id receives itemId.
        // addPostingVerification adds only verified_lister and variants, so chosenOption stays as
        // origin. The event is then sent through trackWithLocation with the ad's map coordinates.
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        trackParams.put("select_from", selectFrom);
        trackParams.put("flow_type", flowType);
        trackParams.put("origin", chosenOption);
        trackParams.put("inspection_id", itemId);
        trackParams.put("item_id", adItem.getId());

        addPostingVerification(trackParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), trackParams);
        trackWithLocation(adItem.getMapLat(), adItem.getMapLon(), "posting_successful_post", trackParams);
    }

    @Override
    public void instantAppInstallExplain(String origin) {
        // Only origin is sent, with no user params.
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("origin", origin);

        sendEventWithVariant("instant_app_explain", trackParams);
    }

    @Override
    public void instantAppInstallPrompt(String origin) {
        Map<String, Object> trackParams = new HashMap<>();
        // Same shape as instantAppInstallExplain, sent under the instant_app_prompt name.
        trackParams.put("origin", origin);

        sendEventWithVariant("instant_app_prompt", trackParams);
    }

    @Override
    public void intentTapCall(AdItem adItem, String selectFrom) {
        // select_from is put before addReplyOrigin and addResultSetId, which write only origin and
        // resultset_id, so it stays as given.
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        putSearchParams(trackParams);
        trackParams.put("select_from", selectFrom);
        addReplyOrigin(trackParams);
        addResultSetId(trackParams);

        sendEventWithVariant("item_intent_call", trackParams);
    }

    @Override
    public void intentTapSMS(AdItem adItem) {
        // select_from is fixed to "itempage" and written last, so it replaces any search-context
        // value with that key.
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        putSearchParams(trackParams);
        addReplyOrigin(trackParams);
        addResultSetId(trackParams);
        trackParams.put("select_from", "itempage");

        sendEventWithVariant("item_intent_sms", trackParams);
    }

    @Override
    public void isPostingDraftDiscarded(String chosenOption, String adIndexId) {
        // The ad index id comes from the caller instead of the repository, and it is written after
        // addPostingFlowType.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        addPostingFlowType(trackParams);
        trackParams.put("chosen_option", chosenOption);
        trackParams.put("ad_index_id", adIndexId);

        sendEventWithVariant("quit_without_saving", trackParams);
    }

    @Override
    public void itemChatTapBrowse(String selectFrom) {
        // User params plus select_from.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("chat_browsing", trackParams);
    }

    @Override
    public void itemChatTapChat(AdItem adItem, String selectFrom, String experimentVariant,
                                BrowseMode currentBrowseMode, String showAtTimeString, String searchType) {
        // Ad params, browsing mode and resultset_id are built here, then the caller's
        // experiment_variant and shown values, with chat_origin fixed to "adpv". The map is then
        // passed to itemChatTapChat(map, origin), which adds the reply origin and select_from and
        // writes resultset_id again.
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
        // conversationId is stored under seller_id and price under item_price. The explicit
        // experiment_variant is replaced when a single-event variant is running.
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
        // Same shape as itemChatTapBrowse under the chat_selling name.
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("chat_selling", trackParams);
    }

    @Override
    public void itemChatTapSendFirstReply(Map<String, Object> trackParams) {
        // trackItemPage adds the search context, origin, resultset_id, select_from "itempage", the
        // search variants and resultset_type from the bundle origin.
        trackItemPage("item_chat_tap_send_1st_reply", trackParams);
    }

    @Override
    public void itemChatTapSendFirstReplyForOlxCarsL2(Map<String, Object> trackParams) {
        // Same item-page payload as the first-reply event, under a different event name.
        trackItemPage("successful_reply-L2-378", trackParams);
    }

    @Override
    public void itemChatTapSendFirstReplyForOlxReL2(Map<String, Object> trackParams) {
        // Same item-page payload, under another event name.
        trackItemPage("successful_reply-L2-367", trackParams);
    }

    @Override
    public void itemChatTapSendOffer(Map<String, Object> trackParams, String itemPrice, String offerPrice) {
        // The caller's map is changed in place; is_valid_offer is always true for this event.
        trackParams.put("item_price", itemPrice);
        trackParams.put("offer_price", offerPrice);
        trackParams.put("is_valid_offer", true);
        addReplyOrigin(trackParams);

        sendEventWithVariant("item_chat_tap_send_offer", trackParams);
    }

    @Override
    public void itemIntentChat(AdItem adItem, String selectFrom) {
        // Ad params, origin, the caller's select_from and resultset_id.
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        addReplyOrigin(trackParams);
        trackParams.put("select_from", selectFrom);
        addResultSetId(trackParams);

        sendEventWithVariant("item_intent_chat", trackParams);
    }

    @Override
    public void itemScrollImage(String adId, int pageNumber, String selectFrom, String flowStep) {
        // putSearchParams runs after item_id and select_from, so a search-context entry with
        // either key would replace them. flow_type repeats selectFrom.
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
        // origin becomes the reply origin plus "_chat"; for example "listing" gives
        // "listing_chat". resultset_type carries the bundle origin that viewItemHomeCarousel
        // stored.
        putOriginReplyFlow(trackParams, "_chat");
        trackParams.put("select_from", "chat");
        trackParams.put("resultset_type", trackingContextRepository.getBundleOrigin());

        sendEventWithVariant("item_tap_call", trackParams);
    }

    @Override
    public void itemTapCallPressed(AdItem adItem, String flowType, String experimentVariant) {
        // The caller's flowType is sent under select_from, and experimentVariant is replaced when
        // a single-event variant is running.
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
        // select_from is fixed to "sender" for voice recording and sending events.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", "sender");

        sendEventWithVariant("item_chat_tap_voice", trackParams);
    }

    @Override
    public void itemTapChatVoicePlay(String chatId, String selectFrom, long duration) {
        // chatId is sent under resultset_id and the duration in whole seconds under result_count;
        // integer division turns 2500 ms into 2.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", selectFrom);
        trackParams.put("resultset_id", chatId);
        trackParams.put("result_count", duration / 1000L);

        sendEventWithVariant("item_chat_tap_voice_play", trackParams);
    }

    @Override
    public void itemTapFav(AdItem adItem, String selectFrom) {
        // my_ad compares the ad with the logged-in user id stored in AppPreferences.
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        trackParams.put("select_from", selectFrom);
        trackParams.put("my_ad", adItem.isMyAd(AppPreferences.getUserIdLogged()));
        addResultSetId(trackParams);

        sendEventWithVariant("social_tap_like", trackParams);
    }

    @Override
    public void itemTapImage(AdItem adItem, int pageNumber) {
        // chosen_option and select_from are both fixed to "main_gallery", and flow_step to "ADP".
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
        // getSearchTrackingParams builds the search context for the current browse mode with
        // select_from "listing_page", resultset_id, origin and GPS fields.
        sendEventWithVariant("inspected_car_icon",
                getSearchTrackingParams("listing_page"));
    }

    @Override
    public void itemTapInspectedAdIconV2(BrowseMode browseMode, String origin) {
        // The results context is resolved even when origin is not "listing_page", and origin must
        // be non-null because equals is called on it.
        SearchExperienceContext searchExperienceContext = resultsContextRepository.getValue().getSearchExperienceResultsContext();
        Map<String, Object> trackingParams = new HashMap<>();
        if(origin.equals("listing_page")) {
            // For the listing page the empty map is replaced with the search params for the
            // context's browse mode; for any other origin the payload starts empty.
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
        // Ad params only.
        sendEventWithVariant("item_tap_map",
                trackingHelper.getParamsForAd(adItem));
    }

    @Override
    public void itemTapPhone(AdItem adItem, String selectFrom) {
        // Search context, reply origin and resultset_id come before select_from, so the caller's
        // select_from is the one sent.
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        putSearchParams(trackParams);
        addReplyOrigin(trackParams);
        addResultSetId(trackParams);
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("item_tap_phone", trackParams);
    }

    @Override
    public void itemTapReportAd(AdItem adItem) {
        // Ad params only.
        sendEventWithVariant("item_tap_report_ad",
                trackingHelper.getParamsForAd(adItem));
    }

    @Override
    public void itemTapSMS(Map<String, Object> trackParams, String selectFrom) {
        // origin becomes the reply origin plus "_chat", as in itemTapCall(map), and the caller's
        // map is changed in place.
        putOriginReplyFlow(trackParams, "_chat");
        trackParams.put("select_from", selectFrom);
        addResultSetId(trackParams);

        sendEventWithVariant("item_tap_sms", trackParams);
    }

    @Override
    public void itemTapUnfav(AdItem adItem, String selectFrom) {
        // Mirror of itemTapFav under social_tap_unlike.
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        trackParams.put("select_from", selectFrom);
        trackParams.put("my_ad",adItem.isMyAd(AppPreferences.getUserIdLogged()));
        addResultSetId(trackParams);

        sendEventWithVariant("social_tap_unlike", trackParams);
    }

    @Override
    public void itemTapVerifiedUserIcon() {
        // Same params as itemTapInspectedAdIcon under the verified_user_icon name.
        sendEventWithVariant("verified_user_icon",
                getSearchTrackingParams("listing_page"));
    }

    @Override
    public void itemTapVerifiedUserIconV2(BrowseMode browseMode, String origin) {
        // Same steps as itemTapInspectedAdIconV2: search params only for "listing_page", then
        // browsing mode, select_from, resultset_id, origin and GPS.
        Map<String, Object> trackingParams = new HashMap<>();
        SearchExperienceContext searchExperienceContext = resultsContextRepository.getValue().getSearchExperienceResultsContext();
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
        // getLoginErrorParams receives loginType as the login argument and loginOrigin as the
        // message, so loginOrigin is sent under error_message.
        Map<String, Object> trackParams = getLoginErrorParams(loginType, loginOrigin);
        trackParams.put("error_type", error_type);
        trackParams.put("error_origin", error_origin);

        sendEventWithVariant("login_errors", trackParams);
    }

    @Override
    public void listingResultsSummary(Map<String, Object> trackParams) {
        // The caller's summary map gets resultset_id added in place.
        addResultSetId(trackParams);
        sendEventWithVariant("listings_results_summary", trackParams);
    }

    @Override
    public void listingSubHeaderProjectFirstTimeCoachMark(String chosenOption, String currentRsid) {
        // The caller's result set id goes under resultset_id instead of the one from
        // addResultSetId.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("chosen_option", chosenOption);
        trackParams.put("resultset_id", currentRsid);
        sendEventWithVariant("re_first_time_view", trackParams);
    }

    @Override
    public void listingSubHeaderProjectsEntryClick(String origin, String locationId) {
        // origin and location_id come from the caller.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("origin", origin);
        trackParams.put("location_id", locationId);
        sendEventWithVariant("re_tap_projects_entry", trackParams);
    }

    @Override
    public void listingSubHeaderProjectsEntryLoad(String origin, String rsid) {
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        // The origin argument is sent under chosen_option, and rsid under resultset_id.
        trackParams.put("chosen_option", origin);
        trackParams.put("resultset_id", rsid);
        sendEventWithVariant("re_load_projects_entry", trackParams);
    }

    @Override
    public void locationAction(String flowStep, String chosenOption, String origin) {
        // No user params; only the three given values.
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("flow_step", flowStep);
        trackParams.put("chosen_option", chosenOption);
        trackParams.put("origin", origin);

        sendEventWithVariant("location_action", trackParams);
    }

    @Override
    public void locationShow(String flowStep, String origin) {
        // Same as locationAction without chosen_option.
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("flow_step", flowStep);
        trackParams.put("origin", origin);

        sendEventWithVariant("location_show", trackParams);
    }

    @Override
    public void logErrorOnUploadImage(UploadPhotoResult.ErrorImageUpload errorImage) {
        // Each field of the upload error is copied under its own error_upload_* key.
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
        // adId is sent under select_from.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", adId);
        trackParams.put("flow_type", flowType);

        sendEventWithVariant("login_alert_notification_tap", trackParams);
    }

    @Override
    public void loginAlertPageOpen(String flowType, String adId) {
        // Same payload as loginAlertClick, under the open event name.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", adId);
        trackParams.put("flow_type", flowType);

        sendEventWithVariant("login_alert_notification_open", trackParams);
    }

    @Override
    public void loginEmailUpdate(String loginType, String selectFrom, String flowType) {
        // reason is added only when the login-flow origin written by addLoginOrigin is "posting",
        // and it then holds the posting-flow origin.
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);
        if("posting".equals(trackParams.get("origin"))) {
            trackParams.put("reason", trackingContextRepository.getOriginPostingFlow());
        }
        trackParams.put("flow_type", flowType);
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("login_email_update", trackParams);
    }

    @Override
    public void loginRecoveryPassword(String loginType) {
        // Login params with the login-flow origin.
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);

        sendEventWithVariant("login_recovery_pass", trackParams);
    }

    @Override
    public void loginResendCode(String loginType, String adId, String intent) {
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        // intents is put before addLoginOrigin, which writes only origin, so both remain.
        trackParams.put("intents", intent);
        addLoginOrigin(trackParams);
        trackParams.put("select_from", adId);

        sendEventWithVariant("login_resend_code", trackParams);
    }

    @Override
    public void loginSendData(String loginType, String adId) {
        // adId goes under select_from.
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);
        trackParams.put("select_from", adId);

        sendEventWithVariant("login_send_data", trackParams);
    }

    @Override
    public void loginSendDataWithFlowType(String loginType, String selectFrom, String flowType) {
        // Same posting reason rule as loginEmailUpdate, sent as login_send_data with flow_type.
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);
        if("posting".equals(trackParams.get("origin"))) {
            trackParams.put("reason", trackingContextRepository.getOriginPostingFlow());
        }
        trackParams.put("flow_type", flowType);
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("login_send_data", trackParams);
    }

    @Override
    public void loginShown() {
        // Starts from user params, not login params, then applies the same posting reason rule.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        addLoginOrigin(trackParams);
        if("posting".equals(trackParams.get("origin"))) {
            trackParams.put("reason", trackingContextRepository.getOriginPostingFlow());
        }
        sendEventWithVariant("login_show", trackParams);
    }

    @Override
    public void loginSignInComplete(String loginType, boolean isOldUser, String adId, Location location, String city) {
        // getLoginTrackingParams receives isOldUser as its register flag, so true gives login_type
        // "register" and false gives "login".
        Map<String, Object> trackParams = getLoginTrackingParams(loginType, isOldUser);
        trackParams.put("select_from", adId);

        // Coordinates and city are written only when present, so the payload has no lat or long
        // keys when location is null.
        if (location != null) {
            trackParams.put("lat", location.getLatitude());
            trackParams.put("long", location.getLongitude());
        }
        if (city != null) {
            trackParams.put("login_city", city);
        }

        trackParams.put("device_brand", Build.BRAND);
        trackParams.put("device_model", Build.MODEL);
        // Builds a string such as "Android " followed by the release name from
        // Build.VERSION.RELEASE.
        trackParams.put("os_version", "Android " + Build.VERSION.RELEASE);

        sendEventWithVariant("login_sign_in_complete", trackParams);
    }

    @Override
    public void loginSignInStart(String loginType) {
        // Login params with the login-flow origin.
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);

        sendEventWithVariant("login_sign_in_start", trackParams);
    }

    @Override
    public void loginTapRegister(String loginType, String selectFrom, String flowType) {
        // Same posting reason rule as loginEmailUpdate.
        Map<String, Object> trackParams = trackingHelper.getLoginParams(loginType);
        addLoginOrigin(trackParams);
        if("posting".equals(trackParams.get("origin"))) {
            trackParams.put("reason", trackingContextRepository.getOriginPostingFlow());
        }
        trackParams.put("flow_type", flowType);
        trackParams.put("select_from", selectFrom);

        sendEventWithVariant("login_tap_register", trackParams);
    }

    @Override
    public void logoutAllUserAction(String chosenOption, String flowType, String selectFrom) {
        // The three sign-out-all events carry select_from and flow_type; only the action event
        // adds chosen_option.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", selectFrom);
        trackParams.put("flow_type", flowType);
        trackParams.put("chosen_option", chosenOption);

        sendEventWithVariant("login_sign_out_all_action", trackParams);
    }

    @Override
    public void logoutAllUserEnd(String origin, String selectFrom) {
        // The origin argument is sent under flow_type.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", selectFrom);
        trackParams.put("flow_type", origin);

        sendEventWithVariant("login_sign_out_all_end", trackParams);
    }

    @Override
    public void logoutAllUserStart(String origin, String selectFrom) {
        // Same mapping as logoutAllUserEnd.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("select_from", selectFrom);
        trackParams.put("flow_type", origin);

        sendEventWithVariant("login_sign_out_all_start", trackParams);
    }

    @Override
    public void logoutUser(String userId) {
        // userId is sent under device_token.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("device_token", userId);

        sendEventWithVariant("login_sign_out", trackParams);
    }

    @Override
    public void mafLoadDialog(AdItem adItem, String adId, String itemTitle) {
        // adId goes under select_from and itemTitle under offer_price.
        Map<String, Object> trackParams = trackingHelper.getParamsForAd(adItem);
        trackParams.put("select_from", adId);
        trackParams.put("offer_price", itemTitle);

        sendEventWithVariant("maf_load_make_offer_dialog", trackParams);
    }

    @Override
    public void makeOfferViewItem(String experimentVariant, AdItem adItem) {
        // Ad params are copied over user params; the caller's experiment_variant is replaced when
        // a single-event variant is running.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.putAll(trackingHelper.getParamsForAd(adItem));
        trackParams.put("experiment_variant", experimentVariant);

        sendEventWithVariant("maf_view_item", trackParams);
    }

    @Override
    public void manageEditRepublishSuccess(AdItem adItem) {
        // getAdParams gives item_id, category levels and images_count. The event name is the
        // repository's edit or republish origin, or "edititem_update" when that is empty.
        Map<String, Object> trackParams = getAdParams(adItem);
        String adId = trackingContextRepository.getEditRepublishOriginFlow();
        sendEventWithVariant((TextUtils.isEmpty(adId)) ? "edititem_update" : adId, trackParams);
    }

    @Override
    public void maskCallTap(String selectFrom, String experimentVariant, Map<String, Object> params) {
        // Unlike most methods, user params are copied over the caller's map, so a caller key that
        // matches a user key is replaced.
        params.putAll(trackingHelper.getParamsWithUser());
        params.put("select_from", selectFrom);
        params.put("experiment_variant", experimentVariant);

        sendEventWithVariant("cm_tap_masked_call", params);
    }

    @Override
    public void multiImageShare(int result_count, String picture_origin) {
        // result_count holds the number of images shared.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("result_count", result_count);
        trackParams.put("picture_origin", picture_origin);

        sendEventWithVariant("item_multi_image_share", trackParams);
    }

    @Override
    public void myAccountAction(String chosenOption) {
        // User params plus chosen_option.
        Map<String, Object> trackParams = trackingHelper.getParamsWithUser();
        trackParams.put("chosen_option", chosenOption);

        sendEventWithVariant("myaccount_action", trackParams);
    }

    @Override
    public void myAccountMonetizationTapBillingInfo() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        sendEvent("myaccount_monetization_tap_billing_info");
    }

    @Override
    public void myAccountMonetizationTapInvoices() {
        sendEvent("myaccount_monetization_tap_invoices");
    }

    @Override
    public void myAccountShow() {
        // User params only.
        sendEventWithVariant("myaccount_show", trackingHelper.getParamsWithUser());
    }

    @Override
    public void myAccountTapNh() {
        sendEvent("myaccount_tap_nh");
    }

    @Override
    public void myAccountTapOrderCreditsAndBilling(String origin) {
        // getParamsWithOrigin writes origin and, because selectFrom is null, no select_from.
        sendEventWithVariant("myaccount_monetization_order_billings_tap",
                getParamsWithOrigin(origin, null));
    }

    @Override
    public void myAdSellInstantNudgeShown(String publishSlot, String itemId, String itemStatus,
                                          String variantShown, String pushGroup, String cta,
                                          String status) {
        // Standard posting recipe: draft params, GPS, flow type, origin and verification, ad index
        // id and category levels. The caller's values follow: pushGroup under experiment_variant,
        // cta under select_from and status under origin, which replaces the posting-flow origin.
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
        // error_type is fixed to "myads_published".
        params.put("error_type", "myads_published");
        sendEventWithVariant("myads_error", params);
    }

    @Override
    public void myAdsPageNumberChanged(long page, String filter) {
        // page_number is sent as a long and filters as given.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("page_number", page);
        params.put("filters", filter);
        sendEventWithVariant("myads_tap_page_listings", params);
    }

    @Override
    public void myAdsPageNumberError(long page, String filter, String error) {
        // Same as the page change event, plus error_message.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("page_number", page);
        params.put("filters", filter);
        params.put("error_message", error);
        sendEventWithVariant("myads_tap_page_listings_error", params);
    }

    @Override
    public void myAdsRCUploadNudgeCTAClicked(String variant, String itemId, String selectFrom, String filterSet,
                                             String errorType, String locationType) {
        // Posting recipe as in myAdSellInstantNudgeShown, then selectFrom goes under item_status,
        // variant under field_name, filterSet under experiment_variant, errorType under
        // select_from and locationType under origin.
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
        // Posting recipe, then item and removeColorFilter go under item_id and item_status,
        // variant under field_name, reason under message_displayed, selectTab under
        // experiment_variant, itemStatus under select_from and selectFrom under origin.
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
        // The event name comes from the caller; the payload is user params only.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void myAdsSellInstantNudgeCTAClicked(String variant, String itemId, String publishSlot,
                                                String slot, String pushGroup, String cta, String status) {
        // Posting recipe, then publishSlot goes under item_status, slot under experiment_variant,
        // status under variants_shown, pushGroup under select_from and cta under origin.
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
        // Same mapping as the CTA click, under the sell_instantly_nudge_tap_close name.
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
        // trackViewItem adds browsing_mode "direct" and the non-sticky CTA variant because the
        // name is "view_item".
        trackViewItem("view_item", adItem);
    }

    @Override
    public void myAdsViewListed() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        sendEvent("myads_view_listed");
    }

    @Override
    public void myOrderSelection(String orderID) {
        // The order id is sent under origin, with no select_from.
        Map<String, Object> params = getParamsWithOrigin(orderID, null);
        sendEventWithVariant("myaccount_monetization_orders_tap", params);
    }

    @Override
    public void myOrderView(String orderID, String whereFrom) {
        // orderID goes under origin and whereFrom under select_from when non-null.
        Map<String, Object> params = getParamsWithOrigin(orderID, whereFrom);
        sendEventWithVariant("myaccount_monetization_tap_order_details_tap", params);
    }

    @Override
    public void noLocationFound(String value, String locationType) {
        // addPostingFlowType adds flow_type, origin and verification to the user params before the
        // location fields.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addPostingFlowType(params);
        params.put("location_type", locationType);
        params.put("search_string", value);
        sendEventWithVariant("location_zero_search_result", params);
    }

    @Override
    public void normalCallTap(String origin, String itemId, Map<String, Object> utils) {
        // The caller's map receives the user params, then origin goes under select_from and itemId
        // under experiment_variant.
        utils.putAll(trackingHelper.getParamsWithUser());
        utils.put("select_from", origin);
        utils.put("experiment_variant", itemId);
        sendEventWithVariant("cm_tap_normal_call", utils);
    }

    @Override
    public void notificationPreferencesSet(String eventType, boolean isActive) {
        // isActive is sent under item_status.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("push_type", eventType);
        params.put("item_status", isActive);
        sendEventWithVariant("my_account_notification_pref_set", params);
    }

    @Override
    public void onAppClose() {
        // User params only.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        sendEventWithVariant("app_close", params);
    }

    @Override
    public void onBillingInformationDetailsSave() {
        // sendWithBillingOrigin sends user params plus the billing-flow origin.
        sendWithBillingOrigin("billing_information_enter_details_save");
    }

    @Override
    public void onBillingInformationOrderTap() {
        sendWithBillingOrigin("billing_information_order_tap");
    }

    @Override
    public void onBoardingShow() {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        // The login-flow origin is added, so onboarding events can be matched with the login
        // events that follow.
        addLoginOrigin(params);
        sendEventWithVariant("onboarding_show", params);
    }

    @Override
    public void onBoardingStart() {
        // Empty map, unlike the other onboarding events, which carry user params.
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
        // Only the params map is reported: user params first, then the caller's entries override
        // them.
        Map<String, Object> trackingParams = trackingHelper.getParamsWithUser();
        trackingParams.putAll(params);
        sendEventWithVariant("chat_auth_fail", trackingParams);
    }

    @Override
    public void onChatImageUpload(String id) {
        // The id argument is sent under item_id.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("item_id", id);
        sendEventWithVariant("item_chat_image_uploaded", params);
    }

    @Override
    public void onChatImageUploadFailed(String reason, Map<String, String> params) {
        // The reason is written last under item_id, after the caller's params.
        Map<String, Object> trackingParams = trackingHelper.getParamsWithUser();
        trackingParams.putAll(params);
        trackingParams.put("item_id", reason);
        sendEventWithVariant("item_chat_image_upload_error", trackingParams);
    }

    @Override
    public void onChatPushDisplayed(String itemId, boolean fromMam, int resultCount) {
        // TrackingHelper builds the whole payload from the item id, the MAM flag and the count.
        sendEventWithVariant("chat_push_display", trackingHelper.getParamsForChatPush(itemId, fromMam, resultCount));
    }

    @Override
    public void onDestroy() {
        // Flushes Ninja on the caller's thread; events still waiting in eventSubject reach Ninja
        // only when the subscriber gets to them, which can be after this flush.
        Ninja.flush();
    }

    @Override
    public void onFiltersClicked(Map<String, Object> categories, String screenOrigin, String appliedFilter) {
        // The caller's map is used as the payload and gains select_from and chosen_option.
        categories.put("select_from", screenOrigin);
        categories.put("chosen_option", appliedFilter);
        sendEventWithVariant("listing_tap_select_filters", categories);
    }

    @Override
    public void onFirstChatLoadingCompleted(int resultCount) {
        // log_time holds the current epoch milliseconds, so the end time can be paired with
        // chat_list_load_start.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addReplyOrigin(params);
        params.put("select_from", "mam");
        params.put("log_time", System.currentTimeMillis());
        params.put("result_count", resultCount);
        sendEventWithVariant("chat_list_load_end", params);
    }

    @Override
    public void onFirstChatLoadingStarted() {
        // Pairs with onFirstChatLoadingCompleted through log_time and select_from "mam".
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addReplyOrigin(params);
        params.put("log_time", System.currentTimeMillis());
        params.put("select_from", "mam");
        sendEventWithVariant("chat_list_load_start", params);
    }

    @Override
    public void onHttpMessageLoadingFailed(int errorCode, Throwable t, Map<String, String> params) {
        // error_key joins the message and toString; for example IOException("timeout") gives
        // "timeout, java.io.IOException: timeout". A null message gives "null, ..." because of
        // string concatenation.
        Map<String, Object> trackingParams = trackingHelper.getParamsWithUser();
        trackingParams.putAll(params);
        trackingParams.put("select_from", "mam");
        trackingParams.put("reason", errorCode);
        trackingParams.put("error_type", t.getClass().getCanonicalName());
        trackingParams.put("error_key", t.getMessage() + ", " + t.toString());
        sendEventWithVariant("chat_list_load_fail", trackingParams);
    }

    @Override
    public void onInAppMessagingAction(String bannerId, String previewText, Map<String, String> userProfileProperties, String eventName, String action) {
        // The profile properties are sent as one JSON string under filters; bannerId goes under
        // resultset_id, previewText under select_from and eventName under shown_at.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("resultset_id", bannerId);
        params.put("select_from", previewText);
        params.put("filters", experimentFormatter.toJson(userProfileProperties));
        params.put("shown_at", eventName);
        params.put("chosen_option", action);
        sendEventWithVariant("firebase_action", params);
    }

    @Override
    public void onInAppMessagingError(String bannerId, String previewText, Map<String, String> userProfileProperties, String errorMessage) {
        // Same layout as the action event, with error_message in place of shown_at and
        // chosen_option.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("resultset_id", bannerId);
        params.put("select_from", previewText);
        params.put("filters", experimentFormatter.toJson(userProfileProperties));
        params.put("error_message", errorMessage);
        sendEventWithVariant("firebase_error", params);
    }

    @Override
    public void onInAppMessagingImpression(String bannerId, String previewText, Map<String, String> userProfileProperties) {
        // Same layout without the action fields.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("resultset_id", bannerId);
        params.put("select_from", previewText);
        params.put("filters", experimentFormatter.toJson(userProfileProperties));
        sendEventWithVariant("firebase_impression", params);
    }

    @Override
    public void onInterventionActonClick(Map<String, Object> params) {
        // The caller's map gains origin in place; the four intervention events differ only by
        // name.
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
        // categories is sent as listing_origin and selectFrom as select_from, with the filters
        // taken from the current results context.
        trackListingApplyFilters(categories, selectFrom, resultsContextRepository.getValue().getSearchExperienceFilters());
    }

    @Override
    public void onListingBundleResults(Integer resultCount, Map<String, Object> params, String preSelection) {
        // Both arguments must be non-null: unboxing a null resultCount or calling isEmpty on a
        // null preSelection throws. result_count is written as a string and only when positive.
        if (resultCount > 0) {
            params.put("result_count", String.valueOf(resultCount));
        }
        if (!preSelection.isEmpty()) {
            // For example, preSelection "X" gives resultset_type "BUNDLE_X".
            params.put("resultset_type", "BUNDLE_" + preSelection);
        }
        // The listing origin written here is replaced on the next line by addReplyOrigin, which
        // uses the same key.
        params.put("origin", trackingContextRepository.getListingOrigin());
        addReplyOrigin(params);
        addResultSetId(params);
        String singleEventVariant = trackingContextRepository.getSingleEventExperimentVariant();
        // The contact variants are copied and the make-offer variant is appended, so the list has
        // at least one entry; the single-event variant joins only when present.
        List<String> experimentList = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        experimentList.add(trackingContextRepository.getMakeOfferExperimentVariant());
        params.put("shown_at", trackingContextRepository.getFromSeeSimilarProduct());
        if (singleEventVariant != null) {
            experimentList.add(singleEventVariant);
        }
        if (!experimentList.isEmpty()) {
            // The JSON list is then replaced by the plain single-event variant inside
            // sendViewWithVariant whenever that variant is non-null.
            params.put("experiment_variant", experimentFormatter.toJson(experimentList));
        }
        trackingHelper.setGPSParams(params);
        trackingHelper.setAutoAppliedFiltersParam(params);
        sendViewWithVariant("listings_results", params);
    }

    @Override
    public void onListingResults(Long resultCount, Integer bundleName, Long adItemCount, Long adCount, String adIndexId,
                                 Map<String, Object> filterParams, int origin, boolean postingId, int title) {
        // The extra counts are added as strings, then the six-argument overload does the rest.
        // Arguments move positionally: resultCount becomes originalAdsCount, bundleName the page,
        // adItemCount the result count, adIndexId the feed version and postingId the carousel
        // flag.
        if (adCount != null && adCount > 0) {
            filterParams.put("suggested_ads_count", String.valueOf(adCount));
        }
        // The int argument origin is sent under properati_ad_count and title under aj_ad_count.
        filterParams.put("properati_ad_count", String.valueOf(origin));
        filterParams.put("aj_ad_count", String.valueOf(title));
        onListingResults(resultCount, bundleName, adItemCount, adIndexId, filterParams, postingId);
    }

    @Override
    public void onListingTap() {
        // User params only, under the same name as onFiltersClicked.
        sendEventWithVariant("listing_tap_select_filters", trackingHelper.getParamsWithUser());
    }

    @Override
    public void onLocationComplete(String locationType, String selectFrom, long placeSelectId) {
        // addInspectionParams adds the inspection origin, flow type and id only when selectFrom is
        // "inspection_details_to_ad".
        Map<String, Object> params = new HashMap<>();
        params.put("location_type", locationType);
        params.put("select_from", selectFrom);
        params.put("place_selected_id", placeSelectId);
        trackingHelper.setGPSParams(params);
        addInspectionParams(selectFrom, params);
        sendViewWithVariant("location_complete", params);
    }

    @Override
    public void onLocationCompleteWithLevel(String locationType, String selectFrom, long placeSelectId, int locationIndex) {
        // Same as onLocationComplete, plus location_level.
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
        // The parent id is sent under select_from as an int, after the posting flow fields.
        Map<String, Object> parentInfo = trackingHelper.getParamsWithUser();
        addPostingFlowType(parentInfo);
        parentInfo.put("select_from", locationParentId);
        parentInfo.put("location_type", variant);
        sendEventWithVariant("location_complete", parentInfo);
    }

    @Override
    public void onLocationStart(String locationId, String searchName, long searchId) {
        // locationId goes under select_from, searchName under init_location and searchId under
        // place_selected_id.
        Map<String, Object> params = new HashMap<>();
        params.put("select_from", locationId);
        params.put("init_location", searchName);
        params.put("place_selected_id", searchId);
        trackingHelper.setGPSParams(params);
        sendViewWithVariant("location_start", params);
    }

    @Override
    public void onMapLocationError(String totalMatches, String createdAt) {
        // totalMatches goes under map_change_location and createdAt under error_message;
        // location_type is fixed to "map_changed".
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addPostingFlowType(params);
        params.put("map_change_location", totalMatches);
        params.put("location_type", "map_changed");
        params.put("error_message", createdAt);
        sendEventWithVariant("location_error", params);
    }

    @Override
    public void onMapLocationSelect(int locationId, String locationName) {
        // TrackingHelper builds the location params from the id; the name goes under select_from.
        Map<String, Object> params = trackingHelper.getLocationParams(locationId);
        params.put("select_from", locationName);
        sendEventWithVariant("map_location_select", params);
    }

    @Override
    public void onMapPickerScreenLaunched() {
        // GPS fields are set before the posting flow fields, and neither writes keys the other
        // uses.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        sendEventWithVariant("posting_location_start", params);
    }

    @Override
    public void onMapZeroSearchResult(int locationCount, String searchString) {
        // When the helper's origin is "posting", select_from becomes the posting-flow origin and
        // category levels are added. The draft params are then copied over everything, and
        // search_string is written last.
        Map<String, Object> params = trackingHelper.getLocationParams(locationCount);
        if ("posting".equals(params.get("origin"))) {
            params.put("select_from", trackingContextRepository.getOriginPostingFlow());
            addCategoryLevelsIfSet(params);
        }
        params.putAll(trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft()));
        params.put("search_string", searchString);
        sendEventWithVariant("map_location_zero_search", params);
    }

    @Override
    public void onMonetizationPaymentCancel(PaymentContext paymentContext) {
        // trackPayment builds the params and coordinates from the payment context.
        trackPayment("monet_payment_cancel", paymentContext);
    }

    @Override
    public void onMonetizationPaymentError(PaymentContext paymentContext) {
        // Same path as the cancel event.
        trackPayment("monet_payment_error", paymentContext);
    }

    @Override
    public void onMonetizationPaymentIframeError(PaymentContext paymentContext, boolean isItemExtended) {
        // Stores the reason on the caller's PaymentContext, which trackPayment passes to
        // TrackingHelper.addMonetizationParams.
        if (isItemExtended) {
            paymentContext.setValueForTrackingReason("Chrome_Custom_Tabs");
        } else {
            paymentContext.setValueForTrackingReason("Web_View");
        }
        trackPayment("monet_payment_iframe_error", paymentContext);
    }

    @Override
    public void onMonetizationPaymentIframeView(PaymentContext paymentContext, boolean isItemExtended) {
        // Same reason rule as the iframe error event.
        if (isItemExtended) {
            paymentContext.setValueForTrackingReason("Chrome_Custom_Tabs");
        } else {
            paymentContext.setValueForTrackingReason("Web_View");
        }
        trackPayment("monet_payment_iframe_view", paymentContext);
    }

    @Override
    public void onNotResultsLocationTree(String q) {
        // search_string plus GPS fields, sent as a view.
        Map<String, Object> params = new HashMap<>();
        params.put("search_string", q);
        trackingHelper.setGPSParams(params);
        sendViewWithVariant("tree_location_zero_search", params);
    }

    @Override
    public void onNotificationHubOpened() {
        // Sends two events per call: one with an empty map and one with user params.
        sendEventWithVariant("notificationHubOpened", new HashMap<>());
        sendEventWithVariant("notifications_open", trackingHelper.getParamsWithUser());
    }

    @Override
    public void onNotificationOpen(String adItem) {
        // Two events per call: notification_tap with message_id and user params, then
        // notificationOpened with only messageId.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("message_id", adItem);
        sendEventWithVariant("notification_tap", params);
        Map<String, Object> extras = new HashMap<>();
        extras.put("messageId", adItem);
        sendEventWithVariant("notificationOpened", extras);
    }

    @Override
    public void onPermissionDeny(String permissionName, String domain) {
        // Delegates with a null screen, so no select_from is added.
        onPermissionDeny(permissionName, domain, null);
    }

    @Override
    public void onPermissionDialogTapOk(String permissionName, String domain) {
        // Delegates with a null screen, as onPermissionDeny does.
        onPermissionDialogTapOk(permissionName, domain, null);
    }

    @Override
    public void onPermissionNeverAskAgain(String permissionName, String domain) {
        // TrackingHelper builds the permission params from the name and domain.
        sendEventWithVariant("permissions_tap_never_ask_again", trackingHelper.getPermissionParams(permissionName, domain));
    }

    @Override
    public void onPushDismissed(Map<String, Object> extras) {
        // The caller's extras are the payload.
        sendEventWithVariant("push_dismissed", extras);
    }

    @Override
    public void onPushOpen(Map<String, Object> extras) {
        sendEventWithVariant("push_open", extras);
    }

    @Override
    public void onPushReceived(Map<String, Object> extras, String type) {
        // The caller's map gains push_origin in place.
        extras.put("push_origin", type);
        sendEventWithVariant("push_show", extras);
    }

    @Override
    public void onRationalDialogTapCancel(String variant, String permissionName) {
        // variant is passed as the first argument and permissionName as the second of
        // getPermissionParams.
        sendEventWithVariant("permissions_tap_cancel", trackingHelper.getPermissionParams(variant, permissionName));
    }

    @Override
    public void onRationalDialogTapOk(String permissionName, String extras) {
        // Permission params only, under permissions_tap_accept.
        sendEventWithVariant("permissions_tap_accept", trackingHelper.getPermissionParams(permissionName, extras));
    }

    @Override
    public void onResume() {
        // User params only.
        sendEventWithVariant("on_resume", trackingHelper.getParamsWithUser());
    }

    @Override
    public void onSortingApply(String categories, String sortApplied) {
        // categories goes under sorting_applied and sortApplied under select_from, on top of the
        // search context.
        Map<String, Object> params = trackingContextRepository.getSearchParams();
        params.put("select_from", sortApplied);
        params.put("sorting_applied", categories);
        addReplyOrigin(params);
        sendEventWithVariant("listing_tap_apply_sorting", params);
    }

    @Override
    public void onSortingTap(String categories) {
        // select_from is fixed to "filters".
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", "filters");
        params.put("sorting_applied", categories);
        sendEventWithVariant("listing_tap_select_sorting", params);
    }

    @Override
    public void onSystemMessageReceived(Map<String, Object> properties) {
        // The caller's properties are the payload.
        sendEventWithVariant("system_msg_received", properties);
    }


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

    @Override
    public void onSystemMessageSeen(Map<String, Object> map) {
        // The caller's map is the payload.
        sendEventWithVariant("system_msg_seen", map);
    }

    @Override
    public void onThreadLoadingCompleted(int pageNumber, int loacalLoaded, int remoteLoaded, int enabledOptions) {

        // loacalLoaded goes under loaded, remoteLoaded under result_count and enabledOptions under
        // chosen_option, with log_time for timing.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        addReplyOrigin(eventParams);
        eventParams.put("select_from", "thread");

        eventParams.put("page_number", pageNumber);
        eventParams.put("log_time", System.currentTimeMillis());
        eventParams.put("loaded", loacalLoaded);
        eventParams.put("result_count", remoteLoaded);
        eventParams.put("chosen_option", enabledOptions);

        sendEventWithVariant("chat_list_load_end", eventParams);
    }

    @Override
    public void onThreadLoadingFailed(int pageNumber, Throwable throwable, HashMap<String, String> requestData, int enabledOptions) {
        // requestData is copied first, so select_from and the error keys written after it take
        // precedence; pageNumber is sent under reason.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.putAll(requestData);
        eventParams.put("select_from", "thread");

        eventParams.put("reason", pageNumber);
        eventParams.put("chosen_option", enabledOptions);
        eventParams.put("error_type", throwable.getClass().getCanonicalName());
        eventParams.put("error_key", throwable.getMessage() + ", " + throwable.toString());

        sendEventWithVariant("chat_list_load_fail", eventParams);
    }

    @Override
    public void onThreadLoadingStarted(int pageNumber) {
        // Start marker paired with onThreadLoadingCompleted through log_time and select_from
        // "thread".
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        addReplyOrigin(eventParams);

        eventParams.put("log_time", System.currentTimeMillis());
        eventParams.put("select_from", "thread");

        eventParams.put("page_number", pageNumber);

        sendEventWithVariant("chat_list_load_start", eventParams);
    }

    @Override
    public void onTreeLocationComplete(int mapSource, String type, List<Long> places, String selectFrom, String searchType) {

        // places is stored as the list object itself. type goes under select_from, selectFrom
        // under search_type and searchType under chosen_option, and the origin is the map source
        // string from TrackingHelper.
        Map<String, Object> eventParams = new HashMap<>();

        eventParams.put("place_selected_id", places);
        eventParams.put("origin", trackingHelper.getMapSource(mapSource));
        eventParams.put("select_from", type);
        eventParams.put("search_type", selectFrom);
        eventParams.put("chosen_option", searchType);

        trackingHelper.setGPSParams(eventParams);
        // The inspection check is keyed on type, the value that went under select_from.
        addInspectionParams(type, eventParams);

        sendEventWithVariant("tree_location_complete", eventParams);
    }

    @Override
    public void onVisualizationApplied(String visualizationApplied, String type) {
        // Search context plus visual_applied and select_from; origin comes from the reply flow.
        Map<String, Object> eventParams = trackingContextRepository.getSearchParams();

        eventParams.put("visual_applied", visualizationApplied);
        eventParams.put("select_from", type);

        addReplyOrigin(eventParams);

        sendEventWithVariant("listing_tap_apply_visualization", eventParams);
    }

    @Override
    public void onVisualizationTap(String objectId) {
        // Same as onVisualizationApplied, with select_from fixed to "filters".
        Map<String, Object> eventParams = trackingContextRepository.getSearchParams();

        eventParams.put("visual_applied", objectId);
        eventParams.put("select_from", "filters");

        addReplyOrigin(eventParams);

        sendEventWithVariant("listing_tap_select_visualization", eventParams);
    }

    @Override
    public void onVoiceMessageBufferingCompleted(String type, String selectFrom, long duration) {
        // type goes under resultset_id and duration in whole seconds under result_count.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.put("select_from", selectFrom);
        eventParams.put("resultset_id", type);
        eventParams.put("result_count", duration / 1000);

        sendEventWithVariant("item_chat_voice_buffer_complete", eventParams);
    }

    @Override
    public void onVoiceMessagePlayError(String adItemId, String from, int pageType, long duration) {
        // adItemId goes under resultset_id and pageType under reason.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.put("select_from", from);
        eventParams.put("resultset_id", adItemId);
        eventParams.put("reason", pageType);
        eventParams.put("result_count", duration / 1000);

        sendEventWithVariant("item_chat_voice_media_player_error", eventParams);
    }

    @Override
    public void onVoiceMessageUploadFailed(String resultSetId, long id, int queryIndex, long duration, long bytes, Map<String, String> data) {
        // data is copied first; queryIndex goes under reason, id under item_id and bytes under
        // file_size.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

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
        // Same fields as the upload failure event, without reason.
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
        // result_count is set to 0 only when no file was recorded; otherwise it is absent.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.put("select_from", "sender");
        if (!hasFile) {
            eventParams.put("result_count", 0);
        }

        sendEventWithVariant("item_chat_voice_cancel", eventParams);
    }

    @Override
    public void onVoiceRecordingFinished(long duration, long bytes) {
        // Duration in whole seconds under result_count, bytes under file_size.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.put("select_from", "sender");
        eventParams.put("result_count", duration / 1000);
        eventParams.put("file_size", bytes);

        sendEventWithVariant("item_chat_voice_complete", eventParams);
    }

    @Override
    public void onVoiceRecordingStarted() {
        // Start marker for the voice recording events, with select_from "sender".
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();

        eventParams.put("select_from", "sender");

        sendEventWithVariant("item_chat_voice_start", eventParams);
    }

    @Override
    public void openChatImage(Map<String, Object> map) {
        // The caller's map is the payload.
        sendEventWithVariant("item_chat_open_image", map);
    }

    @Override
    public void openChatLocation(Map<String, Object> map) {
        // The caller's map is the payload.
        sendEventWithVariant("item_chat_open_location", map);
    }

    @Override
    public void openGetDirection(Map<String, Object> map) {
        // The caller's map is the payload.
        sendEventWithVariant("item_chat_tap_get_direction", map);
    }

    @Override
    public void openNotificationPreferences() {
        // User params only.
        sendEventWithVariant("my_account_notification_pref_open", trackingHelper.getParamsWithUser());
    }

    @Override
    public void periodicMessageCheckEnded() {
        // The list always has exactly one element, so for a variant "v" the value is ["v"];
        // sendEventWithVariant can still replace it.
        Map<String, Object> map = new HashMap<>();

        List<String> variants = new ArrayList<>();
        variants.add(trackingContextRepository.getMessageSchedulerVariant());
        map.put("experiment_variant", experimentFormatter.toJson(variants));

        sendEventWithVariant("messages_scheduler_ended", map);
    }

    @Override
    public void periodicMessageCheckStarted() {
        // Same one-element JSON list as periodicMessageCheckEnded.
        Map<String, Object> map = new HashMap<>();

        List<String> expVariants = new ArrayList<>();

        expVariants.add(trackingContextRepository.getMessageSchedulerVariant());

        map.put("experiment_variant", experimentFormatter.toJson(expVariants));

        sendEventWithVariant("messages_scheduler_started", map);
    }

    @Override
    public void popUpOptionSelect(AdItem adItem, String pupupOption, String expVariant) {
        // Ad params over user params, then the caller's variant and option.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();
        eventParams.putAll(trackingHelper.getParamsForAd(adItem));
        eventParams.put("experiment_variant", expVariant);
        eventParams.put("chosen_option", pupupOption);
        sendEventWithVariant("cm_select_pop_up_option", eventParams);
    }

    @Override
    public void postingAdTitleClick() {
        // Posting recipe shared by many posting events: draft params, GPS, flow type with origin
        // and verification, ad index id, then category levels when categoryId is set.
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
        // Posting recipe without GPS fields.
        Map<String, Object> parameters = trackingHelper.getParamsForPostingDraft(
                postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(parameters);
        putAdIndexId(trackingContextRepository.getAdIndexId(), parameters);
        addCategoryLevelsIfSet(parameters);
        sendEventWithVariant("posting_title_tap_suggestions", parameters);
    }

    @Override
    public void postingAttributeComplete(String postingStep, String fieldsName, String chosenOption, String selectFrom) {
        // The explicit step, option, select_from and field_name are written last, so they replace
        // values from the draft params.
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
        // Here GPS fields are written after the posting flow fields, the reverse of most posting
        // events.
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
        // The source goes under select_from and the chosen title under chosen_option.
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
        // Posting recipe only.
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        sendEventWithVariant("posting_title_dropdown_close", eventParams);
    }

    @Override
    public void postingAutoSuggestDropDownShown(String variantsShown, int titleAdLength) {
        // titleAdLength is sent under num_variants_shown.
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
        // expVariant goes under select_from, adTitle under chosen_option and suggestVariant under
        // variants_shown.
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
        // No draft params and no category levels, only user, GPS and posting flow fields.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        sendEventWithVariant("posting_top_categories_fail", eventParams);
    }

    @Override
    public void postingCategoryManualStart() {
        // reason holds the repository's manual-category reason.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        eventParams.put("reason", trackingContextRepository.getManualCategoryReason());
        sendEventWithVariant("posting_category_manual_start", eventParams);
    }

    @Override
    public void postingCategorySelect(Category category) {
        // categoryId must be stored before addCategoryLevelsIfSet so the levels describe the
        // category just picked. select_from is 1 for a top-level category (no parent) and 2
        // otherwise.
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        categoryId = category.getId();
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("select_from", category.getParentId() == null ? 1 : 2);
        sendEventWithVariant("posting_category_select", eventParams);
    }

    @Override
    public void postingCategoryStart() {
        // Same fields as postingCategoryFail, under posting_category_start.
        Map<String, Object> eventParams = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        sendEventWithVariant("posting_category_start", eventParams);
    }

    @Override
    public void postingFlowSuccess(AdItem adItem) {
        // addPostingDraftPrices needs the current draft. The event goes through trackWithLocation
        // with the ad's coordinates, so it is queued only after the place lookup answers when a
        // use case is set.
        Map<String, Object> eventParams = trackingHelper.getParamsForAd(adItem);
        addPostingFlowType(eventParams);
        addPostingDraftPrices(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        trackWithLocation(adItem.getMapLat(), adItem.getMapLon(), "posting_successful_post", eventParams);
    }

    @Override
    public void postingFolderSelect() {
        // picture_origin comes from the repository.
        Map<String, Object> parameters = trackingHelper.getParamsForPostingDraft(
                postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(parameters);
        addPostingFlowType(parameters);
        putAdIndexId(trackingContextRepository.getAdIndexId(), parameters);
        addCategoryLevelsIfSet(parameters);
        parameters.put("picture_origin", trackingContextRepository.getPictureOrigin());
        sendEventWithVariant("posting_picture_tap_folder", parameters);
    }

    @Override
    public void postingInteractChangeLocationDialog(String userChoice) {
        // flow_step is fixed to "location".
        Map<String, Object> parameters = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(parameters);
        addPostingFlowType(parameters);
        putAdIndexId(trackingContextRepository.getAdIndexId(), parameters);
        parameters.put("chosen_option", userChoice);
        parameters.put("flow_step", "location");
        sendEventWithVariant("popup_interact", parameters);
    }

    @Override
    public void postingInvalidPrice(double price) {
        // The price is sent as a double under reason.
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("reason", price);
        sendEventWithVariant("posting_invalid_price_response", eventParams);
    }

    @Override
    public void postingLocationStart(boolean canAddLocation) {
        // reason is 1 when a location can be added and 0 otherwise.
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("reason", canAddLocation ? 1 : 0);
        sendEventWithVariant("posting_location_start", eventParams);
    }

    @Override
    public void postingPictureComplete() {
        // Posting recipe plus picture_origin.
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
        // Same payload for both outcomes; isSelected only picks the select or unselect event name.
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("picture_origin", trackingContextRepository.getPictureOrigin());

        if (isSelected) {
            sendEventWithVariant("posting_picture_select", eventParams);
        } else {
            sendEventWithVariant("posting_picture_unselect", eventParams);
        }
    }

    @Override
    public void postingPredCategorySelect(String categoryId, int selectFrom) {
        // The field is set from the argument before the category levels are added; selectFrom goes
        // under posting_solution_number.
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        this.categoryId = categoryId;
        addCategoryLevelsIfSet(eventParams);
        eventParams.put("posting_solution_number", selectFrom);
        sendEventWithVariant("posting_pred_category_select", eventParams);
    }

    @Override
    public void postingPriceAttributeComplete(String postingStep, String fieldName, String variantsShown, String suggestedPrice,
                                              String itemPrice, String selectFrom, String messageDisplayed) {
        // Posting recipe, then the step, the shown variants, the suggested and entered price,
        // select_from, message_displayed and field_name.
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
        // resultset_type is added only when non-empty, and isComplete picks the complete or
        // incomplete event name.
        Map<String, Object> parameters = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(parameters);
        addPostingFlowType(parameters);
        putAdIndexId(trackingContextRepository.getAdIndexId(), parameters);
        parameters.put("posting_step", postingStep);
        addCategoryLevelsIfSet(parameters);
        if(!android.text.TextUtils.isEmpty(resultsetType)) {
            parameters.put("resultset_type", resultsetType);
        }

        sendEventWithVariant(isComplete ? "posting_tap_next_step" : "posting_tap_next_step_incomplete", parameters);
    }

    @Override
    public void postingShowChangeLocationDialog() {
        // Pairs with postingInteractChangeLocationDialog through flow_step "location".
        Map<String, Object> parameters = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(parameters);
        addPostingFlowType(parameters);
        putAdIndexId(trackingContextRepository.getAdIndexId(), parameters);
        parameters.put("flow_step", "location");
        sendEventWithVariant("popup_show", parameters);
    }

    @Override
    public void postingTapContinueDraft(String categoryId) {
        // origin and verified_lister are written again from the same repository values that
        // addPostingFlowType used. categoryId and its levels are updated only for a non-empty
        // argument.
        Map<String, Object> eventParams = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(eventParams);
        addPostingFlowType(eventParams);
        putAdIndexId(trackingContextRepository.getAdIndexId(), eventParams);
        eventParams.put("user_id", AppPreferences.getUserIdLogged());
        eventParams.put("origin", trackingContextRepository.getOriginPostingFlow());
        eventParams.put("verified_lister", trackingContextRepository.hasPhoneVerification());
        if (!android.text.TextUtils.isEmpty(categoryId)) {
            this.categoryId = categoryId;
            addCategoryLevelsIfSet(eventParams);
        }
        sendEventWithVariant("posting_tap_continue_draft", eventParams);
    }

    @Override
    public void postingTapNextStep(String step, boolean complete, Integer photoAmount) {
        String eventId;
        // The photo amount is added only when non-null; the two-argument overload passes null.
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());

        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        params.put("posting_step", step);
        addCategoryLevelsIfSet(params);
        if (photoAmount != null) {
            params.put("posting_photo_amount_uploaded", photoAmount);
        }

        eventId = complete ? "posting_tap_next_step" : "posting_tap_next_step_incomplete";
        sendEventWithVariant(eventId, params);
    }

    @Override
    public void postingTapPost() {
        // Copies the session's phone verification into the tracking context first, so
        // addPostingOrigin reads the fresh value.
        trackingContextRepository.setPhoneVerified(userSessionRepository.getValue().hasPhoneVerification());

        Map<String, Object> params = trackingHelper.getParamsWithUser();
        trackingHelper.setGPSParams(params);
        addPostingOrigin(params);
        // A new ad index id is created for each posting start and read back right away; later
        // posting events reuse it from the repository.
        trackingContextRepository.createNewAdIndexId();
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);

        params.put("login_method", trackingHelper.getLoginMethod());

        // The draft check goes through the feature component's repository, not the lazy
        // postingDraftRepository field: "has_draft" when a draft exists, otherwise "has_no_draft".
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

        // level is added only when a logged-in user id exists.
        params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());

        trackingHelper.setGPSParams(params);

        if (AppPreferences.hasLoggedUserId())
            params.put("level", AppPreferences.getUserLevel());

        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        addCategoryLevelsIfSet(params);
        sendEventWithVariant("posting_tap_submit_post", params);
    }

    @Override
    public void profileAction(String replyOrigin, String sellerId, String chosenOption) {
        // replyOrigin goes under select_from; origin comes from the repository's profile origin.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", trackingContextRepository.getProfileOrigin());
        params.put("select_from", replyOrigin);
        params.put("chosen_option", chosenOption);
        params.put("seller_id", sellerId);
        sendEventWithVariant("profile_action", params);
    }

    @Override
    public void profileCompletionAction(String flowStep, String chosenOption) {
        // No user params; the origin is the profile completion flow's.
        Map<String, Object> params = new HashMap<>();
        params.put("chosen_option", chosenOption);
        params.put("flow_step", flowStep);
        params.put("origin", trackingContextRepository.getOriginProfileCompletionFlow());
        sendEventWithVariant("profile_completion_action", params);
    }

    @Override
    public void profileCompletionError(String flowStep, String errorType) {
        // Same origin source as the action and show events.
        Map<String, Object> params = new HashMap<>();
        params.put("flow_step", flowStep);
        params.put("origin", trackingContextRepository.getOriginProfileCompletionFlow());
        params.put("error_type", errorType);
        sendEventWithVariant("profile_completion_error", params);
    }

    @Override
    public void profileCompletionShow(String flowStep) {
        // Opening event of the profile completion flow.
        Map<String, Object> params = new HashMap<>();
        params.put("flow_step", flowStep);
        params.put("origin", trackingContextRepository.getOriginProfileCompletionFlow());
        sendEventWithVariant("profile_completion_show", params);
    }

    @Override
    public void profileEditAction(String action) {
        // The action goes under chosen_option.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", trackingContextRepository.getProfileOrigin());
        params.put("chosen_option", action);
        sendEventWithVariant("profile_info_edit_action", params);
    }

    @Override
    public void profileError(String errorType, String errorMessage) {
        // No user params.
        Map<String, Object> params = new HashMap<>();
        params.put("error_type", errorType);
        params.put("error_message", errorMessage);
        sendEventWithVariant("profile_error", params);
    }

    @Override
    public void profileInfoEditError(String errorMessage, String errorType) {
        // Same origin source as profileEditAction.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", trackingContextRepository.getProfileOrigin());
        params.put("error_message", errorMessage);
        params.put("error_type", errorType);
        sendEventWithVariant("profile_info_edit_error", params);
    }

    @Override
    public void profileShow(String origin, String sellerId) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        // putProfileParams adds origin, select_from, seller_id when non-null and listing_id in the
        // view_item case.
        putProfileParams(origin, sellerId, params);
        sendEventWithVariant("profile_show", params);
    }

    @Override
    public void profileTapUnlinkAccount(String loginMethod) {
        // Only the login method is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("login_method", loginMethod);
        sendEventWithVariant("profile_tap_unlink", params);
    }

    @Override
    public void properatiAdView(AdWidget adWidget, int pageNumber) {
        // Same order as aasaanJobAdView; fa_ad records whether the widget is featured and
        // chosen_option holds the page number.
        Map<String, Object> params = trackingHelper.getParamsForAdWidget(adWidget);
        putSearchParams(params);
        addReplyOrigin(params);
        addResultSetId(params);
        addFilterExperimentVariant(params);
        trackingHelper.setAutoAppliedFiltersParam(params);
        params.put("fa_ad", adWidget.isFeatured());
        params.put("feed_version", adWidget.getFeedVersion());
        params.put("chosen_option", pageNumber);
        sendViewWithVariant("properati_ad_view", params);
    }

    @Override
    public void pushCTDeviceDetail() {
        // Sends the device fingerprint and the current locale's language straight to CleverTap as
        // profile fields.
        HashMap<String, Object> personProperties = new HashMap<>();
        personProperties.put("dfp", ((DeviceRepository) ServiceLocator.getDeviceRepository().getValue()).getFingerprint());
        personProperties.put("lang", AppRestarter.obtain().getLocale().getLanguage());
        getCleverTapTracker().getCleverTap().pushProfile(personProperties);
    }

    @Override
    public void pushEditProfileUpdateOnCT(User user) {
        // A null user sends nothing. Photo and the login badges are added only when present, and
        // gplus_login and fb_login only when the user has badges.
        if (user != null) {
            HashMap<String, Object> personProperties = new HashMap<>();
            personProperties.put("Name", user.getName());
            personProperties.put("Email", user.getEmail());
            personProperties.put("Phone", user.getPhone());
            if (user.hasPhoto()) {
                personProperties.put("profile_photo", true);
                personProperties.put("Photo", user.getFirstImage(PhotoSize.MEDIUM).getUrl());
            } else {
                personProperties.put("profile_photo", false);
            }
            personProperties.put("is_phone_visible", user.isPhoneVisible());
            personProperties.put("autogenerated_name", !user.isNameProvided());
            if (user.getBadges() != null && !user.getBadges().isEmpty()) {
                String gPlusValue = SocialVerification.Social.GPLUS.getValue();
                personProperties.put("gplus_login", BadgeUtils.isBadgeEnabled(gPlusValue, user.getBadges()));
                String fbValue = SocialVerification.Social.FACEBOOK.getValue();
                personProperties.put("fb_login", BadgeUtils.isBadgeEnabled(fbValue, user.getBadges()));
            }
            getCleverTapTracker().getCleverTap().pushProfile(personProperties);
        }
    }

    @Override
    public void pushLanguageUpdateOnCT(String lang) {
        // Replaces the lang profile field directly on CleverTap.
        HashMap<String, Object> personProperties = new HashMap<>();
        personProperties.put("lang", lang);
        getCleverTapTracker().getCleverTap().pushProfile(personProperties);
    }

    @Override
    public void pushProfileCTOnAppUpdate(User user) {
        // An empty map makes addUserProperties send the full login profile with nothing extra; a
        // null user sends nothing.
        if (user != null) {
            addUserProperties(new HashMap<String, Object>(), user);
        }

    }

    @Override
    public void pushProfileCompletionNameOnCT(String updatedName, boolean isNameByUser) {
        if (!android.text.TextUtils.isEmpty(updatedName)) {
            HashMap<String, Object> personProperties = new HashMap<>();
            personProperties.put("Name", updatedName);
            personProperties.put("autogenerated_name", !isNameByUser);
            getCleverTapTracker().getCleverTap().pushProfile(personProperties);
        }
    }

    @Override
    public void pushProfileCountryName(String countryName) {
        // The country code comes from MarketUtils, not from the argument.
        HashMap<String, Object> personProperties = new HashMap<>();
        personProperties.put("olx_country", countryName);
        personProperties.put("olx_country_code", MarketUtils.getCountryCode());
        getCleverTapTracker().getCleverTap().pushProfile(personProperties);
    }

    @Override
    public void pushProfileNewIdAndCountryCodeUpdateOnCT(String identity) {
        // Identity with country_prefix is added only for the "latam" region; the country code is
        // sent in every region.
        HashMap<String, Object> personProperties = new HashMap<>();
        if ("latam".equals(MarketUtils.getRegion())) {
            personProperties.put("Identity", BadgeUtils.withCountryPrefix(identity));
            personProperties.put("country_prefix", true);
        }
        personProperties.put("olx_country_code", MarketUtils.getCountryCode());
        getCleverTapTracker().getCleverTap().pushProfile(personProperties);
    }

    @Override
    public void pushProfileUpdateOnCT(User user, String loginMode, String loginDate, boolean newUser) {
        // The login fields are placed first, then addUserProperties adds the profile and calls
        // onUserLogin; reg_platform is added only for new users.
        if (user != null) {
            HashMap<String, Object> personPropertyList = new HashMap<>();
            personPropertyList.put("last_login_platform", "android");
            personPropertyList.put("last_login_date", loginDate);
            personPropertyList.put("last_login_mode", loginMode);
            if (newUser) {
                personPropertyList.put("reg_platform", "android");
            }
            addUserProperties(personPropertyList, user);
        }
    }

    @Override
    public void pushProfileUpdatesOnFirstLaunchOnCT() {
        // The preference flag is set only after all three pushes, so if one of them throws the
        // pushes run again on the next call.
        if (!AppPreferences.isFirstLaunchEventsPushed()) {
            pushCTDeviceDetail();
            setSessionLong();
            setCtDeviceNetworkInfo();
            AppPreferences.setFirstLaunchEventsPushed(true);
        }
    }

    @Override
    public void pushSocialProfileUpdateOnCT(String key, String value) {
        // A single key and value from the caller are pushed as a profile field.
        HashMap<String, Object> personProperties = new HashMap<>();
        personProperties.put(key, value);
        getCleverTapTracker().getCleverTap().pushProfile(personProperties);
    }

    @Override
    public void rcCameraOpen(String postingStep, String chosenOption) {
        // Posting recipe, then picture origin, step and option, under the posting_picture_select
        // event name.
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
        // Same as rcCameraOpen, under posting_picture_tap_folder.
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
        // origin and flow_type are written again from the same repository values
        // addPostingFlowType used; testVariant is stored under the key "test_vaiant".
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
        sendEventWithVariant("ppe_page_open", params);
    }

    @Override
    public void rcPageTab(String before_or_after, String testName, String testVariant ) {
        // Same payload as rcPageOpen, under ppe_tap_post.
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
        // Same payload as rcPageOpen, under ppe_upload_skip.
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
        // Same payload as rcPageOpen, under ppe_tap_confirm_upload.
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
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        sendEvent("popup_reskin_show");
    }

    @Override
    public void reSkinningOnBoardingTapClose() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        sendEvent("popup_reskin_close");
    }

    @Override
    public void reactivateAccount() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        sendEvent("reactivate_account");
    }

    @Override
    public void realEstateProjectDetailEnquiryButtonClick(String projectId,
        Integer resultCount,
        Integer position,
        String unitType) {
        // trackProjectDetail forwards its five values positionally to getParamsForProjectDetail:
        // projectId, resultCount, position, unitType and a null gallery position.
        trackProjectDetail("project_detail_page_enquire_now", projectId, resultCount, position, unitType, null);
    }

    @Override
    public void realEstateProjectDetailFloorPlanUnitTabSwitch(String projectId, Integer galleryPosition,
            Integer resultCount, Integer position) {
        // Passes galleryPosition in the last slot and null for the unit type.
        trackProjectDetail("project_detail_page_switch_unit_config_tab", projectId, resultCount, position, null,
                galleryPosition);
    }

    @Override
    public void realEstateProjectDetailFloorPlanUnitTypeClick(String projectId, Integer galleryPosition,
            Integer resultCount, Integer position) {
        // Same argument layout as the tab switch event.
        trackProjectDetail("project_detail_page_tap_unit_config_card", projectId, resultCount, position, null,
                galleryPosition);
    }

    @Override
    public void realEstateProjectDetailInnerPageOpenClick(String sectionName, Integer resultCount, Integer position) {
        // sectionName takes the project id slot.
        trackProjectDetail("project_detail_page_tap_expand", sectionName, resultCount, position, null, null);
    }

    @Override
    public void realEstateProjectDetailMapClick(Integer resultCount, Integer position) {
        // No project id, unit type or gallery position; only counts and position.
        trackProjectDetail("project_detail_page_tap_on_map", null, resultCount, position, null, null);
    }

    @Override
    public void realEstateProjectDetailPageShareClick(Integer resultCount, Integer position) {
        // Same argument layout as the map click event.
        trackProjectDetail("project_detail_page_tap_share", null, resultCount, position, null, null);
    }

    @Override
    public void realEstateProjectDetailViewImage(String projectId, Integer galleryPosition, Integer resultCount,
            Integer position) {
        // Passes the gallery position in the last slot.
        trackProjectDetail("project_detail_page_view_image", projectId, resultCount, position, null, galleryPosition);
    }

    @Override
    public void realEstateProjectListingChangeLocation(String ownerId, String reason) {
        // getParamsForProjectListing takes eight positional values; only ownerId and reason are
        // given here, in the fifth and eighth slots.
        Map<String, Object> params = trackingHelper.getParamsForProjectListing(null, null, null, null, ownerId, null, null, reason);
        sendEventWithVariant("re_listings_change_location", params);
    }

    @Override
    public void realEstateProjectListingFirstLoad(String reason, Integer resultCount, Integer sessionNum,
            String ownerId) {
        // sessionNum, ownerId and reason fill the second, fifth and seventh slots; result_count is
        // added afterwards.
        Map<String, Object> params = trackingHelper.getParamsForProjectListing(null, sessionNum, null, null, ownerId, null, reason, null);
        params.put("result_count", resultCount);
        sendEventWithVariant("re_listings_page_open", params);
    }

    @Override
    public void realEstateProjectListingImpressions(Integer resultCount, Integer sessionNum, String projectId, String ownerId) {
        // resultCount, sessionNum, ownerId and projectId fill slots one, two, five and six.
        Map<String, Object> params = trackingHelper.getParamsForProjectListing(resultCount, sessionNum, null, null, ownerId, projectId, null, null);
        sendEventWithVariant("re_listings_project_impressions", params);
    }

    @Override
    public void realEstateProjectListingItemTap(Integer resultCount, Integer sessionCount, Integer position, boolean swipe, String ownerId) {
        // Fills the first five slots, including the swipe flag.
        Map<String, Object> params = trackingHelper.getParamsForProjectListing(resultCount, sessionCount, position, swipe, ownerId, null, null, null);
        sendEventWithVariant("re_listings_tap_project", params);
    }

    @Override
    public void realEstateProjectListingPageEnd(String ownerId, String reason) {
        // reason is put after the helper call, not passed in as a slot.
        Map<String, Object> params = trackingHelper.getParamsForProjectListing(null, null, null, null, ownerId, null, null, null);
        params.put("reason", reason);
        sendEventWithVariant("re_listings_end_of_page", params);
    }

    @Override
    public void removeProfilePicOnCT() {
        // Sets profile_photo to false and then removes the stored Photo key, in two CleverTap
        // calls.
        HashMap<String, Object> personProperties = new HashMap<>();
        personProperties.put("profile_photo", false);
        getCleverTapTracker().getCleverTap().pushProfile(personProperties);
        getCleverTapTracker().getCleverTap().removeValueForKey("Photo");
    }

    @Override
    public long resetResultSetTimestamp() {
        // Returns the new timestamp so the caller can keep it and later restore it through
        // setResultSetTimestamp.
        this.resultSetTimestamp = System.currentTimeMillis();
        return this.resultSetTimestamp;
    }

    @Override
    public void restrictSpamChat(String origin, String price, String itemId) {
        // origin, price and item id from the caller on top of user params.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", origin);
        params.put("item_price", price);
        params.put("item_id", itemId);
        sendEventWithVariant("restricted_spam_chat", params);
    }

    @Override
    public void reviewAction(Review review, String actionName, String flowStep) {
        // getReviewParams puts actionName under chosen_option, flowStep under flow_step and the
        // review's ad id under both review_id and item_id.
        Map<String, Object> params = getReviewParams(review, actionName, flowStep);
        sendEventWithVariant("rating_action", params);
    }

    @Override
    public void reviewError(Review review, String errorMessage, String flowStep) {
        // Only flow_step and error_type are sent.
        Map<String, Object> params = new HashMap<>();
        params.put("flow_step", flowStep);
        params.put("error_type", errorMessage);
        sendEventWithVariant("rating_error", params);
    }

    @Override
    public void reviewShow(Review review, String flowStep) {
        // Only flow_step is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("flow_step", flowStep);
        sendEventWithVariant("rating_show", params);
    }

    @Override
    public void safetyTipRead(String section, String origin) {
        // section goes under origin and origin under select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", section);
        params.put("select_from", origin);
        sendEventWithVariant("ftue_read_user_tips", params);
    }

    @Override
    public void safetyTipTapContinue(String section, String origin) {
        // Same mapping as safetyTipRead.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", section);
        params.put("select_from", origin);
        sendEventWithVariant("ftue_tap_continue", params);
    }

    @Override
    public void safetyTipViewed(String section, String origin) {
        // Same mapping as safetyTipRead.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", section);
        params.put("select_from", origin);
        sendEventWithVariant("ftue_view_user_tips", params);
    }

    @Override
    public void searchChatAction(String actionName, String searchTerms, int offset) {
        // putSearchResult adds search_string and the offset under result_count.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addReplyOrigin(params);
        params.put("select_from", actionName);
        putSearchResult(params, searchTerms, offset);
        sendEventWithVariant("chat_search_action", params);
    }

    @Override
    public void searchChatComplete(String searchTerms, int offset) {
        // Same as searchChatAction without select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addReplyOrigin(params);
        putSearchResult(params, searchTerms, offset);
        sendEventWithVariant("chat_search_complete", params);
    }

    @Override
    public void searchComplete(Search search, List<? extends Search> allSearches, String from, String selectFrom, String locationId, boolean isGpsSearch, boolean isAutoApplied) {
        boolean isAds = false;
        // The fourth argument of getSearchCompleteParams is false, where cancelSearchComplete
        // passes true.
        Map<String, Object> params = trackingHelper.getSearchCompleteParams(search, allSearches, from, isAds, selectFrom, locationId, isAutoApplied);

        addReplyOrigin(params);

        // The drStrange variant is kept when GPS is set in preferences or the search came from
        // GPS, and dropped otherwise; the repository keeps that choice for later search events.
        applyDrStrangeExperiment(params, AppPreferences.isGpsLocationSet() || isGpsSearch);

        trackingHelper.setGPSParams(params);

        trackingHelper.setAutoAppliedFiltersParam(params);

        sendEventWithVariant("search_complete", params);
    }

    @Override
    public void searchGeoComplete(String positionInRecents) {
        // positionInRecents goes under location_id, and the drStrange variant is always removed
        // here.
        Map<String, Object> searchParams = trackingContextRepository.getSearchParams();

        addReplyOrigin(searchParams);

        searchParams.put("location_id", positionInRecents);

        applyDrStrangeExperiment(searchParams, false);

        trackingHelper.setGPSParams(searchParams);

        sendEventWithVariant("search_geo_complete", searchParams);
    }

    @Override
    public void searchGeoStart() {
        // Search context with origin, the search variants after removing drStrange, and GPS
        // fields.
        Map<String, Object> searchParams = trackingContextRepository.getSearchParams();

        addReplyOrigin(searchParams);

        applyDrStrangeExperiment(searchParams, false);

        trackingHelper.setGPSParams(searchParams);

        sendEventWithVariant("search_geo_start", searchParams);
    }

    @Override
    public void searchMapLocationInput(int inlineIndex, String action, List<Search> searchesToHandlePush, Search selectedSearch, String selectFrom) {
        // When the merged params say origin "posting", select_from becomes the posting-flow origin
        // and category levels are added; otherwise the caller's selectFrom is used. The draft
        // params are copied over all of this last.
        Map<String, Object> params = trackingHelper.getSearchMapLocationInputParams(action, searchesToHandlePush, selectedSearch);
        params.putAll(trackingHelper.getLocationParams(inlineIndex));
        if ("posting".equals(params.get("origin"))) {
            params.put("select_from", trackingContextRepository.getOriginPostingFlow());
            addCategoryLevelsIfSet(params);
        } else {
            params.put("select_from", selectFrom);
        }
        params.putAll(trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft()));
        sendEventWithVariant("map_location_input", params);
    }

    @Override
    public void searchStart() {
        // Same as searchGeoStart, under search_start.
        Map<String, Object> searchParams = trackingContextRepository.getSearchParams();

        addReplyOrigin(searchParams);

        applyDrStrangeExperiment(searchParams, false);

        trackingHelper.setGPSParams(searchParams);

        sendEventWithVariant("search_start", searchParams);
    }

    @Override
    public void sendConnectionStatus(String status) {
        // status goes under filters.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("filters", status);
        sendEventWithVariant("chat_unable_to_connect", params);
    }

    @Override
    public void sendTopCategoryImpressions(Set<Integer> viewedTopCategories, String selectFrom) {
        // The ids are joined without spaces; for example {3, 7} gives "[3,7]", ordered as the set
        // iterates. An empty set leaves impressions out.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        if (!viewedTopCategories.isEmpty()) {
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
                    .enableDeviceNetworkInfoReporting(true);
            AppPreferences.setDeviceNetworkInfoEnabledCt(true);
        }
    }

    @Override
    public void setFCMToken(String token) {
        // Hands the token to CleverTap on the caller's thread, without the queue.
        getCleverTapTracker().getCleverTap()
                .pushFcmRegistrationId(token, true);
    }

    @Override
    public void setLocationDetailOnCT(UserLocation userLocation) {
        HashMap<String, Object> profileUpdate = new HashMap<>();
        // putLocationLevels leaves the map empty when the location or its levels are missing, so
        // an empty profile update is pushed.
        com.clevertap.android.sdk.CleverTapAPI clevertap = getCleverTapTracker().getCleverTap();
        putLocationLevels(profileUpdate, userLocation);
        clevertap.pushProfile(profileUpdate);
    }

    @Override
    public void setLocationOnCT(Location location) {
        // A null location sends nothing; otherwise only latitude and longitude are copied into an
        // android Location with an empty provider.
        android.location.Location loc = new android.location.Location("");
        if (location != null) {
            loc.setLongitude(location.getLongitude());
            loc.setLatitude(location.getLatitude());
            getCleverTapTracker().getCleverTap()
                    .setLocation(loc);
        }
    }

    @Override
    public void setPlacePathUseCase(PlacePathUseCase placePathUseCase) {
        // Once set, trackWithLocation resolves a place tree for each location-based event before
        // sending it.
        this.placePathUseCase = placePathUseCase;
    }

    @Override
    public void setResultSetTimestamp(long resultSetTimestamp) {
        // Restores a timestamp returned earlier by resetResultSetTimestamp; 0 makes addResultSetId
        // pick a new one.
        this.resultSetTimestamp = resultSetTimestamp;
    }

    @Override
    public void setSessionLong() {
        HashMap<String, Object> profileUpdate = new HashMap<>();
        // session_long is pushed only when the "H" tracker exists; otherwise nothing is sent.
        String value = getHydraIdentifier();
        if (!android.text.TextUtils.isEmpty(value)) {
            profileUpdate.put("session_long", value);
            getCleverTapTracker().getCleverTap()
                    .pushProfile(profileUpdate);
        }
    }

    @Override
    public void setShowPhoneVisibleOnCT(boolean status) {
        // One profile field with the visibility flag.
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("is_phone_visible", status);
        getCleverTapTracker().getCleverTap()
                .pushProfile(profileUpdate);
    }

    @Override
    public Map<String, Object> setTrackingVariant(Map<String, Object> params, String variant) {
        // Changes the caller's map in place and returns it; a null variant leaves it unchanged.
        if (variant != null) {
            params.put("experiment_variant", variant);
        }
        return params;
    }

    @Override
    public void settingsTapPrivacy() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        String eventName = "settings_tap_privacy";
        sendEvent(eventName);
    }

    @Override
    public void shareChatLocation(Map<String, Object> params, boolean isCurrentLocation) {
        // The flag picks the current or the searched location event; the caller's map is the
        // payload.
        String eventName = isCurrentLocation ? "item_chat_shared_current_location" : "item_chat_shared_search_location";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void smartLockMediationRequest() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        String eventName = "smartlock_mediation_request";
        sendEvent(eventName);
    }

    @Override
    public void smartLockMediationResponse(String state) {
        // state goes under select_from.
        Map<String, Object> params = new HashMap<>();
        params.put("select_from", state);
        String eventName = "smartlock_mediation_response";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void smartLockSignInStart(String selectFrom, String loginMethod) {
        Map<String, Object> params = new HashMap<>();
        // The login-flow origin is the only origin written, followed by select_from and
        // login_method.
        addLoginOrigin(params);
        params.put("select_from", selectFrom);
        params.put("login_method", loginMethod);
        String eventName = "login_smartlock_sign_in_start";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void smartlockDismiss(String selectFrom) {
        Map<String, Object> params = new HashMap<>();
        // Only select_from is sent.
        params.put("select_from", selectFrom);
        sendEventWithVariant("smartlock_dismiss", params);
    }

    @Override
    public void smartlockError(String result) {
        Map<String, Object> params = new HashMap<>();
        // The result goes under error_message.
        params.put("error_message", result);
        sendEventWithVariant("smartlock_error", params);
    }

    @Override
    public void smartlockSaveSuccess() {
        // Empty map, apart from a possible experiment_variant.
        sendEventWithVariant("smartlock_save_success", new HashMap<>());
    }

    @Override
    public void socialBulkFollow(String selectFrom, int count) {
        // User params plus select_from and count.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        params.put("count", count);
        sendEventWithVariant("social_bulk_follow", params);
    }

    @Override
    public void socialInviteFriends(String selectFrom) {
        // User params plus select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_app_invite", params);
    }

    @Override
    public void socialItemShare(String selectFrom, String usedApp) {
        // User params plus select_from and used_app.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        params.put("used_app", usedApp);
        sendEventWithVariant("social_item_share", params);
    }

    @Override
    public void socialLoginCancel(String selectFrom) {
        // selectFrom is passed as the argument of getLoginParams, then the login-flow origin is
        // written.
        Map<String, Object> params = trackingHelper.getLoginParams(selectFrom);
        addLoginOrigin(params);
        sendEventWithVariant("login_cancel", params);
    }

    @Override
    public void socialNetworkShow(String selectFrom) {
        // User params plus select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_view_network", params);
    }

    @Override
    public void socialOwnShowFollowers(String selectFrom) {
        // User params plus select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_view_own_followers", params);
    }

    @Override
    public void socialOwnShowFollowings(String selectFrom) {
        // User params plus select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_view_own_followings", params);
    }

    @Override
    public void socialProfileShare(String selectFrom, String usedApp) {
        // usedApp takes putProfileParams' profile id slot, so it is sent as seller_id when
        // non-null.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        putProfileParams(selectFrom, usedApp, params);
        sendEventWithVariant("social_profile_share", params);
    }

    @Override
    public void socialTapFollow(String selectFrom) {
        // User params plus select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_tap_follow", params);
    }

    @Override
    public void socialTapReportItem(String reasonId, String itemId) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        // itemId goes under origin and reasonId under reason.
        params.put("reason", reasonId);
        params.put("origin", itemId);
        sendEventWithVariant("trust_tap_report_ad", params);
    }

    @Override
    public void socialTapReportUser(String reason, String userId, String itemId) {
        // user_affected is added only for a non-empty userId.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("reason", reason);
        params.put("origin", itemId);
        if (!android.text.TextUtils.isEmpty(userId)) {
            params.put("user_affected", userId);
        }
        sendEventWithVariant("trust_tap_report_user", params);
    }

    @Override
    public void socialTapUnfollow(String selectFrom) {
        // User params plus select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_tap_unfollow", params);
    }

    @Override
    public void socialViewLiked(String selectFrom) {
        // User params plus select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_view_liked", params);
    }

    @Override
    public void socialViewListed(String selectFrom) {
        // User params plus select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", selectFrom);
        sendEventWithVariant("social_view_listed", params);
    }

    @Override
    public void startSearchingChat() {
        // User params plus the reply-flow origin.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        addReplyOrigin(params);
        String eventName = "chat_search_start";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapBlockUser(Map<String, Object> params) {
        // The caller's map is the payload.
        String eventName = "trust_tap_block_user";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatCamera(Map<String, Object> params) {
        // The caller's map is the payload.
        String eventName = "item_chat_tap_camera";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatCopy(Map<String, Object> params) {
        // Unlike most chat taps, copy and scroll also add the reply origin to the caller's map.
        addReplyOrigin(params);
        String eventName = "item_chat_tap_copy";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatGallery(Map<String, Object> params) {
        // The caller's map is the payload.
        String eventName = "item_chat_tap_gallery";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatHelpful(Map<String, Object> params) {
        // The caller's map is the payload.
        String eventName = "system_msg_tap_helpful";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatImageDownload(Map<String, Object> params) {
        // The caller's map is the payload.
        String eventName = "item_chat_image_tap_download";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatLocation(Map<String, Object> params) {
        // The caller's map is the payload.
        String eventName = "item_chat_tap_location";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatSafetyTips(Map<String, Object> params) {
        // The caller's map is the payload.
        String eventName = "system_msg_tap_safety_tip";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapChatScroll(Map<String, Object> params) {
        // Adds the reply origin to the caller's map, as tapChatCopy does.
        addReplyOrigin(params);
        String eventName = "item_chat_tap_scroll";
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void tapDeactivateCancel() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        String eventName = "deactivate_cancel";
        sendEvent(eventName);
    }

    @Override
    public void tapDeactivateConfirm() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        String eventName = "deactivate_confirm";
        sendEvent(eventName);
    }

    @Override
    public void tapDeactivateRequest() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        String eventName = "deactivate_request";
        sendEvent(eventName);
    }

    @Override
    public void tapDeleteChat(String action) {
        // action goes under counterpart.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("counterpart", action);
        sendEventWithVariant("item_chat_delete", params);
    }

    @Override
    public void tapDeleteProfileImage() {
        String eventName = "profile_tap_delete_pic";
        // A null verification origin makes the payload null, as in deleteProfileImageSuccess.
        sendEventWithVariant(eventName, getOriginParams(trackingContextRepository.getOriginVerificationFlow()));
    }

    @Override
    public void tapExploreInBottomNavigation(String action) {
        // action goes under select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", action);
        sendEventWithVariant("explore_tap", params);
    }

    @Override
    public void tapMultiDeleteChat(int itemSize) {
        // The number of deleted chats goes under result_count.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("result_count", itemSize);
        sendEventWithVariant("item_chat_multi_delete", params);
    }

    @Override
    public void tapMyAdsFilter(String selection) {
        // The selection goes under filters.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("filters", selection);
        sendEventWithVariant("my_ads_filter", params);
    }

    @Override
    public void tapMyAdsInBottomNavigation(String action) {
        // action goes under select_from.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("select_from", action);
        sendEventWithVariant("my_ads", params);
    }

    @Override
    public void tapProfilePicSuccess(TrackingParamValues.PhotoOrigin photoOrigin, String buttonDetails) {
        // Requires a non-null verification-flow origin, because getOriginParams returns null for
        // null and the next lines write into the map.
        Map<String, Object> params = getOriginParams(trackingContextRepository.getOriginVerificationFlow());
        trackingHelper.setGPSParams(params);
        params.put("picture_origin", photoOrigin.toString());
        params.put("select_from", buttonDetails);
        sendEventWithVariant("profile_pic_success", params);
    }

    @Override
    public void tapProfileTapFromGallery(String buttonDetails) {
        // Same non-null origin requirement as tapProfilePicSuccess.
        Map<String, Object> params = getOriginParams(trackingContextRepository.getOriginVerificationFlow());
        trackingHelper.setGPSParams(params);
        params.put("select_from", buttonDetails);
        sendEventWithVariant("profile_tap_from_galery", params);
    }

    @Override
    public void tapProfileTapTakePic(String buttonDetails) {
        // Same non-null origin requirement as tapProfilePicSuccess.
        Map<String, Object> params = getOriginParams(trackingContextRepository.getOriginVerificationFlow());
        trackingHelper.setGPSParams(params);
        params.put("select_from", buttonDetails);
        sendEventWithVariant("profile_tap_take_pic", params);
    }

    @Override
    public void tapTermsAgree() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        String eventName = "terms_agree";
        sendEvent(eventName);
    }

    @Override
    public void tapTermsDeny() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        String eventName = "terms_deny";
        sendEvent(eventName);
    }

    @Override
    public void tapTermsViewMore(String url) {
        Map<String, Object> params = new HashMap<>();
        // TrackingHelper turns the clicked URL into the select_from value.
        params.put("select_from", trackingHelper.getGDPRUrlClicked(url));
        sendEventWithVariant("terms_view_more", params);
    }

    @Override
    public void tapTryAgain(String errorCode, String erroMessage, String url) {
        String eventName = "error_page_tryagain";
        // getErrorParams puts errorCode under origin, erroMessage under select_from (when
        // non-null) and url under error_key, on top of user params.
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
        // level is added only for a logged-in user, before the posting flow fields.
        Map<String, Object> data = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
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
        // User params only; this event exists to check that events flow end to end.
        sendEventWithVariant("tracking_successful", trackingHelper.getParamsWithUser());
    }

    @Override
    public void track(NinjaEvent event) {
        // Logs the event's string form on the caller's thread before queuing it.
        logService.log(event.toString());
        eventSubject.onNext(event);
    }

    @Override
    public void trackAddPackageToCart(String adId, String checkoutType, String pkgDuration, String pkgCurrency, String pkgPrice, AdItem
            item, PackageLocationCategory category) {
        String eventName = "cart_item_incremented";
        // Coordinates come from the item when it is non-null, otherwise from the package location,
        // otherwise 0.
        double latitude = getLatitude(item, category);
        double longitude = getLongitude(item, category);
        // Arguments fill getMonetizationParams positionally: checkoutType lands under select_from,
        // pkgCurrency under package_id, pkgDuration under product_type and pkgPrice under reason.
        Map<String, Object> params = getMonetizationParams(adId, checkoutType, pkgCurrency, pkgDuration, pkgPrice, item, null, category);
        trackWithLocation(latitude, longitude, eventName, params);
    }

    @Override
    public void trackAppError(String className, String methodName, String errorMessage) {
        // className goes under stack_trace and methodName under method_name, and the message
        // becomes the event name. The "error" type makes the subscriber call Ninja.trackError.
        Map<String, Object> errorEventData = new HashMap<>();
        errorEventData.put("stack_trace", className);
        errorEventData.put("method_name", methodName);
        track(new NinjaEvent("error", errorMessage, errorEventData));
    }

    @Override
    public void trackAppInstall() {
        String eventName = "app_install";
        // User params only.
        sendEventWithVariant(eventName, trackingHelper.getParamsWithUser());
    }

    @Override
    public void trackAppOpen() {
        String eventName = "app_open";
        // Each helper returns an empty JSON object instead of throwing when JSON building fails,
        // so every device_info_* value is always a JSON string.
        JSONObject cpuInfo = getCpuInfo();
        JSONObject memoryInfo = getMemoryInfo();
        JSONObject screenInfo = getScreenInfo();
        JSONObject diskSpaceInfo = getDiskSpaceInfo();
        JSONObject deviceInfoModel = getDeviceInfo();
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("device_model", Build.MODEL);
        params.put("device_info_model", deviceInfoModel.toString());
        params.put("device_info_cpu", cpuInfo.toString());
        params.put("device_info_memory", memoryInfo.toString());
        params.put("device_info_screen", screenInfo.toString());
        params.put("device_info_disk", diskSpaceInfo.toString());
        params.put("chrome_custom_tabs", isCustomTabsSupported());
        // flow_type holds the rooted-device check from Crashlytics' CommonUtils.
        params.put("flow_type", com.google.firebase.crashlytics.internal.common.CommonUtils.isRooted(context));
        trackingHelper.setGPSParams(params);
        sendEventWithVariant(eventName, params);
        // Instant apps send a second event; both events share the same params map instance.
        if (InstantApps.isInstantApp(context)) {
            sendEventWithVariant("instant_app_open", params);
        }
    }

    @Override
    public void trackAppUpateRequest(String flow_type) {
        String eventName = "native_update_screen";

        Map<String, Object> params = new HashMap<>();
        // The caller's flow type only.
        params.put("flow_type", flow_type);
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void trackAppUpdate() {
        String eventName = "native_update_install";
        // Empty map, apart from a possible experiment_variant.
        Map<String, Object> params = new HashMap<>();
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void trackAppUpdateAction(String action) {
        String eventName = "native_update_action";

        Map<String, Object> params = new HashMap<>();
        // action goes under flow_type.
        params.put("flow_type", action);
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void trackApplyFilter(String action) {
        // Search context with select_from and the reply origin.
        Map<String, Object> searchParams = trackingContextRepository.getSearchParams();
        searchParams.put("select_from", action);

        addReplyOrigin(searchParams);
        sendEventWithVariant("listing_tap_apply_filters", searchParams);
    }

    @Override
    public void trackAttributeSearchBack(String action, String selectFrom) {
        // sendWithOriginAndSelectFrom sends origin, select_from and GPS fields only.
        sendWithOriginAndSelectFrom("filter_tree_back", action, selectFrom);
    }

    @Override
    public void trackAttributeSearchComplete(String action, String selectFrom) {
        // Same helper as trackAttributeSearchBack.
        sendWithOriginAndSelectFrom("filter_search_complete", action, selectFrom);
    }

    @Override
    public void trackAttributeSearchItemSelect(String action, String selectFrom) {
        // Same helper as trackAttributeSearchBack.
        sendWithOriginAndSelectFrom("filter_tree_select", action, selectFrom);
    }

    @Override
    public void trackAttributeSearchStart(String action, String selectFrom) {
        // Same helper as trackAttributeSearchBack.
        sendWithOriginAndSelectFrom("filter_search_start", action, selectFrom);
    }

    @Override
    public void trackAutoPostingEvent(String eventName, Map<String, Object> params) {
        // The draft params are read first but copied in last, so their values replace same-named
        // keys the caller or the helpers set; the caller's map is changed in place.
        Map<String, Object> data = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        params.put("login_method", trackingHelper.getLoginMethod());
        params.put("item_id", trackingContextRepository.getItemId());
        addCategoryLevelsIfSet(params);
        params.putAll(data);
        sendEventWithVariant(eventName, params);
    }

    @Override
    public void trackBackPressed(HashMap<String, Object> data) {
        // The caller's map is the payload.
        sendEventWithVariant(NinjaEventName.BACK_PRESSED, data);
    }

    @Override
    public void trackCategoryChangeDialogAction(String categoryPath, String categoryLevel, boolean yes) {
        // getCategoryParams uses categoryPath for the category levels and categoryLevel as
        // select_from; chosen_option is "change" or "cancel".
        Map params = getCategoryParams(categoryPath, categoryLevel);
        if (yes) {
            params.put("chosen_option", "change");
        } else {
            params.put("chosen_option", "cancel");
        }
        sendEventWithVariant("category_change", params);
    }

    @Override
    public void trackCategoryChangeStart(String categoryPath, String category) {
        // The category name becomes select_from.
        Map params = getCategoryParams(categoryPath, category);
        sendEventWithVariant("category_change_start", params);
    }

    @Override
    public String trackCategorySelected(String categoryPath, String deepestCategoryName, boolean hasChildren) {
        // An empty path sends tap_allcategories and returns "all_categories". Otherwise, for
        // example, path "a/b" with name "Cars" and hasChildren true sends
        // browse_subcategory_select with levels from "a/b" and select_from "Cars", and returns
        // "Cars".
        if (TextUtils.isEmpty(categoryPath)) {
            tapAllCategories();
            return "all_categories";
        }
        trackConditional(categoryPath, deepestCategoryName, hasChildren);
        return deepestCategoryName;
    }

    @Override
    public void trackClearAllFilter(String action, String categoryPath) {
        // action becomes select_from; the levels come from categoryPath.
        Map params = getCategoryParams(categoryPath, action);
        sendEventWithVariant("clear_all_filter", params);
    }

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
        // initialFilters, owned by the caller, is changed in place before it is turned into search
        // params.
        initialFilters.setParams(selectedFilterParams);
        Map<String, Object>  params = trackingContextRepository.getSearchParams(initialFilters, false);
        params.put("select_from", iconPosition);
        sendEventWithVariant("filter_pane_close", params);
    }

    @Override
    public void trackCloseFilterPanePopup(String iconPosition, String chosenOption) {
        // Search context with select_from and chosen_option.
        Map<String, Object>  params = trackingContextRepository.getSearchParams();
        params.put("select_from", iconPosition);
        params.put("chosen_option", chosenOption);
        sendEventWithVariant("filter_pane_close_confirmation", params);
    }

    @Override
    public void trackError(String screen, String error, String message) {
        // getErrorParams puts screen under origin, error under select_from and message under
        // error_key.
        sendEventWithVariant("error_page_load", getErrorParams(screen, error, message));
    }

    @Override
    public void trackFeaturesViewAll(String itemId, String categoryPath, int adsCount) {

        // The levels come from the category path; sent as a view.
        final Map<String, Object> params = new HashMap<>();
        trackingHelper.addCategoryLevels(params, categoryPath);
        params.put("item_id", itemId);
        params.put("result_count", adsCount);
        sendViewWithVariant("feature_view_all", params);
    }

    @Override
    public void trackFilterPageSearchComplete(String iconPosition, String searchQuery) {
        // Shares the search_complete name with searchComplete, but is built from the search
        // context plus the user's query.
        final Map<String, Object>  params = trackingContextRepository.getSearchParams();
        params.put("select_from", iconPosition);
        params.put("search_user_query", searchQuery);
        trackingHelper.setGPSParams(params);
        sendEventWithVariant("search_complete", params);
    }

    @Override
    public void trackFilterPageSearchStart(String iconPosition) {
        // Search context with select_from, reply origin and GPS fields.
        final Map<String, Object>  params = trackingContextRepository.getSearchParams();
        params.put("select_from", iconPosition);
        addReplyOrigin(params);
        trackingHelper.setGPSParams(params);
        sendEventWithVariant("search_start", params);
    }

    @Override
    public void trackFilterScroll(String scrollDirection, String categoryId) {
        // categoryId is used as the category path and scrollDirection becomes select_from; the
        // extra put writes the same value again.
        final Map<String, Object>  params = getCategoryParams(categoryId, scrollDirection);
        params.put("select_from", scrollDirection);
        sendEventWithVariant("filter_scroll", params);
    }

    @Override
    public void trackFilterTapRemove(String removeFrom, Map<String, Object> selectedFilterParams, SearchExperienceFilters initialFilters, String removeFilter, String filterList) {
        // Changes initialFilters in place, then sends the caller's filter list as
        // filters_interaction.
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
        // filters_interaction comes from the repository's filters-v2 state, and filterList is sent
        // under chosen_option.
        initialFilters.setParams(selectedFilterParams);
        Map<String, Object>  params = trackingContextRepository.getSearchParams(initialFilters, false);
        params.put("filters_interaction", trackingContextRepository.getFiltersV2Interactions());
        params.put("select_from", filterName);
        params.put("chosen_option", filterList);
        addReplyOrigin(params);
        sendEventWithVariant("filter_type_select", params);
    }

    @Override
    public void trackFraudWarningDialogAction(String action, String moduleName, String iconPosition) {
        // iconPosition goes under origin and moduleName under chosen_option.
        final Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("flow_step", action);
        params.put("chosen_option", moduleName);
        params.put("origin", iconPosition);
        sendEventWithVariant("tns_action", params);
    }

    @Override
    public void trackFraudWarningDialogShown(String action, String moduleName) {
        // moduleName goes under origin.
        final Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("flow_step", action);
        params.put("origin", moduleName);
        sendEventWithVariant("tns_show", params);
    }

    @Override
    public void trackGalleryIntermediaryBack(String flowSteps, String chosenOption, String selectFrom) {
        // A direct Ninja call that bypasses the queue and the variant.
        final Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("chosen_option", chosenOption);
        params.put("flow_step", flowSteps);
        params.put("select_from", selectFrom);
        Ninja.trackEvent("gallery_intermediary_back", params);
    }

    @Override
    public void trackGalleryViewEvent(String screen, String event, Map<String, Object> params) {
        // Only the "posting_photos" screen is handled; any other screen sends nothing.
        switch (screen) {
            case "posting_photos":
                trackImageSwipe(event, params);
                break;
        }
    }

    @Override
    public void trackInspectionArea(String itemId, String categoryPath, String chosenOption, String flowStep) {
        final Map<String, Object> params = new HashMap<>();
        // Sent as a view with category levels, item id, option and step.
        trackingHelper.addCategoryLevels(params, categoryPath);
        params.put("item_id", itemId);
        params.put("chosen_option", chosenOption);
        params.put("flow_step", flowStep);
        sendViewWithVariant("inspection_area", params);
    }

    @Override
    public void trackInspectionImageScroll(String itemId, String selectFrom, int clickCount, String categoryPath, String chosenOption) {
        // Shares its name with the item_tap_image_pagination event but goes out as a view, with
        // flow_type "full_image_view" and flow_step "ADP".
        final Map<String, Object> params = new HashMap<>();
        trackingHelper.addCategoryLevels(params, categoryPath);
        params.put("item_id", itemId);
        params.put("select_from", selectFrom);
        params.put("page_number", clickCount);
        params.put("flow_type", "full_image_view");
        params.put("flow_step", "ADP");
        params.put("chosen_option", chosenOption);
        sendViewWithVariant("item_tap_image_pagination", params);
    }

    @Override
    public void trackInspectionSubArea(String itemId, String categoryPath, String chosenOption, String selectFrom,
                                       String flowType, String moduleList) {
        // moduleList goes under flow_step.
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
        // The event name comes from the caller; select_from is fixed to
        // "inspection_details_to_ad_preview".
        final Map<String, Object> params = new HashMap<>();
        trackingHelper.addCategoryLevels(params, categoryPath);
        params.put("item_id", itemId);
        params.put("select_from", "inspection_details_to_ad_preview");
        params.put("origin", origin);
        params.put("flow_type", detailModuleImpression);
        sendViewWithVariant(eventName, params);
    }

    @Override
    public void trackKycComplete(String origin, String needToProceed, AdItem adItem, String flowStep, int loadAdsCount) {
        Map<String, Object> params;
        // With an ad, city_id is read from its first location, which must exist; without an ad,
        // user params are used.
        if (adItem != null) {
            params = trackingHelper.getParamsForAd(adItem);
            params.put("city_id", adItem.getFirstLocation().getCityId());
        } else {
            params = trackingHelper.getParamsWithUser();
        }
        params.put("flow_type", flowStep);
        params.put("origin", origin);
        params.put("KYC_status", needToProceed);
        // result_count is added only for a positive count.
        if (loadAdsCount > 0) {
            params.put("result_count", loadAdsCount);
        }
        sendEventWithVariant("kyc_complete", params);
    }

    @Override
    public void trackKycOnboarding(String eventName, String kycOrigin, AdItem adItem) {
        Map<String, Object> params;
        if (adItem != null) {
            // Uses the KYC-specific ad params from TrackingHelper, not getParamsForAd, and adds no
            // city_id.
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
        // needToProceed goes under origin; select_from is fixed to "kyc_info".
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
        // kycStep must be non-null. SELFIE, ID_FRONT and ID_BACK map to their *_end names, and any
        // other step gives "".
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
        // Here the steps map to the *_start names, for example ID_BACK to "kyc_id_back_start".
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
        // Maps the steps to the *_end names, as trackKycStepBack does.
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
        // Uses the *_end names and sends under kyc_tap_capture.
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
        // Uses the *_start names and sends under kyc_show.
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
        // chosenOption is used as the event name; KYC_status is added only for a non-null
        // flowStep.
        if (adItem != null) {
            params = trackingHelper.getParamsForKyc(adItem);
        } else {
            params = trackingHelper.getParamsWithUser();
        }
        params.put("flow_type", "kyc_verify");
        params.put("origin", needToProceed);
        params.put("select_from", "kyc_adpv");
        if (flowStep != null) {
            params.put("KYC_status", flowStep);
        }
        sendEventWithVariant(chosenOption, params);
    }

    @Override
    public void trackLanguageUpdated(String chosenOption, String flowStep) {
        // chosenOption goes under origin and flowStep under chosen_option.
        final Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", chosenOption);
        params.put("chosen_option", flowStep);
        sendEventWithVariant("language_updated", params);
    }

    @Override
    public void trackMonetBillingSelection(String chosenOption, String selectFrom, String flowStep, String addonsProduct, AdItem adItem, PackageLocationCategory location) {
        // getMonetizationParams positions: chosenOption as origin, no select_from, selectFrom as
        // package_id, flowStep as product_type and addonsProduct as reason.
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
        // result_count is added only for a non-null package status; the coordinates come from the
        // ad or the package location.
        Map<String, Object> params = getMonetizationParams(source, businessNumber, null, adType, chosenOption, adItem, null, location);
        if (packageStatus != null) {
            params.put("result_count", packageStatus);
        }
        trackWithLocation(getLatitude(adItem, location), getLongitude(adItem, location),
                "monet_business_start", params);
    }

    @Override
    public void trackMonetLandingPage(String selectFrom) {
        // Only the origin; select_from is skipped because it is null.
        sendEventWithVariant("monet_landing_page", getParamsWithOrigin(selectFrom, (String) null));
    }

    @Override
    public void trackMonetPostingSuccess(String selectFrom, String flowStep, String productId, String postType, AdItem adItem) {
        // Uses the repository's copy of the ad index id and adds posting verification to the
        // monetization params.
        Map<String, Object> params = getMonetizationParams(selectFrom, null, flowStep, productId, postType, adItem, null, null);
        addPostingVerification(params);
        String adIndexId = trackingContextRepository.getCopyOfAdIndexId();
        params.put("ad_index_id", adIndexId);
        trackingHelper.setGPSParams(params);
        trackWithLocation(getLatitude(adItem, (PackageLocationCategory) null), getLongitude(adItem, null), "posting_effective_post", params);
    }

    @Override
    public void trackMonetSeeExample(String monetizationType, String productId, String postType, String location, AdItem adItem, PackageLocationCategory category) {
        // monetizationType goes under origin, productId under select_from, postType under
        // product_type and location under reason.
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
        // eventUuid goes under origin, flowStep under select_from, packageName under package_id,
        // fromContext under product_type and location under reason.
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
        // No package location, so the coordinates come only from the ad, or are 0 without one.
        Map<String, Object> params = getMonetizationParams(source, businessNumber, null, adType, chosenOption, adItem, null, (PackageLocationCategory) null);
        if (packageSize != null) {
            params.put("result_count", packageSize);
        }
        trackWithLocation(getLatitude(adItem, (PackageLocationCategory) null), getLongitude(adItem, null), "monet_start", params);
    }

    @Override
    public void trackMonetSuccess(String eventUuid, String flowStep, String packageId, String flowType, String location, AdItem adItem, String postingType, PackageLocationCategory category) {
        // Same layout as trackMonetSelection; postingType goes under order_id.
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
        // Search context with select_from and GPS fields.
        final Map<String, Object> params = trackingContextRepository.getSearchParams();
        params.put("select_from", origin);
        trackingHelper.setGPSParams(params);
        sendEventWithVariant("tap_browse_ads_near_me", params);
    }

    @Override
    public void trackNullSearchFill(SearchExperienceFeed.ExtendedOffset extendedOffset) {
        // Always sends count, page and origin. A polygon offset adds its location id and type, a
        // bucket offset adds distance and criterion, and any other offset type adds neither.
        Map<String, Object> params = new HashMap<>();
        params.put("count", extendedOffset.getOffsetIndex());
        params.put("page_number", extendedOffset.getPosition());
        params.put("result_count", extendedOffset.getAdsCount());
        params.put("origin", trackingContextRepository.getListingOrigin());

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
        addResultSetId(params);

        sendEventWithVariant("extended_location", params);
    }

    @Override
    public void trackO2OScreenViewEvents(String eventName, String currentScreen, String previousScreen, String flowType,
                                         String groupId, String value, String bookingId, String bookingStatus) {
        // currentScreen goes under select_from, previousScreen under flow_type, flowType under
        // origin, groupId under inspection_id and value under item_id; trackAutoPostingEvent then
        // adds the posting fields.
        HashMap<String, Object> params = new HashMap<>();
        params.put("select_from", currentScreen);
        params.put("flow_type", previousScreen);
        params.put("origin", flowType);
        params.put("inspection_id", groupId);
        params.put("item_id", value);
        params.put("booking_id", bookingId);
        params.put("booking_status", bookingStatus);
        trackAutoPostingEvent(eventName, params);

    }

    @Override
    public void trackOtpCompletion(String enterNumberMode, String otpFillMode, boolean autoUserOtpInput) {
        // chosen_option is "auto" or "manual" depending on how the OTP was filled.
        Map<String, Object> params = trackingHelper.getLoginParams(enterNumberMode);
        addLoginOrigin(params);
        params.put("flow_step", otpFillMode);
        params.put("chosen_option", autoUserOtpInput ? "auto" : "manual");
        sendEventWithVariant("otp_completion", params);
    }

    @Override
    public void trackPostingAttributeTitleExperimentNextClick(String postingStep, String experimentName) {
        // experimentName is written only when non-empty, and a running single-event variant
        // replaces it.
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(params);
        String adIndexId = trackingContextRepository.getAdIndexId();
        putAdIndexId(adIndexId, params);
        params.put("posting_step", postingStep);
        addCategoryLevelsIfSet(params);
        if (!TextUtils.isEmpty(experimentName)) {
            params.put("experiment_variant", experimentName);
        }
        sendEventWithVariant("exp_th_title_page_next_clicked", params);
    }

    @Override
    public void trackPostingTapEditPic() {
        // select_from is fixed to "posting".
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(params);
        String adIndexId = trackingContextRepository.getAdIndexId();
        putAdIndexId(adIndexId, params);
        addCategoryLevelsIfSet(params);
        params.put("select_from", "posting");
        sendEventWithVariant("profile_tap_edit_pic", params);
    }

    @Override
    public void trackPostingTitlePageOpen(String postingStep, String experimentName, Map<String, Object> postingParams) {
        // The caller's postingParams are copied in last and replace any same-named posting field.
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(params);
        String adIndexId = trackingContextRepository.getAdIndexId();
        putAdIndexId(adIndexId, params);
        params.put("posting_step", postingStep);
        addCategoryLevelsIfSet(params);
        if (!TextUtils.isEmpty(experimentName)) {
            params.put("experiment_variant", experimentName);
        }

        if (postingParams != null && !postingParams.isEmpty()) {
            params.putAll(postingParams);
        }
        sendEventWithVariant("posting_title_page_open", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackPostingUserNameClicked() {
        // Posting recipe without GPS fields, with select_from "posting".
        Map<String, Object> paramsForPostingDraft = this.trackingHelper.getParamsForPostingDraft(this.postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(paramsForPostingDraft);
        putAdIndexId(this.trackingContextRepository.getAdIndexId(), paramsForPostingDraft);
        addCategoryLevelsIfSet(paramsForPostingDraft);
        paramsForPostingDraft.put("select_from", "posting");
        sendEventWithVariant("posting_user_name_click", paramsForPostingDraft);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackPostingUserNameComplete() {
        // Starts from user params instead of the draft, with the same posting flow fields.
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        addPostingFlowType(paramsWithUser);
        putAdIndexId(this.trackingContextRepository.getAdIndexId(), paramsWithUser);
        addCategoryLevelsIfSet(paramsWithUser);
        paramsWithUser.put("select_from", "posting");
        sendEventWithVariant("posting_user_name_complete", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackPreviewAd(String origin, String subOrigin, String callType, String preselectedPackageId, AdItem ad, PackageLocationCategory packageLocation) {
        // getMonetizationParams positions: origin, no select_from, subOrigin as package_id,
        // callType as product_type and preselectedPackageId as reason.
        double latitude = getLatitude(ad, packageLocation);
        double longitude = getLongitude(ad, packageLocation);
        Map<String, Object> monetizationParams = getMonetizationParams(origin, null, subOrigin, callType, preselectedPackageId, ad, null, packageLocation);
        trackWithLocation(latitude, longitude, "preview_ad", monetizationParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackQuickFilterInteraction(TrackingInteractions.QuickFilterInteraction option, boolean expanded) {
        // chosen_option is the option's value, or "drag" when expanded; MORE sends
        // tap_see_all_filters and every other option sends tap_see_less_filters.
        Map<String, Object> searchParams = this.trackingContextRepository.getSearchParams();
        searchParams.put("select_from", "listing_page");
        searchParams.put("chosen_option", !expanded ? option.getValue() : "drag");
        if (option == TrackingInteractions.QuickFilterInteraction.MORE) {
            sendEventWithVariant("tap_see_all_filters", searchParams);
        } else {
            sendEventWithVariant("tap_see_less_filters", searchParams);
        }
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRagnarokEvents(String eventName, Map<String, Object> extraParams) {
        // resultset_id is added only for the first-reply event. User params are then copied over
        // the caller's entries and the reply origin is written last.
        if (eventName.equals("item_chat_tap_send_1st_reply")) {
            addResultSetId(extraParams);
        }
        extraParams.putAll(this.trackingHelper.getParamsWithUser());
        addReplyOrigin(extraParams);
        sendEventWithVariant(eventName, extraParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRemovePackageFromCart(String origin, String subOrigin, String callType, String successParam, String selectFrom, AdItem adItem, PackageLocationCategory packageLocation) {
        // origin, subOrigin as select_from, successParam as package_id, callType as product_type
        // and selectFrom as reason.
        double latitude = getLatitude(adItem, packageLocation);
        double longitude = getLongitude(adItem, packageLocation);
        Map<String, Object> monetizationParams = getMonetizationParams(origin, subOrigin, successParam, callType, selectFrom, adItem, null, packageLocation);
        trackWithLocation(latitude, longitude, "cart_item_decremented", monetizationParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRepeatPurchase(String origin, String transactionId, String expiryDate) {
        // transactionId goes under select_from and expiryDate under package_id, with no ad or
        // location.
        Map<String, Object> monetizationParams = getMonetizationParams(origin, transactionId, expiryDate, null, null, null, null, null);
        sendEventWithVariant("renew", monetizationParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRestrictedConversationPopUpShown(String variant, int adCount, AdItem ad) {
        // A direct Ninja call under kyc_popup_show; the four-argument overload uses
        // kyc_popup_click.
        Map<String, Object> paramsForRestrictConvoAd = this.trackingHelper.getParamsForRestrictConvoAd(ad);
        paramsForRestrictConvoAd.put("origin", "restricted_conversation");
        paramsForRestrictConvoAd.put("flow_type", variant);
        paramsForRestrictConvoAd.put("select_from", "adpage");
        if (adCount > 0) {
            paramsForRestrictConvoAd.put("result_count", adCount);
        }
        Ninja.trackEvent("kyc_popup_show", paramsForRestrictConvoAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewFeedbackAccept(String reviewsFrom, String feedback) {
        // Sent as a view with reviews_from and user_feedback.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        paramsMap.put("user_feedback", feedback);
        sendViewWithVariant("review_leave_feedback_accept", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewFeedbackDeny(String reviewsFrom) {
        // Sent as a view with only reviews_from.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        sendViewWithVariant("review_leave_feedback_deny", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewLoveOlxAccept(String reviewsFrom) {
        // Sent as a view with only reviews_from.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        sendViewWithVariant("review_love_olx_accept", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewLoveOlxDeny(String reviewsFrom) {
        // Sent as a view with only reviews_from.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        sendViewWithVariant("review_love_olx_deny", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewRateUsAccept(String reviewsFrom) {
        // Sent as a view with only reviews_from.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        sendViewWithVariant("review_rate_us_accept", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackReviewRateUsDeny(String reviewsFrom) {
        // Sent as a view with only reviews_from.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reviews_from", reviewsFrom);
        sendViewWithVariant("review_rate_us_deny", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRootWarningAction(String chosenOption) {
        // The option only.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("chosen_option", chosenOption);
        sendEventWithVariant("rooted_warning_action", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackRootWarningShow() {
        // sendEvent sends an empty map, apart from a possible experiment_variant.
        sendEvent("rooted_warning_show");
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSearchSuggestionClickEvent() {
        // The repository supplies the whole payload.
        Map<String, Object> params = this.trackingContextRepository.getSearchSuggestionParams();
        sendEventWithVariant(NinjaEventName.SEARCH_SUGGESTION_LABEL_CLICK, params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSelfInspectionEvent(String eventName, Map<String, Object> eventParams) {
        // Same pattern as trackAutoPostingEvent: the draft params are copied in last and replace
        // the caller's same-named keys.
        Map<String, Object> paramsForPostingDraft = this.trackingHelper.getParamsForPostingDraft(this.postingDraftRepository.getValue().getPostingDraft());
        this.trackingHelper.setGPSParams(eventParams);
        putAdIndexId(this.trackingContextRepository.getAdIndexId(), eventParams);
        eventParams.put("login_method", this.trackingHelper.getLoginMethod());
        addCategoryLevelsIfSet(eventParams);
        eventParams.putAll(paramsForPostingDraft);
        sendEventWithVariant(eventName, eventParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSellerInfo(String flowStep, String chosenOption, String selectFrom, String flowType) {
        // A direct Ninja call that bypasses the queue and the variant.
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("chosen_option", chosenOption);
        paramsWithUser.put("flow_step", flowStep);
        paramsWithUser.put("flow_type", flowType);
        paramsWithUser.put("select_from", selectFrom);
        Ninja.trackEvent("seller_info", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackShowDidYouMean() {
        // The repository supplies the whole payload.
        Map<String, Object> showSearchSuggestionParams = this.trackingContextRepository.getShowSearchSuggestionParams();
        sendEventWithVariant(NinjaEventName.SEARCH_SUGGESTION_SHOW, showSearchSuggestionParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSimilarListings(Map<String, Object> eventParams) {
        // The caller's map is the payload.
        sendEventWithVariant(NinjaEventName.MAF_SIMILAR_LISTINGS, eventParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSubmissionError(int errorCode, String errorMessage, String errorOrigin) {
        // posting_step is the lowercased name of the static
        // PostingTransitionFragment.transitionStep, which must be non-null here.
        Map<String, Object> paramsForPostingDraft = this.trackingHelper.getParamsForPostingDraft(this.postingDraftRepository.getValue().getPostingDraft());
        this.trackingHelper.setGPSParams(paramsForPostingDraft);
        addPostingFlowType(paramsForPostingDraft);
        putAdIndexId(this.trackingContextRepository.getAdIndexId(), paramsForPostingDraft);
        addCategoryLevelsIfSet(paramsForPostingDraft);
        paramsForPostingDraft.put("posting_step", PostingTransitionFragment.transitionStep.name().toLowerCase());
        paramsForPostingDraft.put("error_type", errorCode);
        paramsForPostingDraft.put("error_message", errorMessage);
        paramsForPostingDraft.put("error_origin", errorOrigin);
        sendEventWithVariant("posting_error", paramsForPostingDraft);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackSuggestedPriceShown(String origin, String variant, String selectedPrice) {
        // GPS fields are written after the category levels; origin goes under posting_step.
        Map<String, Object> paramsForPostingDraft = this.trackingHelper.getParamsForPostingDraft(this.postingDraftRepository.getValue().getPostingDraft());
        addPostingFlowType(paramsForPostingDraft);
        putAdIndexId(this.trackingContextRepository.getAdIndexId(), paramsForPostingDraft);
        addCategoryLevelsIfSet(paramsForPostingDraft);
        this.trackingHelper.setGPSParams(paramsForPostingDraft);
        paramsForPostingDraft.put("posting_step", origin);
        paramsForPostingDraft.put("variants_shown", variant);
        paramsForPostingDraft.put("suggested_price", selectedPrice);
        sendEventWithVariant("posting_suggested_prices_shown", paramsForPostingDraft);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackTapImageMinimize(AdItem item, int pageNumber) {
        // Ad params, search context, origin, page number and resultset_id.
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(item);
        putSearchParams(paramsForAd);
        addReplyOrigin(paramsForAd);
        paramsForAd.put("page_number", pageNumber);
        addResultSetId(paramsForAd);
        sendEventWithVariant("item_tap_image_minimize", paramsForAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackTapOnMeetingChat(AdItem item, String buyerId, String flowType, String chosenOption, String postingVariant, String bookingStatus) {
        // A direct Ninja call; the resultset_id is still built here on the caller's thread.
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(item);
        addResultSetId(paramsForAd);
        paramsForAd.put("buyer_id", buyerId);
        paramsForAd.put("posting_variant", postingVariant);
        paramsForAd.put("flow_type", flowType);
        paramsForAd.put("chosen_option", chosenOption);
        paramsForAd.put("booking_status", bookingStatus);
        Ninja.trackEvent("chat_tap_meeting", paramsForAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackTapOnViewMeeting(AdItem item, String buyerId, String flowType, String extendedLocationId, String numVariantsShown, String suggestedPrice, String bookingStatus, String bookingId) {
        // posting_variant is fixed to "B2C"; a direct Ninja call like trackTapOnMeetingChat.
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(item);
        addResultSetId(paramsForAd);
        paramsForAd.put("buyer_id", buyerId);
        paramsForAd.put("posting_variant", "B2C");
        paramsForAd.put("flow_type", flowType);
        paramsForAd.put("extended_location_id", extendedLocationId);
        paramsForAd.put("booking_status", bookingStatus);
        paramsForAd.put("num_variants_shown", numVariantsShown);
        paramsForAd.put("suggested_price", suggestedPrice);
        paramsForAd.put("booking_id", bookingId);
        Ninja.trackEvent("tap_view_meeting", paramsForAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackTechnicalReportHeader(String adId, String origin, String categoryId) {
        // origin is used as the category path for the levels, and categoryId goes under
        // chosen_option.
        Map<String, Object> paramsMap = new HashMap<>();
        this.trackingHelper.addCategoryLevels(paramsMap, origin);
        paramsMap.put("item_id", adId);
        paramsMap.put("chosen_option", categoryId);
        sendViewWithVariant("technical_report_header", paramsMap);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackTechnicalReportSubHeader(String adId, String origin, String chosenOption, String selectFrom, String adStatus, String category) {
        // origin again gives the category levels; category goes under flow_type and adStatus under
        // item_status.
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
        // origin, subOrigin as select_from, position as package_id, callType as product_type and
        // selectFrom as reason.
        double latitude = getLatitude(ad, packagePackageLocation);
        double longitude = getLongitude(ad, packagePackageLocation);
        Map<String, Object> monetizationParams = getMonetizationParams(origin, subOrigin, position, callType, selectFrom, ad, null, packagePackageLocation);
        trackWithLocation(latitude, longitude, "monet_view_cart", monetizationParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackViewTechnicalReport(String flowStep, String chosenOption, String selectFrom, String flowType) {
        // A direct Ninja call, like trackSellerInfo.
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("chosen_option", chosenOption);
        paramsWithUser.put("flow_step", flowStep);
        paramsWithUser.put("flow_type", flowType);
        paramsWithUser.put("select_from", selectFrom);
        Ninja.trackEvent("technical_report", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackingB2CAdTap(String filters, int interactionCount, String totalResultCount, String itemPrice) {
        // filters goes under origin, interactionCount under result_count, totalResultCount under
        // filters and itemPrice under item_id.
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("origin", filters);
        paramsWithUser.put("result_count", interactionCount);
        paramsWithUser.put("filters", totalResultCount);
        paramsWithUser.put("item_id", itemPrice);
        sendEventWithVariant("chat_ad_tap", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackingB2CChatLeadFilterTap(String origin, String appliedFilters, String shownAt, String selectFrom, String interactionType) {
        // interactionType goes under item_id.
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
        // Each value goes under the key named after its own parameter.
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
        // position goes under select_from.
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
        // origin, count and filters only.
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("result_count", resultCount);
        paramsWithUser.put("filters", filters);
        paramsWithUser.put("origin", origin);
        sendEventWithVariant("chat_load_more_tap", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void trackingFavourites(Boolean isFav, AdItem ad, String selectFrom) {
        // A null flag or ad sends nothing; otherwise it delegates to the ad-based like or unlike
        // event.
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
        // shownAt goes under warning_level.
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("warning_level", shownAt);
        sendEventWithVariant("update_tap", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void updatingChatInvalidLoginCredentials(Map<String, String> couchbaseCreds) {
        // The credential map is copied over the user params.
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.putAll(couchbaseCreds);
        sendEventWithVariant("error_chat_login_credentials_updated", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void uploadError(long fileSize, double uploadDuration) {
        // file_size and total_time only, with no user params.
        Map<String, Object> params = new HashMap<>();
        params.put("file_size", fileSize);
        params.put("total_time", uploadDuration);
        sendEventWithVariant("posting_upload_error", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void uploadPhoto(long fileSize, double compressionDuration, double uploadDuration) {
        // Adds compression_time to the upload fields.
        Map<String, Object> params = new HashMap<>();
        params.put("file_size", fileSize);
        params.put("compression_time", compressionDuration);
        params.put("total_time", uploadDuration);
        sendEventWithVariant("posting_upload_photo", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void uploadRCError(long fileSize, double uploadDuration, String origin, String subOrigin) {
        // Same as uploadError, plus posting_step and chosen_option.
        Map<String, Object> params = new HashMap<>();
        params.put("file_size", fileSize);
        params.put("total_time", uploadDuration);
        params.put("posting_step", origin);
        params.put("chosen_option", subOrigin);
        sendEventWithVariant("posting_upload_error", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void uploadRCPhoto(long fileSize, double compressionDuration, double uploadDuration, String origin, String subOrigin) {
        // Same as uploadPhoto, plus posting_step and chosen_option.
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
        // status goes under channel.
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        paramsWithUser.put("channel", status);
        sendEventWithVariant("ua_reg", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifiedUserIcon(AdItem ad, String selectFrom, BrowseMode mode, String categoryId) {
        // ad.getUser() must be non-null because seller_id reads its id. city_id is added only when
        // the ad has a first location, and the category levels come from the ad's own category.
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(ad);
        putBrowsingMode(paramsForAd, mode);
        putSearchParams(paramsForAd);
        putSpellParams(ad, paramsForAd);
        addReplyOrigin(paramsForAd);
        addResultSetId(paramsForAd);
        this.trackingHelper.setAutoAppliedFiltersParam(paramsForAd);
        this.trackingHelper.addCategoryLevels(paramsForAd, ad.getCategoryId());
        if (ad.getFirstLocation() != null) {
            paramsForAd.put("city_id", ad.getFirstLocation().getCityId());
        }
        paramsForAd.put("select_from", selectFrom);
        paramsForAd.put("seller_id", ad.getUser().getId());
        this.trackingHelper.setGPSParams(paramsForAd);
        sendViewWithVariant("verified_user_icon", paramsForAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifyErrors(String origin, String errorText) {
        // Login params with the login-flow origin and the error text.
        Map<String, Object> params = this.trackingHelper.getLoginParams(origin);
        addLoginOrigin(params);
        params.put("error_message", errorText);
        sendEventWithVariant("verify_errors", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifyResendCode(String source, String destination) {
        // origin is forced to "posting" when the verification-flow origin equals it ignoring case;
        // that origin must be non-null.
        Map<String, Object> params = this.trackingHelper.getLoginParams(source);
        params.put("intents", destination);
        addLoginOrigin(params);
        if (this.trackingContextRepository.getOriginVerificationFlow().equalsIgnoreCase("posting")) {
            params.put("origin", "posting");
        }
        sendEventWithVariant("verify_resend_data", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifySendData(String origin) {
        // Login params with the login-flow origin.
        Map<String, Object> params = this.trackingHelper.getLoginParams(origin);
        addLoginOrigin(params);
        sendEventWithVariant("verify_send_data", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifyShowPin() {
        // A null verification origin gives a null payload, as in deleteProfileImageSuccess.
        String originVerificationFlow = this.trackingContextRepository.getOriginVerificationFlow();
        Map<String, Object> originParams = getOriginParams(originVerificationFlow);
        sendEventWithVariant("verify_show_pin", originParams);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void verifySignInComplete(String origin) {
        // Login params with the login-flow origin.
        Map<String, Object> params = this.trackingHelper.getLoginParams(origin);
        addLoginOrigin(params);
        sendEventWithVariant("verify_complete", params);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void viewChatInbox(String shownAt) {
        // shownAt goes under select_from, after the reply origin.
        Map<String, Object> paramsWithUser = this.trackingHelper.getParamsWithUser();
        addReplyOrigin(paramsWithUser);
        paramsWithUser.put("select_from", shownAt);
        sendEventWithVariant("chat_inbox", paramsWithUser);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void viewItem(AdItem item, String selectFrom, String carouselVersion, BrowseMode browseMode, boolean isSuggested, String shownAt, boolean isInspected, boolean isVerifiedUser, int chosenOption) {
        // Builds the full listing-view payload. addExperimentVariants serialises the contact,
        // filter and non-sticky CTA variants, and a running single-event variant replaces that
        // list.
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(item);
        putBrowsingMode(paramsForAd, browseMode);
        putSearchParams(paramsForAd);
        addReplyOrigin(paramsForAd);
        putSpellParams(item, paramsForAd);
        addResultSetId(paramsForAd);
        addExperimentVariants(paramsForAd);
        this.trackingHelper.setAutoAppliedFiltersParam(paramsForAd);
        paramsForAd.put("carousel_source", "non_carousel");
        paramsForAd.put("ad_inspected", isInspected);
        paramsForAd.put("fa_ad", item.isFeatured());
        paramsForAd.put("verified_user_ad", isVerifiedUser);
        if (!android.text.TextUtils.isEmpty(carouselVersion)) {
            paramsForAd.put("carousel_version", carouselVersion);
        }
        // -1 means that no option is given, so chosen_option is left out.
        if (chosenOption != -1) {
            paramsForAd.put("chosen_option", chosenOption);
        }
        paramsForAd.put("select_from", selectFrom);
        paramsForAd.put("ad_suggested", isSuggested);
        paramsForAd.put("seller_id", item.getUser().getId());
        paramsForAd.put("shown_at", shownAt);
        // shownAt is sent twice, under shown_at and resultset_type.
        paramsForAd.put("resultset_type", shownAt);
        // Clears the stored bundle origin, so call and reply events after a non-carousel view
        // report an empty resultset_type.
        this.trackingContextRepository.setBundleOrigin("");
        sendViewWithVariant("view_item", paramsForAd);
    }

    @Override // com.syletia.panamera.domain.common.tracking.repository.TrackingService
    public void viewItemCarousel(AdItem item, String selectFrom, String feedVersion, int resultCount) {
        // feed_version is added only when non-empty, replacing the one putSpellParams may have
        // set.
        Map<String, Object> paramsForAd = this.trackingHelper.getParamsForAd(item);
        putSearchParams(paramsForAd);
        addReplyOrigin(paramsForAd);
        putSpellParams(item, paramsForAd);
        addResultSetId(paramsForAd);
        if (!android.text.TextUtils.isEmpty(feedVersion)) {
            paramsForAd.put("feed_version", feedVersion);
        }
        paramsForAd.put("result_count", resultCount);
        paramsForAd.put("select_from", selectFrom);
        sendViewWithVariant("carousel_listings_results", paramsForAd);
    }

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
    public static final String RESULT_SET_TYPE = "resultset_type";
    private static final String SUGGESTED_ADS_COUNT = "suggested_ads_count";
    private static final String PROPERATI_AD_COUNT = "properati_ad_count";
    private static final String AJ_COUNT = "aj_ad_count";
    private static final String VERIFIED_USER_AD_COUNT = "verified_user_ad_count";


    private static final String NINJA_REMOVE_FILTER = "listing_tap_remove_filters";

    /**
     * Same key string as SELECT_FROM and PARAM_SELECT_FROM, so all three write the same map entry.
     */
    private static final String LOCATION_SELECT_FROM = PARAM_SELECT_FROM;
    /**
     * Event name used by the four-argument trackRestrictedConversationPopUpShown; the
     * three-argument one uses "kyc_popup_show".
     */
    public static final String RESTRICTED_CONVERSATION_POPUP_SHOWN = "kyc_popup_click";

    @Override
    public void viewItemHomeCarousel(AdItem adItem, SearchExperienceFilters searchExperienceFilters,
                                     String bundleOrigin, BrowseMode browseMode) {
        // Search filters are merged only when given. Storing bundleOrigin in the repository lets
        // later item_tap_call and item-page events report it as resultset_type.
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
        // The contact variants plus the non-sticky CTA variant give a list of at least one entry,
        // serialised as JSON.
        List<String> variants = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        variants.add(trackingContextRepository.getNonStickyCTAExperimentVariant());
        if (!variants.isEmpty()) {
            params.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.toJson(variants));
        }
        trackingContextRepository.setBundleOrigin(bundleOrigin);
        params.put(RESULTSET_TYPE, bundleOrigin);
        sendViewWithVariant(VIEW_ITEM, params);
    }

    @Override
    public void viewItemInspected(AdItem adItem, String selectFrom, String carouselOrderVersion, BrowseMode browseMode, boolean adSuggested) {
        // Same build as the non-inspected view except for the event name; both clear the stored
        // bundle origin.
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
        sendViewWithVariant(VIEW_INSPECTED_ITEM, params);

    }

    @Override
    public void viewItemNonInspected(AdItem adItem, String selectFrom, String carouselOrderVersion,BrowseMode browseMode, boolean adSuggested) {
        // Same payload as viewItemInspected, under view_item_noninspected.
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
        // getAllAdPhotos() and getUser() must be non-null here, since their size and id are read
        // directly. itemIdScreenSource goes under resultset_type.
        Map<String, Object> params = trackingHelper.getParamsForAd(adItem);
        putBrowsingMode(params, browseMode);
        putSearchParams(params);
        addReplyOrigin(params);
        putSpellParams(adItem, params);
        addResultSetId(params);
        addFilterExperimentVariant(params);
        params.put(CAROUSEL_SOURCE, "non_carousel");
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
        // additionalData goes in first, so every later put replaces a same-named key from it.
        Map<String, Object> params = new HashMap<>();
        if (null != additionalData) {
            params.putAll(additionalData);
        }
        putBrowsingMode(params, browseMode);
        addResultSetId(params);
        addFilterExperimentVariant(params);
        trackingHelper.addCategoryLevels(params, attributesJson);
        params.put(VIEW_SOURCE_PARAM, viewSource);
        // Integer division gives whole seconds; for example 5999 ms becomes 5.
        params.put(PARAM_TIME_SPENT, timeSpent/1000);
        params.put(PARAM_AD_INSPECTED, adInspected);
        params.put(ITEM_ID_PARAM, itemId);
        params.put(SELECT_FROM, selectFrom);

       sendEventWithVariant(VIEW_ITEM_TIME, params);
    }

    @Override
    public void viewListings(String origin, long resultCount, int pageNumber,
                             List<String> impressionList, Map<String, Object> customParams, String feedVersion, List<String> impressionsMetaDataList) {

        // Counts are stored as strings; impressions are joined without spaces, so [a, b] becomes
        // "[a,b]".
        customParams.put(RESULT_COUNT, String.valueOf(resultCount));
        customParams.put(PAGE_NUMBER, String.valueOf(pageNumber));
        if (impressionList != null && !impressionList.isEmpty()) {
            customParams.put(IMPRESSIONS, Arrays.toString(impressionList.toArray()).replace(" ", ""));
        }
        addResultSetId(customParams);

        customParams.put(FEED_VERSION, feedVersion);
        customParams.put(ORIGIN, origin);
        if (impressionsMetaDataList != null && !impressionsMetaDataList.isEmpty()) {
            customParams.put(IMPRESSIONS_METADATA, Arrays.toString(impressionsMetaDataList.toArray()).replace(" ", ""));
        }
        addReplyOrigin(customParams);
        // The contact variants plus the make-offer variant give at least one entry.
        List<String> experiments = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        experiments.add(trackingContextRepository.getMakeOfferExperimentVariant());
        if (experiments.size() > 0) {
            customParams.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.toJson(experiments));
        }

        customParams.put(SHOWN_AT, trackingContextRepository.getFromSeeSimilarProduct());
        trackingHelper.setGPSParams(customParams);
        trackingHelper.setAutoAppliedFiltersParam(customParams);

        sendViewWithVariant(VIEW_LISTINGS_EVENT, customParams);
    }

    @Override
    public void viewListingsTimeSpent(long timeSpent) {
        // resultset_id, the filter variant list and the time in whole seconds.
        Map<String, Object> params = new HashMap<>();
        addResultSetId(params);
        addFilterExperimentVariant(params);
        params.put(PARAM_TIME_SPENT, timeSpent/1000);
        sendEventWithVariant(LISTINGS_RESULTS_TIME, params);
    }

    @Override
    public void viewListingsV1(String origin, int pageNumber,
                               Set<String> impressions, Map<String, Object> customParams, Set<String> impressionsMetaDataList, Integer suggestedAdsCount, int verifiedUserAdCount, int properatiAdCount, String resultSetType, int ajAdCount) {
        // impressions must be non-null because size() is read before the null check below; all
        // counts are sent as strings.
        customParams.put(RESULT_COUNT, String.valueOf(impressions.size()));
        customParams.put(PROPERATI_AD_COUNT, String.valueOf(properatiAdCount));
        customParams.put(AJ_COUNT, String.valueOf(ajAdCount));
        customParams.put(VERIFIED_USER_AD_COUNT, String.valueOf(verifiedUserAdCount));
        // suggested_ads_count is written only when positive, and as an Integer, not a string.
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
        // The contact variants plus the filter variant give at least one entry.
        List<String> experiments = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        experiments.add(trackingContextRepository.getFilterVariant());
        if (!experiments.isEmpty()) {
            customParams.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.toJson(experiments));
        }
        trackingHelper.setGPSParams(customParams);
        trackingHelper.setAutoAppliedFiltersParam(customParams);

        sendViewWithVariant(VIEW_LISTINGS_EVENT, customParams);
    }

    @Override
    public void viewReviewLoveOlx(String reviewFrom) {
            // Sent as a view with reviews_from.
            Map<String, Object> params = new HashMap<>();
            params.put(REVIEWS_FROM, reviewFrom);
            sendViewWithVariant(VIEW_REVIEW_LOVE_OLX, params);
    }

    private void sendWithOriginAndSelectFrom(String eventName, String origin, String selectFrom) {
        // No user params; origin, select_from and GPS fields only.
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_ORIGIN, origin);
        params.put(PARAM_SELECT_FROM, selectFrom);
        trackingHelper.setGPSParams(params);
        sendEventWithVariant(eventName, params);
    }

    private void sendEvent(String eventName) {
        // Every sendEvent caller sends an empty map, apart from a possible experiment_variant.
        sendEventWithVariant(eventName, new HashMap<>());
    }
    @Override
    public void deepLinkLaunch(String action, String deeplink, Map<String, Object> customParams) {
        // DeepLinkParamsHelper copies the link's UTM values into params. Non-empty customParams
        // are copied last and replace any same-named key, including action and deeplink.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put(ACTION, action);
        params.put(DEEPLINK, deeplink);
        DeepLinkParamsHelper.extractUtmParams(deeplink, params);
        if (customParams != null && !customParams.isEmpty()) {
            params.putAll(customParams);
        }

        sendEventWithVariant(DEEPLINK_LAUNCH, params);
    }

    @Override
    public void onListingApply(String filterOrTap, SearchExperienceFilters filters) {
        // The same string is sent as both listing_origin and select_from.
        trackListingApplyFilters(filterOrTap, filterOrTap, filters);
    }

    @Override
    public void onPermissionDeny(String permissionName, String routeName, String fromScreen) {
        // select_from is added only when a screen is given.
        Map<String, Object> permissionParams = trackingHelper.getPermissionParams(permissionName, routeName);
        if (fromScreen != null){
            permissionParams.put(PARAM_SELECT_FROM, fromScreen);
        }
        sendEventWithVariant("permissions_tap_deny", permissionParams);
    }

    @Override
    public void onPermissionDialogTapOk(String permissionName, String routeName, String fromScreen) {
        // Same rule as onPermissionDeny, under permissions_tap_allow.
        Map<String, Object> permissionParams = trackingHelper.getPermissionParams(permissionName, routeName);
        if (fromScreen != null){
            permissionParams.put(PARAM_SELECT_FROM, fromScreen);
        }
        sendEventWithVariant("permissions_tap_allow", permissionParams);
    }

    @Override
    public void onPushOpen(final String pushOriginIdentifier, String notificationAction, Map<String, Object> params) {
        // The caller's map gains push_origin and notification_action in place.
        params.put(PUSH_ORIGIN, pushOriginIdentifier);
        params.put(NOTIFICATION_ACTION, notificationAction);
        sendEventWithVariant(PUSH_OPEN, params);
    }

    private void addExperimentVariants(Map<String, Object> params) {
        // Contact variants plus the filter and non-sticky CTA variants, so the list has at least
        // two entries.
        List<String> experiments = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        experiments.add(trackingContextRepository.getFilterVariant());
        experiments.add(trackingContextRepository.getNonStickyCTAExperimentVariant());
        if (!experiments.isEmpty()) {
            params.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.toJson(experiments));
        }
    }



    /**
     * BASE_OS exists only from SDK 23, so older devices send "". A JSONException gives an empty
     * object instead of failing app_open.
     */
    private JSONObject getDeviceInfo() {
        try {
            String osBase = "";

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

        return new JSONObject();
    }

    private void tapAllCategories() {
        // Sent with an empty map, apart from a possible experiment_variant.
        sendEvent(TAP_ALLCATEGORIES);
    }


    @Override
    public void reviewAction(Review review, String feedback, String userFeedback, String action) {
        // feedback goes under chosen_option and action under flow_step, and user_feedback is
        // added.
        Map<String, Object> params = getReviewParams(review, feedback, action);
        params.put(PARAM_USER_FEEDBACK, userFeedback);
        sendEventWithVariant(REVIEW_ACTION, params);
    }

    private void setCleverTapEmail(String email) {
        // An empty or null email pushes nothing.
        if(!android.text.TextUtils.isEmpty(email)) {
            HashMap<String, Object> profileUpdate = new HashMap<>();
            profileUpdate.put("Email", email);
            getCleverTapTracker().getCleverTap().pushProfile(profileUpdate);
        }
    }

    @Override
    public void adTapOnMarkAsSold(AdItem adItem, String flowStep,
                                  Map<String, Object> params) {
        // origin "chat" and item_status written here are replaced inside trackAdAction, which
        // writes origin from getOriginAdActions and recomputes item_status, including the
        // moderation mapping.
        addMarkAsSoldFlowType(params);
        params.put(PARAM_ORIGIN, "chat");
        params.put(INTERVENTION_ID, flowStep);
        if (adItem!= null && adItem.getStatus() != null)
            params.put(ITEM_STATUS, adItem.getStatus().getStatus());

        trackAdAction(NINJA_MARK_SOLD, adItem, params);
    }

    @Override
    public void trackingFavourites (Boolean state, String adId, String selectFrom){
        // A null state or empty id sends nothing; otherwise it delegates to the id-based like or
        // unlike event.
        if(state != null && !android.text.TextUtils.isEmpty(adId)) {
            if (state) {
                itemTapFav(adId, selectFrom);

            } else {
                itemTapUnfav(adId, selectFrom);
            }
        }
    }
    private void addFilterExperimentVariant(Map<String, Object> existingParams) {
        // Contact variants plus the filter variant give at least one entry.
        List<String> experiments = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        experiments.add(trackingContextRepository.getFilterVariant());
        if (!experiments.isEmpty()) {
            existingParams.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.toJson(experiments));
        }
    }
    private void addLoginOrigin(Map<String, Object> existingParams) {
        // Writes the login-flow origin under the shared origin key.
        existingParams.put(PARAM_ORIGIN, trackingContextRepository.getOriginLoginFlow());
    }

    private int getAndroidSdkVersion() {
        // Same value as Build.VERSION.SDK_INT, used for device_os_version.
        return Build.VERSION.SDK_INT;
    }

    private JSONObject getScreenInfo() {
        // Width and height in pixels from the context's display metrics; empty object on
        // JSONException.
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

        // The draft is dereferenced without a null check, so a draft must exist when
        // postingFlowSuccess runs.
        final PostingDraft postingDraft = postingDraftRepository.getValue().getPostingDraft();
        existingParams.put("item_price", postingDraft.getPrice());
        existingParams.put("suggested_price", postingDraft.getRecommendedPrice());
    }

    @Override
    public void itemTapCall(AdItem adItem, final String selectFrom, BrowseMode browseMode, final String shownAt) {
        // resultset_type carries the bundle origin stored by the last carousel view, or "" after a
        // non-carousel view.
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
        // select_from is fixed to "itempage" and written before resultset_id.
        Map<String, Object> params = trackingHelper.getParamsForAd(adItem);
        putSearchParams(params);
        addReplyOrigin(params);
        params.put(SELECT_FROM, "itempage");
        addResultSetId(params);
        sendEventWithVariant(ITEM_TAP_SMS, params);
    }



    @Override
    public void locationShow(String action, String origin, boolean source) { // (on/off)
        // gps_on_off records the source flag.
        Map<String, Object> params = new HashMap<>();
        params.put(FLOW_STEP, action);
        params.put(PARAM_ORIGIN, origin);
        params.put("gps_on_off", source);

        sendEventWithVariant(LOCATION_SHOW, params);
    }

    private JSONObject getMemoryInfo() {
        try {
            // Total device memory from DeviceInfo; empty object on JSONException.
            return new JSONObject()
                    .put("total_memory", DeviceInfo.getTotalMemory(context));
        } catch (JSONException e) {
        }
        return new JSONObject();
    }


    @Override
    public void itemTapFav(String itemId, String selectFrom) {
        // Only item_id, select_from and resultset_id, with no ad params.
        Map<String, Object> params = new HashMap<>();
        params.put(ITEM_ID_PARAM, itemId);
        params.put(SELECT_FROM, selectFrom);
        addResultSetId(params);
        sendEventWithVariant(SOCIAL_TAP_LIKE, params);
    }

    @Override
    public void itemTapUnfav(String itemId, String selectFrom) {
        // Mirror of the id-based itemTapFav under social_tap_unlike.
        Map<String, Object> params = new HashMap<>();
        params.put(ITEM_ID_PARAM, itemId);
        params.put(SELECT_FROM, selectFrom);
        addResultSetId(params);
        sendEventWithVariant(SOCIAL_TAP_UNLIKE, params);
    }

    @Override
    public void locationAction(String flowStep, String chosenOption, String origin, String selectFrom) {
        // All four values from the caller, with no user params.
        Map<String, Object> params = new HashMap<>();
        params.put(FLOW_STEP, flowStep);
        params.put(CHOSEN_OPTION, chosenOption);
        params.put(PARAM_ORIGIN, origin);
        params.put(SELECT_FROM, selectFrom);

        sendEventWithVariant(LOCATION_ACTION, params);

    }

    @Override
    public void onListingResults(final Long originalAdsCount, final Integer page,
                                 final Long resultCount, String feedVersion, Map<String, Object> customParams, boolean isCarousel) {

        // Each count is written as a string and only when non-null.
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
        // carousel_source is "carousel" or "non_carousel" from the flag.
        customParams.put(CAROUSEL_SOURCE, isCarousel ? VIEW_SOURCE_CAROUSEL : "non_carousel");
        // The listing origin is replaced two lines later, because addReplyOrigin writes the same
        // key.
        customParams.put(PARAM_ORIGIN, trackingContextRepository.getListingOrigin());
        addReplyOrigin(customParams);
        addResultSetId(customParams);

        String singleAdDeterminer = trackingContextRepository.getSingleEventExperimentVariant();
        // Contact, make-offer and filter variants, plus the single-event variant when present, so
        // at least two entries are sent.
        List<String> experiments = new ArrayList<>(Arrays.asList(trackingContextRepository.getContactFlowExperimentVariants()));
        experiments.add(trackingContextRepository.getMakeOfferExperimentVariant());
        experiments.add(trackingContextRepository.getFilterVariant());
        if (singleAdDeterminer != null) experiments.add(singleAdDeterminer);
        if (!experiments.isEmpty()) {
            customParams.put(PARAM_EXPERIMENT_VARIANT, experimentFormatter.toJson(experiments));
        }
        trackingHelper.setGPSParams(customParams);
        trackingHelper.setAutoAppliedFiltersParam(customParams);
        sendViewWithVariant(LISTINGS_RESULTS, customParams);
    }


    // When the location was picked from the inspection details, the inspection flow is attached.
    private void addInspectionParams(String eventName, Map<String, Object> params) {
        if (eventName.equals("inspection_details_to_ad")) {
            // Reads the static origin, flowType and inspectionID fields of CreateAdViewModel as
            // they are when this runs.
            params.put(PARAM_ORIGIN, CreateAdViewModel.origin);
            params.put(PARAM_FLOW_TYPE, CreateAdViewModel.flowType);
            params.put("inspection_id", CreateAdViewModel.inspectionID);
        }
    }

    @Override
    public void onLocationStart(String source) {
        // The source goes under select_from, sent as a view with GPS fields.
        Map<String, Object> params = new HashMap<>();
        params.put(LOCATION_SELECT_FROM, source);
        trackingHelper.setGPSParams(params);
        sendViewWithVariant(LOCATION_START, params);
    }

    @Override
    public void trackRestrictedConversationPopUpShown(String flowType, int notificationCount, String chosenOption, AdItem adItem) {
        // A direct Ninja call under kyc_popup_click, with chosen_option and a positive count only.
        Map<String, Object> params = trackingHelper.getParamsForRestrictConvoAd(adItem);
        params.put(PARAM_ORIGIN, "restricted_conversation");
        params.put(PARAM_FLOW_TYPE, flowType);
        params.put(PARAM_SELECT_FROM, "adpage");
        params.put(KYC_POPUP_OPTION, chosenOption);
        if(notificationCount > 0) {
            params.put("result_count", notificationCount);
        }
        Ninja.trackEvent(RESTRICTED_CONVERSATION_POPUP_SHOWN, params);
    }

    private void addMarkAsSoldFlowType(Map<String, Object> existingParams) {
        // An empty repository value falls back to "mark_as_sold".
        String markAsSoldFlowType = trackingContextRepository.getMarkAsSoldFlowType();
        existingParams.put(PARAM_FLOW_TYPE, TextUtils.isEmpty(markAsSoldFlowType)?"mark_as_sold":markAsSoldFlowType);
    }

    private void trackBrowseCategorySelect(String origin, String selectFrom) {
        // getCategoryParams is called with origin as the category path and selectFrom as
        // select_from.
        trackWithParams(origin, POSTING_BROWSE_CATEGORY_SELECT, selectFrom);
    }

    @Override
    public void onLocationComplete(String locationType, String selectFrom, long id, String chosenOption) {
        // Same as the three-argument overload, plus chosen_option.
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
        // Search context with select_from, chosen_option and filters_interaction; no reply origin
        // is added.
        Map<String, Object> searchParams = trackingContextRepository.getSearchParams();
        searchParams.put(SELECT_FROM, selectFrom);
        searchParams.put(CHOSEN_OPTION, chosenOption);
        searchParams.put(FILTERS_INTERACTION, filtersInteraction);
        sendEventWithVariant(NINJA_REMOVE_FILTER, searchParams);
    }

    private void sendWithBillingOrigin(String eventName) {
        // User params plus the billing-flow origin.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put(PARAM_ORIGIN, trackingContextRepository.getOriginBillingFlow());
        sendEventWithVariant(eventName, params);
    }

    private void trackImageSwipe(String imageSwipeSource, Map<String, Object> params) {
        // Adds the posting fields to the caller's map first. The source is matched in lower case,
        // and an unknown source sends nothing even though the map has already been changed.
        params.putAll(trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft()));
        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        addCategoryLevelsIfSet(params);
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
        // Delegates with a null photo amount, so posting_photo_amount_uploaded is left out.
        postingTapNextStep(currentStepName, textFromImageTriggered, null);
    }

    @Override
    public void itemChatTapChat(Map<String, Object> params) {
        // The caller's map gains origin and resultset_id in place.
        addReplyOrigin(params);
        addResultSetId(params);
        sendEventWithVariant(EVENT_ITEM_CHAT_TAP_CHAT, params);
    }

    public enum ExitAction {
        CANCEL("cancel"),
        DISCARD("discard");

        private final String value;

        ExitAction(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    @Override
    public void itemScrollImage(AdItem adItem, int pageNumber, String displayMode) {
        // displayMode is sent under both select_from and flow_type.
        Map<String, Object> params = trackingHelper.getParamsForAd(adItem);
        putSearchParams(params);
        addReplyOrigin(params);
        params.put("page_number", pageNumber);
        params.put("select_from", displayMode);
        params.put("flow_type", displayMode);
        params.put("flow_step", "ADP");
        addResultSetId(params);
        sendEventWithVariant("item_tap_image_pagination", params);
    }

    @Override
    public void itemTapImage(String origin, String type, String displayMode, String threadId) {
        // threadId goes under page_number, type under chosen_option, displayMode under select_from
        // and origin under flow_step.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        putSearchParams(params);
        addReplyOrigin(params);
        params.put("page_number", threadId);
        params.put("chosen_option", type);
        params.put("select_from", displayMode);
        params.put("flow_step", origin);
        addResultSetId(params);
        sendEventWithVariant("item_tap_image", params);
    }

    @Override
    public void postingPriceTapNextStep(String type, boolean isSkipped, String resultSetType, String suggestedPrice, String price, String flowType) {
        // isSkipped true selects "posting_tap_next_step" and false selects the incomplete event;
        // resultset_type is added only when non-empty.
        Map<String, Object> params = trackingHelper.getParamsForPostingDraft(postingDraftRepository.getValue().getPostingDraft());
        trackingHelper.setGPSParams(params);
        addPostingFlowType(params);
        putAdIndexId(trackingContextRepository.getAdIndexId(), params);
        params.put("posting_step", type);
        params.put("item_price", price);
        params.put("suggested_price", suggestedPrice);
        params.put("select_from", flowType);
        addCategoryLevelsIfSet(params);
        if (!android.text.TextUtils.isEmpty(resultSetType)) params.put("resultset_type", resultSetType);
        sendEventWithVariant(isSkipped ? "posting_tap_next_step" :
                "posting_tap_next_step_incomplete", params);
    }

    private void putAdIndexId(String adIndexId, Map<String, Object> params) {
        // A null id is stored as a null value under ad_index_id.
        params.put("ad_index_id", adIndexId);
    }

    private Map<String, Object> getOriginParams(String origin) {
        // Returns null for a null origin; callers that write into the result need a non-null
        // origin.
        Map<String, Object> params = null;
        if (origin != null){
            params = new HashMap<>();
            params.put("origin", origin);
        }
        return params;
    }

    private Map<String, Object> getErrorParams(String origin, String selectFrom, String errorKey) {
        // getParamsWithOrigin gives user params with origin and a select_from when non-null;
        // error_key is added last.
        Map<String, Object> params = getParamsWithOrigin(origin, selectFrom);
        params.put("error_key", errorKey);
        return params;
    }

    private void trackBrowseSubcategorySelect(String fromCategoryId, String entryPoint) {
        // Same helper as trackBrowseCategorySelect, under browse_subcategory_select.
        trackWithParams(fromCategoryId, "browse_subcategory_select", entryPoint);
    }

    @Override
    public void locationAction(String flow, String subflow, String entryPoint, boolean isOn) {
        // gps_on_off records whether GPS is on.
        Map<String, Object> params = new HashMap<>();
        params.put("flow_step", flow);
        params.put("chosen_option", subflow);
        params.put("origin", entryPoint);
        params.put("gps_on_off", isOn);
        sendEventWithVariant("location_action", params);
    }

    private Map<String, Object> getParamsWithOrigin(String origin, String selectFrom) {
        // User params first; select_from is added only when non-null.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", origin);
        if (selectFrom != null) {
            params.put("select_from", selectFrom);
        }
        return params;
    }

    private String getOsVersion() {
        // For example, SDK 30 with release "11" gives "Android SDK: 30 (11)".
        String release = Build.VERSION.RELEASE;
        return "Android SDK: " + Build.VERSION.SDK_INT + " (" + release + ")";
    }

    @Override
    public void itemChatTapChat(Map<String, Object> itemChatThreadParams, String origin) {
        // The caller's map gains origin, select_from and resultset_id in place.
        addReplyOrigin(itemChatThreadParams);
        itemChatThreadParams.put("select_from", origin);
        addResultSetId(itemChatThreadParams);
        sendEventWithVariant("item_chat_tap_chat", itemChatThreadParams);
    }

    @Override
    public void viewItemTimeSpent(long timeSpent, String url) {
        // The url argument goes under item_id and the time in whole seconds under time_spent.
        Map<String, Object> params = new HashMap<>();
        addResultSetId(params);
        addFilterExperimentVariant(params);

        params.put("item_id", url);
        params.put("time_spent", timeSpent/1000);
        sendEventWithVariant("view_item_time", params);
    }

    private double getLongitude(AdItem item, PackageLocationCategory packageLocationCategory) {
        // The item's longitude wins; without an item the package location's is used, and 0 when
        // both are null.
        if (item != null) {
            return item.getMapLon();
        } else {
            return packageLocationCategory != null ? packageLocationCategory.getLon() : 0;
        }
    }

    private JSONObject getDiskSpaceInfo() {
        // Total and free space of the partition that holds the app's files directory; empty object
        // on JSONException.
        JSONObject jsonDisk = new JSONObject();
        try {
            jsonDisk.put("disk_total_space", new File(context.getFilesDir()
                    .getAbsoluteFile().toString()).getTotalSpace())
                    .put("disk_free_space", new File(context.getFilesDir()
                            .getAbsoluteFile().toString()).getFreeSpace());
        } catch (JSONException e) {
            return new JSONObject();
        }
        return jsonDisk;
    }

    private void addCategoryLevelsIfSet(Map<String, Object> params) {
        // Does nothing until categoryId has been set by a posting category or draft call.
        if (android.text.TextUtils.isEmpty(categoryId)) return;
        trackingHelper.addCategoryLevels(params, categoryId);
    }

     @Override
    public void onLocationComplete(String type, String origin) {
        // Same as the longer overloads, without a place id or option.
        Map<String, Object> params = new HashMap<>();
        params.put("location_type", type);
        params.put("select_from", origin);
        trackingHelper.setGPSParams(params);
        addInspectionParams(origin, params);
        sendViewWithVariant("location_complete", params);
    }

    private JSONObject getCpuInfo() {
        // Core count and maximum CPU frequency in kHz from DeviceInfo; empty object on
        // JSONException.
        JSONObject cpuInfo = new JSONObject();
        try {
            cpuInfo
                .put("cpu_core_count", DeviceInfo.getNumberOfCPUCores())
                .put("cpu_max_khz", DeviceInfo.getCPUMaxFreqKHz());
        } catch (JSONException x) {
            return new JSONObject();
        }
        return cpuInfo;
    }

    public boolean isCustomTabsSupported() {
        Intent serviceIntent;
        // Asks the package manager for every activity that can view a web URL, then for each
        // package checks whether it also exposes the Custom Tabs service. The first match returns
        // true, and false means no browser offers it.
        PackageManager pm = context.getPackageManager();
        final Intent activityIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.example.com"));

        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        for (ResolveInfo info : resolvedActivityList) {
            serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void viewListings(String origin, List<String> impressions, Map<String, Object> params) {
        // impressions must be non-null because size() is read first; page_number is fixed to "1".
        params.put("result_count", impressions.size()+"");
        params.put("page_number", "1");
        if (impressions != null && !impressions.isEmpty()) {
            params.put("impressions", Arrays.toString(impressions.toArray()).replace(" ", ""));
        }
        addResultSetId(params);

        List<String> experimentVariants = new ArrayList<>(Arrays.asList(
                trackingContextRepository.getContactFlowExperimentVariants()));
        experimentVariants.add(trackingContextRepository.getMakeOfferExperimentVariant());
        if(experimentVariants.size() > 0) {
            params.put("experiment_variant", experimentFormatter.toJson(experimentVariants));
        }
        trackingHelper.setGPSParams(params);
        // origin is sent under resultset_type.
        params.put("resultset_type", origin);
        params.put("shown_at", trackingContextRepository.getFromSeeSimilarProduct());
        trackingHelper.setAutoAppliedFiltersParam(params);
        sendViewWithVariant("view_listings", params);
    }

    private Map<String, Object> getLoginTrackingParams(String page, boolean isRegister) {
        // Login params, with the login-flow origin replacing theirs, and login_type "register" or
        // "login".
        Map<String, Object> params = trackingHelper.getLoginParams(page);
        addLoginOrigin(params);
        params.put("login_type", isRegister ? "register" : "login");
        return params;
    }

    private Map<String, Object> getSearchTrackingParams(String entryPoint) {
        // Search params for the current browse mode, then select_from, resultset_id, reply origin
        // and GPS fields.
        SearchExperienceContext searchExperienceContext = resultsContextRepository.getValue().getSearchExperienceResultsContext();
        Map<String, Object> params = trackingContextRepository.getSearchParams(searchExperienceContext.getBrowseMode());
        params.put("select_from", entryPoint);
        addResultSetId(params);
        addReplyOrigin(params);
        trackingHelper.setGPSParams(params);
        return params;
    }

    private void applyDrStrangeExperiment(Map<String, Object> params, boolean isVariant) {
        // Changes the repository's search variant set, so the choice also affects later
        // trackItemPage payloads. For example, with variants {a} and isVariant true the set
        // becomes a plus drStrange, and that array is serialised here.
        if (isVariant) {
            trackingContextRepository.addSearchFlowExperimentVariant("drStrange");
        } else {
            trackingContextRepository.removeSearchFlowExperimentVariant("drStrange");
        }

        String[] searchStringExperiment = trackingContextRepository.getSearchFlowExperimentVariants();

        if (searchStringExperiment.length > 0) {
            params.put("experiment_variant", experimentFormatter.toJson(searchStringExperiment));
        }
    }

    private HashMap<String, Object> putLocationLevels(HashMap<String, Object> params, UserLocation lastLocation) {
        // Levels are matched by type ignoring case: STATE, CITY and NEIGHBOURHOOD fill state, city
        // and locality fields. When two levels share a type, the later one wins, and other types
        // are skipped.
        if (lastLocation != null && lastLocation.getPlaceDescription() != null
                && lastLocation.getPlaceDescription().getLevels() != null
                && !lastLocation.getPlaceDescription().getLevels().isEmpty()) {

            for (PlaceDescription description : lastLocation.getPlaceDescription().getLevels()) {
                if (description.getType().equalsIgnoreCase("STATE")) {
                    params.put("state_id", description.getId());
                    params.put("state", description.getName());
                } else if (description.getType().equalsIgnoreCase("CITY")) {
                    params.put("city", description.getName());
                    params.put("city_id", description.getId());

                } else if (description.getType().equalsIgnoreCase("NEIGHBOURHOOD")) {
                    params.put("locality", description.getName());
                    params.put("locality_id", description.getId());
                }
            }
        }
        return params;
    }

    public void addUserProperties(HashMap<String, Object> params, User user) {

        // The country comes from the selected market's ISO code, and Identity carries the country
        // prefix from BadgeUtils. Everything goes into the caller's map, which is then handed to
        // onUserLogin.
        String countryCode = ServiceLocator.getSelectedMarket().getMarket().getIsoCode();
        String userId = user.getId();
        String dateTime = user.getCreatedAt();

        params.put("olx_country", countryCode);
        params.put("Identity", BadgeUtils.withCountryPrefix(userId));
        if ("latam".equals(MarketUtils.getRegion())) params.put("country_prefix", true);
        params.put("olx_user_id", userId);
        params.put("autogenerated_name", !user.isNameProvided());
        params.put("is_phone_visible", user.isPhoneVisible());
        params.put("olx_country_code", MarketUtils.getCountryCode());
        if (user.getBadges() != null && !user.getBadges().isEmpty()) {
            params.put("gplus_login", BadgeUtils.isBadgeEnabled(SocialVerification.Social.GPLUS.getValue(), user.getBadges()));
            params.put("fb_login", BadgeUtils.isBadgeEnabled(SocialVerification.Social.FACEBOOK.getValue(),user.getBadges()));
        }
        params.put("reg_date", dateTime);

        String name = user.getName();
        params.put("Name", name);

        String phone = user.getPhone();
        params.put("Phone", phone);

        if (user.hasPhoto()) {
            params.put("profile_photo", true);
            params.put("Photo", user.getFirstImage(PhotoSize.MEDIUM).getUrl());
        } else {
            params.put("profile_photo", false);
        }


        String hydraId = getHydraIdentifier();
        // session_long is added only when the "H" tracker exists.
        if (!android.text.TextUtils.isEmpty(hydraId)) params.put("session_long", hydraId);


        params.put("is_business", user.isBusiness());

        // Put all permenant params to CleverTap here
        putLocationLevels(params, userSessionRepository.getValue().getLastUserLocation());
        // onUserLogin receives the completed map; the preference flags are set only after this
        // call returns.
        getCleverTapTracker().getCleverTap().onUserLogin(params);

        AppPreferences.setProfileUpdatedOnClevertap(true);
        AppPreferences.markNewIdCountryCodeUpdatedOnCt();

        // Location, email, device details and network info follow as separate CleverTap calls, and
        // the last user id is stored last.
        setLocationOnCT(userSessionRepository.getValue().getLastLocation());
        setCleverTapEmail(user.getEmail());

        pushCTDeviceDetail();
        setCtDeviceNetworkInfo();
        AppPreferences.setLastUserId(user.getId());
    }

    private void putSpellParams(AdItem adItem, Map<String, Object> params) {
        // spell_key and spell_version are written only when the ad has a spell, and feed_version
        // only when non-empty.
        Spell spell = adItem.getSpell();
        String feedVersion = adItem.getFeedVersion();

        if (spell != null) {
            params.put("spell_key", spell.getKey());
            params.put("spell_version", spell.getVersion());
        }

        if (!android.text.TextUtils.isEmpty(feedVersion)) params.put("feed_version", feedVersion);
    }

    private void putOriginReplyFlow(Map<String, Object> params, String selectFrom) {
        // For example, reply origin "listing" with suffix "_chat" gives "listing_chat".
        params.put("origin", trackingContextRepository.getOriginReplyFlow() + selectFrom);
    }

    private void putSearchResult(Map<String, Object> params, String searchString, int resultSetCount) {
        // The offset is stored under result_count.
        params.put("search_string", searchString);
        params.put("result_count", resultSetCount);
    }

    private void trackItemPage(String eventType, Map<String, Object> params) {
        // The search variant array is serialised when non-empty, and sendEventWithVariant can
        // replace it. resultset_type carries the stored bundle origin.
        putSearchParams(params);
        addReplyOrigin(params);
        addResultSetId(params);
        params.put("select_from", "itempage");
        String[] searchStringExperiment = trackingContextRepository.getSearchFlowExperimentVariants();

        if (searchStringExperiment.length > 0) {
            params.put("experiment_variant", experimentFormatter.toJson(searchStringExperiment));
        }
        params.put("resultset_type", trackingContextRepository.getBundleOrigin());
        sendEventWithVariant(eventType, params);
    }

    private void putBrowsingMode(Map<String, Object> params, BrowseMode browseMode) {
        // Nothing is written for a null mode.
        if (browseMode != null) {
            params.put("browsing_mode", SearchExperienceTrackerUtils.Companion.getBrowseModeValue(browseMode));
        }
    }

    private void putSearchFilters(Map<String, Object> params, SearchExperienceFilters filters) {
        // Passes true as the second argument of getSearchParams, where trackListingApplyFilters
        // passes false.
        params.putAll(trackingContextRepository.getSearchParams(filters, true));
    }

    private void trackViewItem(String eventAction, AdItem adItem) {
        // Only "view_item" adds browsing_mode "direct" and the non-sticky CTA variant.
        Map<String, Object> params = trackingHelper.getParamsForAd(adItem);
        if (eventAction.equals("view_item")) {
            params.put("browsing_mode", "direct");
            params.put("experiment_variant", trackingContextRepository.getNonStickyCTAExperimentVariant());
        }
        trackAdAction(eventAction, adItem, params);
    }

    private void trackAdAction(String eventAction, AdItem adItem, Map<String, Object> params) {
        // origin is always taken from the ad-actions flow. For a non-null ad, soft moderation is
        // checked before hard, so a soft-moderated ad reports "moderated_soft". A null status
        // stores a null item_status.
        params.put("origin", trackingContextRepository.getOriginAdActions());
        if (adItem != null) {
            String status = null;
            if (adItem.getStatus() != null) {
                status = adItem.getStatus().getStatus();
                if (adItem.statusIsSoftModerated()) {
                    status = "moderated_soft";
                } else if (adItem.statusIsHardModerated()) {
                    status = "moderated_hard";
                }
            }
            params.put("item_status", status);
            params.put("item_id", adItem.getId());
        }

        sendEventWithVariant(eventAction, params);
    }

    private void putDeleteFlowType(Map<String, Object> params) {
        // An empty repository value falls back to "deletion".
        String origin = trackingContextRepository.getDeleteFlowType();
        params.put("flow_type", TextUtils.isEmpty(origin) ? "deletion" : origin);
    }

    private Map<String, Object> getAdParams(AdItem adItem) {
        // images_count is 0 when the photo list is null.
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", adItem.getId());
        trackingHelper.addCategoryLevels(params, adItem.getCategoryId());
        params.put("images_count", adItem.getAllAdPhotos() != null ? adItem.getAllAdPhotos().size() : 0);
        return params;
    }

    private void trackListingApplyFilters(String entryPoint, String origin, SearchExperienceFilters filters) {
        // entryPoint goes under listing_origin and origin under select_from, then reply origin and
        // filter interactions.
        Map<String, Object> params = trackingContextRepository.getSearchParams(filters, false);
        params.put("listing_origin", entryPoint);
        params.put("select_from", origin);
        addReplyOrigin(params);
        addFiltersInteraction(params);
        sendEventWithVariant("listing_tap_apply_filters", params);
    }

    private void trackWithParams(String categoryId, String eventType, String origin) {
        // The category id is used as the path for getCategoryParams.
        sendEventWithVariant(eventType, getCategoryParams(categoryId, origin));
    }


    private Map<String, Object> getCategoryParams(String categoryId, String origin) {
        // The repository writes the category levels for the path, then select_from and GPS fields
        // follow.
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        trackingContextRepository.addCategoryLevelWithPath(params, categoryId);
        params.put("select_from", origin);
        trackingHelper.setGPSParams(params);
        return params;
    }

    private void trackPayment(String eventType, PaymentContext paymentContext) {
        // Ad params are used only when the context has an ad. Coordinates prefer the ad's and fall
        // back to the package location's, or stay 0. origin is mapped through getOrigin only when
        // non-null.
        Map<String, Object> params = new HashMap<>();
        double latitude = 0;
        double longitude = 0;
        if (paymentContext.getAd() != null) {
            params = trackingHelper.getParamsForAd(paymentContext.getAd());
            latitude = getLatitude(paymentContext.getAd(), paymentContext.getPackageLocationCategory());
            longitude = getLongitude(paymentContext.getAd(), paymentContext.getPackageLocationCategory());
        }
        if (paymentContext.getPackageLocationCategory() != null) {
            latitude = getLatitude(paymentContext.getAd(), paymentContext.getPackageLocationCategory());
            longitude = getLongitude(paymentContext.getAd(), paymentContext.getPackageLocationCategory());
        }
        if (paymentContext.getOrigin() != null) {
            params.put("origin", getOrigin(paymentContext.getOrigin()));
        }
        if (trackingContextRepository.getPaymentProductType() != null) {
            params.put("product_type", trackingContextRepository.getPaymentProductType());
        }
        trackingHelper.addMonetizationParams(params, paymentContext);
        trackWithLocation(latitude, longitude, eventType, params);
    }

    private void trackWithLocation(double latitude, double longitude, String eventType, Map<String, Object> properties) {
        // With a use case set, the event is queued from its callback: after the place tree is
        // added on success, or unchanged on error. The properties map is changed by addTree before
        // sending.
        if (placePathUseCase != null) {
            placePathUseCase.execute(new UseCaseObserver<PlaceTree>() {
                @Override
                public void onNext(PlaceTree placeTree) {
                    placeTree.addTree(properties);
                    sendEventWithVariant(eventType, properties);
                }

                @Override
                public void onError(Throwable e) {
                    sendEventWithVariant(eventType, properties);
                }

            }, PlacePathUseCase.Params.forLocation(latitude, longitude));
        } else {
            sendEventWithVariant(eventType, properties);
        }
    }

    private void trackConditional(String entryPoint, String categoryId, boolean isTrue) {
        // hasChildren true sends browse_subcategory_select and false sends browse_category_select,
        // with the same category params.
        if (isTrue) trackBrowseSubcategorySelect(entryPoint, categoryId);
        else trackBrowseCategorySelect(entryPoint, categoryId);
    }

    private Map<String, Object> getMonetizationParams(String origin, String selectFrom, String packageId, String
            productType, String reason, AdItem adItem, String orderId, PackageLocationCategory packageLocationCategory) {
        // Each optional value is written only when non-null. The ad's categoryId comes before
        // packageLocationCategory's, so the package category levels are written last. Monetization
        // variants are serialised when present.
        Map<String, Object> params = getParamsWithOrigin(origin, selectFrom);
        if (packageId != null) params.put("package_id", packageId);
        if (adItem != null) {
            if (adItem.getId() != null) params.put("item_id", adItem.getId());
            if (adItem.getCategoryId() != null) trackingHelper.addCategoryLevels(params, adItem.getCategoryId());
            if (adItem.getStatus() != null && adItem.getStatus().getStatus() != null)
                params.put("item_status", adItem.getStatus().getStatus());
            int imageCount = adItem.getAllAdPhotos() == null ? 0 : adItem.getAllAdPhotos().size();
            params.put("images_count", imageCount);
        }
        if (packageLocationCategory != null) {
            trackingHelper.addCategoryLevels(params, String.valueOf(packageLocationCategory.getCategoryId()));
        }
        if (orderId != null) params.put("order_id", orderId);
        if (productType != null) params.put("product_type", productType);
        if (reason != null) params.put("reason", reason);
        String[] monetizationExperiments = trackingContextRepository.getMonetizationRunningExperiments();
        if(monetizationExperiments.length > 0) {
            params.put("experiment_variant", experimentFormatter.toJson(monetizationExperiments));
        }
        return params;
    }

    private double getLatitude(AdItem item, PackageLocationCategory packageLocationCategory) {
        // Same precedence as getLongitude: the item first, then the package location, then 0.
        if (item != null) {
            return item.getMapLat();
        } else {
            return packageLocationCategory != null ? packageLocationCategory.getLat(): 0;
        }
    }

    private void putProfileParams(String selectFrom, String profileId, Map<String, Object> params) {
        // listing_id is added only when the profile was opened from "view_item" and a source
        // listing id is stored.
        params.put("origin", trackingContextRepository.getProfileOrigin());
        params.put("select_from", selectFrom);
        if (profileId != null) params.put("seller_id", profileId);

        if("view_item".equals(trackingContextRepository.getProfileOrigin())
                && !android.text.TextUtils.isEmpty(trackingContextRepository.getSourceListingIdForProfile())){
            params.put("listing_id", trackingContextRepository.getSourceListingIdForProfile());
        }

    }

    private void trackProjectDetail(String eventType, String projectCode, Integer priceMin, Integer priceMax, String balconyAndTerrace, Integer bedRoom) {
        // The five values are passed to TrackingHelper in order; the payload is exactly what it
        // returns.
        sendEventWithVariant(eventType, trackingHelper.getParamsForProjectDetail(projectCode, priceMin, priceMax, balconyAndTerrace, bedRoom));
    }



    private Map<String, Object> getReviewParams(Review review, String trackingKey, String trackingValue) {
        // The review's ad id is stored under both review_id and item_id.
        Map<String, Object> params = new HashMap<>();
        params.put("flow_step", trackingValue);
        params.put("chosen_option", trackingKey);
        params.put("seller_id", review.getSellerId());
        params.put("review_id", review.getAdId());
        params.put("item_id", review.getAdId());
        return params;
    }

    /**
     * Tracked values differ from the constant names. QUICK_FILTERS sends "quick_filter", and
     * FILTER sends "filters", not the "filter" used by FilterType.
     */
    public enum FilterMode {
        QUICK_FILTERS("quick_filter"), FILTER("filters");

        private final String value;

        FilterMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
