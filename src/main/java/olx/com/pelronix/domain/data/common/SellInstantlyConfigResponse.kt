/*
 * Top-level response tying config, loader, confirmation and value-proposition pages together; only
 * loaderPage is nullable. Java serialization of it succeeds only if every nested value is
 * Serializable too.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SellInstantlyConfigResponse(
    @SerializedName("config")
    val config: SellInstantlyConfigData,
    @SerializedName("loaderPage")
    val loaderPage: SellInstantlyConfigLoaderPageData?,
    @SerializedName("confirmationPage")
    val confirmationPage: SellInstantlyBookingConfirmationPageConfig,
    @SerializedName("valuePropositionPage")
    val valuePropositionPage: SellInstantlyValuePropositionPageConfig,
) : Serializable
