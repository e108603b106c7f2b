/*
 * Carries one autocomplete location as deserialized from JSON. With no constructor or setters, a
 * field keeps null, or 0 for order, when the payload lacks it. addressComponents nests entities of
 * this same type for the levels above.
 */
package com.syletia.panamera.domain.buyers.location.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A suggested location as the autocomplete sends it, with the locations above it. */
public class LocationSuggestionEntity {
    private Long id;
    private String name;
    private String type;
    private Double latitude;
    private Double longitude;
    private Long parentId;
    private int order;
    /**
     * Each component is itself an entity, so its own addressComponents may nest again.
     */
    @SerializedName("addressComponents")
    private List<LocationSuggestionEntity> addressComponents;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Long getParentId() {
        return parentId;
    }

    public int getOrder() {
        return order;
    }

    public List<LocationSuggestionEntity> getAddressComponents() {
        return addressComponents;
    }
}
