/*
 * Pairs a coordinate with an optional place description and a near-me flag, and is compared and
 * hashed by all three. The place supplies the display name and the id list, each falling back to
 * empty when the place is missing.
 */
package com.syletia.panamera.domain.buyers.location.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the user browses: a point and the place it belongs to. nearMe tells that the point is the
 * device's own position.
 */
public class UserLocation implements Serializable {

    private Location location;
    private PlaceDescription placeDescription;
    private boolean nearMe;

    public UserLocation(Location location, PlaceDescription placeDescription, boolean nearMe) {
        this.location = location;
        this.placeDescription = placeDescription;
        this.nearMe = nearMe;
    }

    public UserLocation(PlaceDescription placeDescription) {
        // The place must not be null, as its latitude and longitude give the point; a location
        // built this way is never near me.
        this(new Location(placeDescription.getLatitude(), placeDescription.getLongitude()), placeDescription, false);
    }

    public Location getLocation() {
        return location;
    }

    public PlaceDescription getPlaceDescription() {
        return placeDescription;
    }

    public boolean isNearMe() {
        return nearMe;
    }

    public void setNearMe(boolean nearMe) {
        this.nearMe = nearMe;
    }

    public String getLocationName() {
        return placeDescription != null ? placeDescription.getName() : "";
    }

    /**
     * Holds zero or one id: the place's, only when both the place and its id are set.
     */
    public List<Long> getLocationIds() {
        List<Long> ids = new ArrayList<>();
        if (placeDescription != null && placeDescription.getId() != null) {
            ids.add(placeDescription.getId());
        }
        return ids;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserLocation)) return false;
        UserLocation other = (UserLocation) o;
        return nearMe == other.nearMe
                && (location != null ? location.equals(other.location) : other.location == null)
                && (placeDescription != null ? placeDescription.equals(other.placeDescription) : other.placeDescription == null);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; with no location, no place and nearMe true the result is 31 * (31
        // * 0 + 0) + 1 = 1.
        int result = location != null ? location.hashCode() : 0;
        result = 31 * result + (placeDescription != null ? placeDescription.hashCode() : 0);
        return 31 * result + (nearMe ? 1 : 0);
    }
}
