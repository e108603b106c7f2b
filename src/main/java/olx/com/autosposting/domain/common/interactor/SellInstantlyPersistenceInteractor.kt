/*
 * Writes and reads a cached SellInstantlyConfigResponse through
 * SellInstantlyConfigCacheDataSource. These calls do not suspend, unlike the fetch in
 * SellInstantlyFeatureConfigInteractor, so they can run outside a coroutine. Each method is a
 * single pass-through to the cache.
 */
package olx.com.autosposting.domain.common.interactor

import olx.com.pelronix.domain.data.common.SellInstantlyConfigResponse
import olx.com.pelronix.domain.datasource.city.SellInstantlyConfigCacheDataSource

class SellInstantlyPersistenceInteractor(persistenceDataSource: SellInstantlyConfigCacheDataSource) :
    BaseInteractor<SellInstantlyConfigCacheDataSource>(persistenceDataSource) {

    /**
     * A null config is accepted and forwarded; getSellInstantlyConfig gives null when none is
     * kept.
     */
    fun saveSellInstantlyConfig(sellInstantlyConfigResponse: SellInstantlyConfigResponse?) {
        dataSource.saveConfig(sellInstantlyConfigResponse)
    }

    fun getSellInstantlyConfig(): SellInstantlyConfigResponse? {
        return dataSource.getConfig()
    }
}
