/*
 * Runs one HTTP request as an AsyncTask and reports the outcome to listeners on the main thread.
 * Subclasses supply doInBackground, performRequest, parseResponse and the URL. executeRequest
 * calls onBeforeRequest, performs the call, parses the result, passes it to onResult and then
 * notifies success or error. A class-wide flag lets only one request run executeRequest at a time.
 */
package com.solrarel.notificationhub.network.task

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.solrarel.notificationhub.NotificationHub
import com.solrarel.notificationhub.logging.Logger
import com.solrarel.notificationhub.network.HttpResponse
import com.solrarel.notificationhub.network.ResponseCallback
import com.solrarel.notificationhub.network.callback.Request
import com.solrarel.notificationhub.events.CrashReporter
import com.solrarel.notificationhub.storage.BadgeCountStore
import com.solrarel.notificationhub.storage.NotificationsDatabase

abstract class BaseRequest<T>(typeParameterClass : Class<T>) : AsyncTask<String, String, String>(), Request<T> {
    protected val listeners: MutableList<ResponseCallback<T>> = ArrayList()
    /**
     * Captured once when the request is created and may be null; the store getters below then
     * yield null, except settings, which falls back to CrashReporter.getInstance().
     */
    val session: NotificationHub? = NotificationHub.currentInstance()

    protected val conversationListener: NotificationsDatabase?
        get() = session?.tracker


    protected val settings: CrashReporter
        get() = session?.store ?: CrashReporter.getInstance()

    protected val conversationDetails: BadgeCountStore?
        get() = session?.eventTracker

    /**
     * The callback is registered before execute so that it receives the result; an AsyncTask can
     * be executed only once, so each instance serves a single dispatch.
     */
    override fun dispatch(callback: ResponseCallback<T>?) {
        callback?.let { addListener(it) }
        super.execute(*emptyArray<String>())
    }

    protected val handler = Handler(Looper.getMainLooper())

    /**
     * Posts to the main thread so listeners run there, in the order they were added.
     */
    fun notifyError(code: Int, errorMessage: String) {
        handler.post(Runnable {
            for (listener in listeners) {
                listener.onError(code, errorMessage)
            }
        })
    }

    open fun addListener(callback: ResponseCallback<T>?) {
        callback?.let { listeners.add(callback) }
    }

    protected val tag: String
        get() = ""

    private val authToken: String
        get() {
            session?.config?.getAuthenticationToken()?.let {
                return it
            }
            return ""
        }

    protected abstract fun performRequest(): HttpResponse

    protected abstract fun parseResponse(statusCode: Int, result: String): T

    open fun onResult(i: Int, response: T?) {}

    open fun onBeforeRequest() {}

    /**
     * Set by executeRequest on the background thread and copied in notifySuccess before posting,
     * so listeners get the body that matched this result.
     */
    private var rawResponse: String = ""

    fun notifySuccess(result: T) {
        val raw = rawResponse
        handler.post(Runnable {
            for (listener in listeners) {
                listener.onResponse(result, this, raw)
            }
        })
    }

    fun addHeaders(headers: MutableMap<String, Any>) {
        headers["Authorization"] = "Bearer $authToken"
        headers["Content-Type"] = "application/json"
    }

    /**
     * Returns the raw body on completion, and an empty string when another request holds the flag
     * or when any step throws.
     */
    fun executeRequest(): String {
        Logger.debug(TAG, "Requesting Data")
        if (sInitialized) {
            return ""
        }
        onBeforeRequest()
        sInitialized = true
        var httpResponse: HttpResponse? = null
        var responseCode = 0
        var response = ""
        try {
            httpResponse = performRequest()
            responseCode = httpResponse.statusCode
            response = httpResponse.body ?: ""
            rawResponse = response
            Logger.debug(TAG, "Response: \n$response")
            val result = parseResponse(responseCode, response)
            Logger.debug(TAG, "Response Object: \n$result")
            // onResult sees every parsed response, successful or not, so subclasses must check the
            // status themselves.
            onResult(responseCode, result)
            if (httpResponse.isSuccessful) {
                notifySuccess(result)
            } else {
                Logger.error(TAG, "Error occurred, Error Code: $responseCode\nBody: $response")
                notifyError(responseCode, response)
            }
        } catch (e: Exception) {
            Logger.error(TAG, Log.getStackTraceString(e))
            // responseCode is still 0 if performRequest itself throws, so listeners then get code
            // 0 and an empty message.
            notifyError(responseCode, "")
            return ""
        } finally {
            // Cleared on every path, including the early return in catch, so later requests are
            // not blocked.
            sInitialized = false
        }
        return response
    }

    init {
        Logger.debug(TAG, "Creating Request with return type " + typeParameterClass.getSimpleName());
    }

    companion object {
        private var TAG = "BaseAsyncRequest"
        // Set while a request is running; requests started meanwhile return at once
        private var sInitialized = false
        /**
         * The default timeout is 30000 ms (30 seconds), exposed to subclasses through timeout.
         */
        private var timeoutMillis = 30000
        protected val timeout: Int
            get() = timeoutMillis
    }
}
