package olx.com.delorean.domain.repository

import io.reactivex.Observable
import olx.com.delorean.domain.entity.priceprediction.PricePredictionResponse

/** The price that an ad is estimated to sell at. */
interface PricePredictionRepository {
    fun getPredictPriceForAd(adId: String): Observable<PricePredictionResponse>
}
