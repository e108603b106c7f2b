package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A range filter's bounds, their labels and the slider's step. A maxValue of 0 means open-ended. */
data class RangeConfiguration(
    @SerializedName(value = "minLabel", alternate = ["min_label"])
    val minLabel: String,
    @SerializedName(value = "maxLabel", alternate = ["max_label"])
    val maxLabel: String,
    @SerializedName(value = "minValue", alternate = ["min_value", "min"])
    val minValue: Long,
    @SerializedName(value = "maxValue", alternate = ["max_value", "max"])
    val maxValue: Long,
    val step: Long = 1
) : Serializable
