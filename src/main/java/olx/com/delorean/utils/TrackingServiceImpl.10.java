package olx.com.delorean.utils;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.facebook.device.yearclass.DeviceInfo;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.buyers.common.entity.ad.Spell;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.users.common.entity.SocialVerification;
import com.syletia.panamera.domain.users.common.entity.User;

import j.d.q0.b;

import app.services.ServiceLocator;
import kotlin.Lazy;
import olx.com.delorean.helpers.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.tracking.SearchExperienceTrackerUtils;
import olx.com.delorean.tracking.TrackingHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds parameter maps for each tracked action and sends them as events or views with the running
 * experiment variants.
 */
public class TrackingServiceImpl implements TrackingService {

    private final b<NinjaEvent> eventSubject = b.c();
    private final TrackingHelper trackingHelper;
    private Context context;
    private String categoryId;
    private TrackingContextRepository trackingContextRepository;
    private PlacePathUseCase placePathUseCase;
    private Lazy<UserSessionRepository> userSessionRepository;
    private long resultSetTimestamp;
    private boolean trackersStarted = false;
    private Lazy<PostingDraftRepository> postingDraftRepository;
    private Lazy<ResultsContextRepository> resultsContextRepository;
    private f.j.f.f_2 experimentFormatter;

    /**
     * getValue gives the lower-case string that is sent in events.
     */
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

    public enum ImageDisplayMode {
        ALL, CAROUSEL, FIXED
    }

    /**
     * Ad params come first, so the keys put below overwrite any of the same name. displayMode is
     * reported both as select_from and as flow_type.
     */
    @Override
    public void itemScrollImage(AdItem adItem, int pageNumber, String displayMode) {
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
        // The draft is read through the lazy repository on every call. resultset_type is omitted
        // rather than sent empty.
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
        params.put("ad_index_id", adIndexId);
    }

    /**
     * Returns null, not an empty map, when origin is null, so callers must check before adding
     * keys.
     */
    private Map<String, Object> getOriginParams(String origin) {
        Map<String, Object> params = null;
        if (origin != null){
            params = new HashMap<>();
            params.put("origin", origin);
        }
        return params;
    }

    /**
     * Inherits the getParamsWithOrigin rules: origin is always present and select_from is
     * optional.
     */
    private Map<String, Object> getErrorParams(String origin, String selectFrom, String errorKey) {
        Map<String, Object> params = getParamsWithOrigin(origin, selectFrom);
        params.put("error_key", errorKey);
        return params;
    }

    private void trackBrowseSubcategorySelect(String fromCategoryId, String entryPoint) {
        trackWithParams(fromCategoryId, "browse_subcategory_select", entryPoint);
    }

    @Override
    public void locationAction(String flow, String subflow, String entryPoint, boolean isOn) {
        Map<String, Object> params = new HashMap<>();
        params.put("flow_step", flow);
        params.put("chosen_option", subflow);
        params.put("origin", entryPoint);
        params.put("gps_on_off", isOn);
        sendEventWithVariant("location_action", params);
    }

    /**
     * origin is always present, even with a null value. select_from is left out when null.
     */
    private Map<String, Object> getParamsWithOrigin(String origin, String selectFrom) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        params.put("origin", origin);
        if (selectFrom != null) {
            params.put("select_from", selectFrom);
        }
        return params;
    }

    /**
     * For example, SDK 30 on release 11 gives "Android SDK: 30 (11)".
     */
    private String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        return "Android SDK: " + Build.VERSION.SDK_INT + " (" + release + ")";
    }

    @Override
    public void itemChatTapChat(Map<String, Object> itemChatThreadParams, String origin) {
        // Writes into the caller's map rather than a copy.
        addReplyOrigin(itemChatThreadParams);
        itemChatThreadParams.put("select_from", origin);
        addResultSetId(itemChatThreadParams);
        sendEventWithVariant("item_chat_tap_chat", itemChatThreadParams);
    }

    /**
     * timeSpent arrives in milliseconds and is cut to whole seconds by integer division, so 2599
     * gives 2 and anything under 1000 gives 0.
     */
    @Override
    public void viewItemTimeSpent(long timeSpent, String url) {
        Map<String, Object> params = new HashMap<>();
        addResultSetId(params);
        addFilterExperimentVariant(params);

        params.put("item_id", url);
        params.put("time_spent", timeSpent/1000);
        sendEventWithVariant("view_item_time", params);
    }

    /**
     * The ad's map coordinate always wins over the package location. Only when both are missing
     * does this give 0, which is also a real longitude.
     */
    private double getLongitude(AdItem item, PackageLocationCategory packageLocationCategory) {
        if (item != null) {
            return item.getMapLon();
        } else {
            return packageLocationCategory != null && packageLocationCategory.getLon() != null ? packageLocationCategory.getLon() : 0;
        }
    }

    /**
     * Sizes are in bytes for the volume holding the app's files directory. On a JSON error the
     * result is an empty object, never a partly filled one.
     */
    private JSONObject getDiskSpaceInfo() {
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

    /**
     * A null or empty categoryId adds no category levels.
     */
    private void addCategoryLevelsIfSet(Map<String, Object> params) {
        if (android.text.TextUtils.isEmpty(categoryId)) return;
        trackingHelper.addCategoryLevels(params, categoryId);
    }

     @Override
    public void onLocationComplete(String type, String origin) {
        Map<String, Object> params = new HashMap<>();
        params.put("location_type", type);
        params.put("select_from", origin);
        // Sent as a view, not an event, unlike most methods here.
        trackingHelper.setGPSParams(params);
        addInspectionParams(origin, params);
        sendViewWithVariant("location_complete", params);
    }

    /**
     * Like the disk info, a JSON error gives an empty object rather than one with a single key.
     */
    private JSONObject getCpuInfo() {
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

    /**
     * The URL only finds the apps that can open web links; nothing is fetched. This returns true
     * as soon as one of those packages also exposes a Custom Tabs service, and false when none
     * does or no browser resolves.
     */
    public boolean isCustomTabsSupported() {
        Intent serviceIntent;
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

    /**
     * Mutates the caller's map. Both counts are strings, and page_number is always "1" here.
     * Impressions are joined without spaces, so ["12", "34"] becomes "[12,34]", and any space
     * inside an id is dropped too.
     */
    @Override
    public void viewListings(String origin, List<String> impressions, Map<String, Object> params) {
        params.put("result_count", impressions.size()+"");
        params.put("page_number", "1");
        if (impressions != null && !impressions.isEmpty()) {
            params.put("impressions", Arrays.toString(impressions.toArray()).replace(" ", ""));
        }
        addResultSetId(params);

        // One value is always appended after the contact-flow variants, so the list is never empty
        // and experiment_variant is always written, even when the make-offer variant is null.
        List<String> experimentVariants = new ArrayList<>(Arrays.asList(
                trackingContextRepository.getContactFlowExperimentVariants()));
        experimentVariants.add(trackingContextRepository.getMakeOfferExperimentVariant());
        if(experimentVariants.size() > 0) {
            params.put("experiment_variant", experimentFormatter.a(experimentVariants));
        }
        trackingHelper.setGPSParams(params);
        params.put("resultset_type", origin);
        params.put("shown_at", trackingContextRepository.getFromSeeSimilarProduct());
        trackingHelper.setAutoAppliedFiltersParam(params);
        sendViewWithVariant("view_listings", params);
    }

    private Map<String, Object> getLoginTrackingParams(String page, boolean isRegister) {
        Map<String, Object> params = trackingHelper.getLoginParams(page);
        addLoginOrigin(params);
        params.put("login_type", isRegister ? "register" : "login");
        return params;
    }

    /**
     * Search params follow the browse mode of the current search-experience context. select_from
     * is set before the shared result-set, reply-origin and GPS keys are added.
     */
    private Map<String, Object> getSearchTrackingParams(String entryPoint) {
        SearchExperienceContext searchExperienceContext = resultsContextRepository.getValue().getSearchExperienceResultsContext();
        Map<String, Object> params = trackingContextRepository.getSearchParams(searchExperienceContext.getBrowseMode());
        params.put("select_from", entryPoint);
        addResultSetId(params);
        addReplyOrigin(params);
        trackingHelper.setGPSParams(params);
        return params;
    }

    /**
     * This changes the search-flow variants stored in the repository, not just this event. Later
     * events that read those variants see the add or remove too.
     */
    private void applyDrStrangeExperiment(Map<String, Object> params, boolean isVariant) {
        if (isVariant) {
            trackingContextRepository.addSearchFlowExperimentVariant("drStrange");
        } else {
            trackingContextRepository.removeSearchFlowExperimentVariant("drStrange");
        }

        String[] searchStringExperiment = trackingContextRepository.getSearchFlowExperimentVariants();

        // experiment_variant is set only when at least one search-flow variant remains.
        if (searchStringExperiment.length > 0) {
            params.put("experiment_variant", experimentFormatter.a(searchStringExperiment));
        }
    }

    /**
     * Only STATE, CITY and NEIGHBOURHOOD levels are copied, matched case-insensitively, and other
     * types are ignored. If two levels share a type, the later one overwrites. A null location or
     * empty level list leaves params unchanged.
     */
    private HashMap<String, Object> putLocationLevels(HashMap<String, Object> params, UserLocation lastLocation) {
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

    /**
     * Order matters here. Every key must be in params before the CleverTap push below. The
     * preference flags and last user id are recorded only after that push.
     */
    public void addUserProperties(HashMap<String, Object> params, User user) {

        String countryCode = ServiceLocator.getSelectedMarket2().getMarket().getCountry();
        String userId = user.getId();
        String dateTime = user.getCreatedAt();

        params.put("olx_country", countryCode);
        params.put("Identity", BadgeUtils.withCountryPrefix(userId));
        // Only the latam region gets country_prefix. Elsewhere the key is absent, not false.
        if ("latam".equals(MarketUtils.getRegion())) params.put("country_prefix", true);
        params.put("olx_user_id", userId);
        params.put("autogenerated_name", !user.isNameProvided());
        params.put("is_phone_visible", user.isPhoneVisible());
        params.put("olx_country_code", MarketUtils.getCountryCode());
        // With no badges, both login flags are left out rather than sent as false.
        if (user.getBadges() != null && !user.getBadges().isEmpty()) {
            params.put("gplus_login", BadgeUtils.hasEnabledBadge(SocialVerification.Social.GPLUS.getValue(), user.getBadges()));
            params.put("fb_login", BadgeUtils.hasEnabledBadge(SocialVerification.Social.FACEBOOK.getValue(),user.getBadges()));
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


        // session_long is added only when the identifier is non-empty.
        String hydraId = getHydraIdentifier();
        if (!android.text.TextUtils.isEmpty(hydraId)) params.put("session_long", hydraId);


        params.put("is_business", user.isBusiness());

        // Put all permenant params to CleverTap here
        putLocationLevels(params, userSessionRepository.getValue().getLastUserLocation());
        getCleverTapTracker().getCleverTap().a(params);

        AppPreferences.setProfileUpdatedOnClevertap(true);
        AppPreferences.markNewIdCountryCodeUpdatedOnCt();

        setLocationOnCT(userSessionRepository.getValue().getLastLocation());
        setCleverTapEmail(user.getEmail());

        pushCTDeviceDetail();
        setCtDeviceNetworkInfo();
        AppPreferences.setLastUserId(user.getId());
    }

    /**
     * Spell keys need a spell. feed_version is omitted when empty.
     */
    private void putSpellParams(AdItem adItem, Map<String, Object> params) {
        Spell spell = adItem.getSpell();
        String feedVersion = adItem.getFeedVersion();

        if (spell != null) {
            params.put("spell_key", spell.getKey());
            params.put("spell_version", spell.getVersion());
        }

        if (!android.text.TextUtils.isEmpty(feedVersion)) params.put("feed_version", feedVersion);
    }

    /**
     * Plain concatenation with no separator, so "listing" + "_home" gives "listing_home". A null
     * part is rendered as the text "null".
     */
    private void putOriginReplyFlow(Map<String, Object> params, String selectFrom) {
        params.put("origin", trackingContextRepository.getOriginReplyFlow() + selectFrom);
    }

    private void putSearchResult(Map<String, Object> params, String searchString, int resultSetCount) {
        params.put("search_string", searchString);
        params.put("result_count", resultSetCount);
    }

    /**
     * select_from is forced to itempage after the search params are merged, so it overrides any
     * value they carried.
     */
    private void trackItemPage(String eventType, Map<String, Object> params) {
        putSearchParams(params);
        addReplyOrigin(params);
        addResultSetId(params);
        params.put("select_from", "itempage");
        String[] searchStringExperiment = trackingContextRepository.getSearchFlowExperimentVariants();

        if (searchStringExperiment.length > 0) {
            params.put("experiment_variant", experimentFormatter.a(searchStringExperiment));
        }
        params.put("resultset_type", trackingContextRepository.getBundleOrigin());
        sendEventWithVariant(eventType, params);
    }

    private void putBrowsingMode(Map<String, Object> params, BrowseMode browseMode) {
        if (browseMode != null) {
            params.put("browsing_mode", SearchExperienceTrackerUtils.Companion.getBrowseModeValue(browseMode));
        }
    }

    private void putSearchFilters(Map<String, Object> params, SearchExperienceFilters filters) {
        params.putAll(trackingContextRepository.getSearchParams(filters, true));
    }

    /**
     * Only the view_item action gets browsing_mode "direct" and the non-sticky CTA variant. Other
     * actions send the ad params as they are.
     */
    private void trackViewItem(String eventAction, AdItem adItem) {
        Map<String, Object> params = trackingHelper.getParamsForAd(adItem);
        if (eventAction.equals("view_item")) {
            params.put("browsing_mode", "direct");
            params.put("experiment_variant", trackingContextRepository.getNonStickyCTAExperimentVariant());
        }
        trackAdAction(eventAction, adItem, params);
    }

    /**
     * origin is always overwritten here. Soft moderation is checked before hard, so an ad
     * reporting both is tracked as moderated_soft. With a null ad, only origin is added.
     */
    private void trackAdAction(String eventAction, AdItem adItem, Map<String, Object> params) {
        params.put("origin", trackingContextRepository.getOriginAdActions());
        if (adItem != null) {
            String status = adItem.getStatus().getStatus();
            if (adItem.statusIsSoftModerated()) {
                status = "moderated_soft";
            } else if (adItem.statusIsHardModerated()) {
                status = "moderated_hard";
            }
            params.put("item_status", status);
            params.put("item_id", adItem.getId());
        }

        sendEventWithVariant(eventAction, params);
    }

    /**
     * An empty or null delete flow type falls back to "deletion".
     */
    private void putDeleteFlowType(Map<String, Object> params) {
        String origin = trackingContextRepository.getDeleteFlowType();
        params.put("flow_type", TextUtils.isEmpty(origin) ? "deletion" : origin);
    }

    /**
     * images_count is 0 when the ad has no photo list.
     */
    private Map<String, Object> getAdParams(AdItem adItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", adItem.getId());
        trackingHelper.addCategoryLevels(params, adItem.getCategoryId());
        params.put("images_count", adItem.getAllAdPhotos() != null ? adItem.getAllAdPhotos().size() : 0);
        return params;
    }

    private void trackListingApplyFilters(String entryPoint, String origin, SearchExperienceFilters filters) {
        Map<String, Object> params = trackingContextRepository.getSearchParams(filters, false);
        params.put("listing_origin", entryPoint);
        params.put("select_from", origin);
        addReplyOrigin(params);
        addFiltersInteraction(params);
        sendEventWithVariant("listing_tap_apply_filters", params);
    }

    private void trackWithParams(String categoryId, String eventType, String origin) {
        sendEventWithVariant(eventType, getCategoryParams(categoryId, origin));
    }


    private Map<String, Object> getCategoryParams(String categoryId, String origin) {
        Map<String, Object> params = trackingHelper.getParamsWithUser();
        trackingContextRepository.addCategoryLevelWithPath(params, categoryId);
        params.put("select_from", origin);
        trackingHelper.setGPSParams(params);
        return params;
    }

    /**
     * params starts empty and is replaced by the ad's params only when an ad exists, so origin and
     * product_type are added on top of whichever map wins.
     */
    private void trackPayment(String eventType, PaymentContext paymentContext) {
        Map<String, Object> params = new HashMap<>();
        double latitude = 0;
        double longitude = 0;
        if (paymentContext.getAd() != null) {
            params = trackingHelper.getParamsForAd(paymentContext.getAd());
            latitude = getLatitude(paymentContext.getAd(), paymentContext.getPackageLocationCategory());
            longitude = getLongitude(paymentContext.getAd(), paymentContext.getPackageLocationCategory());
        }
        // Without an ad, the coordinates come from the package location. With neither, both stay
        // 0.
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

    /**
     * The event goes out asynchronously. On success it carries the place tree. On error it goes
     * out without it, and with no use case it is sent at once. The properties map is still written
     * to after this returns, so callers must not reuse it.
     */
    private void trackWithLocation(double latitude, double longitude, String eventType, Map<String, Object> properties) {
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
        if (isTrue) trackBrowseSubcategorySelect(entryPoint, categoryId);
        else trackBrowseCategorySelect(entryPoint, categoryId);
    }

    /**
     * Each optional value is added only when non-null. Package-location category levels are
     * applied after the ad's, so any shared keys end up with the package category.
     */
    private Map<String, Object> getMonetizationParams(String origin, String selectFrom, String packageId, String
            productType, String reason, AdItem adItem, String orderId, PackageLocationCategory packageLocationCategory) {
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
        // experiment_variant is left out when no monetization experiment is running.
        if(monetizationExperiments.length > 0) {
            params.put("experiment_variant", experimentFormatter.a(monetizationExperiments));
        }
        return params;
    }

    /**
     * Same precedence as getLongitude: ad first, then package location, then 0.
     */
    private double getLatitude(AdItem item, PackageLocationCategory packageLocationCategory) {
        if (item != null) {
            return item.getMapLat();
        } else {
            return packageLocationCategory != null && packageLocationCategory.getLat() != null ? packageLocationCategory.getLat(): 0;
        }
    }

    /**
     * listing_id is added only when the profile was opened from view_item and a source listing id
     * is known.
     */
    private void putProfileParams(String selectFrom, String profileId, Map<String, Object> params) {
        params.put("origin", trackingContextRepository.getProfileOrigin());
        params.put("select_from", selectFrom);
        if (profileId != null) params.put("seller_id", profileId);

        if("view_item".equals(trackingContextRepository.getProfileOrigin())
                && !android.text.TextUtils.isEmpty(trackingContextRepository.getSourceListingIdForProfile())){
            params.put("listing_id", trackingContextRepository.getSourceListingIdForProfile());
        }

    }

    private void trackProjectDetail(String eventType, String projectCode, Integer priceMin, Integer priceMax, String balconyAndTerrace, Integer bedRoom) {
        sendEventWithVariant(eventType, trackingHelper.getParamsForProjectDetail(projectCode, priceMin, priceMax, balconyAndTerrace, bedRoom));
    }



    /**
     * The key goes to chosen_option and the value to flow_step.
     */
    private Map<String, Object> getReviewParams(Review review, String trackingKey, String trackingValue) {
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
     * FILTER sends "filters", not the "filter" used by FilterType2.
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
