package olx.com.autosposting.domain.slot

import olx.com.autosposting.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity
import olx.com.autosposting.domain.datasource.valuation.PricePredictionDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class PricePredictionInteractor(pricePredictionDataSource: PricePredictionDataSource) :
    BaseInteractor<PricePredictionDataSource>(
        pricePredictionDataSource
    ) {
    /**
     * Takes no id and returns the last prediction; use getPricePredictionById to request a
     * prediction for a given id.
     */
    suspend fun getPricePrediction(): PricePredictionResponseEntity =
        dataSource.getLastPrediction()

    suspend fun getPricePredictionById(id: String): PricePredictionResponseEntity =
        dataSource.predictPrice(id)
}
