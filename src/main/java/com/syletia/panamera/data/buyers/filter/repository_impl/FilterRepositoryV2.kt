/*
 * Implements FiltersV2 around one map from category id to FilterCategory. getFilters is the only
 * suspending method, and it fills the map from FiltersClient, using the A/B test's filter variant,
 * the first time it finds the map empty. Every other lookup only reads the map and gives null when
 * the category or attribute is missing. Those lookups therefore see data only after a getFilters
 * call has filled it.
 */
package com.syletia.panamera.data.buyers.filter.repository_impl

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.dto.FilterCategory
import com.syletia.panamera.domain.buyers.filter.entity.dto.QuickFilterData
import com.syletia.panamera.domain.buyers.filter.entity.dto.SecondaryFilter
import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2
import olx.com.delorean.data.listings.repository.contracts.FiltersClient
import olx.com.delorean.domain.service.ABTestService

/**
 * The filter configuration of every category, fetched once for the filter variant of the A/B
 * test and kept for the synchronous lookups.
 */
class FilterRepositoryV2(
    private val filtersClient: FiltersClient,
    private val abTestService: ABTestService
) : FiltersV2 {

    private val categories = HashMap<String, FilterCategory>()

    override suspend fun getFilters(categoryId: String): List<Filter> {
        // Emptiness is the only loaded-state check. A response with no categories leaves the map
        // empty, so the next call fetches again, and a fetch error propagates to the caller.
        if (categories.isEmpty()) {
            // Categories with the same id overwrite one another, so the last one in the response
            // wins.
            filtersClient.filterCategory(abTestService.filterVariant).data.forEach { categories[it.categoryId] = it }
        }
        // An unknown category yields an empty list, not null.
        return categories[categoryId]?.filters ?: emptyList()
    }

    override fun getFilter(categoryId: String, attributeId: String): Filter? =
        categories[categoryId]?.filters?.firstOrNull { it.attribute == attributeId }

    override fun getAttributeDisplayName(categoryId: String, attributeId: String, attributeValue: String): String? {
        val render = getFilter(categoryId, attributeId)?.render ?: return null
        // The custom configuration's values are checked first. The popular configuration's options
        // are consulted only when there is no custom configuration or none of its values matches.
        return render.customConfiguration?.values?.firstOrNull { it.value == attributeValue }?.name
            ?: render.popularConfiguration?.options?.firstOrNull { it.value == attributeValue }?.name
    }

    override fun getSortingFilter(categoryId: String): SecondaryFilter? = categories[categoryId]?.visualizationV2?.sort

    override fun getVisualFilter(categoryId: String): SecondaryFilter? = categories[categoryId]?.visualizationV2?.view

    override fun getQuickFilterForCategory(categoryId: String): QuickFilterData? =
        categories[categoryId]?.quickFilters?.let { QuickFilterData(categoryId, it) }
}
