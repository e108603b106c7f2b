/*
 * Gson-bound single message; MessageDataMapper turns it into a Notification and drops entries
 * lacking an id or title.
 */
package com.solrarel.notificationhub.data.api.get_messages

import com.google.gson.annotations.SerializedName

class MessageData {
    @SerializedName("messageId")
    val messageId: String? = null
    /**
     * The JSON "created" value; when it is null the mapper uses the current time in milliseconds.
     */
    @SerializedName("created")
    val timestamp: Long? = null
    @SerializedName("status")
    val status: String? = null
    @SerializedName("content")
    val content: MessageContent? = null
    @SerializedName("rtl")
    val rtl: Boolean? = false
    @SerializedName("tags")
    val tags: MutableList<String> = mutableListOf()
}
