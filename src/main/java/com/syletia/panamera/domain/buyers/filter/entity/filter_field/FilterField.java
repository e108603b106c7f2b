package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;

/**
 * One row of the filter screens. The field keeps its current selection as data; each subclass says
 * which row renders it (getViewHolderType), which populate overload draws it and which onSelected
 * overload receives it.
 */
public abstract class FilterField<T> implements Cloneable {

    private final String id;
    protected String title;
    private T data;

    public FilterField(String id, T data, String title) {
        this.id = id;
        this.data = data;
        this.title = title;
    }

    public FilterField(String id, String title) {
        this(id, null, title);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Selects the value with this key (the option picked on the option screen). Only fields that
     * hold a list of values have one to select; the others keep their data.
     */
    public void setDataByKey(String key) {
    }

    /**
     * A copy holding the same selection, so a cached field list can be handed out and changed
     * without touching the cached fields.
     */
    public FilterField duplicate() {
        try {
            return (FilterField) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public abstract FilterType getViewHolderType();

    public abstract void retrieveCurrentSelection(SearchExperienceFilters searchExperienceFilters);

    public abstract void onSelected(ISelectableFilter selectableFilter);

    public abstract void populate(IFieldPopulable fieldPopulable);
}
