/*
 * Describes one valuation attribute by key, label and nullable icon, each bound to its JSON name
 * and marked with @Expose so Gson includes it.
 */
package olx.com.pelronix.domain.data.booking.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValuationAttributeData(
    @SerializedName("key")
    @Expose
    val key: String,

    @SerializedName("label")
    @Expose
    val label: String,

    @SerializedName("icon")
    @Expose
    val icon: String?
) : Serializable
