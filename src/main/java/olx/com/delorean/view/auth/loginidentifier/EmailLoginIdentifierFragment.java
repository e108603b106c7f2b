/*
 * Shows the e-mail entry step of login: the user types or picks an address, and an
 * EmailLoginIdentifierPresenter decides what comes next, calling back into this fragment to show
 * errors, dialogs, loading or the next screen. The presenter is injected in onCreate, bound and
 * started in initializeViews and stopped in onPause. Text changes and send-button taps reach it as
 * the field's current text. In onCreate and onStart the fragment may launch the Google Play
 * Services hint picker for e-mail addresses, and a picked address goes to the presenter. Moves to
 * other screens go through the host activity when it implements AuthFlowHost.
 */
package olx.com.delorean.view.auth.loginidentifier;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.presentation_contract.EmailLoginIdentifierContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.EmailLoginIdentifierPresenter;

import app.navigation.intents.NavigationIntents;
import app.ui.dialog.CustomAlertDialog;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.FieldValidator;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.auth.AuthenticationProfileView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.auth.password.PasswordAuthFragment;
import olx.com.delorean.view.auth.twofactor.EmailTwoFactorAuthFragment;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.dialog.ActionDialog;

public class EmailLoginIdentifierFragment extends BaseFragment
        implements EmailLoginIdentifierContract.IViewEmailLoginIdentifierContract,
        AuthenticationTextFieldView.AuthFieldFocusListener, View.OnClickListener {

    /**
     * Request code given to startIntentSenderForResult and matched in onActivityResult to pick out
     * the hint picker's answer; results for any other code are ignored.
     */
    private static final int HINT_REQUEST_CODE = 9001;
    /**
     * Set by getNetComponent().inject(this) in onCreate; every presenter call in this class
     * assumes that has already run.
     */
    protected EmailLoginIdentifierPresenter presenter;
    /**
     * These six view fields are assigned by EmailLoginIdentifierFragment_ViewBinding and set back
     * to null by its unbind.
     */
    AuthenticationProfileView profileView;
    AuthenticationTextFieldView txtEmail;
    Button sendButton;
    ScrollView scrollView;
    AppCompatTextView titleLabel;
    FrameLayout hintLayout;
    /**
     * The host activity when it implements AuthFlowHost, otherwise null, which is why each
     * navigation call checks it first.
     */
    private AuthFlowHost listener;
    /**
     * Created in onCreate before the first requestHintPicker call there, which needs it to build
     * the picker intent.
     */
    private CredentialsClient credentialsClient;
    // True while the account hint picker has been launched and not yet answered
    private boolean isResolving = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_email_step_one;
    }

    @Override
    protected void initializeViews() {
        // setView comes before start so the presenter already has a view to call back while
        // starting; arguments are applied after start, so a login_value argument is written into
        // the field after anything start puts there.
        presenter.setView(this);
        presenter.start();
        populateFromArguments();
        txtEmail.setScrollView(scrollView);
    }

    @Override
    public void setDescriptor(String descriptor) {
        txtEmail.setText(descriptor);
    }

    @Override
    public void goBack() {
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
    public void showReactivateMessage() {
        Toast.makeText(getNavigationActivity(),
                getString(R.string.account_reactivated_body, "Tradeport"),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSnackBarText(final String message) {
        View layout = getView();
        // getView returns null once the view is gone, and the message is then dropped.
        if (layout != null) {
            SnackbarUtils.showStyledSnackbar(layout, message, 0);
        }
    }

    /**
     * Disabling works by removing the click listener, so taps do nothing until showEnableButton
     * registers this fragment again and restores the normal background.
     */
    @Override
    public void showDisableButton() {
        sendButton.setOnClickListener(null);
        sendButton.setBackgroundResource(R.drawable.button_selector_disable);
    }

    @Override
    public void showEnableButton() {
        sendButton.setOnClickListener(this);
        sendButton.setBackgroundResource(R.drawable.button_selector);
    }

    @Override
    public void onClick(View view) {
        // Only the send button is handled; the raw field text goes to the presenter, which does
        // the validation.
        if (view.getId() == R.id.send_button) {
            presenter.sendButtonClicked(txtEmail.getText());
        }
    }

    @Override
    public void showEmailError() {
        String error = getString(R.string.email_validation_error);
        txtEmail.showError(error);
    }

    @Override
    public void openPasswordScreen() {
        if (listener != null) {
            listener.showRootFragment(new PasswordAuthFragment());
        }
    }

    @Override
    public void openTwoFactorAuthScreen() {
        if (listener != null) {
            listener.showRootFragment(new EmailTwoFactorAuthFragment());
        }
    }


    @Override
    public boolean isValidEmail(String email) {
        // Lets the presenter validate through FieldValidator without knowing it.
        return FieldValidator.getInstance().isValidEmail(email);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement AuthFlowHost leaves listener null.
        if (context instanceof AuthFlowHost) {
            listener = (AuthFlowHost) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first because the presenter and the rest of the class depend on it.
        getNetComponent().inject(this);
        // Restoring the flag before the picker check keeps a recreated fragment from opening a
        // second picker. Example: first creation reads false, launches the picker and sets true,
        // so onStart skips it; after a rotation with the picker open, the bundle gives true and
        // neither onCreate nor onStart launches again.
        if (savedInstanceState != null) {
            isResolving = savedInstanceState.getBoolean("is_resolving");
        }

        credentialsClient = Credentials.getClient(getActivity());
        if (!isResolving) {
            requestHintPicker();
        }
    }

    @Override
    public void onResume() {
        // The title is set before super.onResume.
        if (listener != null) {
            listener.setToolbarTitle(getString(R.string.banner_home_login_button));
        }
        super.onResume();
    }

    @Override
    public void showBannedUserDialog() {
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(getActivity());
        builder.setPositiveText(getString(R.string.login_banned_user_help));
        builder.setNegativeText(getString(R.string.login_banned_user_close));
        builder.setTitle(getString(R.string.login_banned_user_title));
        builder.setMessage(getString(R.string.login_banned_user_description));
        // Only the positive button gets an action here: it starts the web view intent from
        // NavigationIntents.
        builder.setPositiveButton((dialog, which) -> startActivity(NavigationIntents.webViewIntent()));
        builder.createAndShow();
    }

    @Override
    public void showNotRegisteredDialog() {
        ActionDialog.Builder builder = new ActionDialog.Builder();
        builder.setDismissVisible(true);
        builder.setTitle(getResources().getString(R.string.stop_registration_popup_title));
        builder.setDescription(getResources().getString(R.string.stop_registration_popup_description));
        builder.setPositiveText(getResources().getString(R.string.stop_registration_popup_action_positive));
        builder.setNegativeText(getResources().getString(R.string.stop_registration_popup_action_negative));
        builder.setDismissVisible(true);
        // Not cancelable, so the dialog closes only through one of its three actions; each reports
        // the choice to the presenter and dismisses, and the register action also presses back to
        // leave this screen.
        builder.setCancelable(false);
        builder.setPositiveListener((dialog, which) -> {
            presenter.onClickRegister();
            dialog.dismiss();
            getActivity().onBackPressed();
        });
        builder.setDismissListener((dialog, which) -> {
            presenter.onClickCross();
            dialog.dismiss();
        });
        builder.setNegativeListener((dialog, which) -> {
            presenter.onClickUpdateEmail();
            dialog.dismiss();
        });
        builder.setCallback(() -> presenter.onStopRegisterDialogShown());
        builder.create(getContext()).show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate reads back into isResolving.
        outState.putBoolean("is_resolving", isResolving);
    }

    @Override
    public void onPause() {
        // The presenter is stopped on every pause, matching the start in initializeViews.
        presenter.stop();
        super.onPause();
    }

    private void populateFromArguments() {
        // A login_value argument prefills the field, and is_read_only set to true locks it;
        // missing arguments or keys leave the field as it is.
        if (getArguments() != null) {
            if (getArguments().containsKey("login_value")) {
                txtEmail.setText(getArguments().getString("login_value"));
            }

            if (getArguments().containsKey("is_read_only")
                    && getArguments().getBoolean("is_read_only")) {
                txtEmail.makeReadOnly();
            }
        }
    }

    /**
     * The presenter picks one of these two layouts: the sign-in-or-up variant hides hintLayout,
     * the sign-in variant shows it.
     */
    @Override
    public void setupSignInUpView() {
        titleLabel.setText(R.string.login_email_enter_email_title);
        hintLayout.setVisibility(View.GONE);
    }

    @Override
    public void setupSignInView() {
        titleLabel.setText(R.string.label_enter_email_top_login);
        hintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUpView() {
        txtEmail.setEmailInputType();
        txtEmail.setHint(R.string.login_email_enter_email_email);
        txtEmail.setAuthenticationFieldListener(this);
        profileView.setImage("");
    }

    // Shows the Google account picker so the user can pick an e-mail address
    private void requestHintPicker() {
        // Asks for e-mail identifiers of Google accounts, with a cancel button on the picker.
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder().setShowCancelButton(true).build())
                .setEmailAddressIdentifierSupported(true)
                .setAccountTypes(IdentityProviders.GOOGLE)
                .build();

        PendingIntent intent = credentialsClient.getHintPickerIntent(hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(), HINT_REQUEST_CODE, null, 0, 0, 0, null);
            // The flag turns true only after the launch succeeded; if sending fails or no activity
            // handles it, it stays false and the next onStart tries again.
            isResolving = true;
        } catch (IntentSender.SendIntentException | ActivityNotFoundException e) {
            isResolving = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case HINT_REQUEST_CODE:
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    // The chosen address, the credential id, reaches the presenter only while the
                    // fragment is added and visible; otherwise it is dropped.
                    if (isVisible() && isAdded()) {
                        presenter.emailRetrieved(credential.getId());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The same guard as in onCreate, so an open or already-answered picker is not launched
        // again.
        if (!isResolving) {
            requestHintPicker();
        }
    }

    @Override
    public void onTextChanged() {
        // Each edit sends the whole current text, not just the change.
        presenter.fieldChanged(txtEmail.getText());
    }
}
