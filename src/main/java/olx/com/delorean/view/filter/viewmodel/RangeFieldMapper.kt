/*
 * Turns a range filter's configuration and current selection into a RangeViewRenderer for display,
 * and writes the user's chosen range back into the shared filterConfig.filterValue.
 * createQuickFilter reads the render configuration, the preselected Range and the per-attribute
 * PNR values. createFilterField passes a RangeConfiguration through toRange, which fills a zero
 * max with customMaxValue, and then through applyRange, which decides what gets stored. For
 * slider-style components, a bound that equals the configured limit is dropped, so a full-span
 * selection stores nothing.
 */
package olx.com.delorean.view.filter.viewmodel

import androidx.lifecycle.MutableLiveData
import app.factory.AbundanceProvider
import app.filter.mapper.copy
import app.filter.mapper.copyWithNoMaxValue
import app.filter.mapper.copyWithNoMinValue
import app.filter.mapper.toRange
import com.syletia.panamera.domain.buyers.filter.entity.dto.PNRValue
import com.syletia.panamera.domain.buyers.filter.entity.dto.RangeConfiguration
import com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2.FilterFieldV2
import olx.com.delorean.domain.entity.Range
import olx.com.delorean.view.filter.quickfilter.RangeViewRenderer

class RangeFieldMapper(
    getFilterFieldAbundanceAction: AbundanceProvider,
) : BaseFilterViewModel(getFilterFieldAbundanceAction) {

    init {
        // The instance is created but not kept.
        MutableLiveData<Any>()
    }

    /**
     * A max of 0 is read as no upper bound, so customMaxValue takes its place and every other
     * field is copied unchanged. Example: maxValue 0 becomes customMaxValue, while maxValue 5000
     * stays 5000.
     */
    private fun applyDefaultMax(rangeConfig: RangeConfiguration): RangeConfiguration {
        val maxValue = if (rangeConfig.maxValue.toInt() == 0) {
            customMaxValue
        } else {
            rangeConfig.maxValue
        }
        return RangeConfiguration(
            minLabel = rangeConfig.minLabel,
            maxLabel = rangeConfig.maxLabel,
            minValue = rangeConfig.minValue,
            maxValue = maxValue,
            step = rangeConfig.step
        )
    }

    fun createQuickFilter(): RangeViewRenderer {
        val name = currentFilter.name
        val attribute = currentFilter.attribute
        val label = currentFilter.render.customConfiguration?.label
        val customConfig = currentFilter.render.customConfiguration?.range
            ?: RangeConfiguration(
                minValue = 0,
                maxValue = 0,
                maxLabel = "max",
                minLabel = "min",
            )

        val rangeValue = findRangeValue()
        // Only the "range-input" component type counts as input; applyRange handles it on its own
        // path.
        val isCustomInput = currentFilter.render.defaultComponent.componentType == "range-input"

        // The allowed limits come first from filterConfig.filter's range and fall back to the
        // configuration passed here. They can differ from rangeConfiguration when currentFilter
        // and filterConfig.filter carry different render settings.
        return RangeViewRenderer(
            attributeDisplayName = name,
            attribute = attribute,
            title = label,
            preSelectedRange = rangeValue,
            rangeConfiguration = customConfig,
            isComponentInputType = isCustomInput,
            maxAllowedLimit = filterConfig.filter.render.customConfiguration?.range?.maxValue
                ?: customConfig.maxValue,
            minAllowedLimit = filterConfig.filter.render.customConfiguration?.range?.minValue
                ?: customConfig.minValue,
            listOfPNRRange = pnrValues
        )
    }

    /**
     * Null while the value field holds no Range (nothing chosen yet).
     */
    private fun findRangeValue() = filterConfig.filterValue.valueCollections
        .filterIsInstance<Range>()
        .firstOrNull()

    fun toRange(rangeConfig: RangeConfiguration): Range {
        return applyDefaultMax(rangeConfig).toRange(
            id = filterConfig.filter.attribute,
            displayName = filterConfig.filter.name,
            customMinValue,
            customMaxValue
        )
    }

    /**
     * Writes into filterConfig.filterValue through applyRange, so each call replaces any earlier
     * range selection.
     */
    fun createFilterField(rangeConfig: RangeConfiguration): FilterFieldV2 {
        val range =
            toRange(rangeConfig)
        return applyRange(range)
    }

    /**
     * Not cached: each read asks the abundance provider again for currentFilter's attribute.
     */
    val pnrValues: List<PNRValue>
        get() =
            getFilterFieldAbundanceAction.getRangeViews(currentFilter.attribute)

    fun applyRange(range: Range): FilterFieldV2 {
        val minValue = range.minValue
        val maxValue = range.maxValue

        if (filterConfig.filter.render.defaultComponent.componentType != "range-input") {
            // Both ends at the configured limits means the whole span is chosen, so the selection
            // is cleared.
            val isUnlimited = (minValue != null && maxValue != null)
                    && (minValue == configuredMinValue() && maxValue == configuredMaxValue())

            val isSelectedMax = (maxValue != null && maxValue == configuredMaxValue())
            val isSelectedMin = (minValue != null && minValue == configuredMinValue())

            filterConfig.filterValue
                .selectedValues =
                when {
                    // Order matters: isUnlimited must win before the single-bound cases. Example
                    // with limits 0..100000: 0..100000 clears, 20000..100000 keeps only the min,
                    // 0..50000 keeps only the max, and 20000..50000 keeps both.
                    isUnlimited -> {
                        emptyList()
                    }
                    isSelectedMax -> {
                        listOf(range.copyWithNoMaxValue())
                    }
                    isSelectedMin -> {
                        listOf(range.copyWithNoMinValue())
                    }
                    else -> {
                        listOf(range.copy())
                    }
                }
        } else {
            // Only a range with both bounds null clears the selection; a single null bound still
            // stores a copy.
            filterConfig.filterValue
                .selectedValues =
                if (minValue == null && maxValue == null) {
                    emptyList()
                } else listOf(range.copy())
        }

        // The returned object is the same shared filterValue that was just updated.
        return filterConfig.filterValue
    }

    /**
     * Throws NullPointerException when the config field has no range configuration.
     * applyRange calls it for non-input components.
     */
    private fun configuredMinValue(): Long {
        return filterConfig.filter.render.customConfiguration?.range?.minValue
            ?: throw NullPointerException()
    }

    private fun configuredMaxValue(): Long {
        return filterConfig.filter.render.customConfiguration?.range?.maxValue
            ?: throw NullPointerException()
    }

}
