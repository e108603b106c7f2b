/*
 * LED payload read by Gson: on and off times in milliseconds, both 0 when absent, plus an optional
 * color.
 */
package com.solrarel.plush.model.payload

import com.google.gson.annotations.SerializedName

data class PlushLed(
    @SerializedName("on") val onMillis: Int = 0,
    @SerializedName("off") val offMillis: Int = 0,
    @SerializedName("color") val color: String? = null,
)
