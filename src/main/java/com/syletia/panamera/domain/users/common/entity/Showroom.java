/*
 * Holds a showroom's address, map position and opening hours. There is no constructor that takes
 * values and no setter, so every field starts null and the class never sets one itself.
 */
package com.syletia.panamera.domain.users.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A dealer's showroom: its address, position and opening hours.
 */
public class Showroom implements Serializable {

    private String pincode;
    private String addressLine1;
    private String addressLine2;
    private String city;
    /**
     * Boxed, so it can be null; unboxing a null into a double throws NullPointerException, and
     * callers must check before doing arithmetic.
     */
    private Double latitude;
    private Double longitude;
    private List<OperatingDetail> operatingDetails;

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

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public List<OperatingDetail> getOperatingDetails() {
        return operatingDetails;
    }
}
