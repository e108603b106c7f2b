package olx.com.delorean.data.listings.repository

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import olx.com.delorean.domain.model.listings.AttributeDataListings
import olx.com.delorean.domain.model.listings.FilterDataListings

/**
 * The filters of a category's landing page, as the landing listing configuration gives them.
 */
interface Landing {

    suspend fun getFilter(categoryId: String, attribute: String): FilterDataListings

    suspend fun getFilters(categoryId: String): List<Filter>

    suspend fun getNestedFilter(
        categoryId: String,
        attributeId: String,
        listings: AttributeDataListings
    ): FilterDataListings
}
