/*
 * Pairs an ad id with a status string, mapped by Gson from the keys status and adId.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TempAd(@SerializedName("status")
              val status: String,
                  @SerializedName("adId")
              val adId: Long): Serializable
