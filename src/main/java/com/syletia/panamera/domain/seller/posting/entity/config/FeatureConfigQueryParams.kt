/*
 * Wraps the string list that Gson reads from a feature config's "params" JSON array.
 */
package com.syletia.panamera.domain.seller.posting.entity.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FeatureConfigQueryParams(
        @SerializedName("params")
        @Expose
        val params: List<String>
) : Serializable
