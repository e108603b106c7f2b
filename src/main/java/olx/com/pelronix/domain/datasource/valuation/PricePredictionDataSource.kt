package olx.com.pelronix.domain.datasource.valuation

import olx.com.pelronix.domain.data.common.BaseDataSource
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity

/**
 * payload is a String here, although the API body is a map. getLastPrediction is nullable.
 */
interface PricePredictionDataSource : BaseDataSource {
    suspend fun predictPrice(payload: String): PricePredictionResponseEntity
    suspend fun getLastPrediction(): PricePredictionResponseEntity?
}
