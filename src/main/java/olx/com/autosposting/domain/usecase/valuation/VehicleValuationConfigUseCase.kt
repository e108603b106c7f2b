/*
 * Loads the valuation configuration from the interactor and returns it wrapped as a successful
 * result.
 */
package olx.com.autosposting.domain.usecase.valuation

import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.data.valuation.entities.apiresponse.ValuationConfigurationEntity
import olx.com.autosposting.domain.slot.ValuationConfigurationInteractor

class VehicleValuationConfigUseCase(repository: ValuationConfigurationInteractor): BaseUseCase<ValuationConfigurationInteractor>(repository) {

    suspend operator fun invoke(): AsyncResult<ValuationConfigurationEntity> {
        // There is no catch here, so a failing fetch throws to the caller instead of producing an
        // AsyncResult.Error.
        val valuationConfigurationEntity = dataSource.getValuationConfiguration()
        return AsyncResult.Success(valuationConfigurationEntity)
    }
}
