package olx.com.pelronix.domain.datasource.valuation

import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField
import olx.com.pelronix.domain.data.common.BaseDataSource

/**
 * Each lookup is nullable, so callers must handle a missing field.
 */
interface ValuationAttributeDataSource : BaseDataSource {
    suspend fun getNextProgressiveAttributeField(attributeRefParam: String): ValuationAttributeField?
    suspend fun getListOfAttributes(): List<ValuationAttributeField>?
    suspend fun getAttributeFieldWithId(id: String): ValuationAttributeField?
}
