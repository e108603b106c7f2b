/*
 * Gson-mapped city record with an id, a name and a list of service type strings, Serializable so
 * instances can be passed along.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AllCity(
    @SerializedName("id") @Expose val id: String,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("serviceType") @Expose val serviceType: List<String>
) : Serializable
