/*
 * Runs the sign-in offer shown before an ad is posted. onCreate registers a callback with the
 * Facebook LoginManager and wires the two buttons. onActivityResult forwards the login screen's
 * result to the shared CallbackManager, which calls that callback. A successful login passes its
 * access token to signIn, which asks the site's API for a session in the background. If that
 * succeeds, it stores the session and user, and continuePosting then opens PostAdActivity with
 * this screen's extras and closes this screen.
 */
package pl.velvolin.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.norravia.pk.R;

import java.util.Arrays;

import pl.velvolin.data.UserNameManager;
import pl.velvolin.data.net.responses.LoginResponse;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * Before posting, offers a sign-in with Facebook; "not now" is remembered. Either way posting
 * goes on with the extras it was started with.
 */
public class FacebookLoginPromptActivity extends BaseActivity {

    /**
     * One per screen; it links the callback registered in onCreate with the results forwarded in
     * onActivityResult.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, FacebookLoginPromptActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_login_prompt);
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                signIn(result.getAccessToken().getToken());
            }

            // Cancelling the login leaves the user on this screen, free to try again or skip.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                MessageHelper.showMessage(FacebookLoginPromptActivity.this, R.string.error_default);
            }
        });
        findViewById(R.id.facebook_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().logInWithReadPermissions(FacebookLoginPromptActivity.this, Arrays.asList("public_profile", "email"));
            }
        });
        findViewById(R.id.facebook_login_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before leaving so the choice outlives this screen.
                PrefsHelper.putBoolean(FacebookLoginPromptActivity.this, "skip_fb_login", true);
                continuePosting();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the login result never reaches the callback, so neither success
        // nor error would be handled.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /** The site signs the user in with the Facebook token. */
    private void signIn(final String token) {
        new BaseAsyncTask<Void, Void, LoginResponse>() {
            @Override
            protected LoginResponse doInBackground(Void... params) {
                // Any exception from the call becomes null, which onPostExecute shows as the
                // default error.
                try {
                    return AdsApi.getService().loginFacebookWithToken(token, 0);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(LoginResponse response) {
                if (response != null && response.isSucceeded()) {
                    AdsApi.setSession(response.token);
                    UserNameManager.setUser(response.userId, response.userName);
                    continuePosting();
                } else {
                    MessageHelper.showMessage(FacebookLoginPromptActivity.this, R.string.error_default);
                }
            }
        }.execute();
    }

    private void continuePosting() {
        Intent intent = new Intent(this, PostAdActivity.class);
        // Copies the extras of the intent that started this screen, which start put there, so
        // posting gets the same input.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Finishing removes this screen, so Back from posting doesn't return to the offer.
        finish();
    }
}
