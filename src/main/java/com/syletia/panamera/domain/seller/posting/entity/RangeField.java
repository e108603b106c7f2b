package com.syletia.panamera.domain.seller.posting.entity;

/** A posting field that takes an amount within a range. */
public class RangeField extends Field {

    public RangeField(Field field) {
        super(field);
    }

    @Override
    public void visit(FieldVisitor visitor) {
        visitor.accept(this);
    }
}
