package com.syletia.panamera.domain.buyers.location.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A place offered while the user types a location. children holds the place's path from the
 * country down to itself; the holder type picks the row it is shown in.
 */
public class LocationSuggestion implements Serializable {

    public enum LocationHolderType {
        LOCATION, SEPARATOR, NEAR_ME, NEAR_ME_WITH_CURRENT_LOCATION, SAVED_LOCATION;

        /** The adapter's view type is the ordinal. */
        public static LocationHolderType getByOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    private final Long id;
    private final String name;
    private final String type;
    private final Double latitude;
    private final Double longitude;
    private final List<LocationSuggestion> children;
    private LocationHolderType locationHolderType;
    private final Long parentId;
    private final int order;
    private String searchTerm;
    private String subtitle;

    public LocationSuggestion(Long id, String name, String type, Double latitude, Double longitude,
                              List<LocationSuggestion> children, LocationHolderType locationHolderType,
                              Long parentId, int order) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.children = children;
        this.locationHolderType = locationHolderType;
        this.parentId = parentId;
        this.order = order;
    }

    public Long getId() {
        return id;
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

    /** The text the user typed, bolded in the title where it matches; none is kept by default. */
    public String getSearchTerm() {
        return searchTerm;
    }

    public String getTitle() {
        return name;
    }

    /** Shown under the title of the current-location row only. */
    public String getSubtitle() {
        return subtitle;
    }

    /** "City, State": the name and the name of the level above it in the path, when there is one. */
    public String getNameAndParent() {
        LocationSuggestion parent = getParentLevel();
        return parent == null ? name : name + ", " + parent.name;
    }

    private LocationSuggestion getParentLevel() {
        if (children == null) {
            return null;
        }
        for (int i = children.size() - 1; i >= 0; i--) {
            LocationSuggestion level = children.get(i);
            if (level != null && parentId != null && parentId.equals(level.id)) {
                return level;
            }
        }
        return children.size() > 1 ? children.get(children.size() - 2) : null;
    }
}
