/*
 * Gson-mapped, serializable holder whose JSON "metadata" object becomes dealer metadata.
 */
package com.syletia.panamera.domain.users.common.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Car(
        @SerializedName("metadata")
        val metaData: DealerMetaData
) : Serializable
