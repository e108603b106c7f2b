/*
 * One option in a secondary filter; Gson reads the image from imageURI or image_uri.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SFOptions(
  val name: String,
  val code: String,
  @SerializedName(value = "imageURI", alternate = ["image_uri"])
  val imageURI: String
): Serializable
