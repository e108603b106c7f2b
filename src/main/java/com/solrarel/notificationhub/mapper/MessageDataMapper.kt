/*
 * Turns API messages into Notification models and keeps only those with a non-blank id and title.
 */
package com.solrarel.notificationhub.mapper

import com.solrarel.notificationhub.data.api.get_messages.MessageData
import com.solrarel.notificationhub.model.Notification

class MessageDataMapper : Mapper<MessageData?, Notification>() {
    // Only messages with an id and a title are kept
    override fun accepts(data: MessageData?) = !(data?.messageId.isNullOrBlank() ||
            data?.content?.title.isNullOrBlank())

    /**
     * Inside mapAll this runs only after accepts passes, so the empty id and title fallbacks
     * matter only for direct calls. Other missing fields become empty strings, the default status,
     * false, or the current time.
     */
    override fun transform(data: MessageData?) =
            Notification(
                    id = data?.messageId ?: "",
                    title = data?.content?.title ?: "",
                    status = data?.status ?: Notification.DEFAULT_STATUS,
                    mainDeeplink = data?.content?.action?.value ?: "",
                    mainImage = data?.content?.imageUrl ?: "",
                    isRtl = data?.rtl ?: false,
                    timestamp = data?.timestamp ?: System.currentTimeMillis())
}
