/*
 * Starts the Play services SMS retriever and registers a receiver that passes retrieved messages
 * to an OtpReceiver; the two calls do not depend on each other, and the caller keeps the returned
 * receiver and must unregister it.
 */
package olx.com.delorean.utils

import android.app.Activity
import android.content.IntentFilter
import android.util.Log
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.phone.SmsRetriever
import olx.com.delorean.receiver.OtpReceiver
import olx.com.delorean.receiver.SMSBroadcastReceiver

/**
 * Helper class to handle SMS retriever functionality.
 */
class SmsRetrieverHelper {
    companion object {

        /**
         * Start SMS retriever
         */
        @JvmStatic
        fun startSmsRetriever() {
            // Takes the application context from FacebookSdk, which needs that SDK initialized
            // before this runs.
            val task = SmsRetriever.getClient(FacebookSdk.getApplicationContext()).startSmsRetriever()
            // Success and failure are only logged; nothing is returned, so callers cannot react
            // when the start fails.
            task.addOnSuccessListener { Log.d("TAG", "startSMSRetrieverApiOnSuccess") }
            task.addOnFailureListener { Log.d("TAG", "startSMSRetrieverApiOnFailure") }
        }

        /**
         * Register SMS broadcast receiver
         */
        @JvmStatic
        fun registerSmsReceiver(context: Activity, otpReceivedInterface: OtpReceiver): SMSBroadcastReceiver {
            val receiver = SMSBroadcastReceiver()
            receiver.setOtpReceiver(otpReceivedInterface)
            val filter = IntentFilter()
            filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            // Only senders holding the Play services SEND permission can reach this receiver, and
            // the null handler runs onReceive on the main thread.
            context.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null)
            return receiver
        }
    }
}
