/*
 * Holds one centre as parsed from JSON by Gson, with each property bound to the key in its
 * SerializedName annotation and marked Expose. Only id can be reassigned after parsing. Phone,
 * weekday and weekend timings, distance and icon are nullable, so callers must handle null for
 * each of them.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Centre(
	@Expose
	@SerializedName("address1") val address1: String,
	@Expose
	@SerializedName("address2") val address2: String,
	@Expose
	@SerializedName("city") val city: String,
	@Expose
	@SerializedName("country") val country: String,
	@Expose
	@SerializedName("id") var id: String,
	@Expose
	@SerializedName("lat") val lat: Double,
	@Expose
	@SerializedName("lng") val lng: Double,
	@Expose
	@SerializedName("name") val name: String,
	@Expose
	@SerializedName("phone") val phone: String?,
	@Expose
	@SerializedName("timingsWeekday") val timingsWeekday: String?,
	@Expose
	@SerializedName("timingsWeekend") val timingsWeekend: String?,
	@Expose
	@SerializedName("distance") val distance: Double?,
	@Expose
	@SerializedName("icon") val icon: String?
) : Serializable
