package olx.com.delorean.data.utils;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents of the phone's own apps: the dialler and the messaging app, opened on a number.
 */
public class IntentFactory {

    public static Intent getCallIntent(String phoneNumber) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    }

    public static Intent getSMSIntent(String phoneNumber) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
    }
}
