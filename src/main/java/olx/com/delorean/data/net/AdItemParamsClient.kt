/*
 * Retrofit contract that fetches one item's parameters, narrowed by the filter query, and delivers
 * the reply as an Observable.
 */
package olx.com.delorean.data.net

import io.reactivex.Observable

import olx.com.delorean.data.entity.ad.AdItemResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AdItemParamsClient {
    @GET("/api/v2/items/{itemId}/params")
    fun getItemParam(@Path("itemId") itemId: String, @Query("filter") filter: String): Observable<AdItemResponse>
}
