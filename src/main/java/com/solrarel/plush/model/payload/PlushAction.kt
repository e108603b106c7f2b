/*
 * Gson model for an action JSON object, whose value field is read as a deep link.
 */
package com.solrarel.plush.model.payload

import com.google.gson.annotations.SerializedName

data class PlushAction(
    @SerializedName("type") val type: String? = "deep_link",
    @SerializedName("value") val value: String? = null
)
