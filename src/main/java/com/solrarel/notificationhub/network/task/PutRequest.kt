/*
 * Performs a request as an HTTP PUT, sending the subclass's requestBody with Authorization and
 * Content-Type headers through HttpClient.put, using the shared timeout.
 */
package com.solrarel.notificationhub.network.task

import com.solrarel.notificationhub.NotificationHub
import com.solrarel.notificationhub.logging.Logger
import com.solrarel.notificationhub.network.HttpClient
import com.solrarel.notificationhub.network.HttpResponse
import com.solrarel.notificationhub.util.NetworkUtils

abstract class PutRequest<T>(typeParameterClass : Class<T>) : BaseRequest<T>(typeParameterClass) {
    override fun doInBackground(vararg params: String): String? {
        // When offline it returns null before executeRequest, so onBeforeRequest never runs and no
        // listener is notified.
        val check = NetworkUtils.isNetworkAvailable(NotificationHub.getContext())
        if (check) {
            return executeRequest()
        }
        return null
    }

    override fun performRequest(): HttpResponse {
        val uri: String
        val data: String
        uri = url
        // Both getters are read once here; for MarkReadRequest, this is the point where
        // requestBody serializes the map.
        data = requestBody
        Logger.debug(TAG, "Putting data to url: $uri")
        // The full body is written to the debug log, unlike the Authorization header.
        Logger.debug(TAG, "Put body: $data")
        val headers = HashMap<String, Any>()
        addHeaders(headers)
        // The bearer token is kept out of the log
        Logger.debug(TAG, "Headers:", headers.filterKeys { it != "Authorization" })
        return sendPut(uri, data, headers, timeout)
    }

    abstract val requestBody: String

    protected fun sendPut(url: String, body: String, headers: Map<String, Any>, timeoutMs: Int): HttpResponse {
        return HttpClient.put(url, body, headers, timeoutMs)
    }

    companion object {
        private var TAG = "AsyncPostRequest"
    }
}
