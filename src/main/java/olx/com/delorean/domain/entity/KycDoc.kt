/*
 * Gson-mapped KYC document holding a nullable type and label.
 */
package olx.com.delorean.domain.entity

import com.google.gson.annotations.SerializedName

class KycDoc(
    @SerializedName("type") val type: String?,
    @SerializedName("label") val label: String?
)
