/*
 * Gson-bound body of a messages response: a message list plus count metadata, both nullable.
 */
package com.solrarel.notificationhub.data.api.get_messages

import com.google.gson.annotations.SerializedName

class GetMessagesResponse {
    @SerializedName("data")
    val data: List<MessageData>? = null
    @SerializedName("meta")
    val meta: MessagesMeta? = null
}
