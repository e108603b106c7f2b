package com.syletia.panamera.domain.seller.posting.entity;

/** A posting field that takes a year picked. */
public class DateYearField extends Field {

    public DateYearField(Field field) {
        super(field);
    }

    @Override
    public void visit(FieldVisitor visitor) {
        visitor.accept(this);
    }
}
