/*
 * Shows the login method choices (phone, email, Facebook, Google) and passes each tap to the
 * injected presenter, which calls back through the IView methods to hide options, show errors or
 * open the next step. Email and phone open identifier fragments inside the AuthFlowHost activity.
 * Facebook, Google and Smart Lock run as separate activities whose results come back through
 * onActivityResult under fixed request codes. Order matters: onCreate injects fields and binds the
 * presenter, initializeViews starts it, and setUpView both labels the buttons and launches Smart
 * Lock. The SMS permission round trip goes through SmsPermissionHelper, which answers through the
 * three smsPermission methods here.
 */
package olx.com.delorean.view.auth.selection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.snackbar.Snackbar;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.presentation_contract.AuthMethodSelectionContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.AuthMethodSelectionPresenter;

import java.util.List;

import app.navigation.intents.NavigationIntents;
import app.ui.dialog.CustomAlertDialog;

import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.utils.ImageUtils2;
import olx.com.delorean.utils.PermissionUtils;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.TrackingServiceImpl;
import olx.com.delorean.utils.locale.AppRestarter;
import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.auth.loginidentifier.EmailLoginIdentifierFragment;
import olx.com.delorean.view.auth.loginidentifier.PhoneLoginIdentifierFragment;
import olx.com.delorean.view.auth.smartlock.SmartLockAuthActivity;
import olx.com.delorean.view.auth.social.FacebookAuthActivity;
import olx.com.delorean.view.auth.social.GoogleAuthActivity;
import olx.com.delorean.view.base.BaseFragment;

public class AuthMethodSelectionFragment extends BaseFragment implements AuthMethodSelectionContract.IView {

    Button facebookButton;
    Button authenticationEmail;
    LinearLayoutCompat loginLayout;
    FrameLayout actionLogin;
    Button authenticationPhone;
    Button googleButton;
    TextView termsAndConditionsLink;
    LinearLayout termsContainer;
    TextView languageChange;

    protected ABTestService abTestService;
    AuthMethodSelectionPresenter presenter;
    TrackingServiceImpl tracker;

    /**
     * Null unless the hosting context implements AuthFlowHost. Every method that uses it checks
     * for null first, so under any other host those navigation steps do nothing.
     */
    private AuthFlowHost authFlow;
    /**
     * Account permissions still pending when the fragment was created. They are read once in
     * onCreate and consulted only by smsPermissionNeverAskAgain.
     */
    private List<String> permissions;

    @Override
    protected int getLayout() {
        return R.layout.fragment_authentication_method_selection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and tracker fields are filled by injection, so this must run before
        // setView below, which would otherwise hit a null presenter.
        getNetComponent().inject(this);
        permissions = PermissionUtils.getPendingAccountPermissions(getActivity());
        presenter.setView(this);
    }

    @Override
    protected void initializeViews() {
        // The presenter's callbacks, such as setUpView, write to the bound view fields, so start
        // is called from this hook rather than from onCreate.
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleLoginResult(requestCode, resultCode, data);
    }

    // 11021: Facebook, 11030: Google, 11022: Smart Lock
    private void handleLoginResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is ignored. A non-OK result with no data intent, such as a plain
        // cancel, never reaches the presenter. Otherwise the error key and message extras go to
        // loginFailed, and either may be null if the extra is absent.
        if (requestCode == 11030 ||
                requestCode == 11021 ||
                requestCode == 11022) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.loginSucceeded();
            } else if (data != null) {
                String errorMessage = data.getStringExtra("login_error");
                String errorKey = data.getStringExtra("login_error_key");
                presenter.loginFailed(errorKey, errorMessage);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AuthFlowHost) {
            authFlow = (AuthFlowHost) context;
        }
    }

    public void onFacebookButtonClick() {
        presenter.facebookLoginClicked();
    }

    public void onEmailButtonClick() {
        presenter.emailLoginClicked();
    }

    public void onPhoneButtonClick() {
        presenter.phoneLoginClicked();
    }

    public void onGoogleButtonClick() {
        presenter.googleLoginClicked();
    }

    public void onTermsAndConditionsClick() {
        presenter.termsAndConditionClicked();
    }

    public void onLanguageChange() {
        // Tracks the language in use before the switch, then hands the stored target to the
        // presenter. getTag returns null until showChangeLanguageLabel has stored a value, so a
        // click must come after that call.
        tracker.trackLanguageUpdated("login", AppRestarter.obtain().getLocale().getLanguage());
        // The target language is stored on the label under tag key -111
        presenter.languageChangeClicked(languageChange.getTag(-111).toString());
    }

    @Override
    public void showChangeLanguageLabel(String languageTitle, String message) {
        // The underline flag is ORed into the existing paint flags so the other flags are kept.
        // The language title goes on the tag that onLanguageChange later reads.
        languageChange.setPaintFlags(languageChange.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        languageChange.setVisibility(View.VISIBLE);
        languageChange.setTag(-111, languageTitle);
        languageChange.setText(message);
        tracker.changeLanguageOptionShown("login");
    }

    @Override
    public void openEmailLogin() {
        // Email and phone identifiers replace the host's root fragment instead of starting an
        // activity, so their outcome never comes back through onActivityResult here.
        if (authFlow != null) {
            authFlow.showRootFragment(new EmailLoginIdentifierFragment());
        }
    }

    @Override
    public void openFacebookLogin() {
        // This request code must match one checked in handleLoginResult, or the result is dropped.
        startActivityForResult(FacebookAuthActivity.createIntent(), 11021);
    }

    @Override
    public void openGoogleLogin() {
        startActivityForResult(GoogleAuthActivity.createIntent(), 11030);
    }

    @Override
    public void openPhoneLogin() {
        if (authFlow != null) {
            authFlow.showRootFragment(new PhoneLoginIdentifierFragment());
        }
    }

    @Override
    public void showError(String message) {
        // Skipped when the fragment has no view, because the snackbar needs a view to attach to.
        if(getView() != null) {
            SnackbarUtils.showStyledSnackbar(getView(), message, Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void closeLogin() {
        if (authFlow != null) {
            authFlow.onAuthCancelled();
        }
    }

    @Override
    public void setUpView() {
        authenticationPhone.setText(getString(R.string.login_method_selection_sms_button));
        facebookButton.setText(getString(R.string.login_method_selection_fb_button));
        googleButton.setText(getString(R.string.login_method_selection_google_button));
        // The terms link string is formatted with a fixed name argument and underlined by ORing
        // into its current paint flags.
        termsAndConditionsLink.setText(getString(R.string.login_method_selection_tandc_link, "Tradely"));
        termsAndConditionsLink.setPaintFlags(termsAndConditionsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ImageUtils2.setButtonIcon(facebookButton, R.drawable.ic_facebook);
        ImageUtils2.setButtonIcon(googleButton, R.drawable.ic_google);
        ImageUtils2.setButtonIcon(authenticationPhone, R.drawable.ic_phone);

        // Only the resource id is passed; whether a label appears, and with what text, is left to
        // the presenter.
        presenter.showChangeLanguageLabel(R.string.switch_language_link);
        // Smart Lock starts each time setUpView runs. Its result returns under 11022 and is
        // handled like the social logins, so a success there completes login without any button
        // press.
        startActivityForResult(SmartLockAuthActivity.createIntent(), 11022);
    }

    @Override
    public void hideGoogleLogin() {
        googleButton.setVisibility(View.GONE);
    }

    @Override
    public void hideTermsAndConditions() {
        termsContainer.setVisibility(View.GONE);
    }

    @Override
    public void setEmailSignInLayout() {
        // This method and setEmailSignInUpLayout are opposite states: this one shows loginLayout
        // and hides the email button, and the other does the reverse and adds the mail icon.
        loginLayout.setVisibility(View.VISIBLE);
        authenticationEmail.setVisibility(View.GONE);
    }

    @Override
    public void setEmailSignInUpLayout() {
        loginLayout.setVisibility(View.GONE);
        authenticationEmail.setVisibility(View.VISIBLE);
        ImageUtils2.setButtonIcon(authenticationEmail, R.drawable.ic_mail);
    }

    @Override
    public void openNextActivity() {
        if (authFlow != null) {
            authFlow.finishAuthenticationFlow();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results are passed on; the helper decides between
        // accepted, denied and never-ask-again.
        SmsPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void askForSmsPermission() {
        SmsPermissionHelper.requestSmsPermission(this);
    }

    public void smsPermissionAccepted() {
        presenter.smsPermissionAccepted();
    }

    void smsPermissionDenied() {
        presenter.smsPermissionDeniedClicked();
    }

    void smsPermissionNeverAskAgain() {
        // Forwarded only when READ_PHONE_STATE was among the pending permissions captured in
        // onCreate; otherwise the answer is dropped.
        if (permissions.contains(android.Manifest.permission.READ_PHONE_STATE)) {
            presenter.smsPermissionNeverAskAgainClicked();
        }
    }

    @Override
    public void showBannedUserDialog() {
        CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(getActivity());
        alertBuilder.setPositiveText(getString(R.string.login_banned_user_help));
        alertBuilder.setNegativeText(getString(R.string.login_banned_user_close));
        alertBuilder.setTitle(getString(R.string.login_banned_user_title));
        alertBuilder.setMessage(getString(R.string.login_banned_user_description));
        // The help button opens a web view intent; the close button gets text only.
        alertBuilder.setPositiveButton((dialogInterface, which) ->
                startActivity(NavigationIntents.webViewIntent()));
        alertBuilder.createAndShow();
    }

    @Override
    public void openGDPRScreen() {
        if (authFlow != null)
            authFlow.showRootFragment(new GDPRFragment());
    }

    @Override
    public void openTermsAndConditions() {
        startActivity(NavigationIntents.webViewIntent());
    }

    @Override
    public void hideCloseButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void hideEmailLogin() {
        authenticationEmail.setVisibility(View.GONE);
        loginLayout.setVisibility(View.GONE);
    }

    @Override
    public void hidePhoneLogin() {
        authenticationPhone.setVisibility(View.GONE);
    }

    @Override
    public void hideChangeLanguageLabel() {
        languageChange.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only on first display, and before super.onResume.
        if (authFlow != null) {
            authFlow.showTransparentToolbar();
        }
        super.onResume();
    }
}
