package olx.com.delorean.utils.social;

import com.facebook.login.m_2;

public class FacebookSessionUtils {
    public static String getAccessToken() {
        com.facebook.a accessToken = com.facebook.a.n();
        return accessToken != null ? accessToken.j() : null;
    }

    public static String getUserId() {
        com.facebook.a accessToken = com.facebook.a.n();
        return accessToken != null ? accessToken.i() : null;
    }

    public static Boolean needsEmailPermission() {
        com.facebook.a accessToken = com.facebook.a.n();
        // Gives false when there is no current token. Otherwise gives true only when the token's
        // set lacks "email" and k() is false.
        return accessToken != null && !accessToken.c().contains("email") && !accessToken.k();
    }

    public static void logOutFacebook() {
        // Logout runs only when a current token exists. With no token this does nothing.
        if (com.facebook.a.n() != null) {
            m_2.b().a();
        }
    }
}
