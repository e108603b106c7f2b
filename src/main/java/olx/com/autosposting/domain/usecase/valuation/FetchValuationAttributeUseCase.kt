package olx.com.autosposting.domain.usecase.valuation

import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField

class FetchValuationAttributeUseCase(valuationAttributeDataRepository: ValuationAttributeFieldsInteractor) : BaseUseCase<ValuationAttributeFieldsInteractor>(valuationAttributeDataRepository) {
    /**
     * The name is passed through unchecked, and the repository's result is returned
     * as is.
     */
    suspend fun fetchValuationAttribute(name: String): ValuationAttributeField? {
        return repository.getValuationAttributeFieldByName(name)
    }
}
