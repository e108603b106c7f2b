package com.syletia.panamera.domain.buyers.location.entity;

/**
 * The "use my current location" row of the location list.
 */
public class NearMeItem implements LocationVisitable {

    private final String name;

    public NearMeItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void visitLocation(LocationVisitor accessor) {
        accessor.accept(this);
    }
}
