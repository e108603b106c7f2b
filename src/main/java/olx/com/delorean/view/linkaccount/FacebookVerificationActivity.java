/*
 * Runs Facebook login for account linking and reports the outcome to FacebookVerificationPresenter
 * through the SocialLinkBaseContract.IView methods. onCreate binds the login button, creates the
 * CallbackManager, registers a callback on the shared LoginManager, then injects, attaches and
 * starts the presenter. performAction starts a login either by clicking the button or through
 * LoginManager. The result comes back in onActivityResult, which forwards it to the
 * CallbackManager so the registered callback passes the user id or error message to the presenter.
 * The IView close methods end the activity with or without a result.
 */
package olx.com.delorean.view.linkaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.SocialLinkBaseContract;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.FacebookVerificationPresenter;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.SocialApplicationRepository;
import olx.com.delorean.utils.ConnectivityUtils;
import olx.com.delorean.view.base.BaseActivity;

public class FacebookVerificationActivity extends BaseActivity implements SocialLinkBaseContract.IView {
    private CallbackManager callbackManager;
    protected FacebookVerificationPresenter presenter;
    /**
     * Double-brace initialisation: an anonymous ArrayList subclass whose initializer adds the
     * single "email" permission, which initializeFacebook applies to the button.
     */
    private static final List<String> READ_PERMISSIONS = new ArrayList<String>() {{
        add("email");
    }};
    /**
     * Package-private so FacebookVerificationActivity_ViewBinding can assign it; null until
     * ButterKnife.bind runs in onCreate.
     */
    LoginButton facebookLoginButton;
    private SocialRepository socialRepository;

    public static Intent newIntent() {
        return new Intent(DeloreanApplication.getInstance(),
                FacebookVerificationActivity.class);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void closeActivityAndSetResult(User user) {
        // RESULT_OK carries the linked User under "userExtra", whereas closeActivityAndSetResultOk
        // returns RESULT_OK with no data and closeActivityAndSetResultCancel returns
        // RESULT_CANCELED with the error under "login_error".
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

    @Override
    public void initializeFacebook() {
        facebookLoginButton.setReadPermissions(READ_PERMISSIONS);
    }

    @Override
    public void closeActivityAndSetResultOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * No-op in this view; the Facebook login starts from performAction instead.
     */
    @Override
    public void signIn() {

    }

    @Override
    public void signOut() {

    }

    @Override
    public void performAction() {
        // Without a stored Facebook token the login button runs the full login flow
        if(socialRepository.getToken("facebook") == null) {
            facebookLoginButton.performClick();
        } else {
            // With a stored token, login goes straight through LoginManager with the same "email"
            // permission; either branch reports back through onActivityResult to the callback
            // registered in onCreate.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            // When offline the result is not forwarded, so none of the three callbacks runs and
            // the screen stays open with only the toast; super is called in both cases.
            if (ConnectivityUtils.isNetworkAvailable(this)) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            } else {
                Toast.makeText(this, R.string.connection_error_title, Toast.LENGTH_SHORT).show();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook);
        ButterKnife.bind(this);
        // Must exist before registerCallback and before any onActivityResult, which skips
        // forwarding while it is null.
        callbackManager =  CallbackManager.Factory.create();
        socialRepository = new SocialApplicationRepository();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Passes only the Facebook user id from the access token, not the token itself.
                presenter.onSuccess(loginResult.getAccessToken().getUserId());
            }

            @Override
            public void onCancel() {
                // Finishing without setResult returns RESULT_CANCELED with no data to the caller.
                closeActivity();
            }

            @Override
            public void onError(FacebookException error) {
                presenter.onError(error.getMessage());
            }
        });
        // Injection assigns presenter, so setView and start must come after it.
        getNetComponent().inject(this);
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void onPause() {
        // Null-checked because presenter is only assigned by the injection in onCreate.
        if (presenter != null) {
            presenter.stop();
        }
        super.onPause();
    }
}
