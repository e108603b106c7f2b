package com.syletia.panamera.domain.seller.posting.entity;

/** A posting field that takes a whole number. */
public class InputNumericField extends Field {

    public InputNumericField(Field field) {
        super(field);
    }

    @Override
    public void visit(FieldVisitor visitor) {
        visitor.accept(this);
    }
}
