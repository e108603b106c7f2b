/*
 * Provides valuation attribute fields through ValuationAttributeDataSource, either as a nullable
 * list or one field at a time. Every lookup may return null.
 */
package olx.com.autosposting.domain.slot

import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class ValuationAttributeFieldsInteractor(valuationAttributeFieldsDataSource: ValuationAttributeDataSource) :
    BaseInteractor<ValuationAttributeDataSource>(
        valuationAttributeFieldsDataSource
    ) {
    suspend fun getValuationAttributeFields(): List<ValuationAttributeField>? =
        dataSource.getListOfAttributes()

    /**
     * Forwards the id to getNextProgressiveAttributeField and returns its nullable result as is.
     */
    suspend fun getValuationAttributeFieldById(id: String): ValuationAttributeField? =
        dataSource.getNextProgressiveAttributeField(id)

    /**
     * Forwards the name to the data source's getAttributeFieldWithId lookup.
     */
    suspend fun getValuationAttributeFieldByName(name: String): ValuationAttributeField? =
        dataSource.getAttributeFieldWithId(name)
}
