package olx.com.pelronix.domain.datasource.valuation

import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField
import olx.com.pelronix.domain.data.common.BaseDataSource

/**
 * getValuationAttributeById is nullable, unlike getValuationAttribute, so callers must handle a
 * missing id.
 */
interface ValuationAttributeDataSource : BaseDataSource {
    suspend fun getValuationAttribute(attribute: String): ValuationAttributeField
    suspend fun getAllValuationAttributes(): List<ValuationAttributeField>
    suspend fun getValuationAttributeById(id: String): ValuationAttributeField?
}
