/*
 * Keeps in-memory tracking state for analytics events: where each user flow started, which
 * experiment variants are running, the current ad index id and how filters were used. It also
 * builds the parameter maps that search events send. Most fields are plain mutable values that a
 * setter writes and a getter reads back, with no synchronization, so the values persist until
 * something overwrites or clears them. Search maps are built in layers. getSearchParams(filters,
 * withBrowseMode) starts from the user map in getParamsWithUser, adds search-type and browse-mode
 * keys, then calls addSearchParamsForNinja, which adds the filter JSON, category levels, quick
 * filter and location. Category levels come from getCategoryPath, which walks parent ids through
 * the categorization repository and returns the path root first.
 */
package olx.com.delorean.tracking;

import android.text.TextUtils;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.common.utils.FilterExtensionKt;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;

import com.google.gson.Gson;
import app.plush.Plush;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.tracking.BrowseMode;

/**
 * Holds one set of tracking state. Each origin, flow type and variant is read by whichever screen
 * later sends an event, so any value set earlier stays visible until something replaces it.
 */
public class TrackingContextProvider implements TrackingContextRepository {

    /**
     * Key for the search terms in the map built by getSearchParamsForNinja; it is public so other
     * code can read that entry.
     */
    public static final String KEY_TEXT     = "text";
    /**
     * Holds the same text as the literal "filters" that getSearchParamsForNinja uses for the
     * nested filter map. addSearchParamsForNinja looks that map up through this constant and also
     * stores the JSON string under it, so the two must stay equal.
     */
    private static final String KEY_FILTERS  = "filters";
    private       String  bundleOrigin;
    private       String  originBilling;
    private       String  originLoginFlow;
    private       String  profileCompletionOrigin;
    private       String  originEditRepublishFlow;
    /**
     * Starts as "home". setOriginReplyFlow ignores null or empty input, so this field is never
     * null or empty.
     */
    private       String  originReplyFlow          = "home";
    private       String  originPostingFlow;
    private       String  originVerificationFlow;
    /**
     * Starts as "undefined" and, like the reply origin, is only replaced by a non-empty value.
     */
    private       String  originSocialFollowing    = "undefined";
    private       String  originAdActions;
    private       String  originChangePassword;
    private       String  deleteFlowType;
    private       String  markAsSoldFlowType;
    private       String  postingFlowType;
    private       String  manualCategoryReason;
    private       String  geoRelaxationVariant;
    /**
     * The four variant sets are HashSets, so adding a variant twice keeps one copy, and the arrays
     * built from them come out in no fixed order.
     */
    private       HashSet<String> contactFlowExperimentVariants = new HashSet<>();
    private       HashSet<String> postingFlowExperimentVariants = new HashSet<>();
    private       HashSet<String> searchFlowExperimentVariants = new HashSet<>();
    private       HashSet<String> advertisingExperimentVariants = new HashSet<>();
    /**
     * A read-once value: getSingleEventExperimentVariant returns it and sets it back to null.
     */
    private       String          singleEventExperimentVariant = null;
    /**
     * Managed apart from adIndexId: createNewAdIndexId and resetAdIndexId do not touch it, so it
     * keeps its value until setCopyOfAdIndexId or resetCopyOfAdIndexId runs.
     */
    private       String          copyOfAdIndexId;
    private       String          adId;
    private       String          adIndexId;
    private       String          pictureOrigin;
    private       String          profileOrigin;
    private       String          savedSearchTerm;
    /**
     * Reported by hasPhoneVerification as 1 or 0 rather than as a boolean.
     */
    private       boolean         phoneVerifiedState = false;
    /**
     * Maps a filter field name to the kinds of control used on it, "slider" and/or "box", in
     * insertion order with the most recent kind last; see addFieldUsage.
     */
    private       Map<String, LinkedHashSet>      filtersInteraction = new HashMap<>();
    /**
     * Maps a filter key to the categories in which it was seen, in first-seen order; cleared only
     * by clearFiltersV2InteractionsState.
     */
    private       Map<String, LinkedHashSet>      filtersInteractionsV2 = new HashMap<>();
    private       String   phoneTextVariant = null;
    /**
     * When true, getSearchParamsForNinja leaves lat and lon out of the location map even if
     * coordinates exist.
     */
    private       Boolean  shouldSendNoCoordinates = false;
    /**
     * Keyed by experiment so that setting a key again replaces its variant;
     * getMonetizationRunningExperiments returns only the values.
     */
    private       HashMap<String, String> monetizationRunningExperiments = new HashMap<>();
    private String mPaymentsProductType;
    private String   monetSelectFrom;
    private String   makeOfferExperimentVariant = "";
    private String mLimitFlowOrigin;
    private String mMyOrderOrigin;
    private String fromSimilarProduct = "";
    private String messageSchedulerVariant;
    /**
     * Stores only the variant suffix; getFilterVariant adds a fixed tag in front of it when it is
     * read.
     */
    private String filtersVariant = "a";
    private String priceRecommendationVariant = "a";
    private String  o2oDesignChangeExpVariant = "a";
    private String o2oRemoveValuePropExpVariant = "a";
    private String o2oMyAdsSellInstantExpVariant = "a";
    /**
     * The string and the count below are stored separately; neither is computed from the other.
     */
    private String autoAppliedFilters = "";
    private int autoAppliedFiltersCount = 0;
    /**
     * When true, a plain text search is reported with the search-button search type instead of
     * "regular"; see getSearchParams.
     */
    private boolean fromSearchButton = false;
    private boolean isSellInstant = false;
    private String sourceListingIdForProfile = "";
    private String nonStickyCTAExperimentVariant = "";
    private String   sellInstantExpId = "";
    private String o2oValuePropRemovalExpId = "";
    private String postingRcUploadVariant = "a";
    private String   homeInspectionVariant = "a";

    /**
     * The repositories are Kotlin Lazy holders. Each one is resolved through getValue the first
     * time a method needs it, not in the constructor.
     */
    private final Lazy<SearchExperienceContextRepository> searchExperienceContextRepository;
    private final Lazy<ResultsContextRepository>          resultsContextRepository;
    private final Lazy<UserSessionRepository>             userSessionRepository;
    private final Lazy<CategorizationRepository>          categorizationRepository;

    /**
     * Only stores the Lazy holders. No repository is resolved here, so building this object does
     * not build its dependencies.
     */
    public TrackingContextProvider(
            Lazy<SearchExperienceContextRepository> searchExperienceContextRepository,
            Lazy<ResultsContextRepository> resultsContextRepository,
            Lazy<UserSessionRepository> userSessionRepository,
            Lazy<CategorizationRepository> categorizationRepository) {
        this.searchExperienceContextRepository = searchExperienceContextRepository;
        this.resultsContextRepository = resultsContextRepository;
        this.userSessionRepository = userSessionRepository;
        this.categorizationRepository = categorizationRepository;
    }

    /**
     * Looks up the instance registered in the application's DI component instead of creating a new
     * one, so callers share that component's state.
     */
    @Deprecated
    public static TrackingContextRepository getInstance() {
        return DeloreanApplication.getInstance().getDiComponent().getTrackingContextRepository();
    }

    @Override
    public void addAdvertisingExperimentVariant(String variant) {
        this.advertisingExperimentVariants.add(variant);
    }

    @Override
    public void addCategoryLevel(Map<String, Object> params, ICategorization category) {
        List<Category> categories = new ArrayList<>();
        if (category != null)
            getCategoryPath(category.getId(), categories);
        String categoryLevel = getCategoryLevelShortName(categories.size());
        params.put("category_level", categoryLevel);
    }

    @Override
    public void addCategoryLevelWithPath(Map<String, Object> params, String categoryId) {
        List<Category> categories = new ArrayList<>();
        getCategoryPath(categoryId, categories);
        for (int i = 0; i < categories.size(); i++) {
            params.put(getCategoryLevelId(i), categories.get(i).getId());
            params.put(getCategoryLevelName(i), categories.get(i).getKey());
        }

        // Stores the id as passed, even when it is empty and getCategoryPath added nothing.
        params.put("category_id", categoryId);
        String categoryLevel = getCategoryLevelShortName(categories.size());
        params.put("category_level", categoryLevel);
    }

    @Override
    public void addCategoryLevels(Map<String, Object> params, String categoryId) {
        List<Category> categories = new ArrayList<>();
        getCategoryPath(categoryId, categories);
        for (int i = 0; i < categories.size(); i++) {
            params.put(getCategoryLevelId(i), categories.get(i).getId());
            params.put(getCategoryLevelName(i), categories.get(i).getKey());
        }

        params.put("category_id", categoryId);
    }

    @Override
    public void addContactFlowExperimentVariant(String variant) {
        contactFlowExperimentVariants.add(variant);
    }

    @Override
    public void addFieldUsage(String fieldName, boolean isSlider) {
        LinkedHashSet<String> interactions;
        if (filtersInteraction.containsKey(fieldName)) {
            interactions = filtersInteraction.get(fieldName);
        } else {
            interactions = new LinkedHashSet<>();
        }
        if (isSlider) {
            // A LinkedHashSet keeps an element's original position when it is re-added, so
            // removing it first is what moves it to the end.
            interactions.remove("slider");
            interactions.add("slider");
        } else {
            interactions.remove("box");
            interactions.add("box");
        }
        // Needed when the set is new; for an existing entry it puts back the same object.
        filtersInteraction.put(fieldName, interactions);
    }

    @Override
    public void addMessageSchedulerVariant(String variant) {
        messageSchedulerVariant = variant;
    }

    @Override
    public void addMonetizationVariantWithKey(String key, String variant) {
        if(key != null){
            monetizationRunningExperiments.put(key, variant);
        }
    }

    @Override
    public void addPostingFlowExperimentVariant(String variant) {
        this.postingFlowExperimentVariants.add(variant);
    }

    @Override
    public void addSearchFlowExperimentVariant(String variant) {
        this.searchFlowExperimentVariants.add(variant);
    }

    @Override
    public void addViewInteractionsFiltersV2(String filterKey, String category) {
        LinkedHashSet<String> interactions;
        if (filtersInteractionsV2.containsKey(filterKey)) {
            interactions = filtersInteractionsV2.get(filterKey);
        } else {
            interactions = new LinkedHashSet<>();
        }
        interactions.add(category);
        filtersInteractionsV2.put(filterKey, interactions);
    }

    @Override
    public void clearFiltersV2InteractionsState() {
        filtersInteractionsV2.clear();
    }

    @Override
    public void clearSlidersStates() {
        filtersInteraction.clear();
    }

    @Override
    public void createNewAdIndexId() {
        adIndexId = UUID.randomUUID().toString();
    }

    /**
     * Adds the search summary to the params map built by getSearchParams. Keys are counts,
     * sorting, layout, a JSON copy of the search map, category levels, quick filter, and the price
     * flag, specific-filter count and location id derived from the search map.
     */
    private void addSearchParamsForNinja(Map<String, Object> params, SearchExperienceFilters searchExperienceFilters) {
        // getSearchParamsForNinja copies the raw params before adding "category", so the count on
        // the next lines is not raised by that added entry.
        Map<String, Object> searchParamsForNinja = getSearchParamsForNinja(searchExperienceFilters);
        Map<String, Object> realParams = searchExperienceFilters.getParams();
        if (realParams != null) {
            params.put("filter_count", realParams.size());
        }
        params.put("sorting_applied", searchExperienceFilters.getSorting());
        // The layout falls back from the explicit visualization mode to the category's default
        // layout, and then to an explicit null value under the key.
        if (searchExperienceFilters.getVisualizationMode() != null) {
            params.put("visual_applied", (searchExperienceFilters.getVisualizationMode()));
        } else {
            Category category = searchExperienceFilters.getCategory();
            if (category != null)
                params.put("visual_applied", (category.getDefaultLayout()));
            else
                params.put("visual_applied", null);
        }
        // The whole search map, including its nested location and filters maps, is stored as one
        // JSON string rather than as nested objects.
        String filtersString = new Gson().toJson(searchParamsForNinja);
        params.put(KEY_FILTERS, filtersString);

        // The per-level id and name keys are added only when a category exists, but
        // addCategoryLevel below always runs, so "category_level" is written as "L0" when there is
        // none.
        ICategorization category = searchExperienceFilters.getCategory();
        if (category != null) {
            addCategoryLevels(params, category.getId());
        }

        addCategoryLevel(params, category);

        // The quick filter comes from the results context, not from the filters passed in, and is
        // written only when that context exists.
        SearchExperienceContext searchExperienceResultsContext = resultsContextRepository.getValue().getSearchExperienceResultsContext();
        if (searchExperienceResultsContext != null) {
            String quickFilter = FilterExtensionKt.toQuickFilterString(searchExperienceResultsContext.getQuickFilters());
            params.put("quick_filter", quickFilter);
        }

        if (!searchParamsForNinja.isEmpty()) {
            // True only when the nested "filters" map exists and holds a "price" key; a missing
            // nested map gives false.
            params.put("filters_applied_price",
                       searchParamsForNinja.containsKey(KEY_FILTERS) && ((Map) searchParamsForNinja.get(KEY_FILTERS)).containsKey("price"));
            Integer filterSpecific = getFiltersSpecificCount(searchParamsForNinja);
            params.put("filters_applied_specific", filterSpecific);
            String locationId = (String) searchParamsForNinja.get(String.format(Locale.US, "search[%s]", "location_ids"));
            if (!TextUtils.isEmpty(locationId)) {
                // Square brackets are stripped from the id value; for example "[1000]" becomes
                // "1000".
                params.put("location_id", locationId.replaceAll("[\\[\\]]", ""));
            }
        }
    }

    /**
     * Recurses on the parent id before appending the current category, so the list ends up root
     * first. Example: C's parent is P, and P's parent id is empty. The call recurses to P, then
     * stops on the empty id, then adds P, then C, giving [P, C].
     */
    private void getCategoryPath(String categoryId, List<Category> categories) {
        if (!TextUtils.isEmpty(categoryId)) {
            Category category = categorizationRepository.getValue().getCategoryForPost(categoryId);
            // An id the repository does not know ends the climb. A placeholder with id "-1" and
            // key "All" is added in its place, so the path still gets one entry at that position.
            if (category != null) {
                getCategoryPath(category.getParentId(), categories);
            }
            else {
                category = new Category.Builder().setId("-1").setKey("All").build();
            }

            categories.add(category);
        }
    }

    /**
     * Returns null, not 0, when the current results have no filters object, so a missing filter
     * set can be told apart from an empty one.
     */
    private Integer getFilterCount() {
        Integer result = null;
        if (resultsContextRepository.getValue().getSearchExperienceFilters() != null) {
            Map<String, Object> filters = resultsContextRepository.getValue().getSearchExperienceFilters().getParams();
            result = filters.size();
        }
        return result;
    }

    /**
     * Counts keys that are not general ones: first at the top level of the search map, then inside
     * its nested "filters" map. Example: top keys order, location, text, filters, with nested keys
     * price, category and year. Only text counts at the top and only category and year inside,
     * giving 3.
     */
    private Integer getFiltersSpecificCount(Map<String, Object> params) {
        int result = 0;
        List<String> generalParams = Arrays.asList("location_ids", "location",
                "order", "filters",
                "price", "lat",
                "lon");

        for (String key : params.keySet()) {
            if (!generalParams.contains(key)) {
                result += 1;
            }
        }

        if (params.containsKey(KEY_FILTERS)) {
            // The nested value is cast to a Map without a check; getSearchParamsForNinja puts a
            // Map under this key.
            Map<String, Object> filters = (Map<String, Object>) params.get(KEY_FILTERS);
            for (String key : filters.keySet()) {
                if (!generalParams.contains(key)) {
                    result += 1;
                }
            }
        }
        return result;
    }

    @Override
    public String getAdIndexId() {
        return adIndexId;
    }

    @Override
    public String getAutoAppliedFilters() {
        return autoAppliedFilters;
    }

    @Override
    public int getAutoAppliedFiltersCount() {
        return autoAppliedFiltersCount;
    }

    @Override
    public String getBundleOrigin() {
        return this.bundleOrigin;
    }

    @Override
    public String getChangePasswordOrigin() {
        return originChangePassword;
    }

    @Override
    public String[] getContactFlowExperimentVariants() {
        String[] variants = new String[contactFlowExperimentVariants.size()];
        return contactFlowExperimentVariants.toArray(variants);
    }

    @Override
    public String getCopyOfAdIndexId() {
        return copyOfAdIndexId;
    }

    @Override
    public String getDeleteFlowType() {
        return deleteFlowType;
    }

    @Override
    public String getEditRepublishOriginFlow() {
        return originEditRepublishFlow;
    }

    @Override
    public String getFilterVariant(){
        return "PAN-40197_" + filtersVariant;
    }

    @Override
    public Map<String, LinkedHashSet> getFiltersInteraction(){
        return filtersInteraction;
    }

    @Override
    public Map getFiltersV2Interactions() {
        return filtersInteractionsV2;
    }

    @Override
    public String getFromSeeSimilarProduct() {
        return fromSimilarProduct;
    }

    @Override
    public String getHomeInspectionExperiment() {
        return homeInspectionVariant;
    }

    @Override
    public String getItemId() {
        return adId;
    }

    @Override
    public String getListingOrigin() {
        String result = "home";
        if(resultsContextRepository.getValue().getSearchExperienceResultsContext() != null){
            result = !TextUtils.isEmpty(resultsContextRepository.getValue().getSearchExperienceFilters().getSearchTerms()) ? "search" : "browse";
        }
        return result;
    }

    @Override
    public String getMakeOfferExperimentVariant() {
        return makeOfferExperimentVariant;
    }

    @Override
    public String getManualCategoryReason() {
        return manualCategoryReason;
    }

    @Override
    public String getMarkAsSoldFlowType() {
        return markAsSoldFlowType;
    }

    @Override
    public String getMessageSchedulerVariant() {
        return messageSchedulerVariant;
    }

    @Override
    public String getMonetSelectFrom() {
        return monetSelectFrom;
    }

    @Override
    public String[] getMonetizationRunningExperiments() {
        String[] variants = new String[monetizationRunningExperiments.size()];
        return monetizationRunningExperiments.values().toArray(variants);
    }

    @Override
    public String getMyOrderOrigin() {
        return mMyOrderOrigin;
    }

    @Override
    public String getNonStickyCTAExperimentVariant() {
        return "PAN-45216_" + nonStickyCTAExperimentVariant;
    }

    @Override
    public String getO2ODesignChangeExperimentVariant() {
        return o2oDesignChangeExpVariant;
    }

    @Override
    public String getO2OMyAdsSellInstantExperimentVariant() {
        return o2oMyAdsSellInstantExpVariant;
    }

    @Override
    public String getO2ORemoveValuePropExperimentId() {
        return o2oValuePropRemovalExpId;
    }

    @Override
    public String getO2ORemoveValuePropExperimentVariant() {
        return o2oRemoveValuePropExpVariant;
    }

    @Override
    public String getOriginAdActions() {
        return this.originAdActions;
    }

    @Override
    public String getOriginBillingFlow() {
        return this.originBilling;
    }

    @Override
    public String getOriginLimitFlow() {
        return mLimitFlowOrigin;
    }

    @Override
    public String getOriginLoginFlow() {
        return this.originLoginFlow;
    }

    @Override
    public String getOriginPostingFlow() {
        return originPostingFlow;
    }

    @Override
    public String getOriginProfileCompletionFlow() {
        return profileCompletionOrigin;
    }

    @Override
    public String getOriginReplyFlow() {
        return this.originReplyFlow;
    }

    @Override
    public String getOriginSocialFollowing() {
        return this.originSocialFollowing;
    }

    @Override
    public String getOriginVerificationFlow() {
        String result = originVerificationFlow;
        if (result == null) {
            result = "";
        }
        return result;
    }

    /**
     * Builds a new map on each call; every search map in this class starts from it. "user_status"
     * is always present. "channel" is added only when the provider id is non-empty.
     */
    public Map<String, Object> getParamsWithUser() {
        Map<String, Object> params = new HashMap<>();
        if (!userSessionRepository.getValue().isUserLogged()) {
            params.put("user_status", "anonimous");
        } else {
            params.put("user_status", "logged_in");
        }
        String providerId = Plush.getInstance().getProviderId();
        if (!TextUtils.isEmpty(providerId)) {
            params.put("channel", providerId);
        }
        return params;
    }

    @Override
    public String  getPaymentProductType(){
        return mPaymentsProductType;
    }

    @Override
    public String getPictureOrigin() {
        return this.pictureOrigin;
    }

    @Override
    public String[] getPostingFlowExperimentVariants() {
        String[] variants = new String[postingFlowExperimentVariants.size()];
        return postingFlowExperimentVariants.toArray(variants);
    }

    @Override
    public String getPostingFlowType() {
        return this.postingFlowType;
    }

    @Override
    public String getPostingPriceRecommendationExperimentVariant() {
        return priceRecommendationVariant;
    }

    @Override
    public String getPostingRcUploadVariant() {
        return postingRcUploadVariant;
    }

    @Override
    public String getProfileOrigin() {
        return this.profileOrigin;
    }

    @Override
    public String[] getSearchFlowExperimentVariants() {
        String[] variants = new String[searchFlowExperimentVariants.size()];
        return searchFlowExperimentVariants.toArray(variants);
    }

    @Override
    public Map<String, Object> getSearchParams() {
        return getSearchParams(resultsContextRepository.getValue().getSearchExperienceFilters(), false);
    }

    @Override
    public Map<String, Object> getSearchParamsForNinja(SearchExperienceFilters searchExperienceFilters) {
        // Copies the params so that adding "category" does not change the caller's filter object.
        Map<String, Object> userIfexists = new HashMap<>(searchExperienceFilters.getParams());
        Map<String, Object> searchParams = new HashMap<>();
        searchParams.put("order", searchExperienceFilters.getSorting());
        if (searchExperienceFilters.getCategory() != null) {
            userIfexists.put("category", searchExperienceFilters.getCategory().getId());
        }

        if (!TextUtils.isEmpty(searchExperienceFilters.getSearchTerms())) {
            searchParams.put(KEY_TEXT, searchExperienceFilters.getSearchTerms());
        }

        UserLocation location = searchExperienceContextRepository.getValue().getUserLocation();
        Map<String, Object> locationMap = new HashMap<>();
        if (location != null) {
            if (location.getLocationIds() != null) {
                locationMap.put("id", location.getLocationIds());
            }

            // Coordinates are sent only when the flag allows it and both latitude and longitude
            // are non-zero; a value of exactly 0 on either one is treated as no location.
            if (!shouldSendNoCoordinates && location.getLocation() != null && location.getLocation().getLatitude() != 0 && location.getLocation().getLongitude() != 0) {
                locationMap.put("lat", location.getLocation().getLatitude());
                locationMap.put("lon", location.getLocation().getLongitude());
            }
        }

        // The location entry is always added, even as an empty map when there is no user location.
        searchParams.put("location", locationMap);

        // "filters" is left out only when there are no params and no category.
        if (!userIfexists.isEmpty()) {
            searchParams.put("filters", userIfexists);
        }
        return searchParams;
    }

    @Override
    public Map<String, Object> getSearchParamsWithBrowseMode() {
        return getSearchParams(resultsContextRepository.getValue().getSearchExperienceFilters(), true);
    }

    @Override
    public Map<String, Object> getSearchSuggestionParams() {
        SearchExperienceFilters searchExperienceFilters = resultsContextRepository.getValue().getSearchExperienceFilters();
        Map<String, Object> params = getParamsWithUser();
        String searchTerms = searchExperienceFilters.getSearchTerms();

        if (!TextUtils.isEmpty(searchTerms)) {
            params.put("search_string", searchTerms);
        }
        return params;
    }

    @Override
    public String getSellInstantlyExpId() {
        return sellInstantExpId;
    }

    @Override
    public Map<String, Object> getShowSearchSuggestionParams() {
        SearchExperienceFilters searchExperienceFilters = resultsContextRepository.getValue().getSearchExperienceFilters();
        Map<String, Object> params = getParamsWithUser();
        String searchTerms = searchExperienceFilters.getSearchTerms();

        if (!TextUtils.isEmpty(searchTerms)) {
            params.put("search_string", searchTerms);
        }
        if (!TextUtils.isEmpty(searchExperienceFilters.getSuggestedSearchTerm())) {
            params.put("search_string_suggested", searchExperienceFilters.getSuggestedSearchTerm());
        }
        return params;
    }

    @Override
    public String getSingleEventExperimentVariant() {
        if(singleEventExperimentVariant == null)
            return null;
        else{
            String aux = singleEventExperimentVariant;
            singleEventExperimentVariant = null;
            return aux;
        }
    }

    @Override
    public String getSourceListingIdForProfile() {
        return sourceListingIdForProfile;
    }

    @Override
    public int hasPhoneVerification() {
        return phoneVerifiedState ? 1 : 0;
    }

    @Override
    public boolean isSellInstant() {
        return isSellInstant;
    }

    @Override
    public void removeAdvertisingExperimentVariant(String variant) {
        this.advertisingExperimentVariants.remove(variant);
    }

    @Override
    public void removeContactFlowExperimentVariant(String variant) {
        this.contactFlowExperimentVariants.remove(variant);
    }

    @Override
    public void removeMonetizationVariantWithKey(String key) {
        if(key != null){
            monetizationRunningExperiments.remove(key);
        }
    }

    @Override
    public void removePostingFlowExperimentVariant(String variant) {
        this.postingFlowExperimentVariants.remove(variant);
    }

    @Override
    public void removeSearchFlowExperimentVariant(String variant) {
        this.searchFlowExperimentVariants.remove(variant);
    }

    @Override
    public void resetAdIndexId() {
        adIndexId = null;
    }

    @Override
    public void resetCopyOfAdIndexId() {
        copyOfAdIndexId = null;
    }

    @Override
    public void saveSearchType(String query, String city) {
        savedSearchTerm = query;
    }

    @Override
    public void setAdIndexId(String adIndexId) {
        this.adIndexId = adIndexId;
    }

    @Override
    public void setAutoAppliedFilters(String value) {
        this.autoAppliedFilters = value;
    }

    @Override
    public void setAutoAppliedFiltersCount(int value) {
        this.autoAppliedFiltersCount = value;
    }

    @Override
    public void setBundleOrigin(String bundleOrigin) {
        this.bundleOrigin = bundleOrigin;
    }

    @Override
    public void setChangePasswordOrigin(String origin) {
        originChangePassword = origin;
    }

    @Override
    public void setCopyOfAdIndexId(String adIndexId) {
        this.copyOfAdIndexId = adIndexId;
    }

    @Override
    public void setDeleteFlowType(String deleteFlowType) {
        this.deleteFlowType = deleteFlowType;
    }

    @Override
    public void setFilterExperimentVariant(String variant){
        filtersVariant = variant;
    }

    @Override
    public void setHomeInspectionExperimentVariant(String variant) {
        homeInspectionVariant = variant;
    }

    @Override
    public void setItemId(String id) {
        this.adId = id;
    }

    @Override
    public void setListingStatusFlow() {
        setOriginReplyFlow(getListingOrigin());
    }

    @Override
    public void setMakeOfferExperimentVariant(String makeOfferExperimentVariant) {
        this.makeOfferExperimentVariant = makeOfferExperimentVariant;
    }

    @Override
    public void setManualCategoryReason(String manualCategoryReason) {
        if (!TextUtils.isEmpty(manualCategoryReason)) {
            this.manualCategoryReason = manualCategoryReason;
        }
    }

    @Override
    public void setMarkAsSoldFlowType(String markAsSoldFlowType) {
        this.markAsSoldFlowType = markAsSoldFlowType;
    }

    @Override
    public void setMonetSelectFrom(String monetSelectFrom) {
        this.monetSelectFrom = monetSelectFrom;
    }

    @Override
    public void setMyOrderOrigin(String myOrderOrigin) {
        mMyOrderOrigin = myOrderOrigin;
    }

    @Override
    public void setNonStickyCTAExperimentVariant(String variant) {
        nonStickyCTAExperimentVariant = variant;
    }

    @Override
    public void setO2ODesignChangeExperimentVariant(String variant) {
        o2oDesignChangeExpVariant = variant;
    }

    @Override
    public void setO2OMyAdsSellInstantExperimentVariant(String variant) {
        o2oMyAdsSellInstantExpVariant = variant;
    }

    @Override
    public void setO2ORemoveValuePropExperimentId(String experimentId) {
        o2oValuePropRemovalExpId = experimentId;
    }

    @Override
    public void setO2ORemoveValuePropExperimentVariant(String variant) {
        o2oRemoveValuePropExpVariant = variant;
    }

    @Override
    public void setOriginAdActionsItemDetail() {
        originAdActions = "itempage";
    }

    @Override
    public void setOriginAdActionsMyAds() {
        originAdActions = "myads";
    }

    @Override
    public void setOriginBillingFlow(String origin) {
        originBilling = origin;
    }

    @Override
    public void setOriginEditFlow() {
        originEditRepublishFlow = "edititem_update";
        originPostingFlow = "edition";
    }

    @Override
    public void setOriginLimitFlow(String origin) {
        mLimitFlowOrigin = origin;
    }

    @Override
    public void setOriginLoginFlow(String origin) {
        if (!TextUtils.isEmpty(origin)) {
            originLoginFlow = origin;
        }
    }

    @Override
    public void setOriginPostingFlow(String origin) {
        if (!TextUtils.isEmpty(origin)) {
            originPostingFlow = origin;
        }
    }

    @Override
    public void setOriginProfileCompletionFlow(String origin) {
        profileCompletionOrigin = origin;
    }

    @Override
    public void setOriginReplyFlow(String origin) {
        if (!TextUtils.isEmpty(origin)) {
            originReplyFlow = origin;
        }
    }

    @Override
    public void setOriginRepublishFlow() {
        originEditRepublishFlow = "republishitem_republished";
    }

    @Override
    public void setOriginSocialFollowing(String originSocialFollowing) {
        if (!TextUtils.isEmpty(originSocialFollowing)) {
            this.originSocialFollowing = originSocialFollowing;
        }
    }

    @Override
    public void setOriginVerificationFlow(String origin) {
        originVerificationFlow = origin;
    }

    @Override
    public void setPaymentProductType(String type) {
        mPaymentsProductType = type;
    }

    @Override
    public void setPhoneVerified(boolean isPhoneVerified) {
        this.phoneVerifiedState = isPhoneVerified;
    }

    @Override
    public void setPictureOrigin(String origin) {
        this.pictureOrigin = origin;
    }

    @Override
    public void setPostingFlowType(String postingFlowType) {
        this.postingFlowType = postingFlowType;
    }

    @Override
    public void setPostingPriceRecommendationExperimentVariant(String variant) {
        priceRecommendationVariant = variant;
    }

    @Override
    public void setPostingRcUploadVariant(String variant) {
        postingRcUploadVariant = variant;
    }

    @Override
    public void setProfileOrigin(String from) {
        this.profileOrigin = from;
    }

    @Override
    public void setSearchSource(boolean isFromSearch) {
        this.fromSearchButton = isFromSearch;
    }

    @Override
    public void setSeeSimilarProduct(String from) {
        fromSimilarProduct = from;
    }

    @Override
    public void setSellInstantFlag(boolean sellInstant) {
        isSellInstant = sellInstant;
    }

    @Override
    public void setSellInstantlyExperimentID(String id) {
        sellInstantExpId = id;
    }

    @Override
    public void setShouldSendNoCoordinates(Boolean shouldSendNoCoordinates) {
        this.shouldSendNoCoordinates = shouldSendNoCoordinates;
    }

    @Override
    public void setSingleEventExperimentVariant(String variant){
        singleEventExperimentVariant = variant;
    }

    @Override
    public void setSourceListingIdForProfile(String adId) {
        sourceListingIdForProfile = adId;
    }

    @Override
    public Map<String, Object> getSearchParams(BrowseMode browseMode) {
        Map<String, Object> result = getSearchParams(resultsContextRepository.getValue().getSearchExperienceFilters(), true);
        if(browseMode != null){
            result.put("browsing_mode", SearchExperienceTrackerUtils.Companion.getBrowseModeValue(browseMode));
        }
        return result;
    }

    @Override
    public Map<String, Object> getSearchParams(SearchExperienceFilters searchExperienceFilters,
                                               boolean withBrowseMode) {
        Map<String, Object> params = getParamsWithUser();
        String searchTerms = searchExperienceFilters.getSearchTerms();
        // With no search terms the map is marked "browse" and gets no search_type or search_string
        // keys.
        if (TextUtils.isEmpty(searchTerms)) {
            params.put("resultset_type", "browse");
        } else {
            if (searchExperienceFilters.isFromAutocomplete()) {
                params.put("search_type", "autocomplete");
            } else if (!TextUtils.isEmpty(savedSearchTerm) && searchTerms.equals(savedSearchTerm)) {
                params.put("search_type", "savedhistory");
            } else {
                params.put("search_type", "regular");
                if (fromSearchButton) {
                    params.put("search_type", NinjaParamValues.REGULAR_SEARCH_BUTTON);
                }
            }
            params.put("resultset_type", "search");
            params.put("search_string", searchTerms);
            if (!TextUtils.isEmpty(searchExperienceFilters.getSuggestedSearchTerm())) {
                params.put("search_string_suggested", searchExperienceFilters.getSuggestedSearchTerm());
            }
        }

        // A deeplink origin gives "direct" whatever the terms; otherwise the mode follows whether
        // there are search terms.
        if(withBrowseMode){
            if(searchExperienceFilters.isFromDeeplink()){
                params.put("browsing_mode", "direct");
            }else {
                if (TextUtils.isEmpty(searchTerms))
                    params.put("browsing_mode", "browse");
                else
                    params.put("browsing_mode", "search");
            }
        }

        // Runs last and adds the filter, category, layout and location keys to the same map.
        addSearchParamsForNinja(params, searchExperienceFilters);
        return params;
    }

    /**
     * Maps a zero-based path index to its id key; only indexes 0 to 3 have a name, and any other
     * index returns null.
     */
    private String getCategoryLevelId(int level) {
        String category = null;

        switch (level) {
            case 0:
                category = "category_level1_id";
                break;
            case 1:
                category = "category_level2_id";
                break;
            case 2:
                category = "category_level3_id";
                break;
            case 3:
                category = "category_level4_id";
                break;
        }

        return category;
    }

    /**
     * Same index rule as getCategoryLevelId, producing the name key for each level.
     */
    private String getCategoryLevelName(int level) {
        String category = null;

        switch (level) {
            case 0:
                category = "category_level1_name";
                break;
            case 1:
                category = "category_level2_name";
                break;
            case 2:
                category = "category_level3_name";
                break;
            case 3:
                category = "category_level4_name";
                break;
        }

        return category;
    }

    /**
     * Maps the path length to "L0" through "L3". Any other length, such as a five-level path,
     * keeps the initial "L0".
     */
    private String getCategoryLevelShortName(int size) {
        String category = "L0";

        switch (size) {
            case 0:
                category = "L0";
                break;
            case 1:
                category = "L1";
                break;
            case 2:
                category = "L2";
                break;
            case 3:
                category = "L3";
                break;
        }

        return category;
    }
}
