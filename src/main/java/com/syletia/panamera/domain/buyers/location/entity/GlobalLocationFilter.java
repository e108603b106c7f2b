package com.syletia.panamera.domain.buyers.location.entity;

/**
 * The location the search backend applied to a typed query: its id, name and coordinates.
 */
public class GlobalLocationFilter {

    private final String id;
    private final String name;
    private final Double latitude;
    private final Double longitude;

    public GlobalLocationFilter(String id, String name, Double latitude, Double longitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
