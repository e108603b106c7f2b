package com.facebook.login;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import java.util.Date;

/**
 * The device's Facebook login screen (the SDK's FacebookActivity) in a test: the result it hands
 * back to the screen that started it once the user has logged in, built with the SDK's own result
 * factory (package-private, hence this package) for the request that the SDK put in the intent.
 */
public final class FacebookLoginScreen {

    private FacebookLoginScreen() {
    }

    /** The result of the login the intent asked for: an access token of that user for the permissions asked. */
    public static Intent loggedIn(Intent loginIntent, String accessToken, String userId) {
        LoginClient.Request request = loginIntent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken(accessToken, request.getApplicationId(), userId, request.getPermissions(),
                null, null, AccessTokenSource.WEB_VIEW, null, new Date(), null);
        Bundle result = new Bundle();
        result.putParcelable("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token));
        return new Intent().putExtras(result);
    }
}
