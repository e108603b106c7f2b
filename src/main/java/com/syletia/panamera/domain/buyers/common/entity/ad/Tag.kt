/*
 * Serializable named tag whose images come from the JSON key "images" through Gson.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tag(
    val id: String,
    @SerializedName("images")
    val taggedImages: List<TaggedImages>,
    val name: String

) : Serializable
