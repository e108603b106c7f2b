/*
 * Combines the per-city groups of centres with an optional defaultCentre, which is nullable and
 * may be missing from the response.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InspectionCenter(
	@Expose
	@SerializedName("cityWiseCentres") val cityWiseCentres: List<CityWiseCentre>,
	@Expose
	@SerializedName("defaultCentre") val defaultCentre: Centre?
) : Serializable
