/*
 * Gson-mapped valuation attribute payload: an id and description, the full option list, and an
 * optional popular list that Gson may leave null.
 */
package olx.com.pelronix.domain.data.booking.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValuationAttributeDataResponse(
    @SerializedName("id") @Expose val id: String,
    @SerializedName("description") @Expose val description: String,
    @SerializedName("list") @Expose val list : List<ValuationAttributeData>,
    @SerializedName("popular_list") @Expose val popular_list: List<ValuationAttributeData>?
):Serializable
