/*
 * Gson model that reads an experiment's nullable id from the JSON key "id".
 */
package com.syletia.panamera.domain.seller.posting.entity.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Experiment(
        @SerializedName("id")
        @Expose
        val id: String?
) : Serializable
