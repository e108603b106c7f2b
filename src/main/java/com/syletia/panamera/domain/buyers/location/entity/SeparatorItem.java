package com.syletia.panamera.domain.buyers.location.entity;

/**
 * A titled separator between groups of the location list.
 */
public class SeparatorItem implements LocationVisitable {

    private final String name;

    public SeparatorItem(String name) {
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
