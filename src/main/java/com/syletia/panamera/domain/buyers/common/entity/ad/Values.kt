/*
 * Holds nullable key, name, value and image fields. Name and value can be reassigned, and imageURI
 * also reads image_uri.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Values(val key : String?, var name: String?, var value: String?,
                  @SerializedName(value = "imageURI", alternate = ["image_uri"])
                    val imageURI: String?) : Serializable
