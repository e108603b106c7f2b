/*
 * Root of the value proposition page config, holding the ordered list of sections parsed from
 * JSON.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SellInstantlyValuePropositionPageConfig(
    @Expose @SerializedName("sections") val sections: List<SellInstantlyConfigSectionEntity>
) : Serializable
