/*
 * Pulls the SMS messages out of a received-SMS broadcast intent through the platform's Telephony
 * helper.
 */
package pl.velvolin.helpers;

import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * The messages an SMS_RECEIVED broadcast carries.
 */
public class SmsIntentHelper {

    public static SmsMessage[] getMessages(Intent intent) {
        return Telephony.Sms.Intents.getMessagesFromIntent(intent);
    }
}
