/*
 * Gson-mapped update request whose SerializedName annotations fix the JSON keys. Every parameter
 * has a default, so Kotlin emits a no-argument constructor and Gson keeps these defaults for
 * missing keys.
 */
package com.syletia.panamera.data.common.infrastructure.entity

import com.google.gson.annotations.SerializedName

data class ApplicationUpdateRequest(
        @SerializedName("type") val type: String = NO_UPDATE,
        @SerializedName("title") val title: String = "",
        @SerializedName("imageURL") val imageURL: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("actions") val actions: List<Action> = emptyList(),
        @SerializedName("dialogType") val dialogType: String = DIALOG_TYPE_V2
) {
    /**
     * Known values for type and dialogType; NO_UPDATE is the empty string that type defaults to.
     */
    companion object {
        const val NO_UPDATE = ""
        const val FORCE = "force"
        const val SUGGEST = "suggest"
        const val DEPRECATED = "deprecated"
        const val DIALOG_TYPE_V1 = "v1"
        const val DIALOG_TYPE_V2 = "v2"
    }
}
