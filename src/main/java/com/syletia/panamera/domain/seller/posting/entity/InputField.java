package com.syletia.panamera.domain.seller.posting.entity;

/** A posting field that takes free text. */
public class InputField extends Field {

    public InputField(Field field) {
        super(field);
    }

    @Override
    public void visit(FieldVisitor visitor) {
        visitor.accept(this);
    }
}
