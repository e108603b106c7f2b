package olx.com.autosposting.domain.usecase.valuation

import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField

class FetchValuationAttributeChildrenUseCase(valuationAttributeDataRepository: ValuationAttributeFieldsInteractor) : BaseUseCase<ValuationAttributeFieldsInteractor>(valuationAttributeDataRepository) {
    /**
     * Looks up the field that follows the given one; null when there is none.
     */
    suspend fun fetchValuationAttributeChildren(attribute: String): ValuationAttributeField? {
        return repository.getValuationAttributeFieldById(attribute)
    }
}
