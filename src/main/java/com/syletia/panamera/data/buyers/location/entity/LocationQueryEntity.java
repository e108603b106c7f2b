/*
 * Holds a location query that Gson fills from JSON: the user's raw text, a coordinate pair, a
 * global location filter, a search query and a location match string. There are no setters, so any
 * key missing from the JSON leaves its field null.
 */
package com.syletia.panamera.data.buyers.location.entity;

import com.google.gson.annotations.SerializedName;

public class LocationQueryEntity {

    @SerializedName("user_query")
    private String userQuery;

    @SerializedName("lat")
    private Double latitude;

    /**
     * Gson reads longitude from the JSON key "long".
     */
    @SerializedName("long")
    private Double longitude;

    @SerializedName("global_location_filter")
    private GlobalLocationFilterEntity globalLocationFilter;

    @SerializedName("search_query")
    private String searchQuery;

    @SerializedName("location_match_string")
    private String locationMatch;



    public GlobalLocationFilterEntity getGlobalLocationFilter() {
        return globalLocationFilter;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocationMatch() {
        return locationMatch;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getUserQuery() {
        return userQuery;
    }
}
