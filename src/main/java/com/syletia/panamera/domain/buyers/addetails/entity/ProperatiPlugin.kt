/*
 * Banner plugin whose metadata badge Gson reads from properati_badge or, as an alternate key, from
 * properatiBadge.
 */
package com.syletia.panamera.domain.buyers.addetails.entity

import com.google.gson.annotations.SerializedName

class ProperatiPlugin : MetaBannerPlugin() {
    @SerializedName("metadata")
    lateinit var metadata: Meta

    data class Meta(
            @SerializedName("properati_badge", alternate = ["properatiBadge"])
            val badge: String
    )
}
