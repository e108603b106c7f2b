/*
 * Returns the quick filter FiltersV2 holds for one category id, or null when it has none; nothing
 * else happens here.
 */
package com.syletia.panamera.domain.buyers.filter.usecase

import com.syletia.panamera.domain.buyers.filter.entity.dto.QuickFilterData
import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2

class GetCachedQuickFilter(private val filtersV2: FiltersV2) {
    fun getQuickFilterFromCache(selectedCategoryId: String): QuickFilterData? =
            filtersV2.getQuickFilterForCategory(selectedCategoryId)
}
