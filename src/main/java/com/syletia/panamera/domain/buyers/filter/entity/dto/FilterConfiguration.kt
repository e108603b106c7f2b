/*
 * Pairs a filter list with its visualization, without a category id.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

data class FilterConfiguration(
    val filters: List<Filter>,
    val visualization: Visualization)
