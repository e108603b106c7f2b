/*
 * Describes two optional text fields that Gson reads from a valuation config response by their
 * serialized names. Either may be null.
 */
package olx.com.autosposting.domain.data.valuation.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValuationConfigData(
        @SerializedName("trueMarketPriceTitle")
        @Expose
        val trueMarketPriceTitle: String?,
        @SerializedName("pricePropCardExtraErrorText")
        @Expose
        val pricePropCardExtraErrorText: String?
) : Serializable
