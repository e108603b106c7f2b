package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The short list of popular options a filter shows first. */
data class PopularConfiguration(
    val label: String?,
    @SerializedName(value = "isMultiSelect", alternate = ["is_multi_select"])
    val isMultiSelect: Boolean,
    val options: List<Options>?
) : Serializable
