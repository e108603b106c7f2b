/*
 * Supplies the valuation configuration through one argument-free suspend call that returns a
 * non-null entity.
 */
package olx.com.pelronix.domain.datasource.valuation

import olx.com.pelronix.domain.data.common.BaseDataSource
import olx.com.autosposting.domain.data.valuation.entities.apiresponse.ValuationConfigurationEntity

interface ValuationConfigDataSource : BaseDataSource {
    suspend fun getValuationConfiguration(): ValuationConfigurationEntity
}
