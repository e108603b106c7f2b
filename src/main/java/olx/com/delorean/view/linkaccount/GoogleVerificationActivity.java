/*
 * Runs Google sign-in for account linking and reports the result to GoogleVerificationPresenter
 * through the SocialLinkBaseContract.IView methods. onCreate injects the presenter, builds a
 * GoogleSignInClient that asks for an ID token and the email, and attaches the view; the presenter
 * is started in onStart. signIn launches the Google sign-in screen, onActivityResult picks up its
 * result by request code, and handleSignInResult hands the ID token or the error message to the
 * presenter. The IView close methods then end the activity with or without a result.
 */
package olx.com.delorean.view.linkaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.SocialLinkBaseContract;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.GoogleVerificationPresenter;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.view.base.BaseActivity;

public class GoogleVerificationActivity extends BaseActivity implements SocialLinkBaseContract.IView {

    /**
     * Package-private so GoogleVerificationInjector can assign it during getNetComponent().inject
     * in onCreate.
     */
    GoogleVerificationPresenter presenter;
    private GoogleSignInClient googleSignInClient;
    protected GoogleSignInAccount googleAccount;

    public static Intent newIntent() {
        return new Intent(DeloreanApplication.getInstance(),
                GoogleVerificationActivity.class);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void closeActivityAndSetResult(User user) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("userExtra", user);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void closeActivityAndSetResultCancel(String error) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("login_error", error);
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    @Override
    public String getGenericErrorMessage() {
        return getString(R.string.error_subtitle);
    }

    @Override
    public String getNetworkErrorMessage() {
        return getString(R.string.connection_error_title);
    }

    /**
     * Facebook hook of the shared contract; this view has nothing to set up for it.
     */
    @Override
    public void initializeFacebook() {
    }

    @Override
    public void closeActivityAndSetResultOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void signIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // 9001 serves only as the request code that onActivityResult matches to recognise this
        // result.
        startActivityForResult(signInIntent, 9001);
    }

    @Override
    public void signOut() {
        googleSignInClient.signOut();
    }

    @Override
    public void performAction() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are ignored here after super has handled them.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google);
        getNetComponent().inject(this);

        // requestIdToken makes the signed-in account carry an ID token for the client id in
        // R.string.google_client_id, which handleSignInResult sends to the presenter.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        presenter.setView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the presenter restarts each time the screen becomes visible,
        // always after setView from onCreate.
        presenter.start();
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed, which sends its message to
            // presenter.onError instead and skips storing the account.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            googleAccount = account;
            presenter.onSuccess(googleAccount.getIdToken());
            // The Google account id is saved only after the presenter has been given the token.
            AppPreferences.setGoogleId(googleAccount.getId());
        } catch (ApiException e) {
            presenter.onError(e.getMessage());
        }
    }
}
