/*
 * Turns SMS Retriever broadcasts into OtpReceiver callbacks. On success it pulls the first
 * four-digit run out of the message; on timeout it calls onOtpTimeout. setOtpReceiver has to be
 * called before a broadcast arrives, or the result is dropped.
 */
package olx.com.delorean.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SMSBroadcastReceiver : BroadcastReceiver() {

    private var otpReceiver: OtpReceiver? = null
    /**
     * find() returns the first four consecutive digits: for example, "code 567890" yields "5678".
     */
    private val otpPattern = Pattern.compile("(|^)\\d{4}")

    fun setOtpReceiver(otpReceiveInterface: OtpReceiver) {
        otpReceiver = otpReceiveInterface
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent!!.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            Log.d("TAG", "SMSBroadcastReceiverOnReceiver")
            // Status codes other than SUCCESS and TIMEOUT are ignored.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    val matcher = otpPattern.matcher(message)

                    if (matcher.find())
                        otpReceiver?.onOtpReceived(matcher.group(0))
                    else
                        Log.d("Tag", "Something went wrong")
                }
                CommonStatusCodes.TIMEOUT -> otpReceiver?.onOtpTimeout()
            }
        }
    }

}
