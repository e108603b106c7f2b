/*
 * Wraps the list of ValuationAttributeField objects that Gson reads from the top-level JSON key
 * data.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ValuationAttributeFieldsResponse(
        @SerializedName("data") @Expose
        val data: List<ValuationAttributeField>
): Serializable
