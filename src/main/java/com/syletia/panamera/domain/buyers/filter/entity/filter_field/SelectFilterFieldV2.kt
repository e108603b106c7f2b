package com.syletia.panamera.domain.buyers.filter.entity.filter_field

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters
import olx.com.delorean.domain.entity.category.Value

/**
 * A select filter built from the search configuration; its values (and nested levels) are in
 * values, the chosen Value is the data.
 */
class SelectFilterFieldV2(
    attributeCode: String,
    name: String,
    val values: SelectFilterData,
    val parentAttributeCode: String
) : FilterField<Value>(attributeCode, name) {

    fun getRoot(): SelectFilterData = values

    override fun getViewHolderType(): FilterType = FilterType.LIST

    override fun retrieveCurrentSelection(searchExperienceFilters: SearchExperienceFilters) {
        val key = searchExperienceFilters.params[id]
        if (key is String && values.values.containsKey(key)) {
            data = Value(key, values.values[key])
        }
    }

    override fun onSelected(selectableFilter: ISelectableFilter) {
        selectableFilter.onSelected(this)
    }

    override fun populate(fieldPopulable: IFieldPopulable) {
        fieldPopulable.populate(this)
    }
}
