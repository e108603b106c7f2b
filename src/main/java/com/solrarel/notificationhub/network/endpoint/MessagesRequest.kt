/*
 * Fetches a page of messages with a GET, optionally bounded by a before value and a limit. On a
 * 200 reply it saves the messages locally and updates the stored counts from the response
 * metadata. It then posts the messages and the last-seen value on the main thread, along with the
 * badge count and counts when they changed.
 */
package com.solrarel.notificationhub.network.endpoint

import android.net.Uri
import com.solrarel.notificationhub.network.task.GetRequest
import com.solrarel.notificationhub.response.MessagesResponse

open class MessagesRequest(private val baseUrl: String?, private val before: Long?, private val limit: Int?) :
        GetRequest<MessagesResponse>(MessagesResponse::class.java) {

    override val url: String
        get() {
            if (baseUrl == null || baseUrl.isEmpty()) {
                return ""
            }
            val builder = Uri.parse(baseUrl).buildUpon()
                    .appendPath("api")
                    .appendPath("v1")
                    .appendPath("messages")
            // Each parameter is added only when non-null; for example, before 100 and limit 20
            // give a path ending in /api/v1/messages?before=100&limit=20.
            before?.let {
                builder.appendQueryParameter("before", before.toString())
            }
            limit?.let {
                builder.appendQueryParameter("limit", limit.toString())
            }
            return builder.build().toString()
        }

    override fun parseResponse(i: Int, result: String): MessagesResponse {
        return MessagesResponse(result)
    }

    public override fun onResult(i: Int, response: MessagesResponse?) {
        // onResult runs for every parsed response, so non-200 statuses are filtered out here.
        if (i != 200) return
        response?.let {
            conversationListener?.saveNotifications(it.messages)
            // These snapshots are taken before setCounts so the posted block can compare old and
            // new values.
            val badgeCount = conversationDetails?.badgeCount ?: 0
            val counts = conversationDetails?.counts
            conversationDetails?.setCounts(it.meta)
            handler.post {
                settings.notifyMessages(it.messages, it.meta)
                settings.notifyLastSeen(it.meta.lastSeen)
                (conversationDetails?.badgeCount ?: 0).let { newBadgeCount ->
                    if (newBadgeCount != badgeCount) {
                        settings.notifyBadgeCount(newBadgeCount)
                    }
                }
                // This is a plain let rather than ?.let, so a change to or from null counts is
                // also notified.
                conversationDetails?.counts.let { newCounts ->
                    if (newCounts != counts) {
                        settings.notifyCounts(newCounts)
                    }
                }
            }
        }
    }
}
