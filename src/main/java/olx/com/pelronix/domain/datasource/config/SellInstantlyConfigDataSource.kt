/*
 * Fetches the sell-instantly configuration through a suspend call that returns a non-null
 * response.
 */
package olx.com.pelronix.domain.datasource.config

import olx.com.pelronix.domain.data.common.BaseDataSource
import olx.com.pelronix.domain.data.common.SellInstantlyConfigResponse

interface SellInstantlyConfigDataSource : BaseDataSource {
    suspend fun fetchSellInstantlyConfig(): SellInstantlyConfigResponse
}
