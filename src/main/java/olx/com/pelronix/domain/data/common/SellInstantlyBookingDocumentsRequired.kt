/*
 * Pairs a heading with document names from JSON; documents is a mutable java.util.ArrayList, so
 * any holder can change its contents.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class SellInstantlyBookingDocumentsRequired(
    @SerializedName("documents")
    val documents: ArrayList<String>,
    @SerializedName("title")
    val title: String,
    ) : Serializable
