/*
 * Carries an action's type and title strings, each mapped by Gson through its SerializedName key.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MyAdsAction(@SerializedName("type") val type: String, @SerializedName("title") val title: String) : Serializable
