package com.syletia.panamera.domain.seller.posting.entity;

/** A posting field that takes a decimal number. */
public class InputNumericFloatField extends Field {

    public InputNumericFloatField(Field field) {
        super(field);
    }

    @Override
    public void visit(FieldVisitor visitor) {
        visitor.accept(this);
    }
}
