/*
 * Converts API count metadata into NotificationCounts and uses zero for every count when meta is
 * null. It inherits accepts, so nothing is filtered.
 */
package com.solrarel.notificationhub.mapper

import com.solrarel.notificationhub.data.api.get_messages.MessagesMeta
import com.solrarel.notificationhub.model.NotificationCounts

class MessagesMetaMapper : Mapper<MessagesMeta?, NotificationCounts>() {
    override fun transform(meta: MessagesMeta?) =
        NotificationCounts(meta?.new ?: 0, meta?.total ?: 0, meta?.unseen ?: 0)
}
