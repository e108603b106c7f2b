/*
 * Wraps the condition-based price ranges read from the JSON key "list"; the property is nullable,
 * so the list may be absent.
 */
package olx.com.pelronix.domain.data.valuation.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Predictions(
        @SerializedName("list")
        @Expose
        val conditionBasedPriceRangeEntity: List<ConditionBasedPriceRangeEntity>?
):Serializable
