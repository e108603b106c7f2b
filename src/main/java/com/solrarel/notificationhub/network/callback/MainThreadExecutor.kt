/*
 * Gives a Request a dispatch that makes no network call and instead posts error code 0 with a
 * fixed message to the callback on the main thread.
 */
package com.solrarel.notificationhub.network.callback

import android.os.Handler
import android.os.Looper
import com.solrarel.notificationhub.network.ResponseCallback

abstract class MainThreadExecutor<T> : Request<T> {
    private val handler = Handler(Looper.getMainLooper())

    override fun dispatch(callback: ResponseCallback<T>?) {
        handler.post {
            callback?.onError(0, "Empty request!")
        }
    }
}
