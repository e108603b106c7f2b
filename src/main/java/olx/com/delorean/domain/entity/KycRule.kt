/*
 * Gson-mapped, serializable pair of category and city ids, both nullable.
 */
package olx.com.delorean.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KycRule(
        @SerializedName("category_id")
        val categoryId: String?,
        @SerializedName("city_id")
        val cityId: String?
) : Serializable
