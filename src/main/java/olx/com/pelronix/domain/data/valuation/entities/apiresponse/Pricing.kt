/*
 * Maps the pricing JSON object to its list of sections, each parsed as a
 * SellInstantlyConfigSectionEntity from the common data package.
 */
package olx.com.pelronix.domain.data.valuation.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionEntity

data class Pricing(
        @SerializedName("sections")
        @Expose
        val sections: List<SellInstantlyConfigSectionEntity>
):Serializable
