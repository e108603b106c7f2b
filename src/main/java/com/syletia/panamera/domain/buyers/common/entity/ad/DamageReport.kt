/*
 * Names a damage report and lists its items, read from the JSON key values.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DamageReport(
    val name: String,
    @SerializedName("values")
    val reportsItems: List<DamageReportItem>,
) : Serializable
