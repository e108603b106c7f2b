/*
 * Lookups into each category's filter configuration. The full filter list comes from a suspend
 * call, while single filters, display names and the sorting, visual and quick filters are plain
 * calls that may return null.
 */
package com.syletia.panamera.domain.buyers.filter.repository

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.dto.QuickFilterData
import com.syletia.panamera.domain.buyers.filter.entity.dto.SecondaryFilter

/** The filter configuration of each category, as the filter screens read it. */
interface FiltersV2 {

    suspend fun getFilters(categoryId: String): List<Filter>

    fun getFilter(categoryId: String, attributeId: String): Filter?

    fun getAttributeDisplayName(categoryId: String, attributeId: String, attributeValue: String): String?

    fun getSortingFilter(categoryId: String): SecondaryFilter?

    fun getVisualFilter(categoryId: String): SecondaryFilter?

    fun getQuickFilterForCategory(categoryId: String): QuickFilterData?
}
