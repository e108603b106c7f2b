/*
 * Maps one condition entry of the price prediction JSON to its code, display label, description
 * flags and price.
 */
package olx.com.pelronix.domain.data.valuation.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills each property from the JSON key named in its SerializedName annotation.
 */
data class ConditionBasedPriceRangeEntity(
        @SerializedName("condition_code")
        @Expose
        val conditionCode: String,
        @SerializedName("condition_display")
        @Expose
        val conditionDisplay: String,
        @SerializedName("description")
        @Expose
        val description: List<Description>,
        @SerializedName("price")
        @Expose
        val price: Price
):Serializable
