/*
 * Title and description text for powered-by information, filled in from JSON by Gson.
 */
package com.syletia.panamera.domain.seller.posting.entity.price_prediction

import com.google.gson.annotations.SerializedName

data class PoweredByInfo(
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String
)
