package com.syletia.panamera.domain.seller.posting.entity;

/** A posting field that takes several values chosen from a list. */
public class MultiSelectField extends Field {

    public MultiSelectField(Field field) {
        super(field);
    }

    @Override
    public void visit(FieldVisitor visitor) {
        visitor.accept(this);
    }
}
