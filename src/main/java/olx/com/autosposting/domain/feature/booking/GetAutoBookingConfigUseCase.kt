package olx.com.autosposting.domain.feature.booking

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.common.interactor.SellInstantlyPersistenceInteractor
import olx.com.pelronix.domain.data.common.SellInstantlyConfigResponse

/**
 * The sell-instantly configuration last fetched, as kept on the device; null before the first
 * fetch or after a failed one.
 */
class GetAutoBookingConfigUseCase(repository: SellInstantlyPersistenceInteractor) :
    BaseUseCase<SellInstantlyPersistenceInteractor>(repository) {

    fun getAutoBookingConfig(): SellInstantlyConfigResponse? = repository.getSellInstantlyConfig()

    fun saveConfig(config: SellInstantlyConfigResponse?) {
        repository.saveSellInstantlyConfig(config)
    }
}
