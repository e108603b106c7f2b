/*
 * Retrofit suspend endpoints returning listing configurations and filter abundance results;
 * because none of them returns Response, a non-2xx reply throws HttpException to the caller.
 */
package olx.com.delorean.data.listings.repository.contracts

import com.syletia.panamera.domain.buyers.filter.entity.dto.FilterCategoryResponse
import com.syletia.panamera.domain.buyers.filter.entity.dto.FilterConfiguration
import com.syletia.panamera.domain.buyers.home.search.SearchResult

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Keeps Map<String, Any> free of Java wildcards in the generated signature that Retrofit inspects.
 */
@JvmSuppressWildcards
interface FiltersClient {
    @Headers("X-Panamera-Client-Id: android")
    @GET("bxp/v3/listing-configurations/search?platform=android")
    suspend fun filterCategory(
        @Query("variant") variant: String = "b"
    ): FilterCategoryResponse

    @Headers("X-Panamera-Client-Id: android")
    @GET("bxp/v1/listing-configurations/search?platform=android")
    suspend fun search(
        @Query("categoryId") categoryId: String
    ): FilterConfiguration

    @Headers("X-Panamera-Client-Id: android")
    @GET("bxp/v1/listing-configurations/landing?platform=android")
    suspend fun landing(
        @Query("categoryId") categoryId: String
    ): FilterConfiguration

    /**
     * The leading slash resolves this path from the host root, dropping any base URL path; unlike
     * the others, no client id header is sent.
     */
    @GET("/relevance/v2/filters")
    suspend fun getFilterAbundance(@QueryMap params: Map<String, Any>): SearchResult
}
