/*
 * Gson-mapped, serializable pair of nullable KYC status and reason strings for an ad.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KycStatusAd (

    @SerializedName("status")
    val status: String?,

    @SerializedName("reason")
    val reason: String?
) : Serializable
