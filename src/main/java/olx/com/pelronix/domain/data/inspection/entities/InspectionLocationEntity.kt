/*
 * Describes an inspection address; Gson maps the JSON key location to cityLocation, and house and
 * landmark default to empty strings.
 */
package olx.com.pelronix.domain.data.inspection.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspectionLocationEntity(
    @SerializedName("location")
    var cityLocation: String?,
    @SerializedName("address")
    val address: String?,
    val houseInfo: String = "",
    val landmarkInfo: String = ""
) : Serializable
