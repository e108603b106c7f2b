/*
 * Top-level Gson response whose "data" JSON array becomes the list of FeatureData entries.
 */
package com.syletia.panamera.domain.seller.posting.entity.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FeatureRootResponse(
        @SerializedName("data")
        @Expose
        val data: List<FeatureData>
) : Serializable
