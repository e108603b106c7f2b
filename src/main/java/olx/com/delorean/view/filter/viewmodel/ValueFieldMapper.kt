/*
 * Maps a value-list filter's configured values into selectable options with abundance text and
 * checked state, and writes the user's selection back into the shared filterConfig.filterValue.
 */
package olx.com.delorean.view.filter.viewmodel

import app.factory.AbundanceProvider
import app.filter.mapper.toValue
import com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2.FilterFieldV2
import olx.com.delorean.view.filter.quickfilter.CustomSelection
import olx.com.delorean.view.filter.quickfilter.SelectableFilterAttribute

class ValueFieldMapper(
    getFilterFieldAbundanceAction: AbundanceProvider,
) : BaseFilterViewModel(getFilterFieldAbundanceAction) {

    /**
     * Every option shares currentFilter.attribute as its id and is told apart by its value. With
     * no configuration the list is empty.
     */
    private fun buildOptions() = customConfiguration?.values.orEmpty().map {
        SelectableFilterAttribute(
            name = it.name,
            id = currentFilter.attribute,
            value = it.value,
            abundanceCount = getFilterFieldAbundanceAction.getAbundanceText(
                currentFilter.attribute,
                it.value
            ),
            isChecked = isOptionSelected(it.value)
        )
    }

    fun createQuickFilter(): CustomSelection<SelectableFilterAttribute> {
        return CustomSelection(
            label = customLabel,
            multipleSelectionEnabled = isCustomMultiSelect,
            options = buildOptions().toMutableList()
        )
    }

    /**
     * Replaces the whole selection, so an empty list clears it. Returns the same updated
     * filterValue.
     */
    fun applySelectedEntries(selectedEntries: List<SelectableFilterAttribute>): FilterFieldV2 {
        val filterValues = selectedEntries.map { it.toValue() }.toCollection(mutableListOf())
        filterConfig.filterValue.selectedValues = filterValues
        return filterConfig.filterValue
    }
}
