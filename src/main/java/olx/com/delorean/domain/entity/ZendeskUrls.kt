/*
 * Gson-mapped URLs keyed by the en-IN and hi-IN locale tags; both are nullable, and the class is
 * serializable.
 */
package olx.com.delorean.domain.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZendeskUrls(
        @Expose
        @SerializedName("en-IN")
        val enIN: String?,
        @Expose
        @SerializedName("hi-IN")
        val hiIN: String?
) : Serializable
