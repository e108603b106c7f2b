package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;

import olx.com.delorean.domain.entity.category.AttributeValue;

/**
 * A filter whose value is picked on the value screen from the children of its root attribute; the
 * data is the chosen value, as the filter presenters set it.
 */
public class SelectFilterField extends FilterField<AttributeValue> {

    private final AttributeValue root;

    public SelectFilterField(String id, String title, AttributeValue root) {
        super(id, title);
        this.root = root;
    }

    public AttributeValue getRoot() {
        return root;
    }

    @Override
    public FilterType getViewHolderType() {
        return FilterType.LIST;
    }

    @Override
    public void retrieveCurrentSelection(SearchExperienceFilters searchExperienceFilters) {
        Object key = searchExperienceFilters.getParams().get(getId());
        if (key instanceof String && root.hasChild((String) key)) {
            setData(root.getChild((String) key));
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
