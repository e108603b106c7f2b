/*
 * Gson-bound action on message content; its value becomes the notification's main deeplink.
 */
package com.solrarel.notificationhub.data.api.get_messages

import com.google.gson.annotations.SerializedName

class MessageAction {
    @SerializedName("type")
    val type: String? = null
    @SerializedName("value")
    val value: String? = null
}
