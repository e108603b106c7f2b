/*
 * Gson-bound message counts; fields absent from the JSON keep their zero defaults.
 */
package com.solrarel.notificationhub.data.api.get_messages

import com.google.gson.annotations.SerializedName

class MessagesMeta {
    @SerializedName("new")
    val new: Int = 0
    @SerializedName("total")
    val total: Int = 0
    @SerializedName("unseen")
    val unseen: Int = 0
}
