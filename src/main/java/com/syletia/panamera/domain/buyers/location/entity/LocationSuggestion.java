package com.syletia.panamera.domain.buyers.location.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A place offered by the location autocomplete: the place with its levels (the path from the top
 * level down to the place itself) and the kind of row it is shown in.
 */
public class LocationSuggestion implements Serializable {

    public enum LocationHolderType {
        LOCATION, SEPARATOR, NEAR_ME, NEAR_ME_WITH_CURRENT_LOCATION, SAVED_LOCATION;

        /** The type whose ordinal a list row's view type holds. */
        public static LocationHolderType getByOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    private final Long id;
    private final String name;
    private final String type;
    private final Double latitude;
    private final Double longitude;
    private final List<LocationSuggestion> locations;
    private LocationHolderType locationHolderType;
    private final Long parentId;
    private final int order;
    private String searchTerm;
    private String subtitle;

    public LocationSuggestion(Long id, String name, String type, Double latitude, Double longitude,
                              List<LocationSuggestion> locations, LocationHolderType locationHolderType,
                              Long parentId, int order) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locations = locations;
        this.locationHolderType = locationHolderType;
        this.parentId = parentId;
        this.order = order;
    }

    public Long getParentId() {
        return parentId;
    }

    public LocationHolderType getLocationHolderType() {
        return locationHolderType;
    }

    public void setLocationHolderType(LocationHolderType locationHolderType) {
        this.locationHolderType = locationHolderType;
    }

    public String getTitle() {
        return name;
    }

    /**
     * The name followed by the name of the level above it, as "Lahore, Punjab"; the name alone
     * when the place has no level above it.
     */
    public String getNameAndParent() {
        if (locations != null && locations.size() > 1) {
            return name + ", " + locations.get(locations.size() - 2).getTitle();
        }
        return name;
    }

    /** What the user typed, marked in the row; null when nothing is marked. */
    public String getSearchTerm() {
        return searchTerm;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
