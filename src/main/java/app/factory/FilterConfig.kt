/*
 * Pairs a Filter with its FilterFieldV2 value in one Serializable data class.
 */
package app.factory

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2.FilterFieldV2
import java.io.Serializable

data class FilterConfig(
        val filter: Filter,
        val filterValue: FilterFieldV2
) : Serializable
