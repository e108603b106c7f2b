package com.syletia.panamera.domain.buyers.filter.entity.filter_field

/**
 * The values of a select filter (value code to name, in configuration order) and, for a nested
 * filter (make, then model), the data of the level below.
 */
data class SelectFilterData(
    val parentCategoryId: String,
    val key: String,
    val values: Map<String, String>,
    val nestedField: SelectFilterData?
)
