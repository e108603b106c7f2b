/*
 * Stores and returns a SellInstantlyConfigResponse synchronously; both the saved value and the
 * returned value may be null.
 */
package olx.com.pelronix.domain.datasource.city

import olx.com.pelronix.domain.data.common.BaseDataSource
import olx.com.pelronix.domain.data.common.SellInstantlyConfigResponse

interface SellInstantlyConfigCacheDataSource : BaseDataSource {
    fun saveConfig(config: SellInstantlyConfigResponse?)
    fun getConfig(): SellInstantlyConfigResponse?
}
