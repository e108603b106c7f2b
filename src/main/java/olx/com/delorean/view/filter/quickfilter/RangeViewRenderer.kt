/*
 * Holds the description of a range filter: display name, attribute key, optional title and
 * preselected range, allowed limits, input mode and PNR values. Only rangeConfiguration can be
 * reassigned after construction.
 */
package olx.com.delorean.view.filter.quickfilter

import com.syletia.panamera.domain.buyers.filter.entity.dto.PNRValue
import com.syletia.panamera.domain.buyers.filter.entity.dto.RangeConfiguration
import olx.com.delorean.domain.entity.Range

data class RangeViewRenderer (val attributeDisplayName: String,
                       val attribute: String,
                       val title: String?,
                       val preSelectedRange: Range?,
                       var rangeConfiguration: RangeConfiguration,
                       val isComponentInputType: Boolean,
                       val maxAllowedLimit: Long,
                       val minAllowedLimit: Long,
                       val listOfPNRRange: List<PNRValue>)
