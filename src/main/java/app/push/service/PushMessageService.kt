/*
 * Receives FCM messages and token updates. A message that carries data gets its message id and the
 * stored FCM token added to the map. It is then re-broadcast as an explicit intent to
 * CoreReceiver, with every value as a string extra. An empty data map is reported as an error
 * instead. New tokens are written to TokenStorage on the main thread.
 */
package app.push.service

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.plush.error.ErrorReporter
import plush.log.PlushLog
import push.fcm.TokenStorage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.solrarel.plush.receivers.CoreReceiver

open class PushMessageService : FirebaseMessagingService() {


    protected val publisher: ErrorReporter
        get() = ErrorReporter.getInstance()

    /**
     * A new Handler bound to the main looper is created on every access.
     */
    protected val mainHandler: Handler
        get() = Handler(Looper.getMainLooper())

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val storage = TokenStorage(this)
        val extras = remoteMessage.data
        PlushLog.logDebug("TAG:", "Plush onMessageReceived")

        if (extras.isNotEmpty()) {
            extras["plush.pushId"] = remoteMessage.messageId
            extras["plush.fcmToken"] = storage.token
            broadcastPush(applicationContext, extras)
        } else {
            publisher.report("FCM message received with no data", MESSAGE_SERVICE, FCM_EMPTY_MESSAGE)
        }
    }

    override fun onNewToken(newToken: String) {
        // Posting defers the token write to the main thread, and onNewToken itself returns at
        // once.
        mainHandler.post {
            val storage = TokenStorage(this)
            storage.updateToken(newToken)
            PlushLog.logDebug("TAG:", "Plush onNewToken")
        }

    }

    fun broadcastPush(context: Context, data: Map<String, String>) {
        val intent = Intent(context, CoreReceiver::class.java)
        intent.action = ACTION_CORE_PUSH_RECEIVED
        for (key in data.keys) {
            // toString on a null value gives the text "null". For example, a missing stored token
            // arrives as the extra "null" rather than being absent.
            intent.putExtra(key, data[key].toString())
        }
        context.sendBroadcast(intent)
    }

    companion object {
        private const val ACTION_CORE_PUSH_RECEIVED = "com.solrarel.plush.action.CORE_PUSH_RECEIVED"
        private const val MESSAGE_SERVICE = "MessageService::onMessageReceived"
        private const val FCM_EMPTY_MESSAGE = "FCM_MESSAGE_NO_DATA"
    }
}
