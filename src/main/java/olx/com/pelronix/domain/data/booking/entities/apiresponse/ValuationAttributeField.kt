/*
 * Describes one field entry from valuation attribute JSON: its component, id, key, label and
 * required flag, plus a URL string and the strings listed under valueUrlParam.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The children property is read from the JSON key update, so renaming the property keeps the
 * mapping, but editing the annotation changes which key fills it.
 */
data class ValuationAttributeField(
        @SerializedName("component") @Expose
        val component: String,
        @SerializedName("id") @Expose
        val id: String,
        @SerializedName("key") @Expose
        val key: String,
        @SerializedName("label") @Expose
        val label: String,
        @SerializedName("required") @Expose
        val required: Boolean,
        @SerializedName("update") @Expose
        val children: String,
        @SerializedName("valueUrl") @Expose
        val valueUrl: String,
        @SerializedName("valueUrlParam") @Expose
        val valueUrlParam: List<String>
): Serializable
