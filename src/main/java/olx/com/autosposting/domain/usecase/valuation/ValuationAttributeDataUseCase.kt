/*
 * Passes a request for valuation attribute values straight to the interactor and returns its
 * response unwrapped, with no result type around it.
 */
package olx.com.autosposting.domain.usecase.valuation

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeDataResponse
import olx.com.autosposting.domain.slot.ValuationAttributeValueInteractor

class ValuationAttributeDataUseCase(valuationAttributeDataRepository: ValuationAttributeValueInteractor) : BaseUseCase <ValuationAttributeValueInteractor>(valuationAttributeDataRepository) {

    /**
     * The query map may be null and is forwarded as is, along with the url and attribute.
     */
    suspend fun getValuationAttributeData(url: String, attribute: String, queryMap: Map<String, String>?): ValuationAttributeDataResponse =
        dataSource.getValuationAttributeValues(url, attribute, queryMap)
}
