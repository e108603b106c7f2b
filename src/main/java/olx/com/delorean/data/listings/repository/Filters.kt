package olx.com.delorean.data.listings.repository

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter

/**
 * The search filters of each category, as the listing configuration gives them.
 */
interface Filters {

    suspend fun fetchFilterCategories()

    suspend fun getFilters(categoryId: String?): List<Filter>
}
