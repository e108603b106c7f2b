/*
 * Fetches the price prediction after a fixed pause and wraps it as a successful result.
 */
package olx.com.autosposting.domain.usecase.valuation

import kotlinx.coroutines.delay
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity
import olx.com.autosposting.domain.slot.PricePredictionInteractor

class PricePredictionUseCase(pricePredictionRepository: PricePredictionInteractor) :
    BaseUseCase<PricePredictionInteractor>(pricePredictionRepository) {

    suspend operator fun invoke(): AsyncResult<PricePredictionResponseEntity> {
        // Suspends for 2000 milliseconds without blocking the thread, and the coroutine can be
        // cancelled during the wait.
        delay(2000)
        val pricePredictionResponseEntity = dataSource.getPricePrediction()
        // Never returns Error; failures from the fetch propagate as exceptions.
        return AsyncResult.Success(pricePredictionResponseEntity)
    }
}
