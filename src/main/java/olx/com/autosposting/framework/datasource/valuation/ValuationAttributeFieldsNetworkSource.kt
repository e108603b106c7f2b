/*
 * Serves valuation attribute form fields from one network fetch that is kept in memory for as long
 * as the instance lives. Each of the three lookups first checks attributesData. On first use, a
 * lookup fetches the field list and stores the built ValuationAttributesData, so later lookups
 * answer without a request. Nothing in this class resets attributesData, so changed fields are
 * only seen by a new instance.
 */
package olx.com.autosposting.framework.datasource.valuation

import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.LocaleService
import olx.com.pelronix.domain.data.booking.entities.ValuationAttributesData
import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeDataSource

class ValuationAttributeFieldsNetworkSource(
    private val client: ApiClient,
    abTestService: AbTestService,
    private val localeService: LocaleService,
) : ValuationAttributeDataSource {

    private var attributesData: ValuationAttributesData? = null

    override suspend fun getNextProgressiveAttributeField(attributeRefParam: String): ValuationAttributeField? =
        (attributesData
            ?: fetchFieldsFromNetwork().also { attributesData = it }).getNextAttributeField(
            attributeRefParam
        )

    /**
     * toList returns a new list, so callers cannot change the cached attribute list through the
     * result.
     */
    override suspend fun getListOfAttributes(): List<ValuationAttributeField>? =
        (attributesData
            ?: fetchFieldsFromNetwork().also { attributesData = it }).listOfAttributes?.toList()

    override suspend fun getAttributeFieldWithId(id: String): ValuationAttributeField? =
        (attributesData
            ?: fetchFieldsFromNetwork().also { attributesData = it }).getAttributeFieldWithId(id)

    private suspend fun fetchFieldsFromNetwork(): ValuationAttributesData =
        ValuationAttributesData.Builder().apply {
            listOfFields = client.getPelroNixApi().getValuationAttributeFormFields(
                "android",
                "",
                localeService.locale
            ).data.toList()
        }.build()
}
