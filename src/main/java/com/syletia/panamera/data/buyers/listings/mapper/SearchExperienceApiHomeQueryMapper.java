/*
 * Builds the string query parameters for a home feed request from the feed context, the home
 * location and the current location. A layout entry is added when a home feed version is set. Then
 * it adds either the home location's own coordinates for near-me, or its location ids plus,
 * depending on an A/B flag, the current coordinates. It ends with a page entry taken from the
 * context cursor.
 */
package com.syletia.panamera.data.buyers.listings.mapper;

import android.text.TextUtils;

import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.service.ABTestService;

public class SearchExperienceApiHomeQueryMapper {

    public static final String PAGE = "page";
    private static final String FIRST_PAGE = "0";
    private static final String LOCATION_PARAMETER = "location";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String VERSION = "layout";
    private final DevUserRepository devUserRepository;
    private ABTestService abTestService;

    public SearchExperienceApiHomeQueryMapper(DevUserRepository devUserRepository, ABTestService abTestService) {
        this.devUserRepository = devUserRepository;
        this.abTestService = abTestService;
    }

    public Map<String, String> getQueryParams(SearchExperienceContext searchExperienceContext,
                                                       UserLocation homeLocation,
                                                       UserLocation currentLocation) {
        Map<String, String> map = new HashMap<>();

        // The version is read twice, and an empty or null value adds no layout entry.
        if (!TextUtils.isEmpty(devUserRepository.getHomeFeedVersion())) {
            map.put(VERSION, devUserRepository.getHomeFeedVersion());
        }

        // A near-me home sends only its own coordinates. A coordinate of exactly 0 on either axis
        // counts as missing, so neither value is sent.
        if (homeLocation != null && homeLocation.isNearMe()) {
            if (homeLocation.getLocation() != null && homeLocation.getLocation().getLatitude() != 0
                    && homeLocation.getLocation().getLongitude() != 0) {
                map.put(LATITUDE, String.valueOf(homeLocation.getLocation().getLatitude()));
                map.put(LONGITUDE, String.valueOf(homeLocation.getLocation().getLongitude()));
            }
        } else {
            if (homeLocation != null && homeLocation.getLocationIds() != null) {
                // When the ids print in brackets, the brackets are dropped but the separators are
                // kept, so [12, 34] is sent as 12, 34.
                map.put(LOCATION_PARAMETER, String.valueOf(homeLocation.getLocationIds()).replace("[","").replace("]",""));
            }
            // While shouldSendNoCoordinates is false, non-zero current coordinates go out beside
            // the location ids. When it is true, only the ids are sent.
            if (!abTestService.shouldSendNoCoordinates() && currentLocation != null
                && currentLocation.getLocation() != null
                && currentLocation.getLocation().getLatitude() != 0
                && currentLocation.getLocation().getLongitude() != 0) {
                // if abTest is false we keep sending user location (all the time)
                map.put(LATITUDE, String.valueOf(currentLocation.getLocation().getLatitude()));
                map.put(LONGITUDE, String.valueOf(currentLocation.getLocation().getLongitude()));
            }
        }

        // The context must be non-null. With no cursor, page "0" is requested. Otherwise the
        // cursor string is passed through as the page value.
        if (searchExperienceContext.getCursor() == null) {
            map.put(PAGE, FIRST_PAGE);
        } else {
            map.put(PAGE, searchExperienceContext.getCursor());
        }

        return map;
    }
}
