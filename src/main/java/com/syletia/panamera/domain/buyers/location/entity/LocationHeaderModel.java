package com.syletia.panamera.domain.buyers.location.entity;

/**
 * The header of a listing: how many items there are in which location, or the location where
 * nothing was found.
 */
public class LocationHeaderModel {

    public final boolean isEmpty;
    public final int totalItemCount;
    public final String locationName;
    public final String emptyLocationName;

    public LocationHeaderModel(boolean isEmpty, int totalItemCount, String locationName, String emptyLocationName) {
        this.isEmpty = isEmpty;
        this.totalItemCount = totalItemCount;
        this.locationName = locationName;
        this.emptyLocationName = emptyLocationName;
    }

    public boolean hasEmptyLocationName() {
        return emptyLocationName != null && !emptyLocationName.isEmpty();
    }
}
