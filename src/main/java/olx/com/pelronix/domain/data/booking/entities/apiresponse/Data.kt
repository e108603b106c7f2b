/*
 * Wraps the allCities JSON list of AllCity entries in a single Gson-mapped, serializable property.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data(@Expose @SerializedName("allCities") val allCities: List<AllCity>) : Serializable
