/*
 * Carries the metadata of one listings feed page: totals, cursor and next page URL, layout and
 * version strings, a location name, modified filters and users keyed by id. Most getters return a
 * field as stored. getTotal falls back to a second count, and getModifiedLocationName looks up the
 * location entry in the modified filters map.
 */
package com.syletia.panamera.data.buyers.listings.entity;

import com.google.gson.annotations.SerializedName;
import com.syletia.panamera.domain.buyers.filter.entity.ModifiedFilter;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.Map;

import olx.com.delorean.domain.entity.KeepNamingFormat;

public class FeedMetadata {

    private long total;

    private long totalAds;

    private Map<String, ModifiedFilter> modified_filters;

    private long totalPages;

    private Map<String, User> users;

    private long ads_on_page;

    @KeepNamingFormat
    private String locationName;

    private String nextPageUrl;

    private String cursor;

    private String feedVersion;

    @SerializedName("defaultLayout")
    private String defaultLayout;

    /**
     * Returns null when the map is missing or has no such key, and also when the key maps to null.
     */
    private ModifiedFilter getModifiedFilter(String filter) {
        if (modified_filters != null && modified_filters.containsKey(filter)) {
            return modified_filters.get(filter);
        }
        return null;
    }

    public String getCursor() {
        return cursor;
    }

    public String getDefaultLayout() { return defaultLayout; }

    public String getFeedVersion() {
        return feedVersion;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getModifiedLocationName() {
        ModifiedFilter locationFilter = getModifiedFilter("location");
        if (locationFilter != null) {
            // Only the name at index 0 of the location filter is used.
            return locationFilter.getModifiedFilterName(0);
        }
        return null;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public long getTotal() {
        // A total of zero or below counts as unset. With total 0 and totalAds 35 this returns 35,
        // and with total 12 it returns 12 whatever totalAds holds.
        return total <= 0 ? totalAds : total;
    }

    public User getUser(String userId) {
        if (users == null) {
            return null;
        } else {
            return users.get(userId);
        }
    }
}
