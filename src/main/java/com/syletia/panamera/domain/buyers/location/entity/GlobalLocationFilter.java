package com.syletia.panamera.domain.buyers.location.entity;

import java.io.Serializable;

/**
 * The location a search is limited to: the place's id and name, and its coordinates when known.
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
