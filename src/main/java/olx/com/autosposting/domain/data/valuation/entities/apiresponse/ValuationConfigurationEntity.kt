/*
 * Pairs the pricing data with the text config from a valuation response. Gson fills both
 * properties by the serialized names "pricing" and "config".
 */
package olx.com.autosposting.domain.data.valuation.entities.apiresponse

import olx.com.pelronix.domain.data.valuation.entities.apiresponse.Pricing
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValuationConfigurationEntity(
    @SerializedName("pricing")
    @Expose
    val pricing: Pricing,
    @SerializedName("config")
    val config: ValuationConfigData
) : Serializable
