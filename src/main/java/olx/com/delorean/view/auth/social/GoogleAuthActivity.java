/*
 * Runs Google Sign-In on behalf of GoogleAuthPresenter. onCreate builds a sign-in client that asks
 * for an ID token for the app's client id and for the account e-mail, then gives the presenter its
 * view and, on a fresh creation only, starts it. signIn opens Google's chooser under request code
 * 9001; onActivityResult turns the returned account into onGoogleSuccess with its ID token, or any
 * ApiException into onGoogleError. The e-mail kept on success becomes the id that
 * saveSmartLockCredentials uses later.
 */
package olx.com.delorean.view.auth.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.presentation_contract.GoogleAuthContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.GoogleAuthPresenter;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.view.auth.smartlock.SmartLockSaveCredentialsActivity;
import olx.com.delorean.view.base.BaseActivity;

/**
 * Google sign-in step of the login, started for result 11030 by the method selection and GDPR
 * screens: RESULT_OK once signed in, else RESULT_CANCELED with "login_error_key" and "login_error".
 */
public class GoogleAuthActivity extends BaseActivity implements GoogleAuthContract.IViewGoogleAuthContract {

    /**
     * Package-private so GoogleAuthActivity_MembersInjector can assign it.
     */
    GoogleAuthPresenter presenter;
    private GoogleSignInClient googleSignInClient;
    /** The e-mail of the Google account signed in with: the id of its Smart Lock credential. */
    private String accountEmail;

    public static Intent createIntent() {
        return new Intent(DeloreanApplication.getInstance(), GoogleAuthActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google);
        getNetComponent().inject(this);
        // Without requestIdToken the account's getIdToken would be null, and without requestEmail
        // getEmail would be; both are read on success.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_client_id))
                .requestEmail()
                .build();
        // Built before the presenter gets its view, since signIn and signOut use it.
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        presenter.setView(this);
        if (savedInstanceState == null) {
            presenter.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001 is the code signIn starts with; other codes are left to the superclass.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, so both
                // cases reach onGoogleError.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // Stored before the presenter hears of success, so saveSmartLockCredentials has
                // it.
                accountEmail = account.getEmail();
                presenter.onGoogleSuccess(account.getIdToken());
            } catch (ApiException e) {
                presenter.onGoogleError(e.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void signIn() {
        startActivityForResult(googleSignInClient.getSignInIntent(), 9001);
    }

    @Override
    public void signOut() {
        // Clears the signed-in account in the client, so the next signIn asks for an account
        // again.
        googleSignInClient.signOut();
    }

    /**
     * Needs an earlier successful sign-in, since accountEmail is only set then; the save screen
     * runs on its own and closes itself.
     */
    @Override
    public void saveSmartLockCredentials(String descriptor) {
        // A Google login types no descriptor: a Google credential is the signed-in account's.
        startActivity(SmartLockSaveCredentialsActivity.createIntent(new Credential.Builder(accountEmail)
                .setAccountType(IdentityProviders.GOOGLE)
                .build()));
    }

    @Override
    public void closeActivityAndSetResultCancel(String error, String method) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("login_error_key", error);
        returnIntent.putExtra("login_error", method);
        // Same extra keys as the other login screens, so callers read every failure alike.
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
        // Normal back handling: RESULT_CANCELED with no data unless a result was set earlier.
        onBackPressed();
    }

    @Override
    public void showReactivateMessage() {
        Toast.makeText(this, getString(R.string.account_reactivated_body, getString(R.string.app_name)), Toast.LENGTH_LONG).show();
    }
}
