/*
 * Builds a single-choice list of visualization modes from a secondary filter, each with an image,
 * and marks the mode whose code matches the remembered selection. getVisualizationModes exposes
 * the name and code pairs from the filter's options. createQuickFilter builds its options only
 * from the map it is given, in that map's iteration order.
 */
package olx.com.delorean.view.filter.viewmodel

import com.syletia.panamera.domain.buyers.filter.entity.dto.SecondaryFilter
import olx.com.delorean.view.base.BaseViewModel
import olx.com.delorean.view.filter.quickfilter.CustomSelection
import olx.com.delorean.view.filter.quickfilter.ImageRenderer
import olx.com.delorean.view.filter.quickfilter.SelectableFilterAttribute

class VisualizationFieldMapper: BaseViewModel() {

    private var secondaryFilter: SecondaryFilter? = null
    /**
     * Starts empty, so nothing is checked until setSelectionAndFilter supplies a code.
     */
    private var selectedCode: String = ""


    fun getVisualizationModes(): MutableList<VisualizationMode> =
        mutableListOf<VisualizationMode>().apply {
            secondaryFilter?.let {
                val list = it.sfOptions.map { option ->
                    VisualizationMode(
                        name = option.name,
                        id = option.code
                    )
                }
                addAll(list)
            }
        }

    private fun buildEntries(map: Map<VisualizationMode, ImageRenderer<Int>>): List<SelectableFilterAttribute> {
        return map.map {
            SelectableFilterAttribute(
                name = it.key.name,
                imageRenderer = it.value,
                id = it.key.id,
                isChecked = selectedCode == it.key.id
            )
        }
    }

    /**
     * Null arguments leave the stored values untouched, so earlier choices persist.
     */
    fun setSelectionAndFilter(selectedCode: String?, secondaryFilter: SecondaryFilter?) {
        selectedCode?.let {
            this.selectedCode = selectedCode
        }
        secondaryFilter?.let {
            this.secondaryFilter = secondaryFilter
        }
    }

    fun createQuickFilter(mapOfVisualizationsAvailable: Map<VisualizationMode, ImageRenderer<Int>>): CustomSelection<SelectableFilterAttribute> {
        return CustomSelection(
            label = secondaryFilter?.label.orEmpty(),
            multipleSelectionEnabled = false,
            options = buildEntries(mapOfVisualizationsAvailable)
        )
    }

    /**
     * As a data class it compares by name and id, so equal modes match as map keys.
     */
    data class VisualizationMode(val name: String, val id: String)
}
