/*
 * A single-option field whose selection is given by key; its row and value lookup are inherited.
 */
package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import java.util.List;

import olx.com.delorean.domain.entity.category.Value;

/**
 * The results' visualisation (gallery, list, mosaic) as a single-option filter.
 */
public class ViewTypesField extends SingleOptionFilterField {

    public ViewTypesField(String id, String title, List<Value> values, String selectedKey) {
        super(id, title, values, null);
        // When selectedKey is unknown or null, findValue returns null and the data stays null.
        setData(findValue(selectedKey));
    }

    /**
     * Overridden so the ViewTypesField overload receives it.
     */
    @Override
    public void onSelected(ISelectableFilter selectableFilter) {
        selectableFilter.onSelected(this);
    }
}
