/*
 * Holds a vehicle's make, model, variant, year, owner count and registered state, all as strings.
 * Gson fills these non-null properties by reflection, so a field missing from the JSON can still
 * be null.
 */
package olx.com.autosposting.domain.data.valuation.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Vehicle(
    @SerializedName("make")
    @Expose
    val make: String,
    @SerializedName("model")
    @Expose
    val model: String,
    @SerializedName("owners")
    @Expose
    val owners: String,
    @SerializedName("registeredState")
    @Expose
    val registeredState: String,
    @SerializedName("variant")
    @Expose
    val variant: String,
    @SerializedName("year")
    @Expose
    val year: String
) : Serializable
