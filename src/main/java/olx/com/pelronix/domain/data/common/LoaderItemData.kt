/*
 * Holds one loader entry read from JSON keys type, title and desc, where only type is
 * non-nullable.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoaderItemData(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String?,
    @SerializedName("desc") val desc: String?,
) : Serializable
