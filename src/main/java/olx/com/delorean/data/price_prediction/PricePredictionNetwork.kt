/*
 * Serves price predictions by calling the client and unwrapping the data field of each response,
 * so callers receive the prediction itself.
 */
package olx.com.delorean.data.price_prediction

import io.reactivex.Observable
import olx.com.delorean.data.net.PricePredictionClient
import olx.com.delorean.domain.entity.priceprediction.PricePredictionResponse
import olx.com.delorean.domain.repository.PricePredictionRepository

/** The price estimates, from the server. */
class PricePredictionNetwork(private val client: PricePredictionClient) : PricePredictionRepository {

    /**
     * Errors from the client pass through map unchanged.
     */
    override fun getPredictPriceForAd(adId: String): Observable<PricePredictionResponse> =
        client.getPredictPriceForAd(adId).map { it.data }
}
