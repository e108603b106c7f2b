/*
 * Flags whether an HTTP status code is 204 No Content.
 */
package com.solrarel.notificationhub.response

open class NoContentResponse internal constructor(statusCode: Int) {

    val isNoContent: Boolean

    init {
        isNoContent = statusCode == 204
    }
}
