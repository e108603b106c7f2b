package com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2

/** A field whose values nest: values of [id] parent values of the attributes in [nestedIds]. */
class NestedValueField(id: String, val nestedIds: List<String>) : FilterFieldV2(id) {

    override val allIds: List<String>
        get() = listOf(id) + nestedIds
}
