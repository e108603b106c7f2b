package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

/**
 * Draws a field, one overload per field type (the field calls the one of its own type).
 */
public interface IFieldPopulable {
    void populate(ButtonGroupFilterField field);

    void populate(SelectFilterFieldV2 field);

    void populate(SingleOptionFilterField field);

    void populate(SliderFilterField field);

    void populate(RangeFilterField field);

    void populate(SelectFilterField field);

    void populate(LocationFilterField field);

    void populate(CategoryFilterField field);

    void populate(ScrollButtonGroupFilterField field);
}
