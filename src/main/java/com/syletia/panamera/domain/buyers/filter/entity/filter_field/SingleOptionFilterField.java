package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;

import java.util.List;

import olx.com.delorean.domain.entity.IValue;
import olx.com.delorean.domain.entity.category.Value;

/**
 * A filter with one chosen value out of a list, shown as a title and the chosen value's name; the
 * data is the chosen Value.
 */
public class SingleOptionFilterField extends FilterField<IValue> {

    private final List<Value> values;

    public SingleOptionFilterField(String id, String title, List<Value> values, Value selected) {
        super(id, selected, title);
        this.values = values;
    }

    public List<Value> getValues() {
        return values;
    }

    /**
     * The value with this key, or null when none has it.
     */
    protected Value findValue(String key) {
        for (Value value : values) {
            if (value.key.equals(key)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void setDataByKey(String key) {
        Value value = findValue(key);
        if (value != null) {
            setData(value);
        }
    }

    @Override
    public FilterType getViewHolderType() {
        return FilterType.SINGLE_SELECTION;
    }

    @Override
    public void retrieveCurrentSelection(SearchExperienceFilters searchExperienceFilters) {
        Object key = searchExperienceFilters.getParams().get(getId());
        Value value = key instanceof String ? findValue((String) key) : null;
        if (value != null) {
            setData(value);
        }
    }

    @Override
    public void onSelected(ISelectableFilter selectableFilter) {
        selectableFilter.onSelected(this);
    }

    @Override
    public void populate(IFieldPopulable fieldPopulable) {
        fieldPopulable.populate(this);
    }
}
