/*
 * Outer envelope for a cities response: the data key holds a Data object with the allCities list.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InspectionCitiesResponse(
    @Expose
    @SerializedName("data")
    val data: Data
) : Serializable
