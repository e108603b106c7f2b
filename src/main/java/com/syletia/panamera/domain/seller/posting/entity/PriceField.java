package com.syletia.panamera.domain.seller.posting.entity;

/** A posting field that takes the price. */
public class PriceField extends Field {

    public PriceField(Field field) {
        super(field);
    }

    @Override
    public void visit(FieldVisitor visitor) {
        visitor.accept(this);
    }
}
