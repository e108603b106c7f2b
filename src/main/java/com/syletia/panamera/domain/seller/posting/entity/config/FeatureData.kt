/*
 * One feature entry inside FeatureRootResponse, with its params, filter rules, id, name and an
 * optional experiment, each filled by Gson from its JSON key.
 */
package com.syletia.panamera.domain.seller.posting.entity.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * experiment is bound to the exact JSON key "expirement", and it stays null when that key is
 * absent.
 */
data class FeatureData(
        @SerializedName("data")
        @Expose
        val data: FeatureConfigQueryParams,
        @SerializedName("filter")
        @Expose
        val filter: FeatureRules,
        @SerializedName("id")
        @Expose
        val id: String,
        @SerializedName("name")
        @Expose
        val name: String,
        @SerializedName("expirement")
        @Expose
        val experiment: Experiment?
) : Serializable
