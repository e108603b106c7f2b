/*
 * Parses a raw notifications JSON body with the shared parser and maps its data and meta sections
 * into notifications and counts. All parsing happens in the constructor. Each failure it catches
 * leaves an empty list and default counts instead of throwing.
 */
package com.solrarel.notificationhub.response

import com.solrarel.notificationhub.data.api.get_messages.GetMessagesResponse
import com.solrarel.notificationhub.data.api.get_messages.MessageData
import com.solrarel.notificationhub.data.api.get_messages.MessagesMeta
import com.solrarel.notificationhub.mapper.Mapper
import com.solrarel.notificationhub.mapper.MessageDataMapper
import com.solrarel.notificationhub.mapper.MessagesMetaMapper
import com.solrarel.notificationhub.events.CrashReporter
import com.solrarel.notificationhub.logging.Logger
import com.solrarel.notificationhub.model.Notification
import com.solrarel.notificationhub.model.NotificationCounts
import com.solrarel.notificationhub.network.SharedInstances

class MessagesResponse internal constructor(rawResponse: String) {

    var messages: List<Notification> private set
    var meta: NotificationCounts private set

    /**
     * Each read builds a fresh mapper.
     */
    val messageMapper: Mapper<MessageData?, Notification>
        get() = MessageDataMapper()

    val metaMapper: Mapper<MessagesMeta?, NotificationCounts>
        get() = MessagesMetaMapper()

    val errorLogger: CrashReporter
        get() = CrashReporter.getInstance()

    init {
        try {
            val messages = SharedInstances.serviceInstance.fromJson(rawResponse, GetMessagesResponse::class.java)
            this.messages = messageMapper.mapAll(messages.data)
            meta = metaMapper.transform(messages.meta)
        } catch (e: Exception) {
            this.messages = emptyList()
            meta = NotificationCounts()
            errorLogger.report(Logger.describe(e), "NotificationsResponse:NotificationsResponse", "INVALID_NOTIFICATION_RESPONSE")
            Logger.log("Server returned invalid notification response: \n" + rawResponse)
        } catch (e: IncompatibleClassChangeError) {
            this.messages = emptyList()
            meta = NotificationCounts()
            Logger.log("Cannot parse response: " + Logger.describe(e))
        } catch (e: AssertionError) {
            this.messages = emptyList()
            meta = NotificationCounts()
            Logger.log("Cannot parse response: " + Logger.describe(e))
        }
    }
}
