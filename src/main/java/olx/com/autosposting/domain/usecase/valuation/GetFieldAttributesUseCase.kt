/*
 * Reads valuation attribute fields from the interactor, either the whole set as a list or a single
 * field looked up by name.
 */
package olx.com.autosposting.domain.usecase.valuation

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField
import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor

class GetFieldAttributesUseCase(
    valuationAttributeFieldsRepository: ValuationAttributeFieldsInteractor
) : BaseUseCase<ValuationAttributeFieldsInteractor>(valuationAttributeFieldsRepository) {

    suspend operator fun invoke(): List<ValuationAttributeField>? {
        // Null from the data source stays null; otherwise the result is converted to a List.
        return dataSource.getValuationAttributeFields()?.toList()
    }

    suspend fun getFieldAttribute(name: String): ValuationAttributeField? {
        return dataSource.getValuationAttributeFieldByName(name)
    }
}
