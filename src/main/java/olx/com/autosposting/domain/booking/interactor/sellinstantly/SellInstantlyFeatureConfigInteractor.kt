/*
 * Fetches the sell-instantly feature configuration from SellInstantlyConfigDataSource.
 */
package olx.com.autosposting.domain.booking.interactor.sellinstantly

import olx.com.pelronix.domain.data.common.SellInstantlyConfigResponse
import olx.com.pelronix.domain.datasource.config.SellInstantlyConfigDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class SellInstantlyFeatureConfigInteractor(sellInstantlyFeatureConfigDataSource: SellInstantlyConfigDataSource) :
    BaseInteractor<SellInstantlyConfigDataSource>(
        sellInstantlyFeatureConfigDataSource
    ) {
    /**
     * Nothing is cached here; SellInstantlyPersistenceInteractor provides a separate save and read
     * path for the same response type.
     */
    suspend fun getSellInstantlyFeatureConfig(): SellInstantlyConfigResponse =
        dataSource.fetchSellInstantlyConfig()
}
