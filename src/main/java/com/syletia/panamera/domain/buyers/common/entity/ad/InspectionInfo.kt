/*
 * Gson-mapped inspection record whose consent string decides approval or pending state.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspectionInfo (

    @SerializedName("inspection_id")
    val inspectionId: String,

    @SerializedName("consent")
    val consent: String
): Serializable {

    /**
     * Exact string match, so any other consent value makes both checks false.
     */
    fun isApproved(): Boolean {
        return consent == "APPROVED"
    }

    fun isPending(): Boolean {
        return consent == "PENDING"
    }
}
