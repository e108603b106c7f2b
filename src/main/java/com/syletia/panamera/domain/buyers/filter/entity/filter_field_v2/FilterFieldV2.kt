package com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2

import olx.com.delorean.domain.entity.IValue
import java.io.Serializable

/**
 * The values chosen for one filter attribute (and, for nested fields, its child attributes).
 * Serializable, as FilterConfig is.
 */
abstract class FilterFieldV2(val id: String) : Serializable {

    val data: MutableList<IValue> = mutableListOf()

    /** The attribute keys whose values this field holds. */
    open val allIds: List<String>
        get() = listOf(id)

    val valueCollections: List<IValue>
        get() = data

    var selectedValues: List<IValue>
        get() = data
        set(values) {
            data.clear()
            data.addAll(values)
        }

    /** Takes the current selection of this field's attributes from the applied filters. */
    fun retrieveCurrentSelection(filterMap: Map<String, List<IValue>>) {
        data.clear()
        allIds.forEach { key -> filterMap[key]?.let { data.addAll(it) } }
    }

    fun contains(valueKey: String): Boolean = data.any { it.attributeValueKey == valueKey }
}
