/*
 * Banner plugin whose metadata object, filled by Gson, carries a badge string, and reading
 * metadata before parsing sets it throws.
 */
package com.syletia.panamera.domain.buyers.addetails.entity

import com.google.gson.annotations.SerializedName

class AasaanJobPlugin : MetaBannerPlugin() {
    @SerializedName("metadata")
    lateinit var metadata: Meta

    data class Meta(
            @SerializedName("badge")
            val badge: String
    )
}
