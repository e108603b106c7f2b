package olx.com.delorean.data.listings.repository

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter

import olx.com.delorean.data.listings.repository.contracts.FiltersClient

/**
 * Keeps the filters of every category that the search configuration listed; a category it didn't
 * list is asked for on its own and kept too.
 */
class FiltersRepository constructor(private val client: FiltersClient) : Filters {

    private val cache: MutableMap<String, List<Filter>> = mutableMapOf()

    override suspend fun fetchFilterCategories() {
        client.filterCategory().data.forEach { cache[it.categoryId] = it.filters }
    }

    override suspend fun getFilters(categoryId: String?): List<Filter> {
        if (categoryId == null) return emptyList()
        cache[categoryId]?.let { return it }
        return client.search(categoryId).filters.also { cache[categoryId] = it }
    }
}
