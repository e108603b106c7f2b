/*
 * Maps the currency object nested inside a Price, reading its code and symbol from the JSON keys
 * of the same names.
 */
package olx.com.pelronix.domain.data.valuation.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Currency(
        @SerializedName("code")
        @Expose
        val code: String,
        @SerializedName("symbol")
        @Expose
        val symbol: String
):Serializable
