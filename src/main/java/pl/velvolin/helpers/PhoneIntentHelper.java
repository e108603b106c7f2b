package pl.velvolin.helpers;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents of the phone app.
 */
public class PhoneIntentHelper {

    /** Opens the dialler with the number, to call it. */
    public static Intent createDialIntent(String phone) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }
}
