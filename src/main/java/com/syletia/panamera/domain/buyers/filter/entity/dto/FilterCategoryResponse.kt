/*
 * Wraps the list of filter categories read from the data key.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

data class FilterCategoryResponse(
        val data: List<FilterCategory>)
