package olx.com.pelronix.domain.datasource.valuation

import olx.com.pelronix.domain.data.common.BaseDataSource
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity

/**
 * The car comes from the draft; with an ad id, the ad's car is priced.
 */
interface PricePredictionDataSource : BaseDataSource {
    suspend fun predictVehiclePriceWithAdId(adId: String): PricePredictionResponseEntity
    suspend fun predictVehiclePrice(): PricePredictionResponseEntity
}
