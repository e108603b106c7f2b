/*
 * Keeps a coordinate pair in degrees and measures the great-circle distance between two points
 * with the haversine formula. Points compare by coordinates alone, so two points with different
 * city ids are equal.
 */
package com.syletia.panamera.domain.buyers.location.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A point on the map in degrees.
 */
public class Location implements Serializable {

    /**
     * The mean Earth radius, which scales the central angle into meters.
     */
    private static final double EARTH_RADIUS_METERS = 6371000d;

    private final double latitude;
    private final double longitude;
    /** The city the point lies in, where the ad's location names one. */
    @SerializedName("city_id")
    private String cityId;

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Location(Location location) {
        this(location.getLatitude(), location.getLongitude());
        this.cityId = location.getCityId();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * Great-circle distance to the other point, in meters.
     */
    public double getDistance(Location other) {
        // For two points one degree of latitude apart on one meridian, dLat is about 0.01745 rad,
        // a is about 7.6e-5, and the result is about 111195 m.
        double dLat = Math.toRadians(other.latitude - latitude);
        double dLon = Math.toRadians(other.longitude - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(other.latitude))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return EARTH_RADIUS_METERS * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Location)) return false;
        Location other = (Location) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // the bit patterns hashCode mixes, so equal points hash alike.
        return Double.compare(other.latitude, latitude) == 0 && Double.compare(other.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(latitude) * 31 + Double.doubleToLongBits(longitude);
        return (int) (bits ^ (bits >>> 32));
    }
}
