/*
 * Loads the sell-instantly configuration from the PelroNix API, sending the app version, platform,
 * A/B test groups and locale with the request.
 */
package app.pelronix.data.sellinstantly

import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.AppInfoService
import olx.com.autosposting.domain.service.LocaleService
import olx.com.pelronix.domain.data.common.SellInstantlyConfigResponse
import olx.com.pelronix.domain.datasource.config.SellInstantlyConfigDataSource

class SellInstantlyConfigRepository(
    private val clientFactory: ApiClient,
    private val abTestService: AbTestService,
    private val appInfoService: AppInfoService,
    private val localeService: LocaleService
) : SellInstantlyConfigDataSource {
    override suspend fun fetchSellInstantlyConfig(): SellInstantlyConfigResponse {
        // The config key and platform are fixed strings, while version, test groups and locale are
        // read again on every fetch.
        return clientFactory.getPelroNixApi().getSellInstantlyConfig(
            "sell_instantly",
            appInfoService.getAppVersion(),
            "android",
            abTestService.getAbTestGroups(),
            localeService.getLocale()
        )
    }
}
