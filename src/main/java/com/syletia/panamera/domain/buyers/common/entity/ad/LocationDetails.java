/*
 * Map from location-level keys to place names, read from the resolved location data. Its getters
 * look up fixed levels and return placeholder strings when a level is missing, and
 * getLocationString combines the two most specific levels present.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad;

import java.io.Serializable;
import java.util.HashMap;

public class LocationDetails extends HashMap<String, String> implements Serializable {
    static final long serialVersionUID = LocationDetails.class.getName().hashCode();
    /**
     * Ordered from most to least specific; the getters index into it: 3 for neighbourhood, 6 for
     * city, 8 for state and 9 for country.
     */
    static final String[] locationLevels = {
            "SUBLOCALITY_LEVEL_4_name",
            "SUBLOCALITY_LEVEL_3_name",
            "SUBLOCALITY_LEVEL_2_name",
            "SUBLOCALITY_LEVEL_1_name",
            "ADMIN_LEVEL_5_name",
            "ADMIN_LEVEL_4_name",
            "ADMIN_LEVEL_3_name",
            "ADMIN_LEVEL_2_name",
            "ADMIN_LEVEL_1_name",
            "COUNTRY_name"
    };
    /**
     * Uses containsKey, so a key present with a null value returns null rather than the
     * placeholder.
     */
    public String getLocationCity() {
        if (containsKey(locationLevels[6])) {
            return get(locationLevels[6]);
        } else {
            return "NO_CITY";
        }
    }

    public String getLocationCountry() {
        if (containsKey(locationLevels[9])) {
            return get(locationLevels[9]);
        } else {
            return "EMPTY_COUNTRY";
        }
    }

    public String getLocationNeighbourhood() {
        if (containsKey(locationLevels[3])) {
            return get(locationLevels[3]);
        } else {
            return "NO_NEIGHBOURHOOD";
        }
    }

    public String getLocationState() {
        if (containsKey(locationLevels[8])) {
            return get(locationLevels[8]);
        } else {
            return "NO_STATE";
        }
    }

    /**
     * Scans from most to least specific and returns the first name found joined to the next one
     * found. For example, SUBLOCALITY_LEVEL_1_name "A" and ADMIN_LEVEL_3_name "B" give "A, B". One
     * match gives just that name, and no match gives "".
     */
    public String getLocationString() {
        String locationString = "";
        boolean firstLocationFound = false;

        for (String location : locationLevels) {
            if (containsKey(location)) {
                if (firstLocationFound) {
                    return locationString + ", " + get(location);
                } else {
                    locationString = get(location);
                    firstLocationFound = true;
                }
            }
        }

        return locationString;
    }
}
