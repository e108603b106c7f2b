/*
 * Reacts to incoming SMS broadcasts by taking the messages out of the intent and running each one
 * through an OTP parser. When a message parses as an ad-confirmation code, its ad id is checked
 * against the id stored in preferences under "otp_ad_id". If that ad id is non-empty and
 * different, OtpVerificationService is started with the parsed result. Other broadcast actions and
 * other result types are ignored.
 */
package pl.velvolin.otp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.util.Log;

import pl.velvolin.data.OtpResult;
import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.helpers.SmsIntentHelper;
import pl.velvolin.otp.parser.sms.SmsOtpParser;
import pl.velvolin.otp.parser.OtpParser;
import pl.velvolin.services.OtpVerificationService;

public class OtpReceiver extends BroadcastReceiver {
    public static final String TAG = OtpReceiver.class.getSimpleName();

    protected OtpParser otpParser;
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "intent Action = " + intent.getAction());
        //Intent received due to new SMS received.
        if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {

            // A new SmsOtpParser is assigned on every SMS broadcast, so this field holds a parser
            // only after an SMS intent has arrived.
            otpParser = new SmsOtpParser();
            //Get SMS messages sent via intent.
            SmsMessage[] messages = SmsIntentHelper.getMessages(intent);
            Log.i(TAG, "SMS...messages array = " + messages);
            if (messages != null) {
                for (SmsMessage message : messages) {
                    String messageBody = message.getMessageBody();
                    String displayOriginatingAddress = message.getDisplayOriginatingAddress();

                    Log.i(TAG, "SMS...DisplayOriginatingAddress = " + displayOriginatingAddress);

                    // Each message part is parsed separately, together with the sender address
                    // shown for it.
                    OtpResult otpResult = otpParser.parse(messageBody, displayOriginatingAddress);
                    // A null result or a null type means the message is not a recognised code, so
                    // the loop moves on to the next part.
                    if (otpResult == null || otpResult.getType() == null) {
                        continue;
                    }
                    switch (otpResult.getType()) {
                        case OTP_CONFIRM_AD:
                            String adId = otpResult.getAdId();
                            String storedId = PrefsHelper.getString(context, "otp_ad_id", "");
                            // Example: adId "123" with nothing stored compares against "" and
                            // starts the service. With "123" already stored it is skipped. An
                            // empty or null adId never starts it.
                            if (!TextUtils.isEmpty(adId) && !adId.equals(storedId)) {
                                context.startService(OtpVerificationService.createIntent(context, otpResult));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
