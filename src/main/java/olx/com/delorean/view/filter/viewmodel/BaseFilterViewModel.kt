/*
 * Holds one filter's configuration and exposes its render settings: labels, multi-select flags and
 * custom range bounds. It also turns the popular options into selectable attributes, each with a
 * checked state and an abundance text. initFilter must be called first, because filterConfig and
 * currentFilter are lateinit and every getter reads them.
 */
package olx.com.delorean.view.filter.viewmodel

import androidx.lifecycle.ViewModel
import app.factory.AbundanceProvider
import app.factory.FilterConfig
import app.filter.mapper.toRange
import com.syletia.panamera.domain.buyers.filter.entity.dto.CustomConfiguration
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.dto.Options
import com.syletia.panamera.domain.buyers.filter.entity.dto.PopularConfiguration
import com.syletia.panamera.domain.buyers.filter.entity.dto.RangeConfiguration
import olx.com.delorean.domain.entity.IValue
import olx.com.delorean.view.filter.quickfilter.CustomSelection
import olx.com.delorean.view.filter.quickfilter.ImageRenderer
import olx.com.delorean.view.filter.quickfilter.SelectableFilterAttribute

open class BaseFilterViewModel(protected val getFilterFieldAbundanceAction: AbundanceProvider) : ViewModel() {

    protected lateinit var filterConfig: FilterConfig
    protected lateinit var currentFilter: Filter

    val customConfiguration: CustomConfiguration?
        get() = currentFilter.render.customConfiguration

    val customLabel: String
        get() = currentFilter.render.customConfiguration?.label ?: ""

    /**
     * Throws if the custom configuration or its range is null. It is reached only through
     * getOptionValue, for options that carry a range and no value.
     */
    protected val customMaxValue: Long
        get() = filterConfig.filter
            .render
            .customConfiguration!!
            .range!!
            .maxValue

    protected val customMinValue: Long
        get() = filterConfig.filter
            .render
            .customConfiguration!!
            .range!!
            .minValue

    val popularConfiguration: PopularConfiguration?
        get() = currentFilter.render.popularConfiguration

    val popularLabel: String
        get() = currentFilter.render.popularConfiguration?.label ?: ""

    val isCustomMultiSelect: Boolean
        get() = currentFilter.render.customConfiguration?.isMultiSelect ?: false

    /**
     * Even when the popular configuration allows multi-select, this is false for the range-input
     * and range-slider components.
     */
    val isPopularMultiSelect: Boolean
        get() = (currentFilter.render.popularConfiguration?.isMultiSelect ?: false)
                && currentFilter.render.defaultComponent.componentType != "range-input"
                && currentFilter.render.defaultComponent.componentType != "range-slider"

    fun initFilter(currentFilterConfig: FilterConfig, filterMap: Map<String, List<IValue>>) {
        currentFilter = currentFilterConfig.filter
        filterConfig = currentFilterConfig
        // Runs after both fields are assigned, and asks filterValue to load the current selection
        // from filterMap. isOptionSelected later reads that selection.
        filterConfig.filterValue.retrieveCurrentSelection(filterMap)
    }

    /**
     * The options come from the argument, but the label and multi-select flag come from the stored
     * currentFilter and the checked state comes from filterConfig. Passing a different filter
     * mixes the two. With no popular configuration the result has an empty option list.
     */
    fun buildQuickFilterOptions(currentFilter: Filter): CustomSelection<SelectableFilterAttribute> {
        val options = currentFilter.render.popularConfiguration?.options ?: emptyList()
        val quickFilterAttributes = options.map { option ->
                SelectableFilterAttribute(
                    name = option.name,
                    value = option.value,
                    range = option.range,
                    imageRenderer = ImageRenderer(unselectedUri = option.image),
                    isChecked = isOptionSelected(getOptionValue(option)),
                    abundanceCount = getFilterFieldAbundanceAction.getPopularAbundanceText(
                        attributeCode = currentFilter.attribute,
                        option = option
                    )
                )
            }
        return CustomSelection(
            label = popularLabel,
            multipleSelectionEnabled = isPopularMultiSelect,
            options = quickFilterAttributes.toMutableList()
        )
    }

    open fun isOptionSelected(id: String): Boolean {
        return filterConfig.filterValue.contains(id)
    }

    /**
     * Uses option.value when present. Otherwise it builds a range from option.range, replacing a
     * max of 0 with customMaxValue, so a 0–0 range with a custom max of 5000 becomes 0–5000,
     * bounded by the custom min and max. It throws if both value and range are null, or if the
     * built range has no attributeValueKey.
     */
    open fun getOptionValue(option: Options): String {
        val optionId = option.value ?: option.range?.let { rangeConfiguration ->
            val configuration = RangeConfiguration(
                minLabel = rangeConfiguration.minLabel,
                maxLabel = rangeConfiguration.maxLabel,
                minValue = rangeConfiguration.minValue,
                maxValue = if (rangeConfiguration.maxValue.toInt() == 0) customMaxValue else rangeConfiguration.maxValue,
                step = rangeConfiguration.step
            )
            configuration.toRange(
                id = filterConfig.filter.attribute,
                displayName = filterConfig.filter.name,
                min = customMinValue,
                max = customMaxValue
            )
        }!!.attributeValueKey!!

        return optionId
    }
}
