/*
 * Screen where the user sets a new password and types it again, using the email step-two layout
 * with the confirm field shown. On every edit and on the login tap both field texts go to the
 * injected presenter. The presenter replies through the view contract with field errors, button
 * state, subtitle, loading, Smart Lock saving and the end of the flow. Finishing is passed to the
 * host activity when it implements AuthFlowHost. The presenter is started in initializeViews,
 * stopped in onPause and torn down in onDestroy.
 */
package olx.com.delorean.view.auth.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.android.gms.auth.api.credentials.Credential;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.presentation_contract.CreatePasswordContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.CreatePasswordPresenter;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.TextStyleUtils;
import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.auth.AuthenticationProfileView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.auth.smartlock.SmartLockSaveCredentialsActivity;
import olx.com.delorean.view.base.BaseFragment;

public class CreatePasswordFragment extends BaseFragment
        implements CreatePasswordContract.IViewCreatePasswordContract,
        AuthenticationTextFieldView.AuthFieldFocusListener, View.OnClickListener {

    /**
     * Filled by CreatePasswordFragment_ViewBinding and nulled on unbind.
     */
    AuthenticationTextFieldView txtPassword;
    AuthenticationTextFieldView txtPasswordConfirm;
    Button loginButton;
    AuthenticationProfileView profileView;
    ScrollView scrollView;

    /**
     * Set by CreatePasswordFragmentMembersInjector during the injection in onCreate.
     */
    protected CreatePasswordPresenter presenter;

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
        txtPasswordConfirm.attachScrollView(scrollView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void setUpView() {
        // reset and clear run before each field is configured, so both fields start empty every
        // time setUpView runs.
        txtPassword.reset();
        txtPassword.clear();
        txtPassword.setTitleAndHint(R.string.login_email_enter_password_main);
        txtPassword.setValidationMessage(getString(R.string.login_create_password_validations));
        txtPassword.setAuthenticationFieldListener(this);
        profileView.setTitle(getString(R.string.login_email_create_password_title));
        // The subtitle is hidden here; setSubTitle later fills it with text from the presenter.
        profileView.hideSubtitle();

        txtPasswordConfirm.reset();
        txtPasswordConfirm.clear();
        txtPasswordConfirm.setTitleAndHint(R.string.login_email_enter_password_confirm);
        txtPasswordConfirm.setAuthenticationFieldListener(this);
        // Shown explicitly because the layout is shared with the password login screen, which
        // never binds this field.
        txtPasswordConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof AuthFlowHost) {
            authListener = (AuthFlowHost) context;
        }
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Teardown is kept apart from stop in onPause, so a paused screen keeps its presenter
        // until it is destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onTextChanged() {
        // An edit in either field sends both texts, so the presenter always gets the current pair.
        presenter.fieldChanged(txtPassword.getText(), txtPasswordConfirm.getText());
    }

    @Override
    public void showEnableButton() {
        // Enabling means attaching the listener; the background is only visual.
        loginButton.setOnClickListener(this);
        loginButton.setBackgroundResource(R.drawable.button_selector);
    }

    @Override
    public void showDisableButton() {
        loginButton.setOnClickListener(null);
        loginButton.setBackgroundResource(R.drawable.button_selector_disable);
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
        // Drops the message when the view is gone rather than failing.
        if (view != null) {
            SnackbarUtils.showStyledSnackbar(view, message, 0);
        }
    }

    @Override
    public void goBack() {
    }

    @Override
    public void finishAuthenticationFlow() {
        if (authListener != null) {
            authListener.finishAuthenticationFlow();
        }
    }

    @Override
    public void showPasswordError(String message) {
        txtPassword.showError(message);
    }

    @Override
    public void showConfirmPasswordError(String message) {
        txtPasswordConfirm.showError(message);
    }

    @Override
    public void saveSmartLockCredentials(final String email) {
        // The email comes from the presenter and the password from txtPassword at this moment, so
        // the field must still be bound.
        Intent intent = SmartLockSaveCredentialsActivity.createIntent(
                new Credential.Builder(email)
                        .setPassword(txtPassword.getText())
                        .build());

        startActivity(intent);
    }

    @Override
    public void setSubTitle(final String textSubTitle) {
        // The presenter's text is put into a format string that is parsed as HTML, so markup in it
        // changes the styling.
        profileView.setSubTitle(TextStyleUtils.fromHtmlCompat(getString(R.string.login_email_create_passwrod_message, textSubTitle)));
    }

    @Override
    public void showReactivateMessage() {
        Toast.makeText(getNavigationActivity(), getString(R.string.account_reactivated_body, "OLX"), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.login_button) {
            // Both field texts are passed; the presenter decides what happens next.
            presenter.createPassword(txtPassword.getText(), txtPasswordConfirm.getText());
        }
    }
}
