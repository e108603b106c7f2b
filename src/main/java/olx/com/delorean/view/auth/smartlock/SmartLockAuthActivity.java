/*
 * Fetches a saved credential through the Play services Credentials client and hands it to
 * SmartLockAuthPresenter, which answers through the view methods here: closing with a result,
 * opening the Facebook step, disabling auto sign-in, or showing progress and messages. onCreate
 * injects the presenter, builds the client and only then gives the presenter its view, since
 * requestCredentials needs the client; only a fresh start asks for credentials. A credential comes
 * either silently from the request or from the picker shown for REQUEST_READ, and both paths meet
 * in credentialRetrieved.
 */
package olx.com.delorean.view.auth.smartlock;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.common.api.ResolvableApiException;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.presentation_contract.SmartLockAuthContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.SmartLockAuthPresenter;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.view.auth.social.FacebookAuthActivity;
import olx.com.delorean.view.base.BaseActivity;

/**
 * Signs in with a credential Smart Lock kept (e-mail or phone and password, Google or Facebook),
 * started for result 11022 by the method selection screen: RESULT_OK once signed in, else
 * RESULT_CANCELED with "login_error_key" and "login_error", or no data when nothing was picked.
 */
public class SmartLockAuthActivity extends BaseActivity implements SmartLockAuthContract.IViewSmartLockAuthContract {

    /**
     * Request code of the Smart Lock picker shown when a request needs the user's choice; answered
     * in onActivityResult.
     */
    private static final int REQUEST_READ = 11025;
    /**
     * Request code of the FacebookAuthActivity started by openFacebookLogin; its result is passed
     * through as this screen's result.
     */
    private static final int REQUEST_FACEBOOK = 11021;

    /**
     * Package-private so SmartLockAuthActivity_MembersInjector can assign it.
     */
    SmartLockAuthPresenter presenter;
    private CredentialsClient credentialsClient;

    public static Intent createIntent() {
        return new Intent(DeloreanApplication.getInstance(), SmartLockAuthActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        credentialsClient = Credentials.getClient(this);
        presenter.setView(this);
        // A recreated screen does not ask again; a picker already on screen still reports back
        // through onActivityResult.
        if (savedInstanceState == null) {
            presenter.requestedCredentials();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void requestCredentials() {
        // Asks for saved passwords as well as Google and Facebook accounts, the same kinds that
        // credentialRetrieved tells apart.
        CredentialRequest request = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .setAccountTypes(IdentityProviders.GOOGLE, IdentityProviders.FACEBOOK)
                .build();
        // A successful task already holds one credential and is tracked as "auto"; a resolvable
        // failure means the user must choose, so the picker opens for REQUEST_READ; any other
        // failure goes to the presenter as a string.
        credentialsClient.request(request).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                credentialRetrieved(task.getResult().getCredential(), "auto");
            } else if (task.getException() instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) task.getException()).startResolutionForResult(this, REQUEST_READ);
                } catch (IntentSender.SendIntentException e) {
                    presenter.requestedCredentialsError(e.getMessage());
                }
            } else {
                // String.valueOf turns a null exception into "null" instead of throwing.
                presenter.requestedCredentialsError(String.valueOf(task.getException()));
            }
        });
    }

    private void credentialRetrieved(Credential credential, String smartLockType) {
        presenter.trackSmartLockResponse(smartLockType);
        String accountType = credential.getAccountType();
        if (IdentityProviders.GOOGLE.equals(accountType)) {
            // An empty id-token list gives the presenter a null token rather than an index error.
            String token = credential.getIdTokens().isEmpty() ? null : credential.getIdTokens().get(0).getIdToken();
            presenter.googleCredentialsRetrieved(token, smartLockType);
        } else if (IdentityProviders.FACEBOOK.equals(accountType)) {
            presenter.facebookCredentialsRetrieved(smartLockType);
        } else if (credential.getId().contains("@")) {
            presenter.emailCredentialsRetrieved(credential.getId(), credential.getPassword(), smartLockType);
        } else {
            presenter.phoneCredentialsRetrieved(credential.getId(), credential.getPassword(), smartLockType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_READ) {
            // RESULT_OK without data is handled like a dismissal, since there is no credential to
            // read.
            if (resultCode == Activity.RESULT_OK && data != null) {
                credentialRetrieved(data.getParcelableExtra(Credential.EXTRA_KEY), "picker");
            } else {
                presenter.requestCredentialsDismissed("user_dismissed");
            }
        } else if (requestCode == REQUEST_FACEBOOK) {
            // The Facebook step signs in by itself; its result is this screen's.
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void disableAutoLogin() {
        // Stops the Credentials API from signing in silently on later requests, so the user is
        // then asked through the picker.
        credentialsClient.disableAutoSignIn();
    }

    @Override
    public void openFacebookLogin() {
        startActivityForResult(FacebookAuthActivity.createIntent(), REQUEST_FACEBOOK);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void closeActivityAndSetResultCancel(String error, String method) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("login_error_key", error);
        returnIntent.putExtra("login_error", method);
        setResult(Activity.RESULT_CANCELED, returnIntent);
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
        // Leaves through the normal back handling, so the caller gets whatever result was set, or
        // RESULT_CANCELED with no data if none was.
        onBackPressed();
    }

    @Override
    public void showReactivateMessage() {
        Toast.makeText(this, getString(R.string.account_reactivated_body, getString(R.string.app_name)), Toast.LENGTH_LONG).show();
    }
}
