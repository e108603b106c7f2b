/*
 * Holds one suggested place. The type is recursive: each address component is itself a
 * PlaceSuggestionEntity with its own id, name, type and coordinates, and can carry components of
 * its own.
 */
package com.syletia.panamera.data.buyers.location.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A place the autocomplete suggests, with the places above it as its address components. */
public class PlaceSuggestionEntity {
    private Long id;
    private String name;
    private String type;
    private Double latitude;
    private Double longitude;
    /**
     * Pinning the key makes Gson read the list under exactly this name, overriding any field
     * naming policy set on the Gson instance.
     */
    @SerializedName("addressComponents")
    private List<PlaceSuggestionEntity> addressComponents;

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

    public List<PlaceSuggestionEntity> getAddressComponents() {
        return addressComponents;
    }
}
