package com.syletia.panamera.domain.seller.posting.entity;

/** A posting field that takes one value chosen from a list. */
public class SelectField extends Field {

    public SelectField(Field field) {
        super(field);
    }

    @Override
    public void visit(FieldVisitor visitor) {
        visitor.accept(this);
    }
}
