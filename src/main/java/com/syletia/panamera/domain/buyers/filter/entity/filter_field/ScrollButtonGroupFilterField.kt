/*
 * Keeps the button-group field's values, button models and selection, and changes just its row and
 * the overloads it dispatches to.
 */
package com.syletia.panamera.domain.buyers.filter.entity.filter_field

import olx.com.delorean.domain.entity.category.Value

/**
 * A button-group filter whose buttons scroll sideways (a carousel).
 */
class ScrollButtonGroupFilterField(
    attributeCode: String,
    name: String,
    values: List<Value>
) : ButtonGroupFilterField(attributeCode, name, values) {

    override fun getViewHolderType(): FilterType = FilterType.BUTTON_SCROLL

    /**
     * Overridden so this is passed under its own type; if it were inherited, the call would reach
     * the ButtonGroupFilterField overload.
     */
    override fun onSelected(selectableFilter: ISelectableFilter) {
        selectableFilter.onSelected(this)
    }

    override fun populate(fieldPopulable: IFieldPopulable) {
        fieldPopulable.populate(this)
    }
}
