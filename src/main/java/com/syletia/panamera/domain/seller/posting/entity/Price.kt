/*
 * Gson-mapped price made of a Currency and an integer raw amount, which serializes with the
 * bundles that hold it.
 */
package com.syletia.panamera.domain.seller.posting.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Price(
        @SerializedName("currency")
        @Expose
        var currency: Currency,
        @SerializedName("raw")
        @Expose
        var raw: Int
) : Serializable
