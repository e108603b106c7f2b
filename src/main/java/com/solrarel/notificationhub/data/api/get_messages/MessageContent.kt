/*
 * Gson-bound message content; the JSON key "text" fills title, which MessageDataMapper requires to
 * be non-blank.
 */
package com.solrarel.notificationhub.data.api.get_messages

import com.google.gson.annotations.SerializedName

class MessageContent {
    @SerializedName("text")
    val title: String? = null
    @SerializedName("image")
    val imageUrl: String? = null
    @SerializedName("action")
    val action: MessageAction? = null
}
