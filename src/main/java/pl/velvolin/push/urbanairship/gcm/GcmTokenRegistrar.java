package pl.velvolin.push.urbanairship.gcm;

import android.content.Context;

import pl.velvolin.helpers.PrefsHelper;

/**
 * Keeps the push token the site accepted, under the key the app's token store reads.
 */
public class GcmTokenRegistrar {

    public static void register(Context context, String token) {
        PrefsHelper.putString(context, "device_token", token);
    }
}
