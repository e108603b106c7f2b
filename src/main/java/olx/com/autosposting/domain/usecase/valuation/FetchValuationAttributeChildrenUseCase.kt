package olx.com.autosposting.domain.usecase.valuation

import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor
import olx.com.autosposting.domain.core.usecase.BaseUseCase
import olx.com.autosposting.domain.data.booking.entities.apiresponse.ValuationAttributeField

class FetchValuationAttributeChildrenUseCase(valuationAttributeDataRepository: ValuationAttributeFieldsInteractor) : BaseUseCase<ValuationAttributeFieldsInteractor>(valuationAttributeDataRepository) {
    /**
     * Looks up one field by id, not a list; the id is passed through unchecked, null included.
     */
    suspend fun fetchValuationAttributeChildren(id: String?): ValuationAttributeField {
        return repository.getValuationAttributeFieldById(id)
    }
}
