/*
 * Maps one key and boolean value pair from a condition's description list in the price prediction
 * JSON.
 */
package olx.com.pelronix.domain.data.valuation.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Description(
        @SerializedName("key")
        @Expose
        val key: String,
        @SerializedName("value")
        @Expose
        val value: Boolean
):Serializable
