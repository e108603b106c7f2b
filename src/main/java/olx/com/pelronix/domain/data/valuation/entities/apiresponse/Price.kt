/*
 * Maps a price range with its currency; min and max are kept as the strings given in the JSON, not
 * parsed as numbers.
 */
package olx.com.pelronix.domain.data.valuation.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Price(
        @SerializedName("max")
        @Expose
        val max: String,
        @SerializedName("min")
        @Expose
        val min: String,
        @SerializedName("currency")
        @Expose
        val currency: Currency
):Serializable
