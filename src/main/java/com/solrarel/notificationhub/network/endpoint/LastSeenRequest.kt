/*
 * Sends a PUT with an empty body to the messages/lastseen path under the given base URL. The
 * BaseRequest flow handles threading, headers and listeners.
 */
package com.solrarel.notificationhub.network.endpoint

import android.net.Uri
import com.solrarel.notificationhub.network.task.PutRequest
import com.solrarel.notificationhub.response.ResponseHolder

open class LastSeenRequest(private val baseUrl: String?) :
        PutRequest<ResponseHolder>(ResponseHolder::class.java) {

    override val url: String
        get() {
            // A null or empty base URL yields an empty string; otherwise the base URL's path gains
            // /api/v1/messages/lastseen.
            if (baseUrl == null || baseUrl.isEmpty()) {
                return ""
            }
            return Uri.parse(baseUrl).buildUpon()
                    .appendPath("api")
                    .appendPath("v1")
                    .appendPath("messages")
                    .appendPath("lastseen")
                    .build().toString()
        }

    override val requestBody: String
        get() = ""

    /**
     * Only the status code is kept; the response body is ignored.
     */
    override fun parseResponse(i: Int, result: String): ResponseHolder {
        return ResponseHolder(i)
    }
}
