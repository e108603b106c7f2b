package olx.com.delorean.utils;

import android.app.Application;
import android.content.Context;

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
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.home.search.Search;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import app.services.ServiceLocator;
import j.d.q0.b;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.tracking.NinjaClientConfig;
import olx.com.delorean.tracking.TrackingHelper;

/**
 * Turns domain tracking calls into NinjaEvent objects and queues them on eventSubject. Its
 * subscriber starts the trackers lazily and forwards each event to Ninja. A few methods call Ninja
 * directly and bypass the queue.
 */
public class TrackingServiceImpl implements TrackingService {

    private static final String ORIGIN = "origin";
    private static final String SELECT_FROM = "select_from";
    private static final String RESULTSET_ID = "resultset_id";
    private static final String NINJA_EVENT = "event";
    private static final String NINJA_VIEW = "view";
    private static final String NINJA_ERROR = "error";
    private static final String ERROR_MESSAGE = "error_message";
    private f.j.f.f_2 experimentFormatter;
    public enum ImageDisplayMode {
        ALL, CAROUSEL, FIXED
    }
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
    private Context context;
    private final b<NinjaEvent> eventSubject = b.c();
    private boolean trackersStarted = false;
    private TrackingContextRepository trackingContextRepository;
    private l.g_2<UserSessionRepository> userSessionRepository;
    private final ApplicationSettings applicationSettings;
    private l.g_2<ResultsContextRepository> resultsContextRepository;
    private PlacePathUseCase placePathUseCase;
    private String categoryId;
    private long resultSetTimestamp;
    private final LogService logService;

    private l.g_2<PostingDraftRepository> postingDraftRepository;
    private final TrackingHelper trackingHelper;

    public TrackingServiceImpl(final Context context,
                               final TrackingContextRepository trackingContextRepository,
                               final f.j.f.f_2 experimentFormatter,
                               final l.g_2<UserSessionRepository> userSessionRepository,
                               final l.g_2<ResultsContextRepository> resultsContextRepository,
                               final TrackingHelper trackingHelper,
                               final ApplicationSettings applicationSettings,
                               final LogService logService,
                               final l.g_2<PostingDraftRepository> postingDraftRepository) {
        this.context = context;
        this.trackingContextRepository = trackingContextRepository;
        this.experimentFormatter = experimentFormatter;
        this.userSessionRepository = userSessionRepository;
        this.resultsContextRepository = resultsContextRepository;
        this.trackingHelper = trackingHelper;
        this.applicationSettings = applicationSettings;
        this.logService = logService;
        this.postingDraftRepository = postingDraftRepository;
        // The subscription is made last, after every field has been assigned, because the
        // subscriber reads trackingContextRepository and logService.
        subscribeToEvents();
    }

    /**
     * Builds the login params for origin, adds the login flow params, then sets error_message last
     * so it overrides any existing value.
     */
    private Map<String, Object> getLoginErrorParams(String origin, String errorMessage) {
        Map<String, Object> params = trackingHelper.getLoginParams(origin);
        addLoginFlowParams(params);
        params.put(ERROR_MESSAGE, errorMessage);
        return params;
    }

    @Override
    public String getCleverTapId() {
        // The tracker from ServiceLocator must be a CleverTapTracker, otherwise the cast throws
        // ClassCastException.
        return getCleverTapTracker().getCleverTap().k();
    }

    @Override
    public void aasaanJobAdView(AdWidget widget, int chosenOption) {
        Map<String, Object> params = trackingHelper.getParamsForAdWidget(widget);
        // Order matters because each later put wins on a shared key. Search params come first,
        // then the reply origin, result set id and listing context, then auto-applied filters. The
        // explicit item, feed and option keys come last.
        putSearchParams(params);
        addReplyOrigin(params);
        addResultSetId(params);
        addListingContext(params);
        trackingHelper.setAutoAppliedFiltersParam(params);
        params.put("item_id", widget.getId());
        params.put("feed_version", widget.getFeedVersion());
        params.put("chosen_option", chosenOption);
        sendViewWithVariant("left_to_aj", params);
    }

    @Override
    public void accountMergingAction(String chosenOption, String origin, String flowType) {
        Map<String, Object> params = new HashMap<>();
        params.put("chosen_option", chosenOption);
        params.put(ORIGIN, origin);
        params.put("flow_type", flowType);
        sendEventWithVariant("phone_already_in_use_action", params);
    }

    @Override
    public void accountMergingError(String origin, String flowType, String errorType) {
        Map<String, Object> params = new HashMap<>();
        params.put(ORIGIN, origin);
        params.put("flow_type", flowType);
        params.put("error_type", errorType);
        sendEventWithVariant("phone_already_in_use_error", params);
    }

    @Override
    public void accountMergingShow(String origin, String flowType) {
        Map<String, Object> params = new HashMap<>();
        params.put(ORIGIN, origin);
        params.put("flow_type", flowType);
        sendEventWithVariant("account_merging_show", params);
    }

    @Override
    public void dataSaverPromptShown() {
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
        sendEventWithVariant(turnOn ? "ds_settings_enable" : "ds_settings_disable", new HashMap());
    }

    @Override
    public void adMarkAsSoldConfirm(AdItem item, Map<String, Object> map) {
        // addMarkAsSoldFlowType writes into the caller's map, so the caller sees the added flow
        // type afterwards.
        addMarkAsSoldFlowType(map);
        trackAdAction("ad_mark_sold_confirm", item, map);
    }

    @Override
    public void adMarkAsSoldSelectBuyer(AdItem item, Map<String, Object> map) {
        addMarkAsSoldFlowType(map);
        trackAdAction("ad_mark_sold_select", item, map);
    }

    @Override
    public void adTapOnDeactivate(AdItem item) {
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
        trackingContextRepository.addFieldUsage(fieldName, isUsed);
    }

    @Override
    public void addFieldUsageFilterV2(String fieldName, String value) {
        trackingContextRepository.addViewInteractionsFiltersV2(fieldName, value);
    }

    @Override
    public void autosHomePageBannerClick(String chosenOption, BrowseMode mode) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("chosen_option", chosenOption);
        params.put(ORIGIN, "home");
        params.put("location_type", trackingHelper.getLocationType(trackingContextRepository.isSellInstant()));
        putBrowsingMode(params, mode);
        // This goes straight to Ninja.trackEvent, bypassing eventSubject. No experiment_variant is
        // added, initNinja is not triggered, and the call runs on the caller's thread.
        // cmcBannerShow and cmcBannerTap work the same way.
        Ninja.trackEvent("olx_autos_widget_button_clicked", params);
    }

    @Override
    public void autosHomePageBannerShow(BrowseMode mode) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        putBrowsingMode(params, mode);
        params.put(ORIGIN, "home");
        params.put("location_type", trackingHelper.getLocationType(trackingContextRepository.isSellInstant()));
        Ninja.trackEvent("olx_autos_widgets_shown", params);
    }

    @Override
    public void cancelSearchComplete(Search search, List<? extends Search> suggestions, String searchText,
                                     String origin, String selectFrom, boolean fromHistory) {
        Map<String, Object> params = trackingHelper.getSearchCompleteParams(search, suggestions, searchText, true,
                origin, selectFrom, fromHistory);
        // This runs after getSearchCompleteParams, so the reply-flow origin replaces any origin
        // entry that call put in the map.
        addReplyOrigin(params);
        sendEventWithVariant("search_complete", params);
    }

    @Override
    public void carouselShow() {
        sendEventWithVariant("carousel_show_home", trackingHelper.getParamsWithUser());
    }

    @Override
    public void categorySelectionAction(String flowStep, String chosenOption, String filters, String origin) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("flow_step", flowStep);
        params.put("chosen_option", chosenOption);
        params.put("filters", filters);
        params.put(ORIGIN, origin);
        sendEventWithVariant("category_selection_action", params);
    }

    @Override
    public void categorySelectionShow(String flowStep, String origin) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("flow_step", flowStep);
        params.put(ORIGIN, origin);
        sendEventWithVariant("category_selection_show", params);
    }

    @Override
    public void changeLanguageOptionShown(String origin) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put(ORIGIN, origin);
        sendEventWithVariant("language_update_show", params);
    }

    @Override
    public void changePasswordAction(String chosenOption, String selectFrom) {
        Map<String, Object> params = new HashMap<>();
        params.put(ORIGIN, trackingContextRepository.getChangePasswordOrigin());
        params.put(SELECT_FROM, selectFrom);
        params.put("chosen_option", chosenOption);
        sendEventWithVariant("change_password_action", params);
    }

    @Override
    public void changePasswordError(String errorMessage) {
        Map<String, Object> params = new HashMap<>();
        params.put(ORIGIN, trackingContextRepository.getChangePasswordOrigin());
        params.put(ERROR_MESSAGE, errorMessage);
        sendEventWithVariant("change_password_error", params);
    }

    @Override
    public void changePasswordShow() {
        Map<String, Object> params = new HashMap<>();
        params.put(ORIGIN, trackingContextRepository.getChangePasswordOrigin());
        sendEventWithVariant("change_password", params);
    }

    @Override
    public void chatChangeContextualTips(boolean enabled) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        if (enabled) {
            sendEventWithVariant("contextual_tip_on", params);
        } else {
            sendEventWithVariant("contextual_tip_off", params);
        }
    }

    @Override
    public void chatLoginWithLoggedOutUser() {
        sendEventWithVariant("error_chat_login_for_logout_user", trackingHelper.getParamsWithUser());
    }

    @Override
    public void chatLoginWithUpdatedCredentialsFailed(Map<String, String> extraParams) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        // Keys in extraParams override user params with the same name.
        params.putAll(extraParams);
        sendEventWithVariant("chat_invalid_credentials", params);
    }

    @Override
    public void chatLoginWithUpdatedCredentialsSucceeded(Map<String, String> extraParams) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.putAll(extraParams);
        sendEventWithVariant("error_chat_login_credentials_valid", params);
    }

    @Override
    public void clearFiltersV2InteractionsState() {
        trackingContextRepository.clearFiltersV2InteractionsState();
    }

    @Override
    public void clearSlidersStates() {
        trackingContextRepository.clearSlidersStates();
    }

    @Override
    public void cmcBannerShow() {
        Ninja.trackEvent("cmc_show", trackingHelper.getParamsWithUser());
    }

    @Override
    public void cmcBannerTap() {
        Ninja.trackEvent("cmc_select", trackingHelper.getParamsWithUser());
    }

    @Override
    public void coachMarkChatComplete() {
        trackSimpleEvent("coach_mark_chat_complete");
    }

    @Override
    public void coachMarkChatStart() {
        trackSimpleEvent("coach_mark_chat_start");
    }

    @Override
    public void coachMarkHomeLocationComplete() {
        trackSimpleEvent("coach_mark_home_location_complete");
    }

    @Override
    public void coachMarkHomeLocationStart() {
        trackSimpleEvent("coach_mark_home_location_start");
    }

    @Override
    public void createPasswordError(String origin, String errorMessage, String errorType, String errorOrigin) {
        Map<String, Object> params = getLoginErrorParams(origin, errorMessage);
        params.put("error_type", errorType);
        params.put("error_origin", errorOrigin);
        sendEventWithVariant("create_password_error", params);
    }

    @Override
    public void createPasswordShow(String origin) {
        Map<String, Object> params = trackingHelper.getLoginParams(origin);
        addLoginFlowParams(params);
        sendEventWithVariant("create_password_show", params);
    }

    @Override
    public void createPasswordSuccess(String origin) {
        Map<String, Object> params = trackingHelper.getLoginParams(origin);
        addLoginFlowParams(params);
        sendEventWithVariant("create_password_success", params);
    }

    @Override
    public void deepLinkLaunch(String link, String origin) {
        deepLinkLaunch(link, origin, null);
    }

    @Override
    public void deleteProfileImageSuccess() {
        sendEventWithVariant("profile_delete_pic_success",
                getOriginParams(trackingContextRepository.getOriginVerificationFlow()));
    }

    @Override
    public void dynamicFormSubmitButtonClick(String previousScreenName, Map<String, Object> formParams) {
        // select_from is written into the caller's formParams before the tracking params are
        // built, so the caller's map keeps the key afterwards. The other dynamicForm methods do
        // the same.
        formParams.put(SELECT_FROM, previousScreenName);
        sendEventWithVariant("enquiry_form_tap_submit", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormSubmitSuccess(String previousScreenName, Map<String, Object> formParams) {
        formParams.put(SELECT_FROM, previousScreenName);
        sendEventWithVariant("enquiry_form_submit_success", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormOtpPageOpen(String previousScreenName, Map<String, Object> formParams) {
        formParams.put(SELECT_FROM, previousScreenName);
        sendEventWithVariant("phone_otp_page_open", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormSuccessPageLoad(String previousScreenName, Map<String, Object> formParams) {
        formParams.put(SELECT_FROM, previousScreenName);
        sendEventWithVariant("enquiry_page_success", trackingHelper.getParamsForDynamicForm(formParams));

    }

    @Override
    public void dynamicFormOtpSubmitSuccess(String previousScreenName, Map<String, Object> formParams) {
        formParams.put(SELECT_FROM, previousScreenName);
        sendEventWithVariant("phone_otp_submit_success", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormOpen(String previousScreenName, Map<String, Object> formParams) {
        formParams.put(SELECT_FROM, previousScreenName);
        sendEventWithVariant("enquiry_form_open", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormEditAcceptButtonClick(String screenName, Map<String, Object> formParams) {
        formParams.put(SELECT_FROM, screenName);
        sendEventWithVariant("edit_enquiry_form_accept", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void dynamicFormEditDeclineButtonClick(String screenName, Map<String, Object> formParams) {
        formParams.put(SELECT_FROM, screenName);
        sendEventWithVariant("edit_enquiry_form_decline", trackingHelper.getParamsForDynamicForm(formParams));
    }

    @Override
    public void editItemError(AdItem item, String errorMessage) {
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
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        // The same errorKey is sent as both error_message and error_key, and fieldName as both
        // identifier and field_name, so each value is available under either name.
        params.put(ERROR_MESSAGE, errorKey);
        params.put("identifier", fieldName);
        params.put("field_name", fieldName);
        params.put("error_key", errorKey);
        sendEventWithVariant("edititem_errors", params);
    }

    @Override
    public String getOrigin(VASPurchaseOrigin origin) {
        String result;
        // A null origin makes this switch throw NullPointerException. Values without a case map to
        // an empty string.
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
        params.put("google_play_services_state", trackingHelper.getGooglePlayServicesState(availabilityCode));
        params.put("google_play_services_version", trackingHelper.getGooglePlayServicesVersion());
        sendEventWithVariant("google_play_services", params);
    }

    @Override
    public void helpTapBetaTester() {
        trackSimpleEvent("help_tap_beta_tester");
    }

    @Override
    public void helpTapCookiesPolicy() {
        trackSimpleEvent("help_tap_cookies_policy");
    }

    @Override
    public void helpTapHelpAndSupport() {
        trackSimpleEvent("help_tap_helpcenter");
    }

    @Override
    public void helpTapInvite() {
        trackSimpleEvent("help_tap_invite");
    }

    @Override
    public void helpTapPrivacyPolicy() {
        trackSimpleEvent("help_tap_privacy_policy");
    }

    @Override
    public void appLaunch() {
        // This calls Ninja directly instead of going through eventSubject. It does not trigger
        // initNinja and runs on the caller's thread.
        Ninja.onAppLaunch(DeloreanApplication.getInstance());
    }

    private CleverTapTracker getCleverTapTracker() {
        return (CleverTapTracker) ServiceLocator.getCleverTapTracker().getValue();
    }

    /**
     * The caller's map is modified in place. A single-event experiment variant replaces any
     * experiment_variant already present, including one set by addPostingVerification. With no
     * variant, a null params map is passed on as null.
     */
    private void sendEventWithVariant(String eventName, Map<String, Object> params) {
        String experiment = trackingContextRepository.getSingleEventExperimentVariant();
        if (experiment != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put("experiment_variant", experiment);
        }
        track(new NinjaEvent(NINJA_EVENT, eventName, params));
    }

    /**
     * Same rules as sendEventWithVariant, but the event is queued as a view.
     */
    private void sendViewWithVariant(String eventName, Map<String, Object> params) {
        String experiment = trackingContextRepository.getSingleEventExperimentVariant();
        if (experiment != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put("experiment_variant", experiment);
        }
        track(new NinjaEvent(NINJA_VIEW, eventName, params));
    }

    /**
     * These helpers chain. Adding the flow type also adds the posting origin, and that in turn
     * adds verified_lister and the posting variants, so one call fills all of these keys.
     */
    private void addPostingFlowType(Map<String, Object> params) {
        params.put("flow_type", trackingContextRepository.getPostingFlowType());
        addPostingOrigin(params);
    }

    private void addPostingOrigin(Map<String, Object> params) {
        params.put(ORIGIN, trackingContextRepository.getOriginPostingFlow());
        addPostingVerification(params);
    }

    /**
     * experiment_variant is only written when at least one posting variant exists.
     * sendEventWithVariant may still overwrite it later.
     */
    private void addPostingVerification(Map<String, Object> params) {
        params.put("verified_lister", trackingContextRepository.hasPhoneVerification());
        String[] experimentsVariants = trackingContextRepository.getPostingFlowExperimentVariants();
        if (experimentsVariants.length > 0) {
            params.put("experiment_variant", experimentFormatter.a(experimentsVariants));
        }
    }

    private void putSearchParams(Map<String, Object> params) {
        params.putAll(trackingContextRepository.getSearchParams());
    }

    private void initNinja() {
        try {
            NinjaClientConfig config = new NinjaClientConfig();
            Ninja.setDebug(applicationSettings.isLoggingEnabled());
            Ninja.init(config);
            Ninja.registerTracker(new FacebookTracker(context));
            // The context must be an Application here. Any other Context throws
            // ClassCastException, which the catch below reports. Trackers registered before that
            // point stay registered, and Ninja.start is skipped.
            Ninja.registerTracker(new AppsFlyerTracker((Application) context, trackingHelper.getAppsFlyerToken()));
            Ninja.registerTracker(new FirebaseTracker(context));
            Ninja.registerTracker(new LaquesisTracker(Laquesis.instance));
            Ninja.registerTracker(getCleverTapTracker());
            // Trackers are registered before start, so every tracker is present when Ninja begins
            // dispatching.
            Ninja.start();
            if (applicationSettings.isOnStaging()) {
                getCleverTapTracker().getCleverTap();
                com.clevertap.android.sdk.w0.a(com.clevertap.android.sdk.w0.q0.DEBUG);
            }
            setSessionLong();
            setCtDeviceNetworkInfo();
        } catch (Exception e) {
            Ninja.trackError(StringUtils.getErrorString(e),
                    "Tracker:setConfiguration",
                    "TrackingUtils:constructor",
                    TrackingServiceImpl.class.getSimpleName());
        }
    }

    // Trackers are initialised lazily on the first event handled on the background scheduler.
    private void subscribeToEvents() {
        eventSubject.subscribeOn(j.d.p0.b.b()).observeOn(j.d.p0.b.b()).subscribe(event -> {
            // initNinja runs once, inside the subscriber, on the first event of any type. The flag
            // is set even when initNinja fails, because initNinja catches its own exceptions, so a
            // failed setup is never retried.
            if (!trackersStarted) {
                initNinja();
                trackersStarted = true;
            }
            // Only the view, event and error types are forwarded. An event of any other type is
            // dropped without a log.
            if (NINJA_VIEW.equals(event.getType())) {
                Ninja.trackView(event.getEventName(), event.getParams());
            } else if (NINJA_EVENT.equals(event.getType())) {
                // For "app_open", Ninja.onAppLaunch runs before the event itself is tracked, so
                // the launch hook always sees the app as launched before that event arrives.
                if ("app_open".equals(event.getEventName())) {
                    Ninja.onAppLaunch(DeloreanApplication.getInstance());
                }
                Ninja.trackEvent(event.getEventName(), event.getParams());
            } else if (NINJA_ERROR.equals(event.getType())) {
                // Error events must carry String values under "stack_trace" and "method_name". A
                // value of another type makes the cast throw inside the subscriber, and that
                // exception reaches the error callback below.
                Ninja.trackError((String) event.getParams().get("stack_trace"),
                        (String) event.getParams().get("method_name"),
                        event.getEventName(),
                        "HydraTracker");
            }

        }, error -> {
            logService.log("Error while tracking");
            logService.logException(error);
        });
    }

    @Override
    public String getHydraIdentifier() {
        // The "H" entry is only present once the trackers have been registered. Before initNinja
        // has run, or after it fails, this logs a NullPointerException without throwing it and
        // returns an empty identifier.
        Map<String, Tracker> trackers = Ninja.getTrackers();
        Tracker tracker = trackers.get("H");
        if (tracker == null) {
            logService.logException(new NullPointerException("Ninja trackers: " + trackers));
            return "";
        }
        return tracker.getTrackerIdentifier();
    }

    private void addReplyOrigin(Map<String, Object> params) {
        params.put(ORIGIN, trackingContextRepository.getOriginReplyFlow());
    }

    /**
     * The timestamp is taken on the first call and never reset here, so every later result set
     * from this instance shares it. Zero means "not set yet". For example, identifier "X" and
     * timestamp 1234 give "X|1234". When the "H" tracker is missing, the id becomes "|1234".
     */
    private void addResultSetId(Map<String, Object> params) {
        if (resultSetTimestamp == 0) {
            resultSetTimestamp = System.currentTimeMillis();
        }
        String resultSetId = getHydraIdentifier() + "|" + resultSetTimestamp;
        params.put(RESULTSET_ID, resultSetId);
    }

    private void addFiltersInteraction(Map<String, Object> params) {
        params.put("filters_interaction", trackingContextRepository.getFiltersInteraction());
    }

}
