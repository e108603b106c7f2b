/*
 * Holds a project's map position, zoom and address text.
 */
package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;

/**
 * Where the project is.
 */
public class LocationEntity implements Serializable {
    /**
     * The coordinates and zoom are boxed types, so each is null when missing from the data, and
     * unboxing it without a check throws.
     */
    private Double lat;
    private Double lon;
    private Integer mapZoom;
    private String locationLabel;
    private String address;

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Integer getMapZoom() {
        return mapZoom;
    }

    public String getLocationLabel() {
        return locationLabel;
    }

    public String getAddress() {
        return address;
    }
}
