package com.syletia.panamera.domain.buyers.location.entity;

/**
 * The "use my current location" row of the location list.
 */
public class NearMeItemV2 implements LocationVisitable {

    private final String name;
    private final String currentLocation;

    public NearMeItemV2(String name, String currentLocation) {
        this.name = name;
        this.currentLocation = currentLocation;
    }

    public String getName() {
        return name;
    }

    /** The name of the place the device is in now, shown under the row's title. */
    public String getCurrentLocation() {
        return currentLocation;
    }

    @Override
    public void visitLocation(LocationVisitor accessor) {
        accessor.accept(this);
    }
}
