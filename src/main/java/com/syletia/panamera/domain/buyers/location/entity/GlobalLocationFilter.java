package com.syletia.panamera.domain.buyers.location.entity;

import java.io.Serializable;

/**
 * The location a search query was matched to: its id, name and coordinates (null when unknown).
 */
public class GlobalLocationFilter implements Serializable {

    private final String locationId;
    private final String locationName;
    private final Double latitude;
    private final Double longitude;

    public GlobalLocationFilter(String locationId, String locationName, Double latitude, Double longitude) {
        this.locationId = locationId;
        this.locationName = locationName;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
