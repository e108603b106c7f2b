/*
 * Filter field holding a min/max Range, read from the search params under the field's own id and
 * shown as a list row. Its getters turn each bound into text, or an empty string when the bound is
 * missing. getSubtitle joins the two into a "low - high" label, putting the caller's two words in
 * place of missing bounds. Selection and request population are handed back to the visitor passed
 * in.
 */
package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;

import olx.com.delorean.domain.entity.Range;

public class RangeFilterField extends FilterField<Range> {

    public RangeFilterField(String id, String title) {
        super(id, title);
    }

    @Override
    public FilterType getViewHolderType() {
        return FilterType.LIST;
    }

    @Override
    public void retrieveCurrentSelection(SearchExperienceFilters searchExperienceFilters) {
        // Data is only replaced when the id is present, so a missing key leaves any earlier range
        // in place.
        if (searchExperienceFilters.getParams().containsKey(getId())) {
            setData((Range) searchExperienceFilters.getParams().get(getId()));
        }
    }

    @Override
    public void onSelected(ISelectableFilter selectableFilter) {
        selectableFilter.onSelected(this);
    }

    public String getMinValue() {
        String min = "";
        Range currentRange = getData();
        if (currentRange != null && currentRange.getMinValue() != null) {
            min = String.valueOf(currentRange.getMinValue());
        }
        return min;
    }

    public String getMaxValue() {
        String max = "";
        Range currentRange = getData();
        if (currentRange != null && currentRange.getMaxValue() != null) {
            max = String.valueOf(currentRange.getMaxValue());
        }
        return max;
    }

    public String getSubtitle(String unable, String to){
        String minValue = getMinValue();
        String maxValue = getMaxValue();

        return getSubtitleText(unable, to, minValue, maxValue);
    }

    /**
     * Each missing side is replaced by its word. For example, min 100 with no max gives "100 - "
     * followed by to, and max 500 alone gives unable followed by " - 500". With neither bound, the
     * result is the two words joined by " - ".
     */
    private String getSubtitleText(String unable, String to, String minValue, String maxValue) {
        String subtitle = "";
        if(!minValue.isEmpty() && maxValue.isEmpty()) {
            subtitle = String.format("%s - %s", minValue, to);
        }else if(!maxValue.isEmpty() && minValue.isEmpty()){
            subtitle = String.format("%s - %s", unable, maxValue);
        }else if(!minValue.isEmpty() && !maxValue.isEmpty()){
            subtitle = String.format("%s - %s", minValue, maxValue);
        }else{
            subtitle = String.format("%s - %s", unable, to);
        }
        return subtitle;
    }

    @Override
    public void populate(IFieldPopulable listExperienceRequestBuilder) {
        listExperienceRequestBuilder.populate(this);
    }
}
