/*
 * Filter field holding the selected category listing, shown as a list row. It reads its data from
 * the search filters' category listing, hands selection and request population back to the visitor
 * passed in, and builds a subtitle from the held category.
 */
package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;

import olx.com.delorean.domain.model.listings.CategoryDataListings;
import olx.com.delorean.domain.utils.TextUtils;

public class CategoryFilterField extends FilterField<CategoryDataListings> {

    public CategoryFilterField(String id, String title) {
        super(id, null, title);
    }

    @Override
    public FilterType getViewHolderType() {
        return FilterType.LIST;
    }

    @Override
    public void retrieveCurrentSelection(SearchExperienceFilters searchExperienceFilters) {
        setData(searchExperienceFilters.getCategoryDataListing());
    }

    @Override
    public void onSelected(ISelectableFilter selectableFilter) {
        selectableFilter.onSelected(this);
    }

    @Override
    public void populate(IFieldPopulable listExperienceRequestBuilder) {
        listExperienceRequestBuilder.populate(this);
    }

    /**
     * With no data the caller's label comes back unchanged; otherwise the category's own name is
     * used, except when its id is "-1" and it has a parent, in which case the parent's name is
     * shown instead.
     */
    public String getSubtitle(String selectedCategoryLabel) {
        CategoryDataListings categoryDataListings = getData();
        if (categoryDataListings == null) {
            return selectedCategoryLabel;
        }

        //default case
        String subTitle = categoryDataListings.getName();
        CategoryDataListings parent = categoryDataListings.getParent();

        if (parent != null && !TextUtils.isEmpty(categoryDataListings.getId()) &&
                categoryDataListings.getId().equals("-1")) {
            subTitle = parent.getName();
        }

        return subTitle;
    }
}
