package pl.velvolin.data;

import android.text.TextUtils;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.helpers.PrefsHelper;

/**
 * Who is signed in, kept in preferences: the user's id, name and phone, and whether the phone is
 * confirmed.
 */
public class UserNameManager {

    /** The signed-in user's name, or null when no one is signed in. */
    public static String getUsername() {
        return PrefsHelper.getString(TablicaApplication.getAppContext(), "user_name", null);
    }

    public static String getUserId() {
        return PrefsHelper.getString(TablicaApplication.getAppContext(), "user_id", null);
    }

    /** Records the signed-in user; nulls sign out. */
    public static void setUser(String userId, String userName) {
        PrefsHelper.putString(TablicaApplication.getAppContext(), "user_id", userId);
        PrefsHelper.putString(TablicaApplication.getAppContext(), "user_name", userName);
    }

    public static void setUserPhone(String phone) {
        PrefsHelper.putString(TablicaApplication.getAppContext(), "user_phone", phone);
    }

    public static void setUserPhoneConfirmed(boolean confirmed) {
        PrefsHelper.putBoolean(TablicaApplication.getAppContext(), "user_phone_confirmed", confirmed);
    }

    /** A user who posts with a phone number that isn't confirmed yet. */
    public static boolean isUnconfirmedPhonePoster() {
        String phone = PrefsHelper.getString(TablicaApplication.getAppContext(), "user_phone", null);
        return !TextUtils.isEmpty(phone)
                && !PrefsHelper.getBoolean(TablicaApplication.getAppContext(), "user_phone_confirmed", false);
    }
}
