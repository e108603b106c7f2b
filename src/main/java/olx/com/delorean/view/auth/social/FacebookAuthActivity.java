/*
 * Runs the Facebook SDK login on behalf of FacebookAuthPresenter and sends its outcome back to it.
 * initializeFacebook must run before openFacebook: it creates the CallbackManager that
 * onActivityResult feeds, and that manager turns Facebook's answer into onSuccess, onCancel or
 * onError on the presenter. A success keeps the Facebook user id so that saveSmartLockCredentials
 * can offer it to Smart Lock later. The presenter starts only on a fresh creation and is stopped
 * in onDestroy.
 */
package olx.com.delorean.view.auth.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.presentation_contract.FacebookAuthContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.FacebookAuthPresenter;

import java.util.Arrays;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.view.auth.smartlock.SmartLockSaveCredentialsActivity;
import olx.com.delorean.view.base.BaseActivity;

/**
 * Facebook sign-in step of the login, started for result 11021 by the method selection and GDPR
 * screens: RESULT_OK once signed in, else RESULT_CANCELED with "login_error_key" and "login_error".
 */
public class FacebookAuthActivity extends BaseActivity implements FacebookAuthContract.IViewFacebookAuthContract {

    /**
     * Package-private so FacebookAuthActivity_MembersInjector can assign it.
     */
    FacebookAuthPresenter presenter;
    /**
     * Null until initializeFacebook; results that arrive before then are not forwarded to
     * Facebook.
     */
    private CallbackManager callbackManager;
    /** The Facebook user id of the access token signed in with: the id of its Smart Lock credential. */
    private String facebookUserId;

    public static Intent createIntent() {
        return new Intent(DeloreanApplication.getInstance(), FacebookAuthActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook);
        // Injection comes before setView and start, which both use the presenter.
        getNetComponent().inject(this);
        presenter.setView(this);
        if (savedInstanceState == null) {
            presenter.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void initializeFacebook() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The user id is stored first, so it is set by the time saveSmartLockCredentials
                // builds the credential.
                facebookUserId = loginResult.getAccessToken().getUserId();
                // Only the access token string goes to the presenter.
                presenter.onFacebookSuccess(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                presenter.onFacebookCancel();
            }

            @Override
            public void onError(FacebookException error) {
                presenter.onFacebookError(error.getMessage());
            }
        });
    }

    @Override
    public void openFacebook() {
        // Asks for the email read permission only; the outcome comes back through onActivityResult
        // to the registered callback.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
    }

    /**
     * Needs an earlier onSuccess, since facebookUserId is only set there; the save screen is
     * started without waiting for a result and closes itself.
     */
    @Override
    public void saveSmartLockCredentials(String descriptor) {
        // A Facebook login types no descriptor: a Facebook credential is the signed-in Facebook user's.
        startActivity(SmartLockSaveCredentialsActivity.createIntent(new Credential.Builder(facebookUserId)
                .setAccountType(IdentityProviders.FACEBOOK)
                .build()));
    }

    @Override
    public void closeActivityAndSetResultCancel(String error, String method) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("login_error_key", error);
        returnIntent.putExtra("login_error", method);
        setResult(Activity.RESULT_CANCELED, returnIntent);
        // The keys match the ones the other login screens write, so a caller reads each screen's
        // failure the same way.
        finish();
    }

    @Override
    public void closeActivityAndSetResultOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgressDialog(this, null, getString(R.string.app_name));
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissProgressDialog(this);
    }

    @Override
    public void showSnackBarText(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void goBack() {
        // Uses the normal back handling, so the caller gets RESULT_CANCELED with no data unless a
        // result was set before.
        onBackPressed();
    }

    @Override
    public void showReactivateMessage() {
        Toast.makeText(this, getString(R.string.account_reactivated_body, getString(R.string.app_name)), Toast.LENGTH_LONG).show();
    }
}
