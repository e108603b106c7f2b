/*
 * Retrofit endpoint for the default category navigation tree.
 */
package olx.com.delorean.data.listings.repository.contracts

import com.syletia.panamera.domain.buyers.filter.entity.dto.CategoryResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface CategoriesClient {
    /**
     * Sending a stored ETag in If-None-Match lets the server answer 304 without a body; a null
     * value leaves the header out.
     */
    @Headers("X-Panamera-Client-Id: android")
    @GET("bxp/v1/navigation-trees/default?platform=android")
    fun getDefault(@Header("If-None-Match") ifNoneMatch: String?): Call<CategoryResponse>
}
