package com.syletia.panamera.domain.buyers.location.entity;

/**
 * The "whole country" row of the location list; COUNTRY_TYPE is the place type of a country.
 */
public class WholeCountryItem implements LocationVisitable {

    public static final String COUNTRY_TYPE = "COUNTRY";

    private final PlaceDescription placeDescription;

    public WholeCountryItem(PlaceDescription placeDescription) {
        this.placeDescription = placeDescription;
    }

    public PlaceDescription getPlaceDescription() {
        return placeDescription;
    }

    public String getName() {
        return placeDescription.getName();
    }

    @Override
    public void visitLocation(LocationVisitor accessor) {
        accessor.accept(this);
    }
}
