/*
 * Callback through which a section header reports a click and its adapter position.
 */
package olx.com.delorean.view.ad.details.technicalreport

import com.syletia.panamera.domain.buyers.common.entity.ad.TechnicalReportSection

interface TechnicalReportSectionListener {

    fun onSectionClick(section: TechnicalReportSection, position: Int)

}
