/*
 * Saves one credential, passed in the intent, through the Play services Credentials client and
 * reports the outcome to SmartLockSaveCredentialsPresenter together with REQUEST_SAVE. onCreate
 * reads the credential before starting the presenter, since saveCredentials uses it, and starts
 * the presenter only on a fresh creation. When Play services must ask the user first, the answer
 * returns through onActivityResult; the presenter ends the flow by calling showNextActivity.
 */
package olx.com.delorean.view.auth.smartlock;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.common.api.ResolvableApiException;
import com.syletia.panamera.domain.users.auth.presentation_contract.SmartLockSaveCredentialsContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.SmartLockSaveCredentialsPresenter;

import olx.com.delorean.application.DeloreanApplication;

/**
 * Offers to keep the credential the user just signed in with in Smart Lock, then closes; a refused
 * or failed save never stops the login.
 */
public class SmartLockSaveCredentialsActivity extends AppCompatActivity implements SmartLockSaveCredentialsContract.IView {

    /**
     * Extra key written by createIntent and read back in onCreate.
     */
    private static final String EXTRA_CREDENTIAL = "credential";
    /**
     * Request code of the save prompt, also passed to the presenter with every outcome.
     */
    private static final int REQUEST_SAVE = 11024;

    SmartLockSaveCredentialsPresenter presenter;
    private Credential credential;

    public static Intent createIntent(Credential credential) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), SmartLockSaveCredentialsActivity.class);
        intent.putExtra(EXTRA_CREDENTIAL, credential);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        credential = getIntent().getParcelableExtra(EXTRA_CREDENTIAL);
        DeloreanApplication.getInstance().getFeatureComponent().inject(this);
        presenter.setView(this);
        if (savedInstanceState == null) {
            presenter.start();
        }
    }

    @Override
    public void saveCredentials() {
        // Three outcomes: saved at once, a prompt the user must answer, or a failure whose message
        // goes to the presenter; String.valueOf keeps a null exception from throwing.
        Credentials.getClient(this).save(credential).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                presenter.savedCredentials(REQUEST_SAVE);
            } else if (task.getException() instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) task.getException()).startResolutionForResult(this, REQUEST_SAVE);
                } catch (IntentSender.SendIntentException e) {
                    presenter.savedCredentialsError(e.getMessage(), REQUEST_SAVE);
                }
            } else {
                presenter.savedCredentialsError(String.valueOf(task.getException()), REQUEST_SAVE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SAVE) {
            // Only RESULT_OK counts as saved; back or any other code is reported as
            // "user_dismissed".
            if (resultCode == Activity.RESULT_OK) {
                presenter.savedCredentials(requestCode);
            } else {
                presenter.saveCredentialsDismissed(requestCode, "user_dismissed");
            }
        }
    }

    @Override
    public void showNextActivity(int requestCode) {
        // The request code is not used; the screen just closes and the caller's flow goes on.
        finish();
    }
}
