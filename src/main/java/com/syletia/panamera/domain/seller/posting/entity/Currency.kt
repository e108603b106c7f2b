/*
 * Gson-mapped currency description with default values.
 */
package com.syletia.panamera.domain.seller.posting.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson keeps false, INR and 1
 * for fields missing from the JSON.
 */
data class Currency(
        @SerializedName("is_default")
        @Expose
        var isDefault: Boolean = false,
        @SerializedName("iso_4217")
        @Expose
        var iso4217: String = "INR",
        @SerializedName("multiplier")
        @Expose
        var multiplier: Int = 1
) : Serializable
