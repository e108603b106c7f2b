/*
 * Retrofit declaration of the price prediction request for one ad, emitting the wrapped server
 * response as an RxJava Observable.
 */
package olx.com.delorean.data.net

import io.reactivex.Observable
import olx.com.delorean.domain.entity.ApiDataResponse
import olx.com.delorean.domain.entity.priceprediction.PricePredictionResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PricePredictionClient {
    @GET("api/v1/items/{adId}/price-prediction")
    fun getPredictPriceForAd(@Path("adId") adId: String): Observable<ApiDataResponse<PricePredictionResponse>>
}
