package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The values (or the range) a filter offers in full, with its label. */
data class CustomConfiguration(
    val label: String?,
    @SerializedName(value = "isMultiSelect", alternate = ["is_multi_select"])
    val isMultiSelect: Boolean,
    val values: List<ValueConfiguration>,
    val range: RangeConfiguration?
) : Serializable
