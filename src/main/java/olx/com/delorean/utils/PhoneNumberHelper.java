package olx.com.delorean.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneNumberHelper {

    public static String getPhoneNumber(Context context) {

        String phoneNumber = "";

        if (context != null) {

            TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (PermissionUtils.hasPhoneStatePermission(context)) {
                if (phoneManager != null) {
                    try {
                        phoneNumber = phoneManager.getLine1Number();
                    } catch (SecurityException e) {
                        // falls back to an empty number
                    }
                }
            }
        }

        // getLine1Number can return null, which is mapped to an empty string here.
        return phoneNumber != null ? phoneNumber : "";
    }
}
