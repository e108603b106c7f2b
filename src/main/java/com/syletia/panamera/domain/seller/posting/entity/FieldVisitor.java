package com.syletia.panamera.domain.seller.posting.entity;

/** Builds what each kind of posting field needs; Field.visit picks the method. */
public interface FieldVisitor {

    void accept(InputField field);

    void accept(PriceField field);

    void accept(InputPhoneField field);

    void accept(InputNumericField field);

    void accept(InputNumericFloatField field);

    void accept(SelectField field);

    void accept(MultiSelectField field);

    void accept(DateYearField field);

    void accept(RangeField field);

    void accept(ButtonSelectionField field);
}
