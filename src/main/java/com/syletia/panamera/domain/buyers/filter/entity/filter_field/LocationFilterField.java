package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;

/**
 * The search location; the data is the name shown for it, set by the screens from the user's
 * location (the search filters carry no location name).
 */
public class LocationFilterField extends FilterField<String> {

    public LocationFilterField(String id, String title) {
        super(id, title);
    }

    @Override
    public FilterType getViewHolderType() {
        return FilterType.LIST;
    }

    @Override
    public void retrieveCurrentSelection(SearchExperienceFilters searchExperienceFilters) {
        // The name comes through setData when the user location is known.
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
