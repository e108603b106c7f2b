/*
 * Describes one filter option: a required name plus a nullable value, image URI and range; it
 * implements java.io.Serializable.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Options(
    val value: String?,
    @SerializedName(value = "imageURI", alternate = arrayOf("image_uri"))
    val image: String? = null,
    val name: String,
    val range: RangeConfiguration?) : Serializable
