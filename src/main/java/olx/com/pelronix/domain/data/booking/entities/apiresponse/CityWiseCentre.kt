/*
 * Groups the Centre entries under one city name, read by Gson from the centres and name keys.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CityWiseCentre(
	@Expose @SerializedName("centres") val centres: List<Centre>, @Expose
	@SerializedName("name") val name: String
) : Serializable
