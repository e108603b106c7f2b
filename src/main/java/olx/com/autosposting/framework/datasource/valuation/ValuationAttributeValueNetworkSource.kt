/*
 * Fetches the values of one valuation attribute from the PelroNix API. The filtered endpoint is
 * used only when the filters map has at least one entry. Both branches pass the same platform,
 * query and locale and return only the response's data.
 */
package olx.com.autosposting.framework.datasource.valuation

import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.LocaleService
import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeDataResponse
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeQueryDataSource

class ValuationAttributeValueNetworkSource(
    private val client: ApiClient,
    abTestService: AbTestService,
    private val localeService: LocaleService,
) : ValuationAttributeQueryDataSource {

    override suspend fun getValuationAttributeData(
        id: String,
        query: String,
        filters: Map<String, String>?
    ): ValuationAttributeDataResponse =
        if (filters.isNullOrEmpty()) {
            client.getPelroNixApi().getValuationAttribute(
                "android",
                "",
                query,
                localeService.locale
            )
        } else {
            client.getPelroNixApi().getValuationAttributeWithFilters(
                "android",
                "",
                query,
                filters,
                localeService.locale
            )
        }.data
}
