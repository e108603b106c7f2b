package olx.com.autosposting.domain.common.interactor

import olx.com.autosposting.domain.data.common.SellInstantlyConfigResponse
import olx.com.autosposting.domain.datasource.city.SellInstantlyConfigCacheDataSource

class SellInstantlyPersistenceInteractor(persistenceDataSource: SellInstantlyConfigCacheDataSource) :
    BaseInteractor<SellInstantlyConfigCacheDataSource>(persistenceDataSource) {

    /**
     * A null config is accepted and forwarded. getSellInstantlyConfig still declares a non-null
     * result, so the cache source must always return one.
     */
    fun saveSellInstantlyConfig(sellInstantlyConfigResponse: SellInstantlyConfigResponse?) {
        dataSource.saveConfig(sellInstantlyConfigResponse)
    }

    fun getSellInstantlyConfig(): SellInstantlyConfigResponse {
        return dataSource.getConfig()
    }
}
