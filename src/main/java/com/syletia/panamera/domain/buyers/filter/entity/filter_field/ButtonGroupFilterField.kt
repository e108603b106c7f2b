package com.syletia.panamera.domain.buyers.filter.entity.filter_field

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters
import olx.com.delorean.domain.entity.category.Value

/**
 * A filter shown as a row of buttons, one per value; the data is the chosen value's key.
 */
open class ButtonGroupFilterField(
    attributeCode: String,
    name: String,
    val values: List<Value>
) : FilterField<String>(attributeCode, name) {

    /** Button ids are positions in values, so getChild takes a button's id back to its value. */
    fun getButtonModel(): List<ButtonModelEntity> =
        values.mapIndexed { index, value -> ButtonModelEntity(index, value.name, value.key == data) }

    fun getChild(index: Int): String = values[index].key

    override fun getViewHolderType(): FilterType = FilterType.BUTTON_SELECT

    override fun retrieveCurrentSelection(searchExperienceFilters: SearchExperienceFilters) {
        val selected = searchExperienceFilters.params[id]
        if (selected is String) {
            data = selected
        }
    }

    override fun onSelected(selectableFilter: ISelectableFilter) {
        selectableFilter.onSelected(this)
    }

    override fun populate(fieldPopulable: IFieldPopulable) {
        fieldPopulable.populate(this)
    }
}
