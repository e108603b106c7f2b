/*
 * A named value with a nullable list of nested string values, read from nestedValues.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValueConfiguration(
        val name: String,
        val value: String,
        @SerializedName("nestedValues")

                val nestedValues: List<String>?
): Serializable
