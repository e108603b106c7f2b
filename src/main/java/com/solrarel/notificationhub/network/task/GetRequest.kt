/*
 * Performs a request as an HTTP GET. doInBackground checks connectivity and then calls
 * executeRequest, which uses performRequest to build headers and call HttpClient.get with the
 * shared timeout.
 */
package com.solrarel.notificationhub.network.task

import com.solrarel.notificationhub.NotificationHub
import com.solrarel.notificationhub.logging.Logger
import com.solrarel.notificationhub.network.HttpClient
import com.solrarel.notificationhub.network.HttpResponse
import com.solrarel.notificationhub.util.NetworkUtils

abstract class GetRequest<T>(typeParameterClass : Class<T>) : BaseRequest<T>(typeParameterClass) {
    override fun doInBackground(vararg params: String): String? {
        Logger.debug(TAG, "Running AsyncGetRequest")
        // With no network, the task returns null without calling executeRequest, so no listener
        // hears of the attempt.
        if (NetworkUtils.isNetworkAvailable(NotificationHub.getContext()).not()) {
            Logger.warn(TAG, "Check your connection")
            return null
        }
        Logger.debug(TAG, "Has connectivity")
        return executeRequest()
    }

    public override fun performRequest(): HttpResponse {
        val url = url
        Logger.debug(TAG, "Requesting data to url: $url")
        val headers: MutableMap<String, Any> = HashMap()
        // Set before addHeaders, which adds Authorization and Content-Type to the same map.
        headers["Accept-Encoding"] = "gzip"
        addHeaders(headers)
        // The bearer token is kept out of the log
        Logger.debug(TAG, "Headers:", headers.filterKeys { it != "Authorization" })
        return sendGet(url, headers, timeout)
    }

    /**
     * The timeoutMs value comes from performRequest, which takes it from BaseRequest's 30000 ms
     * default.
     */
    fun sendGet(url: String, headers: Map<String, Any>, timeoutMs: Int): HttpResponse {
        val response = HttpClient.get(url, timeoutMs, headers)
        return response
    }

    companion object {
        private val TAG = GetRequest::class.java.simpleName
    }
}
