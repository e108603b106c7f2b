/*
 * Contract for a request: it exposes its target URL and dispatches itself, reporting to an
 * optional callback.
 */
package com.solrarel.notificationhub.network.callback

import com.solrarel.notificationhub.network.ResponseCallback

interface Request<T> {
    val url: String
    fun dispatch(callback: ResponseCallback<T>?)
}
