package com.syletia.panamera.data.buyers.location.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The location a search query was matched to, as the search API returns it.
 */
public class GlobalLocationFilterEntity {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("lat")
    private Double latitude;

    @SerializedName("long")
    private Double longitude;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
