/*
 * Builds a single-choice list of secondary filter options and marks the option whose code matches
 * the remembered selection. setSecondaryFilter must run before createQuickFilter; otherwise the
 * label is empty and there are no options.
 */
package olx.com.delorean.view.filter.viewmodel

import com.syletia.panamera.domain.buyers.filter.entity.dto.SecondaryFilter
import olx.com.delorean.view.base.BaseViewModel
import olx.com.delorean.view.filter.quickfilter.CustomSelection
import olx.com.delorean.view.filter.quickfilter.SelectableFilterAttribute

class SecondaryFieldMapper: BaseViewModel() {

    private var secondaryFilter: SecondaryFilter? = null
    /**
     * Starts empty, so no option is checked until a code is set.
     */
    private var selectedCode: String = ""

    private fun buildOptions(): List<SelectableFilterAttribute> {
        val options = mutableListOf<SelectableFilterAttribute>()
        secondaryFilter?.let {
            // Null sfOptions yields no options rather than failing.
            val list = it.sfOptions?.map { option ->
                SelectableFilterAttribute(
                    id = option.code,
                    name = option.name,
                    isChecked = selectedCode == option.code
                )
            }.orEmpty()
            options.addAll(list)
        }
        return options
    }

    fun setSecondaryFilter(secondaryFilter: SecondaryFilter?, selectedCode: String?) {
        this.secondaryFilter = secondaryFilter
        // A null code keeps the previous selection, while a null filter replaces the stored one.
        selectedCode?.let {
            this.selectedCode = selectedCode
        }
    }

    fun createQuickFilter(): CustomSelection<SelectableFilterAttribute> {
        return CustomSelection(
            label = secondaryFilter?.label.orEmpty(),
            multipleSelectionEnabled = false,
            options = buildOptions()
        )
    }

}
