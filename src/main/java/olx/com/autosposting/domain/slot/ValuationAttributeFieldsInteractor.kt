package olx.com.autosposting.domain.slot

import olx.com.autosposting.domain.data.booking.entities.apiresponse.ValuationAttributeField
import olx.com.autosposting.domain.datasource.valuation.ValuationAttributeDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class ValuationAttributeFieldsInteractor(valuationAttributeFieldsDataSource: ValuationAttributeDataSource) :
    BaseInteractor<ValuationAttributeDataSource>(
        valuationAttributeFieldsDataSource
    ) {
    /**
     * Returns every valuation attribute field; an empty list is passed through as is.
     */
    suspend fun getValuationAttributeFields(): List<ValuationAttributeField> =
        dataSource.getAllValuationAttributes()

    /**
     * The return type is non-null, so the source must supply a field for every id it is given.
     */
    suspend fun getValuationAttributeFieldById(id: String): ValuationAttributeField =
        dataSource.getValuationAttribute(id)

    suspend fun getValuationAttributeFieldByName(name: String): ValuationAttributeField =
        dataSource.getValuationAttributeById(name)
}
