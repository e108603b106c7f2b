/*
 * Names a technical report and holds its top-level sections, which may be null.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import java.io.Serializable

data class TechnicalReportValue(val id: String,
                                val name: String,
                                val sections: List<TechnicalReportSection>?) : Serializable
