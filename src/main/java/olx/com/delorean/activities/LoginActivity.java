/*
 * Runs the login flow and chooses the first screen from the "login_method" extra that
 * createLoginIntent writes. "phone" asks for the phone-state permission first, "email" goes
 * straight to the email form, and anything else shows the method selection. Permission outcomes
 * are forwarded to the presenter, and LoginPermissionHelper both sends the request and receives
 * its result. Each identifier fragment gets the launch extras as its arguments. A finished flow
 * returns RESULT_OK to the caller, while a cancel only closes the screen.
 */
package olx.com.delorean.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginActivityPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginBasePresenter;
import com.syletia.panamera.domain.users.login.LoginBaseContract;

import java.util.List;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.PermissionUtils;
import olx.com.delorean.view.auth.loginidentifier.EmailLoginIdentifierFragment;
import olx.com.delorean.view.auth.loginidentifier.PhoneLoginIdentifierFragment;
import olx.com.delorean.view.auth.selection.AuthMethodSelectionFragment;

public class LoginActivity extends AuthBaseActivity {

    /**
     * Receives every SMS-permission outcome and is handed to the base class through
     * checkGooglePlayServices.
     */
    LoginActivityPresenter presenter;
    /**
     * Account permissions still pending when the screen was created; computed once in onCreate and
     * consulted only for READ_PHONE_STATE.
     */
    private List<String> permissions;

    public static Intent createIntent() {
        return new Intent(DeloreanApplication.getInstance(), LoginActivity.class);
    }

    /**
     * The email form receives the same extras as this activity, including "login_value" and
     * "is_read_only" when createLoginIntent built the intent.
     */
    private void showEmailLogin() {
        EmailLoginIdentifierFragment fragment = new EmailLoginIdentifierFragment();
        fragment.setArguments(getIntent().getExtras());
        showFragment(fragment, false);
    }

    /**
     * "login_method" is what initFragment branches on; the other two values reach the identifier
     * fragments as their arguments.
     */
    public static Intent createLoginIntent(String loginMethod, String loginValue,
                                           boolean isReadOnly) {
        Intent intent = new Intent(DeloreanApplication.getInstance(),
                LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("login_method", loginMethod);
        bundle.putString("login_value", loginValue);
        bundle.putBoolean("is_read_only", isReadOnly);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onAuthCancelled() {
        finish();
    }

    @Override
    public LoginBasePresenter<LoginBaseContract.IView> checkGooglePlayServices() {
        return presenter;
    }

    public void onSmsPermissionAccepted() {
        presenter.smsPermissionAccepted();
    }

    void onSmsPermissionDenied() {
        presenter.smsPermissionDeniedClicked();
    }

    void onSmsPermissionNeverAskAgain() {
        // Never-ask-again is reported to the presenter only when READ_PHONE_STATE was still
        // pending at creation; otherwise the outcome is dropped.
        if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            presenter.smsPermissionNeverAskAgainClicked();
        }
    }

    public void askForSmsPermission() {
        // The request goes through LoginPermissionHelper, and the result is handed
        // back to it in onRequestPermissionsResult.
        LoginPermissionHelper.requestPhoneStatePermission(this);
    }

    @Override
    public void finishAuthenticationFlow() {
        // The order is super first, then hideSoftKeyboard, then RESULT_OK. The result must be set
        // before finish to reach the caller.
        super.finishAuthenticationFlow();
        hideSoftKeyboard();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initFragment() {
        getTrackingUtils().loginShown();
        // A missing extras bundle, a missing key or an unknown method all lead to the
        // method-selection screen.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("login_method")) {
            if ("phone".equals(getIntent().getExtras().getString("login_method"))) {
                askForSmsPermission();
            } else if ("email".equals(getIntent().getExtras().getString("login_method"))) {
                showEmailLogin();
            } else {
                showFragment(new AuthMethodSelectionFragment(), false);
            }
        } else {
            showFragment(new AuthMethodSelectionFragment(), false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNetComponent().inject(this);
        // Injection and the pending-permission list are prepared before super.onCreate, so they
        // are ready if the base class starts the flow during its own creation.
        permissions = PermissionUtils.getPendingAccountPermissions(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // hideSoftKeyboard runs on every pause, not only when the flow finishes.
        hideSoftKeyboard();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class sees the result first; the helper then handles the phone-state request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LoginPermissionHelper.onPhoneStatePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void openPhoneLogin() {
        PhoneLoginIdentifierFragment fragment = new PhoneLoginIdentifierFragment();
        // As with the email form, the launch extras become the fragment's arguments.
        fragment.setArguments(getIntent().getExtras());
        showFragment(fragment, false);
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.container;
    }

    @Override
    public void defaultAction() {

    }
}
