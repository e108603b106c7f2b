/*
 * Serializable named report holding an optional list of values.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import java.io.Serializable

data class TechnicalReport(
    val name: String?,
    val values: List<TechnicalReportValue>?
): Serializable
