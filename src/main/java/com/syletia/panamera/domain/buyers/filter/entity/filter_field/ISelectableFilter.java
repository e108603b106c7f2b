/*
 * Receiving side of a double dispatch: a field's onSelected passes itself here, and the overload
 * is picked from the field's static type, so a receiver reacts to each field type without casting.
 */
package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

/**
 * Receives the field the user picked or changed, one overload per field type.
 */
public interface ISelectableFilter {
    void onSelected(LocationFilterField field);

    void onSelected(RangeFilterField field);

    void onSelected(SingleOptionFilterField field);

    void onSelected(SliderFilterField field);

    void onSelected(CategoryFilterField field);

    void onSelected(ScrollButtonGroupFilterField field);

    void onSelected(ButtonGroupFilterField field);

    void onSelected(SortingField field);

    void onSelected(ViewTypesField field);

    void onSelected(SelectFilterField field);

    void onSelected(SelectFilterFieldV2 field);
}
