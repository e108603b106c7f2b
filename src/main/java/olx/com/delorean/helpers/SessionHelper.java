package olx.com.delorean.helpers;

import android.text.TextUtils;

/** Whether a user is logged in on this device. */
public class SessionHelper {

    public static boolean isUserLogged() {
        return !TextUtils.isEmpty(AppPreferences.getUserIdLogged());
    }
}
