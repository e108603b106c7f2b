package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The component used where the default one can't be shown. */
data class FallbackComponent(
    @SerializedName(value = "componentType", alternate = ["component_type"])
    val componentType: String?
) : Serializable
