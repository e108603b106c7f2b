package com.syletia.panamera.domain.buyers.location.entity;

/**
 * The "use my current location" row of the location list.
 */
public class NearMeItemV2 implements LocationVisitable {

    @Override
    public void visitLocation(LocationVisitor accessor) {
        accessor.accept(this);
    }
}
