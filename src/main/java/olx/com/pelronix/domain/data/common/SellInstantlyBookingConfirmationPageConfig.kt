/*
 * Wraps the documents-required block read from JSON key documentsRequired, declared non-null with
 * no default.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SellInstantlyBookingConfirmationPageConfig(
    @SerializedName("documentsRequired")
    val documentsRequired: SellInstantlyBookingDocumentsRequired,
) : Serializable
