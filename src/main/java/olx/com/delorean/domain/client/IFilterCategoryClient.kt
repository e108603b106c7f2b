/*
 * Suspending contract for fetching the category filter response.
 */
package olx.com.delorean.domain.client

import com.syletia.panamera.domain.buyers.filter.entity.dto.FilterCategoryResponse

interface IFilterCategoryClient {
    suspend fun filterCategory(): FilterCategoryResponse
}
