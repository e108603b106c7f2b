/*
 * Queries the values of one valuation attribute field within a category through
 * ValuationAttributeQueryDataSource, optionally narrowed by filters.
 */
package olx.com.autosposting.domain.slot

import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeDataResponse
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeQueryDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class ValuationAttributeValueInteractor(valuationAttributeValueDataSource: ValuationAttributeQueryDataSource) :
    BaseInteractor<ValuationAttributeQueryDataSource>(
        valuationAttributeValueDataSource
    ) {
    /**
     * filters may be null and is passed on as given; categoryId and fieldId are required non-null
     * strings.
     */
    suspend fun getValuationAttributeValues(
        categoryId: String,
        fieldId: String,
        filters: Map<String, String>?
    ): ValuationAttributeDataResponse {
        return dataSource.getValuationAttributeData(categoryId, fieldId, filters)
    }
}
