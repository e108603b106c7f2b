package com.syletia.panamera.domain.seller.posting.entity;

/** A posting field that takes one value chosen with buttons. */
public class ButtonSelectionField extends Field {

    public ButtonSelectionField(Field field) {
        super(field);
    }

    @Override
    public void visit(FieldVisitor visitor) {
        visitor.accept(this);
    }
}
