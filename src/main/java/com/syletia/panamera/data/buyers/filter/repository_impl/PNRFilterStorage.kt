/*
 * Implements PNRFilterRepo with one map from filter id to PNRFilter. updateFilterAbundance builds
 * the query from the search filters plus the user and last GPS locations held in
 * SearchExperienceContextRepository, fetches the counts and replaces the whole map. The getters
 * then read that map without network calls. They differ on a miss: the default-filter lookup
 * throws AbundanceException.NotFound, popular options give an empty string, and the range
 * collection gives an empty list.
 */
package com.syletia.panamera.data.buyers.filter.repository_impl

import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters
import com.syletia.panamera.domain.buyers.filter.entity.dto.Options
import com.syletia.panamera.domain.buyers.filter.entity.dto.PNRFilter
import com.syletia.panamera.domain.buyers.filter.entity.dto.PNRValue
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo
import com.syletia.panamera.domain.buyers.filter.repository.StatusAbundanceDataUpdate
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository
import olx.com.delorean.data.listings.repository.contracts.FiltersClient

/**
 * The abundance (ad counts) of the filter values for the last search asked for, fetched with the
 * same filter, category, term and location parameters as the search, and kept for the
 * synchronous lookups of the filter screens.
 */
class PNRFilterStorage(
    private val filtersClient: FiltersClient,
    private val searchQueryMapper: SearchExperienceApiSearchQueryMapper,
    private val searchExperienceContextRepository: SearchExperienceContextRepository
) : PNRFilterRepo {

    private var filters: Map<String, PNRFilter> = emptyMap()

    override suspend fun updateFilterAbundance(filters: SearchExperienceFilters): StatusAbundanceDataUpdate {
        return try {
            val params = searchQueryMapper.getQueryParamsForFilters(
                filters,
                searchExperienceContextRepository.userLocation,
                searchExperienceContextRepository.lastGPSLocation
            )
            val result = filtersClient.getFilterAbundance(params)
            // The map is swapped only after the request succeeds, so on failure the previous
            // search's counts stay in place. A null filter list gives an empty map, and with
            // duplicate ids the last filter wins.
            this.filters = result.metadata.filters.orEmpty().associateBy { it.id }
            StatusAbundanceDataUpdate.Success
        } catch (e: Exception) {
            // Any Exception, whether from building the query, the request or reading the response,
            // becomes Failure instead of reaching the caller.
            StatusAbundanceDataUpdate.Failure
        }
    }

    override fun getAbundanceForDefaultFilter(attributeCode: String, attributeValueCode: String): String? {
        // A missing attribute or a missing value throws NotFound rather than returning null, so a
        // value that is found always yields its count as text.
        val value = filters[attributeCode]?.pnrValues?.firstOrNull { it.id == attributeValueCode }
            ?: throw AbundanceException.NotFound(attributeCode, attributeValueCode)
        return value.count.toString()
    }

    override fun getAbundanceForPopularOptions(attributeCode: String, option: Options): String {
        // An attribute with no popular-values configuration gives an empty string rather than an
        // error.
        val values = filters[attributeCode]?.pnrPopularValuesConfiguration?.values ?: return ""
        val range = option.range
        val value = if (option.value != null) {
            values.firstOrNull { it.id == option.value }
        } else {
            // Without an option value, the match is by range: a value counts only when both its
            // min and max equal the option's range. For example, a range of 0 to 1000 matches a
            // value with min 0 and max 1000, but not one with max 2000. With no range nothing
            // matches and the result is empty.
            values.firstOrNull { range != null && it.min == range.minValue && it.max == range.maxValue }
        }
        return value?.count?.toString() ?: ""
    }

    override fun getRangeViewCollection(attribute: String): List<PNRValue> =
        filters[attribute]?.pnrValues ?: emptyList()
}
