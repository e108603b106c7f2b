package com.syletia.panamera.domain.seller.posting.entity;

/** A posting field that takes a phone number. */
public class InputPhoneField extends Field {

    public InputPhoneField(Field field) {
        super(field);
    }

    @Override
    public void visit(FieldVisitor visitor) {
        visitor.accept(this);
    }
}
