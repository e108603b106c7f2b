/*
 * Maps a filter's render component type to a concrete FilterField, returning null for unknown
 * types, "select_fullscreen", and button types that have no values. Select fields are built from
 * the whole filter list. The label and values come from the filter whose attribute matches the
 * key. A nestedFilterId links to another filter by id, and that link is followed recursively to
 * build a chain of SelectFilterData. Several branches use !!, so a missing customConfiguration,
 * range or parentKey throws a NullPointerException.
 */
package app.factory

import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.dto.RangeConfiguration
import com.syletia.panamera.domain.buyers.filter.entity.dto.Render
import com.syletia.panamera.domain.buyers.filter.entity.dto.ValueConfiguration
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ButtonGroupFilterField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.CategoryFilterField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.LocationFilterField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.PriceFilterField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.RangeFilterField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ScrollButtonGroupFilterField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterData
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterFieldV2
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderFilterField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderMetadata
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.entity.category.Value

class NestedFilterFactory {

    /**
     * Read from app resources once per factory, so the application context must be ready at
     * construction; the format takes the filter name first and the nested filter name second.
     */
    private val nestedFilterFormat = DeloreanApplication.getAppContext().getString(R.string.nested_filter)

    fun createFilterField(name: String, render: Render, key: String, parentKey: String?, allFilters: MutableList<Filter>): FilterField<*>? {
        // A render with no component type yields "", which falls to the else branch and gives
        // null.
        return when (getRenderType(render)) {
            "select_fullscreen" -> buildFullscreenField()
            "select", "nested_select" -> buildSelectField(key, parentKey, ArrayList(allFilters))
            "location" -> LocationFilterField(key, name)
            "button_fixed" -> buildButtonGroupField(key, name, render.customConfiguration!!.values)
            "button_carousel" -> buildScrollButtonGroupField(key, name, render.customConfiguration!!.values)
            "price", "range" -> PriceFilterField(key, name)
            "items" -> CategoryFilterField(key, name)
            "slider" -> buildSliderField(key, name, render.customConfiguration!!.range!!)
            "date_year" -> RangeFilterField(key, name)
            else -> null
        }
    }

    private fun buildFullscreenField(): FilterField<*>? {
        return null
    }

    /**
     * A null or empty value list gives null, so createFilterField returns no field; otherwise each
     * ValueConfiguration becomes Value(value, name) in the same order.
     */
    private fun buildButtonGroupField(key: String, name: String, values: List<ValueConfiguration>?): ButtonGroupFilterField? {
        if (values.isNullOrEmpty()) {
            return null
        }

        return ButtonGroupFilterField(
            attributeCode = key,
            name = name,
            values = values.map { Value(it.value, it.name) }
        )
    }

    /**
     * Same rules as the fixed button group, but it builds the scrolling variant.
     */
    private fun buildScrollButtonGroupField(key: String, name: String, values: List<ValueConfiguration>?): ScrollButtonGroupFilterField? {
        if (values.isNullOrEmpty()) {
            return null
        }

        return ScrollButtonGroupFilterField(
            attributeCode = key,
            name = name,
            values = values.map { Value(it.value, it.name) }
        )
    }

    private fun buildSelectField(key: String, parentKey: String?, filters: MutableList<Filter>): FilterField<*>? {
        // parentKey is asserted non-null here, so "select" and "nested_select" renders need a
        // parent key.
        return SelectFilterFieldV2(
            attributeCode = key,
            name = resolveLabel(key, filters),
            values = buildSelectData(parentKey!!, key, filters),
            parentAttributeCode = parentKey
        )
    }

    // Component type of the render's default component, or "" when there is none
    private fun getRenderType(render: Render): String? {
        if (render.defaultComponent?.componentType.isNullOrEmpty().not()) {
            return render.defaultComponent!!.componentType
        }
        return ""
    }

    private fun buildSliderField(key: String, name: String, range: RangeConfiguration): FilterField<*>? {
        // The slider's max, min and step are copied straight from the render's range
        // configuration.
        return SliderFilterField(
            key,
            name,
            SliderMetadata().apply {
                max = range.maxValue
                min = range.minValue
                stepAmount = range.step
            })
    }

    private fun resolveLabel(attribute: String, filters: MutableList<Filter>): String {
        // Throws when no filter has this attribute.
        val filter = filters.firstOrNull { it.attribute == attribute }!!

        val fieldName = filter.name
        // For example, a filter named "Brand" whose nestedFilterId matches a filter named "Model"
        // is labelled format(nestedFilterFormat, "Brand", "Model"); if no filter has that id, the
        // !! throws.
        if (filter.nestedFilterId.isNullOrEmpty().not()) {
            val nestedFilterField = filters.firstOrNull { it.id == filter.nestedFilterId }
            return String.format(nestedFilterFormat, filter.name, nestedFilterField!!.name)
        }
        return fieldName
    }

    private fun buildSelectData(parentAttribute: String, attribute: String, filters: MutableList<Filter>): SelectFilterData {
        // A LinkedHashMap keeps the configuration order of the values; a duplicate value code
        // keeps the name that comes last. first throws NoSuchElementException when the attribute
        // is absent.
        val values = filters.first { it.attribute == attribute }
            .render.customConfiguration!!.values
            .fold(LinkedHashMap<String, String>()) { acc, config ->
                acc[config.value] = config.name
                acc
            }

        // Each nestedFilterId hop recurses with the same parentAttribute, giving a linked chain of
        // data. There is no visited check, so the ids must not form a cycle.
        val nestedField = if (filters.first { it.attribute == attribute }.nestedFilterId.isNullOrEmpty().not()) {
            val nestedFilter = filters.first { it.attribute == attribute }

            val nestedFilterField = filters.first { it.id == nestedFilter.nestedFilterId }
            buildSelectData(parentAttribute, nestedFilterField.attribute, filters)
        } else {
            null
        }

        // The second argument resolves to the same string as attribute.
        return SelectFilterData(
            parentAttribute,
            filters.first { it.attribute == attribute }.attribute,
            values,
            nestedField
        )
    }

}
