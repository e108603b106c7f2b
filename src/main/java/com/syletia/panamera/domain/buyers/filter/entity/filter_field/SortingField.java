package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.OptionModel;
import olx.com.delorean.domain.entity.OptionsModel;
import olx.com.delorean.domain.entity.category.Value;

/**
 * The sort order as a single-option filter: the options of the sorting group, the selected one as
 * data.
 */
public class SortingField extends SingleOptionFilterField {

    public SortingField(String id, String title, OptionsModel model) {
        super(id, title, toValues(model.getOptions()), null);
        Value selected = findValue(model.getDefaultValue());
        for (OptionModel option : model.getOptions()) {
            if (option.isSelected()) {
                selected = findValue(option.key);
            }
        }
        setData(selected);
    }

    private static List<Value> toValues(List<OptionModel> options) {
        List<Value> values = new ArrayList<>();
        for (OptionModel option : options) {
            values.add(new Value(option.key, option.name));
        }
        return values;
    }

    /**
     * The key of the selected sort order.
     */
    public String getSortingSelected() {
        return ((Value) getData()).key;
    }

    /**
     * Drawn as the one-line row of sort buttons; a tapped button becomes the data.
     */
    @Override
    public FilterType getViewHolderType() {
        return FilterType.ONELINE_BUTTON_SCROLL;
    }

    @Override
    public void retrieveCurrentSelection(SearchExperienceFilters searchExperienceFilters) {
        Value value = findValue(searchExperienceFilters.getSorting());
        if (value != null) {
            setData(value);
        }
    }

    @Override
    public void onSelected(ISelectableFilter selectableFilter) {
        selectableFilter.onSelected(this);
    }
}
