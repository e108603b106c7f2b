package olx.com.delorean.utils.social;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

public class FacebookSessionUtils {
    public static String getAccessToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null ? accessToken.getToken() : null;
    }

    public static String getUserId() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null ? accessToken.getUserId() : null;
    }

    public static Boolean needsEmailPermission() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Gives false when there is no current token. Otherwise gives true only when the token's
        // set lacks "email" and it has not expired.
        return accessToken != null && !accessToken.getPermissions().contains("email") && !accessToken.isExpired();
    }

    public static void logOutFacebook() {
        // Logout runs only when a current token exists. With no token this does nothing.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
    }
}
