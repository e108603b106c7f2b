/*
 * Filter field for a slider, holding a Range together with the SliderMetadata passed at
 * construction. It starts with a new Range built from its id, so data is present before any
 * selection is read. It only takes a stored param under its id when that value is a Range.
 */
package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;

import olx.com.delorean.domain.entity.Range;

public class SliderFilterField extends FilterField<Range> {

    private final SliderMetadata sliderMetadata;

    public SliderFilterField(String id, String title, SliderMetadata config) {
        super(id, new Range(id), title);
        sliderMetadata = config;
    }

    @Override
    public FilterField duplicate() {
        // The copy keeps the id, title and metadata but starts again from a new Range, so the
        // current selection is not carried over.
        return new SliderFilterField(getId(), title, sliderMetadata);
    }

    public SliderMetadata getSliderMetadata() {
        return sliderMetadata;
    }

    @Override
    public FilterType getViewHolderType() {
        return FilterType.SLIDER;
    }

    @Override
    public void retrieveCurrentSelection(SearchExperienceFilters searchExperienceFilters) {
        if (searchExperienceFilters.getParams().containsKey(getId())
                && searchExperienceFilters.getParams().get(getId()) instanceof Range) {
            setData((Range) searchExperienceFilters.getParams().get(getId()));
        }
    }

    @Override
    public void onSelected(ISelectableFilter selectableFilter) {
        selectableFilter.onSelected(this);
    }

    @Override
    public void populate(IFieldPopulable listExperienceRequestBuilder) {
        listExperienceRequestBuilder.populate(this);
    }
}
