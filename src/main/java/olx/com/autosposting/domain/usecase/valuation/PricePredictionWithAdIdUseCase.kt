/*
 * Follows the same flow as the plain price prediction use case, but fetches the prediction for a
 * given ad id after the same two-second pause.
 */
package olx.com.autosposting.domain.usecase.valuation

import kotlinx.coroutines.delay
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity
import olx.com.autosposting.domain.slot.PricePredictionInteractor

class PricePredictionWithAdIdUseCase(pricePredictionRepository: PricePredictionInteractor) :
    BaseUseCase<PricePredictionInteractor>(pricePredictionRepository) {

    suspend operator fun invoke(adId: String): AsyncResult<PricePredictionResponseEntity> {
        delay(2000)
        // The response is wrapped as Success whatever it contains, and exceptions from the fetch
        // reach the caller.
        val pricePredictionResponseEntity = dataSource.getPricePredictionById(adId)
        return AsyncResult.Success(pricePredictionResponseEntity)
    }
}
