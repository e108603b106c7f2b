/*
 * Showroom is an immutable, serializable record of a showroom's address and coordinates. It also
 * keeps a list of OperatingDetail entries, one set of hours per entry. Both classes only store
 * what their constructors get and expose it through getters.
 */
package com.solrarel.ragnarok.domain.entity;

import java.io.Serializable;
import java.util.List;

/** A dealer's showroom address and opening hours, as the meeting screens show it. */
public class Showroom implements Serializable {
    private final String pincode;
    private final String addressLine1;
    private final String addressLine2;
    private final String city;
    /**
     * lat and lng are primitive doubles, so they are never null; a missing coordinate would have
     * to reach here as some number.
     */
    private final double lat;
    private final double lng;
    /**
     * The list reference is stored as given, not copied, so changes by whoever built it show up
     * here. It may be null if null was passed.
     */
    private final List<OperatingDetail> operatingDetails;

    public Showroom(String pincode, String addressLine1, String addressLine2, String city, double lat, double lng, List<OperatingDetail> operatingDetails) {
        this.pincode = pincode;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.lat = lat;
        this.lng = lng;
        this.operatingDetails = operatingDetails;
    }

    public String getPincode() {
        return pincode;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public List<OperatingDetail> getOperatingDetails() {
        return operatingDetails;
    }

    /** The hours of one day of the week. */
    public static class OperatingDetail implements Serializable {
        private final String operatingDay;
        /**
         * Times stay strings; nothing here parses them or checks that startTime comes before
         * endTime.
         */
        private final String startTime;
        private final String endTime;
        /**
         * Kept as its own flag, so whether a day is open does not depend on the time strings.
         */
        private final boolean open;

        public OperatingDetail(String operatingDay, String startTime, String endTime, boolean open) {
            this.operatingDay = operatingDay;
            this.startTime = startTime;
            this.endTime = endTime;
            this.open = open;
        }

        public String getOperatingDay() {
            return operatingDay;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public boolean isOpen() {
            return open;
        }
    }
}
