package com.syletia.panamera.domain.buyers.location.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A place offered while the user types a location: its id, name and kind, its coordinates, the
 * levels of its path (country down to the place) and the kind of row that shows it.
 */
public class LocationSuggestion implements Serializable {

    public enum LocationHolderType {
        LOCATION, SEPARATOR, NEAR_ME, NEAR_ME_WITH_CURRENT_LOCATION, SAVED_LOCATION;

        public static LocationHolderType getByOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    private final Long id;
    private final String name;
    private final String type;
    private final double latitude;
    private final double longitude;
    private final List<LocationSuggestion> addressComponents;
    private LocationHolderType locationHolderType;
    private final long parentId;
    private final int order;
    private String searchTerm;

    public LocationSuggestion(Long id, String name, String type, double latitude, double longitude,
                              List<LocationSuggestion> addressComponents, LocationHolderType locationHolderType,
                              long parentId, int order) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressComponents = addressComponents;
        this.locationHolderType = locationHolderType;
        this.parentId = parentId;
        this.order = order;
    }

    public long getParentId() {
        return parentId;
    }

    public LocationHolderType getLocationHolderType() {
        return locationHolderType;
    }

    public void setLocationHolderType(LocationHolderType locationHolderType) {
        this.locationHolderType = locationHolderType;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public String getTitle() {
        return name;
    }

    public String getSubtitle() {
        return getNameAndParent();
    }

    /**
     * The name followed by its parent's, as "City, State"; the name alone without a parent level.
     */
    public String getNameAndParent() {
        LocationSuggestion parent = getParentLevel();
        return parent == null ? name : name + ", " + parent.name;
    }

    private LocationSuggestion getParentLevel() {
        if (addressComponents == null) {
            return null;
        }
        for (int i = addressComponents.size() - 1; i >= 0; i--) {
            LocationSuggestion level = addressComponents.get(i);
            if (level != null && level.id != null && level.id == parentId) {
                return level;
            }
        }
        return addressComponents.size() > 1 ? addressComponents.get(addressComponents.size() - 2) : null;
    }
}
