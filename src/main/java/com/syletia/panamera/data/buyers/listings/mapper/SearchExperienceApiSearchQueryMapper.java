/*
 * Turns a search context, chosen filters and two user locations into the query parameter map for a
 * search or filter request. Both public methods add the location data, the deepest category with a
 * real id, the search terms and each filter param flattened by type. They also add fixed size,
 * spellcheck and facet settings, the tracking user id, an optional layout, sorting and nested
 * filters. getQueryParams also adds the next-page entry and the free-text flag, which
 * getQueryParamsForFilters leaves out. Values mix strings, ints and booleans, so the map is typed
 * to Object.
 */
package com.syletia.panamera.data.buyers.listings.mapper;

import android.text.TextUtils;

import com.syletia.panamera.data.buyers.filter.mapper.NestedFilterQueryHelper;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import olx.com.delorean.domain.entity.Range;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.service.ABTestService;

public class SearchExperienceApiSearchQueryMapper {

    private static final String SIZE_PARAMETER = "size";
    private static final String CATEGORY_PARAMETER = "category";
    private static final String LOCATION_PARAMETER = "location";
    private static final String QUERY_PARAMETER = "query";
    private static final String LAYOUT_PARAMETER = "layout";
    private static final String SHOW_ALL_CARS = "showAllCars";
    private static final String USER_PARAMETER = "user";
    private static final String SORTING_PARAMETER = "sorting";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String SPELL_CHECK = "spellcheck";
    private static final String IS_SEARCH_CALL = "isSearchCall";
    private static final String NESTED_FILTERS = "nested-filters";
    /**
     * Every request asks for 20 results under the size key.
     */
    private static final int PAGE_SIZE = 20;
    private static final String MIN_PARAMETER = "min";
    private static final String MAX_PARAMETER = "max";
    private static final String FACET_LIMIT = "facet_limit";

    public static final String CURSOR_PARAMETER = "page";
    public static final String CURSOR__SUGGESTED_PARAMETER = "suggestedPage";

    /**
     * Keys read inside a map-valued filter param to build fieldId_min and fieldId_max entries.
     */
    private static final String MIN_VALUE = "minValue";
    private static final String MAX_VALUE = "maxValue";
    private static final String FIELD_ID = "fieldId";

    private final DevUserRepository devUserRepository;
    private final TrackingService trackingService;
    private ABTestService abTestService;
    private ILocationExperiment locationExperiment;

    public SearchExperienceApiSearchQueryMapper(DevUserRepository devUserRepository, TrackingService trackingService, ABTestService abTestService, ILocationExperiment locationExperiment) {
        this.devUserRepository = devUserRepository;
        this.trackingService = trackingService;
        this.abTestService = abTestService;
        this.locationExperiment = locationExperiment;
    }

    // Walks up the parents while the category id is "-1"
    private Category getLastCategoryWithValue(Category lastCategory) {
        // A null category, or a chain of parents that runs out without a real id, yields null.
        if (lastCategory == null) {
            return null;
        }
        // An id of "-1" marks a level with no value, so the lookup moves up to the parent. For
        // example, a child "-1" under parent "12" resolves to "12". getId must be non-null here,
        // and the parent is cast to Category.
        if (lastCategory.getId().equals("-1")) {
            return getLastCategoryWithValue((Category) lastCategory.getParent());
        } else {
            return lastCategory;
        }

    }

    /**
     * Returns the id of the nearest category whose id is not "-1", or null when the input or the
     * whole chain has none.
     */
    private String getLastCategoryWithValueId(Category lastCategory) {
        if (lastCategory != null) {
            Category category = getLastCategoryWithValue(lastCategory);
            return category != null ? category.getId() : null;
        } else {
            return null;
        }
    }

    /**
     * Builds the full search request parameters. The context and filters must be non-null and
     * getParams must return a map, since all three are dereferenced without checks.
     */
    public Map<String, Object> getQueryParams(SearchExperienceContext searchExperienceContext,
                                              SearchExperienceFilters searchExperienceFilters,
                                              UserLocation selectedLocation,
                                              UserLocation currentLocation) {
        Map<String, Object> map = new HashMap<>();

        // A near-me selection sends only its own coordinates, and only when neither is exactly 0.
        // Location ids and current coordinates are skipped in that case.
        if (selectedLocation != null && selectedLocation.isNearMe()) {
            if (selectedLocation.getLocation() != null && selectedLocation.getLocation().getLatitude() != 0 && selectedLocation.getLocation().getLongitude() != 0) {
                map.put(LATITUDE, String.valueOf(selectedLocation.getLocation().getLatitude()));
                map.put(LONGITUDE, String.valueOf(selectedLocation.getLocation().getLongitude()));
            }
        } else {
            if (selectedLocation != null && selectedLocation.getLocationIds() != null) {
                // Bracket removal turns a printed id list such as [12, 34] into 12, 34.
                map.put(LOCATION_PARAMETER, String.valueOf(selectedLocation.getLocationIds()).replace("[","").replace("]",""));
            }

            // Current coordinates go out beside the location ids only while
            // shouldSendNoCoordinates is false and both values are non-zero.
            if (!abTestService.shouldSendNoCoordinates() && currentLocation != null // if no coordinate is false we keep sending user coordinates
                && currentLocation.getLocation() != null && currentLocation.getLocation().getLatitude() != 0 && currentLocation.getLocation().getLongitude() != 0) {
                map.put(LATITUDE, String.valueOf(currentLocation.getLocation().getLatitude()));
                map.put(LONGITUDE, String.valueOf(currentLocation.getLocation().getLongitude()));
            }

        }

        // Categories with id "-1" are skipped by walking to their parents, and an empty result
        // adds no category key.
        String categoryId = getLastCategoryWithValueId(searchExperienceFilters.getCategory());
        if (!TextUtils.isEmpty(categoryId)) {
            map.put(CATEGORY_PARAMETER, categoryId);
        }

        if (!TextUtils.isEmpty(searchExperienceFilters.getSearchTerms())) {
            map.put(QUERY_PARAMETER, searchExperienceFilters.getSearchTerms());
        }
        // Params are copied after the location, category and query keys, so a param whose key
        // matches one of those replaces the earlier value. The fixed keys written after this loop
        // override matching params in turn.
        for (Map.Entry<String, Object> entry : searchExperienceFilters.getParams().entrySet()) {
            // A Range adds every entry of its getPostValue map under that map's own keys, not
            // under the param's key.
            if (entry.getValue() instanceof Range) {
                map.putAll(((Range) entry.getValue()).getPostValue());
            }  else if (entry.getValue() instanceof Map && ((Map)entry.getValue()).size() > 1) { // key-values to be added directly in the calling url
                Map values = ((Map)entry.getValue());
                if (values.get(MIN_VALUE) != null) {
                    map.put(values.get(FIELD_ID) + "_min", values.get(MIN_VALUE));
                }
                if (values.get(MAX_VALUE) != null) {
                    map.put(values.get(FIELD_ID) + "_max", values.get(MAX_VALUE));
                }
            } else {
                // Anything else, including one-entry maps, is copied as is under the param's own
                // key.
                map.put(entry.getKey(), entry.getValue());
            }
        }
        // The next-page provider supplies both the key and the value of the paging entry. With no
        // provider, no paging entry is added.
        if (searchExperienceContext.getNextPageProvider() != null) {
            Pair<String, ?> result = searchExperienceContext.getNextPageProvider().getQueryParams();
            map.put(result.getFirst(), result.getSecond());
        }

        // Size, spellcheck, user and facet_limit are always written, the last as the string "100".
        map.put(SIZE_PARAMETER, PAGE_SIZE);
        map.put(SPELL_CHECK, true);
        // showAllCars is sent only while the new filter screen flag is on and is never sent as
        // false.
        if (abTestService.shouldShowNewFilterScreen()) {
            map.put(SHOW_ALL_CARS, true);
        }
        // Free-text searches get isSearchCall = true, and other searches omit the key rather than
        // sending false.
        if (searchExperienceFilters.isFreeTextSearch()) {
            map.put(IS_SEARCH_CALL, true);
        }
        // The user key is written even when the returned identifier is null.
        map.put(USER_PARAMETER, trackingService.getHydraIdentifier());

        // The search feed version is read twice, and an empty or null value adds no layout key.
        if (!TextUtils.isEmpty(devUserRepository.getSearchFeedVersion())) {
            map.put(LAYOUT_PARAMETER, devUserRepository.getSearchFeedVersion());
        }

        if (!TextUtils.isEmpty(searchExperienceFilters.getSorting())) {
            map.put(SORTING_PARAMETER, searchExperienceFilters.getSorting());
        }

        // The helper folds the nested values into one query string, and an empty string adds
        // nothing.
        if (searchExperienceFilters.getNestedValueField() != null) {
            String nestedFiltersQueryString = NestedFilterQueryHelper.INSTANCE.getNestedFilterQueryMapperV1(searchExperienceFilters.getNestedValueField());
            if (!TextUtils.isEmpty(nestedFiltersQueryString)) {
                map.put(NESTED_FILTERS, nestedFiltersQueryString);
            }
        }

        map.put(FACET_LIMIT, "100");

        return map;
    }

    /**
     * Gives the same parameters as getQueryParams without the next-page entry and isSearchCall, so
     * no context is needed. Its location, category, param and fixed-key steps repeat that
     * method's, so a rule change made in one must be copied to the other to keep requests
     * matching.
     */
    public Map<String, Object> getQueryParamsForFilters(SearchExperienceFilters searchExperienceFilters,
                                              UserLocation selectedLocation,
                                              UserLocation currentLocation) {
        Map<String, Object> map = new HashMap<>();

        if (selectedLocation != null && selectedLocation.isNearMe()) {
            if (selectedLocation.getLocation() != null && selectedLocation.getLocation().getLatitude() != 0 && selectedLocation.getLocation().getLongitude() != 0) {
                map.put(LATITUDE, String.valueOf(selectedLocation.getLocation().getLatitude()));
                map.put(LONGITUDE, String.valueOf(selectedLocation.getLocation().getLongitude()));
            }
        } else {
            if (selectedLocation != null && selectedLocation.getLocationIds() != null) {
                map.put(LOCATION_PARAMETER, String.valueOf(selectedLocation.getLocationIds()).replace("[","").replace("]",""));
            }

            if (!abTestService.shouldSendNoCoordinates() && currentLocation != null // if no coordinate is false we keep sending user coordinates
                    && currentLocation.getLocation() != null && currentLocation.getLocation().getLatitude() != 0 && currentLocation.getLocation().getLongitude() != 0) {
                map.put(LATITUDE, String.valueOf(currentLocation.getLocation().getLatitude()));
                map.put(LONGITUDE, String.valueOf(currentLocation.getLocation().getLongitude()));
            }

        }

        String categoryId = getLastCategoryWithValueId(searchExperienceFilters.getCategory());
        if (!TextUtils.isEmpty(categoryId)) {
            map.put(CATEGORY_PARAMETER, categoryId);
        }

        if (!TextUtils.isEmpty(searchExperienceFilters.getSearchTerms())) {
            map.put(QUERY_PARAMETER, searchExperienceFilters.getSearchTerms());
        }
        // Same flattening as getQueryParams: Range entries expand, multi-entry maps become _min
        // and _max keys, and everything else is copied unchanged.
        for (Map.Entry<String, Object> entry : searchExperienceFilters.getParams().entrySet()) {
            if (entry.getValue() instanceof Range) {
                map.putAll(((Range) entry.getValue()).getPostValue());
            }  else if (entry.getValue() instanceof Map && ((Map)entry.getValue()).size() > 1) { // key-values to be added directly in the calling url
                Map values = ((Map)entry.getValue());
                if (values.get(MIN_VALUE) != null) {
                    map.put(values.get(FIELD_ID) + "_min", values.get(MIN_VALUE));
                }
                if (values.get(MAX_VALUE) != null) {
                    map.put(values.get(FIELD_ID) + "_max", values.get(MAX_VALUE));
                }
            } else {
                map.put(entry.getKey(), entry.getValue());
            }
        }

        map.put(SIZE_PARAMETER, PAGE_SIZE);
        map.put(SPELL_CHECK, true);
        if (abTestService.shouldShowNewFilterScreen()) {
            map.put(SHOW_ALL_CARS, true);
        }
        map.put(USER_PARAMETER, trackingService.getHydraIdentifier());

        if (!TextUtils.isEmpty(devUserRepository.getSearchFeedVersion())) {
            map.put(LAYOUT_PARAMETER, devUserRepository.getSearchFeedVersion());
        }

        if (!TextUtils.isEmpty(searchExperienceFilters.getSorting())) {
            map.put(SORTING_PARAMETER, searchExperienceFilters.getSorting());
        }

        if (searchExperienceFilters.getNestedValueField() != null) {
            String nestedFiltersQueryString = NestedFilterQueryHelper.INSTANCE.getNestedFilterQueryMapperV1(searchExperienceFilters.getNestedValueField());
            if (!TextUtils.isEmpty(nestedFiltersQueryString)) {
                map.put(NESTED_FILTERS, nestedFiltersQueryString);
            }
        }

        map.put(FACET_LIMIT, "100");

        return map;
    }
}
