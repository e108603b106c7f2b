/*
 * Sends a PUT that marks a map of notification IDs as read, with the map serialized as JSON.
 * Before the request it updates local storage and then, on the main thread, posts a read
 * notification and the badge count. After a no-content reply it posts a second read notification
 * and asks the session to refetch the first notification page.
 */
package com.solrarel.notificationhub.network.endpoint

import android.net.Uri
import com.google.gson.Gson
import com.solrarel.notificationhub.network.SharedInstances
import com.solrarel.notificationhub.network.task.PutRequest
import com.solrarel.notificationhub.response.NoContentResponse

open class MarkReadRequest(private val baseUrl: String?, val notificationIds: HashMap<String, String>) :
        PutRequest<NoContentResponse>(NoContentResponse::class.java) {

    private val gson: Gson = SharedInstances.serviceInstance

    override val url: String
        get() {
            if (baseUrl == null || baseUrl.isEmpty()) {
                return ""
            }
            return Uri.parse(baseUrl).buildUpon()
                    .appendPath("api")
                    .appendPath("v1")
                    .appendPath(resourcePath)
                    .build().toString()
        }

    override val requestBody: String
        get() {
            // The map is wrapped so the JSON body has a single notificationIds field holding its
            // entries.
            val requestData = RequestData(notificationIds)
            return gson.toJson(requestData)
        }

    override fun parseResponse(i: Int, result: String): NoContentResponse
    {
        return NoContentResponse(i)
    }

    /**
     * Runs on the background thread from executeRequest before the HTTP call, so local state and
     * listeners are updated even if the request later fails.
     */
    override fun onBeforeRequest() {
        conversationListener?.markNotificationsAsOpened(notificationIds)
        handler.post {
            settings.notifyNotificationsRead(notificationIds, true)
            settings.notifyBadgeCount(conversationDetails?.badgeCount ?: 0)
        }
    }

    /**
     * Called for every parsed response whatever the status; only a response whose isNoContent is
     * true triggers the follow-up notification and the refetch.
     */
    public override fun onResult(i: Int, response: NoContentResponse?) {
        if (response != null && response.isNoContent) {
            handler.post {
                settings.notifyNotificationsRead(notificationIds, false)
                session?.fetchNotificationPage(null, 0, null)
            }
        }
    }

    // Serialized as the body of the PUT request
    class RequestData(val notificationIds: Map<String, String>)

    companion object {
        /**
         * Shared by all instances and gives the path /api/v1/messages.
         */
        private var resourcePath : String ="messages"
    }
}
