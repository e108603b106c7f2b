package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The component a filter renders with ("range-input", "range-slider", ...). */
data class DefaultComponent(
    @SerializedName(value = "componentType", alternate = ["component_type"])
    val componentType: String?
) : Serializable
