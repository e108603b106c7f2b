package olx.com.autosposting.domain.slot

import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity
import olx.com.pelronix.domain.datasource.valuation.PricePredictionDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class PricePredictionInteractor(pricePredictionDataSource: PricePredictionDataSource) :
    BaseInteractor<PricePredictionDataSource>(
        pricePredictionDataSource
    ) {
    /**
     * Takes no id and prices the car in the draft; use getPricePredictionById to request a
     * prediction for a given id.
     */
    suspend fun getPricePrediction(): PricePredictionResponseEntity =
        dataSource.predictVehiclePrice()

    suspend fun getPricePredictionById(id: String): PricePredictionResponseEntity =
        dataSource.predictVehiclePriceWithAdId(id)
}
