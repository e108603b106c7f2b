/*
 * Returns data for a named valuation attribute in the given language, optionally narrowed by a
 * nullable map of filters.
 */
package olx.com.pelronix.domain.datasource.valuation

import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeDataResponse
import olx.com.pelronix.domain.data.common.BaseDataSource

interface ValuationAttributeQueryDataSource : BaseDataSource {
    suspend fun getValuationAttributeData(
        attribute: String,
        lang: String,
        filters: Map<String, String>?
    ): ValuationAttributeDataResponse
}
