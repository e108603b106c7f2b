/*
 * Receives notification broadcasts, logs each one, and forwards it to the handler singleton that
 * matches its type extra.
 */
package com.solrarel.ragnarok.ui.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.api.logging.LogService2

class NotificationReceiver : BroadcastReceiver() {

    /**
     * Fetched from the SDK on the first receive rather than at construction.
     */
    val logService: LogService2 by lazy { ChatSdk.INSTANCE.logService }

    override fun onReceive(context: Context, intent: Intent) {
        logService.log(TAG + METHOD_ON_RECEIVE)
        val action = intent.action
        // Unknown or missing types are dropped after logging; for a known type, a null action
        // throws at the non-null assertion.
        when (intent.getStringExtra(TYPE)) {
            SingleConversationActionHandler.TYPE_VALUE -> SingleConversationActionHandler.INSTANCE.dispatch(action!!, intent)
            MultiConversationActionHandler.TYPE_VALUE -> MultiConversationActionHandler.INSTANCE.dispatch(action!!, intent)
            else -> return
        }
    }

    companion object {
        private const val TYPE = "type"
        private const val TAG = "NotificationReceiver"
        private const val METHOD_ON_RECEIVE = " -> onReceive()"
    }
}
