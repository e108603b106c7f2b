/*
 * Serves a category's filters from its landing configuration, fetched once through the client and
 * then kept in memory. Each public lookup goes through readValue, so only the first call per
 * category id reaches the network.
 */
package olx.com.delorean.data.listings.repository

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.dto.FilterConfiguration

import olx.com.delorean.data.listings.repository.contracts.FiltersClient
import olx.com.delorean.domain.model.listings.AttributeDataListings
import olx.com.delorean.domain.model.listings.FilterDataListings
import olx.com.delorean.domain.model.listings.FilterDataListingsFactory

class LandingRepository constructor(private val client: FiltersClient) : Landing {
    /**
     * Cached FilterConfiguration
     */
    private val cache: MutableMap<String, FilterConfiguration> = mutableMapOf()

    private fun writeLocal(item: FilterConfiguration, categoryId: String) {
        cache[categoryId] = item
    }
    /**
     * Fetch FilterConfiguration from network and store it in the cache
     */
    internal suspend fun readRemote(categoryId: String): FilterConfiguration = run {
        // If landing throws, the exception reaches the caller and nothing is cached, so the next
        // call tries the network again.
        client.landing(categoryId).also {
            writeLocal(it, categoryId)
        }
    }
    /**
     * Read from network or cache
     */
    internal suspend fun readValue(categoryId: String): FilterConfiguration {
        if (cache.containsKey(categoryId)) return cache[categoryId]!!
        return readRemote(categoryId)
    }

    override suspend fun getFilter(categoryId: String, attribute: String): FilterDataListings {
        val landing = readValue(categoryId)
        // Matches on the filter's attribute; first throws NoSuchElementException when no filter
        // has that attribute.
        return FilterDataListingsFactory.from(landing.filters.first { it.attribute == attribute })
    }

    override suspend fun getFilters(categoryId: String): List<Filter> {
        val landing = readValue(categoryId)
        return landing.filters
    }

    override suspend fun getNestedFilter(
        categoryId: String,
        attributeId: String,
        listings: AttributeDataListings
    ): FilterDataListings {
        val landing = readValue(categoryId)
        // Unlike getFilter, this matches on the filter id and passes the listing's nested values
        // to the factory.
        return FilterDataListingsFactory.from(landing.filters.first { it.id == attributeId }, listings.nestedValues)
    }
}
