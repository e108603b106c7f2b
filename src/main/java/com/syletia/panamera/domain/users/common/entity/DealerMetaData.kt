/*
 * Serializable holder for a dealer status read from JSON "status".
 */
package com.syletia.panamera.domain.users.common.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DealerMetaData (
    @SerializedName("status")
    val status: String) : Serializable
