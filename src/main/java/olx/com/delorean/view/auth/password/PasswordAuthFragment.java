/*
 * Password step of login. Each edit passes the password text to the injected presenter, and the
 * login tap asks it to perform the login with no arguments. Results come back through the view
 * contract: email or phone two-factor screens, finishing through an AuthFlowHost host, Smart Lock
 * credential saving, or messages. The forgot-password link is wired in the view-binding class and
 * calls forgotPassword, which asks the presenter to recover the password. The presenter is started
 * in initializeViews and stopped in onPause.
 */
package olx.com.delorean.view.auth.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.credentials.Credential;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.presentation_contract.PasswordAuthContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.PasswordAuthPresenter;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.TextStyleUtils;
import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.auth.AuthenticationProfileView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.auth.twofactor.EmailTwoFactorAuthFragment;
import olx.com.delorean.view.auth.twofactor.PhoneTwoFactorAuthFragment;
import olx.com.delorean.view.auth.smartlock.SmartLockSaveCredentialsActivity;
import olx.com.delorean.view.base.BaseFragment;

public class PasswordAuthFragment extends BaseFragment
        implements PasswordAuthContract.IViewPasswordAuthContract,
        AuthenticationTextFieldView.AuthFieldFocusListener, View.OnClickListener {

    /**
     * Filled by PasswordAuthFragment_ViewBinding and set to null on unbind.
     */
    AuthenticationTextFieldView txtPassword;
    Button loginButton;
    AuthenticationProfileView profileView;
    TextView forgotPassword;
    ScrollView scrollView;
    /**
     * Set by PasswordAuthFragmentMembersInjector during the injection in onCreate.
     */
    protected PasswordAuthPresenter presenter;
    /**
     * Null unless the attaching context implements AuthFlowHost, in which case navigation and
     * finishing calls are skipped.
     */
    private AuthFlowHost authListener;

    @Override
    protected int getLayout() {
        return R.layout.fragment_email_step_two;
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
        presenter.start();
        txtPassword.attachScrollView(scrollView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof AuthFlowHost) {
            authListener = (AuthFlowHost) context;
        }
    }

    @Override
    public void onResume() {
        // The title is set only when a host was found in onAttach.
        if (authListener != null) {
            authListener.setToolbarTitle(getString(R.string.banner_home_login_button));
        }
        super.onResume();
    }

    @Override
    public void showEnableButton() {
        // Attaching the listener is what enables taps; the background only changes the look.
        loginButton.setOnClickListener(this);
        loginButton.setBackgroundResource(R.drawable.button_selector);
    }

    @Override
    public void showDisableButton() {
        loginButton.setOnClickListener(null);
        loginButton.setBackgroundResource(R.drawable.button_selector_disable);
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void setUpView() {
        // Clears any earlier text and state each time setUpView runs.
        txtPassword.reset();
        txtPassword.clear();
        txtPassword.setTitleAndHint(R.string.login_email_enter_password_main);
        txtPassword.setAuthenticationFieldListener(this);
        profileView.setTitle(getString(R.string.login_email_enter_password_title));
        // The link and button label are set here because the layout is shared with the
        // create-password screen.
        forgotPassword.setVisibility(View.VISIBLE);
        loginButton.setText(R.string.login_login_button);
    }

    @Override
    public void setUserImage(final String image) {
        profileView.setImage(image);
    }

    @Override
    public void setSubTitle(final String textSubTitle) {
        profileView.setSubTitle(TextStyleUtils.fromHtmlCompat(getString(R.string.login_email_enter_password_message, textSubTitle)));
    }

    @Override
    public void onTextChanged() {
        // Skips the call while txtPassword is null, as it is after unbind.
        if (txtPassword != null) {
            presenter.fieldChanged(txtPassword.getText());
        }
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgressDialog(getActivity(), null, DeloreanApplication.getInstance().getString(R.string.app_name));
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public void showSnackBarText(final String message) {
        View view = getView();
        if (view != null) {
            SnackbarUtils.showStyledSnackbar(view, message, 0);
        }
    }

    @Override
    public void goBack() {
        // Uses the activity's own back handling instead of the host interface.
        getActivity().onBackPressed();
    }

    @Override
    public void openEmailTwoFactorAuthScreen() {
        if (authListener != null) {
            // This screen is removed from the host before the two-factor screen replaces it.
            // The phone identifier screen replaces without doing this.
            authListener.removeFragment(this);
            authListener.replaceFragment(new EmailTwoFactorAuthFragment());
        }
    }

    @Override
    public void openPhoneTwoFactorAuthScreen() {
        if (authListener != null) {
            authListener.removeFragment(this);
            authListener.replaceFragment(new PhoneTwoFactorAuthFragment());
        }
    }

    @Override
    public void finishAuthenticationFlow() {
        if (authListener != null) {
            authListener.finishAuthenticationFlow();
        }
    }

    @Override
    public void saveSmartLockCredentials(String email) {

        // Pairs the email from the presenter with the password currently in txtPassword.
        Intent intent = SmartLockSaveCredentialsActivity.createIntent(
                new Credential.Builder(email)
                        .setPassword(txtPassword.getText())
                        .build());

        startActivity(intent);
    }

    @Override
    public void showReactivateMessage() {
        Toast.makeText(getNavigationActivity(), getString(R.string.account_reactivated_body, "OLX"), Toast.LENGTH_LONG).show();
    }

    public void forgotPassword() {
        presenter.recoveryPassword();
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.login_button) {
            // No text is passed here, so the password reaches the presenter only through
            // fieldChanged.
            presenter.performLogin();
        }
    }
}
