/*
 * Fetches the valuation configuration entity from ValuationConfigDataSource.
 */
package olx.com.autosposting.domain.slot

import olx.com.autosposting.domain.data.valuation.entities.apiresponse.ValuationConfigurationEntity
import olx.com.pelronix.domain.datasource.valuation.ValuationConfigDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class ValuationConfigurationInteractor(dataSource: ValuationConfigDataSource) :
    BaseInteractor<ValuationConfigDataSource>(
        dataSource
    ) {
    /**
     * Takes no arguments and returns exactly the entity that getValuationConfiguration yields.
     */
    suspend fun getValuationConfiguration(): ValuationConfigurationEntity =
        dataSource.getValuationConfiguration()
}
