/*
 * Gson model of a feature's filter block: string lists for categories, locales, and included and
 * excluded location ids.
 */
package com.syletia.panamera.domain.seller.posting.entity.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON keys must match exactly, including "locationsIds" for the included ids.
 */
data class FeatureRules(
        @SerializedName("categories")
        @Expose
        val categories: List<String>,
        @SerializedName("locales")
        @Expose
        val locales: List<String>,
        @SerializedName("locationsIds")
        @Expose
        val locationsIds: List<String>,
        @SerializedName("excludedLocationIds")
        @Expose
        val excludedLocationIds: List<String>
) : Serializable
