/*
 * Top-level price prediction response: nullable predictions holding per-condition price ranges, a
 * Vehicle and a type string, each read from its matching JSON key.
 */
package olx.com.pelronix.domain.data.valuation.entities.apiresponse

import com.google.gson.annotations.Expose
import olx.com.autosposting.domain.data.valuation.entities.apiresponse.Vehicle
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PricePredictionResponseEntity(
        @SerializedName("predictions")
        @Expose
        val predictions: Predictions?,
        @SerializedName("vehicle")
        @Expose
        val vehicle: Vehicle,
        @SerializedName("type")
        @Expose
        val type: String
):Serializable
