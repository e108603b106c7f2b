/*
 * Builds the key/value maps that describe analytics events, such as ad views, searches, pushes,
 * logins, permissions and payments. Most public builders start from getParamsWithUser, which gives
 * a fresh map holding user status and channel, and then add event-specific keys. The category
 * hierarchy is read from the categorization repository and flattened into numbered level keys, and
 * the location hierarchy comes from the user session. Search filters come from the results
 * context, are turned into a map by the tracking context repository, and are then serialized with
 * Gson. A single shared instance is kept in a static field: the constructor sets it, and
 * getInstance builds one from ServiceLocator only when no instance exists yet.
 */
package olx.com.delorean.tracking;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.services.ServiceLocator;
import app.market.Market;
import app.plush.Plush;
import app.push.model.PushExtras;
import com.google.android.gms.common.ConnectionResult;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.home.search.Search;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;

import app.places.SearchToSuggestionTrackingMapper;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.Pair;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.PrivacyLinks;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.gcm.PushBundleUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.DateResourcesImpl;
import olx.com.delorean.utils.LocationUtils;

public class TrackingHelper {

    private static final String MESSAGE_ID = "messageId";
    /**
     * Bundle key whose value is written as "channel" in getParamsForPush; it replaces the channel
     * that getParamsWithUser put there.
     */
    private static final String PUSH_ID_KEY = "com.urbanairship.push.APID";
    private static final String CHAT_MESSAGE_ID = "message_id";

    /**
     * Codes returned by getUserType: 1 for a user still on the day of the stored installation
     * date, 2 for everyone else.
     */
    private static final int NEW_USER = 1;
    private static final int RETURNING_USER = 2;

    private static final String CMC_CITY = "cmc";
    private static final String NON_CMC_CITY = "non_cmc";

    private static final String KEY_FILTERS = "filters";

    /**
     * Shared instance; every constructor call replaces it, so the most recently built helper is
     * the one getInstance returns.
     */
    private static TrackingHelper instance;
    private final SelectedMarket selectedMarket;
    private SearchToSuggestionTrackingMapper searchSuggestionTrackMapper;
    /**
     * Kotlin Lazy wrappers: each repository is resolved on the first getValue call, not when the
     * helper is built.
     */
    private final Lazy<ResultsContextRepository> resultsContextRepository;
    private final Lazy<TrackingContextRepository> trackingContextRepository;
    private final ApplicationSettings applicationSettings;
    private final Lazy<RecentViewRepository> recentViewRepository;
    private Lazy<CategorizationRepository> categorizationRepository;
    private Lazy<UserSessionRepository> userSessionRepository;

    private static final String TOKEN_APPS_FLYER_TESTING = "YOUR_APPSFLYER_DEV_KEY";
    private static final String TOKEN_APPS_FLYER_PRODUCTION = "YOUR_APPSFLYER_DEV_KEY";

    /**
     * Stores the collaborators and registers this object as the shared instance, so a helper
     * created by dependency wiring is also what static callers get.
     */
    public TrackingHelper(SelectedMarket selectedMarket,
                          Lazy<ResultsContextRepository> resultsContextRepository,
                          Lazy<TrackingContextRepository> trackingContextRepository,
                          ApplicationSettings applicationSettings,
                          Lazy<CategorizationRepository> catRepository,
                          Lazy<UserSessionRepository> userSessionRepository,
                          Lazy<RecentViewRepository> recentViewRepository) {
        this.selectedMarket = selectedMarket;
        this.resultsContextRepository = resultsContextRepository;
        this.trackingContextRepository = trackingContextRepository;
        this.applicationSettings = applicationSettings;
        this.categorizationRepository = catRepository;
        this.userSessionRepository = userSessionRepository;
        this.recentViewRepository = recentViewRepository;
        this.searchSuggestionTrackMapper = new SearchToSuggestionTrackingMapper();
        instance = this;
    }

    /**
     * Creates the helper from ServiceLocator only when no constructor has run yet; otherwise
     * returns the existing instance unchanged.
     */
    public static TrackingHelper getInstance() {
        if (instance == null) {
            instance = new TrackingHelper(ServiceLocator.INSTANCE.getSelectedMarket(),
                    ServiceLocator.INSTANCE.getResultsContextRepository(),
                    ServiceLocator.INSTANCE.getTrackingContextRepository(),
                    ServiceLocator.INSTANCE.getApplicationSettings(),
                    ServiceLocator.INSTANCE.getCategorizationRepository(),
                    ServiceLocator.INSTANCE.getUserSessionRepository(),
                    ServiceLocator.INSTANCE.getRecentViewRepository());
        }
        return instance;
    }

    /**
     * Copies each level of the user's last known location into params: the key comes from the
     * level type and the value is the level id. For example, a CITY level with id 123 gives
     * "city_id" = 123. Does nothing when the location, its description or its level list is null.
     */
    private void addLocationLevels(Map<String, Object> params) {

        if (userSessionRepository.getValue().getLastUserLocation() != null
                && userSessionRepository.getValue().getLastUserLocation().getPlaceDescription() != null
                && userSessionRepository.getValue().getLastUserLocation().getPlaceDescription().getLevels() != null) {
            for (PlaceDescription placeDescription : userSessionRepository.getValue().getLastUserLocation().getPlaceDescription().getLevels()) {
                // Null entries in the level list are skipped rather than dereferenced.
                if (placeDescription != null) {
                    params.put(getLocationLevelId(placeDescription.getType()), placeDescription.getId());
                }
            }
        }
    }

    /**
     * Maps a place level type to its tracking key; any type other than these four returns null.
     */
    private String getLocationLevelId(String type) {
        switch (type) {
            case "COUNTRY":
                return "country_id";
            case "STATE":
                return "state_id";
            case "CITY":
                return "city_id";
            case "NEIGHBOURHOOD":
                return "neighbourhood_id";
        }

        return null;
    }

    /**
     * Adds the search context to params: the filters map as JSON under "filters", the levels of
     * the selected category, and, when the filters map is not empty, a price flag, a count of
     * specific filters and the location id.
     */
    private void addSearchParamsForNinja(Map<String, Object> params) {
        Map<String, Object> searchParams = getSearchParamsForNinja();
        Gson serializer = new Gson();
        params.put(KEY_FILTERS, serializer.toJson(searchParams));

        ICategorization categorization = resultsContextRepository.getValue().getSearchExperienceFilters().getCategory();
        if (categorization != null) {
            addCategoryLevels(params, categorization.getId());
        }

        if (!searchParams.isEmpty()) {
            // True only when the filters map has a nested "filters" map that contains "price"; the
            // nested value is cast to a raw Map.
            params.put("filters_applied_price", searchParams.containsKey(KEY_FILTERS) && ((Map) searchParams.get(KEY_FILTERS)).containsKey("price"));
            params.put("filters_applied_specific", getFiltersSpecificCount(searchParams));

            // Looks up the key "search[location_ids]"; its value is expected to be a String.
            String locationID = (String) searchParams.get(String.format(Locale.US, "search[%s]", "location_ids"));
            if (!TextUtils.isEmpty(locationID)) {
                // Strips every square bracket, so "[4059]" becomes "4059".
                params.put("location_id", locationID.replaceAll("[\\[\\]]", ""));
            }
        }
    }

    /**
     * Returns null for a null or empty list, which callers treat as "omit the key" through their
     * TextUtils.isEmpty check.
     */
    private String convertSearchesToJson(List<Search> searches) {
        if(searches != null && !searches.isEmpty()) {
            return new Gson().toJson(
                    searchSuggestionTrackMapper.map(searches));
        }
        return null;
    }

    /**
     * Fills path from the root category down to categoryId. It recurses to the parent first and
     * appends afterwards. For example, 84 with parent 5, whose parent id is empty, recurses 84 → 5
     * → "" (stop), then adds 5, then 84, giving [5, 84]. An id the repository does not know is
     * added as a placeholder with id "-1" and key "All", and the recursion stops there.
     */
    private void getCategoryPath(String categoryId, List<Category> path) {
        if (TextUtils.isEmpty(categoryId)) {
            return;
        }
        Category category = categorizationRepository.getValue().getCategoryForPost(categoryId);
        if (category != null) {
            getCategoryPath(category.getParentId(), path);
        } else {
            category = new Category.Builder().setId("-1").setKey("All").build();
        }
        path.add(category);
    }

    /**
     * Counts the filters that are not reserved, first among the top-level keys and then inside the
     * nested "filters" map. For example, top keys {"order", "make", "filters"} with nested
     * {"price", "color"} count "make" and "color", giving 2.
     */
    private Integer getFiltersSpecificCount(Map<String, Object> searchParams) {
        int filterCount = 0;
        List<String> reservedKeys = Arrays.asList(
                "location_ids",
                "location",
                "order",
                KEY_FILTERS,
                "price",
                "lat",
                "lon"
        );
        for (String key : searchParams.keySet()) {
            //if param is not "fixed" increase counter
            if (!reservedKeys.contains(key)) {
                filterCount++;
            }
        }
        if (searchParams.containsKey(KEY_FILTERS)) {
            // Unchecked cast; the nested "filters" value must be a map with String keys.
            Map<String, String> filtersParameters = (Map<String, String>) searchParams.get(KEY_FILTERS);
            for (String key : filtersParameters.keySet()) {
                //if param is not "fixed" increase counter
                if (!reservedKeys.contains(key)) {
                    filterCount++;
                }
            }
        }

        return filterCount;
    }

    /**
     * Reads the installed version name of the com.google.android.gms package and keeps only
     * major.minor. For example, "12.8.74" splits into "12", "8" and "74", which gives "12.8". A
     * name with no dot is returned whole, and a missing package gives "not_recognize" after its
     * stack trace is printed.
     */
    public String getGooglePlayServicesVersion() {
        PackageInfo info = null;
        try {
            info = DeloreanApplication.getAppContext().getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            String completeVersionName = info.versionName;
            String[] versionArray = completeVersionName.split("\\.");
            int length = versionArray.length;
            if (length >= 2) {
                return versionArray[0] + "." + versionArray[1];
            } else {
                return completeVersionName;
            }

        } else {
            return "not_recognize";
        }

    }

    /**
     * Base map used by most builders. A new HashMap is made on each call, so callers may add to it
     * freely. "user_status" depends on whether a logged user id is stored, and "channel" is added
     * only when the Plush provider id is non-empty.
     */
    public Map<String, Object> getParamsWithUser() {
        Map<String, Object> hashMap = new HashMap<>();
        if (!AppPreferences.hasLoggedUserId()) {
            hashMap.put("user_status", "anonimous");
        } else {
            hashMap.put("user_status", "logged_in");
        }
        String xmppChannelId = Plush.getInstance().getProviderId();
        if (!TextUtils.isEmpty(xmppChannelId)) {
            hashMap.put("channel", xmppChannelId);
        }
        return hashMap;
    }

    /**
     * Each argument is added only when it is present. The Integer, Boolean and placeId arguments
     * are checked for null only, so an empty placeId is still written. The strings impressions,
     * originAction and changePostLocation must also be non-empty. isFilterOn is written under
     * "is_featured".
     */
    public Map<String, Object> getParamsForProjectListing(Integer currentIndex, Integer filterCategoryId, Integer projectId,
                                                          Boolean isFilterOn, String placeId, String impressions, String originAction, String changePostLocation) {
        Map<String, Object> params = getParamsWithUser();
        if (currentIndex != null) {
            params.put("page_number", currentIndex);
        }
        if (filterCategoryId != null) {
            params.put("category_id", filterCategoryId);
        }
        if (projectId != null) {
            params.put("project_id", projectId);
        }
        if (isFilterOn != null) {
            params.put("is_featured", isFilterOn);
        }
        if (placeId != null) {
            params.put("location_id", placeId);
        }
        if (!TextUtils.isEmpty(impressions)) {
            params.put("impressions", impressions);
        }
        if (!TextUtils.isEmpty(originAction)) {
            params.put("origin", originAction);
        }
        if (!TextUtils.isEmpty(changePostLocation)) {
            params.put("change_post_location", changePostLocation);
        }
        return params;
    }

    /**
     * Same pattern as the project listing builder. A non-null categoryId is converted to a String
     * and expanded into category level keys plus "category_id".
     */
    public Map<String, Object> getParamsForProjectDetail(String origin, Integer categoryId, Integer projectId, String unitId, Integer page) {

        Map<String, Object> params = getParamsWithUser();

        if (!TextUtils.isEmpty(origin)) {
            params.put("origin", origin);
        }
        if (projectId != null) {
            params.put("project_id", projectId);
        }
        if (unitId != null) {
            params.put("unit_id", unitId);
        }
        if (page != null) {
            params.put("page_number", page);
        }
        if (categoryId != null) {
            addCategoryLevels(params, String.valueOf(categoryId));
        }

        return params;
    }

    /** The user's params with the fields of the dynamic form on top. */
    public Map<String, Object> getParamsForDynamicForm(Map<String, Object> formParams) {
        // Because putAll runs after the base map is built, a form field named "user_status" or
        // "channel" replaces the base value.
        Map<String, Object> params = getParamsWithUser();
        params.putAll(formParams);
        return params;
    }

    /**
     * "reason" is "in_app" when the message was seen inside the app and "push" otherwise;
     * "push_origin" is always "offline_message".
     */
    public Map<String, Object> getParamsForChatPush(String searchId, boolean isInApp, int resultsCount) {
        Map<String, Object> params = getParamsWithUser();
        params.put("resultset_id", searchId);
        params.put("result_count", resultsCount);
        params.put("reason", isInApp ? "in_app" : "push");
        params.put("push_origin", "offline_message");
        return params;
    }

    public Map<String, Object> getPermissionParams(String permissionFor, String permissionOrigin) {
        Map<String, Object> params = getParamsWithUser();
        params.put("permission_for", permissionFor);
        params.put("origin", permissionOrigin);
        return params;
    }

    /**
     * Stores the login method before reading it back through getLoginMethod. This order is needed
     * so that "login_method" holds the normalised name for this login, not the previously stored
     * one.
     */
    public Map<String, Object> getLoginParams(String loginMethod) {
        AppPreferences.setLoginMethod(loginMethod);
        Map<String, Object> params = getParamsWithUser();
        params.put("login_method", getLoginMethod());
        return params;
    }

    /**
     * Normalises the stored method: "gplus" becomes "google", the other three pass through
     * unchanged, and any other value becomes an empty string.
     */
    public String getLoginMethod() {
        String loginMethod = AppPreferences.getLoginMethod();
        switch (loginMethod) {
            case "facebook":
                return "facebook";
            case "email":
                return "email";
            case "phone":
                return "phone";
            case "gplus":
                return "google";
            default:
                return "";
        }
    }

    public Map<String, Object> getLocationParams(int source) {
        Map<String, Object> params = getParamsWithUser();
        params.put("origin", getMapSource(source));
        return params;
    }

    /**
     * Maps the string resource id of the screen that opened the location picker to an origin
     * label. For example, R.string.nav_publish gives "posting". Unlisted ids give "undefined".
     */
    public String getMapSource(int stringId) {
        switch (stringId) {
            case R.string.nav_edit:
                return "edit";
            case R.string.nav_publish:
                return "posting";
            case R.string.search_select_location:
                return "home";
            case R.string.share_location_title:
                return "chat";
            case R.string.filter_location:
                return "filter";
            case R.string.on_boarding_third_title:
                return "on_boarding";
            default:
                return "undefined";
        }
    }

    /**
     * Labels a city as "cmc" or "non_cmc" from the given flag.
     */
    public String getLocationType(boolean isCMC) {
        if (isCMC) return CMC_CITY;
        else return NON_CMC_CITY;
    }

    /**
     * Turns a Google Play services ConnectionResult code into a label. Codes not listed fall back
     * to "not_recognize", the same value used when the version cannot be read.
     */
    public String getGooglePlayServicesState(int status) {
        String statusGooglePlayService;
        switch (status) {
            case ConnectionResult.SUCCESS:
                statusGooglePlayService = "success";
                break;
            case ConnectionResult.SERVICE_MISSING:
                statusGooglePlayService = "service_missing";
                break;
            case ConnectionResult.SERVICE_UPDATING:
                statusGooglePlayService = "service_updating";
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                statusGooglePlayService = "service_version_update_required";
                break;
            case ConnectionResult.SERVICE_DISABLED:
                statusGooglePlayService = "service_disabled";
                break;
            case ConnectionResult.SERVICE_INVALID:
                statusGooglePlayService = "service_invalid";
                break;
            default:
                statusGooglePlayService = "not_recognize";
                break;
        }
        return statusGooglePlayService;
    }

    /**
     * The stored value -1 marks a user already known to be returning. When the stored date is
     * neither 0 nor today, it is replaced by -1, so the date check runs only once. For example, a
     * date stored today gives 1, and on a later day the call stores -1 and returns 2, as do all
     * calls after that.
     */
    public Integer getUserType() {
        Long lastVisitDate = AppPreferences.getInstallationDate();
        if (lastVisitDate != (-1)) {
            // the user stays new until the day of the stored date has passed
            if (lastVisitDate != 0 && !new DateResourcesImpl(DeloreanApplication.getAppContext()).isSameDay(lastVisitDate)) {
                AppPreferences.setInstallationDate((long) -1);
            } else {
                return NEW_USER;
            }
        }
        return RETURNING_USER;
    }

    /**
     * Adds the current GPS on/off state and whether the location was chosen automatically or
     * manually to the given map, in place.
     */
    public void setGPSParams(Map<String, Object> params) {
        params.put("gps_on_off", LocationUtils.getGpsStatus(DeloreanApplication.getAppContext()));
        params.put("location_auto_manual", AppPreferences.getSelectedLocationOrigin());
    }

    /**
     * Copies the auto-applied filters and their count from the tracking context into the given
     * map, in place.
     */
    public void setAutoAppliedFiltersParam(Map<String, Object> params) {
        params.put("autoapplied_filters", trackingContextRepository.getValue().getAutoAppliedFilters());
        params.put("autoapplied_filters_count", trackingContextRepository.getValue().getAutoAppliedFiltersCount());
    }

    /**
     * A null ad gives only the user and GPS keys. Otherwise it adds the category levels, the item
     * and seller ids, the status, the photo count (0 when the photo list is null), the creation
     * time, and whether the recent-view repository marks the ad as already viewed.
     */
    public Map<String, Object> getParamsForAd(AdItem adItem) {
        Map<String, Object> params = getParamsWithUser();
        if (adItem != null) {
            addCategoryLevels(params, adItem.getCategoryId());
            params.put("item_id", adItem.getId());
            if (adItem.getStatus() != null) {
                params.put("item_status", adItem.getStatus().getStatus());
            }
            params.put("images_count", adItem.getAllAdPhotos() == null ? 0 : adItem.getAllAdPhotos().size());
            params.put("creation_date", adItem.getCreationDateMillis());
            params.put("view_ad", recentViewRepository.getValue().isAdViewed(adItem.getId()));
            if (adItem.getUser() != null) {
                params.put("seller_id", adItem.getUser().getId());
            }
        }

        setGPSParams(params);

        return params;
    }

    /**
     * Starts from the ad parameters and adds the city id of the ad's first location.
     */
    public Map<String, Object> getParamsForKyc(AdItem adItem) {
        Map<String, Object> params = getParamsForAd(adItem);
        if (adItem != null) {
            params.put("city_id", adItem.getFirstLocation().getCityId());
        }

        return params;
    }

    /**
     * Works like getParamsForAd for the lighter widget model. A widget carries a single image URL,
     * so images_count is only ever 1 or 0.
     */
    public Map<String, Object> getParamsForAdWidget(AdWidget adWidget) {
        Map<String, Object> params = getParamsWithUser();
        if (adWidget != null) {
            addCategoryLevels(params, adWidget.getCategoryId());
            params.put("item_id", adWidget.getId());
            if (adWidget.getStatus() != null) {
                params.put("item_status", adWidget.getStatus().getStatus());
            }
            params.put("images_count", adWidget.getImageUrl() != null ? 1 : 0);
            params.put("verified_user_ad", adWidget.isUserVerified());
        }

        setGPSParams(params);

        return params;
    }

    /**
     * Reads the tracking ids from the push bundle. These values may be null, and HashMap stores
     * null values. "channel" is replaced by the bundle's value, "push_type" is added only when an
     * action key is found, and "resultset_id" only when a chat message id is present.
     */
    public Map<String, Object> getParamsForPush(PushExtras pushExtras) {
        Map<String, Object> params = getParamsWithUser();
        Bundle extras = pushExtras.getPushBundle();
        params.put("silent", extras.getString("silent"));
        params.put("push_id", pushExtras.getCanonicalPushId());
        params.put("channel", extras.getString(PUSH_ID_KEY));
        params.put("message_id", extras.getString(MESSAGE_ID));

        String pushType = PushBundleUtils.getActionKey(extras);
        if(pushType != null) {
            params.put("push_type", pushType);
        }

        String chatMessageId = extras.getString(CHAT_MESSAGE_ID);
        if (!TextUtils.isEmpty(chatMessageId)) {
            params.put("resultset_id", chatMessageId);
        }

        return params;
    }

    /**
     * Classifies the search from the terms held in the results context. Empty terms mean "browse",
     * with "search_type" set only when autocomplete was cancelled. Otherwise the checks run in
     * this order: cancelled, then no normalised search ("regular", or the button variant), then
     * from history ("savedhistory"), then "autocomplete". The search-context keys are added last.
     */
    public Map<String, Object> getSearchCompleteParams(Search normalizedSearch, List<? extends Search> searches,
                                                       String autoCompleteQuery, boolean isAutocompleteCanceled,
                                                       String beAutoCompleteVersion, String adId, boolean isRegularSearchFromButton) {
        Map<String, Object> params = getParamsWithUser();

        String searchTerms = resultsContextRepository.getValue().getSearchExperienceFilters().getSearchTerms();
        if (TextUtils.isEmpty(searchTerms)) {
            params.put("resultset_type", "browse");
            if (isAutocompleteCanceled) {
                params.put("search_type", "autocomplete_cancel");
            }
        } else {
            if (isAutocompleteCanceled) {
                params.put("search_type", "autocomplete_cancel");
            } else if (normalizedSearch == null) {
                params.put("search_type", "regular");
                if (isRegularSearchFromButton) {
                    // Replaces the "regular" value written just above when the search came from
                    // the search button.
                    params.put("search_type", NinjaParamValues.REGULAR_SEARCH_BUTTON);
                }
            } else if (normalizedSearch.isFromHistory()) {
                params.put("search_type", "savedhistory");
            } else {
                params.put("search_type", "autocomplete");
            }

            params.put("resultset_type", "search");
            params.put("search_string", searchTerms);
            // Joins the front-end variant and the back-end version, for example "fe:A|be:2".
            params.put("autocomplete_version", String.format(Locale.US,
                    "fe:%s|be:%s", AppPreferences.getAutocompleteVariantView(), beAutoCompleteVersion));
        }

        if (!TextUtils.isEmpty(autoCompleteQuery)) {
            params.put("search_user_query", autoCompleteQuery);
        }
        if (searches != null && !searches.isEmpty()) {
            Gson serializer = new Gson();
            // The suggestions are copied into a List<Search>, because a List<? extends Search>
            // cannot be passed where a List<Search> is required.
            List<Search> searchList = new ArrayList<>();
            searchList.addAll(searches);
            params.put("search_autocomplete_suggestions", serializer.toJson(
                    searchSuggestionTrackMapper.map(searchList)));
        }
        addSearchParamsForNinja(params);
        return params;
    }

    /**
     * Builds the parameters for location search input. Unlike getSearchCompleteParams, it sets no
     * "resultset_type", and it takes "search_string" from the normalised search title instead of
     * from the results context.
     */
    public Map<String, Object> getSearchMapLocationInputParams(String searchUserQuery, List<Search> searchSuggestions,
                                                               Search normalizedSearch) {

        Map<String, Object> searchParams = getParamsWithUser();

        if (!TextUtils.isEmpty(searchUserQuery)) {
            searchParams.put("search_user_query", searchUserQuery);
        }
        if (normalizedSearch != null) {
            searchParams.put("search_string", normalizedSearch.getTitle());
            searchParams.put("search_type",
                    normalizedSearch.isFromHistory() ?
                            "savedhistory" : "autocomplete");
        }
        String sugestionSearchJson = convertSearchesToJson(searchSuggestions);
        if(!TextUtils.isEmpty(sugestionSearchJson)) {
            searchParams.put("search_autocomplete_suggestions",
                    sugestionSearchJson);
        }
        return searchParams;
    }

    /**
     * Passes the current search filters from the results context to the tracking context
     * repository, which builds the map.
     */
    public Map<String, Object> getSearchParamsForNinja() {
        SearchExperienceFilters searchExperienceFilters = resultsContextRepository.getValue().getSearchExperienceFilters();
        return trackingContextRepository.getValue().getSearchParamsForNinja(searchExperienceFilters);
    }

    /**
     * The location levels come from the user's last location, not from the draft; "item_id" is
     * added only when the draft has a non-empty ad id.
     */
    public Map<String, Object> getParamsForPostingDraft(PostingDraft postingDraft) {
        Map<String, Object> params = getParamsWithUser();

        addLocationLevels(params);
        if (postingDraft != null && !TextUtils.isEmpty(postingDraft.getAdId())) {
            params.put("item_id", postingDraft.getAdId());
        }

        return params;

    }

    /**
     * Compares the clicked URL with the market's privacy links, checking terms, then privacy, then
     * cookies. It returns null when no market is available, the links are absent, or nothing
     * matches.
     */
    public String getGDPRUrlClicked(String clickedUrl) {
        if(selectedMarket.isAvailable()) {
            Market market = selectedMarket.getMarket();
            if(market.getConfiguration().getPrivacyLinks() != null) {
                PrivacyLinks privacyLinks = market.getConfiguration().getPrivacyLinks();
                if (clickedUrl.equals(privacyLinks.getTermsUrl())) {
                    return "terms_url";
                } else if (clickedUrl.equals(privacyLinks.getPrivacyUrl())) {
                    return "privacy_url";
                } else if (clickedUrl.equals(privacyLinks.getCookiesUrl())) {
                    return "cookies_url";
                }
            }
        }
        return null;
    }

    /**
     * The path is ordered from the root, so index 0 becomes level 1. For example, the path [5, 84]
     * gives category_level1_id 5 and category_level2_id 84, each with its key as the name.
     * "category_id" is always set to the given id, even when the path is empty.
     */
    public void addCategoryLevels(Map<String, Object> params, String categoryId) {
        List<Category> path = new ArrayList<>();
        getCategoryPath(categoryId, path);
        for (int i = 0; i < path.size(); i++) {
            params.put(getCategoryLevelId(i), path.get(i).getId());
            params.put(getCategoryLevelName(i), path.get(i).getKey());
        }
        params.put("category_id", categoryId);
    }

    /**
     * Turns a zero-based depth into its level-id key; depths from 0 to 3 are mapped.
     */
    private String getCategoryLevelId(int level) {
        switch (level) {
            case 0:
                return "category_level1_id";
            case 1:
                return "category_level2_id";
            case 2:
                return "category_level3_id";
            case 3:
                return "category_level4_id";
        }

        return null;
    }

    /**
     * Turns a zero-based depth into its level-name key; depths from 0 to 3 are mapped.
     */
    private String getCategoryLevelName(int level) {
        switch (level) {
            case 0:
                return "category_level1_name";
            case 1:
                return "category_level2_name";
            case 2:
                return "category_level3_name";
            case 3:
                return "category_level4_name";
        }

        return null;
    }

    /**
     * Adds the location levels only when an ad is given. The logged-in id is written as both
     * "user_id" and "buyer_id" when it is non-empty.
     */
    public Map<String, Object> getParamsForRestrictConvoAd(AdItem adItem) {
        Map<String, Object> params = getParamsForAd(adItem);
        if (adItem != null) {
            addLocationLevels(params);
        }

        String buyerId = AppPreferences.getUserIdLogged();
        if (!TextUtils.isEmpty(buyerId)) {
            params.put("user_id", buyerId);
            params.put("buyer_id", buyerId);
        }
        return params;
    }

    /**
     * Drops empty entries and joins the rest with commas, so ["a", "", "b"] gives "a,b". An empty
     * list, or a list of only empty strings, gives "".
     */
    public String getAllExperimentVariants(List<String> trackerModels) {
        List<String> activeExperiments = new ArrayList<>();
        StringBuilder experimentVariantsString = new StringBuilder();
        for (int i = 0; i < trackerModels.size(); i++) {
            if (!trackerModels.get(i).equals("")) {
                activeExperiments.add(trackerModels.get(i));
            }
        }
        int activeExperimentsSize = activeExperiments.size();
        if (activeExperimentsSize > 0) {
            for (int j = 0; j < activeExperiments.size() - 1; j++) {
                experimentVariantsString.append(activeExperiments.get(j));
                experimentVariantsString.append(",");
            }
            experimentVariantsString.append(activeExperiments.get(activeExperimentsSize - 1));
        }
        return String.valueOf(experimentVariantsString);
    }

    /**
     * The first pair takes priority when both flags are on; when neither is on, the result is "".
     */
    public String getExperimentVariantForSmartReply(Pair<Boolean, String> experimentEnabledPair,
                                                    Pair<Boolean, String> experimentEnabledAutoEnableOffPair) {

        if (experimentEnabledPair.getFirst()) {
            return experimentEnabledPair.getSecond();
        } else if (experimentEnabledAutoEnableOffPair.getFirst()) {
            return experimentEnabledAutoEnableOffPair.getSecond();
        } else {
            return "";
        }
    }

    /**
     * The production flag decides which token constant is returned; builds that are not on
     * production get the testing constant.
     */
    public String getAppsFlyerToken() {
        if (applicationSettings.isOnProduction()) {
            if (applicationSettings.isDebugBuild()) {
                return TOKEN_APPS_FLYER_PRODUCTION;
            }
            return TOKEN_APPS_FLYER_PRODUCTION;
        } else {
            return TOKEN_APPS_FLYER_TESTING;
        }
    }

    /**
     * The three listed purchase origins map to "first_time_feature"; any other origin maps to an
     * empty string.
     */
    private static String getSelectFrom(VASPurchaseOrigin origin) {
        if (origin == VASPurchaseOrigin.ITEM_DETAILS || origin == VASPurchaseOrigin.MY_ADS || origin == VASPurchaseOrigin.AFTER_POSTING) {
            return "first_time_feature";
        }
        return "";
    }


    /**
     * Writes payment details into the given map, in place, adding each key only when its source
     * value is present. "package_id" holds the comma-joined ids of the selected packages.
     */
    public void addMonetizationParams(Map<String, Object> params, PaymentContext paymentContext) {
        if (paymentContext.getOrigin() != null) {
            params.put("select_from", getSelectFrom(paymentContext.getOrigin()));
        }
        if (!TextUtils.isEmpty(paymentContext.getOrderId())) {
            params.put("order_id", paymentContext.getOrderId());
        }
        if (!TextUtils.isEmpty(paymentContext.getPaymentId())) {
            params.put("payment_id", paymentContext.getPaymentId());
        }
        if (paymentContext.getSelectedVASPackage() != null) {
            params.put("package_id", getSelectedPackageIds(paymentContext.getSelectedVASPackage()));
        }
        if (paymentContext.getValueForTrackingReason() != null) {
            params.put("reason", paymentContext.getValueForTrackingReason());
        }
    }

    /**
     * Joins the package ids with commas, so packages 10 and 22 give "10,22"; an empty list gives
     * "".
     */
    private String getSelectedPackageIds(List<Package> selectedPackages) {
        List<Long> packageIds = new ArrayList<>();
        for (Package selectedPackage : selectedPackages) {
            packageIds.add(selectedPackage.getPackageId());
        }
        return StringUtils.join(packageIds, ",");
    }
}
