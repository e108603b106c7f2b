/*
 * Fetches the valuation configuration from the remote API. It sends the app version, a fixed
 * platform value and the current locale, plus the experiment name and variant when the A/B test
 * service reports the valuation flow as enabled.
 */
package olx.com.autosposting.framework.datasource.valuation

import olx.com.autosposting.domain.data.valuation.entities.apiresponse.ValuationConfigurationEntity
import olx.com.pelronix.domain.datasource.valuation.ValuationConfigDataSource
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.AppInfoService
import olx.com.autosposting.domain.service.LocaleService

class ValuationRemoteDataSource(private val client: ApiClient,
                                private val appInfoService: AppInfoService,
                                private val localeService: LocaleService,
                                private val abTestService: AbTestService) : ValuationConfigDataSource {

    override suspend fun getValuationConfiguration(): ValuationConfigurationEntity =
            client.getPelroNixApi()
                    .getValuationConfiguration("valuation",
                            appInfoService.getAppVersion(),
                            "android",
                            if (abTestService.isValuationFlowEnabled()) abTestService.getValuationExperimentName() else null,
                            if (abTestService.isValuationFlowEnabled()) abTestService.getValuationExperimentVariant() else null,
                            localeService.getLocale())


}
