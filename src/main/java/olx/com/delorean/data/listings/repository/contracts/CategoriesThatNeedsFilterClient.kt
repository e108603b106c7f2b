/*
 * Retrofit endpoint that delivers the parameterized categories once, as a list of strings, through
 * an RxJava Single.
 */
package olx.com.delorean.data.listings.repository.contracts

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers

interface CategoriesThatNeedsFilterClient {
    @Headers("X-Panamera-Client-Id: android")
    @GET("bxp/v1/listing-configurations/parameterized-categories?platform=android")
    fun get(): Single<List<String>>
}
