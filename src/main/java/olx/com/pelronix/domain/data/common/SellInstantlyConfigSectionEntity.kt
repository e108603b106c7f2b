/*
 * Holds one section of the sell-instantly value proposition config as parsed from JSON, with its
 * cards, title, type, optional texts and actions, and a required more entry.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import olx.com.pelronix.domain.data.booking.entities.apiresponse.MyAdsAction

/**
 * Only desc, errorDesc and actions are nullable and may be absent from the payload.
 */
data class SellInstantlyConfigSectionEntity(
    @Expose @SerializedName("items") val items: List<SellInstantlyConfigSectionItemEntity>,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("type") val type: String,
    @Expose @SerializedName("desc") val desc: String?,
    @Expose @SerializedName("errorDesc") val errorDesc: String?,
    @Expose @SerializedName("actions") val actions: List<MyAdsAction>?,
    @Expose @SerializedName("more") val more: SellInstantlyConfigSectionMoreEntity
) : Serializable
