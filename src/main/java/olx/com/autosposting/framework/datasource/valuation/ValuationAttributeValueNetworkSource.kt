package olx.com.autosposting.framework.datasource.valuation

import olx.com.autosposting.domain.services.AbTestService
import olx.com.autosposting.domain.services.ApiClient
import olx.com.autosposting.domain.services.LocaleService
import olx.com.autosposting.domain.data.booking.entities.ValuationAttributeDataResponse
import olx.com.autosposting.domain.datasource.valuation.ValuationAttributeQueryDataSource

class ValuationAttributeValueNetworkSource(
    private val client: ApiClient,
    abTestService: AbTestService,
    private val localeService: LocaleService,
) : ValuationAttributeQueryDataSource {

    /**
     * Null or empty filters use the unfiltered endpoint. Otherwise the filters go with the query.
     * Either way only the response's data is returned.
     */
    override suspend fun fetchAttributeValue(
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
